/*
 * Finds line ranges in the text from TextSegmentIterator, with newline (0x0a) as the separator.
 * getLineRangeAt scans forward from an offset and getLineRangeBefore scans backward. Each returns
 * getRange's result, or null when the text is empty or no line lies in that direction.
 * isLineBoundary marks an offset that ends a non-empty line.
 */
package unnamed;

public final class LineRangeFinder extends TextSegmentIterator {
  public static LineRangeFinder instance;

  @Override
  public int[] getLineRangeAt(int offset) {
    int end = getText().length();
    if (end > 0) {
      if (offset < end) {
        // Negative offsets clamp to 0. For example, with text "ab\ncd" and offset 2, the newline
        // at 2 is skipped and i becomes 3. v then walks to 5, giving the range (3,5).
        int i = offset < 0 ? 0 : offset;
        // Skip over newline characters.
        while (i < end && (getText().charAt(i) == 0x0a) && ((getText().charAt(i) == 0x0a)
            || (i != 0 && getText().charAt(i - 1) != 0x0a))) {
          ++i;
        }
        if (i < end) {
          int v;
          // Iterate until we find a line boundary (newline or end of text).
          for (v = i + 1; v < end && !(isLineBoundary(v)); v++) {}
          return getRange(i, v);
        }
      }
    }
    return null;
  }

  @Override
  public int[] getLineRangeBefore(int offset) {
    int length = getText().length();
    if (length > 0) {
      if (offset > 0) {
        // Offsets past the end clamp to the length. For example, with "ab\ncd" and offset 9, i
        // becomes 5 and v walks back to 3, the character after the newline, giving (3,5).
        int i = offset > length ? length : offset;
        // Skip back over newline characters.
        while (i > 0 && (getText().charAt(i - 1) == 0x0a) && (!isLineBoundary(i))) {
          --i;
        }
        if (i > 0) {
          int v;
          // Walk back to the start of the paragraph.
          for (v = i - 1; v > 0 && ((getText().charAt(v) == 0x0a)
                  || (v != 0 && getText().charAt(v - 1) != 0x0a)); --v) {}
          return getRange(v, i);
        }
      }
    }
    return null;
  }

  public boolean isLineBoundary(int offset) {
    // True only right after a non-newline character that is followed by a newline or the end of
    // the text. For example, in "ab\n" offset 2 is a boundary but 3 is not.
    return offset > 0 && getText().charAt(offset - 1) != 0x0a && ( offset == getText().length() || getText().charAt(offset) == 0x0a );
  }
}
