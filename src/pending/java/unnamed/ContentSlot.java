/*
 * Composable slot lambda that wraps optional content in a keyed composable lambda, keeps the
 * latest one in a remembered MutableState, and emits one layout node using a box measure policy
 * aligned to Alignments.topStart. apply first updates the state. It then creates or reuses the
 * node and sets its measure policy, composition locals, key hash and modifier. Last, inside that
 * node, it calls the stored content with changed flags 0.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;

public final class ContentSlot implements TriFunction {
    public final BinaryOperation content;
    public final long key;

    public ContentSlot(BinaryOperation content, long key) {
        this.content = content;
        this.key = key;
    }

    @Override
    public final Object apply(Object scopeObj, Object composerObj, Object changedObj) {
        LayoutScope $this$BottomSheetScaffold = (LayoutScope) scopeObj;
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        DpValue2 defaultPadding = ThemedComponents.defaultPadding;
        BinaryOperation $sheetContent = this.content;
        ComposableLambda5 sheetContent = null;
        // Present and absent content use different replace-group keys, so the composer keeps the
        // two shapes apart.
        if ($sheetContent != null) {
            composer.startReplaceGroup(-1219055576);
            sheetContent = FileUtils.composableLambda(-566924201, new ContentBlock(key, $sheetContent, 0), composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1218863531);
            composer.endReplaceGroup();
        }
        // On first composition the slot holds ComposerHolder.Empty, so a new MutableState is
        // created and stored; later passes reuse it.
        Object rememberedValue = composer.rememberedValue();
        if (rememberedValue == ComposerHolder.Empty) {
            rememberedValue = Lazies.mutableStateOf(sheetContent);
            composer.updateValue(rememberedValue);
        }
        MutableState contentState = (MutableState) rememberedValue;
        // A null content never clears the state, so content shown once keeps rendering until other
        // content replaces it.
        if (sheetContent != null) {
            contentState.setValue(sheetContent);
        }
        MeasurePolicy defaultBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignments.topStart, false);
        int currentCompositeKeyHash = CompositionKeys.currentCompositeKeyHash(composer);
        CompositionLocalMap currentCompositionScope = composer.currentCompositionScope();
        Modifier materialize = CoroutineLauncher.materialize(composer, Companion.instance);
        Defaults.DEFAULT_SPEC.getClass();
        PlatformOptions constructor = NodeConstants.constructor;
        composer.startReusableNode();
        // While inserting, a new node is created with the constructor; otherwise the existing node
        // is reused.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        TextRange.set(composer, NodeConstants.setMeasurePolicy, defaultBoxMeasurePolicy);
        TextRange.set(composer, NodeConstants.setLocals, currentCompositionScope);
        NodeSetter setKeyHash = NodeConstants.setCompositeKeyHash;
        // The key hash is written only for a new node, or when it differs from the remembered one.
        if (composer.getInserting() || !Objects2.equalsSafe(composer.rememberedValue(), currentCompositeKeyHash)) {
            NodeUpdates.applyKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setKeyHash);
        }
        TextRange.set(composer, NodeConstants.setModifier, materialize);
        BinaryOperation binaryOperation = (BinaryOperation) contentState.getValue();
        if (binaryOperation == null) {
            composer.startReplaceGroup(-2101783313);
        } else {
            composer.startReplaceGroup(-344894126);
            binaryOperation.apply(composer, 0);
        }
        composer.endReplaceGroup();
        composer.endNode();
        return UnitValue.instance;
    }

}
