/*
 * Extends list-marker parsing so a task box such as "[x]" after the marker joins the match, with
 * the marker character raised by 100 to tag it. replaceLast undoes that raise on the last
 * character and records in modified whether it did.
 */
package unnamed;

public final class CheckboxMarkerState extends MarkerState {
    /**
     * One shared empty state, returned by empty() for every instance.
     */
    public static final CheckboxMarkerState EMPTY = new CheckboxMarkerState(new int[0], new char[0], new boolean[0], 0, false);
    public final boolean modified;

    public CheckboxMarkerState(int[] iArr, char[] cArr, boolean[] zArr, int i, boolean z) {
        super(iArr, cArr, zArr, i);
        this.modified = z;
    }

    @Override
    public final MarkerState replaceLast(int[] iArr, char[] cArr, boolean[] zArr, int i) {
        char c = cArr[cArr.length - 1];
        // A raised character such as '-' (45) stored as 145 drops back to 45 and sets modified;
        // characters below 128 pass through unchanged.
        char c2 = c < 128 ? c : (char) (c - 100);
        cArr[cArr.length - 1] = c2;
        return new CheckboxMarkerState(iArr, cArr, zArr, i, c != c2);
    }

    @Override
    public final MarkerMatch parseMarker(LineCursor lineCursor) {
        int i = lineCursor.start;
        MarkerMatch markerAtIndex = super.parseMarker(lineCursor);
        if (markerAtIndex == null) {
            return null;
        }
        String str = lineCursor.line;
        int i2 = i + markerAtIndex.length;
        // Skips spaces and tabs between the list marker and a possible task box.
        while (i2 < str.length() && (str.charAt(i2) == ' ' || str.charAt(i2) == '\t')) {
            i2++;
        }
        // A task box such as "[x]", "[X]" or "[ ]" right after the list marker.
        if (i2 + 3 <= str.length() && str.charAt(i2) == '[' && str.charAt(i2 + 2) == ']') {
            int i3 = i2 + 1;
            // Any other character inside the brackets leaves the plain list marker.
            if (str.charAt(i3) != 'x' && str.charAt(i3) != 'X' && str.charAt(i3) != ' ') {
                return markerAtIndex;
            }
            // The length runs from the line start through the closing bracket: for "- [x]"
            // starting at 0 with marker length 2 it is 5, and the original marker length is passed
            // on too.
            return new MarkerMatch((char) (markerAtIndex.marker + 100), i2 + 3 - i, markerAtIndex.length);
        }
        return markerAtIndex;
    }

    @Override
    public final MarkerState empty() {
        return EMPTY;
    }
}
