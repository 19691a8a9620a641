/*
 * Pulls search keywords out of free text and checks tool-call records for a successful discovery
 * result. extractKeywords lowercases the input and finds runs of letters, digits, underscores and
 * hyphens. It then passes them through a chain of lazy sequence steps that map, flatten, filter
 * and flatten again before collecting a list. CJK_PATTERN matches runs of Hangul, kana and CJK
 * ideographs, and STOP_WORDS holds common short English words; both are shared constants.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.FlatteningSequence;
import kotlin.sequences.TransformingSequence;

public abstract class KeywordExtractor {
    public static final NameFilter CJK_PATTERN = new NameFilter("[\\u1100-\\u11ff\\u3040-\\u30ff\\u3400-\\u4dbf\\u4e00-\\u9fff\\uac00-\\ud7af\\uf900-\\ufaff]+");
    /**
     * Entries are all lowercase, like the text extractKeywords produces.
     */
    public static final Set STOP_WORDS = ArrayUtils.toSet(new String[]{"a", "an", "and", "at", "by", "current", "for", "from", "in", "is",
            "local", "of", "on", "or", "the", "this", "to", "tool", "use", "with", "your"});

    public static final List extractKeywords(String str) {
        // Letters and digits of any script count, plus underscore and hyphen, so a run such as
        // "tool_call-2" stays one match.
        NameFilter nameFilter = new NameFilter("[\\p{L}\\p{N}_-]+");
        String lowerCase = str.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        MatchSequence matches = NameFilter.findAll(nameFilter, lowerCase);
        SequenceStep step14 = new SequenceStep(14);
        TransformingSequence mapped = new TransformingSequence(matches, step14);
        SequenceStep step15 = new SequenceStep(15);
        IteratorSource iteratorSource;
        // The same IteratorSource is reused for the second flattening below.
        FlatteningSequence flattened = new FlatteningSequence(mapped, step15, iteratorSource = IteratorSource.DEFAULT);
        SequenceStep step16 = new SequenceStep(16);
        FilteringSequence filtered = new FilteringSequence(flattened, true, step16);
        SequenceStep step17 = new SequenceStep(17);
        // Nothing in the lazy chain runs until this line materializes it.
        return SequenceUtils.toList(SequenceUtils.collect(new FlatteningSequence(filtered, step17, iteratorSource)));
    }

    // True when a non-failed discovery call reported at least one non-blank tool name
    public static final boolean hasDiscoveredTools(List list) {
        list.getClass();
        if (!list.isEmpty()) {
            for (ToolRequest toolRequest : (List<ToolRequest>) list) {
                String name = toolRequest.toolName;
                BuiltInTool.Companion.getClass();
                // Only entries from the discovery tool that did not fail are inspected; every
                // other entry is skipped.
                if (Objects2.areEqual(name, BuiltInTool.DISCOVERY.id) && !toolRequest.isError) {
                    String str = (String) toolRequest.metadata.get("discovered_tool_names");
                    if (str != null) {
                        // Splits the metadata value on commas; e.g. " ,x" yields a blank entry and
                        // "x", and "x" alone is enough to return true.
                        List names = StringUtils.split(str, new char[]{','}, 0, 6);
                        if (names.isEmpty()) {
                            continue;
                        }
                        Iterator iterator = names.iterator();
                        while (iterator.hasNext()) {
                            if (!StringUtils.isBlank((String) iterator.next())) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        // Also reached for an empty list, or when no discovery entry has a non-blank name.
        return false;
    }
}
