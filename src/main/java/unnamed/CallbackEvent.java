package unnamed;

/**
 * An event handed to OnEventCallback.handle; its callers read no member of it.
 */
public interface CallbackEvent {
}
