package unnamed;

/** The import state of a file that cannot become a sticker, with the reason. */
public final class Rejected implements ImportState {
    public final ImageStatus reason;

    public Rejected(ImageStatus reason) {
        // Throws NullPointerException at construction on a null reason, so reason is never null
        // afterwards.
        reason.getClass();
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof Rejected && ((Rejected) o).reason == reason);
    }

    @Override
    public final int hashCode() {
        return reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Rejected(reason=" + reason + ")";
    }
}
