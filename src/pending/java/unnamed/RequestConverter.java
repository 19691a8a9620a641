/*
 * Declares a single conversion from a RawRequest to an HttpResponse.
 */
package unnamed;

public interface RequestConverter {
    HttpResponse convert(RawRequest param);
}
