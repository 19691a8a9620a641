/*
 * Models a binary finite field by its defining polynomial packed into an int, where bit i is the
 * coefficient of x^i. The constructor decodes four bytes, rejects zero and any polynomial that
 * fails the gcd rounds, then sets degree. inverse, isValidElement and toString all read degree and
 * polynomial, and every product goes through ContextRepository.multiplyMod.
 */
package unnamed;

/** Finite field GF(2^degree) defined by an irreducible binary polynomial. */
public final class GaloisField2 {
   public final int polynomial;
   public int degree;

   public GaloisField2(byte[] encoded) {
      this.degree = 0;
      if (encoded.length != 4) {
         PdfErrorHelper.throwIllegalArgumentMessage("byte array is not an encoded finite field");
         throw null;
      } else {
         // Little-endian: the bytes {11,0,0,0} give 11, the polynomial x^3+x+1.
         this.polynomial = (encoded[0] & 255) | ((encoded[1] & 255) << 8) | ((encoded[2] & 255) << 16) | ((encoded[3] & 255) << 24);
         if (this.polynomial == 0) {
            PdfErrorHelper.throwIllegalArgumentMessage("byte array is not an encoded finite field");
            throw null;
         } else {
            int halfDeg = ContextRepository.degree(this.polynomial) >>> 1;
            // power starts as x (value 2) and is squared each round, so for degree 8 the four
            // rounds reach x^2, x^4, x^8 and x^16.
            int power = 2;

            // Irreducibility check: gcd(x^(2^i) - x, polynomial) must be 1 for every i up to half the degree.
            for (int i = 0; i < halfDeg; i++) {
               power = ContextRepository.multiplyMod(power, power, this.polynomial);
               int ww = power ^ 2;
               int pp = this.polynomial;

               int rest;
               // Each pass turns (rest, pp) into (pp, reduce(rest, pp)); when pp reaches zero,
               // rest is the last nonzero remainder.
               for (rest = ww; pp != 0; rest = ww) {
                  ww = pp;
                  pp = ContextRepository.reduce(rest, pp);
               }

               if (rest != 1) {
                  PdfErrorHelper.throwIllegalArgumentMessage("byte array is not an encoded finite field");
                  throw null;
               }
            }

            this.degree = ContextRepository.degree(this.polynomial);
         }
      }
   }

   public final int inverse(int e) {
      // Exponent 2^degree - 2, since e^(2^degree - 2) equals e^-1 for any nonzero e in a field of
      // 2^degree elements.
      int x = (1 << this.degree) - 2;
      if (x != 0) {
         // 0 maps to 0 and 1 maps to 1 without any multiplication.
         if (e == 0) {
            return 0;
         }
         if (e != 1) {
            if (x < 0) {
               e = this.inverse(e);
               x = -x;
            }

            int y;
            // Square-and-multiply from the low bit. For degree 3, x = 6 (binary 110): the first
            // pass only squares e, and the next two multiply in e^2 and e^4, giving e^6.
            for (y = 1; x != 0; x >>>= 1) {
               if ((x & 1) == 1) {
                  y = ContextRepository.multiplyMod(y, e, this.polynomial);
               }

               e = ContextRepository.multiplyMod(e, e, this.polynomial);
            }

            return y;
         }
      }
      return 1;
   }

   public final boolean isValidElement(int e) {
      // 1 << 31 is negative, so degree 31 accepts any non-negative int. Otherwise e must be below
      // 2^degree, which is 0 to 7 for degree 3.
      return this.degree == 31 ? e >= 0 : e >= 0 && e < 1 << this.degree;
   }

   @Override
   public final boolean equals(Object o) {
      if (o != null && o instanceof GaloisField2) {
         GaloisField2 other = (GaloisField2)o;
         return this.degree == other.degree && this.polynomial == other.polynomial;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.polynomial;
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("Finite Field GF(2^");
      sb.append(this.degree);
      sb.append(") = GF(2)[X]/<");
      int c = this.polynomial;
      String polynomialText;
      if (c == 0) {
         polynomialText = "0";
      } else {
         // Terms run from the constant upward, so 11 prints as 1+x^1+x^3.
         polynomialText = (byte)(c & 1) == 1 ? "1" : "";
         int rest = c >>> 1;
         int power = 1;
         while (rest != 0) {
            if ((byte)(rest & 1) == 1) {
               polynomialText = polynomialText + "+x^" + power;
            }
            rest >>>= 1;
            power++;
         }
      }
      sb.append(polynomialText);
      sb.append("> ");
      return sb.toString();
   }
}
