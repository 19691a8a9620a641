/*
 * Renders an animation obtained from HashRotate.rememberLottie as composable content, choosing one
 * of two group keys and resources by the id given to the constructor, and skips the group when
 * recomposition is not needed.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class LoadingIndicatorContent implements TriFunction {
    /**
     * A value of 0 picks the first group key and resource, and any other value picks the second.
     */
    public final int $indicatorId;

    public LoadingIndicatorContent(int i) {
        this.$indicatorId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Scope2 scope = (Scope2) obj;
        Composer composer = (Composer) obj2;
        // For changed = 16, changed & 1 is 0 and (16 & 0x11) != 16 is false, so shouldCompose
        // receives 0 and false.
        int changed = (Integer) obj3;
        // Skips recomposition when the changed bits show nothing new and skipping is allowed.
        if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
            int groupKey;
            int resId;
            // Each indicator kind has its own group key and resource
            if (this.$indicatorId == 0) {
                groupKey = -553908135;
                resId = 2131558454;
            } else {
                groupKey = -553831813;
                resId = 2131558442;
            }
            ShapeProvider.render(HashRotate.rememberLottie(composer, groupKey, resId, composer, false), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    262142);
        } else {
            composer.skipCurrentGroup();
        }
        return UnitValue.instance;
    }
}
