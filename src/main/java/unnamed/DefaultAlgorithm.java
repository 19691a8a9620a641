/*
 * Exposes a single shared instance of BaseAlgorithm with no added behavior.
 */
package unnamed;

public final class DefaultAlgorithm extends BaseAlgorithm {

    public static final DefaultAlgorithm INSTANCE = new DefaultAlgorithm();
}
