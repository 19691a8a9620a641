package unnamed;

/**
 * The owner ByteArrayPayload hands to BaseValueHolder (which keeps it as a plain value); written from
 * that one caller, which calls nothing of it.
 */
public interface PayloadOwner {
}
