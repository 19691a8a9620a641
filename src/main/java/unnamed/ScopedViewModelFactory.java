/*
 * Routes ViewModel creation by class. Classes that are keys of customFactories go to a
 * ViewModelFactory of kind 1 wrapping the given delegate, and every other class goes to
 * fallbackFactory. Only the two-argument create can build a custom class; the one-argument create
 * reports unsupported for such classes.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import java.util.Map;

public final class ScopedViewModelFactory implements ViewModelProvider.Factory {
    public static final CreationExtras.Key creationCallbackKey = new CreationExtras.Key<Object>() { };
    public final Map customFactories;
    public final ViewModelProvider.Factory fallbackFactory;
    public final ViewModelFactory defaultFactory;

    public ScopedViewModelFactory(
            Map customFactories,
            ViewModelProvider.Factory fallbackFactory,
            FactoryDelegate judgeForgetSuppressor) {
        this.customFactories = customFactories;
        this.fallbackFactory = fallbackFactory;
        // One defaultFactory is built per instance and shared by all custom classes; the kind 1
        // argument selects its behaviour.
        this.defaultFactory = new ViewModelFactory(1, judgeForgetSuppressor);
    }

    @Override // unnamed.Typeface2
    public final ViewModel create(Class modelClass) {
        // Only key membership is checked; the values stored in customFactories are never read
        // here.
        if (!this.customFactories.containsKey(modelClass)) {
            return this.fallbackFactory.create(modelClass);
        }
        Preconditions.failUnsupported(
                "`Factory.create(String, CreationExtras)` is not implemented. You may need to"
                        + " override the method and provide a custom implementation. Note that"
                        + " using `Factory.create(String)` is not supported and considered an"
                        + " error.");
        // Reached only if failUnsupported returns normally, so a custom class requested without
        // extras yields null.
        return null;
    }

    @Override // unnamed.Typeface2
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        if (this.customFactories.containsKey(modelClass)) {
            return this.defaultFactory.create(modelClass, extras);
        }
        return this.fallbackFactory.create(modelClass, extras);
    }
}
