package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import cn.bellaza.chatwithchat.R;

/**
 * Static composable slots of the platform settings' edit dialogs (PlatformSettingDialogs): each dialog's title, the
 * delete dialog's text, and the Confirm, Delete and Cancel button labels (RowScope content, invoked with the scope first;
 * Delete and Cancel are the first commit's ComposeContentLambda2 kinds 19 and 11).
 */
public final class SharedComposables {
    public static final ComposableLambda apiTokenTitle = slot(1059374101, R.string.api_token);
    public static final ComposableLambda apiUrlTitle = slot(-1473046510, R.string.api_url);
    public static final ComposableLambda platformNameTitle = slot(1902285133, R.string.settings_platform_name);
    public static final ComposableLambda systemPromptTitle = slot(-1283164512, R.string.system_prompt);
    public static final ComposableLambda temperatureTitle = slot(655312409, R.string.temperature);
    public static final ComposableLambda topPTitle = slot(-1640312770, R.string.top_p);
    public static final ComposableLambda timeoutTitle = slot(-349710045, R.string.timeout);
    public static final ComposableLambda deleteTitle = slot(-1912208315, R.string.delete);
    public static final ComposableLambda deleteText = slot(2136019874, R.string.platform_delete_text);
    public static final ComposableLambda confirmLabel = ComposableLambdaKt.composableLambdaInstance(-876430227, false, new LabelSlot(R.string.confirm));
    public static final ComposableLambda deleteLabel = ComposableLambdaKt.composableLambdaInstance(1393004211, false, new ComposeContentLambda2(19));
    public static final ComposableLambda cancelLabel = ComposableLambdaKt.composableLambdaInstance(-1107346730, false, new ComposeContentLambda2(11));

    private SharedComposables() {
    }

    /**
     * Every title and text slot is built this way: a non-tracking composable lambda under its own
     * fixed key, so the keys must stay distinct.
     */
    private static ComposableLambda slot(int key, int resId) {
        return ComposableLambdaKt.composableLambdaInstance(key, false, new TextSlot(resId));
    }

    /** A button's label: one Text of a string resource as RowScope content (a Kotlin cast reads one arity only). */
    static final class LabelSlot implements kotlin.jvm.functions.Function3<Object, Composer, Integer, kotlin.Unit> {
        final int resId;

        LabelSlot(int resId) {
            this.resId = resId;
        }

        @Override
        public kotlin.Unit invoke(Object scope, Composer composer, Integer changed) {
            // The scope takes part in the flags, so the mask is 17. Changed 16 may skip, while
            // changed 17 (bit 0 set) forces the body to run.
            return new TextSlot(this.resId).body(composer, (changed & 17) != 16, changed & 1);
        }
    }

    /** One Text of a string resource, as a dialog slot (composer, changed). */
    static final class TextSlot implements kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> {
        final int resId;

        TextSlot(int resId) {
            this.resId = resId;
        }

        @Override
        public kotlin.Unit invoke(Composer composer, Integer changed) {
            // With no scope, the skip pattern sits in the low two bits. Changed 2 may skip; 0, 1
            // and 3 run the body.
            return body(composer, (changed & 3) != 2, changed & 1);
        }

        kotlin.Unit body(Composer composer, boolean parametersChanged, int forced) {
            // When the composer skips, skipToGroupEnd must run instead of the body so the slot
            // table stays in step.
            if (composer.shouldExecute(parametersChanged, forced)) {
                ShapeProvider.text(StringResources.getStringResource(this.resId, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                composer.skipToGroupEnd();
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
