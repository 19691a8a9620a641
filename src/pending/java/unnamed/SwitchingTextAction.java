package unnamed;

import android.text.Layout;

import java.io.Serializable;
import java.util.ArrayList;
import kotlin.Unit;

/**
 * One class serves four actions chosen by caseId; the meaning of arg0 to arg2 and packedRange
 * depends on the case.
 */
public final class SwitchingTextAction implements ValueTransform {
    public final int caseId;
    public final long packedRange;
    public final Object arg0;
    public final Serializable arg1;
    public final Object arg2;

    @Override
    public final Object transform(Object obj) {
        // Checked exceptions from the cases are rethrown unchanged by rethrow, not wrapped.
        try {
            int i2 = this.caseId;
            Unit unitValue = UnitValue.instance;
            int i3 = 3;
            long j = this.packedRange;
            Object obj2 = this.arg2;
            Serializable serializable = this.arg1;
            Object obj3 = this.arg0;
            switch (i2) {
                case 0:
                    Rect2 dstOffset = (Rect2) obj3;
                    ValueHolder3 dstSize = (ValueHolder3) serializable;
                    long j2 = this.packedRange;
                    PaintStyle style = (PaintStyle) obj2;
                    DrawTarget dst = (DrawTarget) obj;
                    // The translate is undone in finally, so the canvas offset is restored even if
                    // drawing throws.
                    dst.beginDraw();
                    float offsetX = dstOffset.left;
                    float offsetY = dstOffset.top;
                    CanvasScope canvasScope = dst.canvasScope;
                    ((DrawCanvas) canvasScope.canvas.value).translate(offsetX, offsetY);
                    try {
                        DrawHelpers.drawImageStyled(dst, (BitmapImage) dstSize.value, j2, 0L, 0.0f, style, 0, 890);
                        return unitValue;
                    } finally {
                        ((DrawCanvas) canvasScope.canvas.value).translate(-offsetX, -offsetY);
                    }
                case 1:
                    Long j3 = (Long) obj3;
                    String str = (String) serializable;
                    String str2 = (String) obj2;
                    Client it = (Client) obj;
                    it.getClass();
                    // Bind indexes are 1-based and follow the order of the placeholders; a null
                    // sync time or error is stored as SQL NULL.
                    SqlStatement statement = it.prepare("UPDATE mcp_servers SET last_synced_at = ?, last_sync_error = ?, updated_at = ? WHERE server_id = ?");
                    try {
                        if (j3 == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindLong(j3, 1);
                        }
                        if (str == null) {
                            statement.bindNull(2);
                        } else {
                            statement.bindText(2, str);
                        }
                        // packedRange is used here as the updated_at value, not as a range.
                        statement.bindLong(j, 3);
                        statement.bindText(4, str2);
                        statement.execute();
                        return unitValue;
                    } finally {
                        statement.close();
                    }
                case 2:
                    String sql = (String) obj3;
                    String excludeId = (String) serializable;
                    ArrayList list = (ArrayList) obj2;
                    Client it2 = (Client) obj;
                    it2.getClass();
                    SqlStatement prepare = it2.prepare(sql);
                    try {
                        // Parameters 1 and 2 are fixed; the list items are bound from index 3 in
                        // order, so the SQL must have exactly list.size() + 2 placeholders.
                        prepare.bindText(1, excludeId);
                        prepare.bindLong(j, 2);
                        for (Object obj4 : list) {
                            prepare.bindText(i3, (String) obj4);
                            i3++;
                        }
                        prepare.execute();
                        // The result is the number of rows the statement changed, read from the
                        // same client.
                        return Integer.valueOf(FlingUtils.countChanges(it2));
                    } finally {
                        prepare.close();
                    }
                default:
                    // Writes one box per character, as four floats (left, top, right, bottom), for
                    // the part of the range that falls in this paragraph.
                    float[] array = (float[]) obj3;
                    Counter arrayStart = (Counter) serializable;
                    FloatValue top = (FloatValue) obj2;
                    ParagraphEntry paragraphInfo = (ParagraphEntry) obj;
                    TextParagraph paragraph = paragraphInfo.paragraph;
                    int i4 = paragraphInfo.startIndex;
                    int i5 = paragraphInfo.endIndex;
                    // Clamps the range to this paragraph. Example: range 5..20 and a paragraph
                    // covering 10..15 gives 10..15 before mapping to local offsets.
                    int max = i4 > OffsetUtils.getStart(j) ? paragraphInfo.startIndex : OffsetUtils.getStart(j);
                    if (i5 >= OffsetUtils.getEnd(j)) {
                        i5 = OffsetUtils.getEnd(j);
                    }
                    long TextRange = RangePacking.pack(paragraphInfo.mapOffset(max), paragraphInfo.mapOffset(i5));
                    int arrayIndex = arrayStart.count;
                    float[] offset = array;
                    LayoutInfo paragraphInfo2 = paragraph.layoutInfo;
                    int start = OffsetUtils.getStart(TextRange);
                    int end = OffsetUtils.getEnd(TextRange);
                    Layout layout = paragraphInfo2.layout;
                    int length = layout.getText().length();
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
                    // Each character needs 4 slots; for example 3 characters from arrayIndex 8
                    // need an array of at least 20.
                    if (offset.length - arrayIndex < (end - start) * 4) {
                        Checks.requireArgument("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 4");
                    }
                    int lineForOffset = layout.getLineForOffset(start);
                    // end - 1 is used because end is exclusive; the last character can sit on an
                    // earlier line than the offset end.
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
                            // Direction 1 is left-to-right; the pair of checks below chooses
                            // whether the leading or the trailing edge gives startX, so boxes for
                            // mixed-direction text always run left to right.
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
                    // Line tops and bottoms are local to the paragraph; adding top shifts them by
                    // the height of the paragraphs before it. x values are left as they are.
                    int index = arrayStart.count;
                    int length2 = (OffsetUtils.getLength(TextRange) * 4) + index;
                    while (index < length2) {
                        int i8 = index + 1;
                        offset[i8] = offset[i8] + top.value;
                        int i9 = index + 3;
                        offset[i9] = offset[i9] + top.value;
                        index += 4;
                    }
                    // The counter and top are updated after the loop so the next paragraph writes
                    // after these boxes and below this paragraph.
                    arrayStart.count = length2;
                    top.value = paragraph.getHeight() + top.value;
                    return unitValue;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public SwitchingTextAction(Object obj, final Serializable serializable, final long j, Object obj2, int i) {
        this.caseId = i;
        this.arg0 = obj;
        this.arg1 = serializable;
        this.packedRange = j;
        this.arg2 = obj2;
    }

    /**
     * caseId 3 selects the default branch, the per-character box computation.
     */
    public SwitchingTextAction(long j, float[] fArr, Counter counter, FloatValue floatValue) {
        this.caseId = 3;
        this.packedRange = j;
        this.arg0 = fArr;
        this.arg1 = counter;
        this.arg2 = floatValue;
    }

    // Passes checked exceptions through without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
