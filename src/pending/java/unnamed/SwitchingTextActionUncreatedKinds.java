/*
 * A two-kind transform. Kind 0 moves the target canvas to an offset, draws an image there and
 * moves the canvas back. Every other kind fills a float array with one box per character for the
 * part of a packed text range that lies in one paragraph, shifts those boxes by a running top, and
 * advances a shared Counter and FloatValue. Calls made over successive paragraphs in order
 * therefore append their boxes one after another and stack them vertically.
 */
package unnamed;

import android.text.Layout;

import java.io.Serializable;
import java.util.ArrayList;
import kotlin.Unit;

/**
 * Out of the build: SwitchingTextAction's kinds 0 and 3 and the kind-3 constructor, moved here verbatim so that
 * SwitchingTextAction (kinds 1 and 2, the mcp_servers statements) compiles. No file creates either kind; kind 3 is ui
 * text's MultiParagraph.fillBoundingBoxes lambda (served), kind 0 draws an image into a DrawScope at an offset;
 * BitmapImage, CanvasScope, DrawTarget, PaintStyle, ParagraphEntry, TextParagraph, LayoutInfo and
 * HorizontalPositionCalculator have no file.
 */
final class SwitchingTextActionUncreatedKinds {
  static final class SwitchingTextAction {
    /**
     * The constructor below always sets 3, so kind 0 runs only when this public field is set
     * directly.
     */
    public int caseId;
    public long packedRange;
    public Object arg0;
    public java.io.Serializable arg1;
    public Object arg2;

    /**
     * arg0 is the output array, arg1 the counter holding the next write index, arg2 the running
     * top, and j the packed range before each paragraph's mapOffset.
     */
    public SwitchingTextAction(long j, float[] fArr, Counter counter, FloatValue floatValue) {
        this.caseId = 3;
        this.packedRange = j;
        this.arg0 = fArr;
        this.arg1 = counter;
        this.arg2 = floatValue;
    }

    public final Object transform(Object obj) {
            Unit unitValue = UnitValue.instance;
            long j = this.packedRange;
            Object obj2 = this.arg2;
            java.io.Serializable serializable = this.arg1;
            Object obj3 = this.arg0;
            // 0 selects the image draw; every other value, 3 included, takes the bounding-box
            // body.
            switch (this.caseId) {
                case 0:
                    // Kind 0 reads arg0 as the offset, arg1 as the holder of the image, arg2 as
                    // the style and the argument as the target.
                    Rect2 dstOffset = (Rect2) obj3;
                    ValueHolder3 dstSize = (ValueHolder3) serializable;
                    long j2 = this.packedRange;
                    PaintStyle style = (PaintStyle) obj2;
                    DrawTarget dst = (DrawTarget) obj;
                    dst.beginDraw();
                    float offsetX = dstOffset.left;
                    float offsetY = dstOffset.top;
                    CanvasScope canvasScope = dst.canvasScope;
                    ((DrawCanvas) canvasScope.canvas.value).translate(offsetX, offsetY);
                    // The finally block translates back by the negated offset even when drawing
                    // throws. For left 10 and top 20 it applies (10, 20) and then (-10, -20), so
                    // the canvas origin ends where it started.
                    try {
                        DrawHelpers.drawImageStyled(dst, (BitmapImage) dstSize.value, j2, 0L, 0.0f, style, 0, 890);
                        return unitValue;
                    } finally {
                        ((DrawCanvas) canvasScope.canvas.value).translate(-offsetX, -offsetY);
                    }
                default:
                    float[] array = (float[]) obj3;
                    Counter arrayStart = (Counter) serializable;
                    FloatValue top = (FloatValue) obj2;
                    ParagraphEntry paragraphInfo = (ParagraphEntry) obj;
                    TextParagraph paragraph = paragraphInfo.paragraph;
                    int i4 = paragraphInfo.startIndex;
                    int i5 = paragraphInfo.endIndex;
                    // Clamps the range to the paragraph: a range of 5..30 over a paragraph
                    // spanning 10..20 gives 10..20, while 12..15 stays 12..15.
                    int max = i4 > OffsetUtils.getStart(j) ? paragraphInfo.startIndex : OffsetUtils.getStart(j);
                    if (i5 >= OffsetUtils.getEnd(j)) {
                        i5 = OffsetUtils.getEnd(j);
                    }
                    // Both clamped ends go through mapOffset before packing, so the checks and
                    // layout queries below use the paragraph's own offsets.
                    long TextRange = RangePacking.pack(paragraphInfo.mapOffset(max), paragraphInfo.mapOffset(i5));
                    int arrayIndex = arrayStart.count;
                    float[] offset = array;
                    LayoutInfo paragraphInfo2 = paragraph.layoutInfo;
                    int start = OffsetUtils.getStart(TextRange);
                    int end = OffsetUtils.getEnd(TextRange);
                    Layout layout = paragraphInfo2.layout;
                    int length = layout.getText().length();
                    // Each condition goes to Checks.requireArgument with its message. The
                    // conditions are: start within the text, end after start and at most the
                    // length, and four free floats per character.
                    if (start < 0) {
                        Checks.requireArgument("startOffset must be > 0");
                    }
                    if (start >= length) {
                        Checks.requireArgument("startOffset must be less than text length");
                    }
                    if (end <= start) {
                        Checks.requireArgument("endOffset must be greater than startOffset");
                    }
                    if (end > length) {
                        Checks.requireArgument("endOffset must be smaller or equal to text length");
                    }
                    if (offset.length - arrayIndex < (end - start) * 4) {
                        Checks.requireArgument("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 4");
                    }
                    int lineForOffset = layout.getLineForOffset(start);
                    // end is exclusive, so the last line is the one holding end - 1; looking up
                    // end itself could give the next line when the range stops at a line boundary.
                    int lineForOffset2 = layout.getLineForOffset(end - 1);
                    HorizontalPositionCalculator horizontalPositionCalculator = new HorizontalPositionCalculator(paragraphInfo2);
                    if (lineForOffset <= lineForOffset2) {
                        while (true) {
                            int i6 = lineForOffset + 1;
                            int lineStart = layout.getLineStart(lineForOffset);
                            int lineEnd = paragraphInfo2.getLineEnd(lineForOffset);
                            int max2 = Math.max(start, lineStart);
                            int min = Math.min(end, lineEnd);
                            float lineTop = paragraphInfo2.getLineTop(lineForOffset);
                            float lineBottom = paragraphInfo2.getLineBottom(lineForOffset);
                            // Android's Layout reports 1 for a left-to-right paragraph. When a
                            // character runs against the paragraph direction, the last
                            // horizontalPosition argument is false. For right-to-left characters,
                            // the first slot takes the position at i7 + 1.
                            boolean z = layout.getParagraphDirection(lineForOffset) == 1;
                            for (int i7 = max2; i7 < min; i7++) {
                                boolean isRtlCharAt = layout.isRtlCharAt(i7);
                                float startX;
                                float endX;
                                if (z && !isRtlCharAt) {
                                    startX = horizontalPositionCalculator.horizontalPosition(i7, false, false, true);
                                    endX = horizontalPositionCalculator.horizontalPosition(i7 + 1, true, true, true);
                                } else if (!z || !isRtlCharAt) {
                                    if (!z && isRtlCharAt) {
                                        endX = horizontalPositionCalculator.horizontalPosition(i7, false, false, true);
                                        startX = horizontalPositionCalculator.horizontalPosition(i7 + 1, true, true, true);
                                    } else {
                                        startX = horizontalPositionCalculator.horizontalPosition(i7, false, false, false);
                                        endX = horizontalPositionCalculator.horizontalPosition(i7 + 1, true, true, false);
                                    }
                                } else {
                                    endX = horizontalPositionCalculator.horizontalPosition(i7, false, false, false);
                                    startX = horizontalPositionCalculator.horizontalPosition(i7 + 1, true, true, false);
                                }
                                // Each box is four floats in a row: first x, line top, second x,
                                // line bottom.
                                offset[arrayIndex] = startX;
                                offset[arrayIndex + 1] = lineTop;
                                offset[arrayIndex + 2] = endX;
                                offset[arrayIndex + 3] = lineBottom;
                                arrayIndex += 4;
                            }
                            if (lineForOffset == lineForOffset2) {
                                break;
                            }
                            lineForOffset = i6;
                        }
                    }
                    // Adds top.value to the y slots written for this paragraph, so its boxes sit
                    // below earlier paragraphs. With count 8 and two characters, slots 9, 11, 13
                    // and 15 shift.
                    int index = arrayStart.count;
                    int length2 = (OffsetUtils.getLength(TextRange) * 4) + index;
                    while (index < length2) {
                        int i8 = index + 1;
                        offset[i8] = offset[i8] + top.value;
                        int i9 = index + 3;
                        offset[i9] = offset[i9] + top.value;
                        index += 4;
                    }
                    // Moves the counter past this paragraph's boxes and grows top by the paragraph
                    // height; the next paragraph's call depends on both.
                    arrayStart.count = length2;
                    top.value = paragraph.getHeight() + top.value;
                    return unitValue;
            }
    }
  }
}
