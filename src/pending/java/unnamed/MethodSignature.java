/*
 * Serializable description of a method: its name, return type, parameters and declaring class.
 */
package unnamed;

import java.io.Serializable;

public interface MethodSignature extends Serializable {
    String getName();

    CursorFactory getReturnType();

    Parameter2[] getParameters();

    Class getDeclaringClass();
}
