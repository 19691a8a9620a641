/*
 * Mutable set of settings for an HTTP client, with every field public for direct assignment. The
 * constructor fills in defaults: shared listener, auth, cookie, DNS, socket-factory, spec,
 * protocol, verifier and pinner values; redirects and retry on connection failure turned on; and
 * fixed timeouts. routeDatabase, taskRunner, connectionPool, proxy, proxySelector,
 * sslSocketFactory, trustManager and certificateChainCleaner are left null.
 */
package unnamed;

import java.net.Proxy;
import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class HttpClientBuilder {
    public RouteStore routeDatabase;
    public TaskScheduler taskRunner;
    public PoolHandle connectionPool;
    public Proxy proxy;
    public ProxySelector proxySelector;
    public SSLSocketFactory sslSocketFactory;
    public X509TrustManager trustManager;
    public ChainCleaner certificateChainCleaner;
    public CallDispatcher dispatcher = new CallDispatcher(4);
    /**
     * Both interceptor lists start empty and are final, so callers add to them rather than replace
     * them.
     */
    public final ArrayList interceptors = new ArrayList<>();
    public final ArrayList networkInterceptors = new ArrayList<>();
    public ListenerFactory eventListenerFactory;
    public boolean retryOnConnectionFailure;
    public boolean fastFallback;
    public ClientHook authenticator;
    public boolean followRedirects;
    public boolean followSslRedirects;
    public ClientHook cookieJar;
    public NameResolver dns;
    public ClientHook proxyAuthenticator;
    public SocketFactory socketFactory;
    public List connectionSpecs;
    public List protocols;
    public HostVerifier hostnameVerifier;
    public CertPinner certificatePinner;
    public int connectTimeout;
    public int readTimeout;
    public int writeTimeout;
    public int webSocketCloseTimeout;
    public long minWebSocketMessageToCompress;

    public HttpClientBuilder() {
        TimeZone timeZone = Util.TIME_ZONE;
        eventListenerFactory = new ListenerFactory();
        retryOnConnectionFailure = true;
        fastFallback = true;
        authenticator = ClientHook.NO_AUTH;
        followRedirects = true;
        followSslRedirects = true;
        cookieJar = ClientHook.NO_COOKIES;
        dns = NameResolver.SYSTEM;
        // Copies authenticator only after it is set, so proxyAuthenticator starts as the same
        // NO_AUTH hook; a later change to one leaves the other as it was.
        proxyAuthenticator = authenticator;
        socketFactory = SocketFactory.getDefault();
        connectionSpecs = HttpClient.DEFAULT_CONNECTION_SPECS;
        protocols = HttpClient.DEFAULT_PROTOCOLS;
        hostnameVerifier = HostVerifier.INSTANCE;
        certificatePinner = CertPinner.DEFAULT;
        // Connect, read and write timeouts each start at 10000, the web-socket close timeout at
        // 60000, and minWebSocketMessageToCompress at 1024.
        connectTimeout = 10000;
        readTimeout = 10000;
        writeTimeout = 10000;
        webSocketCloseTimeout = 60000;
        minWebSocketMessageToCompress = 1024L;
    }
}
