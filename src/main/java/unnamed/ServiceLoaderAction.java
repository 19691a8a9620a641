/*
 * PrivilegedAction whose run returns a ServiceLoader for PluginService implementations, looked up
 * through the class loader given at construction.
 */
package unnamed;

import java.security.PrivilegedAction;
import java.util.ServiceLoader;

public final class ServiceLoaderAction implements PrivilegedAction {
    public final ClassLoader loader;

    public ServiceLoaderAction(ClassLoader classLoader) {
        this.loader = classLoader;
    }

    @Override
    public final Object run() {
        return ServiceLoader.load(PluginService.class, this.loader);
    }
}
