package unnamed;

/**
 * How a text skill came into a request: picked for one message only (ONE_SHOT) or bound to the
 * chat session (SESSION). The prompt names it in lower case.
 */
public enum SkillSource {
    /**
     * The prompt uses the lower-cased name, so renaming a constant changes the prompt text.
     */
    ONE_SHOT,
    SESSION
}
