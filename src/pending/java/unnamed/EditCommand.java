/*
 * Edit applied to a TextFieldState through an OffsetMapping between original and transformed text;
 * which constructor ran picks the kind. Kind 0 clamps its two offsets into the original-text span
 * of the whole field and sets them as the selection. Kind 1 takes spans of the given lengths after
 * and before the current selection and passes each, mapped to transformed offsets, to
 * ContextRepository.selectRange.
 */
package unnamed;

import kotlin.Unit;

public final class EditCommand implements ValueTransform {
    /**
     * 1 from the (int, int, OffsetMapping) constructor and 0 from the (OffsetMapping, int, int)
     * one; transform switches on it.
     */
    public final int kind;
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;
    public final OffsetMapping offsetMapping;


    public EditCommand(int lengthBeforeCursor, int lengthAfterCursor, OffsetMapping offsetMapping) {
        this.kind = 1;
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        this.offsetMapping = offsetMapping;
    }

    public EditCommand(OffsetMapping offsetMapping, int lengthBeforeCursor, int lengthAfterCursor) {
        this.kind = 0;
        this.offsetMapping = offsetMapping;
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override
    public final Object transform(Object value) {
        int kind = this.kind;
        Unit unit = UnitValue.instance;
        OffsetMapping offsetMapping = this.offsetMapping;
        int lengthAfterCursor = this.lengthAfterCursor;
        int lengthBeforeCursor = this.lengthBeforeCursor;
        TextFieldState state = (TextFieldState) value;
        switch (kind) {
            case 0: {
                // Clamp both requested offsets into the original text's bounds
                long originalRange = offsetMapping.toOriginal(TextRange.create(0, state.text.length()));
                // Kind 0 reads the two length fields as a selection start and end in original-text
                // offsets.
                int minStart = OffsetUtils.start(originalRange);
                int clampedStart = OffsetUtils.end(originalRange);
                if (lengthBeforeCursor < minStart) {
                    lengthBeforeCursor = minStart;
                }
                if (lengthBeforeCursor <= clampedStart) {
                    clampedStart = lengthBeforeCursor;
                }
                int minEnd = OffsetUtils.start(originalRange);
                int maxEnd = OffsetUtils.end(originalRange);
                if (lengthAfterCursor < minEnd) {
                    lengthAfterCursor = minEnd;
                }
                // For an original span 0..10, offsets -3 and 14 become 0 and 10, while 4 and 7
                // pass unchanged, before mapping to transformed offsets.
                state.setSelection(offsetMapping.toTransformed(
                        TextRange.create(clampedStart, lengthAfterCursor <= maxEnd ? lengthAfterCursor : maxEnd)));
                return unit;
            }
            default: {
                // Negative lengths go to Preconditions3.requireArgument with a message naming both
                // values.
                if (lengthBeforeCursor < 0 || lengthAfterCursor < 0) {
                    Preconditions3.requireArgument("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
                }

                // The selection is read once, with the high 32 bits taken as start and the low 32
                // as end; both spans below use these same values.
                long originalSelectionTextRange = offsetMapping.toOriginal(state.selection);
                int unset = OffsetUtils.UNSET;
                int selectionEnd = (int) (4294967295L & originalSelectionTextRange);
                // With an identity mapping of length 20, selection 4..6 and lengths 2 before and 3
                // after, the spans are 6..9 and then 2..4.
                int afterEnd = selectionEnd + lengthAfterCursor;
                // On overflow the range runs to the end of the text
                long afterRange = offsetMapping.toTransformed(TextRange.create(selectionEnd,
                        Math.min(((lengthAfterCursor ^ afterEnd) & (selectionEnd ^ afterEnd)) < 0 ? offsetMapping.length() : afterEnd,
                                offsetMapping.length())));
                ContextRepository.selectRange(state, OffsetUtils.start(afterRange), OffsetUtils.end(afterRange));
                int selectionStart = (int) (originalSelectionTextRange >> 32);
                // The XOR test is negative only when the subtraction wrapped past
                // Integer.MIN_VALUE.
                int beforeStart = selectionStart - lengthBeforeCursor;
                // On overflow the range starts at the beginning of the text
                long beforeRange = offsetMapping.toTransformed(TextRange.create(
                        Math.max(0, ((lengthBeforeCursor ^ selectionStart) & (selectionStart ^ beforeStart)) < 0 ? 0 : beforeStart),
                        selectionStart));
                ContextRepository.selectRange(state, OffsetUtils.start(beforeRange), OffsetUtils.end(beforeRange));
                return unit;
            }
        }
    }
}
