package unnamed;

/**
 * A tool choice as the Responses API writes it (ResponseToolChoiceSerializer); the same values serve
 * chat completions requests (ToolChoiceSerializer).
 */
public abstract class ResponseToolChoice extends ToolChoice {
}
