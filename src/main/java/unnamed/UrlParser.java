/*
 * Checks MCP server URLs before a connection is made. parse checks syntax, scheme, user info and
 * host in that order, then runs the private-host test unless the options allow private addresses
 * or list the host. The first failed check throws IllegalArgumentException with a short code as
 * its message. isPrivateHost first matches local name suffixes, and only strings of digits and
 * dots, or strings containing a colon, go on to the address checks.
 */
package unnamed;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Locale;

/**
 * Parses an MCP server URL and refuses what the app must not connect to: a scheme other than http
 * or https ("invalid_url_scheme"), user info in the URL ("invalid_url_user_info"), and, unless
 * private addresses are allowed, a host that is a loopback, private, link-local or otherwise local
 * address or name ("private_url_rejected"). Anything unparsable gives "invalid_url". Host names
 * are not resolved; only literal addresses and local names are judged.
 */
public final class UrlParser {

    public static URI parse(String url, ParseOptions options) {
        URI uri;
        try {
            // Surrounding whitespace is trimmed first, and a syntax error keeps its cause.
            uri = new URI(url.trim());
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException("invalid_url", e);
        }
        String scheme = uri.getScheme();
        // A URL without a scheme, such as example.com/mcp, is relative and is rejected here.
        if (scheme == null) {
            throw new IllegalArgumentException("invalid_url");
        }
        scheme = scheme.toLowerCase(Locale.ROOT);
        if (!scheme.equals("http") && !scheme.equals("https")) {
            throw new IllegalArgumentException("invalid_url_scheme");
        }
        if (uri.getRawUserInfo() != null) {
            throw new IllegalArgumentException("invalid_url_user_info");
        }
        String host = uri.getHost();
        // getHost is null for a URL without an authority, such as http:/path.
        if (host == null || host.isEmpty()) {
            throw new IllegalArgumentException("invalid_url");
        }
        host = host.toLowerCase(Locale.ROOT);
        if (host.startsWith("[") && host.endsWith("]")) {
            host = host.substring(1, host.length() - 1);
        }
        // allowedPrivateHosts is matched against the lowercased, unbracketed host, so entries take
        // effect only in that form.
        if (!options.allowPrivateAddresses && !options.allowedPrivateHosts.contains(host) && isPrivateHost(host)) {
            throw new IllegalArgumentException("private_url_rejected");
        }
        // The returned URI is built from the trimmed text and keeps the original case of scheme
        // and host.
        return uri;
    }

    /** True for local names and for literal addresses that do not lie on the public internet. */
    public static boolean isPrivateHost(String host) {
        while (host.endsWith(".")) {
            // Trailing dots are dropped, so "localhost." is treated as localhost.
            host = host.substring(0, host.length() - 1);
        }
        if (host.equals("localhost") || host.endsWith(".localhost") || host.endsWith(".local") || host.endsWith(".internal")) {
            return true;
        }
        // Any other name, such as example.com, is not resolved and counts as public.
        if (!isAddressLiteral(host)) {
            return false;
        }
        InetAddress address;
        try {
            // A literal address is parsed without any lookup.
            address = InetAddress.getByName(host);
        } catch (java.net.UnknownHostException e) {
            // A literal that cannot be turned into an address is treated as private.
            return true;
        }
        if (address.isAnyLocalAddress() || address.isLoopbackAddress() || address.isLinkLocalAddress()
                || address.isSiteLocalAddress() || address.isMulticastAddress()) {
            return true;
        }
        byte[] b = address.getAddress();
        if (address instanceof Inet4Address) {
            int first = b[0] & 0xff;
            int second = b[1] & 0xff;
            // 0/8, 100.64/10 (shared address space) and 198.18/15 (benchmarking).
            return first == 0 || (first == 100 && second >= 64 && second <= 127) || (first == 198 && (second == 18 || second == 19));
        }
        if (address instanceof Inet6Address) {
            // fc00::/7 unique local addresses.
            return (b[0] & 0xfe) == 0xfc;
        }
        return false;
    }

    private static boolean isAddressLiteral(String host) {
        if (host.indexOf(':') >= 0) {
            return true;
        }
        for (int i = 0; i < host.length(); i++) {
            char c = host.charAt(i);
            if (c != '.' && (c < '0' || c > '9')) {
                return false;
            }
        }
        return true;
    }
}
