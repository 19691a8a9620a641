package unnamed

/**
 * Why a stored memory model identity is incomplete.
 */
enum class MemoryAiIdentityIssue {
    /**
     * Reordering these constants changes each one's ordinal.
     */
    MISSING_PLATFORM_UID,
    MISSING_MODEL_ID,
    BLANK_PAIR,
    BLANK_PLATFORM_UID,
    BLANK_MODEL_ID,
}
