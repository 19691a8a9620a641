/*
 * A two-argument composable callback that renders text for a CardKt status, with variant choosing
 * among three renderings. Variant 0 passes the status to ScopeLabel. Variants 1 and 2 show a card
 * whose string resource depends on whether the status is FAILED, and they skip the group when the
 * composer allows.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class StatusIndicator implements BinaryOperation {
    public final int variant;
    public final CardKt $status;

    /**
     * This overload always builds the variant 0 form; the int argument does not affect which
     * branch apply takes.
     */
    public StatusIndicator(CardKt cardKt, int i) {
        this.variant = 0;
        this.$status = cardKt;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                MemoryComposables.ScopeLabel(this.$status, composer, ComposeUiUtils.spreadBitPairs(1));
                return UnitValue.instance;
            case 1:
                Composer composer2 = (Composer) obj;
                int iIntValue2 = (Integer) obj2;
                // The change flags in the second argument decide whether to draw. If (flags & 3)
                // == 2, the first argument is false and the composer may skip to the end of the
                // group instead of drawing.
                if (composer2.shouldExecute((iIntValue2 & 3) != 2, iIntValue2 & 1)) {
                    CardKt cardKt = CardKt.FAILED;
                    CardKt cardKt2 = this.$status;
                    // The remaining arguments are defaults, as marked by the trailing bitmask.
                    // Only the text and the composer are supplied.
                    ShapeProvider.renderCard(CommonUtils2.getStringResource(cardKt2 == cardKt ? 2131558859 : 2131558861, composer2), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitValue.instance;
            default:
                Composer composer3 = (Composer) obj;
                int iIntValue3 = (Integer) obj2;
                if (composer3.shouldExecute((iIntValue3 & 3) != 2, iIntValue3 & 1)) {
                    CardKt cardKt3 = CardKt.FAILED;
                    CardKt cardKt4 = this.$status;
                    ShapeProvider.renderCard(CommonUtils2.getStringResource(cardKt4 == cardKt3 ? 2131558858 : 2131558860, composer3), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return UnitValue.instance;
        }
    }

    /**
     * The byte parameter only makes this signature differ from the other constructor, and the int
     * selects the apply branch directly.
     */
    public StatusIndicator(CardKt cardKt, int i, byte b) {
        this.variant = i;
        this.$status = cardKt;
    }
}
