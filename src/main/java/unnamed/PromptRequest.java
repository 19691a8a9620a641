package unnamed;

/**
 * What a send adds to the platform's request besides the messages: the system (memory) prompt
 * text and the room's text-skill session, whose skill text goes ahead of the prompt.
 */
public final class PromptRequest {
    public final String text;
    public final Session session;

    public PromptRequest(String text, Session session) {
        this.text = text;
        this.session = session;
    }

    /** The request for a platform: its system prompt, and the room's compiled skill context if any. */
    public static PromptRequest of(PlatformConfig platform, SessionContext skills) {
        return of(platform, skills, null);
    }

    /** The same with the turn's recalled memory after the platform's system prompt (either may be absent). */
    public static PromptRequest of(PlatformConfig platform, SessionContext skills, String memory) {
        // Without skills there is no session at all, rather than one with empty skill text.
        Session session = skills == null ? null : new Session(skills.promptText);
        String system = platform.systemPrompt;
        // Without memory the system prompt stands as is, even null; with a null or blank system
        // prompt, the memory alone; otherwise system, a blank line, then memory.
        return new PromptRequest(memory == null ? system : system == null || system.isBlank() ? memory : system + "\n\n" + memory, session);
    }

    public final String getText() {
        return this.text;
    }

    public final Session getSession() {
        return this.session;
    }

    /** The text-skill session of the room: the compiled skill prompt. */
    public static final class Session {
        public final String skillText;

        public Session(String skillText) {
            this.skillText = skillText;
        }

        public final String getSkillText() {
            return this.skillText;
        }
    }
}
