package unnamed;

/**
 * The Responses stream's "response.failed" event: the failed response object, whose error tells
 * why (and whose usage still counts the tokens spent). SerializerFactory case 12 lists it among
 * the ResponsesStreamEvent subclasses.
 */
public final class ErrorWrapper extends StreamEvent {
    public final ResponseObject response;

    public ErrorWrapper(ResponseObject response) {
        // getClass() throws NullPointerException on null, so response is never null when built
        // here.
        response.getClass();
        this.response = response;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // response is non-null from the constructor, so equals and hashCode need no null guard.
        return (other instanceof ErrorWrapper) && this.response.equals(((ErrorWrapper) other).response);
    }

    @Override
    public final int hashCode() {
        return this.response.hashCode();
    }

    @Override
    public final String toString() {
        return "ErrorWrapper(response=" + this.response + ")";
    }
}
