/*
 * Describes one property reached by reflection: its name and type, a method name, optional
 * parameter types, and cached getter, setter or field handles. Each query answers from the
 * descriptor's own value and defers to fallback only when that value is missing. findMethod looks
 * up a method by name and argument types in a class and its superclasses.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.logging.Level;

public final class ReflectiveMethod extends PropertyInfo {

    public static final LoggerHolder LOGGER = new LoggerHolder(ReflectiveMethod.class.getPackage().getName());
    public final String methodName;
    public final String sourceName;
    public Class receiverClass;
    public Class[] parameterTypes;
    public transient Method getter;
    public transient Method setter;
    public boolean accessible;
    public PropertyInfo fallback;
    public Field field;

    /**
     * super receives (type, name), the reverse of this constructor's order. A null or empty
     * parameterTypes is stored as null, so getParameterTypes defers to fallback instead of
     * returning an empty array.
     */
    public ReflectiveMethod(String name, Class type, String methodName, String sourceName, Class... parameterTypes) {
        super(type, name);

        this.methodName = methodName;
        this.sourceName = sourceName;
        if (parameterTypes == null || parameterTypes.length <= 0) {
            this.parameterTypes = null;
        } else {
            this.parameterTypes = parameterTypes;
        }
        this.accessible = false;
    }

    @Override
    public final Class[] getParameterTypes() {
        Class[] types = this.parameterTypes;
        // Returns null only when both its own types and fallback are absent.
        if (types != null || this.fallback == null) {
            return types;
        }
        return this.fallback.getParameterTypes();
    }

    @Override
    public final String getName() {
        String value = this.name;
        if (value != null) {
            return value;
        }
        if (this.fallback != null) {
            return this.fallback.getName();
        }
        return null;
    }

    @Override
    public final Class getType() {
        Class value = this.type;
        if (value != null) {
            return value;
        }
        if (this.fallback != null) {
            return this.fallback.getType();
        }
        return null;
    }

    @Override
    public final boolean hasGetter() {
        // A field counts as both getter and setter access. With neither handle, fallback decides,
        // and with no fallback the answer is false.
        if (this.getter == null && this.field == null) {
            return this.fallback != null && this.fallback.hasGetter();
        }
        return true;
    }

    @Override
    public final boolean hasSetter() {
        if (this.setter == null && this.field == null) {
            return this.fallback != null && this.fallback.hasSetter();
        }
        return true;
    }

    public final Method findMethod(Class owner, String name, Class... argTypes) {
        // Only declared methods are searched, walking up through getSuperclass, so interface
        // default methods are never found. A parameter matches when it is assignable from the
        // given type: Number accepts Integer, but int does not accept Integer.
        while (owner != null) {
            Method[] declaredMethods = owner.getDeclaredMethods();
            for (Method method : declaredMethods) {
                if (name.equals(method.getName())) {
                    Class[] parameterTypes = method.getParameterTypes();
                    if (parameterTypes.length == argTypes.length) {
                        boolean matches = true;
                        for (int i = 0; i < parameterTypes.length; i++) {
                            if (!parameterTypes[i].isAssignableFrom(argTypes[i])) {
                                matches = false;
                            }
                        }
                        if (matches) {
                            // Made accessible so that private and protected matches can be
                            // invoked.
                            method.setAccessible(true);
                            return method;
                        }
                    }
                }
            }
            owner = owner.getSuperclass();
        }
        LogSeverity severity = LogSeverity.WARNING;
        LoggerHolder loggerHolder = LOGGER;
        // A miss is logged only at FINE, and null is returned whether or not it was logged.
        if (loggerHolder.logger.isLoggable(Level.FINE)) {
            loggerHolder.logger.log(Level.FINE, String.format("Failed to find [%s(%d args)] for %s.%s", name, Integer.valueOf(argTypes.length), this.receiverClass.getName(), getName()));
            return null;
        }
        return null;
    }
}
