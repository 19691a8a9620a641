/*
 * Two behaviours chosen by kind. Kind 0 forwards an AccessibilityEvent to the parent of host.m
 * through requestSendAccessibilityEvent and returns that Boolean. Every other kind takes an f16
 * scope and, only while scope.k still contains that scope, passes the scope, host.W and a new z9
 * to c on the host view's snapshot observer; it then returns Unit.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import kotlin.Unit;

public final class ViewCallback extends IntValueBase implements ValueTransform {
    public final int kind;
    public final pa host;

    public ViewCallback(pa host, int i) {
        super(1);
        this.kind = i;
        this.host = host;
    }

    @Override
    public final Object o(Object obj) {
        switch (this.kind) {
            case 0:
                pa owner = this.host;
                AccessibilityEvent accessibilityEvent = (AccessibilityEvent) obj;
                View view = owner.m;
                ViewParent parent = view.getParent();
                return Boolean.valueOf(parent.requestSendAccessibilityEvent(view, accessibilityEvent));
            default:
                pa host = this.host;
                f16 scope = (f16) obj;
                if (scope.k.contains(scope)) {
                    ax4 snapshotObserver = host.m.getSnapshotObserver();
                    ViewCallback viewCallback = host.W;
                    snapshotObserver.a.c(scope, viewCallback, new z9(scope, host, 1));
                }
                return Unit.INSTANCE;
        }
    }
}
