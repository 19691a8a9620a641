/*
 * Places one paragraph inside a larger text layout. startIndex and endIndex give its character
 * range in the whole text, the line indexes give its line range, and top and bottom give its
 * vertical extent. The methods convert rectangles and offsets between paragraph-local and
 * whole-text coordinates by shifting them by top or by startIndex.
 */
package unnamed;

public final class ParagraphInfo {
    public final Paragraph paragraph;
    public final int startIndex;
    public final int endIndex;
    public final int startLineIndex;
    public final int endLineIndex;
    public final float top;
    public final float bottom;

    public ParagraphInfo(Paragraph paragraph, int startIndex, int endIndex, int startLineIndex, int endLineIndex, float top, float bottom) {
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startLineIndex = startLineIndex;
        this.endLineIndex = endLineIndex;
        this.top = top;
        this.bottom = bottom;
    }

    public final Rect2 translateTop(Rect2 input) {
        // Packs x = 0 into the high 32 bits and y = top into the low 32 bits as raw float bits, so
        // the rectangle moves down by top; with top at 120.0, a rect at y 10 ends up at y 130.
        long topOffset = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
        return input.translatePacked(topOffset);
    }

    public final long offsetRange(long range, boolean unspecified) {
        // When unspecified is set, the Unspecified marker is passed through unchanged instead of
        // being shifted.
        if (unspecified) {
            long currentRange = OffsetUtils.Unspecified;
            if (OffsetUtils.equalsPacked(range, currentRange)) {
                return currentRange;
            }
        }

        // The range is packed with start in the high 32 bits and end in the low 32. Both are
        // shifted by startIndex, so (2, 5) with startIndex 10 becomes (12, 15).
        int start = (int)(range >> 32);
        int end = (int)range;
        return TextRange.create(start + startIndex, end + startIndex);
    }

    public final Rect2 translateBottom(Rect2 input) {
        // Negating top moves the rectangle up by top, the reverse of translateTop.
        float yOffset = -top;


        long topOffset = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(yOffset) & 0xffffffffL;
        return input.translatePacked(topOffset);
    }

    public final int mapOffset(int offset) {
        // Clamps into [startIndex, endIndex] before subtracting, so with startIndex 10 and
        // endIndex 20, offset 25 maps to 10 and offset 3 maps to 0.
        return CoroutineUtils.coerceIn(offset, startIndex, endIndex) - startIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ParagraphInfo)) return false;

        ParagraphInfo otherInfo = (ParagraphInfo)other;
        // paragraph is compared by reference. Float.compare treats NaN as equal to NaN, but 0.0
        // and -0.0 as different.
        return this.paragraph == otherInfo.paragraph &&
                this.startIndex == otherInfo.startIndex &&
                this.endIndex == otherInfo.endIndex &&
                this.startLineIndex == otherInfo.startLineIndex &&
                this.endLineIndex == otherInfo.endLineIndex &&
                Float.compare(this.top, otherInfo.top) == 0 &&
                Float.compare(this.bottom, otherInfo.bottom) == 0;
    }

    @Override
    public final int hashCode() {
        // Mixes every field that equals compares, using a factor of 31.
        int hash = paragraph.hashCode() * 31;
        hash = DataClassSupport.hashInt(startIndex, hash, 31);
        hash = DataClassSupport.hashInt(endIndex, hash, 31);
        hash = DataClassSupport.hashInt(startLineIndex, hash, 31);
        hash = DataClassSupport.hashFloat(DataClassSupport.hashInt(endLineIndex, hash, 31), 31, top);
        return Float.hashCode(bottom) + hash;
    }

    @Override
    public final String toString() {
        return DataClassSupport.appendAndClose(new StringBuilder("ParagraphInfo(paragraph=").append(paragraph)
                .append(", startIndex=").append(startIndex)
                .append(", endIndex=").append(endIndex)
                .append(", startLineIndex=").append(startLineIndex)
                .append(", endLineIndex=").append(endLineIndex)
                .append(", top=").append(top)
                .append(", bottom="), bottom, ')');
    }
}
