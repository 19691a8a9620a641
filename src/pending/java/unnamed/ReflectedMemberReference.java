/*
 * Base for references to a member named by an owner class, a name and a signature string, with an
 * optional bound receiver. getGenericDeclaration resolves the signature to a
 * java.lang.reflect.Method by scanning the owner's declared methods that have the same name and
 * rebuilding each one's descriptor for comparison. getOwnerKotlinClass chooses how the owner class
 * is wrapped. Subclasses supply createReflectionDelegate. reflectionDelegate is transient, so
 * serialization drops it.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.Method;

public abstract class ReflectedMemberReference implements ReflectedCallable, Serializable, GenericDeclarationHolder {

    public final Class owner;

    public final String name;

    public final String signature;

    public final boolean useKotlinReflection;

    public transient ReflectedCallable reflectionDelegate;

    public final Object receiver;

    public ReflectedMemberReference(Object receiver, Class owner, String name, String signature, boolean useKotlinReflection) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.useKotlinReflection = useKotlinReflection;
    }

    public abstract ReflectedCallable createReflectionDelegate();

    @Override
    public final GenericDeclaration getGenericDeclaration() {
        ClassProvider ownerClass = getOwnerKotlinClass();
        if (ownerClass == null) {
            return null;
        }
        String str = this.signature;
        // The method name is everything before the first parenthesis of the signature.
        String methodName = StringUtils.substringBefore(str, '(');
        // Constructors appear as <init> in signatures and cannot be returned as a Method, so they
        // are rejected.
        if (methodName.equals("<init>")) {
            throw new UnsupportedOperationException("Generic Java constructors are not supported: " + ownerClass + "/" + str);
        }
        // Only the owner's own declared methods are searched. Each candidate is rebuilt as name,
        // parameter types in parentheses, then return type through appendTypeDescriptor, and the
        // first whose whole string equals the signature is returned.
        for (Method method : ownerClass.getJavaType().getDeclaredMethods()) {
            if (Objects2.areEqual(method.getName(), methodName)) {
                StringBuilder sb = new StringBuilder();
                sb.append(method.getName());
                sb.append("(");
                for (Class<?> cls : method.getParameterTypes()) {
                    CoroutineScopes.appendTypeDescriptor(sb, cls);
                }
                sb.append(")");
                Class<?> returnType = method.getReturnType();
                CoroutineScopes.appendTypeDescriptor(sb, returnType);
                if (sb.toString().equals(str)) {
                    return method;
                }
            }
        }
        // No matching method, or a null owner class, yields null.
        return null;
    }

    public final ClassProvider getOwnerKotlinClass() {
        Class cls = this.owner;
        if (cls == null) {
            return null;
        }
        // useKotlinReflection wraps the class in a PackageClassProvider; otherwise TypeReflector
        // supplies the provider.
        return this.useKotlinReflection ? new PackageClassProvider(cls) : TypeReflector.getClassProvider(cls);
    }

}
