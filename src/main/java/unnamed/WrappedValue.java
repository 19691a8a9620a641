/*
 * Holds one WrappedContent as a WrapperBase subtype.
 */
package unnamed;

public final class WrappedValue extends WrapperBase {
    public final WrappedContent content;

    public WrappedValue(WrappedContent wrappedContent) {
        this.content = wrappedContent;
    }
}
