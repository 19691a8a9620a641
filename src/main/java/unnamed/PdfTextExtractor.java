/*
 * Pulls plain text from a PDFBox document one page at a time in position-sorted order. It returns
 * a FileResult with the text, its length and whether anything was cut. It returns null when there
 * are no pages or the text is blank.
 */
package unnamed;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.text.PDFTextStripper;

import java.io.IOException;

public final class PdfTextExtractor {
    public static volatile boolean sortedByPosition;

    public static FileResult extractText(PDDocument document) throws IOException {
        int i;
        int numberOfPages = document.getNumberOfPages();
        if (numberOfPages <= 0) {
            return null;
        }
        PDFTextStripper stripper = new PDFTextStripper();
        stripper.setSortByPosition(true);
        StringBuilder stringBuilder = new StringBuilder();
        // Reads at most 200 pages and keeps at most 40000 characters
        int limit = Math.min(numberOfPages, 200);
        // More than 200 pages is already truncation: a 250-page document reads pages 1 to 200 with
        // truncated true.
        boolean truncated = numberOfPages > limit;
        for (i = 1; i <= limit; i++) {
            // Start and end set to the same page make each getText call return one page, so the
            // character cap is checked between pages.
            stripper.setStartPage(i);
            stripper.setEndPage(i);
            String pageText = stripper.getText(document);
            if (pageText != null) {
                int remaining = 40000 - stringBuilder.length();
                if (remaining <= 0) {
                    truncated = true;
                    break;
                }
                // With 39,000 characters kept and a 1,500-character page, only the first 1,000 are
                // appended, reaching 40000, and the loop stops.
                if (pageText.length() > remaining) {
                    stringBuilder.append(pageText, 0, remaining);
                    truncated = true;
                    break;
                }
                stringBuilder.append(pageText);
            }
        }
        if (StringUtils.isBlank(stringBuilder)) {
            return null;
        }
        String content = stringBuilder.toString();
        int length = stringBuilder.length();
        return new FileResult(content, length, truncated);
    }
}
