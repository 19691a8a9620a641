/*
 * Builds annotated text. Characters go into a StringBuilder, and style ranges are kept as nh
 * records whose offsets point into that buffer. Ranges can be added directly, copied from appended
 * qh values with their offsets shifted, or opened with pushSpan and closed with popSpan, which
 * sets the end to the current length. build converts every recorded range using the final text
 * length and returns a new qh.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SpannableTextBuilder implements Appendable {

    public final StringBuilder text;
    public final ArrayList openSpans;
    /**
     * spans keeps every range in the order it was added; openSpans shares the same objects for
     * ranges pushed but not yet popped, so popping sets the end that build later reads.
     */
    public final ArrayList spans;

    public SpannableTextBuilder(int capacity) {
        this.text = new StringBuilder(capacity);
        this.openSpans = new ArrayList();
        this.spans = new ArrayList();
        new ArrayList();
    }

    public final void addSpan(fj6 style, int start, int end) {
        spans.add(new nh(style, start, end, 8));
    }

    @Override
    public final Appendable append(char c) {
        text.append(c);
        return this;
    }

    @Override
    public final Appendable append(CharSequence value) {
        appendSequence(value);
        return this;
    }

    @Override
    public final Appendable append(CharSequence value, int startIndex, int endIndex) {
        // Only qh values bring their ranges along; any other sequence adds characters alone.
        if (value instanceof qh) {
            appendSpanned((qh) value, startIndex, endIndex);
        } else {
            text.append(value, startIndex, endIndex);
        }
        return this;
    }

    public final void appendChar(char c) {
        text.append(c);
    }

    public final void appendSequence(CharSequence text) {
        if (text instanceof qh) {
            appendSpanned((qh) text);
        } else {
            this.text.append(text);
        }
    }

    public final void appendString(String text) {
        this.text.append(text);
    }

    public final void appendSpanned(qh annotatedString) {
        // The offset is the length before the append, so a range at 0..3 in a qh appended after 5
        // characters becomes 5..8.
        int offset = text.length();
        StringBuilder sb = this.text;
        sb.append(annotatedString.k);
        List list = annotatedString.b;
        if (list != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                ph range = (ph) list.get(i);
                spans.add(new nh(range.b + offset, range.c + offset, range.a, range.d));
            }
        }
    }

    public final void appendSpanned(qh other, int startIndex, int endIndex) {
        StringBuilder text = this.text;
        int secondOffset = text.length();
        text.append(other.k, startIndex, endIndex);
        // rh.a gives the ranges for the startIndex..endIndex slice, and each is shifted by the
        // buffer length taken before the append.
        List list = rh.a(other, startIndex, endIndex, null);
        if (list != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                ph range = (ph) list.get(i);
                spans.add(new nh(range.b + secondOffset, range.c + secondOffset, range.a, range.d));
            }
        }
    }

    public final int pushSpan(p73 spanStyle) {
        // The end stays 0 until popSpan sets it, and the returned index is the span's stack depth,
        // which popSpansTo accepts.
        nh outElement = new nh(spanStyle, text.length(), 0, 12);
        openSpans.add(outElement);
        spans.add(outElement);
        return openSpans.size() - 1;
    }

    public final void pushSpanMarker(fj6 spanMarker) {
        nh newItem = new nh(spanMarker, text.length(), 0, 12);

        openSpans.add(newItem);
        spans.add(newItem);
        openSpans.size();
    }

    public final void popSpan() {
        ArrayList open = openSpans;
        // An empty stack is reported through op2.c; if that call returns normally, remove(-1) then
        // throws IndexOutOfBoundsException.
        if (open.isEmpty()) {
            op2.c("Nothing to pop.");
        }
        nh range = (nh) open.remove(open.size() - 1);
        range.c = text.length();
    }

    public final void popSpansTo(int index) {
        ArrayList open = openSpans;
        if (index >= open.size()) {
            op2.c(index + " should be less than " + open.size());
        }
        // Pops from the top until the stack size equals index, e.g. with 4 open spans,
        // popSpansTo(1) closes three and leaves only the span at index 0.
        while (open.size() - 1 >= index) {
            popSpan();
        }
    }

    public final qh build() {
        StringBuilder text = this.text;
        String string = text.toString();
        ArrayList allSpans = spans;
        ArrayList ranges = new ArrayList(allSpans.size());
        int size = allSpans.size();
        for (int i = 0; i < size; i++) {
            // Each range is converted by nh.a using the final text length, including any range
            // still open at this point.
            ranges.add(((nh) allSpans.get(i)).a(text.length()));
        }
        return new qh(string, ranges);
    }

    /**
     * Starts from an existing annotated string, copying its text and its ranges at offset 0.
     */
    public SpannableTextBuilder(qh annotatedString) {
        this(16);
        appendSpanned(annotatedString);
    }

    public SpannableTextBuilder() {
        this(16);
    }
}
