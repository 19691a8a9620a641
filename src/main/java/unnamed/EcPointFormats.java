/*
 * Builds, once at class load, a fixed three-entry list of EC point formats: UNCOMPRESSED first,
 * then the prime and char2 compressed forms.
 */
package unnamed;

import java.util.List;

public abstract class EcPointFormats {
    public static final List formats;

    static {
        EcPointFormat[] ecPointFormatArr = new EcPointFormat[3];
        EcPointFormat ecPointFormat = EcPointFormat.ANSIX962_COMPRESSED_PRIME;
        EcPointFormat ecPointFormat2 = EcPointFormat.ANSIX962_COMPRESSED_CHAR2;
        ecPointFormatArr[0] = EcPointFormat.UNCOMPRESSED;
        ecPointFormatArr[1] = ecPointFormat;
        ecPointFormatArr[2] = ecPointFormat2;
        formats = ListHelpers.listOf(ecPointFormatArr);
    }
}
