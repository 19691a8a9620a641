package unnamed;

/** How well the memory markdown could be parsed into sections and entries. */
public enum MemoryParseStatus {
    /**
     * Declaration order fixes ordinal() and compareTo results; reordering changes them.
     */
    EMPTY,
    PARSED,
    PARTIAL;
}
