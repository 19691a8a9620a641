/*
 * Presents a char array as a CharSequence whose length is the mutable count field, which starts at
 * the array length.
 */
package unnamed;

public final class CharArraySequence implements CharSequence {
    public final char[] chars;
    public int count;

    public CharArraySequence(char[] chars) {
        this.chars = chars;
        count = chars.length;
    }

    @Override
    public final char charAt(int index) {
        return chars[index];
    }

    @Override
    public final int length() {
        return count;
    }

    @Override
    public final CharSequence subSequence(int start, int end) {
        // End is capped at count, so end 10 with count 6 becomes 6; start is not checked.
        int min = Math.min(end, count);
        return Texts.fromChars(chars, start, min);
    }

    @Override
    public final String toString() {
        int count = this.count;
        return Texts.fromChars(chars, 0, Math.min(count, count));
    }
}
