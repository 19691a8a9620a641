package unnamed;

/**
 * The captured input of a row composable lambda: the row content, called with the real RowScope,
 * the composer and the changed flags.
 */
public final class RowContentHolder {
    /**
     * The constructor stores content as given and does not check it for null.
     */
    public final TernaryOperation content;

    public RowContentHolder(TernaryOperation content) {
        this.content = content;
    }
}
