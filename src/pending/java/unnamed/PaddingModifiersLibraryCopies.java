package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Second copy, not built: the two spacer modifiers of PaddingModifiers (library code with pointer
 * input, SpacerBlock/SpacerConfig unknown); no app line reads them. Moved here verbatim from
 * PaddingModifiers.java (decision D-MIXED).
 */
final class PaddingModifiersLibraryCopies {
    public static final Modifier leadingSpacer;
    public static final Modifier trailingSpacer;

    static {
        // Leading spacer pads 10 at the start and the trailing spacer pads 10 at the end, both
        // with pointer input on.
        SpacerBlock spacerBlock = new SpacerBlock(0);
        // Both spacers start from the same companion instance. Each attaches its own SpacerBlock,
        // with 0 for the leading spacer and 1 for the trailing one.
        Modifier modifierCompanion = ModifierCompanion.instance;
        leadingSpacer = ComposeHelpers.padDefaults(ModifierUtils.withPointerInput(ModifierExtensions.attach(modifierCompanion, spacerBlock), true, new SpacerConfig(1)), 10.0f, 0.0f, 2);
        // This is the same chain as leadingSpacer, but the two padding values are swapped and the
        // final argument is 1 instead of 2.
        trailingSpacer = ComposeHelpers.padDefaults(ModifierUtils.withPointerInput(ModifierExtensions.attach(modifierCompanion, new SpacerBlock(1)), true, new SpacerConfig(1)), 0.0f, 10.0f, 1);
    }
}
