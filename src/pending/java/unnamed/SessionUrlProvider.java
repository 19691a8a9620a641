/*
 * Computes one string per mode from an SseConnection's session request. Mode 0 rebuilds the URL's
 * protocol, credentials and host. Mode 1 joins the connection's lazy base URL with the request
 * path. Any other mode builds a message that includes closeSignal. Modes 0 and 1 require the
 * session to be set.
 */
package unnamed;

public final class SessionUrlProvider implements ValueSource {
    public final int mode;
    public final SseConnection context;

    public SessionUrlProvider(SseConnection sseConnection, int i) {
        this.mode = i;
        this.context = sseConnection;
    }

    @Override
    public final Object getValue2() {
        int mode = this.mode;
        SseConnection connection = this.context;
        switch (mode) {
            case 0: {
                ClientSession session = connection.session;
                // throwUninitialized is expected to throw; the throw null that follows makes sure
                // control can never fall through with a null session.
                if (session == null) {
                    Objects2.throwUninitialized("session");
                    throw null;
                }
                RequestUrl url = session.call.getRequest().getUrl();
                url.getClass();
                StringBuilder sb = new StringBuilder();
                UrlProtocol urlProtocol = url.protocol;
                sb.append(urlProtocol.name);
                sb.append("://");
                StringBuilder sb2 = new StringBuilder();
                String user = (String) url.encodedUser.getValue();
                String password = (String) url.encodedPassword.getValue();
                // The password is written only when a user is present, and "@" closes the user
                // info. With a user but no password the result reads user@.
                if (user != null) {
                    sb2.append(user);
                    if (password != null) {
                        sb2.append(':');
                        sb2.append(password);
                    }
                    sb2.append("@");
                }
                sb.append(sb2.toString());
                int port = url.specifiedPort;
                // A port of 0, or the protocol's default port, gives the bare host. Any other
                // port, such as 8080 on a protocol whose default port differs, goes through
                // HttpRequestHelpers.hostHeaderValue instead.
                if (port != 0 && port != urlProtocol.defaultPort) {
                    sb.append(HttpRequestHelpers.hostHeaderValue(url));
                } else {
                    sb.append(url.host);
                }
                return sb.toString();
            }
            case 1: {
                LazyValue2 lazyValue2 = connection.baseUrl;
                ClientSession session = connection.session;
                if (session == null) {
                    Objects2.throwUninitialized("session");
                    throw null;
                }
                String path = (String) session.call.getRequest().getUrl().encodedPath.getValue();
                // An empty path returns the base URL alone.
                if (path.length() == 0) {
                    return (String) lazyValue2.getValue();
                }
                return StringsKt.n0(path, "/", false)
                        ? HashBuilder.concat((String) lazyValue2.getValue(), StringUtils.afterPrefix(path, "/"))
                        : HashBuilder.concat((String) lazyValue2.getValue(), StringUtils.substringFrom(StringUtils.lastIndexOfDelimiter(path, 6, "/"), path));
            }
            default:
                // This branch reads no session, so it works before the session is set.
                return "Client successfully sent message via SSE " + connection.closeSignal;
        }
    }
}
