package unnamed;

/**
 * The entry point of the view-model component (Hilt's HiltViewModelFactory.ViewModelFactoriesEntryPoint):
 * ViewModelFactory kind 1 resolves the component it built through it and reads the view-model
 * providers ({@link ViewModelComponentImpl}, which implements it).
 */
public interface ViewModelEntryPoint {
}
