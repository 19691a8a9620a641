/*
 * Represents a bit matrix over GF(2) whose rows are packed into 32-bit int words, bit j of a row
 * sitting at bit (j & 31) of word j >> 5. It converts to and from a byte encoding: the row count
 * at offset 0, the column count at offset 4, then each row as its full words of 4 bytes each,
 * followed by one byte per started group of 8 leftover bits. The byte-array constructor and
 * getEncoded walk that layout in the same order, so decoding an encoding gives an equal matrix.
 * equals, hashCode and toString work on the packed words directly.
 */
package unnamed;

import java.lang.reflect.Array;

public final class Gf2Matrix {
    public int numColumns;
    public int numRows;
    public int[][] rows;
    public int wordsPerRow;

    /**
     * Deep copy: each row gets its own new array, so changing a copy's words never touches the
     * other matrix.
     */
    public Gf2Matrix(Gf2Matrix other) {
        this.numColumns = other.numColumns;
        this.numRows = other.numRows;
        this.wordsPerRow = other.wordsPerRow;
        this.rows = new int[other.rows.length][];
        int index = 0;
        while (true) {
            int[][] target = this.rows;
            if (index < target.length) {
                int[] source = other.rows[index];
                int[] copy = new int[source.length];
                System.arraycopy(source, 0, copy, 0, source.length);
                this.rows[index] = copy;
                index++;
            } else {
                return;
            }
        }
    }

    public Gf2Matrix(byte[] bArr) {
        // The 8 header bytes alone are refused; at least one payload byte must follow.
        if (bArr.length < 9) {
            throw new ArithmeticException("given array is not an encoded matrix over GF(2)");
        }
        this.numRows = ComposeUiUtils.readInt(0, bArr);
        int columns = ComposeUiUtils.readInt(4, bArr);
        this.numColumns = columns;
        int rowCount = this.numRows;
        // Each row takes ceil(columns / 8) bytes. For example, 40 columns and 2 rows need 5 bytes
        // per row, 10 in all, so the array must be exactly 18 bytes long.
        if (rowCount <= 0 || ((columns + 7) >>> 3) * rowCount != bArr.length - 8) {
            throw new ArithmeticException("given array is not an encoded matrix over GF(2)");
        }
        int offset = 8;
        // Rounds up to whole words: 40 columns need 2 words, 32 columns need 1.
        this.wordsPerRow = (columns + 31) >>> 5;
        int totalColumns = this.numColumns;
        int fullWords = totalColumns >> 5;
        int tailBits = totalColumns & 31;
        this.rows = (int[][]) Array.newInstance((Class<?>) int.class, this.numRows, this.wordsPerRow);
        for (int row = 0; row < this.numRows; row++) {
            for (int word = 0; word < fullWords; word++) {
                this.rows[row][word] = ComposeUiUtils.readInt(offset, bArr);
                offset += 4;
            }
            // The remaining bits of the row are packed byte by byte into the last word
            int bit = 0;
            while (bit < tailBits) {
                int[] rowWords = this.rows[row];
                // The row word starts at zero, so XOR here acts as OR and places each tail byte at
                // bits bit to bit+7. With 40 columns the single tail byte fills bits 0 to 7 of
                // word 1.
                rowWords[fullWords] = ((bArr[offset] & 255) << bit) ^ rowWords[fullWords];
                bit += 8;
                offset++;
            }
        }
    }

    public byte[] getEncoded() {
        int[][] rowWords = this.rows;
        int columns = this.numColumns;
        // The length uses the same per-row byte count the decoding constructor checks.
        byte[] encoded = new byte[((columns + 7) >>> 3) * this.numRows + 8];
        ComposeUiUtils.writeInt(encoded, this.numRows, 0);
        ComposeUiUtils.writeInt(encoded, this.numColumns, 4);
        int fullWords = columns >>> 5;
        int tailBits = columns & 31;
        int offset = 8;
        for (int row = 0; row < this.numRows; row++) {
            for (int word = 0; word < fullWords; word++) {
                ComposeUiUtils.writeInt(encoded, rowWords[row][word], offset);
                offset += 4;
            }
            int bit = 0;
            while (bit < tailBits) {
                // Writes only the low ceil(tailBits / 8) bytes of the last word. Any bits set
                // above the column count in that word are dropped from the encoding.
                encoded[offset] = (byte) ((rowWords[row][fullWords] >>> bit) & 255);
                bit += 8;
                offset++;
            }
        }
        return encoded;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Gf2Matrix)) {
            return false;
        }
        Gf2Matrix gf2Matrix = (Gf2Matrix) obj;
        // Sizes are compared first, so the row comparison below never runs on arrays of different
        // shapes.
        if (this.numRows != gf2Matrix.numRows || this.numColumns != gf2Matrix.numColumns || this.wordsPerRow != gf2Matrix.wordsPerRow) {
            return false;
        }
        for (int row = 0; row < this.numRows; row++) {
            if (!ContextRepository.arraysEqual(this.rows[row], gf2Matrix.rows[row])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the sizes and then each row with the usual multiply-by-31 scheme, the same data
        // equals compares.
        int hash = (((this.numRows * 31) + this.numColumns) * 31) + this.wordsPerRow;
        for (int row = 0; row < this.numRows; row++) {
            hash = (hash * 31) + ComparatorUtils.hashArray(this.rows[row]);
        }
        return hash;
    }

    @Override
    public String toString() {
        int tailBits = this.numColumns & 31;
        // When the column count is a multiple of 32, every word is full and none is left for the
        // tail loop below.
        int fullWords = tailBits == 0 ? this.wordsPerRow : this.wordsPerRow - 1;
        StringBuffer stringBuffer = new StringBuffer();
        for (int row = 0; row < this.numRows; row++) {
            stringBuffer.append(row + ": ");
            int word = 0;
            while (true) {
                if (word >= fullWords) {
                    break;
                }
                int bits = this.rows[row][word];
                // Bits are printed least significant first, so the characters follow column order
                // within a word.
                for (int bit = 0; bit < 32; bit++) {
                    if (((bits >>> bit) & 1) == 0) {
                        stringBuffer.append('0');
                    } else {
                        stringBuffer.append('1');
                    }
                }
                word++;
                stringBuffer.append(' ');
            }
            // Reads the last word for the partial tail. When tailBits is 0 the loop below prints
            // nothing.
            int lastWord = this.rows[row][this.wordsPerRow - 1];
            int bit = 0;
            while (bit < tailBits) {
                if (((lastWord >>> bit) & 1) == 0) {
                    stringBuffer.append('0');
                } else {
                    stringBuffer.append('1');
                }
                bit++;
            }
            stringBuffer.append('\n');
        }
        return stringBuffer.toString();
    }

    /**
     * Leaves every field at its default: zero sizes and a null rows array.
     */
    public Gf2Matrix() {
    }
}
