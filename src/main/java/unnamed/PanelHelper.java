package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * The real LazyColumn in the argument order the chat room content calls it: changed flags and the
 * defaults mask first (bits 3..8 default reverseLayout, verticalArrangement, horizontalAlignment,
 * flingBehavior, userScrollEnabled and overscrollEffect, as LazyColumn's own mask does).
 */
public final class PanelHelper {
    private PanelHelper() {
    }

    public static void show(int changed, int defaults, Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
                            FlingBehavior flingBehavior, Composer composer, OverscrollEffect overscrollEffect, Function1 content,
                            LazyListState state, Modifier modifier, PaddingValues contentPadding, boolean reverseLayout) {
        // userScrollEnabled is fixed to true, so its defaults bit changes nothing. changed and
        // defaults pass straight through, so their bits follow LazyColumn's parameter order, not
        // this method's.
        LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
                true, overscrollEffect, content, composer, changed, defaults);
    }
}
