package unnamed;

public abstract class PaddingModifiers {
    public static final UiModifier leadingSpacer;
    public static final UiModifier trailingSpacer;

    static {
        // Leading spacer pads 10 at the start and the trailing spacer pads 10 at the end, both
        // with pointer input on.
        SpacerBlock spacerBlock = new SpacerBlock(0);
        ModifierCompanion modifierCompanion = ModifierCompanion.instance;
        leadingSpacer = ComposeHelpers.padDefaults(ModifierUtils.withPointerInput(ModifierExtensions.attach(modifierCompanion, spacerBlock), true, new SpacerConfig(1)), 10.0f, 0.0f, 2);
        trailingSpacer = ComposeHelpers.padDefaults(ModifierUtils.withPointerInput(ModifierExtensions.attach(modifierCompanion, new SpacerBlock(1)), true, new SpacerConfig(1)), 0.0f, 10.0f, 1);
    }
}
