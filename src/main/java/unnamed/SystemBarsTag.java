package unnamed;

/**
 * Marks the tag of the hidden view that re-applies the system bar styles, so the activity adds
 * that view only once.
 */
public interface SystemBarsTag {
}
