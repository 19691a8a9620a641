/*
 * Declares a single accessor that returns a reflective generic declaration.
 */
package unnamed;

import java.lang.reflect.GenericDeclaration;

public interface GenericDeclarationHolder {
    GenericDeclaration getGenericDeclaration();
}
