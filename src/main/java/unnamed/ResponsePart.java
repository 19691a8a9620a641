package unnamed;

/**
 * One part of a model response: text, or a list of tool calls (ToolCalls).
 */
public abstract class ResponsePart {
}
