package unnamed;

import android.os.Build;

/**
 * Picks the SDK specification based on the running OS version.
 */
public final class SdkVersionedProvider implements SdkProvider {
    public final SdkSpec sdkSpec;

    public SdkVersionedProvider() {
        // Level 34 and above use the V34 spec; anything older uses LEGACY.
        SdkSpec spec = Build.VERSION.SDK_INT >= 34 ? Sdk34Specs.V34 : ResponseRecord.LEGACY;
        this.sdkSpec = spec;
        // The created list is discarded.
        CommonUtils.listOf(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
    }
}
