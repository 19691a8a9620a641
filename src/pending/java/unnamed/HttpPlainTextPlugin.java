/*
 * Holds a logger named for Ktor's HttpPlainText plugin and an ImeHelper built with that plugin
 * name.
 */
package unnamed;

public abstract class HttpPlainTextPlugin {
    public static final PluginLogger attributeKey = LoggerProvider.getLogger("io.ktor.client.plugins.HttpPlainText");
    public static final ImeHelper plugin;

    static {
        plugin = new ImeHelper("HttpPlainText", ConstructorReference.CONSTRUCTOR, new BoundedCache(18));
    }
}
