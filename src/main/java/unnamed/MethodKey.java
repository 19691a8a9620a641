/*
 * Key for a reflected method built from a parameter count and the method's name, so different
 * overloads with the same name and count act as one key in hash-based collections.
 */
package unnamed;

import java.lang.reflect.Method;

/**
 * Key made of a parameter count and a method, compared by the method's name.
 */
public final class MethodKey {

    public final int paramCount;
    public final Method method;

    public MethodKey(int paramCount, Method method) {
        this.paramCount = paramCount;
        this.method = method;
        // Marks the method accessible once, at construction, so later reflective calls skip Java
        // access checks.
        method.setAccessible(true);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MethodKey)) {
            return false;
        }
        final MethodKey key = (MethodKey)(o);
        // Declaring class and parameter types are ignored: only count and name decide equality,
        // which is consistent with hashCode.
        return this.paramCount == key.paramCount && this.method.getName().equals(key.method.getName());
    }

    @Override
    public final int hashCode() {
        int result = this.paramCount;
        result = 31 * result + this.method.getName().hashCode();
        return result;
    }
}
