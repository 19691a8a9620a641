/*
 * Composable body, invoked as a two-argument operation taking the composer and change flags, that
 * lays out a text field's decoration. It emits an outer layout node with a remembered measure
 * policy and a minimum-size modifier. That node holds an animated leading slot, a padded row
 * around the content, and an animated trailing slot. The slots are tagged with the layout ids
 * leadingIcon, label and trailingIcon. Both icon slots enter by expanding and fading in and leave
 * by shrinking and fading out, using four motion specs looked up through the composer.
 */
package unnamed;

import androidx.compose.ui.Alignment;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;

public final class TextFieldSlots implements BinaryOperation {
    public final float width;
    public final ClickAction insets;
    public final BinaryOperation trailingIcon;
    public final long color;
    public final ComposableLambda5 content;
    public final long contentColor;

    public TextFieldSlots(float width, ClickAction insets, BinaryOperation trailingIcon, long color, ComposableLambda5 content, long contentColor) {
        this.width = width;
        this.insets = insets;
        this.trailingIcon = trailingIcon;
        this.color = color;
        this.content = content;
        this.contentColor = contentColor;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Runs unless the single change slot reports unchanged with no forced recomposition; in
        // that case the whole node group is skipped.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            FiniteSpec slowEffects = MemoryStatusWriter.motionSpec(MotionPreset.SlowEffects, composer);
            FiniteSpec fastEffects = MemoryStatusWriter.motionSpec(MotionPreset.FastEffects, composer);
            FiniteSpec fastSpatial = MemoryStatusWriter.motionSpec(MotionPreset.FastSpatial, composer);
            FiniteSpec defaultEffects = MemoryStatusWriter.motionSpec(MotionPreset.DefaultEffects, composer);
            Modifier rootModifier = ComposeHelpers.padding(SizeModifiers.minSize(ModifierCompanion.instance, 0.0f, this.width, 1), this.insets);
            boolean hasTrailingIcon = false;
            Object remembered = composer.rememberedValue();
            // The measure policy is created on first composition at this position and reused on
            // later passes.
            if (remembered == ComposerHolder.empty) {
                remembered = new RememberHolder();
                composer.updateRememberedValue(remembered);
            }
            RememberHolder measurePolicy = (RememberHolder) remembered;
            int keyHash = SharedHelpers.currentKeyHash(composer);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = CoroutineLauncher.materialize(composer, rootModifier);
            NodeKey nodeFactory = NodeComponents.create;
            // On first composition a new node is created; later passes reuse the existing node.
            // The measure policy, locals, key hash and modifier are then written to it in that
            // order.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, NodeComponents.setMeasurePolicy, measurePolicy);
            NodeUpdates.set(composer, NodeComponents.setLocals, locals);
            NodeUpdater setKeyHash = NodeComponents.setKeyHash;
            // The key hash is written only when inserting or when the remembered hash differs,
            // which avoids a redundant update on unchanged passes.
            if (composer.getInserting() || !Objects2.equal(composer.rememberedValue(), keyHash)) {
                HashRotate.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdates.set(composer, NodeComponents.setModifier, materialized);
            Modifier leadingModifier = TokenCounterFactory.layoutId(ModifierCompanion.instance, "leadingIcon");
            Alignment.Vertical leadingAlignment = Alignments.start;
            // Each icon slot expands from or shrinks toward its own edge alignment while fading.
            // The spatial spec drives the expansion and the effects specs drive the fades.
            EnterAnimation leadingEnter = TransitionFactory.expandIn(fastSpatial, leadingAlignment).plus(TransitionFactory.fadeIn(slowEffects, 2));
            ExitAnimation leadingExit = TransitionFactory.shrinkOut(defaultEffects, leadingAlignment).plus(TransitionFactory.fadeOut(fastEffects, 2));
            ComposableLambda5 leadingContent = FileUtils.composableLambda(687705959, new ColorContent(this.color), composer);
            TokenCounterFactory.animatedVisibility(false, leadingModifier, leadingEnter, leadingExit, null, leadingContent, composer, 196656, 16);
            Modifier labelModifier = TokenCounterFactory.layoutId(ModifierCompanion.instance, "label");
            PaddingSpec defaultPadding = TextFieldSlotDefaults.padding;
            // The label row gets 8 units of horizontal padding and none vertically.
            Modifier paddedLabel = ComposeHelpers.paddingSymmetric(labelModifier, 8.0f, 0.0f, 2);
            // The label row is a nested node built the same way as the outer one, but with a
            // start-arranged, vertically centered row policy.
            MeasurePolicyImpl rowPolicy = RowLayout.measurePolicy(LayoutConstants.start, Alignments.centerVertically, composer, 54);
            int labelKeyHash = SharedHelpers.currentKeyHash(composer);
            CompositionLocalMap labelLocals = composer.getCurrentCompositionLocalMap();
            Modifier labelMaterialized = CoroutineLauncher.materialize(composer, paddedLabel);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, NodeComponents.setMeasurePolicy, rowPolicy);
            NodeUpdates.set(composer, NodeComponents.setLocals, labelLocals);
            if (composer.getInserting() || !Objects2.equal(composer.rememberedValue(), labelKeyHash)) {
                HashRotate.updateKeyHash(labelKeyHash, composer, labelKeyHash, setKeyHash);
            }
            NodeUpdates.set(composer, NodeComponents.setModifier, labelMaterialized);
            // Emits the content inside the row and closes the row's node here, since the only
            // explicit endNode below closes the outer node. The trailing slot therefore becomes
            // the next child of the outer node.
            HashRotate.invokeAndEnd(0, this.content, composer, true);
            Modifier trailingModifier = TokenCounterFactory.layoutId(ModifierCompanion.instance, "trailingIcon");
            BinaryOperation trailingIcon = this.trailingIcon;
            // The trailing slot animates in when a trailing icon is set and out when it is null.
            if (trailingIcon != null) {
                hasTrailingIcon = true;
            }
            Alignment.Vertical trailingAlignment = Alignments.end;
            TokenCounterFactory.animatedVisibility(hasTrailingIcon, trailingModifier, TransitionFactory.expandIn(fastSpatial, trailingAlignment).plus(TransitionFactory.fadeIn(slowEffects, 2)), TransitionFactory.shrinkOut(defaultEffects, trailingAlignment).plus(TransitionFactory.fadeOut(fastEffects, 2)), null, FileUtils.composableLambda(1905252304, new LabelContent(trailingIcon, this.contentColor), composer), composer, 196656, 16);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // Always returns the Unit value, whether the body ran or was skipped.
        return UnitValue.INSTANCE;
    }
}
