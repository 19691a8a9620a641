/*
 * Pairs a serial descriptor for the expected type with a response object, forming a non-null value
 * type with field-based equality, hashing and printing.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class HttpResponseContainer {
    public final SerialDescriptor expectedType;
    public final Object response;

    public HttpResponseContainer(SerialDescriptor expectedType, Object response) {
        // getClass rejects a null descriptor or response with NullPointerException, so hashCode
        // can call both without checks.
        expectedType.getClass();
        response.getClass();
        this.expectedType = expectedType;
        this.response = response;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HttpResponseContainer)) {
            return false;
        }
        HttpResponseContainer other = (HttpResponseContainer) o;
        if (!Objects2.equal(expectedType, other.expectedType)) {
            return false;
        }
        if (!Objects2.equal(response, other.response)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is descriptor hash * 31 + response hash; for example, 2 and 5 give 67.
        int i = expectedType.hashCode() * 31;
        return response.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "HttpResponseContainer(expectedType=" + expectedType + ", response=" + response + ")";
    }
}
