/*
 * Final IllegalStateException subtype whose only constructor passes its message straight to the
 * superclass.
 */
package unnamed;

public final class IllegalSessionStateException extends IllegalStateException {
       public IllegalSessionStateException(String message) {
              super(message);
          }
 }
