package unnamed;

/**
 * Image format read from a file's leading bytes (ImageFileUtils.detectImageType); only JPEG
 * carries an EXIF orientation that ImageFileUtils.applyExifRotation applies.
 */
public enum TypeResult {
    /**
     * Only JPEG images go through the EXIF rotation step.
     */
    JPEG,
    PNG,
    WEBP;
}
