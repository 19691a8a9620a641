/*
 * Runs one of two composable bodies, picked by kind, which each constructor fixes: 0 holds a text
 * style and 1 holds a composable lambda. invoke takes the composer and an int of change bits, and
 * either emits content or skips the group. Kind 0 passes the color, the style and a lambda built
 * from sizeDp to BaseAction.m. Kind 1 opens a sized, clipped box node, provides the color and a
 * text style, and closes the node.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;

public final class ContentLambda6 implements BinaryOperation {
    /**
     * Holds a TextStyleSpec when kind is 0 and a ComposableLambda5 when kind is 1, and invoke
     * casts it by kind, so this pairing must hold.
     */
    public final Object content;
    public final long color;
    public final float sizeDp;
    public final int kind;

    public ContentLambda6(long color, TextStyleSpec content, float sizeDp) {
        kind = 0;
        this.color = color;
        this.content = content;
        this.sizeDp = sizeDp;
    }

    public ContentLambda6(float sizeDp, long color, ComposableLambda5 content) {
        kind = 1;
        this.sizeDp = sizeDp;
        this.color = color;
        this.content = content;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Unit unit = UnitValue.instance;
        switch (kind) {
            case 0: {
                NodeComposer composer = (NodeComposer) arg1;
                int intValue = ((Number) arg2).intValue();
                // The body runs only if shouldExecute agrees. With arg2 equal to 2, the first
                // argument is false and the second is 0. With arg2 equal to 3, they are true and
                // 1.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    long col = color;
                    TextStyleSpec st = ((TextStyleSpec) content);
                    ComposableLambda5 lambda = ComposableLambdas.C(-1767363041, new TextContent(this.sizeDp), composer);
                    BaseAction.m(col, st, lambda, composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // This branch is reached for every kind other than 0, but only the second constructor
            // sets another value.
            default: {
                NodeComposer composer = (NodeComposer) arg1;
                int intValue = ((Number) arg2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    DpValue2 dp = CornerShapes.a;

                    float w = 40.0f, h = 24.0f, size = sizeDp;
                    Modifier companion = ModifierCompanion.b;
                    Modifier sized = SizeModifiers.n(companion, w, h, size, 8);
                    Modifier clipped = ClipModifiers.I(sized, dp);
                    ComposableLambda5 lambda = (ComposableLambda5) content;

                    boolean propagate = false;
                    Alignments horizontal = Alignments.l;
                    PlatformConfigMatcher boxMeasurePolicy = BoxLayouts.d(horizontal, propagate);
                    int compositeKeyHash = ComposerKeys.H(composer);
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier composed = CoroutineLauncher.E(composer, clipped);

                    Defaults.g.getClass();
                    PlatformOptions constructor = NodeProperties.b;
                    // The node started here must be closed by the endNode call below. A new node
                    // is created only while inserting, and otherwise the existing one is reused.
                    composer.startReusableNode();

                    if (composer.getInserting()) composer.createNode(constructor);
                    else composer.useNode();

                    NodeUpdates.n(composer, NodeProperties.f, boxMeasurePolicy);
                    NodeUpdates.n(composer, NodeProperties.e, currentCompositionLocalMap);

                    NodeSetter compositeKey = NodeProperties.g;
                    // The composite key is rewritten only when inserting or when the remembered
                    // value no longer matches the current hash, so recompositions with no change
                    // skip the write.
                    if (composer.getInserting() || !Objects2.q(composer.rememberedValue(), compositeKeyHash)) {
                        HashRotate.u(compositeKeyHash, composer, compositeKeyHash, compositeKey);
                    }

                    NodeUpdates.n(composer, NodeProperties.d, composed);

                    // The text color and the text style are handed together with the lambda to
                    // LocalProviders.c.
                    StreamingTextParser[] providedValues = new StreamingTextParser[2];
                    TextStyleSpec textStyle = TextStyle2.a(CoroutineLauncher.x, composer);
                    long textColor = color;
                    StreamingTextParser providedValue = HashRotate.i(textColor, DefaultEncoderHolder.a);
                    providedValues[0] = providedValue;
                    providedValues[1] = ValueSourceHolder.a.a(textStyle);
                    LocalProviders.c(providedValues, lambda, composer, 8);

                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
