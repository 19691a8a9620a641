package unnamed;

/**
 * One layer of a multivariate (Rainbow-style) private key: the vinegar and oil variable counts and
 * the coefficient tables of the layer's polynomials.
 */
public final class FieldElement {
    public final int vinegarCount;
    public final int oilCount;
    public final short[][][] coeffAlpha;
    public final short[][][] coeffBeta;
    public final short[][] coeffGamma;
    public final short[] coeffEta;

    /**
     * The tables are stored by reference, not copied. Their sizes are not checked against
     * vinegarCount or oilCount here.
     */
    public FieldElement(int vinegarCount, int oilCount, short[][][] coeffAlpha, short[][][] coeffBeta,
                        short[][] coeffGamma, short[] coeffEta) {
        this.vinegarCount = vinegarCount;
        this.oilCount = oilCount;
        this.coeffAlpha = coeffAlpha;
        this.coeffBeta = coeffBeta;
        this.coeffGamma = coeffGamma;
        this.coeffEta = coeffEta;
    }
}
