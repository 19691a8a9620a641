package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0: the memory screen's DisposableEffect (keyed on the lifecycle owner and the view model), the
 * body DispatchLambda5's kind 0 holds (now in DispatchLambda5UncreatedKinds): an observer is added to
 * the owner's lifecycle, and the effect's result removes it from the same owner. The observer reloads
 * the screen's page (memory model selection and options, MemoryScreenActions.loadPage) each time the
 * screen comes back to the foreground (ON_RESUME after the first), so a model added or changed on
 * another screen shows in the picker.
 */
public final class OwnerEffect implements Function1<DisposableEffectScope, DisposableEffectResult> {
    public final LifecycleOwner owner;
    public final EditorViewModel viewModel;
    public final int kind;

    public OwnerEffect(LifecycleOwner owner, EditorViewModel viewModel, int kind) {
        this.owner = owner;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public DisposableEffectResult invoke(DisposableEffectScope scope) {
        // Only kind 0 exists. Any other kind fails on the first run of the effect, not at
        // construction.
        if (this.kind != 0) {
            throw new IllegalStateException("OwnerEffect: no kind " + this.kind);
        }
        scope.getClass();
        final EditorViewModel viewModel = this.viewModel;
        final LifecycleOwner owner = this.owner;
        final LifecycleEventObserver observer = new LifecycleEventObserver() {
            // The flag belongs to one observer. A restarted effect, after a key change, starts
            // again with false.
            private boolean resumedOnce;

            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                // addObserver replays events up to the owner's current state. An owner that is
                // already resumed sends ON_RESUME at once, and the flag lets that first one pass
                // without a reload.
                if (event == Lifecycle.Event.ON_RESUME) {
                    if (resumedOnce) {
                        MemoryScreenActions.loadPage(viewModel);
                    }
                    resumedOnce = true;
                }
            }
        };
        owner.getLifecycle().addObserver(observer);
        return new DisposableEffectResult() {
            @Override
            public void dispose() {
                // This removes from the same captured owner, so the observer never outlives the
                // effect.
                owner.getLifecycle().removeObserver(observer);
            }
        };
    }
}
