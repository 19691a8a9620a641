/*
 * Holds a URL scheme name with its default port, and a name-keyed map of the five built-in
 * schemes. The map keeps insertion order: http, https, ws, wss, socks. The constructor rejects
 * names that contain any character that changes under lower-casing. equals and hashCode use both
 * the name and the port, so the same name with another port is a different protocol.
 */
package unnamed;

import java.io.Serializable;
import java.util.LinkedHashMap;

public final class UrlProtocol implements Serializable {
    public static final UrlProtocol HTTP = new UrlProtocol("http", 80);
    public static final LinkedHashMap byName;
    public final String name;
    public final int defaultPort;

    static {
        UrlProtocol https = new UrlProtocol("https", 443);
        UrlProtocol ws = new UrlProtocol("ws", 80);
        UrlProtocol wss = new UrlProtocol("wss", 443);
        UrlProtocol socks = new UrlProtocol("socks", 1080);
        UrlProtocol[] protocols = new UrlProtocol[5];
        protocols[0] = HTTP;
        protocols[1] = https;
        protocols[2] = ws;
        protocols[3] = wss;
        protocols[4] = socks;
        Iterable protocolList = ArraysKt.asList(protocols);
        int capacity = MapAccessKt.mapCapacity(AbstractBaseCollections.collectionSizeOrDefault(protocolList, 10));
        // Any capacity below 16 is raised to 16.
        LinkedHashMap map = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Object obj : protocolList) {
            // A later entry with the same name would replace an earlier one; the five names here
            // are distinct.
            map.put(((UrlProtocol) obj).name, obj);
        }
        byName = map;
    }

    public UrlProtocol(String name, int defaultPort) {
        this.name = name;
        this.defaultPort = defaultPort;
        int length = name.length();
        int i = 0;
        while (i < length) {
            char charAt = name.charAt(i);
            i++;
            // "HTTP" fails at its first character, while digits and '-' pass because lower-casing
            // leaves them unchanged.
            if (Character.toLowerCase(charAt) != charAt) {
                PdfErrorHelper.throwIllegalArgumentMessage("All characters should be lower case");
                throw null;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UrlProtocol)) {
            return false;
        }
        UrlProtocol urlProtocol = (UrlProtocol) obj;
        return this.name.equals(urlProtocol.name) && this.defaultPort == urlProtocol.defaultPort;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.defaultPort) + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "URLProtocol(name=" + this.name + ", defaultPort=" + this.defaultPort + ')';
    }
}
