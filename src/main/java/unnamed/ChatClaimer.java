package unnamed;

/**
 * Graph binding 93: the response claimer over the checkpoint log (the sticker/settings DAO) and
 * the memory consolidator. Its suspend member claimResponse stands only in its decompiled frame
 * (HashingContinuation) so far; the claimer keeps its two dependencies for it.
 */
public final class ChatClaimer {
    public final CheckpointLog checkpointLog;
    public final MemoryConsolidator consolidator;

    /**
     * Both dependencies are stored as given for the response claim; this constructor makes no null
     * check.
     */
    public ChatClaimer(CheckpointLog checkpointLog, MemoryConsolidator consolidator) {
        this.checkpointLog = checkpointLog;
        this.consolidator = consolidator;
    }
}
