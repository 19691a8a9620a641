/*
 * Mutable serializable box with one public content field. toString returns "null" when content is
 * unset, and the int constructor ignores its argument.
 */
package unnamed;

import java.io.Serializable;

public final class ValueHolder3
        implements Serializable {

    public ValueHolder3() {
    }

    @Override
    public final String toString() {
        return String.valueOf(content);
    }

    public ValueHolder3(int i) {
    }
    
    
    public Object content;
}
