/*
 * Helpers for importing an image from a content URI. They copy the data into a file with a size
 * cap, hash the file, look up a display name, read the width and height from the header alone,
 * detect the format by its leading bytes, and straighten JPEGs according to their EXIF
 * orientation. The static methods take the instance as their first argument and use its context
 * for content resolver access. Failures become fallbacks or status values rather than exceptions,
 * except that Errors still propagate from copyUriToFile.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collection;
import java.util.Iterator;
import kotlin.Result.Failure;

public final class ImageFileUtils {
    /**
     * Prefix tables compared against file starts: PNG_HEADER and RIFF_HEADER at offset 0, and
     * WEBP_HEADER at offset 8.
     */
    public static final byte[] PNG_HEADER = {-119, 80, 78, 71, 13, 10, 26, 10};
    public static final byte[] RIFF_HEADER = {82, 73, 70, 70};
    public static final byte[] WEBP_HEADER = {87, 69, 66, 80};
    public final Context context;
    public final LocalFileStore store;

    public ImageFileUtils(Context context, LocalFileStore localFileStore) {
        localFileStore.getClass();
        this.context = context;
        this.store = localFileStore;
    }

    /**
     * Streams the file through SHA-256 in 8 KiB chunks, then joins the formatted digest bytes with
     * no separator. I/O and algorithm errors propagate to the caller.
     */
    public static final String sha256Hex(ImageFileUtils utils, File file) throws IOException, NoSuchAlgorithmException {
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        FileInputStream fileInputStream = new FileInputStream(file);
        BufferedInputStream bufferedInputStream = new BufferedInputStream(fileInputStream, 8192);
        try {
            byte[] buffer = new byte[8192];
            while (true) {
                int read = bufferedInputStream.read(buffer);
                if (read < 0) {
                    break;
                }
                messageDigest.update(buffer, 0, read);
            }
        } catch (Throwable th) {
            // On failure the stream is closed with the error attached and the error is rethrown;
            // on success the stream is closed before the digest is taken.
            CloseableUtils.closeFinally(bufferedInputStream, th);
            throw th;
        }
        bufferedInputStream.close();
        byte[] digest = messageDigest.digest();
        digest.getClass();
        return ArrayJoining.joinToString(digest, "", new FormatLambda(4), 30);
    }

    /**
     * Returns the display name column of the first row, or the fixed fallback name when the cursor
     * is null, the column is missing, the cursor is empty, the value is blank or the query throws.
     */
    public static final String queryDisplayName(ImageFileUtils utils, Uri uri) {
        Object name;
        try {
            Cursor cursor = utils.context.getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null);
            if (cursor == null) {
                name = null;
            } else {
                Throwable cursorError = null;
                try {
                    int columnIndex = cursor.getColumnIndex("_display_name");
                    name = (columnIndex < 0 || !cursor.moveToFirst()) ? null : cursor.getString(columnIndex);
                } catch (Throwable th) {
                    cursorError = th;
                    throw th;
                } finally {
                    CloseableUtils.closeFinally(cursor, cursorError);
                }
            }
        } catch (Throwable th) {
            // Any failure, including one from closing the cursor, is wrapped in Failure and then
            // treated as no name.
            name = new Failure(th);
        }
        String displayName = (String) (name instanceof Failure ? null : name);
        return (displayName == null || StringUtils.isBlank(displayName)) ? "新表情" : displayName;
    }

    /**
     * Returns Empty when no stream opens or zero bytes arrive, TooLarge past the cap, Failed on
     * any Exception, and Copied otherwise.
     */
    public static final CopyResult copyUriToFile(ImageFileUtils utils, Uri uri, File file) {
        long total = 0L;
        try {
            InputStream input = utils.context.getContentResolver().openInputStream(uri);
            if (input == null) {
                return CopyResult.Empty;
            }
            Throwable inputError = null;
            try {
                BufferedOutputStream output = new BufferedOutputStream(new FileOutputStream(file), 8192);
                Throwable outputError = null;
                try {
                    byte[] buffer = new byte[8192];
                    while (true) {
                        int read = input.read(buffer);
                        if (read < 0) {
                            break;
                        }
                        total += (long) read;
                        // Copies are capped at 10 MiB
                        if (total > 10485760L) {
                            return CopyResult.TooLarge;
                        }
                        output.write(buffer, 0, read);
                    }
                } catch (Throwable th) {
                    outputError = th;
                    throw th;
                } finally {
                    CloseableUtils.closeFinally(output, outputError);
                }
            } catch (Throwable th) {
                inputError = th;
                throw th;
            } finally {
                CloseableUtils.closeFinally(input, inputError);
            }
        } catch (Exception e) {
            return CopyResult.Failed;
        }
        return total == 0L ? CopyResult.Empty : CopyResult.Copied;
    }

    public static final int getImageWidth(ImageFileUtils utils, File file, int fallback) {
        Integer width;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the header is read, so no pixel memory is allocated. A file that cannot be decoded
        // leaves outWidth at zero or below, which yields the fallback.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int outWidth = options.outWidth;
        if (outWidth <= 0) {
            width = null;
        } else {
            width = Integer.valueOf(outWidth);
        }
        return width != null ? width.intValue() : fallback;
    }

    public static final int getImageHeight(ImageFileUtils utils, File file, int fallback) {
        Integer height;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Same bounds-only read as getImageWidth; a non-positive height yields the fallback.
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int outHeight = options.outHeight;
        if (outHeight <= 0) {
            height = null;
        } else {
            height = Integer.valueOf(outHeight);
        }
        return height != null ? height.intValue() : fallback;
    }

    /**
     * Non-JPEG types return the input bitmap unchanged. For JPEGs, an unreadable orientation tag
     * counts as 1, and values 1 or outside 2 to 8 also leave the bitmap unchanged.
     */
    public static final Bitmap applyExifRotation(ImageFileUtils utils, Bitmap bitmap, File file, TypeResult type) {
        if (type == TypeResult.JPEG) {
            Object orientationResult;
            try {
                orientationResult = new ExifInterface(file.getAbsolutePath()).getAttributeInt("Orientation", 1);
            } catch (Throwable th) {
                orientationResult = new Failure(th);
            }
            Integer defaultOrientation = 1;
            int orientation = ((Number) (orientationResult instanceof Failure ? defaultOrientation : orientationResult)).intValue();
            Matrix matrix = new Matrix();
            // Values 2 and 4 mirror the image, 3, 6 and 8 rotate it, and 5 and 7 mirror and then
            // rotate; orientation 6, for example, rotates by 90 degrees.
            switch (orientation) {
                case 2:
                    matrix.preScale(-1.0f, 1.0f);
                    break;
                case 3:
                    matrix.postRotate(180.0f);
                    break;
                case 4:
                    matrix.preScale(1.0f, -1.0f);
                    break;
                case 5:
                    matrix.preScale(-1.0f, 1.0f);
                    matrix.postRotate(-90.0f);
                    break;
                case 6:
                    matrix.postRotate(90.0f);
                    break;
                case 7:
                    matrix.preScale(-1.0f, 1.0f);
                    matrix.postRotate(90.0f);
                    break;
                case 8:
                    matrix.postRotate(-90.0f);
                    break;
                default:
                    matrix = null;
                    break;
            }
            if (matrix != null) {
                // Builds a new filtered bitmap from the full source area with the matrix applied;
                // the width and height swap for 90-degree cases.
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                bitmap.getClass();
            }
        }
        return bitmap;
    }

    /**
     * Checks JPEG by its first three bytes, then PNG_HEADER, then RIFF_HEADER followed by
     * WEBP_HEADER at offset 8. It returns null for anything else, including a RIFF file whose
     * bytes 8 to 11 differ.
     */
    public static final TypeResult detectImageType(ImageFileUtils utils, byte[] bytes) {
        if (bytes.length >= 3 && bytes[0] == -1 && bytes[1] == -40 && bytes[2] == -1) {
            return TypeResult.JPEG;
        }
        if (startsWith(bytes, PNG_HEADER)) {
            return TypeResult.PNG;
        }
        // At least 12 bytes are needed so that offsets 8 through 11 are in bounds.
        if (bytes.length >= 12 && startsWith(bytes, RIFF_HEADER) && bytes.length >= 12) {
            // The WEBP marker follows the 4-byte RIFF size field
            NumberRange range = new ChannelKey(0, 3, 1);
            if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
                Iterator iterator = range.iterator();
                while (iterator.hasNext()) {
                    int index = (Integer) iterator.next();
                    if (bytes[8 + index] != WEBP_HEADER[index]) {
                        return null;
                    }
                }
            }
            return TypeResult.WEBP;
        }
        return null;
    }

    /**
     * Returns false when bytes is shorter than prefix; otherwise it compares index by index and
     * stops at the first mismatch.
     */
    public static boolean startsWith(byte[] bytes, byte[] prefix) {
        if (bytes.length >= prefix.length) {
            NumberRange range = new ChannelKey(0, prefix.length - 1, 1);
            if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
                Iterator iterator = range.iterator();
                while (iterator.hasNext()) {
                    int index = (Integer) iterator.next();
                    if (bytes[index] != prefix[index]) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }
}
