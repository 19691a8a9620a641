package unnamed;

/** TLS named elliptic curves, with their wire code and field size in bits. */
public enum NamedCurve {
    /**
     * Codes are the TLS NamedCurve wire values; secp521r1's field is 521 bits, not 512.
     */
    secp256r1((short) 23, 256),
    secp384r1((short) 24, 384),
    secp521r1((short) 25, 521);

    public final short code;
    public final int fieldSize;

    NamedCurve(short code, int fieldSize) {
        this.code = code;
        this.fieldSize = fieldSize;
    }
}
