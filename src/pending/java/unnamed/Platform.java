/*
 * Picks the platform at run time: with a context available from BoxStore.s it reflectively calls
 * AndroidPlatform.create with that context, otherwise it returns a plain Platform.
 */
package unnamed;

import io.objectbox.BoxStore;
import io.objectbox.android.internal.AndroidPlatform;

import java.lang.reflect.InvocationTargetException;

public class Platform {
    public static Platform findPlatform() {
        Object androidContext = BoxStore.s();
        if (androidContext != null) {
            ReflectiveOperationException error = null;
            try {
                Class[] parameterTypes = {Class.forName("android.content.Context")};
                // Looks up create by name with a single Context parameter and invokes it
                // statically, casting the result to Platform.
                return (Platform) AndroidPlatform.class.getMethod("create", parameterTypes).invoke(null, androidContext);
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                error = e;
            } catch (ClassNotFoundException unused) {
                // No Android context class: fall back to the plain platform
            }
            // A failed lookup or invocation is logged and returns null, while a missing Context
            // class or a null context falls back to a plain Platform, so callers must handle null.
            if (error != null) {
                Logger2.log("AndroidPlatform could not be created.", error);
                return null;
            }
        }
        return new Platform();
    }
}
