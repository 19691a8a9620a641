/*
 * Composable body of a clickable surface: it takes modifier, shape, color, elevations, border,
 * interaction source, enabled flag, click handler and content, and emits one box layout node that
 * holds the content. The color is resolved against the tonal elevation, the shadow elevation is
 * converted to pixels with the current density, and the surface and clickable modifiers are
 * chained before the node is created or reused.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;

public final class ComposeBlockLambda implements BinaryOperation {
    public final Modifier modifier;
    public final ContentAlignment shape;
    public final long color;
    public final float tonalElevation;
    public final BorderStroke border;
    public final InteractionTracker interactionSource;
    public final boolean enabled;
    public final ClickHandler onClick;
    public final float shadowElevation;
    public final ComposableLambda5 content;

    public ComposeBlockLambda(Modifier modifier, ContentAlignment shape, long color, float tonalElevation,
            BorderStroke border, InteractionTracker interactionSource, boolean enabled, ClickHandler onClick,
            float shadowElevation, ComposableLambda5 content) {
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.tonalElevation = tonalElevation;
        this.border = border;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.onClick = onClick;
        this.shadowElevation = shadowElevation;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // (intValue & 3) == 2 means no inputs changed; then, if the composer allows skipping, the
        // body is skipped via skipToGroupEnd.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            ThemeKey themeKey = ThemeKeys.DEFAULT;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier modifierO = this.modifier.then(emptyModifier);
            long jG = SurfaceUtils.resolveColor(this.color, this.tonalElevation, composer);
            Object density = composer.consume(CompositionLocals.density);
            float shadow = this.shadowElevation;
            float fC = ((Density) density).toPx(shadow);
            Modifier modifier2 = SurfaceUtils.applySurface(modifierO, this.shape, jG, this.border, fC);
            BorderSpec gr = BorderSpecs.create(0.0f, 7, 0L, false);
            ClickHandler q = this.onClick;
            Modifier modifierF = InteractiveModifiers.minimumSize(
                    Animations.clickable(modifier2, this.interactionSource, gr, this.enabled, null, q, 24));
            LayoutPolicy measurePolicy = BoxLayouts.policyFor(Alignments.defaultAlignment, true);
            // The key hash and composition-local map are captured before the node starts, because
            // both are written into the node below.
            int i = ComposeKeys.currentKeyHash(composer);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier modifierE = ModifierMaterializer.materialize(composer, modifierF);
            Defaults.INSTANCE.getClass();
            PlatformOptions pl = NodeSetters.factory;
            // While inserting, a new node is created from the factory; otherwise the existing node
            // at this position is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(pl);
            } else {
                composer.useNode();
            }
            TextUtilsKt.update(composer, NodeSetters.measurePolicy, measurePolicy);
            TextUtilsKt.update(composer, NodeSetters.locals, locals);
            ContentLambdas igVar = NodeSetters.keyHash;
            // The key hash is written only on insertion or when the remembered value differs from
            // the current hash.
            if (composer.getInserting() || !Objects2.areEqual(composer.rememberedValue(), Integer.valueOf(i))) {
                ComposeHelpers.setKeyHash(i, composer, i, igVar);
            }
            TextUtilsKt.update(composer, NodeSetters.modifier, modifierE);
            // Content is invoked with changed flags 0, inside the node just set up.
            ComposeHelpers.invokeContent(0, this.content, composer, true);
        } else {
            // Nothing changed and skipping is allowed, so the previous output of this group is
            // kept.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
