package unnamed;

/**
 * Owner of the math functions that function references (MinFunction) point at.
 */
public final class MathFunctions {
    private MathFunctions() {
    }

    /**
     * Same result as Math.min, kept static so a function reference can name it.
     */
    public static int min(int a, int b) {
        return Math.min(a, b);
    }
}
