/*
 * One ValueTransform whose fixed kind picks one of eight actions on its target. The actions are
 * cancelling a signal, task or job; completing a pending result; copying on a key event; applying
 * a matrix to an attached node; disposing; or reporting completion. Every kind returns Unit except
 * 3, which returns whether it copied.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.KeyEvent;

import java.util.concurrent.CancellationException;
import kotlin.Unit;

public final class CancellationHandler implements ValueTransform {
    public final Object target;
    public final int kind;

    public CancellationHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // The kind selects what the target is and how the argument is handled.
    @Override
    public final Object invoke(Object obj) {
        int k = this.kind;
        Unit u = UnitValue.instance;

        Object t = target;
        switch (k) {
            case 0:
                ((CancellationSignal) t).cancel();
                return u;
            case 1:
                ((CancellableTask) t).cancel();
                return u;
            case 2:
                ((PendingResult) t).complete(u);
                return u;
            // Copies only when the default key bindings map the event to COPY; it then returns
            // true, and false otherwise.
            case 3:
                boolean z;
                KeyEvent nativeKeyEvent = ((KeyInput) obj).nativeEvent;
                if (KeyBindings.DEFAULT.commandFor(nativeKeyEvent) == KeyAction.COPY) {
                    ((ClipboardController) t).copy();
                    z = true;
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
            // A detached node is skipped, and the matrix is only applied through the attached
            // node's owner.
            case 4:
                float[] fArr = ((TransformMatrix) obj).values;
                AttachableNode node = (AttachableNode) t;
                if (node.isAttached()) {
                    ResultUtils.ownerOf(node).applyTransform(node, fArr);
                    return u;
                }
                return u;
            case 5:
                ((Disposable2) t).dispose();
                return u;
            // A null throwable does nothing; otherwise the job is cancelled with a
            // CancellationException carrying the throwable's message.
            case 6:
                Throwable th = (Throwable) obj;
                if (th != null) {
                    ((CancellableJob) t).cancel(new CancellationException(th.getMessage()));
                    return u;
                }
                return u;
            // Any kind outside 0 to 6 treats the target as a completion callback.
            default:
                ((CompletionCallback) t).onCompleted();
                return u;
        }
    }
}
