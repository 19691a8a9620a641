/*
 * CharSequence that pairs text with a selection, an optional composition range, an optional pair
 * whose second part is a range, spans and annotations. The constructor clears arguments selected
 * by a bit mask and unwraps a nested instance to its text. It passes every range through
 * RangeMath.coerceToLength against the text length. All character access goes straight to text.
 * equals and hashCode use text, selection, composition, the pair and spans; annotations take part
 * in neither.
 */
package unnamed;

import java.util.List;

public final class RangedCharSequence implements CharSequence {
    public final CharSequence text;
    public final long selectionStart;
    public final OffsetUtils composition;
    public final DrawerPair compositionStyle;
    public final List spans;
    public final List annotations;

    public RangedCharSequence(CharSequence charSequence, long selection, OffsetUtils offsetUtils, DrawerPair drawerPair, List spanList, List annotationList, int i) {
        // Bits 4, 8, 0x10 and 0x20 of i discard composition, the pair, spans and annotations. For
        // example, i = 0x24 keeps the pair and spans but nulls composition and annotations.
        if ((i & 4) != 0) offsetUtils = null;
        if ((i & 8) != 0) drawerPair = null;
        List annotationsValue = null;
        if ((i & 0x10) != 0) spanList = null;
        if ((i & 0x20) == 0) {
            annotationsValue = annotationList;
        }
        this.spans = spanList;
        this.annotations = annotationsValue;
        // Unwrapping keeps only the inner text, so text is never itself a RangedCharSequence; the
        // outer instance's ranges are dropped in favour of the arguments.
        if (charSequence instanceof RangedCharSequence) {
            charSequence = ((RangedCharSequence) charSequence).text;
        }
        this.text = charSequence;
        this.selectionStart = RangeMath.coerceToLength(selection, charSequence.length());
        OffsetUtils coercedComposition = null;
        if (offsetUtils != null) {
            long compositionValue = offsetUtils.packedValue;
            long coerced = RangeMath.coerceToLength(compositionValue, this.text.length());
            coercedComposition = new OffsetUtils(coerced);
        }
        this.composition = coercedComposition;
        // Only the second element of the pair is coerced and rewrapped; the first is kept as
        // given.
        this.compositionStyle = (drawerPair != null ? new DrawerPair(drawerPair.first, new OffsetUtils(RangeMath.coerceToLength(((OffsetUtils) drawerPair.second).packedValue, this.text.length()))) : null);
    }

    @Override
    public final char charAt(int i) {
        return this.text.charAt(i);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = false;
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class cls = obj.getClass();
            if (RangedCharSequence.class == cls) {
                RangedCharSequence rangedCharSequence = (RangedCharSequence) obj;
                // Selections are packed longs compared with OffsetUtils.sameRange.
                if (OffsetUtils.sameRange(this.selectionStart, rangedCharSequence.selectionStart)) {
                    OffsetUtils offsetUtils = this.composition;
                    if (Objects2.areEqual(offsetUtils, rangedCharSequence.composition)) {
                        DrawerPair drawerPair = this.compositionStyle;
                        if (Objects2.areEqual(drawerPair, rangedCharSequence.compositionStyle)) {
                            // Text is compared by content, so different CharSequence types holding
                            // the same characters can match.
                            if (Objects2.areEqual(this.spans, rangedCharSequence.spans) && StringHelpers.contentEquals(this.text, rangedCharSequence.text)) {
                                result = true;
                            }
                        }
                    }
                }
                return result;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.text.hashCode();
        int withSelection = HashBuilder.hashLong(this.selectionStart, hashCode * 31, 31);
        OffsetUtils offsetUtils = this.composition;
        int spansHash = 0;
        // composition contributes the Long.hashCode of its packed value, or 0 when absent.
        int withComposition = (withSelection + (offsetUtils == null ? 0 : Long.hashCode(offsetUtils.packedValue))) * 31;
        DrawerPair drawerPair = this.compositionStyle;
        int withStyle = (withComposition + (drawerPair == null ? 0 : drawerPair.hashCode())) * 31;
        List list = this.spans;
        if (list != null) {
            spansHash = list.hashCode();
        }
        return withStyle + spansHash;
    }

    @Override
    public final int length() {
        return this.text.length();
    }

    @Override
    public final CharSequence subSequence(int i, int i2) {
        return this.text.subSequence(i, i2);
    }

    @Override
    public final String toString() {
        return this.text.toString();
    }
}
