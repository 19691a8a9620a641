package unnamed;

import android.os.Build;

import java.util.Locale;

/**
 * Holds a helper only when the build fingerprint reports Robolectric; otherwise null.
 */
public abstract class RobolectricDetector {
    public static final RobolectricHelper robolectricHelper;

    static {
        String FINGERPRINT = Build.FINGERPRINT;
        RobolectricHelper helper = null;
        // FINGERPRINT can be null; then no helper is made.
        if (FINGERPRINT != null) {
            String lowerCase = FINGERPRINT.toLowerCase(Locale.ROOT);

            // Exact match on the lowercased value, not a substring test.
            if (lowerCase.equals("robolectric")) {
                helper = new RobolectricHelper();
            }
        }
        robolectricHelper = helper;
    }
}
