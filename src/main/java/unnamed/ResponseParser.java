package unnamed;

/** Turns an HTTP response into the ParsedResponse a PendingCall waits for (transform(response)). */
public interface ResponseParser extends ValueTransform {
}
