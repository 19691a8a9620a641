package unnamed;

/**
 * Where the stored context anchor (the start of the context range a user picked) stands in the
 * history compaction builds: no anchor or an anchor at a turn start (NONE), an anchor whose message
 * exists but does not start a turn, or an anchor whose message is gone.
 */
public enum AnchorStatus {
    NONE,
    ANCHOR_NOT_A_TURN_BOUNDARY,
    /**
     * Adding a constant means each switch over this status needs a new case.
     */
    ANCHOR_MISSING;
}
