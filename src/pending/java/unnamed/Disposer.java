/*
 * Disposable that releases its anchor and then detaches the anchor's owner. Both kind values run
 * the same two steps, so kind does not change the outcome.
 */
package unnamed;

public final class Disposer implements Disposable {

    public final int kind;

    public final Anchor anchor;

    public Disposer(Anchor anchor, int kind) {
        this.kind = kind;
        this.anchor = anchor;
    }

    @Override
    public final void dispose() {
        int kind = this.kind;
        Anchor anchor = this.anchor;
        switch (kind) {
            case 0:
                anchor.release();
                anchor.owner.detach();
                return;
            default:
                anchor.release();
                anchor.owner.detach();
                return;
        }
    }
}
