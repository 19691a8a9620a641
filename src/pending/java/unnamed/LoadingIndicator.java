/*
 * A Compose function that emits one box node centred in its space and renders a loading indicator
 * inside it through LoadingDefaults.render. It remembers three values across recompositions: a
 * LoadingState built from a 4 dp offset in pixels, a label composable showing the load string, and
 * a MutationSource. It follows the restart-group protocol: it skips its body when the composer
 * allows and registers a block to rerun itself with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;

public abstract class LoadingIndicator {
    /**
     * The animation spec is built once when the class loads and is shared by every caller.
     */
    public static final AnimSpec SPEC = Animations.tween(300, 0, Easings.DEFAULT, 2);

    public static final void loadingIndicator(ComposableContent composableLambda, Composer composer, int i) {
        composer.startRestartGroup(1033612924);
        // The bit test decides whether the body must run. For example, i = 18 gives 18 & 0x13 =
        // 18, so the first argument is false and the composer may skip. i = 0 makes it true.
        if (composer.shouldExecute((i & 0x13) != 18, i & 1)) {
            String stringResource = ResourceHelpers.stringResource(R.string.load, composer);
            AlignmentSpec alignment = Alignments.CENTER;
            AlignedSizeElement sizeLayoutElement = new AlignedSizeElement(alignment);
            LayoutPolicy measurePolicy = BoxLayouts.boxPolicy(Alignments.TOP_START, false);
            int keyHash = CompositionHelpers.currentKeyHash(composer);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier modifier = CoroutineLauncher.materialize(composer, sizeLayoutElement);
            PlatformOptions platformOptions = NodeFactories.CONSTRUCTOR;
            // The node is created only while inserting new content. On recomposition the existing
            // node is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(platformOptions);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.set(composer, NodeFactories.SET_MEASURE_POLICY, measurePolicy);
            RuntimeHelpers.set(composer, NodeFactories.SET_LOCALS, locals);
            UpdateFn setKeyHash = NodeFactories.SET_KEY_HASH;
            // The key hash is written only on insertion or when the remembered hash differs, which
            // avoids redundant node updates.
            if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                HashRotate.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            RuntimeHelpers.set(composer, NodeFactories.SET_MODIFIER, modifier);
            float defaultHeight = SizeDefaults.DEFAULT_HEIGHT;
            InsetSpec insets = LoadingDefaults.INSETS;
            // 4 dp is converted with the current density, for example 10 px at density 2.5.
            // Passing px to changed() rebuilds LoadingState whenever that pixel value changes.
            int px = ((DensityScope) composer.consume(CompositionLocals.LOCAL_DENSITY)).roundToPx(4.0f);
            boolean changed = composer.changed(px);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerHolder.EMPTY;
            // A new state is made only when the input changed or the slot is still empty.
            // Otherwise the remembered instance is reused.
            if (changed || remembered == empty) {
                remembered = new LoadingState(px);
                composer.updateRememberedValue(remembered);
            }
            LoadingState loadingState = (LoadingState) remembered;
            ComposableContent label = ComposableLambdas.remember(2059851063, new TextContentLambda(stringResource, 1), composer);
            MutationPolicy policy = Mutations.DEFAULT;
            // The non-short-circuit | makes both changed() calls run every time. Each call uses a
            // composer slot, so skipping one would misalign later remembered values.
            boolean policyChanged = composer.changed(false) | composer.changed(policy);
            Object rememberedSource = composer.rememberedValue();
            if (policyChanged || rememberedSource == empty) {
                rememberedSource = new MutationSource(policy);
                composer.updateRememberedValue(rememberedSource);
            }
            LoadingDefaults.render(loadingState, label, (MutationSource) rememberedSource, null, false, composableLambda, composer, 100663344);
            // Closes the node opened by startReusableNode before the restart group ends.
            composer.endNode();
        } else {
            // Nothing relevant changed, so the whole body is skipped and the previous output is
            // kept.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateRecord = composer.endRestartGroup();
        // The composer returns null when no recompose scope is needed. Otherwise the block replays
        // this call with the same content and flags.
        if (scopeUpdateRecord != null) {
            scopeUpdateRecord.updateScope(new ScopeBlock(composableLambda, i, 6));
        }
    }
}
