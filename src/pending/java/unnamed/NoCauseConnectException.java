/*
 * A ConnectException that carries only a message and whose getCause always reports null.
 */
package unnamed;

import java.net.ConnectException;

public final class NoCauseConnectException extends ConnectException {
   @Override
   public final Throwable getCause() {
      return null;
   }

   public NoCauseConnectException(String message) {
      super(message);
   }
}
