package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * The steps of KeywordExtractor.extractKeywords, chosen by kind:
 * 14 a regex match -> its text (a lowercased token);
 * 15 a token -> the token and, for a compound name (web_search, read-file), its parts;
 * 16 keeps a keyword of at least two characters that is not a stop word;
 * 17 a keyword -> the keyword and, where it holds CJK runs (no spaces between words), each run and its
 *    two-character windows, so that a query and a tool name in those scripts can meet.
 */
public final class SequenceStep implements Function1<Object, Object> {
    public final int kind;

    public SequenceStep(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            // Any kind other than 14, 15 or 16 runs the CJK step.
            case 14:
                return ((RegexMatchResult) value).getMatchedText();
            case 15: {
                String token = (String) value;
                List<String> parts = new ArrayList<>();
                parts.add(token);
                // Splits on runs of underscores and hyphens. For example, "read-file" gives
                // read-file, read and file.
                for (String part : token.split("[_-]+")) {
                    // Skips the empty part a leading separator leaves, and the token itself when
                    // it has no separator.
                    if (!part.isEmpty() && !part.equals(token)) {
                        parts.add(part);
                    }
                }
                return CollectionsKt.asSequence(parts);
            }
            case 16: {
                String keyword = (String) value;
                // length() counts UTF-16 units, so a single-character CJK keyword is dropped.
                return keyword.length() >= 2 && !KeywordExtractor.STOP_WORDS.contains(keyword);
            }
            default: {
                String keyword = (String) value;
                List<String> keywords = new ArrayList<>();
                keywords.add(keyword);
                Sequence runs = NameFilter.findAll(KeywordExtractor.CJK_PATTERN, keyword);
                for (Object match : SequenceUtils.toList(runs)) {
                    String run = ((RegexMatchResult) match).getMatchedText();
                    // A run that is the whole keyword is already in the list.
                    if (!run.equals(keyword)) {
                        keywords.add(run);
                    }
                    // A run of two characters or fewer adds no windows. A three-character run adds
                    // two: its first two and its last two characters.
                    for (int i = 0; i + 2 <= run.length() && run.length() > 2; i++) {
                        keywords.add(run.substring(i, i + 2));
                    }
                }
                return CollectionsKt.asSequence(keywords);
            }
        }
    }
}
