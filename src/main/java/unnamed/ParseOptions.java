package unnamed;

import java.util.Set;

/**
 * How UrlParser checks a URL: hosts accepted even though they are private, and whether private
 * and local addresses are accepted at all.
 */
public final class ParseOptions {
    public final Set allowedPrivateHosts;
    public final boolean allowPrivateAddresses;

    public ParseOptions(Set allowedPrivateHosts, boolean allowPrivateAddresses) {
        // The set must be non-null. An empty set lists no host.
        allowedPrivateHosts.getClass();
        this.allowedPrivateHosts = allowedPrivateHosts;
        this.allowPrivateAddresses = allowPrivateAddresses;
    }
}
