/*
 * Re-runs a captured composable when Compose recomposes its scope: Compose calls invoke with a
 * composer, and kind decides what runs. For kind 27 the three captured objects are cast to
 * ProviderStatus's arguments, and that composable is called again with the stored changed mask
 * plus bit 1. For kind 2 it builds a layout node instead, using first as the modifier, second as
 * the coordinates state and third as the content. Any other kind throws IllegalStateException.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambdas of ComposeHelpers' composables with three captured arguments; kind picks the
 * composable re-invoked (with the same arguments and changed | 1) when its group is recomposed:
 * 27 = ProviderStatus(status, onRetry, onSkip) (kind 1, observeState, went out with ComposeHelpersLibraryCopies).
 * Kind 2 (four-argument form) is the content of ComposeHelpers.ThemedSurfaceContent: a box
 * (propagating min constraints) over the modifier that records its layout coordinates in the state
 * each time it is placed, around the content.
 */
public final class RestartLambda implements Function2<Composer, Integer, Unit> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int kind;

    public RestartLambda(Object first, Object second, Object third, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * With no changed mask given, the restart starts from 0, so the flags passed on become
     * updateChangedFlags(1).
     */
    public RestartLambda(Object first, Object second, Object third, int kind) {
        this(first, second, third, 0, kind);
    }

    @Override
    public Unit invoke(Composer composer, Integer changedFlags) {
        // Kind 2 uses the caller's changedFlags as given, not the stored changed mask.
        if (this.kind == 2) {
            coordinatesBox(composer, changedFlags);
            return Unit.INSTANCE;
        }
        // ORing 1 into the mask sets its lowest bit; for example, a stored 0 becomes 1 before
        // updateChangedFlags runs.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 27:
                ComposeHelpers.ProviderStatus((UiStatus) this.first, (ValueSource) this.second, (ValueSource) this.third, composer, flags);
                break;
            default:
                throw new IllegalStateException("RestartLambda has no composable of kind " + this.kind);
        }
        return Unit.INSTANCE;
    }

    private void coordinatesBox(Composer composer, int changed) {
        // The group is skipped only when the low two bits of changed equal 2 and the composer
        // allows skipping; the node and content from the earlier pass then stay as they were.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        MutableState coordinates = (MutableState) this.second;
        // The callback runs on each placement and stores the new coordinates in the state, so
        // readers of that state see positions after layout changes.
        Modifier modifier = OnGloballyPositionedModifierKt.onGloballyPositioned((Modifier) this.first, placed -> {
            coordinates.setValue(placed);
            return Unit.INSTANCE;
        });
        // true makes the box pass its minimum constraints on to the content.
        MeasurePolicy measurePolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignments.boxAlignment, true);
        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materialized = CoroutineLauncher.materializeModifier(composer, modifier);
        composer.startReusableNode();
        // A new node is created on first composition, and later passes reuse the existing one.
        if (composer.getInserting()) {
            composer.createNode(ComposeUiNodeSetters.nodeConstructor);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, ComposeUiNodeSetters.setMeasurePolicy, measurePolicy);
        NodeUpdater.set(composer, ComposeUiNodeSetters.setLocalMap, localMap);
        // The key hash is written only on insertion or when it differs from the remembered one.
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), keyHash)) {
            ComposeNodeHelpers.applyKeyHash(keyHash, composer, keyHash, ComposeUiNodeSetters.setCompositeKeyHash);
        }
        NodeUpdater.set(composer, ComposeUiNodeSetters.setModifier, materialized);
        // third is the content lambda, invoked inside the box.
        ComposeNodeHelpers.invokeContent(0, (kotlin.jvm.functions.Function2) this.third, composer, true);
    }
}
