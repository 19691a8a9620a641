/*
 * Timeout watcher for one socket. When the timeout fires, timedOut closes the socket, and
 * newTimeoutException builds the SocketTimeoutException with message "timeout" that is reported
 * for the expired operation.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class SocketCloser extends TimeoutWatcher {
    public final Socket socket;

    public SocketCloser(Socket socket) {
        this.socket = socket;
    }

    @Override
    public final IOException newTimeoutException(IOException cause) {
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        // The cause is chained only when one is given, so a null cause leaves the exception
        // without one.
        if (cause != null) {
            socketTimeoutException.initCause(cause);
        }
        return socketTimeoutException;
    }

    @Override
    public final void timedOut() {
        Socket socket = this.socket;
        try {
            socket.close();
        } catch (AssertionError e) {
            // An AssertionError from close is rethrown unless SocketErrors classes it as
            // ignorable, in which case it is logged like other failures.
            if (!SocketErrors.isIgnorable(e)) {
                throw e;
            }
            SocketErrors.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
        } catch (Exception e2) {
            // Any other exception from close is logged as a warning and swallowed, so timedOut
            // itself does not throw.
            SocketErrors.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e2);
        }
    }
}
