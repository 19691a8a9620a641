/*
 * Declares three constants with ordinals 0, 1 and 2: MergeIfPossible, ClearHistory and NeverMerge.
 */
package unnamed;

public enum HistoryMergePolicy {
   MergeIfPossible,
   ClearHistory,
   NeverMerge;
}
