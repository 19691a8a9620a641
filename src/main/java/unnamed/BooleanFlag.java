/*
 * Holds one public mutable boolean that prints as its value; the int constructor ignores its
 * argument.
 */
package unnamed;

import java.io.Serializable;

public final class BooleanFlag implements Serializable {
    public boolean flag;

    public String toString() {
        return String.valueOf(this.flag);
    }

    public BooleanFlag() {
    }

    public BooleanFlag(int i) {
        this();
    }
}
