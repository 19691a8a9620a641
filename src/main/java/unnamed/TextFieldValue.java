/*
 * Holds a text value with a selection range and an optional composition range, both kept within
 * the text's length. The copy helper and the String constructor use bit masks to choose which
 * values to keep and which to default.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

public final class TextFieldValue {
    public final OffsetUtils composition;
    public final long selection;
    public final AnnotatedString text;

    public TextFieldValue(AnnotatedString annotatedString, long j, OffsetUtils offsetUtils) {
        this.text = annotatedString;
        // Both ranges are coerced to the text length, so a selection past the end of "abc" is
        // pulled back within 0 to 3.
        this.selection = TextRangeBounds.coerce(j, annotatedString.getText().length());
        this.composition = offsetUtils != null ? new OffsetUtils(TextRangeBounds.coerce(offsetUtils.packed, annotatedString.getText().length())) : null;
    }

    /**
     * A set bit keeps the old value: bit 1 keeps the text, bit 2 keeps the selection and bit 4
     * keeps the composition. With bit 4 clear the composition becomes null, so mask 3 keeps text
     * and selection but drops the composition.
     */
    public static TextFieldValue copy(TextFieldValue textFieldValue, AnnotatedString annotatedString, long j, int i) {
        if ((i & 1) != 0) {
            annotatedString = textFieldValue.text;
        }
        if ((i & 2) != 0) {
            j = textFieldValue.selection;
        }
        OffsetUtils offsetUtils = (i & 4) != 0 ? textFieldValue.composition : null;
        textFieldValue.getClass();
        return new TextFieldValue(annotatedString, j, offsetUtils);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextFieldValue)) {
            return false;
        }
        TextFieldValue textFieldValue = (TextFieldValue) obj;
        // The selection is compared with rangesEqual because it is a packed long, not an object.
        return OffsetUtils.rangesEqual(this.selection, textFieldValue.selection) && Objects2.areEqual(this.composition, textFieldValue.composition) && Objects2.areEqual(this.text, textFieldValue.text);
    }

    public final int hashCode() {
        int textHash = this.text.hashCode() * 31;
        int stable = OffsetUtils.stable;
        int iE = HashBuilder.mixLong(this.selection, textHash, 31);
        OffsetUtils offsetUtils = this.composition;
        // A null composition adds 0, matching equals, where two null compositions count as equal.
        return iE + (offsetUtils != null ? Long.hashCode(offsetUtils.packed) : 0);
    }

    public final String toString() {
        return "TextFieldValue(text='" + this.text + "', selection=" + OffsetUtils.format(this.selection) + ", composition=" + this.composition + ")";
    }

    /**
     * Bit 1 gives empty text and bit 2 gives a ZERO selection; the composition is always null.
     */
    public TextFieldValue(String str, long j, int i) {
        this(new AnnotatedString(0 != (i & 1) ? "" : str, java.util.Collections.emptyList()), 0 != (i & 2) ? OffsetUtils.ZERO : j, null);
    }
}
