package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * The body of the setup screens' text slots (SettingsContentSlots): a text of one string resource.
 * As a slot of a text field (label, placeholder, supporting text) it is invoked with (composer,
 * changed); as the content of a button it is invoked with (row scope, composer, changed).
 */
public final class SettingsSlotText implements BinaryOperation, TriFunction, kotlin.jvm.internal.FunctionBase<Object> {
    public final int resId;

    public SettingsSlotText(int resId) {
        this.resId = resId;
    }

    /**
     * The arity a Kotlin cast reads: the runtime's composable lambda (a ComposableBlock's) invokes a button's
     * content with three values; the text-field slots reach it through ComposableContent's plain Java cast.
     */
    @Override
    public int getArity() {
        return 3;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = ((Integer) changed).intValue();
        // Bit 1 alone means "unchanged": the text is skipped when the composer allows it.
        if (c.shouldExecute((flags & 3) != 2, flags & 1)) {
            // The mask 262142 has every one of the low eighteen bits set except bit 0, so only the
            // text is passed and every other argument is left to its default.
            ModelInfoBox.text(StringResources.string(this.resId, c), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object apply(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = ((Integer) changed).intValue();
        // Here the row scope's bits are not read; only bits 0 and 4 count. flags 16 may skip;
        // flags 17 has the force bit and always runs.
        if (c.shouldExecute((flags & 17) != 16, flags & 1)) {
            ModelInfoBox.text(StringResources.string(this.resId, c), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
