/*
 * Contract for binding a route string to a ValueTransform handler.
 */
package unnamed;

public interface RouteRegistrar {
   void register(String route, ValueTransform handler);
}
