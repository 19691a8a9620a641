/*
 * Abstract Android Binder implementing BinderInterface, exposing zero as its default code.
 */
package unnamed;

import android.os.Binder;

public abstract class BinderBase extends Binder implements BinderInterface {

    public static final int DEFAULT_CODE = 0;
}
