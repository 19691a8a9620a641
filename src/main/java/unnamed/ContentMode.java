package unnamed;

/**
 * How an imported memory file is applied (ContentLoader: importer.importMemory or mergeMemory): the
 * import source picker's first option replaces the memory with the file's content, the second merges
 * the file into it. The picker hands the chosen mode to MultiStateLambda kind 19, which keeps it in the
 * screen's import state until the file picker answers (DispatchFunction kind 4).
 */
public enum ContentMode {
    /**
     * Constant order follows the picker: REPLACE is its first option and MERGE its second.
     */
    REPLACE,
    MERGE
}
