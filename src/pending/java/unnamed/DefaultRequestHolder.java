/*
 * Holds one logger created under the Ktor DefaultRequest plugin name.
 */
package unnamed;

public abstract class DefaultRequestHolder {
    public static final Logger3 pluginKey = LoggerProvider.create("io.ktor.client.plugins.DefaultRequest");
}
