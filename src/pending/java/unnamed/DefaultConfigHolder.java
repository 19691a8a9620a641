/*
 * Holds one shared composable lambda that wraps the default content under a fixed key.
 */
package unnamed;

public abstract class DefaultConfigHolder {
    public static final ComposableLambda5 DEFAULT_OPTIONS = new ComposableLambda5(ContentLambdas.defaultContent, false, 210148896);
}
