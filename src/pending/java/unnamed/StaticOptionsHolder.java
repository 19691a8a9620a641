/*
 * Builds two composable lambdas with fixed keys at class load, keeping only the style one.
 */
package unnamed;

public abstract class StaticOptionsHolder {
    public static final ComposableLambda5 DEFAULT_STYLE;

    static {
        DEFAULT_STYLE = new ComposableLambda5(StyleLambdas.defaultStyle, false, 1121996006);
        new ComposableLambda5(StyleLambdas.defaultOptions, false, 1716959002);
    }
}
