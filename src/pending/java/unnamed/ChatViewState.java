/*
 * Mutable holder of two indices and matrix, field, row and element references, with no behaviour
 * of its own.
 */
package unnamed;

public final class ChatViewState extends ChatViewStateBase {
    public int firstIndex;

    public int secondIndex;

    public Gf2Matrix matrix;

    public GaloisField2 field;

    public Gf2Row matrixRow;

    public FieldElement firstElement;

    public FieldElement secondElement;
}
