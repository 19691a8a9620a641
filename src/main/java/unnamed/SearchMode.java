package unnamed;

/** Search strategies: lexical, vector or a hybrid of both. */
public enum SearchMode {
   /**
    * Declaration order fixes the ordinals, so reordering changes any value stored by ordinal.
    */
   LEXICAL,
   VECTOR,
   HYBRID;
}
