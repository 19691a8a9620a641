package unnamed;

/**
 * Base of the events a chat request emits while it streams (text payloads, sources, tool starts,
 * stickers). Subclasses are plain values compared by their fields.
 */
public abstract class ChatEvent {
}
