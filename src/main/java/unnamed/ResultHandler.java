/*
 * Single-method callback that receives a Delay through handle.
 */
package unnamed;

public interface ResultHandler {
   void handle(Delay delay);
}
