package unnamed;

/**
 * Out of the build: a field moved verbatim out of TokenEstimator that nothing reads; DefaultLocalProvider kind 15 makes
 * a bundled-library object that is not served.
 */
public final class TokenEstimatorLibraryCopies {

    /**
     * This is built when the class is initialized, whether or not anything reads it.
     */
    public static final LazyValue2 tokenCache = new LazyValue2(new DefaultLocalProvider(15));
}
