package unnamed;

/**
 * Changed-flag helper of restart lambdas, in the call form some lambdas use.
 */
public final class Pane {
    private Pane() {
    }

    /** The restart flags of a recomposed call (the runtime's updateChangedFlags, as ComposeUiUtils.spreadBitPairs). */
    public static int spreadBitPairs(int flags) {
        // Callers pass changed | 1 here, so the restarted call always recomposes.
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
