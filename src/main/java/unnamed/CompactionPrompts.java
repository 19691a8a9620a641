package unnamed;

import java.util.List;

/**
 * The fixed section headings the context compaction's system prompt asks the summary to use; a
 * summary that contains one of them followed the requested format.
 */
public final class CompactionPrompts {
    /**
     * Entries are matched against the summary text, so each must stay character for character what
     * the prompt asks, including the "## " prefix. The list is immutable.
     */
    public static final List<String> SECTION_HEADERS = List.of(
            "## \u76ee\u6807\u4e0e\u7ea6\u675f",
            "## \u5df2\u786e\u8ba4\u7684\u51b3\u5b9a",
            "## \u672a\u89e3\u51b3\u7684\u95ee\u9898",
            "## \u5173\u952e\u7ed3\u679c\u4e0e\u5f15\u7528",
            "## \u4e8b\u5b9e\u4e0e\u63a8\u65ad\u7684\u533a\u5206");

    private CompactionPrompts() {
    }
}
