/*
 * Builds a parameter spec from a parameter-set OID and caller bytes. The constructor maps the OID
 * to a set name through namesByOid and then looks that name up in SboxRegistry.boxes. It stores
 * the EffectRunner.cloneBytes result of the S-box in sbox and of the given bytes in iv.
 */
package unnamed;

import java.security.spec.AlgorithmParameterSpec;
import java.util.HashMap;

public final class SboxParameterSpec implements AlgorithmParameterSpec {
    /**
     * A static map filled once in the static block with five OID-to-name entries.
     */
    public static final HashMap namesByOid = new HashMap();
    public final byte[] sbox;
    public final byte[] iv;

    static {
        namesByOid.put(CryptoProOids.paramSetA, "E-A");
        namesByOid.put(CryptoProOids.paramSetB, "E-B");
        namesByOid.put(CryptoProOids.paramSetC, "E-C");
        namesByOid.put(CryptoProOids.paramSetD, "E-D");
        namesByOid.put(ParamSetOids.paramSetZ, "Param-Z");
    }

    /**
     * Fails on an OID missing from namesByOid, then on a name with no registered S-box; the name
     * is upper-cased before lookup.
     */
    public SboxParameterSpec(ObjectIdentifier oid, byte[] bytes) {
        String name = (String) namesByOid.get(oid);
        if (name == null) {
            ComposeFallback.throwWithValue("unknown OID: ", oid);
            throw null;
        }
        // Upper-casing means "Param-Z" is looked up as "PARAM-Z", so registry keys are expected in
        // upper case.
        byte[] sbox = (byte[]) SboxRegistry.boxes.get(AsciiStrings.toUpperAscii(name));
        if (sbox == null) {
            Logger2.fail("Unknown S-Box - possible types: \"Default\", \"E-Test\", \"E-A\", \"E-B\", \"E-C\", \"E-D\", \"Param-Z\", \"D-Test\", \"D-A\".");
            throw null;
        }
        this.sbox = EffectRunner.cloneBytes(sbox);
        // The bytes argument is stored as iv without any length check here.
        this.iv = EffectRunner.cloneBytes(bytes);
    }
}
