/*
 * Holds a target, an argument and a task id, and getValue2 picks its work by switching on that id.
 * The switch has only a default branch, so every call to getValue2 throws IllegalStateException
 * with the id in its message.
 */
package unnamed;

import androidx.compose.material3.DrawerValue;
import androidx.compose.ui.unit.Density;

import androidx.compose.runtime.FloatState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.net.ConnectivityManager;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

public final class DispatchTask implements ValueSource {
    public final Object target;
    public final Object argument;
    public final int taskId;

    /**
     * Parameter order differs from field order: obj becomes target, obj2 becomes argument and i
     * becomes taskId.
     */
    public DispatchTask(Object obj, Object obj2, int i) {
        this.taskId = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // unnamed.ValueSource
    public final Object getValue2() {
        long jFloatToRawIntBits;
        long jFloatToRawIntBits2;
        switch (this.taskId) {
            default:
                // The message names the id, so a task built with id 5 reports "DispatchTask has no
                // task 5 here".
                throw new IllegalStateException("DispatchTask has no task " + this.taskId + " here (the tasks nothing creates are in DispatchTaskUncreatedKinds)");
        }
    }
}
