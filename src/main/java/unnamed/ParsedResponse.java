package unnamed;

/** The value a ResponseParser makes of an HTTP response, delivered to the waiting PendingCall. */
public interface ParsedResponse {
}
