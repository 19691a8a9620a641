/*
 * Splits a stream of text tokens into output events, separating bodies wrapped in known opening
 * and closing tag markers from plain text and from structured values. Callers feed tokens through
 * addTextAndValue, which appends to the shared StringBuilder and drains it; finish flushes
 * whatever remains. drainBuffer holds back any tail that could be the start of a marker, so a
 * marker split across tokens is still recognised. The provided, rawMode, openTag, tagOpen and
 * startOfText fields persist between calls, and once rawMode is on every later chunk is emitted as
 * plain text.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class StreamingTextParser {
    // 用一个 StringBuilder 当暂存区：每来一个 token 就 append，再 drain 出所有已确定的段落。
    public final Object buffer;
    /**
     * Current OutputStyle, held as Object. The no-arg constructor starts it at NONE; a non-blank
     * value under ordinal 0 switches it to STRUCTURED; a tag body emitted outside STRUCTURED sets
     * it to TAGGED.
     */
    public Object provided;
    /**
     * Once true, drainBuffer emits the whole buffer as plain text and stops looking for tags. It
     * is set when non-blank text comes before an opening marker or is emitted by makeText.
     */
    public boolean rawMode;
    /**
     * TagPattern whose closing marker is awaited, or null while outside any tag.
     */
    public Object openTag;
    /**
     * True while the open tag's body has emitted nothing yet, so its leading whitespace is still
     * trimmed.
     */
    public boolean tagOpen;
    /**
     * Same role for plain text: leading whitespace is trimmed until some text survives, and the
     * flag is reset to true after each closing marker.
     */
    public boolean startOfText;

    public StreamingTextParser(StringBuilder source, Object provided, boolean rawMode, TagPattern entry, boolean tagOpen) {
        this.buffer = source;
        this.rawMode = rawMode;
        this.openTag = entry;
        this.tagOpen = tagOpen;
        this.provided = provided;
        this.startOfText = true;
    }

    /**
     * Length of the longest proper prefix of marker that ends s, or 0. For example, s "hello <ta"
     * with marker "<tag>" checks lengths 4 and then 3, and returns 3. The full marker is excluded
     * because indexOf already finds complete occurrences.
     */
    public static int suffixPrefixOverlap(StringBuilder s, String marker) {
        int max = Math.min(s.length(), marker.length() - 1);
        for (int i = max; i > 0; i--) {
            String prefix = StringUtils.take(i, marker);
            boolean matched = true;
            if (prefix.length() <= s.length()) {
                int start = s.length() - prefix.length();
                int j = 0;
                int end = prefix.length();
                while (true) {
                    if (j >= end) {
                        break;
                    }
                    if (s.charAt(start + j) != prefix.charAt(j)) {
                        matched = false;
                        break;
                    }
                    j++;
                }
            } else {
                continue;
            }
            if (matched) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Largest suffixPrefixOverlap over all markers, or 0 for an empty list. On ties the earlier
     * marker is kept, and the winner's overlap is computed again for the result.
     */
    public static int maxOverlap(StringBuilder s, List markers) {
        Object maxOrNull = null;
        Iterator it = markers.iterator();
        if (it.hasNext()) {
            Object element = it.next();
            if (it.hasNext()) {
                Comparable selectorValue = Integer.valueOf(suffixPrefixOverlap(s, (String) element));
                do {
                    Object next = it.next();
                    Comparable comparable = Integer.valueOf(suffixPrefixOverlap(s, (String) next));
                    if (selectorValue.compareTo((Object) comparable) < 0) {
                        element = next;
                        selectorValue = comparable;
                    }
                } while (it.hasNext());
            }
            maxOrNull = Integer.valueOf(suffixPrefixOverlap(s, (String) element));
        }
        Integer bestOverlap = (Integer) maxOrNull;
        if (bestOverlap != null) {
            return bestOverlap.intValue();
        }
        return 0;
    }

    /**
     * Takes one streamed token: an optional value, handled according to the current style, then
     * optional text. Value events come before any events drained from the text.
     */
    public ArrayList addTextAndValue(String text, String value) {
        ArrayList result = new ArrayList();
        switch (((OutputStyle) this.provided).ordinal()) {
            // Ordinal 0: a blank value is ignored, while a non-blank one fixes the style to
            // STRUCTURED and is emitted.
            case 0:
                if (value == null) {
                    break;
                }
                if (StringUtils.isBlank(value)) {
                    value = null;
                }
                if (value != null) {
                    this.provided = OutputStyle.STRUCTURED;
                    result.add(new Payload(value));
                    break;
                }
                break;
            // Ordinal 1: any non-empty value is emitted as-is, whitespace included.
            case 1:
                if (value == null) {
                    break;
                }
                if (value.length() <= 0) {
                    value = null;
                }
                if (value != null) {
                    result.add(new Payload(value));
                    break;
                }
                break;
            // Ordinal 2: values are dropped.
            case 2:
                break;
            default:
                ComposeFallback.noWhenBranchMatched();
                return null;
        }
        // Null or empty text leaves the buffer untouched and triggers no drain.
        if (!(text == null || text.length() == 0)) {
            ((StringBuilder) this.buffer).append(text);
            CollectionUtils.addAll(result, this.drainBuffer(false));
        }
        return result;
    }

    /**
     * Emits every segment that is already certain. With finish false it keeps back a tail that may
     * start a marker, so markers split over tokens still match later.
     */
    public ArrayList drainBuffer(boolean finish) {
        StringBuilder buf = (StringBuilder) this.buffer;
        ArrayList result = new ArrayList();
        while (buf.length() > 0) {
            if (this.rawMode) {
                // 之前某次 append 检测到非白非换行就已切到 raw 模式
                CollectionUtils.addAll(result, this.makeText(buf.toString()));
                buf.setLength(0);
                return result;
            }
            TagPattern tag = (TagPattern) this.openTag;
            if (tag != null) {
                // 当前正在收集标签内的正文
                String closing = tag.closing;
                int idx = buf.indexOf(closing);
                // The closing marker was found: its body is emitted, the marker is removed, and
                // the loop continues so text after it is handled in the same call.
                if (idx >= 0) {
                    String body = buf.substring(0, idx);
                    CollectionUtils.addAll(result, this.makeTaggedText(body));
                    buf.delete(0, idx + closing.length());
                    this.openTag = null;
                    this.tagOpen = false;
                    // Text after a closed tag is left-trimmed again.
                    this.startOfText = true;
                    continue;
                } else if (!finish) {
                    int keep = buf.length() - maxOverlap(buf, ListUtils.listOf(closing));
                    if (keep > 0) {
                        String chunk = buf.substring(0, keep);
                        CollectionUtils.addAll(result, this.makeTaggedText(chunk));
                        buf.delete(0, keep);
                        return result;
                    }
                }
            } else {
                // 找最早出现的开头标签
                Iterable allTags = TagPatterns.all;
                ArrayList candidates = new ArrayList();
                Iterator tagIter = allTags.iterator();
                while (true) {
                    if (tagIter.hasNext()) {
                        TagPattern tagPattern = (TagPattern) tagIter.next();
                        int idx = buf.indexOf(tagPattern.opening);
                        Integer pos = idx < 0 ? null : idx;
                        TagMatch match = pos != null ? new TagMatch(pos.intValue(), tagPattern) : null;
                        if (match != null) {
                            candidates.add(match);
                        }
                    } else {
                        break;
                    }
                }
                // The earliest opening wins; a tie keeps the pattern listed first in
                // TagPatterns.all.
                Iterator iterator = candidates.iterator();
                Object opening = null;
                if (iterator.hasNext()) {
                    opening = iterator.next();
                    if (iterator.hasNext()) {
                        int bestIdx = ((TagMatch) opening).index;
                        do {
                            Object next = iterator.next();
                            int nextIdx = ((TagMatch) next).index;
                            if (bestIdx > nextIdx) {
                                opening = next;
                                bestIdx = nextIdx;
                            }
                        } while (iterator.hasNext());
                    }
                }
                TagMatch found = (TagMatch) opening;
                if (found != null) {
                    int idx = found.index;
                    TagPattern tag2 = found.pattern;
                    String before = buf.substring(0, idx);
                    // A tag counts only if everything before it is blank; that prefix and the
                    // opening marker are discarded.
                    if (StringUtils.isBlank(before)) {
                        buf.delete(0, idx + tag2.opening.length());
                        this.openTag = tag2;
                        this.tagOpen = true;
                        continue;
                    } else {
                        // Non-blank text before the tag switches to raw mode, and the next pass
                        // emits the whole buffer, tag included, as plain text.
                        this.rawMode = true;
                        continue;
                    }
                }
                // No opening was found, so everything is emitted except a possible partial opening
                // marker at the end.
                if (!finish) {
                    Iterable tagStrings = TagPatterns.all;
                    ArrayList mapped = new ArrayList(CollectionUtils2.collectionSizeOrDefault(tagStrings, 10));
                    Iterator tagStrIterator = tagStrings.iterator();
                    while (tagStrIterator.hasNext()) {
                        mapped.add(((TagPattern) tagStrIterator.next()).opening);
                    }
                    int keep = buf.length() - maxOverlap(buf, mapped);
                    if (keep > 0) {
                        String chunk = buf.substring(0, keep);
                        CollectionUtils.addAll(result, this.makeText(chunk));
                        buf.delete(0, keep);
                    }
                }
            }
            // Reached when nothing more can be emitted now; leftover text waits for more input or
            // for finish.
            break;
        }
        return result;
    }

    /**
     * Emits a tag body as a Payload, unless it is empty or the style is STRUCTURED, in which case
     * the tagged text is dropped.
     */
    public List makeTaggedText(String body) {
        if (body.length() == 0 || (OutputStyle) this.provided == OutputStyle.STRUCTURED) {
            return EmptyList.INSTANCE;
        }
        // Only the first non-empty chunk of a body is left-trimmed; whitespace-only chunks are
        // swallowed and trimming stays on.
        if (this.tagOpen) {
            body = StringUtils.trimStart(body).toString();
            if (body.length() > 0) {
                this.tagOpen = false;
            }
        }
        if (body.length() == 0) return EmptyList.INSTANCE;
        // Emitting tagged text fixes the style to TAGGED, which getProvidedValue then reports.
        this.provided = OutputStyle.TAGGED;
        return ListUtils.listOf(new Payload(body));
    }

    /**
     * Emits plain text as a UrlMessage, or nothing if the text is empty after trimming.
     */
    public List makeText(String raw) {
        if (raw.length() == 0) {
            return EmptyList.INSTANCE;
        }
        // Leading whitespace is dropped until the first non-empty text, so a whitespace-only start
        // yields no event.
        if (this.startOfText) {
            raw = StringUtils.trimStart(raw).toString();
            if (raw.length() > 0) {
                this.startOfText = false;
            }
        }
        // Any non-blank plain text turns on raw mode, so tags that appear later are no longer
        // parsed.
        if (!StringUtils.isBlank(raw)) {
            this.rawMode = true;
        }
        String text = raw.length() > 0 ? raw : null;
        List urlResults = text != null ? ListUtils.listOf(new UrlMessage(text)) : null;
        return urlResults != null ? urlResults : EmptyList.INSTANCE;
    }

    /**
     * Flushes the stream by draining with finish true, then emitting any remainder: an unclosed
     * tag body as tagged text, otherwise plain text. It leaves the buffer empty and no tag open.
     */
    public ArrayList finish() {
        ArrayList result = this.drainBuffer(true);
        ArrayList finalized = new ArrayList(result);
        if ((TagPattern) this.openTag != null) {
            StringBuilder buf = (StringBuilder) this.buffer;
            CollectionUtils.addAll(finalized, this.makeTaggedText(buf.toString()));
            buf.setLength(0);
            this.openTag = null;
            this.tagOpen = false;
        } else {
            StringBuilder buf = (StringBuilder) this.buffer;
            if (buf.length() > 0) {
                CollectionUtils.addAll(finalized, this.makeText(buf.toString()));
                buf.setLength(0);
            }
        }
        return finalized;
    }

    /**
     * Returns null once raw mode is on; otherwise returns the current style, and reports an error
     * if that style is null.
     */
    public Object getProvidedValue() {
        if (this.rawMode) {
            return null;
        }
        Object obj = this.provided;
        if (obj != null) {
            return obj;
        }
        Checks2.error("Unexpected form of a provided value");
        Logger2.fail();
        return null;
    }

    /**
     * Starts with an empty buffer and the NONE style; the boolean flags and openTag keep their
     * Java defaults.
     */
    public StreamingTextParser() {
        this.buffer = new StringBuilder();
        this.provided = OutputStyle.NONE;
    }
}
