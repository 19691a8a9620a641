package unnamed;

/** The HTML tokenizer states a tag's content can switch to (RCDATA or RAWTEXT). */
public enum TokenizerState {
    /**
     * Data is the plain state, where markup is read as tags. The other two read text up to the
     * matching end tag.
     */
    Data,
    Rcdata,
    Rawtext
}
