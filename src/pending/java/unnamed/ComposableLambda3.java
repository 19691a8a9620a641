/*
 * Restores a recorded call to CoroutineUtils.selectableItem: the constructor stores the arguments
 * and each invoke replays them with the given composer, keeping no state between calls.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Forwards the captured item arguments to selectableItem, adding the forced-recompose bit 1 before
 * spreading the changed flags.
 */
public final class ComposableLambda3 implements BinaryOperation {
    public final String id;
    public final long cost;
    public final ValueSource onClick;
    public final boolean isSelected;
    public final Modifier backgroundModifier;
    /**
     * Despite its name, an int of changed flags, not a modifier.
     */
    public final int additionalModifier;
    public final int nodeFlags;

    public ComposableLambda3(String str, long j, ValueSource valueSource, boolean z, Modifier modifier, int i, int i2) {
        this.id = str;
        this.cost = j;
        this.onClick = valueSource;
        this.isSelected = z;
        this.backgroundModifier = modifier;
        this.additionalModifier = i;
        this.nodeFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PlatformAdapter composer = (PlatformAdapter) obj;
        Modifier modifier2 = this.backgroundModifier;
        // For a stored value of 6, spreadBitPairs receives 7, while nodeFlags is passed unchanged.
        CoroutineUtils.selectableItem(this.id, this.cost, this.onClick, this.isSelected, modifier2, composer, ChangedFlags.spreadBitPairs(this.additionalModifier | 1), this.nodeFlags);
        return UnitValue.instance;
    }
}
