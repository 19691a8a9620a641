package unnamed;

/**
 * Creates, at class load, a logger named for Ktor's HttpTimeout plugin and a plugin object named
 * HttpTimeout.
 */
public abstract class HttpTimeoutPlugins {
    public static final Logger3 pluginKey;
    public static final ImeHelper plugin;

    static {
        pluginKey = Loggers.forName("io.ktor.client.plugins.HttpTimeout");
        plugin = new ImeHelper("HttpTimeout", TimeoutConfigFactory.INSTANCE, new IndexedLambda(21));
    }
}
