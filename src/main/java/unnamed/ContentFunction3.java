package unnamed;

/**
 * A three-argument function (a content lambda: scope or item, composer, changed flags), that is Kotlin's
 * Function3 through TriFunction. A class overrides either apply or invoke; each answers through the other.
 */
public interface ContentFunction3 extends TriFunction {
    /**
     * Forwards to invoke. An implementation must supply invoke or override this method.
     */
    @Override
    default Object apply(Object a, Object b, Object c) {
        return invoke(a, b, c);
    }
}
