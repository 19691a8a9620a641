/*
 * Value type for an HTTP protocol version, with four shared constants. Equality compares protocol,
 * major and minor, and toString gives the usual form, for example HTTP/1.1.
 */
package unnamed;

public final class HttpVersion {

    public static final HttpVersion HTTP_1_0 = new HttpVersion("HTTP", 1, 0);

    public static final HttpVersion HTTP_1_1 = new HttpVersion("HTTP", 1, 1);

    public static final HttpVersion HTTP_2_0 = new HttpVersion("HTTP", 2, 0);

    public static final HttpVersion HTTP_3_0 = new HttpVersion("HTTP", 3, 0);
    public final int major;
    public final int minor;

    public final String protocol;

    public HttpVersion(String protocol, int major, int minor) {
        this.protocol = protocol;
        this.major = major;
        this.minor = minor;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof HttpVersion) {
            HttpVersion httpVersion = (HttpVersion) other;
            // Calls equals on this instance's protocol, so a null protocol here throws a
            // NullPointerException.
            if (this.protocol.equals(httpVersion.protocol) && this.major == httpVersion.major && this.minor == httpVersion.minor) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Combines the fields with multiplier 31. For HTTP/1.1 the result is (protocol hash * 31 +
        // 1) * 31 + 1, and int overflow wraps silently.
        return (((this.protocol.hashCode() * 31) + Integer.hashCode(this.major)) * 31) + Integer.hashCode(this.minor);
    }

    public final String toString() {
        return this.protocol + "/" + this.major + "." + this.minor;
    }
}
