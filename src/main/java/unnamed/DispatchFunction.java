/*
 * Holds a tag and up to four captured values, and on transform picks its behaviour by that tag.
 * Only tag 4 is handled. It treats the captured values as a coroutine scope, a mutable state
 * holding a pending request, a context and an editor view model, and treats the argument as a Uri.
 * It takes the pending request out of the state and launches a ConnectLambda in the scope only
 * when both the Uri and the request are present. Any other tag throws.
 */
package unnamed;

import androidx.navigation.NavBackStackEntry;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;



import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class DispatchFunction implements Callback {
    public final int tag;
    public final Object captured1, captured2, captured3, captured4;

    public DispatchFunction(Object c1, Object c2, Object c3, Object c4, int tag) {
        this.tag = tag;
        this.captured1 = c1;
        this.captured2 = c2;
        this.captured3 = c3;
        this.captured4 = c4;
    }

    @Override
    public final Object transform(Object arg) {
        int tag = this.tag;
        Object c1 = this.captured1;
        Object c2 = this.captured2;
        Object c3 = this.captured3;
        Object c4 = this.captured4;
        boolean matches = false;
        Unit unit = UnitValue.instance;
        PublishResult result = null;
        switch (tag) {
            case 4:
                CoroutineScope scope = (CoroutineScope) c1;
                MutableState checkoutHostUrlOwnerIdState = (MutableState) c2;
                Context context = (Context) c3;
                EditorViewModel editorViewModel = (EditorViewModel) c4;
                Uri uri = (Uri) arg;
                ContentMode pendingRequest = (ContentMode) checkoutHostUrlOwnerIdState.getValue();
                // The state is cleared before the null check. A pending request is therefore used
                // up even when the Uri is null, so a cancelled pick leaves no request behind for
                // the next call.
                checkoutHostUrlOwnerIdState.setValue(null);
                if (uri != null && pendingRequest != null) {
                    CoroutineLauncher.launch(scope, null, null, new ConnectLambda(context, uri, editorViewModel, pendingRequest, null, 16), 3);
                }
                return unit;
            default:
                // A tag with no case here means the instance was built with the wrong tag, so this
                // fails loudly rather than doing nothing.
                throw new IllegalStateException("DispatchFunction: no tag " + tag);
        }
    }
}
