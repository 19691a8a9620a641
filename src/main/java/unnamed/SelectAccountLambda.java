/*
 * Holds the bodies of two nested composable lambdas, picked by switchId. Any id other than 0
 * provides sidePad through CurrentAccountProvider.LOCAL and renders a copy of this object with id
 * 0 inside it. Id 0 emits one layout node aligned to the top start, padded from InsetsLookup when
 * sidePad is set, and passes remembered pane and new-chat actions to the sidebarBackground
 * content. Both branches share every captured field, and each first asks the composer whether it
 * may skip.
 */
package unnamed;

import android.content.Context;

import java.util.WeakHashMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;

public final class SelectAccountLambda implements BinaryOperation {
    /**
     * Chooses the branch in apply; the constructor takes it as its last argument.
     */
    public final int switchId;
    public final boolean sidePad;
    public final kotlin.jvm.functions.Function5 sidebarBackground;
    public final ProviderViewModel backStackEntries;
    public final CoroutineScope onLogout;
    public final androidx.compose.material3.DrawerState onDeleteChat;
    public final Context permissionLauncher;
    public final SubmitCallback onBack;

    public SelectAccountLambda(boolean sidePad, kotlin.jvm.functions.Function5 sidebarBackground, ProviderViewModel backStackEntries, CoroutineScope onLogout, androidx.compose.material3.DrawerState onDeleteChat, Context permissionLauncher, SubmitCallback onBack, int switchId) {
        this.switchId = switchId;
        this.sidePad = sidePad;
        this.sidebarBackground = sidebarBackground;
        this.backStackEntries = backStackEntries;
        this.onLogout = onLogout;
        this.onDeleteChat = onDeleteChat;
        this.permissionLauncher = permissionLauncher;
        this.onBack = onBack;
    }

    @Override
    public final Object apply(Object first, Object second) {
        int switchId = this.switchId;
        Unit unitValue = UnitValue.instance;
        boolean z = false;
        switch (switchId) {
            case 0:
                {
                    Composer composer = (Composer) first;
                    int changedFlags = (Integer) second;
                    // When the low two bits of changedFlags equal 2, the first argument is false;
                    // shouldExecute weighs it together with bit 0 to decide between running the
                    // body and skipping to the group end.
                    if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                        Modifier modifier;
                        if (this.sidePad) {
                            // Each branch opens a replace group with its own key, so the composer
                            // can tell the two shapes apart when sidePad changes between
                            // recompositions.
                            composer.startReplaceGroup(2141764986);
                            Modifier base = ModifierDefaults.base;
                            WeakHashMap insetsCache = InsetsCache.instances;
                            modifier = ModifierOps.padded(base, InsetsLookup.of(composer).padding);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(2141917010);
                            composer.endReplaceGroup();
                            modifier = ModifierDefaults.base;
                        }
                        // Measure policy that places content at the top start; it and the next
                        // three values are written into the node below.
                        MeasurePolicy measurePolicy = BoxLayouts.rememberPolicy(Alignments.topStart, false);
                        int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        UiNode.Companion.getClass();
                        PlatformOptions factory = UiNodeSetters.factory;
                        composer.startReusableNode();
                        // While inserting, a new node is built from the factory; on recomposition
                        // the node already at this position is reused.
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // Properties are applied in a fixed sequence: measure policy, locals, key
                        // hash, the apply step, then the modifier.
                        NodeUpdates.set(composer, UiNodeSetters.setMeasurePolicy, measurePolicy);
                        NodeUpdates.set(composer, UiNodeSetters.setLocals, locals);
                        NodeUpdates.setHash(composer, keyHash, UiNodeSetters.setCompositeKeyHash);
                        NodeUpdates.apply(composer, UiNodeSetters.applyNode);
                        NodeUpdates.set(composer, UiNodeSetters.setModifier, materialized);
                        ProviderViewModel providerViewModel = this.backStackEntries;
                        boolean changedViewModel = composer.changed(providerViewModel);
                        CoroutineScope coroutineScope = this.onLogout;
                        // The non-short-circuit | makes every changed call run each time, so the
                        // composer reads the same slots on every pass.
                        boolean z1 = changedViewModel | composer.changed(coroutineScope);
                        androidx.compose.material3.DrawerState drawerHost = this.onDeleteChat;
                        boolean z2 = z1 | composer.changedInstance(drawerHost);
                        Object remembered = composer.rememberedValue();
                        Object empty = ComposerConstants.EMPTY;
                        // The pane action is rebuilt only when the view model, scope or drawer
                        // state changed or the slot is still empty; otherwise recompositions reuse
                        // one instance.
                        if (z2 || remembered == empty) {
                            remembered = new ChatsPaneAction(providerViewModel, coroutineScope, drawerHost);
                            composer.updateRememberedValue(remembered);
                        }
                        ComposableFunction4 paneAction = (ComposableFunction4) remembered;
                        boolean changedViewModel2 = composer.changed(providerViewModel);
                        Context context = this.permissionLauncher;
                        // The new-chat action also depends on the Context and, below, the
                        // SubmitCallback, so a change in any of its five inputs replaces it.
                        boolean z3 = changedViewModel2 | composer.changed(context) | composer.changed(coroutineScope) | composer.changedInstance(drawerHost);
                        SubmitCallback chatLauncher = this.onBack;
                        boolean z4 = z3 | composer.changedInstance(chatLauncher);
                        Object remembered2 = composer.rememberedValue();
                        if (z4 || remembered2 == empty) {
                            StartNewChatAction startNewChatAction = new StartNewChatAction(providerViewModel, context, chatLauncher, coroutineScope, drawerHost);
                            composer.updateRememberedValue(startNewChatAction);
                            remembered2 = startNewChatAction;
                        }
                        ComposableFunction4 newChatAction = (ComposableFunction4) remembered2;
                        Integer integer = 0;
                        // Renders the caller's content inside the open node with both actions and
                        // the view model, passing 0 as its changed flags.
                        sidebarBackground.invoke(paneAction, providerViewModel, newChatAction, composer, integer);
                        // Closes the node opened by startReusableNode; the two calls must pair
                        // even when the node was reused.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            default:
                {
                    Composer composer = (Composer) first;
                    int changedFlags = (Integer) second;
                    // Same skip test as branch 0, since z is false.
                    if (composer.shouldExecute((changedFlags & 3) != 2 ? true : z, changedFlags & 1)) {
                        ProvidableCompositionLocal local = CurrentAccountProvider.LOCAL;
                        boolean sidePad = this.sidePad;
                        // The inner lambda is remembered under key 1393330386 and built with
                        // switchId 0, so branch 0 runs with sidePad already provided; 56 is passed
                        // through as given.
                        SelectAccountScreenKt.provide(local.provides(sidePad), ComposableLambdas.rememberLambda(1393330386, new SelectAccountLambda(sidePad, sidebarBackground, this.backStackEntries, this.onLogout, this.onDeleteChat, this.permissionLauncher, this.onBack, 0), composer),
                                composer, 56);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
        }
    }
}
