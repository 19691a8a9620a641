package unnamed;

import java.util.List;

/**
 * The valid compaction checkpoints of a chat and platform, oldest first, with their joined summary
 * text (null when there is none).
 */
public final class CheckpointHistory {
    public final List<ConversationCheckpoint> checkpoints;
    public final String summary;

    public CheckpointHistory(List<ConversationCheckpoint> checkpoints, String summary) {
        this.checkpoints = checkpoints;
        this.summary = summary;
    }

    /** The summary that stands for the turns the checkpoints cover; null when blank. */
    public final String summaryText() {
        String s = this.summary;
        // A summary that is only whitespace counts as none.
        if (s == null || s.trim().isEmpty()) {
            return null;
        }
        return s;
    }
}
