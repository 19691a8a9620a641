/*
 * A node that holds layout input, style, density and an enabled flag, and forwards pointer input
 * and semantics to an InputHandlerNode delegate created in its constructor. Construction measures
 * with TextLayoutMath from a zero size and seeds an AnimatedValue with the result. relaunchJob,
 * run on attach, cancels any earlier collection job and launches a new coroutine in the node's
 * scope. Drawing draws the content first and then passes the same drawer to the pointer node.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class LayoutCoroutineNode extends DelegatingNodeBase implements DrawingNode, ChangeListener, SemanticsProvider, BooleanValueNode {
    public TextFieldState2 layoutInput;
    public SearchState2 style;
    public ScaleState density;
    public boolean enabled;
    public final MutableState sizeState;
    public final AnimatedValue lazyLayout;
    public ChildScope collectionJob;
    public final InputHandlerNode pointerInput;

    public LayoutCoroutineNode(TextFieldState2 input, SearchState2 searchState, ScaleState scale, boolean z) {
        this.layoutInput = input;
        this.style = searchState;
        this.density = scale;
        this.enabled = z;
        // Size starts as IntSizeValue(0L), so the measure call below receives a packed zero size.
        this.sizeState = Lazies.mutableStateOf(new IntSizeValue(0L));
        long jG = TextLayoutMath.measure(this.layoutInput, searchState, scale, ((IntSizeValue) this.sizeState.getValue()).packed);
        PackedFloatPair packedFloatPair = new PackedFloatPair(jG);
        ValueConverter converter = SizeDefaults2.stateSaver;
        long packedDefaultSize = SizeDefaults2.packedDefaultSize;
        PackedFloatPair packedFloatPair2 = new PackedFloatPair(packedDefaultSize);
        this.lazyLayout = new AnimatedValue(packedFloatPair, converter, packedFloatPair2, 8);
        NodeCallback callback = new NodeCallback(this, 0);
        NodeCallback callback2 = new NodeCallback(this, 1);
        DefaultValue defaultValue = DefaultValue.STANDARD;
        AccessibilityKey accessibilityKey = InputDefaults.defaultKey;
        InputHandlerNode pointerNode = new InputHandlerNode(callback, callback2, defaultValue);
        // The handler is registered as a delegate of this node, and its two callbacks are built
        // from this node with ids 0 and 1.
        delegate(pointerNode);
        this.pointerInput = pointerNode;
    }

    @Override
    public final void onAttach() {
        relaunchJob();
    }

    @Override
    public final void onChange(ContentDrawer drawer) {
        drawer.drawContent();
        this.pointerInput.onChange(drawer);
    }

    public final void relaunchJob() {
        // The earlier job, if there is one, is cancelled before a new one is launched and stored,
        // so repeated calls keep only one job referenced.
        ChildScope job = this.collectionJob;
        if (job != null) {
            job.cancel(null);
        }
        this.collectionJob = null;
        AccessibilityKey accessibilityKey = InputDefaults.defaultKey;
        this.collectionJob = CoroutineLauncher.launch(getCoroutineScope(), null, null, new SuspendTask(this, null, 26), 3);
    }

    @Override
    public final void setModifier(SemanticsReceiver receiver) {
        // Semantics and, below, density state are passed straight to the pointer node.
        this.pointerInput.setModifier(receiver);
    }

    public final void setDensityState(Holder holder) {
        this.pointerInput.setDensityState(holder);
    }
}
