package unnamed;

/**
 * The changed flags a restart lambda passes when it re-invokes its composable: the runtime's
 * updateChangedFlags (the "same" bits of each parameter become "different" bits, the force bit stays).
 */
public final class ChangedFlags {
    private ChangedFlags() {
    }

    /**
     * Both methods call the same runtime function and differ only in name.
     */
    public static int spreadBitPairs(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int update(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
