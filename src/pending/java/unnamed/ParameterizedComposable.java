/*
 * Stores fifteen constructor values in final fields and replays them on invoke, where the first
 * argument is cast to Composer and the second is ignored. Only the two flag words are altered
 * before the call; every other field passes through in constructor order.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;

/**
 * Captured arguments for restarting the model menu panel. Restarting calls the panel again with
 * the same values.
 */
public final class ParameterizedComposable implements TwoArgFunction {
    public final boolean expanded;
    public final float width;
    public final float offset;
    public final int count;
    public final long primaryColor;
    public final long secondaryColor;
    public final List items;
    public final ModelSelectionOption option;
    public final ModelDescriptor descriptor;
    public final ValueSource onDismiss;
    public final ValueSource onClick;
    public final ValueTransform onSelect;
    public final ValueTransform onChange;
    /**
     * Change flags from the first call; bit 0 is forced on when invoke runs.
     */
    public final int changed;
    /**
     * Flags for defaulted parameters, spread at invoke but otherwise used as stored.
     */
    public final int changedDefaults;

    /**
     * Each argument maps to one field in order; nothing is checked or copied, so the list is held
     * by reference.
     */
    public ParameterizedComposable(boolean z, float f, float f2, int i, long j, long j2, List list, ModelSelectionOption modelSelectionOption, ModelDescriptor modelDescriptor, ValueSource valueSource, ValueSource valueSource2, ValueTransform valueTransform, ValueTransform valueTransform2, int i2, int i3) {
        this.expanded = z;
        this.width = f;
        this.offset = f2;
        this.count = i;
        this.primaryColor = j;
        this.secondaryColor = j2;
        this.items = list;
        this.option = modelSelectionOption;
        this.descriptor = modelDescriptor;
        this.onDismiss = valueSource;
        this.onClick = valueSource2;
        this.onSelect = valueTransform;
        this.onChange = valueTransform2;
        this.changed = i2;
        this.changedDefaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer throws ClassCastException here, before the panel
        // runs.
        Composer composer = (Composer) obj;
        // Sets the lowest bit so the call is forced to run again, then spreads the change flags to
        // the layout the callee expects.
        int spreadChanged = ComposeUiUtils.spreadBitPairs(this.changed | 1);
        // Unlike the change flags, the default flags get no forcing bit before spreading.
        int spreadDefaults = ComposeUiUtils.spreadBitPairs(this.changedDefaults);
        ComposeUiUtils.ModelMenuPanel(this.expanded, this.width, this.offset, this.count, this.primaryColor, this.secondaryColor, this.items, this.option, this.descriptor, this.onDismiss, this.onClick, this.onSelect, this.onChange, composer, spreadChanged, spreadDefaults);
        // The result is always the same unit instance, whatever the panel does.
        return UnitValue.instance;
    }
}
