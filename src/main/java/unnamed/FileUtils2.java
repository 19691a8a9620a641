package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.webkit.MimeTypeMap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Base64;
import java.util.Locale;
import java.util.Set;
import kotlin.Result.Failure;

public abstract class FileUtils2 {
    /**
     * MIME types outside the text/ family that isTextMimeType still accepts; entries must be
     * lowercase and carry no parameters, because lookups use the normalized form.
     */
    public static final Set TEXT_LIKE_MIME_TYPES = ArrayUtils.toSet(new String[]{"application/pdf", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/json", "application/ld+json", "application/xml", "application/xhtml+xml", "application/yaml", "application/x-yaml", "application/javascript", "application/x-javascript", "application/typescript", "application/sql", "application/toml", "application/x-sh", "application/x-httpd-php", "application/x-tex"});

    public static boolean isTextMimeType(String mimeType) {
        String normalized2;
        String lower;
        // Drops any parameters after ';' and the surrounding spaces, so "Application/JSON;
        // charset=utf-8" becomes "Application/JSON", which the next line lowercases into a set
        // match.
        normalized2 = StringUtils.trim(StringUtils.substringBefore(mimeType, ';')).toString();
        lower = normalized2.toLowerCase(Locale.ROOT);
        // Any text/ type passes at once; everything else must appear in TEXT_LIKE_MIME_TYPES.
        if (!StringChecks.startsWith(lower, "text/", false)) {
            return TEXT_LIKE_MIME_TYPES.contains(lower);
        }
        return true;
    }

    public static String getMimeTypeFromPath(String path) {
        String str;
        String lower;
        String mimeTypeFromExtension;
        // The extension is the text after the last '.', or empty when there is none; "src/Main.KT"
        // gives "kt" and so text/plain.
        String extension = StringUtils.substringAfterLast('.', path, "");
        lower = extension.toLowerCase(Locale.ROOT);
        // The fixed table is checked first. Source and script extensions map to text/plain so that
        // isTextMimeType treats them as text, and aliases such as htm/html, jpg/jpeg and yml/yaml
        // share one type.
        switch (lower) {
            case "bash":
                str = "text/plain";
                return str;
            case "bat":
                str = "text/plain";
                return str;
            case "bmp":
                return "image/bmp";
            case "c":
                str = "text/plain";
                return str;
            case "cc":
                str = "text/plain";
                return str;
            case "cfg":
                str = "text/plain";
                return str;
            case "cjs":
                str = "text/plain";
                return str;
            case "conf":
                str = "text/plain";
                return str;
            case "cpp":
                str = "text/plain";
                return str;
            case "cs":
                str = "text/plain";
                return str;
            case "css":
                str = "text/plain";
                return str;
            case "csv":
                return "text/csv";
            case "dart":
                str = "text/plain";
                return str;
            case "diff":
                str = "text/plain";
                return str;
            case "doc":
                return "application/msword";
            case "docx":
                return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
            case "env":
                str = "text/plain";
                return str;
            case "gif":
                return "image/gif";
            case "go":
                str = "text/plain";
                return str;
            case "gradle":
                str = "text/plain";
                return str;
            case "h":
                str = "text/plain";
                return str;
            case "hpp":
                str = "text/plain";
                return str;
            case "htm":
                return "text/html";
            case "html":
                return "text/html";
            case "ini":
                str = "text/plain";
                return str;
            case "java":
                str = "text/plain";
                return str;
            case "jpeg":
                return "image/jpeg";
            case "jpg":
                return "image/jpeg";
            case "js":
                str = "text/plain";
                return str;
            case "json":
                return "application/json";
            case "jsonc":
                return "application/json";
            case "jsonl":
                return "application/json";
            case "jsx":
                str = "text/plain";
                return str;
            case "kt":
                str = "text/plain";
                return str;
            case "kts":
                str = "text/plain";
                return str;
            case "log":
                str = "text/plain";
                return str;
            case "lua":
                str = "text/plain";
                return str;
            case "m":
                str = "text/plain";
                return str;
            case "markdown":
                return "text/markdown";
            case "md":
                return "text/markdown";
            case "mjs":
                str = "text/plain";
                return str;
            case "mm":
                str = "text/plain";
                return str;
            case "patch":
                str = "text/plain";
                return str;
            case "pdf":
                return "application/pdf";
            case "php":
                str = "text/plain";
                return str;
            case "pl":
                str = "text/plain";
                return str;
            case "png":
                return "image/png";
            case "pro":
                str = "text/plain";
                return str;
            case "properties":
                str = "text/plain";
                return str;
            case "ps1":
                str = "text/plain";
                return str;
            case "py":
                str = "text/plain";
                return str;
            case "r":
                str = "text/plain";
                return str;
            case "rb":
                str = "text/plain";
                return str;
            case "rs":
                str = "text/plain";
                return str;
            case "scala":
                str = "text/plain";
                return str;
            case "scss":
                str = "text/plain";
                return str;
            case "sh":
                str = "text/plain";
                return str;
            case "sql":
                str = "text/plain";
                return str;
            case "svelte":
                str = "text/plain";
                return str;
            case "svg":
                return "image/svg+xml";
            case "swift":
                str = "text/plain";
                return str;
            case "text":
                str = "text/plain";
                return str;
            case "tif":
                return "image/tiff";
            case "tiff":
                return "image/tiff";
            case "toml":
                str = "text/plain";
                return str;
            case "ts":
                str = "text/plain";
                return str;
            case "tsv":
                return "text/tab-separated-values";
            case "tsx":
                str = "text/plain";
                return str;
            case "txt":
                str = "text/plain";
                return str;
            case "vue":
                str = "text/plain";
                return str;
            case "webp":
                return "image/webp";
            case "xls":
                return "application/vnd.ms-excel";
            case "xlsx":
                return "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
            case "xml":
                return "application/xml";
            case "yaml":
                return "application/yaml";
            case "yml":
                return "application/yaml";
            case "zsh":
                str = "text/plain";
                return str;
            default:
                // Unlisted extensions fall back to the platform table, and anything it does not
                // know becomes application/octet-stream.
                mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(lower);
                return mimeTypeFromExtension == null ? "application/octet-stream" : mimeTypeFromExtension;
        }
    }

    public static long getFileSize(Context context, String filePath) {
        String localPath;
        try {
            if (StringChecks.startsWith(filePath, "content://", false)) {
                Uri fromFile = Uri.parse(filePath);
                ParcelFileDescriptor openFileDescriptor = context.getContentResolver().openFileDescriptor(fromFile, "r");
                // A provider that gives no descriptor is reported as -1, the same as a failure.
                if (openFileDescriptor == null) {
                    return -1L;
                }
                long statSize;
                // If reading the size throws, closeFinally closes the descriptor and the throwable
                // is rethrown into the outer catch; on success the descriptor is closed explicitly
                // below. The same try/throw/finally shape guards every resource opened in this
                // class.
                try {
                    statSize = openFileDescriptor.getStatSize();
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        CloseHelper.closeFinally(openFileDescriptor, th);
                    }
                }
                openFileDescriptor.close();
                return statSize;
            } else if (StringChecks.startsWith(filePath, "file://", false)) {
                localPath = StringUtils.removePrefix(filePath, "file://");
            } else {
                localPath = filePath;
            }
            // File.length gives 0 for a path that does not exist, so callers see 0 rather than -1
            // in that case.
            return new File(localPath).length();
        } catch (Exception e) {
            // Security and I/O errors from the resolver or the file system are logged and reported
            // as -1.
            Log.e("FileUtils", "Failed to get file size for: " + filePath, e);
            return -1L;
        }
    }

    public static ValuePair getImageSize(Context context, String filePath) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A bounds-only decode reads just the header, so even a very large image costs no
            // pixel memory here.
            options.inJustDecodeBounds = true;
            InputStream openInputStream2 = openInputStream2(context, filePath);
            if (openInputStream2 == null) {
                return null;
            }
            try {
                // only fills in the bounds in options; no bitmap is returned
                BitmapFactory.decodeStream(openInputStream2, null, options);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseHelper.closeFinally(openInputStream2, th);
                }
            }
            openInputStream2.close();
            int i = options.outWidth;
            // Width and height stay non-positive when the stream is not a decodable image, so only
            // positive values produce a pair; otherwise the result is null.
            if (i > 0 && options.outHeight > 0) {
                return new ValuePair(i, options.outHeight);
            }
            return null;
        } catch (Throwable undeclared) {
            // Checked exceptions, such as an IOException from close, leave through
            // rethrowUnchecked instead of being declared.
            throw rethrowUnchecked(undeclared);
        }
    }

    public static AttachmentResult prepareImageForUpload(Context context, String uriString) {
        try {
            int i;
            AttachmentResult attachmentResult;

            // fileSize and checkedSize come from identical calls: one gates the 50 MB limit and
            // the other the 8 MB pass-through test.
            String mimeType = getMimeType(context, uriString);
            long fileSize = getFileSize(context, uriString);
            long checkedSize = getFileSize(context, uriString);
            // empty, unreadable or larger than 50 MB
            if (checkedSize <= 0 || checkedSize > 52428800L) {
                return null;
            }
            // Non-images, GIF and SVG are returned unchanged with the flag false; only the
            // remaining raster image types go on toward re-encoding.
            if (!StringChecks.startsWith(mimeType, "image/", false) || mimeType.equals("image/gif") || mimeType.equals("image/svg+xml")) {
                return new AttachmentResult(uriString, mimeType, false);
            }
            ValuePair imageSize = getImageSize(context, uriString);
            if (imageSize == null) {
                // An image whose bounds cannot be read is also passed through rather than
                // rejected.
                return new AttachmentResult(uriString, mimeType, false);
            }
            int intValue = ((Number) imageSize.first).intValue();
            int intValue2 = ((Number) imageSize.second).intValue();
            // The image is already within limits when its longer side is at most 2048 px and it is
            // at most 8388608 bytes (8 MB). A 4000×100 image of 1 MB is still shrunk because its
            // longer side is too long, and a 2000×2000 image of 9 MB is re-encoded with
            // inSampleSize 1.
            if (Math.max(intValue, intValue2) <= 2048 && fileSize <= 8388608) {
                return new AttachmentResult(uriString, mimeType, false);
            }
            ValuePair imageSize2 = getImageSize(context, uriString);
            // If this second bounds read fails, the method returns null instead of passing the
            // source through.
            if (imageSize2 == null) {
                attachmentResult = null;
            } else {
                // The output format follows the source. PNG stays PNG, WebP becomes lossless WebP,
                // and every other image type, BMP or HEIC included, becomes JPEG; str holds the
                // matching MIME type.
                ValuePair pair = StringUtils.contains(mimeType, "png", false) ? new ValuePair(Bitmap.CompressFormat.PNG, "image/png") : StringUtils.contains(mimeType, "webp", false) ? new ValuePair(Bitmap.CompressFormat.WEBP_LOSSLESS, "image/webp") : new ValuePair(Bitmap.CompressFormat.JPEG, "image/jpeg");
                Bitmap.CompressFormat format = (Bitmap.CompressFormat) pair.first;
                String str = (String) pair.second;
                BitmapFactory.Options options = new BitmapFactory.Options();
                int intValue3 = ((Number) imageSize2.first).intValue();
                int intValue4 = ((Number) imageSize2.second).intValue();
                if (intValue3 <= 0 || intValue4 <= 0) {
                    i = 1;
                } else {
                    // smallest power of two that brings the longer side down to 2048 px
                    int max = Math.max(intValue3, intValue4);
                    i = 1;
                    // For a 5000×3000 image, 5000/1 and 5000/2 both exceed 2048 while 5000/4 =
                    // 1250 does not, so inSampleSize is 4 and the decode comes out at about
                    // 1250×750.
                    while (max / i > 2048) {
                        i *= 2;
                    }
                }
                options.inSampleSize = i;
                // PNG and WebP outputs can carry alpha, so they decode to ARGB_8888; JPEG has no
                // alpha, so RGB_565 halves the pixel memory.
                options.inPreferredConfig = (StringUtils.contains(str, "png", false) || StringUtils.contains(str, "webp", false)) ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
                // Each decode needs its own stream, because the bounds reads have already closed
                // theirs.
                InputStream openInputStream2 = openInputStream2(context, uriString);
                if (openInputStream2 == null) {
                    attachmentResult = null;
                } else {
                    Bitmap decodeBitmap;
                    try {
                        decodeBitmap = BitmapFactory.decodeStream(openInputStream2, null, options);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            CloseHelper.closeFinally(openInputStream2, th);
                        }
                    }
                    openInputStream2.close();
                    if (decodeBitmap == null) {
                        // A stream that cannot be decoded into pixels gives a null result.
                        attachmentResult = null;
                    } else {
                        try {
                            String displayName = getDisplayName(context, uriString);
                            // Wrapping the display name in File and taking getName keeps only its
                            // last path component, so the copy lands directly in the cache
                            // directory. For example, "IMG 01.heic" with a JPEG target becomes
                            // "IMG 01_upload.jpeg", and the same source name always maps to the
                            // same file, which is overwritten each time.
                            File file = new File(displayName);
                            File file2 = new File(context.getCacheDir(), StringUtils.substringBeforeLast(file.getName(), ".") + "_upload." + StringUtils.substringAfter('/', str, str));
                            FileOutputStream fileOutputStream = new FileOutputStream(file2);
                            boolean compressed;
                            try {
                                // compress reports false when encoding fails, and that gives a
                                // null result below.
                                compressed = decodeBitmap.compress(format, 95, fileOutputStream);
                            } catch (Throwable th) {
                                try {
                                    throw th;
                                } finally {
                                    CloseHelper.closeFinally(fileOutputStream, th);
                                }
                            }
                            fileOutputStream.close();
                            if (compressed) {
                                String absolutePath = file2.getAbsolutePath();
                                attachmentResult = new AttachmentResult(absolutePath, str, true);
                            } else {
                                attachmentResult = null;
                            }
                        } finally {
                            // The decoded bitmap is recycled after writing, whether or not the
                            // write succeeded, so its pixel memory is freed before returning.
                            decodeBitmap.recycle();
                        }
                    }
                }
            }
            if (attachmentResult != null) {
                // The re-encoded result is rebuilt with the flag true; a null here means one of
                // the re-encoding steps failed.
                return new AttachmentResult(attachmentResult.path, attachmentResult.mimeType, true);
            }
            return null;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    public static String getMimeType(Context context, String uriString) {
        String mimeType;
        try {
            if (StringChecks.startsWith(uriString, "content://", false)) {
                Uri fromFile = Uri.parse(uriString);
                // The provider's declared type wins. Without one, the URI string itself goes
                // through the extension table, which yields application/octet-stream unless the
                // URI ends in a known extension.
                mimeType = context.getContentResolver().getType(fromFile);
                if (mimeType == null) {
                    mimeType = getMimeTypeFromPath(uriString);
                }
            } else {
                mimeType = getMimeTypeFromPath(uriString);
            }
            return mimeType;
        } catch (Exception e) {
            // Parsing or resolver errors give the generic binary type instead of an exception.
            return "application/octet-stream";
        }
    }

    public static String getDisplayName(Context context, String uriString) {
        if (!StringChecks.startsWith(uriString, "content://", false)) {
            String localPath = StringUtils.removePrefix(uriString, "file://");
            String name = new File(localPath).getName();
            return name;
        }
        Object fileName;
        try {
            Uri uri = Uri.parse(uriString);
            ContentResolver contentResolver = context.getContentResolver();
            String[] strArr = {"_display_name"};
            // Only the display-name column is requested and only the first row is read; a missing
            // column or an empty cursor gives null.
            Cursor query = contentResolver.query(uri, strArr, null, null, null);
            if (query == null) {
                fileName = null;
            } else {
                String displayName;
                try {
                    int columnIndex = query.getColumnIndex("_display_name");
                    if (columnIndex >= 0 && query.moveToFirst()) {
                        displayName = query.getString(columnIndex);
                    } else {
                        displayName = null;
                    }
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        CloseHelper.closeFinally(query, th);
                    }
                }
                query.close();
                fileName = displayName;
            }
        } catch (Throwable th) {
            // Any failure is kept as a Failure value and treated below like a missing name, so the
            // fallbacks still apply.
            fileName = new Failure(th);
        }
        String str = (String) (fileName instanceof Failure ? null : fileName);
        if (str != null && !StringUtils.isBlank(str)) {
            return str;
        }
        // The fallbacks run in order: the provider name if it is non-blank, else the URI's last
        // path segment, else "attachment_" plus the current time in milliseconds. This method
        // therefore never returns null.
        String lastPathSegment = Uri.parse(uriString).getLastPathSegment();
        if (lastPathSegment == null) {
            lastPathSegment = StringFormatter.concatStringLong("attachment_", System.currentTimeMillis());
        }
        return lastPathSegment;
    }

    public static String readAsBase64(Context context, String uriString) {
        try {
            // The whole content is held in memory in encoded form, so this buffer grows to about
            // 4/3 of the source size.
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            InputStream openInputStream2 = openInputStream2(context, uriString);
            if (openInputStream2 == null) {
                // If the source cannot be opened, the method returns null and no encoding happens.
                return null;
            }
            try {
                // Bytes written to wrap are Base64-encoded into the buffer as they pass through,
                // with no line breaks.
                OutputStream wrap = Base64.getEncoder().wrap(byteArrayOutputStream);
                try {
                    StreamUtils.copyTo(openInputStream2, wrap);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        CloseHelper.closeFinally(wrap, th);
                    }
                }
                // Closing the wrapper writes the last partial group and the '=' padding, so it
                // must happen before the buffer is read.
                wrap.close();
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseHelper.closeFinally(openInputStream2, th);
                }
            }
            openInputStream2.close();
            // Base64 output is plain ASCII, so decoding it as UTF-8 returns exactly those
            // characters.
            return byteArrayOutputStream.toString(TextCharsets.UTF_8.name());
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    public static InputStream openInputStream2(Context context, String uriString) {
        String localPath;
        try {
            // The caller owns the returned stream and must close it; every method here that calls
            // this one does so.
            if (StringChecks.startsWith(uriString, "content://", false)) {
                Uri parse = Uri.parse(uriString);
                return context.getContentResolver().openInputStream(parse);
            }
            if (StringChecks.startsWith(uriString, "file://", false)) {
                localPath = StringUtils.removePrefix(uriString, "file://");
            } else {
                localPath = uriString;
            }
            return new FileInputStream(new File(localPath));
        } catch (Exception e) {
            // Missing files, permission denials and unparsable URIs all come back as null after
            // logging, so callers test for null instead of catching.
            Log.e("FileUtils", "Failed to open input stream for: " + uriString, e);
            return null;
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable leaves unchanged. The
        // RuntimeException return type only lets callers write "throw rethrowUnchecked(...)", so
        // the compiler treats that branch as ending.
        throw (T) thrown;
    }

    /** The MIME type of an attachment address, under the name the chat service's builders use (getMimeType). */
    public static String guessMimeType(Context context, String uriString) {
        return getMimeType(context, uriString);
    }
}
