package unnamed

/**
 * A platform's context-compaction setting (PlatformAdapter.parseMode): DEFAULT for a missing or
 * unknown value, AUTO_COMPACT_BALANCED for the stored "AUTO_COMPACT" (PlatformConfig's default
 * strategy).
 */
enum class CompactionMode(
    /** Whether the room's context-range sheet applies (EditorActionHandler 13): the range is where compaction starts. */
    @JvmField val enabled: Boolean,
) {
    /**
     * Only AUTO_COMPACT_BALANCED turns on the context-range sheet.
     */
    DEFAULT(false),
    AUTO_COMPACT_BALANCED(true),
}
