package unnamed;

/**
 * How a text skill picked in the skill dialog applies (EntryListCodec.mergeEntries): ONE_SHOT
 * (ordinal 0) to the next message only, replacing the earlier one-shot picks; SESSION (ordinal 1)
 * to every later message of the chat. EntryListCodec names this enum ActivationMode.
 */
public enum TextSkillSelectionScope {
    /**
     * Reordering changes the ordinals 0 and 1 that the class comment gives these scopes.
     */
    ONE_SHOT,
    SESSION;
}
