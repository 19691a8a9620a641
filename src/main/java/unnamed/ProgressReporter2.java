package unnamed;

import java.time.Clock;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Registry of pending context folds (graph binding 52), shared by the fold coordinator and the
 * checkpointer: one entry per chat and platform (or model) whose fold has been given up on or is
 * still queued. The coordinator writes an entry when a fold fails for good and clears it after a
 * fold is stored; the checkpointer enqueues no second fold while an entry for its key stands.
 */
public final class ProgressReporter2 {
    /** Time source of the entries' stamps. */
    public final Clock clock;
    /** The pending entries by key (see {@link #keyOf}). */
    public final ConcurrentHashMap<String, Object> pending = new ConcurrentHashMap<>();
    /** The same map, under the name the checkpointer reads. */
    public final ConcurrentHashMap<String, Object> entries = this.pending;

    /**
     * Without a clock, entries are stamped with the UTC system clock.
     */
    public ProgressReporter2() {
        this(Clock.systemUTC());
    }

    public ProgressReporter2(Clock clock) {
        // A null clock throws NullPointerException here.
        clock.getClass();
        this.clock = clock;
    }

    /** The key of a chat and a platform uid (or model id): "chatId:platform". */
    public static String keyOf(int chainId, String platformUid) {
        // For example keyOf(7, "abc") gives "7:abc".
        return chainId + ":" + platformUid;
    }

    /** The key of a room and a model, the same form as {@link #keyOf}. */
    public static String keyFor(int roomId, String model) {
        // Room and model keys share the chat and platform form, so equal ids and strings give the
        // same key.
        return keyOf(roomId, model);
    }

    /** Drops the pending entry of a chat and platform, if any. */
    public final void clear(int chainId, String platformUid) {
        // Removing a key that is not present does nothing.
        this.pending.remove(keyOf(chainId, platformUid));
    }
}
