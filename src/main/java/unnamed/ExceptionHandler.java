package unnamed;

/** Marks a handler type for the exceptions of a stream reader. */
public interface ExceptionHandler {
}
