package unnamed;

import android.content.Context;
import android.util.Log;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import java.io.BufferedInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;
import org.xml.sax.InputSource;

/**
 * Text of an attached file for the prompt: PDF pages through PdfTextExtractor, the body of a DOCX
 * through DocxTextExtractor, and any other text type read as UTF-8. Every kind keeps at most
 * 40000 characters and reports whether more was cut. Returns null when the file cannot be opened
 * or read, or holds only blank text.
 */
public final class MessageUtils {
    public static final int MAX_CHARS = 40000;
    public static final String PDF = "application/pdf";
    public static final String DOCX = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";

    private MessageUtils() {
    }

    public static FileResult extractText(Context context, String path, String mimeType) {
        // Parameters after ';' are dropped and the case is folded, so "Application/PDF; charset=x"
        // still matches PDF.
        String type = StringUtils.trim(StringUtils.substringBefore(mimeType, ';')).toString().toLowerCase(Locale.ROOT);
        InputStream input = FileUtils2.openInputStream2(context, path);
        if (input == null) {
            return null;
        }
        try {
            // The buffered wrapper closes the opened input on every path, including the return
            // from each branch.
            try (InputStream stream = new BufferedInputStream(input)) {
                if (type.equals(PDF)) {
                    return extractPdf(context, stream);
                }
                if (type.equals(DOCX)) {
                    return extractDocx(stream);
                }
                return extractPlain(stream);
            }
        } catch (Exception e) {
            Log.w("MessageUtils", "Text extraction failed for " + type, e);
            return null;
        }
    }

    public static FileResult extractPdf(Context context, InputStream stream) throws Exception {
        // pdfbox-android needs its font resources loaded once before the first document.
        PDFBoxResourceLoader.init(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        try (PDDocument document = PDDocument.load(stream)) {
            return PdfTextExtractor.extractText(document);
        }
    }

    /** Reads word/document.xml from the DOCX package and collects its text. */
    public static FileResult extractDocx(InputStream stream) throws Exception {
        ZipInputStream zip = new ZipInputStream(stream);
        ZipEntry entry;
        while ((entry = zip.getNextEntry()) != null) {
            if (!entry.isDirectory() && entry.getName().equals("word/document.xml")) {
                return parseDocumentXml(zip);
            }
        }
        // A package without word/document.xml yields null, as an unreadable file does.
        return null;
    }

    public static FileResult parseDocumentXml(InputStream xml) throws Exception {
        DocxTextExtractor handler = new DocxTextExtractor();
        SAXParserFactory factory = SAXParserFactory.newInstance();
        // Qualified names keep their prefix ("w:t"); the extractor matches on the local part.
        factory.setNamespaceAware(false);
        SAXParser parser = factory.newSAXParser();
        try {
            parser.parse(new InputSource(xml), handler);
        } catch (TextLimitException full) {
            // The character budget is used up; the text gathered so far is kept.
        }
        String text = DocxTextExtractor.TRAILING_SPACES.replace(handler.buffer, "\n");
        text = DocxTextExtractor.MULTIPLE_NEWLINES.replace(text, "\n\n").trim();
        if (text.isEmpty()) {
            return null;
        }
        // The reported length is that of the cleaned, trimmed text, not of the raw buffer.
        return new FileResult(text, text.length(), handler.truncated);
    }

    /** Reads UTF-8 text, keeping the first MAX_CHARS characters. */
    public static FileResult extractPlain(InputStream stream) throws Exception {
        Reader reader = new InputStreamReader(stream, StandardCharsets.UTF_8);
        StringBuilder builder = new StringBuilder();
        char[] buffer = new char[8192];
        boolean truncated = false;
        int read;
        while ((read = reader.read(buffer)) >= 0) {
            // room never goes negative, because the loop stops once the builder is full. Example:
            // with 39000 kept and 8192 read, room is 1000, so 1000 characters are added and
            // truncated is set.
            int room = MAX_CHARS - builder.length();
            if (read > room) {
                builder.append(buffer, 0, room);
                truncated = true;
                break;
            }
            builder.append(buffer, 0, read);
        }
        // Whitespace-only text counts as empty and gives null.
        if (StringUtils.isBlank(builder)) {
            return null;
        }
        return new FileResult(builder.toString(), builder.length(), truncated);
    }
}
