/*
 * Pairs an ImageVector with an int of config flags as a value object, equal to another entry only
 * when both the vector and the flags are equal.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class ImageVectorEntry {
    public final int configFlags;
    public final ImageVector imageVector;

    public ImageVectorEntry(ImageVector imageVector, int configFlags) {
        this.imageVector = imageVector;
        this.configFlags = configFlags;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ImageVectorEntry) {
                ImageVectorEntry imageVectorEntry = (ImageVectorEntry) obj;
                if (this.imageVector.equals(imageVectorEntry.imageVector) && this.configFlags == imageVectorEntry.configFlags) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The flags are added to 31 times the vector's hash, so a vector hashing to 2 with flags 5
        // gives 67; equal entries therefore share a hash.
        return Integer.hashCode(this.configFlags) + (this.imageVector.hashCode() * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ImageVectorEntry(imageVector=");
        sb.append(this.imageVector);
        sb.append(", configFlags=");
        return ComposeHelpers.appendAndBuild(sb, this.configFlags, ')');
    }
}
