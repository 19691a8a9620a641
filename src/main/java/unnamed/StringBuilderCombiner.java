package unnamed;

import java.util.function.BinaryOperator;

/**
 * Parallel-stream combiner: appends the right builder's text to the left one and returns the left
 * builder.
 */
public final class StringBuilderCombiner implements BinaryOperator {
    @Override
    public final Object apply(Object o, Object o2) {
        ObjectBuilder left = (ObjectBuilder) o;
        ObjectBuilder right = (ObjectBuilder) o2;
        String text = StringJoiner.asString(right.builder);
        // The right builder is cleared after its text is taken, so it can't be used or appended
        // twice.
        right.builder = null;
        Animations.checkNotNull(left.builder);
        left.builder.append((Object) text);
        return left;
    }
}
