/*
 * Composable function with two modes, chosen by stateIndex. In mode 0 it renders one animated
 * child for a target inside a transition anchor, remembering the transform, exit animation,
 * active-flag modifier and lambdas across recompositions and rebuilding each only when its key
 * changes. In mode 1 it forwards the stored owner, modifier, animations, label and content to
 * ChatRequest.showScreen. Both constructors reuse the five generic fields with different meanings,
 * so each branch casts them back to what its constructor stored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class TransitionContentLambda extends IntValueBase implements BinaryFunction {
    public final int stateIndex;
    public final Object callbacks;
    public final Object route;
    public final Object viewModel;
    public final Object navigator;
    public final Object lifecycleOwner;
    public final ComposableLambda5 content;

    /**
     * Mode 1 stores owner, modifier, enter, exit and label in lifecycleOwner, navigator,
     * viewModel, route and callbacks.
     */
    public TransitionContentLambda(LifecycleSource owner, Modifier modifier, EnterAnimation enter, ExitAnimation exit, String label, ComposableLambda5 content, int i) {
        super(2);
        this.stateIndex = 1;
        this.lifecycleOwner = owner;
        this.navigator = modifier;
        this.viewModel = enter;
        this.route = exit;
        this.callbacks = label;
        this.content = content;
    }

    @Override
    public final Object apply(Object composer, Object changed) {
        int stateIndex = this.stateIndex;
        Unit unit = UnitValue.instance;
        Object callbacks = this.callbacks;
        Object route = this.route;
        Object viewModel = this.viewModel;
        Object navigator = this.navigator;
        Object lifecycleOwner = this.lifecycleOwner;
        switch(stateIndex) {
            case 0: {
                Composer context = (Composer) composer;
                int intValue = ((Number) changed).intValue();
                Callback transformFactory = (Callback) viewModel;
                DelegatingSource source = (DelegatingSource) route;
                Anchor anchor = (Anchor) lifecycleOwner;
                // shouldExecute decides from the low changed bits whether the body runs; when it
                // does not, the group is skipped.
                if (context.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Each rememberedValue call reads the next slot in order, so the order of
                    // remembered reads and updates must stay the same on every composition.
                    // ComposerDefaults.empty marks a slot that has not been set.
                    Object cachedTransform = context.rememberedValue();
                    PlatformAdapter empty = ComposerDefaults.empty;

                    // The transform is built from the source once and then reused.
                    if (cachedTransform == empty) {
                        cachedTransform = (TransitionPair) transformFactory.call(source);
                        context.updateRememberedValue(cachedTransform);
                    }

                    TransitionPair transform = (TransitionPair) cachedTransform;
                    PairView segment = anchor.segment();
                    MutableState currentState = anchor.currentState;
                    // A change in whether the segment targets this navigator, or an unset slot,
                    // recomputes exit. It becomes none when targeted, and otherwise the exit of a
                    // freshly built transform.
                    boolean targetChanged = context.changed(Objects2.areEqual(segment.target(), navigator));
                    Object cachedExit = context.rememberedValue();
                    EnterAnimation enter;
                    if (targetChanged || cachedExit == empty) {
                        cachedExit = Objects2.areEqual(anchor.segment().target(), navigator) ? ExitAnimation.none : ((TransitionPair) transformFactory.call(source)).exit;
                        context.updateRememberedValue(cachedExit);
                    }

                    ExitAnimation exit = (ExitAnimation) cachedExit;
                    Object cachedFlag = context.rememberedValue();
                    // Created once with the first active state; its active value is refreshed
                    // below on every composition.
                    if (cachedFlag == empty) {
                        cachedFlag = new ActiveFlagModifier(Objects2.areEqual(navigator, currentState.getValue()));
                        context.updateRememberedValue(cachedFlag);
                    }

                    ActiveFlagModifier flagModifier = (ActiveFlagModifier) cachedFlag;
                    enter = transform.enter;
                    boolean transformChanged = context.changed(transform);
                    Object cachedCallback = context.rememberedValue();
                    if (transformChanged || cachedCallback == empty) {
                        cachedCallback = new TransitionCallback(transform);
                        context.updateRememberedValue(cachedCallback);
                    }
                    UnaryFunction layoutCallback = (UnaryFunction) cachedCallback;
                    Modifier modifier = ModifierExtensions.withLayout(ModifierCompanion.instance, layoutCallback);
                    // True when this navigator equals the anchor's current state.
                    boolean active = Objects2.areEqual(navigator, currentState.getValue());
                    flagModifier.active.setValue(active);
                    Modifier combined = modifier.then(flagModifier);
                    Anchor sameAnchor = (Anchor) lifecycleOwner;
                    boolean navigatorChanged = context.changed(navigator);
                    Object cachedKeyLambda = context.rememberedValue();
                    // The key lambda is rebuilt only when navigator changes.
                    if (navigatorChanged || cachedKeyLambda == empty) {
                        cachedKeyLambda = new ValueLambda(6, navigator);
                        context.updateRememberedValue(cachedKeyLambda);
                    }

                    Callback keyLambda = (Callback) cachedKeyLambda;
                    // changedInstance compares by identity, so any new exit object rebuilds the
                    // exit lambda.
                    boolean exitChanged = context.changedInstance(exit);
                    Object cachedExitLambda = context.rememberedValue();
                    if (exitChanged || cachedExitLambda == empty) {
                        cachedExitLambda = new TransitionLambda(2, exit);
                        context.updateRememberedValue(cachedExitLambda);
                    }

                    // The child content is wrapped in a remembered composable lambda that carries
                    // the state holder, navigator, source and content.
                    ChatRequest.showAnimated(sameAnchor, keyLambda, combined, enter, exit, (BinaryFunction) cachedExitLambda, ComposableLambdas.remember(-143346359, new ContentLambda((StateHolder) callbacks, navigator, source, content), context), context, 12582912);
                } else {
                    context.skipToGroupEnd();
                }

                return unit;
            }
            default: {
                // The flags for showScreen are a fixed value spread by spreadBitPairs and do not
                // depend on changed.
                Composer context = (Composer) composer;
                ((Number) changed).intValue();
                LifecycleSource owner = (LifecycleSource) lifecycleOwner;
                Modifier modifier = (Modifier) navigator;
                EnterAnimation enter = (EnterAnimation) viewModel;
                ExitAnimation exit = (ExitAnimation) route;
                String label = (String) callbacks;
                int flags = ComposeUiUtils.spreadBitPairs(196609);
                ChatRequest.showScreen(owner, modifier, enter, exit, label, content, context, flags);
                return unit;
            }
        }
    }

    /**
     * Mode 0 stores anchor, target, transform factory, source and state holder in lifecycleOwner,
     * navigator, viewModel, route and callbacks.
     */
    public TransitionContentLambda(Anchor anchor, Object target, Callback transformFactory, DelegatingSource source, StateHolder state, ComposableLambda5 content) {
        super(2);
        this.stateIndex = 0;
        this.lifecycleOwner = anchor;
        this.navigator = target;
        this.viewModel = transformFactory;
        this.route = source;
        this.callbacks = state;
        this.content = content;
    }
}
