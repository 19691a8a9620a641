/*
 * Wraps an m76 and answers b() with the wrapped object's b() plus "Array", computed once at
 * construction, so "Foo" gives "FooArray".
 */
package unnamed;

public final class ArrayDescriptor extends n83 {
    public final String name;

    public ArrayDescriptor(m76 original) {
        super(original);
        String b = original.b();
        this.name = b + "Array";
    }

    @Override
    public final String b() {
        return this.name;
    }
}
