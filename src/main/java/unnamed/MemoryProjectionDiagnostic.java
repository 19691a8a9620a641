/*
 * Value object that pairs a diagnostic code and a source path with a count, with field-wise equals
 * and hashCode and a readable toString.
 */
package unnamed;

public final class MemoryProjectionDiagnostic {

    public final String code;

    public final String sourcePath;

    public final int count;

    public MemoryProjectionDiagnostic(String str, String str2, int i) {
        this.code = str;
        this.sourcePath = str2;
        this.count = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemoryProjectionDiagnostic)) {
            return false;
        }
        MemoryProjectionDiagnostic memoryProjectionDiagnostic = (MemoryProjectionDiagnostic) obj;
        // code and sourcePath are dereferenced directly, so a null in either of them throws a
        // NullPointerException here and in hashCode.
        return this.code.equals(memoryProjectionDiagnostic.code) && this.sourcePath.equals(memoryProjectionDiagnostic.sourcePath) && this.count == memoryProjectionDiagnostic.count;
    }

    @Override
    public final int hashCode() {
        // Multiplies code's hash by 31, mixes in sourcePath through HashBuilder.mixString, then
        // adds count's hash.
        return Integer.hashCode(this.count) + HashBuilder.mixString(this.code.hashCode() * 31, 31, this.sourcePath);
    }

    @Override
    public final String toString() {
        return HashRotate.finishWithInt(HashBuilder.startBuilder("MemoryProjectionDiagnostic(code=", this.code, ", sourcePath=", this.sourcePath, ", count="), this.count, ")");
    }
}
