/*
 * Declares one factory call that builds a window component from a context wrapper and parameters.
 */
package unnamed;

import android.content.ContextWrapper;

public interface ComponentFactory {
	public WindowComponent createWindow(ContextWrapper context, WindowParams params);
}
