/*
 * Describes a pending future by its completer's tag, read through a reference that may have been
 * cleared.
 */
package unnamed;

public final class CompleterFutureDescription extends FutureBase {
    public final CompleterRef completerRef;

    public CompleterFutureDescription(CompleterRef completerRef) {
        this.completerRef = completerRef;
    }

    @Override
    public final String describe() {
        CompleterInfo completerInfo = (CompleterInfo) this.completerRef.completer.get();
        // A cleared reference gives null, which is reported instead of a tag.
        if (completerInfo == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }
        return "tag=[" + completerInfo.tag + "]";
    }
}
