package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * The view-model factory a screen composable asks for when it resolves its view model from the nearest
 * ViewModelStoreOwner: the app's scoped factory (SharedUtils.createViewModelFactory).
 */
public final class ViewModelFactories {
    /**
     * Static helpers only; this class is never instantiated.
     */
    private ViewModelFactories() {
    }

    /**
     * Every call asks SharedUtils again; this class keeps no factory of its own.
     */
    public static ScopedViewModelFactory defaultFactory(ViewModelStoreOwner owner, Composer composer) {
        return SharedUtils.createViewModelFactory(owner, composer);
    }
}
