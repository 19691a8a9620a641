/*
 * Implements a two-argument operation whose behavior is chosen by an integer variant fixed at
 * construction. Variant -1 forwards both arguments to a captured Function2. Variant 2 emits a
 * layout node with a semantics modifier and runs content held in a MutableState. Any other variant
 * shows the label text of a captured LabeledItem. The composable branches take a Composer and an
 * int of changed flags, and skip to the group end when the composer says the body need not run.
 */
package unnamed;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Second copy, not built: variant 2 and the default variant of ComposableContent, which no first-commit
 * file creates (SemanticsLambda and LabeledItem are unknown), moved here verbatim (session 6).
 */
final class ComposableContentUncreatedKinds implements BinaryOperation {

    /**
     * Selects the branch in invoke, which casts captured to the type that branch expects without
     * checking.
     */
    public final int variant;
    public final Object captured;

    public ComposableContentUncreatedKinds(int variant, Object captured) {
        this.variant = variant;
        this.captured = captured;
    }

    /** A composable lambda instance (key, tracked) over block: invoking it invokes block. */
    public ComposableContentUncreatedKinds(Object block, boolean tracked, int key) {
        // -1 routes every invoke straight to the block.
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
            case 2: {
                Composer composer = (Composer) o;
                int intValue = ((Number) o1).intValue();
                // The composer may skip the body when the low two bits of the flags equal 2; bit 0
                // is passed as the second argument.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The semantics lambda is remembered, so recompositions reuse the same
                    // instance instead of creating a new one.
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new SemanticsLambda(12);
                        composer.updateRememberedValue(remembered);
                    }
                    Modifier semanticModifier = SemanticsModifiers.semantics(modifier, false, (UnaryOperation) remembered);
                    MutableState holder = (MutableState) captured;
                    MeasurePolicy measurePolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignments.boxAlignment, false);
                    int keyHash = ComposeHelpers.currentCompositeKeyHash(composer);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = CoroutineLauncher.materializeModifier(composer, semanticModifier);
                    NodeFactory factory = ComposeUiNodeSetters.nodeConstructor;
                    // A node is created only while inserting. On recomposition the existing node
                    // is reused and the setters below update it. endNode must close each
                    // startReusableNode.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, ComposeUiNodeSetters.setMeasurePolicy, measurePolicy);
                    NodeUpdater.set(composer, ComposeUiNodeSetters.setLocalMap, localMap);
                    NodeSetter keyHashSetter = ComposeUiNodeSetters.setCompositeKeyHash;
                    // The key hash is written on insertion, or when the remembered value differs
                    // from it.
                    if (composer.getInserting() || !CommonUtils.areEqual(composer.rememberedValue(), keyHash)) {
                        ComposeNodeHelpers.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
                    }
                    NodeUpdater.set(composer, ComposeUiNodeSetters.setModifier, materialized);
                    ((BinaryOperation) holder.getValue()).apply(composer, 0);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) o;
                int intValue = ((Number) o1).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Only the label text is read from the captured item.
                    TextComposables.text(((LabeledItem) captured).label.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                            262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
