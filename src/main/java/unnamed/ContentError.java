package unnamed;

/** Why a memory import could not be applied (the importer throws ContentException with one; ContentLoader maps it to an ImportError). */
public enum ContentError {
    /**
     * ContentException uses name() as its message, so renaming a constant changes that text.
     */
    FILE_TOO_LARGE,
    TEXT_TOO_LARGE,
    BAD_APP_DATA,
    CURRENT_MEMORY_INVALID,
    MODEL_UNAVAILABLE,
    MODEL_REWRITE_FAILED,
    SOURCE_CHANGED,
    WRITE_FAILED
}
