/*
 * Holds two accessibility semantics keys, each with its own merge policy.
 */
package unnamed;

public abstract class SemanticsKeys {

    public static final AccessibilityKey ACCESSIBILITY_CLASS_NAME;
    public static final AccessibilityKey TEST_TAGS_AS_RESOURCE_ID;

    static {
        // TestTagsAsResourceId keeps the first value when merged, while AccessibilityClassName
        // merges all of them.
        TEST_TAGS_AS_RESOURCE_ID = new AccessibilityKey("TestTagsAsResourceId", false, MergePolicy.KEEP_FIRST);
        ACCESSIBILITY_CLASS_NAME = new AccessibilityKey("AccessibilityClassName", true, MergePolicy.MERGE_ALL);
    }
}
