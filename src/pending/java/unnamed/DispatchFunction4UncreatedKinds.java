/*
 * Applies one of many unrelated single-argument transforms, chosen by caseId. Each case casts the
 * input to the type it expects, so a wrong input type throws ClassCastException. A case either
 * returns a computed value or performs a side effect and returns UnitValue.instance. The cases
 * cover animated transition pairs, hex formatting of bytes, flag setting, night-mode detection, a
 * SQL query, length-prefixed writes, text-deletion commands relative to the cursor, scroll-anchor
 * restoration, span expansion and string checks on Song fields. Any caseId without a case,
 * including 0 and 12, falls to the default Song scope check.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLayoutResult;

import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;

/**
 * Second copy, not built: the kinds of DispatchFunction4 that no first-commit file creates (only kinds 0
 * and 12 are created, in ComposeHelpers), moved here verbatim (session 6; Compose snapshot observers,
 * semantics and Song filters whose names are unknown).
 */
final class DispatchFunction4UncreatedKinds implements ValueTransform {
    /**
     * Fixed at construction; it picks the branch of transform for the life of the instance.
     */
    public final int caseId;

    public DispatchFunction4UncreatedKinds(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object transform(Object input) {
        switch (this.caseId) {
            case 1: {
                DelegatingSource source = (DelegatingSource) input;
                // The getClass() call only throws NullPointerException on a null input before any
                // use. If target exceeds initial, enter uses OffsetLambda(7) and exit uses
                // SlideLambda(27); otherwise the lambdas mirror. Equal values take the second
                // branch.
                source.getClass();
                // The transition pair depends on whether the target value is larger than the initial one
                return ((Number) source.target()).intValue() > ((Number) source.initial()).intValue()
                        ? Transitions.together(
                                TransitionFactory.enterSlide(new OffsetLambda(7)).plus(TransitionFactory.enterFade(null, 3)),
                                TransitionFactory.exitSlide(new SlideLambda(27)).plus(TransitionFactory.exitFade(null, 3)))
                        : Transitions.together(
                                TransitionFactory.enterSlide(new SlideLambda(28)).plus(TransitionFactory.enterFade(null, 3)),
                                TransitionFactory.exitSlide(new OffsetLambda(7)).plus(TransitionFactory.exitFade(null, 3)));
            }
            case 2: {
                ItemHolder holder = (ItemHolder) input;
                DispatchFunction4 holderTransform = ItemHolders.transform;
                return UnitValue.instance;
            }
            case 3: {
                Byte value = (Byte) input;
                // With %02x, Formatter treats a negative Byte as unsigned: 10 becomes "0a" and -1
                // becomes "ff".
                return String.format("%02x", value.byteValue());
            }
            case 4: {
                Byte value = (Byte) input;
                return String.format("%02x", value.byteValue());
            }
            case 5: {
                MutationFlags mutationFlags = (MutationFlags) input;
                mutationFlags.getClass();
                // Both flags are set to true, so repeating the call changes nothing.
                mutationFlags.consumed = true;
                mutationFlags.applied = true;
                return UnitValue.instance;
            }
            case 6: {
                String sticker = (String) input;
                sticker.getClass();
                // Wraps the name, so "cat" becomes "[assistant sent sticker: cat]".
                return "[assistant sent sticker: " + sticker + "]";
            }
            case 7: {
                RequestBuilder requestBuilder = (RequestBuilder) input;
                PropertyRef[] properties = RequestBuilderProperties.properties;
                PropertyRef property = RequestBuilderProperties.properties[5];
                // Stores Boolean.TRUE under ContextKeys.flagKey on the builder and returns unit.
                requestBuilder.set(ContextKeys.flagKey, Boolean.TRUE);
                return UnitValue.instance;
            }
            case 8: {
                return UnitValue.instance;
            }
            case 9: {
                Resources resources = (Resources) input;
                resources.getClass();
                // The mask isolates the night bits of uiMode. Only UI_MODE_NIGHT_YES gives true;
                // NIGHT_NO and NIGHT_UNDEFINED both give false.
                return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                        == Configuration.UI_MODE_NIGHT_YES;
            }
            case 10: {
                Client client = (Client) input;
                client.getClass();
                // Collects column 0 of each row as text, in the order the statement steps through
                // them.
                QueryStatement statement = client.prepare("SELECT DISTINCT work_spec_id FROM SystemIdInfo");
                ArrayList list;
                try {
                    list = new ArrayList<>();
                    while (statement.step()) {
                        list.add(statement.getText(0));
                    }
                } finally {
                    // The finally block closes the statement even if step or getText throws, and
                    // the exception then propagates.
                    statement.close();
                }
                return list;
            }
            case 11: {
                ByteSink sink = (ByteSink) input;
                sink.getClass();
                ByteSink payload = new ByteSink();
                int size = (int) payload.size;
                // Three-byte big-endian length prefix, then the payload
                sink.writeByte((byte) (size >>> 16 & 0xff));
                sink.writeShort((short) (size & 0xffff));
                sink.write(payload);
                return UnitValue.instance;
            }
            case 13: {
                EditState editState = (EditState) input;
                String text = editState.content.text;
                long selection = editState.selection;
                int cursor = OffsetUtils.defaultIndex;
                // The low 32 bits of the packed selection long serve as the cursor offset.
                int currentPrev = (int) (selection & 0xFFFFFFFFL);

                int prevBoundaryIndex;
                // At offset 0 nothing lies before the cursor, so the case returns null.
                if (currentPrev <= 0) {
                    prevBoundaryIndex = -1;
                } else {
                    BoundaryFinder iterator = CursorUtil.boundaryFinder();
                    if (iterator == null) {
                        // Without a boundary finder, this steps back one code point. With a
                        // surrogate pair at 1 and 2 and the cursor at 3, the result is 1.
                        prevBoundaryIndex = (currentPrev > 0) ? text.offsetByCodePoints(currentPrev, -1) : -1;
                    } else {
                        prevBoundaryIndex = iterator.previousBoundary(text, currentPrev - 1);
                        // A negative result from the finder also falls back to the code-point
                        // step.
                        if (prevBoundaryIndex < 0) {
                            prevBoundaryIndex = (currentPrev > 0) ? text.offsetByCodePoints(currentPrev, -1) : -1;
                        }
                    }
                }

                if (prevBoundaryIndex != -1) {
                    int selectionEndOffset = (int) (editState.selection & 0xFFFFFFFFL);
                    // Deletes the characters between the boundary and the cursor, before the
                    // cursor. Cursor 5 with boundary 3 gives (2, 0).
                    return new DeleteSurroundingTextCommand(selectionEndOffset - prevBoundaryIndex, 0);
                }
                return null;
            }
            case 14: {
                EditState editState = (EditState) input;
                String text = editState.content.text;
                long selection = editState.selection;
                int cursor = OffsetUtils.defaultIndex;
                int currentNext = (int) (selection & 0xFFFFFFFFL);
                // A result of -1 means there is no boundary after the cursor, and the case returns
                // null.
                int nextBoundaryIndex = CursorUtil.nextBoundary(currentNext, text);
                if (nextBoundaryIndex != -1) {
                    int cursor2 = (int) (editState.selection & 0xFFFFFFFFL);
                    // Deletes forward from the cursor: cursor 4 with next boundary 6 gives (0, 2).
                    return new DeleteSurroundingTextCommand(0, nextBoundaryIndex - cursor2);
                }
                return null;
            }
            case 15: {
                EditState editState = (EditState) input;
                // Cases 15 to 18 follow the same shape with word or line offsets from EditState. A
                // null offset returns null. Start offsets delete before the cursor and end offsets
                // delete after it.
                Number start = editState.previousWordOffset();
                if (start != null) {
                    int startInt = start.intValue();
                    int cursor3 = (int) (editState.selection & 0xFFFFFFFFL);
                    return new DeleteSurroundingTextCommand(cursor3 - startInt, 0);
                }
                return null;
            }
            case 16: {
                EditState editState = (EditState) input;
                Number end = editState.nextWordOffset();
                if (end != null) {
                    int endInt = end.intValue();
                    int cursor4 = (int) (editState.selection & 0xFFFFFFFFL);
                    return new DeleteSurroundingTextCommand(0, endInt - cursor4);
                }
                return null;
            }
            case 17: {
                EditState editState = (EditState) input;
                Number start2 = editState.lineStartOffset();
                if (start2 != null) {
                    int startInt2 = start2.intValue();
                    int cursor5 = (int) (editState.selection & 0xFFFFFFFFL);
                    return new DeleteSurroundingTextCommand(cursor5 - startInt2, 0);
                }
                return null;
            }
            case 18: {
                EditState editState = (EditState) input;
                Number end2 = editState.lineEndOffset();
                if (end2 != null) {
                    int endInt2 = end2.intValue();
                    int cursor6 = (int) (editState.selection & 0xFFFFFFFFL);
                    return new DeleteSurroundingTextCommand(0, endInt2 - cursor6);
                }
                return null;
            }
            case 19: {
                List list = (List) input;
                Object defaultAnchorState = ScrollAnchorState.DEFAULT_SPRING;
                // Index 1 holds a Boolean orientation flag (true means Vertical) and index 0 the
                // position.
                Object orientationValue = list.get(1);
                orientationValue.getClass();
                Orientation orientation = ((Boolean) orientationValue).booleanValue() ? Orientation.Vertical : Orientation.Horizontal;
                Object positionValue = list.get(0);
                positionValue.getClass();
                // Casting Object to float unboxes through Float, so a position stored as a Double
                // or Integer throws ClassCastException.
                float position = (float) positionValue;
                return new ScrollAnchorState(orientation, position);
            }
            case 20: {
                Rect2 rect = (Rect2) input;
                // Returns Boolean true only for a null input.
                return rect == null;
            }
            case 21: {
                TextLayoutResult it = (TextLayoutResult) input;
                PathShape pathShape = ShapeProvider.instance;
                return UnitValue.instance;
            }
            case 22: {
                StyledSpan span = (StyledSpan) input;
                Object style = span.style;
                SpanStyle resultSpanStyle = null;

                if (style instanceof DualProviderBase) {
                    SecondaryData secondary = ((DualProviderBase) style).getSecondary();
                    // The span is expanded only when secondary data exists and at least one of its
                    // four fields is non-null.
                    if (secondary != null && (secondary.style != null || secondary.first != null || secondary.second != null || secondary.third != null)) {
                        Object secondStyle = span.style;
                        secondStyle.getClass();
                        SecondaryData secondStyle2 = ((DualProviderBase) secondStyle).getSecondary();
                        // If the secondary style is null, an all-default SpanStyle is used in its
                        // place.
                        if (secondStyle2 == null || (resultSpanStyle = secondStyle2.style) == null) {
                            resultSpanStyle = new SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535);
                        }

                        // Returns the original span followed by a copy over the same start and end
                        // that carries the resolved style.
                        StyledSpan[] array = new StyledSpan[]{span, new StyledSpan(span.start, span.end, resultSpanStyle)};
                        return ListUtils.listOf(array);
                    }
                }
                // Styles that are not DualProviderBase, or that have empty secondary data, give a
                // one-element list holding the span.
                StyledSpan[] fallbackArray = new StyledSpan[]{span};
                return ListUtils.listOf(fallbackArray);
            }
            case 23: {
                RequestBuilder requestBuilder = (RequestBuilder) input;
                // Marks the builder by storing unit under ContextKeys.markerKey.
                requestBuilder.set(ContextKeys.markerKey, UnitValue.instance);
                return UnitValue.instance;
            }
            case 24: {
                Byte value = (Byte) input;
                return String.format("%02x", value.byteValue());
            }
            case 25: {
                MutationFlags mutationFlags2 = (MutationFlags) input;
                mutationFlags2.getClass();
                mutationFlags2.consumed = true;
                mutationFlags2.applied = true;
                return UnitValue.instance;
            }
            case 26: {
                ((TextLayoutResult) input).getClass();
                return UnitValue.instance;
            }
            case 27: {
                Song song = (Song) input;
                song.getClass();
                // Returns true when the song's fileName equals "MEMORY.md".
                return Objects2.equal(song.fileName, "MEMORY.md");
            }
            case 28: {
                Song song = (Song) input;
                song.getClass();
                // Returns true when the state field equals "current".
                return Objects2.equal(song.state, "current");
            }
            default: {
                Song song = (Song) input;
                song.getClass();
                // Returns true when the scope field equals "core". A non-Song input here throws
                // ClassCastException.
                return Objects2.equal(song.scope, "core");
            }
        }
    }
}
