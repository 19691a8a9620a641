package unnamed;

/**
 * How many characters of a tool result RequestTrimmer keeps: the text content, the JSON of the
 * structured input, of the attachments and of the metadata, each capped on its own, and the
 * characters still left in the whole budget (the content is cut to the smaller of its cap and that).
 */
public final class TrimLimits {
    public final int maxContent;
    public final int maxInput;
    public final int maxAttachments;
    public final int maxMetadata;
    /**
     * Left of the whole budget. The content gets min(maxContent, remaining): a cap of 4000 with
     * 1500 left gives 1500.
     */
    public final int remaining;

    /**
     * Values are stored as given, with no range check.
     */
    public TrimLimits(int maxContent, int maxInput, int maxAttachments, int maxMetadata, int remaining) {
        this.maxContent = maxContent;
        this.maxInput = maxInput;
        this.maxAttachments = maxAttachments;
        this.maxMetadata = maxMetadata;
        this.remaining = remaining;
    }
}
