package unnamed;

import android.content.Context;

/**
 * Entry-point lookup (Hilt's EntryPoints.get): the component of a component holder (application,
 * activity), of a component supplier, or the component itself, cast to the entry-point interface.
 * The application's singleton component hands over to the app graph it holds when it does not
 * implement the entry point itself.
 */
public final class EntryPointAccess {
    private EntryPointAccess() {
    }

    public static Object get(Object component, Class entryPoint) {
        Object resolved = component;
        // Holders and suppliers are unwrapped one level only; anything else is taken as the
        // component itself.
        if (resolved instanceof ComponentManager) {
            resolved = ((ComponentManager) resolved).component();
        } else if (resolved instanceof ComponentSupplier) {
            resolved = ((ComponentSupplier) resolved).get();
        }
        if (resolved instanceof AppComponent && !entryPoint.isInstance(resolved)) {
            Object graph = ((AppComponent) resolved).graph;
            // graph stays null until it is set, so an early request fails here with a clear
            // message.
            if (graph == null) {
                throw new IllegalStateException("The application graph is not built yet; " + entryPoint.getName() + " was requested before Application.onCreate");
            }
            resolved = graph;
        }
        // Throws ClassCastException when the resolved object does not implement the entry point.
        return entryPoint.cast(resolved);
    }

    /** EntryPointAccessors.fromApplication: the entry point of the application's component. */
    public static Object fromApplication(Context context, Class entryPoint) {
        return get(context.getApplicationContext(), entryPoint);
    }
}
