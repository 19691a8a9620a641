package unnamed;

/** TLS elliptic-curve point formats, with their wire code. */
public enum EcPointFormat {
    UNCOMPRESSED((byte) 0),
    ANSIX962_COMPRESSED_PRIME((byte) 1),
    ANSIX962_COMPRESSED_CHAR2((byte) 2);

    /**
     * The byte sent in the TLS ec_point_formats extension; it is independent of the ordinal.
     */
    public final byte code;

    EcPointFormat(byte code) {
        this.code = code;
    }
}
