package unnamed;

import java.util.List;

/**
 * The markers a logger name is cut at (the class name of a file-level Kotlin lambda, "FooKt$bar",
 * becomes "Foo"; an inner class name "Foo$Bar" becomes "Foo"), in the order they are tried.
 */
public final class Prefixes {
    /**
     * "Kt$" is tried before "$", so "FooKt$bar" becomes "Foo", not "FooKt".
     */
    public static final List list = List.of("Kt$", "$");

    private Prefixes() {
    }
}
