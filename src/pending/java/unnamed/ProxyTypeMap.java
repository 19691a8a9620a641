/*
 * Builds a table from Proxy.Type ordinals to switch case numbers: SOCKS maps to 1, HTTP to 2, and
 * any other type stays 0.
 */
package unnamed;

import java.net.Proxy;

public abstract class ProxyTypeMap {
    // Ordinal lookup for switches over Proxy.Type
    public static final int[] $SwitchMap$java$net$Proxy$Type;

    static {
        int[] is = new int[Proxy.Type.values().length];
        try {
            is[Proxy.Type.SOCKS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Proxy.Type.HTTP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$java$net$Proxy$Type = is;
    }
}
