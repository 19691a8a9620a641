package unnamed;

/**
 * Service type looked up with java.util.ServiceLoader by ServiceLoaderAction.
 */
public interface PluginService {
}
