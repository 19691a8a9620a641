/*
 * The four HTTP methods GET, HEAD, OPTIONS and TRACE, collected into one set when the class loads.
 */
package unnamed;

import java.util.Set;

public  abstract class AllowedTypes  {

    public static final Set ALLOWED = ArrayUtils.setOf(new HttpMethod[]{HttpMethod.GET,

            HttpMethod.HEAD,

            HttpMethod.OPTIONS,

            HttpMethod.TRACE});
}
