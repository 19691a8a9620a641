package unnamed;

/**
 * The memory corpora a retrieval can search: the long-term memory file recalled into chats, or the
 * working set the maintenance jobs read.
 */
public enum RecallType {
    CHAT_RECALL_LONG_TERM,
    MAINTENANCE_WORKING_SET;
}
