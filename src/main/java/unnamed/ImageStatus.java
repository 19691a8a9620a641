package unnamed;

/**
 * Why a picked image was not imported as a sticker (or, for the import step, why storing failed).
 */
public enum ImageStatus {
    /**
     * Values are compared by identity; a new failure reason needs its own value here.
     */
    EMPTY_INPUT,
    INPUT_TOO_LARGE,
    UNSUPPORTED_MEDIA,
    ANIMATED_MEDIA,
    MALFORMED_IMAGE,
    IMAGE_TOO_LARGE,
    NORMALIZATION_FAILED,
    /**
     * Used by the import step when storing the image fails, not by the checks on the picked image.
     */
    STORAGE_FAILED
}
