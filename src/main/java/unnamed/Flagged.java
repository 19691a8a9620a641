package unnamed;

/**
 * The type FlaggedObject (an object with atomic flag bits) implements; written from that one class,
 * which overrides nothing of it.
 */
public interface Flagged {
}
