/*
 * Acts as a two-argument composable body whose behavior is picked by an integer variant and one
 * captured object. Variant -1 forwards both arguments to a captured Function2. Variants 0, 1 and 3
 * treat the first argument as the Composer and the second as an Int of changed flags, and either
 * emit UI or skip the group. Variant 0 emits a size-limited box with text semantics around caller
 * content, variant 1 emits a row, and variant 3 emits a text; any other variant throws
 * IllegalStateException.
 */
package unnamed;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class ComposableContent implements BinaryOperation {

    /**
     * Selects the branch in invoke; -1 marks the wrapping form built by the three-argument
     * constructor.
     */
    public final int variant;
    public final Object captured;

    public ComposableContent(int variant, Object captured) {
        this.variant = variant;
        this.captured = captured;
    }

    /** A composable lambda instance (key, tracked) over block: invoking it invokes block. */
    public ComposableContent(Object block, boolean tracked, int key) {
        // The tracked flag and key are not stored; only the block is kept, so invoke reduces to
        // calling it with both arguments.
        this.variant = -1;
        this.captured = block;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        if (this.variant == -1) {
            return ((kotlin.jvm.functions.Function2) this.captured).invoke(o, o1);
        }
        int variant = this.variant;
        Object empty = ComposerHolder.EMPTY;
        Modifier modifier = ModifierCompanion.INSTANCE;
        Unit unit = UnitValue.INSTANCE;
        Object captured = this.captured;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) o;
                int intValue = ((Number) o1).intValue();
                Input input = (Input) captured;
                // The low two bits of the changed flags equal to 2 mean the caller reports nothing
                // changed, so shouldExecute may return false and the group is skipped; bit 0 is
                // handed to shouldExecute as well.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    String label = StringResources.stringResource(2131558681, composer);
                    Modifier baseModifier = (Modifier) input.data;
                    // The caller's modifier from input.data gets size limits of 280 and 560 before
                    // semantics are added on top.
                    Modifier sizedModifier = SizeModifiers.sizeIn(baseModifier, 280.0F, 0.0F, 560.0F, 10);
                    boolean changed = composer.changed(label);
                    Object remembered = composer.rememberedValue();
                    // The semantics object is rebuilt only when the label string changed or
                    // nothing is remembered yet (the EMPTY sentinel), so recompositions with the
                    // same label reuse it.
                    if (changed || remembered == empty) {
                        remembered = new TextSemantics(label, 9);
                        composer.updateRememberedValue(remembered);
                    }
                    Modifier semanticModifier = sizedModifier.then(SemanticsModifiers.semantics(modifier, false, (UnaryOperation) remembered));
                    MeasurePolicy measurePolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignments.boxAlignment, true);
                    int keyHash = ComposeHelpers.currentCompositeKeyHash(composer);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = CoroutineLauncher.materializeModifier(composer, semanticModifier);
                    NodeFactory factory = ComposeUiNodeSetters.nodeConstructor;
                    // Node emission keeps a fixed order: start the reusable node, create it on
                    // first insertion or reuse the existing one, then set measure policy,
                    // composition locals, key hash and modifier before any content runs.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, ComposeUiNodeSetters.setMeasurePolicy, measurePolicy);
                    NodeUpdater.set(composer, ComposeUiNodeSetters.setLocalMap, localMap);
                    NodeSetter keyHashSetter = ComposeUiNodeSetters.setCompositeKeyHash;
                    // The key hash is reapplied only on insertion or when it differs from the
                    // remembered value, which avoids a write on every recomposition.
                    if (composer.getInserting() || !CommonUtils.areEqual(composer.rememberedValue(), keyHash)) {
                        ComposeNodeHelpers.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
                    }
                    NodeUpdater.set(composer, ComposeUiNodeSetters.setModifier, materialized);
                    // Runs the caller's content inside the box node just configured.
                    ComposeNodeHelpers.invokeContent(0, (ComposableLambda5) input.content, composer, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) o;
                int intValue = ((Number) o1).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Alignment.Vertical alignment = Alignments.verticalAlignment;
                    TernaryOperation rowContent = ((RowContentHolder) captured).content;
                    // The vertical alignment and the default horizontal arrangement feed the row's
                    // measure policy.
                    MeasurePolicy measurePolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.defaultHorizontal, alignment, composer, 54);
                    int keyHash = ComposeHelpers.currentCompositeKeyHash(composer);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = CoroutineLauncher.materializeModifier(composer, modifier);
                    NodeFactory factory = ComposeUiNodeSetters.nodeConstructor;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, ComposeUiNodeSetters.setMeasurePolicy, measurePolicy);
                    NodeUpdater.set(composer, ComposeUiNodeSetters.setLocalMap, localMap);
                    NodeSetter keyHashSetter = ComposeUiNodeSetters.setCompositeKeyHash;
                    if (composer.getInserting() || !CommonUtils.areEqual(composer.rememberedValue(), keyHash)) {
                        ComposeNodeHelpers.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
                    }
                    NodeUpdater.set(composer, ComposeUiNodeSetters.setModifier, materialized);
                    Integer integer = 6;
                    // The row content receives the shared row scope and the constant flag value 6.
                    rowContent.apply(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE, composer, integer);
                    // Closes the node opened by startReusableNode; without it the composer's node
                    // nesting would stay open.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) o;
                int intValue = ((Number) o1).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Shows the captured string, with every other text parameter left to its
                    // default as selected by the trailing mask argument.
                    TextComposables.text((String) captured, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                            262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Any variant other than -1, 0, 1 and 3 ends here, 2 included.
            default: {
                throw new IllegalStateException("ComposableContent has no variant " + variant + " here (the variants nothing creates are in ComposableContentUncreatedKinds)");
            }
        }
    }
}
