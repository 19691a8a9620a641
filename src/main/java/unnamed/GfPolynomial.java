/*
 * Holds a polynomial over a GF(2^m) field as an int array of coefficients, where index i is the
 * coefficient of Y^i. It converts the polynomial to and from a little-endian byte encoding that
 * packs each coefficient into the fewest whole bytes able to hold m bits. Both constructors fill
 * the coefficients and then call computeDegree, so degree is the index of the highest nonzero
 * coefficient, or -1 for the zero polynomial. add and multiplyByScalar take raw coefficient arrays
 * rather than this object, use only the field, and return new arrays.
 */
package unnamed;

public final class GfPolynomial {
    /**
     * Is -1 when every coefficient is zero; it is set by computeDegree and never exceeds
     * coefficients.length - 1.
     */
    public int degree;
    public GaloisField2 field;
    public int[] coefficients;

    public GfPolynomial(GaloisField2 field, byte[] bytes) {
        this.field = field;
        int bitsPerElement = 8;
        int bytesPerElement = 1;
        // Rounds the field degree up to whole bytes: degree 13 gives bitsPerElement 16 and
        // bytesPerElement 2, while degree 8 keeps 8 and 1.
        for (; field.degree > bitsPerElement; bitsPerElement += 8) {
            bytesPerElement++;
        }
        // The input must split into whole elements; with 2 bytes per element, a 5-byte array is
        // rejected here.
        if (bytes.length % bytesPerElement != 0) {
            PdfErrorHelper.throwIllegalArgumentMessage(" Error: byte array is not encoded polynomial over given finite field GF2m");
            throw null;
        }
        this.coefficients = new int[bytes.length / bytesPerElement];
        int index = 0;
        int byteIndex = 0;
        int[] coefficients;
        while (true) {
            coefficients = this.coefficients;
            if (index >= coefficients.length) {
                break;
            }
            // The bytes of one element are little-endian: with 2 bytes per element, the pair 0x34,
            // 0x12 yields the coefficient 0x1234.
            for (int shift = 0; shift < bitsPerElement; shift += 8) {
                int current = coefficients[index];
                byte b = bytes[byteIndex];
                byteIndex++;
                coefficients[index] = ((b & 255) << shift) ^ current;
            }
            // Each decoded value must pass the field's isValidElement test.
            if (!this.field.isValidElement(this.coefficients[index])) {
                PdfErrorHelper.throwIllegalArgumentMessage(" Error: byte array is not encoded polynomial over given finite field GF2m");
                throw null;
            }
            index++;
        }
        // The top coefficient must be nonzero so that the encoding is canonical; only a
        // one-element array may end in zero, and it encodes the zero polynomial.
        if (coefficients.length != 1 && coefficients[coefficients.length - 1] == 0) {
            PdfErrorHelper.throwIllegalArgumentMessage(" Error: byte array is not encoded polynomial over given finite field GF2m");
            throw null;
        }
        computeDegree();
    }

    /**
     * Returns 0 for any index below zero or above the degree, so callers may read past the stored
     * coefficients.
     */
    public final int coeffAt(int i) {
        int degree = this.degree;
        if (i < 0 || i > degree) {
            return 0;
        }
        return this.coefficients[i];
    }

    /**
     * Scans down from the last slot to the first nonzero coefficient; all-zero or empty storage
     * leaves degree at -1.
     */
    public final void computeDegree() {
        int length = this.coefficients.length - 1;
        this.degree = length;
        while (length >= 0) {
            int[] coefficients = this.coefficients;
            int current = this.degree;
            if (coefficients[current] != 0) {
                return;
            }
            int lower = current - 1;
            this.degree = lower;
            length = lower;
        }
    }

    /**
     * Copies the longer array and XORs the shorter one into its low slots, since XOR is addition
     * in characteristic 2. For {1, 2, 3} and {3, 2} the result is {2, 0, 3}; its length is that of
     * the longer input, and trailing zeros are kept.
     */
    public final int[] add(int[] first, int[] second) {
        int[] sum;
        if (first.length < second.length) {
            sum = new int[second.length];
            System.arraycopy(second, 0, sum, 0, second.length);
        } else {
            sum = new int[first.length];
            System.arraycopy(first, 0, sum, 0, first.length);
            // From here on, first names the shorter or equal-length array.
            first = second;
        }
        for (int i = first.length - 1; i >= 0; i--) {
            GaloisField2 galoisField2 = this.field;
            int left = sum[i];
            int right = first[i];
            // getClass only serves as a null check on the field.
            galoisField2.getClass();
            sum[i] = left ^ right;
        }
        return sum;
    }

    /**
     * Reverses the byte-array constructor: each coefficient becomes bytesPerElement bytes, lowest
     * byte first, and the byte cast keeps the low 8 bits of each shifted value. Trailing zero
     * coefficients are written too.
     */
    public final byte[] toByteArray() {
        int bitsPerElement = 8;
        int bytesPerElement = 1;
        for (; this.field.degree > bitsPerElement; bitsPerElement += 8) {
            bytesPerElement++;
        }
        byte[] bytes = new byte[this.coefficients.length * bytesPerElement];
        int byteIndex = 0;
        for (int index = 0; index < this.coefficients.length; index++) {
            for (int shift = 0; shift < bitsPerElement; shift += 8) {
                bytes[byteIndex] = (byte) (this.coefficients[index] >>> shift);
                byteIndex++;
            }
        }
        return bytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof GfPolynomial)) {
            return false;
        }
        GfPolynomial gfPolynomial = (GfPolynomial) obj;
        // Objects count as equal only with an equal field and the same stored degree, and both are
        // checked before any coefficient is compared.
        if (!this.field.equals(gfPolynomial.field) || this.degree != gfPolynomial.degree) {
            return false;
        }
        int[] coefficients = this.coefficients;
        int[] otherCoefficients = gfPolynomial.coefficients;
        // Degrees are recomputed from the arrays, so only coefficients up to the highest nonzero
        // one are compared.
        int degree = degreeOf(coefficients);
        if (degree != degreeOf(otherCoefficients)) {
            return false;
        }
        for (int i = 0; i <= degree; i++) {
            if (coefficients[i] != otherCoefficients[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Always returns a new array. A zero scalar or zero polynomial gives {0}, and scalar 1 gives a
     * full copy including trailing zeros. Any other scalar gives an array trimmed to degree + 1,
     * whose entries come from ContextRepository.multiplyElements with the field polynomial.
     */
    public final int[] multiplyByScalar(int[] values, int scalar) {
        int degree = degreeOf(values);
        if (degree == -1 || scalar == 0) {
            return new int[1];
        }
        if (scalar == 1) {
            int[] copy = new int[values.length];
            System.arraycopy(values, 0, copy, 0, values.length);
            return copy;
        }
        int[] product = new int[degree + 1];
        for (int i = degree; i >= 0; i--) {
            GaloisField2 galoisField2 = this.field;
            product[i] = ContextRepository.multiplyElements(values[i], scalar, galoisField2.polynomial);
        }
        return product;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with the field polynomial, then folds in every stored coefficient with
        // the factor 31, trailing zeros included.
        int hash = this.field.polynomial;
        int i = 0;
        while (true) {
            int[] coefficients = this.coefficients;
            if (i >= coefficients.length) {
                return hash;
            }
            hash = (hash * 31) + coefficients[i];
            i++;
        }
    }

    /**
     * Prints each coefficient as field.degree binary digits, most significant first, followed by
     * "Y^i+", and closes with ";". With degree 3, the coefficient 5 at index 0 prints as
     * "101Y^0+".
     */
    @Override
    public final String toString() {
        GaloisField2 galoisField2 = this.field;
        String str = " Polynomial over " + galoisField2.toString() + ": \n";
        for (int i = 0; i < this.coefficients.length; i++) {
            StringBuilder builder = new StringBuilder().append(str);
            int coefficient = this.coefficients[i];
            String bits = "";
            for (int bit = 0; bit < galoisField2.degree; bit++) {
                bits = (((byte) coefficient) & 1) == 0 ? "0".concat(bits) : "1".concat(bits);
                coefficient >>>= 1;
            }
            builder.append(bits);
            builder.append("Y^");
            builder.append(i);
            builder.append("+");
            str = builder.toString();
        }
        return str.concat(";");
    }

    /**
     * Returns the index of the highest nonzero entry, or -1 for an empty or all-zero array.
     */
    public static int degreeOf(int[] values) {
        int length = values.length - 1;
        while (length >= 0 && values[length] == 0) {
            length--;
        }
        return length;
    }

    /**
     * Leaves field and coefficients null and degree 0; they must be assigned before any method
     * that reads them is called.
     */
    public GfPolynomial() {
    }

    /**
     * Copies values with trailing zeros trimmed, so the caller's array is not shared. {4, 0, 0}
     * becomes {4} with degree 0, and an all-zero input becomes {0} with degree -1.
     */
    public GfPolynomial(GaloisField2 field, int[] values) {
        this.field = field;
        int degree = degreeOf(values);
        int[] copy = new int[1];
        if (degree != -1) {
            copy = values.length == degree + 1 ? new int[values.length] : new int[degree + 1];
            System.arraycopy(values, 0, copy, 0, degree + 1);
        }
        this.coefficients = copy;
        computeDegree();
    }
}
