/*
 * Describes a binary extension field GF(2^n) by its degree, fixed at 1 here, and a defining
 * polynomial stored as an int whose bit i is the coefficient of x^i. The constructor picks that
 * polynomial by testing odd candidates. Equality, hashing and the printed form use only these two
 * fields.
 */
package unnamed;

public final class GaloisField {
    public final int extensionDegree;
    public final int primitivePolynomial;

    public GaloisField() {
        this.extensionDegree = 1;
        // With the loop bounds below, 3 is the only candidate tested; under this encoding it is x
        // + 1.
        int candidate;
        // search for an irreducible polynomial of the field's degree
        for (candidate = 3; candidate < 4; candidate += 2) {
            if (candidate != 0) {
                // The number of rounds comes from ChatUtilsKt.highestBitIndex of the candidate
                // shifted right by one; once every round passes, the candidate becomes the field
                // polynomial.
                int halfDegree = ChatUtilsKt.highestBitIndex(candidate) >>> 1;
                // power starts as 2, the polynomial x.
                int power = 2;
                int step = 0;
                while (true) {
                    if (step >= halfDegree) {
                        this.primitivePolynomial = candidate;
                        return;
                    }
                    // Squares power modulo the candidate. left and right both hold its reduced
                    // value and are multiplied by shift-and-XOR, and right is reduced by XOR with
                    // the candidate whenever it reaches 1 << highestBitIndex(candidate).
                    int left = ChatUtilsKt.modulo(power, candidate);
                    int right = ChatUtilsKt.modulo(power, candidate);
                    if (right != 0) {
                        int overflow = 1 << ChatUtilsKt.highestBitIndex(candidate);
                        power = 0;
                        while (left != 0) {
                            if ((byte) (left & 1) == 1) {
                                power ^= right;
                            }
                            left >>>= 1;
                            right <<= 1;
                            if (right >= overflow) {
                                right ^= candidate;
                            }
                        }
                    } else {
                        power = 0;
                    }
                    // XOR with 2 adds x, so gcd starts as power + x; the Euclid loop then leaves
                    // the last nonzero remainder, computed with ChatUtilsKt.modulo.
                    int gcd = power ^ 2;
                    int remainder;
                    for (int divisor = candidate; divisor != 0; divisor = remainder) {
                        remainder = ChatUtilsKt.modulo(gcd, divisor);
                        gcd = divisor;
                    }
                    // A common factor other than 1 rejects the candidate, and the for loop moves
                    // on to the next odd value.
                    if (gcd != 1) {
                        break;
                    }
                    step++;
                }
            }
        }
        // Reached only when no candidate passed, which leaves the polynomial at 0.
        candidate = 0;
        this.primitivePolynomial = candidate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof GaloisField)) {
            return false;
        }
        GaloisField galoisField = (GaloisField) obj;
        return this.extensionDegree == galoisField.extensionDegree && this.primitivePolynomial == galoisField.primitivePolynomial;
    }

    @Override
    public final int hashCode() {
        // The hash uses the polynomial alone; fields with equal polynomials but different degrees
        // share a hash, and equals still tells them apart.
        return this.primitivePolynomial;
    }

    /**
     * Lists set bits from the lowest: polynomial 3 prints as "1+x^1" and 0 prints as "0". That
     * text and "> " are passed to HashBuilder.finishString with the prefix.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Finite Field GF(2^");
        sb.append(this.extensionDegree);
        sb.append(") = GF(2)[X]/<");
        int polynomial = this.primitivePolynomial;
        String str = "0";
        if (polynomial != 0) {
            str = "";
            if ((polynomial & 1) == 1) {
                str = "1";
            }
            int rest = polynomial >>> 1;
            int exponent = 1;
            while (rest != 0) {
                if ((rest & 1) == 1) {
                    str = str + "+x^" + exponent;
                }
                rest >>>= 1;
                exponent++;
            }
        }
        return HashBuilder.finishString(sb, str, "> ");
    }
}
