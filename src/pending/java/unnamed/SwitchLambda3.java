/*
 * Two-argument callback that takes a Composer and a change mask and calls one of seven composable
 * functions chosen by tag, passing receiver and a mask derived from flags. The first constructor
 * always sets tag 6 and ignores its int argument; the second takes the tag directly and ignores
 * marker. Every call returns UnitValue.instance.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class SwitchLambda3 implements BinaryOperation {
    public final int tag;

    public final ValueSource receiver;

    public final int flags;

    public SwitchLambda3(int unused, int flags, ValueSource receiver) {
        this.tag = 6;
        this.receiver = receiver;
        this.flags = flags;
    }

    public SwitchLambda3(final ValueSource receiver, final int flags, final int tag, final byte marker) {
        this.tag = tag;
        this.receiver = receiver;
        this.flags = flags;
    }

    @Override
    public final Object apply(Object composerArg, Object changedArg) {
        final ValueSource receiver = this.receiver;
        final int bits = this.flags;
        int i = this.tag;
        Composer $composer = (Composer) composerArg;
        Integer $changed = (Integer) changedArg;
        Unit Unit = UnitValue.instance;
        switch (i) {
            case 0: {
                // Calling intValue on a null changed argument throws a NullPointerException; the
                // value itself is discarded.
                $changed.intValue();
                // OR-ing in 1 sets the lowest bit before spreadBitPairs transforms the mask; for
                // example, flags 4 becomes 5.
                int $dirty = bits | 1;
                AttachmentComponents.closeIcon(receiver, $composer, ComposeUiUtils.spreadBitPairs($dirty));
                return Unit;
            }
            case 1: {
                $changed.intValue();
                int $dirty = bits | 1;
                AttachmentComponents.removeIcon(receiver, $composer, ComposeUiUtils.spreadBitPairs($dirty));
                return Unit;
            }
            case 2: {
                $changed.intValue();
                int $dirty = bits | 1;
                AttachmentComponents.addIcon(receiver, $composer, ComposeUiUtils.spreadBitPairs($dirty));
                return Unit;
            }
            case 3: {
                $changed.intValue();
                int $dirty = bits | 1;
                AttachmentComponents.expandIcon(receiver, $composer, ComposeUiUtils.spreadBitPairs($dirty));
                return Unit;
            }
            case 4: {
                $changed.intValue();
                int $dirty = bits | 1;
                ChatMarkdownKt.renderChatMarkdown(receiver, $composer, ComposeUiUtils.spreadBitPairs($dirty));
                return Unit;
            }
            case 5:
                $changed.getClass();
                CursorUtil.closeCursor(receiver, $composer, ComposeUiUtils.spreadBitPairs(bits | 1));
                return Unit;
            default:
                // Tag 6 and any tag outside 0 to 5 land here. The transformed mask comes from the
                // constant 1 alone, and flags is passed unchanged as a separate argument.
                $changed.getClass();
                final int _$dirty = 1;
                ResultUtils.unwrapResult(receiver, $composer, ComposeUiUtils.spreadBitPairs(_$dirty), bits);
                return Unit;
        }
    }
}
