package unnamed;

import kotlin.reflect.KClass;

/**
 * One entry of an initializer view-model factory (ViewModelFactory kinds above 1): the view-model
 * class it builds and the function that builds it from the creation extras.
 */
public final class ViewModelInitializer {
    public final KClass modelClass;
    public final ValueTransform factory;

    public ViewModelInitializer(KClass modelClass, ValueTransform factory) {
        // Only modelClass is checked for null; factory is stored as given.
        modelClass.getClass();
        this.modelClass = modelClass;
        this.factory = factory;
    }
}
