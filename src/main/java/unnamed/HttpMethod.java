/*
 * Represents an HTTP request method by its name string. Equality, hashing and toString all use
 * that string alone, so a new instance made from "GET" equals the GET constant. The static block
 * builds eight methods and keeps five of them as named constants. It gathers seven into
 * DEFAULT_METHODS, leaving TRACE out of that list.
 */
package unnamed;

import java.util.List;

public final class HttpMethod {
    public static final HttpMethod GET;
    public static final HttpMethod HEAD;
    public static final HttpMethod OPTIONS;
    public static final HttpMethod POST;
    public static final HttpMethod TRACE;

    /**
     * Order is GET, POST, PUT, PATCH, DELETE, HEAD, OPTIONS; PUT, PATCH and DELETE are reachable
     * only through this list.
     */
    public static final List DEFAULT_METHODS;

    public final String value;

    static {
        HttpMethod httpMethod = new HttpMethod("GET");
        GET = httpMethod;
        HttpMethod httpMethod2 = new HttpMethod("POST");
        POST = httpMethod2;
        HttpMethod httpMethod3 = new HttpMethod("PUT");
        HttpMethod httpMethod4 = new HttpMethod("PATCH");
        HttpMethod httpMethod5 = new HttpMethod("DELETE");
        HttpMethod httpMethod6 = new HttpMethod("HEAD");
        HEAD = httpMethod6;
        HttpMethod httpMethod7 = new HttpMethod("OPTIONS");
        OPTIONS = httpMethod7;
        HttpMethod httpMethod8 = new HttpMethod("TRACE");
        TRACE = httpMethod8;
        DEFAULT_METHODS = TokenUtils.listOf(new HttpMethod[]{httpMethod, httpMethod2, httpMethod3, httpMethod4, httpMethod5, httpMethod6, httpMethod7});
    }

    public HttpMethod(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparison is case-sensitive, so "get" and "GET" are different methods.
        if (!(obj instanceof HttpMethod) || !this.value.equals(((HttpMethod) obj).value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
