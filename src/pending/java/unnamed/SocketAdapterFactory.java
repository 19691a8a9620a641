/*
 * Adapter factory for SSL sockets: matchesSocket returns false for every socket, and createAdapter
 * builds a new SocketAdapterImpl on each call.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public final class SocketAdapterFactory implements SocketFactoryContract {
    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        boolean supported = SocketAdapterImpl.isSupported;
        return false;
    }

    @Override
    public final TlsSocketAdapter createAdapter(SSLSocket sslSocket) {
        return new SocketAdapterImpl();
    }
}
