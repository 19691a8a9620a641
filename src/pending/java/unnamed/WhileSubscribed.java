/*
 * Makes all instances equal, with one shared hash code and a fixed-prefix string form.
 */
package unnamed;

public final class WhileSubscribed {
    @Override
    public final boolean equals(final Object o) {
        return o instanceof WhileSubscribed;
    }

    @Override
    public final int hashCode() {
        // Constant: Long.hashCode(0) is 0 and Long.hashCode(Long.MAX_VALUE) folds to
        // Integer.MIN_VALUE, so every instance hashes to -2147483648.
        int result = Long.hashCode(0L) * 31;
        return Long.hashCode(Long.MAX_VALUE) + result;
    }

    @Override
    public final String toString() {
        final SubscriptionList parameters = ListUtils.build(new SubscriptionList(2));
        return StringBuilderUtils.appendAndBuild(new StringBuilder("SharingStarted.WhileSubscribed("), IterableUtils.joinToString(parameters, null, null, null, null, 63), ')');
    }
}
