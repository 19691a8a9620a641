/*
 * Declares a single conversion from a NetworkOnlyResource to an os6.
 */
package unnamed;

public interface ResponseConverter {
    os6 convert(NetworkOnlyResource iRemote);
}
