package unnamed

/**
 * A platform's context-compaction setting (PlatformAdapter.parseMode): DEFAULT for a missing or
 * unknown value, AUTO_COMPACT_BALANCED for the stored "AUTO_COMPACT" (PlatformConfig's default
 * strategy).
 */
enum class CompactionMode {
    DEFAULT,
    AUTO_COMPACT_BALANCED,
}
