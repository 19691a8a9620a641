/*
 * Snapshot-backed state for a scrollable frame. It holds integer states for a count, pending and
 * draft values and an upper limit, plus a mutator that runs fling work and converts scroll deltas.
 * a() and c() read two states derived from this holder, and b() reports whether the mutator is
 * active. clampCountTo sets the limit and pulls the count down to it.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class FrameStateHolder implements FrameState {
    public static final MultiHolder defaultSpec;
    public float progress;
    public final MutableIntState countState;
    public final MutableIntState pendingState;
    public final MutableIntState draftState;
    public final MutableInteractionSource lock;
    public final MutableIntState limit;
    public final MutatorState animationFlow;
    public final LazyState draggedState;
    public final LazyState scrollableState;

    static {
        rz5 saveFunction = new rz5(24, (byte) 0);
        ListDecoder listDecoder = new ListDecoder(7);
        defaultSpec = new MultiHolder(saveFunction, listDecoder, 17);
    }

    public FrameStateHolder(int i) {
        this.countState = new MutableIntState(i);
        this.pendingState = new MutableIntState(0);
        this.draftState = new MutableIntState(0);
        this.lock = new hg4();
        // The limit starts at Integer.MAX_VALUE, so nothing is capped until clampCountTo is first
        // called.
        this.limit = new MutableIntState(Integer.MAX_VALUE);
        ErrorHandler h = new ErrorHandler(27, this);
        this.animationFlow = new MutatorState(h);
        this.draggedState = MutableStateKt.C(new ValueProvider2(this, 0));
        this.scrollableState = MutableStateKt.C(new ValueProvider2(this, 1));
    }

    @Override // unnamed.FrameState
    public final boolean a() {
        return ((Boolean) this.scrollableState.getValue()).booleanValue();
    }

    @Override // unnamed.FrameState
    public final boolean b() {
        return this.animationFlow.isActive();
    }

    @Override // unnamed.FrameState
    public final boolean c() {
        return ((Boolean) this.draggedState.getValue()).booleanValue();
    }

    @Override // unnamed.FrameState
    public final Object fling(DispatchMode mode, Function2 function2, ContinuationImpl continuation) {
        // A suspended dispatch passes COROUTINE_SUSPENDED up unchanged. Any other result is
        // replaced by Unit, so callers never see the mutator's own return value.
        if (this.animationFlow.dispatch(mode, function2, continuation) != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override // unnamed.FrameState
    public final float consumeScroll(float f) {
        return animationFlow.convert(f);
    }

    public final void clampCountTo(int i) {
        MutableIntState mutableIntState = countState;
        // The limit is stored even when the count is already below it. For example, count 12 with
        // clampCountTo(10) leaves count 10 and limit 10, while count 5 changes only the limit.
        limit.h(i);
        Snapshot snapshot = ComposeUiUtils.C();
        Callback readObserver;
        if (snapshot != null) {
            // The value of snapshot.e(), or null when there is no snapshot, is kept so the finally
            // block can hand it back to ComposeUiUtils.Z.
            readObserver = snapshot.e();
        } else {
            readObserver = null;
        }
        // the count is read and clamped without read observation
        Snapshot nonObservable = ComposeUiUtils.S(snapshot);
        try {
            if (mutableIntState.g() > i) {
                mutableIntState.h(i);
            }
        } finally {
            ComposeUiUtils.Z(snapshot, nonObservable, readObserver);
        }
    }
}
