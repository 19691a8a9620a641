package unnamed;

/**
 * Which memory entries a projection keeps: only the active ones a chat recalls, or every entry the
 * maintenance jobs work on. The order follows RecallType.
 */
public enum ProjectionMode {
    /**
     * Reordering these constants changes their ordinals and breaks the match with RecallType.
     */
    CHAT_ACTIVE_ONLY,
    MAINTENANCE_FULL;
}
