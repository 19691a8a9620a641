/*
 * Runs one of two actions on an ActiveJob, chosen by kind: 0 draws the owner's canvas onto its
 * layer, and any other value invalidates the owner's parent if there is one. Every call returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;

public final class FragmentCallbackAction extends IntValueBase implements ValueSource {
    public final int kind;
    public final ActiveJob owner;

    public FragmentCallbackAction(ActiveJob owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = UnitValue.instance;
        ActiveJob owner = this.owner;

        switch (kind) {
            case 0:
                DrawCanvas canvas = owner.canvas;
                // The canvas must be set; a null canvas throws NullPointerException before
                // drawing.
                canvas.getClass();
                owner.draw(canvas, owner.layer);
                return unit;

            default:
                ActiveJob grandparent = owner.parent;
                // A job with no parent is left alone.
                if (grandparent != null) {
                    grandparent.invalidate();
                }
                return unit;
        }
    }
}
