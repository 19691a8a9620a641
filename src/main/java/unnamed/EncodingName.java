package unnamed;

/**
 * The byte-pair encodings the token counter knows, in the order the encoding factory numbers them.
 * label, id and name all hold the encoding's file name (e.g. {@code cl100k_base}).
 */
public enum EncodingName {
    /**
     * Reordering changes the numbers the encoding factory gives the encodings.
     */
    R50K_BASE("r50k_base"),
    P50K_BASE("p50k_base"),
    P50K_EDIT("p50k_edit"),
    CL100K_BASE("cl100k_base"),
    O200K_BASE("o200k_base");

    public final String label;
    public final String id;
    public final String name;

    EncodingName(String label) {
        this.label = label;
        this.id = label;
        this.name = label;
    }

    /**
     * Returns label, which equals id and name for every constant.
     */
    public String getName() {
        return this.label;
    }
}
