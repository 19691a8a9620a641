/*
 * Cleanup returned from a Compose DisposableEffect, where kind chooses what to undo on target
 * using arg. The handled kinds remove component callbacks from the application context, remove a
 * lifecycle observer from a navigation back stack entry, or delete draft attachment files while a
 * boolean state is false.
 */
package unnamed;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.view.View;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleObserver;
import androidx.navigation.NavBackStackEntry;

public final class DisposeAction implements DisposableEffectResult {
    public final Object arg;
    public final int kind;
    public final Object target;

    /**
     * dispose casts target and arg according to kind, so their runtime types must match the kind
     * they are built with.
     */
    public DisposeAction(Object target, Object arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void dispose() {
        // Kinds 0, 1, 3 and 4 are listed here; the others (and the insets cleanup of the default)
        // stand in DisposeActionUncreatedKinds.
        switch (this.kind) {
            // Callbacks are removed from the application context, so that must be the context they
            // were registered on. Kinds 0 and 1 do the same work.
            case 0:
                ((Context) this.target).getApplicationContext().unregisterComponentCallbacks((ComponentCallbacks) this.arg);
                return;
            case 1:
                ((Context) this.target).getApplicationContext().unregisterComponentCallbacks((ComponentCallbacks) this.arg);
                return;
            case 3:
                ((NavBackStackEntry) this.target).getLifecycle().removeObserver((LifecycleObserver) this.arg);
                return;
            case 4:
                // Runs only when the boolean held by target is false. The drafts in arg's list
                // that are flagged cleanupOnDiscard are collected first, then each one's source
                // file is deleted in a second pass.
                if (!((Boolean) ((MutableState) this.target).getValue())) {
                    Iterable iterable = (Iterable) ((MutableState) this.arg).getValue();
                    ArrayList arrayList = new ArrayList();
                    Iterator iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (((ChatAttachmentDraft) next).cleanupOnDiscard) {
                            arrayList.add(next);
                        }
                    }
                    Iterator selectedIterator = arrayList.iterator();
                    while (selectedIterator.hasNext()) {
                        new File(((ChatAttachmentDraft) selectedIterator.next()).sourceFilePath).delete();
                    }
                    return;
                }
                return;
            default:
                // The other kinds (library cleanups whose classes no file holds) stand in DisposeActionUncreatedKinds (src/pending).
                throw new IllegalStateException("DisposeAction: no kind " + this.kind);
        }
    }
}
