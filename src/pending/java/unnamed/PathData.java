/*
 * Turns an SVG-style path string into a list of segment objects, using a PathData instance as a
 * growable float buffer for the numbers of each command. parse scans for a command letter, reads
 * the numbers that follow into values, and then cuts them into fixed-size groups for that letter.
 * The same class also holds a named nine-value constant whose toString is selected by variant.
 */
package unnamed;

import java.util.ArrayList;

public final class PathData {

    /**
     * A nine-element array in a constructor that sets variant 0, so toString returns "Bradford".
     */
    public static final PathData Bradford = new PathData(new float[]{0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f});

    // selects which form toString() returns
    public final int variant;

    /**
     * Scratch buffer that parse fills. It is replaced by a larger copy when full, so callers must
     * read it again after each fill instead of keeping a reference to the old array.
     */
    public float[] values;

    public PathData(float[] fArr) {
        this.variant = 0;
        this.values = fArr;
    }

    /**
     * Trims characters at or below a space from both ends, then loops once per command. Commands
     * are matched case-sensitively: capitals build absolute segments and lowercase letters build
     * relative ones. For example, "M 10 20 30 40" yields a move to (10,20) followed by a line to
     * (30,40).
     */
    public static ArrayList parse(PathData pathData, String str) {
        ArrayList arrayList = new ArrayList();
        int length = str.length();
        int i;
        for (i = 0; i < length && Objects2.compareChars(str.charAt(i), 32) <= 0; i++) {
        }
        while (length > i && Objects2.compareChars(str.charAt(length - 1), 32) <= 0) {
            length--;
        }
        int i3 = 0;
        while (i < length) {
            int i4;
            char c;
            // scan forward to the next command letter; 'e' belongs to number exponents
            while (true) {
                // ORing with a space lowercases ASCII letters, so one range check from 'a' to 'z'
                // covers both cases. If no letter is found before the end, c becomes 0 and nothing
                // is emitted.
                i4 = i + 1;
                c = str.charAt(i);
                char c2 = (char) (c | ' ');
                if (('a' <= c2 && c2 < '{') && c2 != 'e') {
                    break;
                }
                if (i4 >= length) {
                    c = 0;
                    break;
                }
                i = i4;
            }
            if (c != 0) {
                char c3 = (char) (c | ' ');
                // Z and z take no numbers, so the number loop is skipped for them. Every other
                // letter resets the count i3 to 0, which overwrites the previous command's values
                // in the buffer.
                if (c3 != 'z') {
                    while (i4 < length && Objects2.compareChars(str.charAt(i4), 32) <= 0) {
                        i4++;
                    }
                    boolean z4 = c3 == 'a';
                    i3 = 0;
                    float fIntBitsToFloat;
                    do {
                        long jParseNumber;
                        // the two arc flags are single characters and may be written without separators
                        if (z4 && 3 <= i3 && i3 < 5) {
                            jParseNumber = CoroutineLauncher.parseNumber(i4, Math.min(i4 + 1, length), str);
                        } else {
                            jParseNumber = CoroutineLauncher.parseNumber(i4, length, str);
                        }
                        // parseNumber packs its result into a long: the high 32 bits hold the
                        // index just past the number, and the low 32 bits hold the float's raw
                        // bits. A NaN value means no number was read, and that ends this command's
                        // number loop.
                        i4 = (int) (jParseNumber >>> 32);
                        fIntBitsToFloat = Float.intBitsToFloat((int) (jParseNumber & 4294967295L));
                        if (!Float.isNaN(fIntBitsToFloat)) {
                            float[] fArr = pathData.values;
                            int i5 = i3 + 1;
                            fArr[i3] = fIntBitsToFloat;
                            // The buffer doubles once the next free slot reaches its length. For
                            // example, with 9 slots, writing index 8 makes i5 = 9, which allocates
                            // 18 slots and copies the old 9 across.
                            if (i5 >= fArr.length) {
                                float[] fArr2 = new float[i5 * 2];
                                pathData.values = fArr2;
                                System.arraycopy(fArr, 0, fArr2, 0, fArr.length);
                            }
                            i3 = i5;
                        }
                        // Spaces, control characters and commas all count as separators between
                        // numbers.
                        while (i4 < length && (Objects2.compareChars(str.charAt(i4), 32) <= 0 || str.charAt(i4) == ',')) {
                            i4++;
                        }
                    } while (i4 < length && !Float.isNaN(fIntBitsToFloat));
                }
                // Each case uses the numbers in whole groups of the command's arity and drops any
                // leftover values. For example, 'L' with 3 numbers gives one line segment, and 'C'
                // with 5 numbers gives none.
                float[] fArr3 = pathData.values;
                switch (c) {
                    case 'A':
                        for (int i6 = 0; i6 <= i3 - 7; i6 += 7) {
                            // Arc groups have seven values. The fourth and fifth values become
                            // booleans, true when they are nonzero.
                            arrayList.add(new AbsoluteArcSegment(fArr3[i6], fArr3[i6 + 1], fArr3[i6 + 2], Float.compare(fArr3[i6 + 3], 0.0f) != 0, Float.compare(fArr3[i6 + 4], 0.0f) != 0, fArr3[i6 + 5], fArr3[i6 + 6]));
                        }
                        break;
                    case 'C':
                        for (int i7 = 0; i7 <= i3 - 6; i7 += 6) {
                            arrayList.add(new AbsoluteCubicSegment(fArr3[i7], fArr3[i7 + 1], fArr3[i7 + 2], fArr3[i7 + 3], fArr3[i7 + 4], fArr3[i7 + 5]));
                        }
                        break;
                    case 'H':
                        for (int i8 = 0; i8 <= i3 - 1; i8++) {
                            arrayList.add(new AbsoluteHorizontalSegment(fArr3[i8]));
                        }
                        break;
                    case 'L':
                        for (int i25 = 0; i25 <= i3 - 2; i25 += 2) {
                            arrayList.add(new AbsoluteLineSegment(fArr3[i25], fArr3[i25 + 1]));
                        }
                        break;
                    case 'M':
                        // The first pair is the move target, and every further pair becomes a line
                        // segment. With fewer than 2 numbers, nothing is emitted.
                        int i9 = i3 - 2;
                        if (i9 >= 0) {
                            arrayList.add(new MoveToCommand(fArr3[0], fArr3[1]));
                            int i10 = 2;
                            while (i10 <= i9) {
                                arrayList.add(new AbsoluteLineSegment(fArr3[i10], fArr3[i10 + 1]));
                                i10 += 2;
                            }
                        }
                        break;
                    case 'Q':
                        for (int i11 = 0; i11 <= i3 - 4; i11 += 4) {
                            arrayList.add(new AbsoluteQuadSegment(fArr3[i11], fArr3[i11 + 1], fArr3[i11 + 2], fArr3[i11 + 3]));
                        }
                        break;
                    case 'S':
                        for (int i12 = 0; i12 <= i3 - 4; i12 += 4) {
                            arrayList.add(new AbsoluteSmoothCubicSegment(fArr3[i12], fArr3[i12 + 1], fArr3[i12 + 2], fArr3[i12 + 3]));
                        }
                        break;
                    case 'T':
                        for (int i13 = 0; i13 <= i3 - 2; i13 += 2) {
                            arrayList.add(new AbsoluteSmoothQuadSegment(fArr3[i13], fArr3[i13 + 1]));
                        }
                        break;
                    case 'V':
                        for (int i14 = 0; i14 <= i3 - 1; i14++) {
                            arrayList.add(new VerticalTo(fArr3[i14]));
                        }
                        break;
                    case 'Z':
                    case 'z':
                        // Both cases of Z add the same shared close instance.
                        arrayList.add(DefaultCapacityPolicy.DEFAULT_INSTANCE);
                        break;
                    case 'a':
                        for (int i15 = 0; i15 <= i3 - 7; i15 += 7) {
                            arrayList.add(new RelativeArcSegment(fArr3[i15], fArr3[i15 + 1], fArr3[i15 + 2], Float.compare(fArr3[i15 + 3], 0.0f) != 0, Float.compare(fArr3[i15 + 4], 0.0f) != 0, fArr3[i15 + 5], fArr3[i15 + 6]));
                        }
                        break;
                    case 'c':
                        for (int i16 = 0; i16 <= i3 - 6; i16 += 6) {
                            arrayList.add(new RelativeCurveTo(fArr3[i16], fArr3[i16 + 1], fArr3[i16 + 2], fArr3[i16 + 3], fArr3[i16 + 4], fArr3[i16 + 5]));
                        }
                        break;
                    case 'h':
                        for (int i17 = 0; i17 <= i3 - 1; i17++) {
                            arrayList.add(new RelativeHorizontalSegment(fArr3[i17]));
                        }
                        break;
                    case 'l':
                        for (int i18 = 0; i18 <= i3 - 2; i18 += 2) {
                            arrayList.add(new RelativeLineSegment(fArr3[i18], fArr3[i18 + 1]));
                        }
                        break;
                    case 'm':
                        int i19 = i3 - 2;
                        if (i19 >= 0) {
                            arrayList.add(new RelativeMoveSegment(fArr3[0], fArr3[1]));
                            int i20 = 2;
                            while (i20 <= i19) {
                                arrayList.add(new RelativeLineSegment(fArr3[i20], fArr3[i20 + 1]));
                                i20 += 2;
                            }
                        }
                        break;
                    case 'q':
                        for (int i21 = 0; i21 <= i3 - 4; i21 += 4) {
                            arrayList.add(new RelativeQuadSegment(fArr3[i21], fArr3[i21 + 1], fArr3[i21 + 2], fArr3[i21 + 3]));
                        }
                        break;
                    case 's':
                        for (int i22 = 0; i22 <= i3 - 4; i22 += 4) {
                            arrayList.add(new RelativeSmoothCubicSegment(fArr3[i22], fArr3[i22 + 1], fArr3[i22 + 2], fArr3[i22 + 3]));
                        }
                        break;
                    case 't':
                        for (int i23 = 0; i23 <= i3 - 2; i23 += 2) {
                            arrayList.add(new RelativeQuadTo(fArr3[i23], fArr3[i23 + 1]));
                        }
                        break;
                    case 'v':
                        for (int i24 = 0; i24 <= i3 - 1; i24++) {
                            arrayList.add(new RelativeVerticalSegment(fArr3[i24]));
                        }
                        break;
                    default:
                        // A letter with no case here, such as 'b' or 'x', stops parsing with an
                        // exception, and no partial list is returned.
                        throw new IllegalArgumentException("Unknown command for: " + c);
                }
                // Parsing resumes at the first character after this command's numbers.
                i = i4;
            } else {
                i = i4;
            }
        }
        return arrayList;
    }

    @Override
    public String toString() {
        // Only variant 0 has a fixed name; other instances fall back to Object's default.
        switch (this.variant) {
            case 0:
                return "Bradford";
            default:
                return super.toString();
        }
    }

    /**
     * Sets variant 1 and leaves values unset. Such an instance needs a buffer assigned before it
     * can be used by parse.
     */
    public PathData() {
        this.variant = 1;
    }
}
