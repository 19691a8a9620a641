package unnamed;

/** Content that a WrapperBase value can wrap. */
public interface WrappedContent {
}
