package unnamed;

/** A memory import that failed for a known reason (ContentLoader reads {@link #reason}). */
public final class ContentException extends Exception {
    public final ContentError reason;

    public ContentException(ContentError reason) {
        // The message is the constant name, for example "WRITE_FAILED". A null reason throws
        // NullPointerException here.
        super(reason.name());
        this.reason = reason;
    }

    public final ContentError getReason() {
        return this.reason;
    }
}
