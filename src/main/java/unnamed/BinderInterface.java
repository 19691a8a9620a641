package unnamed;

import android.os.IInterface;

/**
 * The interface a local Binder stub serves (as android.os.IInterface).
 */
public interface BinderInterface extends IInterface {
}
