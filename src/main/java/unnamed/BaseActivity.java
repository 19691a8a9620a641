package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Base of the app's activities over the real ComponentActivity: keeps the context-available
 * listeners the activity adds before its context exists (contextHelper), and lets the activity
 * wrap the platform's default view-model factory (defaultViewModelFactory()).
 */
public abstract class BaseActivity extends ComponentActivity {
    public final ContextHelper contextHelper = new ContextHelper();
    /**
     * The factory is lazy so the platform is asked only once, on first use. Calling super avoids
     * recursing into the override below.
     */
    public final Lazy<ViewModelProvider.Factory> defaultFactory = LazyKt.lazy(() -> BaseActivity.super.getDefaultViewModelProviderFactory());

    public BaseActivity() {
        // Listeners registered on contextHelper run once the activity's context becomes available.
        addOnContextAvailableListener(context -> this.contextHelper.dispatch(this));
    }

    public ViewModelProvider.Factory defaultViewModelFactory() {
        return this.defaultFactory.getValue();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // This routes through defaultViewModelFactory so a subclass can wrap the platform factory
        // by overriding that one method.
        return defaultViewModelFactory();
    }
    /** registerForActivityResult in the activities' argument order (callback first). */
    @SuppressWarnings("unchecked")
    public final ActivityResultLauncher registerForResult(ActivityResultCallback callback, ActivityResultContract contract) {
        return registerForActivityResult(contract, callback);
    }
}
