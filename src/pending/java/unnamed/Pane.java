package unnamed;

/**
 * Changed-flag helper of restart lambdas, in the call form some lambdas use.
 */
public final class Pane {
    private Pane() {
    }

    /** Same as ComposeUiUtils.spreadBitPairs: the restart flags of a recomposed call. */
    public static int spreadBitPairs(int flags) {
        return ComposeUiUtils.spreadBitPairs(flags);
    }
}
