package unnamed;

/**
 * Reasons a context compaction ended without a result, each with its message key.
 */
public enum ContextCompactionStatus {
    NOTHING_TO_COMPACT("context_compaction_nothing_to_compact"),
    PROVIDER_NOT_ELIGIBLE("context_compaction_provider_not_eligible"),
    NATIVE_PATH_REQUIRED("context_compaction_native_path_required"),
    CALL_FAILED("context_compaction_call_failed"),
    TIMED_OUT("context_compaction_timed_out"),
    INVALID_OUTPUT("context_compaction_invalid_output");

    /**
     * Message key for this outcome; each constant passes a distinct key, so callers can look up
     * text without switching on the constant.
     */
    public final String messageKey;

    ContextCompactionStatus(String messageKey) {
        this.messageKey = messageKey;
    }
}
