/*
 * Holds a fixed list of two named curves, secp256r1 followed by secp384r1.
 */
package unnamed;

import java.util.List;

public abstract class SupportedCurves {
    public static final List curves = StdlibHelpers.listOf(new NamedCurve[]{NamedCurve.secp256r1, NamedCurve.secp384r1});
}
