/*
 * The static initializer maps cipher algorithm OIDs to key sizes in bits for triple DES, RC2, AES
 * in CBC, wrap, GCM, CFB and CCM modes, Camellia, SEED, DES and GOST 28147.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;

public final class KeySizeTable {
    public static final int defaultKeySize = 0;

    static {
        // Key sizes in bits for the listed cipher OIDs; the read-only view is not kept.
        HashMap map = new HashMap();
        // This entry is keyed by a literal OID string rather than a named constant, and it maps to
        // 128 bits.
        map.put(new Oid("1.2.840.113533.7.66.10"), 128);
        // Triple DES entries record 192 bits, the full three-key length including parity bits,
        // just as DES below records 64.
        map.put(PkcsOids.tripleDesCbc, 192);
        map.put(PkcsOids.tripleDesWrap, 192);
        map.put(PkcsOids.rc2Cbc, 64);
        map.put(PkcsOids.rc2Wrap, 64);
        // Each AES mode group lists the 128, 192 and 256-bit variants in that order.
        map.put(AesOids.aes128Cbc, 128);
        map.put(AesOids.aes192Cbc, 192);
        map.put(AesOids.aes256Cbc, 256);
        map.put(AesOids.aes128Wrap, 128);
        map.put(AesOids.aes192Wrap, 192);
        map.put(AesOids.aes256Wrap, 256);
        map.put(AesOids.aes128Gcm, 128);
        map.put(AesOids.aes192Gcm, 192);
        map.put(AesOids.aes256Gcm, 256);
        map.put(AesOids.aes128Cfb, 128);
        map.put(AesOids.aes192Cfb, 192);
        map.put(AesOids.aes256Cfb, 256);
        map.put(AesOids.aes128Ccm, 128);
        map.put(AesOids.aes192Ccm, 192);
        map.put(AesOids.aes256Ccm, 256);
        map.put(CamelliaOids.camellia128Cbc, 128);
        map.put(CamelliaOids.camellia192Cbc, 192);
        map.put(CamelliaOids.camellia256Cbc, 256);
        map.put(CamelliaOids.camellia128Wrap, 128);
        map.put(CamelliaOids.camellia192Wrap, 192);
        map.put(CamelliaOids.camellia256Wrap, 256);
        map.put(SeedOids.seedCbc, 128);
        map.put(DesOids.desCbc, 64);
        // GOST 28147 takes a 256-bit key.
        map.put(GostOids.gost28147, 256);
        Collections.unmodifiableMap(map);
    }
}
