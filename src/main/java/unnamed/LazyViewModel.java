package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * An activity's view model, obtained on first read from the store, factory and extras the three
 * producers give (the real ViewModelLazy does the work).
 */
public final class LazyViewModel implements Lazy<ViewModel> {
    public final ViewModelLazy<ViewModel> delegate;

    public LazyViewModel(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        // The producers are called only on the first getValue; if the store already holds a view
        // model of this class, that one is returned.
        this.delegate = new ViewModelLazy<ViewModel>(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final ViewModel getValue() {
        return this.delegate.getValue();
    }

    @Override
    public final boolean isInitialized() {
        // True only after getValue has run once on this instance.
        return this.delegate.isInitialized();
    }
}
