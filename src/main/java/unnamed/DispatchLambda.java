/*
 * Holds a text string and a selector, and when called as a three-argument function it runs one of
 * two composable bodies, with the composer as the second argument and the change flags as the
 * third. Selector 0 shows the text alone with default styling. Every other selector builds a
 * full-width row padded by 16 that holds a 24-unit add icon followed by the text in the
 * body-medium style, both tinted with the current content color. The icon vector is built on first
 * use and kept in a shared static field for later calls. Both bodies skip to the group end when
 * shouldExecute declines.
 */
package unnamed;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;

public final class DispatchLambda implements TriFunction {
    /**
     * Picks the body in apply: 0 shows plain text, and any other value shows the icon row.
     */
    public final int switchId;
    public final String text;

    public DispatchLambda(String text, int switchId) {
        this.switchId = switchId;
        this.text = text;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        Unit unitValue = UnitValue.instance;
        switch (this.switchId) {
            case 0: {
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // The first argument is never read. When shouldExecute returns false,
                // skipToGroupEnd keeps the previous output instead of composing again.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    ShapeProvider.showText(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            default: {
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    Modifier companion = ModifierCompanion.companion;
                    // Full width is applied first and the 16 of padding second, so the padding
                    // sits inside the filled width.
                    Modifier padAll = ComposeHelpers.padAll(SizeModifiers.fillWidth(companion, 1.0f), 16.0f);
                    Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
                    MeasurePolicy rowMeasurePolicy = RowLayouts.rowMeasurePolicy(SpacingLayouts.layoutZero, centerVertically, composer, 54);
                    // The compound key hash and the current composition locals are captured before
                    // the node starts, so the setters below can write them into it.
                    int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier applyModifier = CoroutineLauncher.applyModifier(composer, padAll);
                    Defaults.DEFAULT_SPEC.getClass();
                    PlatformOptions constructor = NodeSetters.Constructor;
                    // A new node is created only while the composer is inserting; on recomposition
                    // the existing node is reused. In both cases the setters then update its
                    // measure policy, locals, key hash, init hook and modifier before the children
                    // are emitted, and endNode closes the node.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    TextRange.set(composer, NodeSetters.SetMeasurePolicy, rowMeasurePolicy);
                    TextRange.set(composer, NodeSetters.SetResolvedCompositionLocals, locals);
                    TextRange.setInt(composer, hashCode, NodeSetters.setKeyHash);
                    TextRange.init(composer, NodeSetters.INIT);
                    TextRange.set(composer, NodeSetters.SetModifier, applyModifier);
                    ImageVector addIcon = ContextRunner.addIcon;
                    // The icon is built only once: the outline on a 24 by 24 viewport is turned
                    // into a vector and stored in ContextRunner.addIcon, so later calls skip the
                    // construction.
                    if (addIcon == null) {
                        ImageVector.Builder vectorBuilder = DispatchLambdaBridge.vectorBuilder("Filled.Add", 24.0f, 24.0f, 24.0f, 24.0f);
                        int defaultColor = VectorKt.getDefaultFillType();
                        ColorPainter colorPainter = new ColorPainter(ColorUtils2.DEFAULT_COLOR);
                        PathBuilder pathBuilder = new PathBuilder();
                        pathBuilder.moveTo(19.0f, 13.0f);
                        pathBuilder.horizontalLineToRelative(-6.0f);
                        pathBuilder.verticalLineToRelative(6.0f);
                        pathBuilder.horizontalLineToRelative(-2.0f);
                        pathBuilder.verticalLineToRelative(-6.0f);
                        pathBuilder.horizontalLineTo(5.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.horizontalLineToRelative(6.0f);
                        pathBuilder.verticalLineTo(5.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineToRelative(6.0f);
                        pathBuilder.horizontalLineToRelative(6.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.close();
                        DispatchLambdaBridge.addPath(vectorBuilder, pathBuilder.getNodes(), colorPainter, 1.0f, 2, 1.0f);
                        addIcon = vectorBuilder.build();
                        ContextRunner.addIcon = addIcon;
                    }
                    ProvidableCompositionLocal contentColorLocal = ContentColorKt.getLocalContentColor();
                    // Both the icon and the text take their tint from the local content color.
                    long iconColor = DispatchLambdaBridge.colorValue(composer.consume(contentColorLocal));
                    IconKt.Icon(addIcon, null, SizeModifiers.size(companion, 24.0f), iconColor, composer, 432, 0);
                    TextStyle textStyle = ((Typography) composer.consume(TypographyLocals.LOCAL)).getBodyMedium();
                    long textColor = DispatchLambdaBridge.colorValue(composer.consume(contentColorLocal));
                    // Only the first edge gets 8 of padding, which spaces the text away from the
                    // icon.
                    Modifier padEdgesDefaults = ComposeHelpers.padEdgesDefaults(companion, 8.0f, 0.0f, 0.0f, 0.0f, 14);
                    ShapeProvider.showText(this.text, padEdgesDefaults, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 131064);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }
}
