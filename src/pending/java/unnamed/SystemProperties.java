/*
 * Reads string and boolean settings, with a per-thread override layer. getProperty tries a
 * privileged lookup of kind 1, then the calling thread's override map, then a privileged lookup of
 * kind 2, and returns the first non-null result. getBooleanProperty builds on getProperty.
 */
package unnamed;

import java.security.AccessControlException;
import java.security.AccessController;
import java.util.Map;

public abstract class SystemProperties {
    /**
     * Each thread sees its own map. A thread that never set one gets null, which skips the
     * override step.
     */
    public static final ThreadLocal overrides = new ThreadLocal();

    public static String getProperty(String key) {
        String value = (String) AccessController.doPrivileged(new PrivilegedLookup(key, 1));
        if (value != null) {
            return value;
        }
        Map overrideMap = (Map) overrides.get();
        if (overrideMap != null) {
            String overrideValue = (String) overrideMap.get(key);
            if (overrideValue != null) {
                return overrideValue;
            }
        }
        return (String) AccessController.doPrivileged(new PrivilegedLookup(key, 2));
    }

    public static boolean getBooleanProperty(String key) {
        try {
            String value = getProperty(key);
            // Only a four-letter "true" in any letter case counts. "TRUE" and "tRuE" give true,
            // while "yes", "1", " true" or null give false.
            return value != null
                    && value.length() == 4
                    && (value.charAt(0) == 't' || value.charAt(0) == 'T')
                    && (value.charAt(1) == 'r' || value.charAt(1) == 'R')
                    && (value.charAt(2) == 'u' || value.charAt(2) == 'U')
                    && (value.charAt(3) == 'e' || value.charAt(3) == 'E');
        } catch (AccessControlException e) {
            // Only AccessControlException is turned into false; other exceptions from the lookup
            // propagate.
            return false;
        }
    }
}
