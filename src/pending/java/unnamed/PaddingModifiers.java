package unnamed;

import androidx.compose.ui.Modifier;

public abstract class PaddingModifiers {
    public static final Modifier leadingSpacer;
    public static final Modifier trailingSpacer;

    static {
        // Leading spacer pads 10 at the start and the trailing spacer pads 10 at the end, both
        // with pointer input on.
        SpacerBlock spacerBlock = new SpacerBlock(0);
        Modifier modifierCompanion = ModifierCompanion.instance;
        leadingSpacer = ComposeHelpers.padDefaults(ModifierUtils.withPointerInput(ModifierExtensions.attach(modifierCompanion, spacerBlock), true, new SpacerConfig(1)), 10.0f, 0.0f, 2);
        trailingSpacer = ComposeHelpers.padDefaults(ModifierUtils.withPointerInput(ModifierExtensions.attach(modifierCompanion, new SpacerBlock(1)), true, new SpacerConfig(1)), 0.0f, 10.0f, 1);
    }

    /** Symmetric padding: horizontal on the left and right, vertical on the top and bottom. */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return DpKt.padding(modifier, horizontal, vertical, 0);
    }
}
