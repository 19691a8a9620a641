/*
 * Callback contract taking defaults, a function reference, five values, a composer and change
 * flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public interface ThreeArgsFunction extends ChatBase {
   Object apply(Defaults defaults, FunctionReference2 reference, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Composer composer, Integer changed);
}
