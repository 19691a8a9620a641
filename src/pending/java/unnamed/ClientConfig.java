/*
 * Mutable client settings: empty interceptor lists, HEADERS stage, default retry policy and rate
 * limiter; target starts null until assigned.
 */
package unnamed;

import java.util.ArrayList;

public final class ClientConfig {
    public Slf4jLogger target;
    public final ArrayList interceptors = new ArrayList();
    public final ArrayList networkInterceptors = new ArrayList();
    public final RetryPolicy policy = RetryPolicy.Default;
    public Stage stage = Stage.HEADERS;
    public final RateLimiter dispatcher = RateLimiterDefaults.instance;
}
