package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * launch / withContext / exception hand-off of kotlinx.coroutines, and the modifier materialization of
 * the Compose layouts, under the names the Java files call.
 */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /**
     * launch$default: a null context or start, or its bit in mask (1 = context, 2 = start), takes the
     * default (EmptyCoroutineContext, CoroutineStart.DEFAULT).
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        // A set bit wins over a passed value: bit 1 forces EmptyCoroutineContext even when context
        // is non-null.
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        // Bit 2 likewise forces CoroutineStart.DEFAULT, which schedules the block at once.
        if ((mask & 2) != 0 || start == null) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }

    /**
     * Mask 0: only null arguments take their defaults.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block) {
        return launch(scope, context, start, block, 0);
    }

    /** withContext(context) { block }. */
    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        // Returns the block's result or COROUTINE_SUSPENDED, which the caller must pass up
        // unchanged.
        return BuildersKt.withContext(context, block, continuation);
    }

    /** Hands an uncaught coroutine exception to the context's handler (or the thread's). */
    public static void handleException(CoroutineContext context, Throwable exception) {
        // Goes to a CoroutineExceptionHandler in the context if there is one, otherwise to the
        // global handling; nothing is rethrown to the caller.
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    /**
     * The same hand-off as handleException under another name.
     */
    public static void dispatchError(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    /**
     * The same hand-off as handleException under another name.
     */
    public static void reportUncaught(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    // --- Composer.materializeModifier(modifier): the modifier a layout node is given
    public static Modifier materialize(Composer composer, Modifier modifier) {
        // Resolves composed modifiers within the current composition; a layout node must get the
        // result, since their factories run only here.
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /**
     * The same materialization as materialize.
     */
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /**
     * The same materialization as materialize.
     */
    public static Modifier wrapModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /**
     * The same materialization as materialize.
     */
    public static Modifier applyModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /**
     * The same materialization as materialize; it builds no new composed modifier.
     */
    public static Modifier composed(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /**
     * The same materialization as materialize; nothing is remembered across compositions here.
     */
    public static Modifier remember(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /**
     * The same materialization as materialize.
     */
    public static Modifier E(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** The MCP server card's text for a tool-sync or tool error code (PlatformScreenContent2 kind 1): the code itself. */
    public static String errorText(String code, Composer composer) {
        // The code is returned as is, with no string lookup.
        return code;
    }

    /** One tool row of the MCP server card (PlatformScreenContent2 kind 1): OffsetUtils2.ToolRow. */
    public static void toolRow(ToolDescriptor tool, boolean enabled, boolean serverEnabled, ValueTransform onToggle, Composer composer, int changed) {
        // The composer and changed bits pass through unchanged.
        OffsetUtils2.ToolRow(tool, enabled, serverEnabled, onToggle, composer, changed);
    }

    /**
     * The material3 IconButton in the form the Java screens call it: onClick, modifier, enabled, colors,
     * interactionSource, content, then the composer, the changed flags and the defaults mask (bit n set =
     * parameter n takes IconButton's default).
     */
    public static void iconButton(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, androidx.compose.material3.IconButtonColors colors,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        // The runtime form has a shape before the content: it takes the standard icon-button shape, and
        // the content's bits move one parameter up (its changed bits are left "uncertain").
        androidx.compose.material3.IconButtonDefaults buttonDefaults = androidx.compose.material3.IconButtonDefaults.INSTANCE;
        // colors counts as given only when bit 8 is clear and it is non-null; otherwise the
        // default colors are read in this composition.
        boolean colorsGiven = (defaults & 8) == 0 && colors != null;
        // Default bits: 2 modifier, 4 enabled (default true), 8 colors, 16 interaction source
        // (default null). Example: defaults 6 gives Modifier.Companion and enabled true, while
        // colors and interaction source stay as passed. changed keeps only its low 16 bits, and
        // the callee's own defaults mask is 0 since every argument is already resolved here.
        androidx.compose.material3.IconButtonKt.IconButton(onClick, modifier != null && (defaults & 2) == 0 ? modifier : Modifier.Companion, (defaults & 4) == 0 ? enabled : true,
                colorsGiven ? colors : buttonDefaults.iconButtonColors(composer, 0), (defaults & 16) == 0 ? interactionSource : null,
                buttonDefaults.getStandardShape(composer, 0), content, composer, changed & 0xFFFF, 0);
    }

    /** The check-mark icon of the menus' selected rows (material Icons.Filled.Check). */
    public static androidx.compose.ui.graphics.vector.ImageVector checkIcon() {
        return androidx.compose.material.icons.filled.CheckKt.getCheck(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /**
     * Static composable slots of the prompt-trace screen (ChatSearchPanels.SearchHistoryScreen and its
     * dialogs): iconButtonContent = the clear-log dialog's Cancel label (ComposeLambda10 kind 10; ComposeContentLambda2 kind 11),
     * n / o = that dialog's title and text, closeButtonContent = the entry dialog's Close label
     * (ButtonContentLambda kind 19), p / l = the Copy and Clear labels of the entry and clear-log dialogs
     * (ComposeLambda6 kinds 21 and 22), tonalToggleContent = the delete icon of the top bar's clear-log action
     * (DispatchLambda4 kind 10). Button labels are RowScope content (invoked with the scope first).
     */
    public static final androidx.compose.runtime.internal.ComposableLambda iconButtonContent =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1516408254, false, new ComposeContentLambda2(11));
    /**
     * Each slot is built once as a static field, so every composition reuses the same lambda
     * instance.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda n =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1311024213, false, new PromptTraceSlot(1));
    public static final androidx.compose.runtime.internal.ComposableLambda o =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1074615156, false, new PromptTraceSlot(2));
    public static final androidx.compose.runtime.internal.ComposableLambda p =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1873301577, false, new PromptTraceSlot(4));
    public static final androidx.compose.runtime.internal.ComposableLambda l =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1218374404, false, new PromptTraceSlot(5));
    public static final androidx.compose.runtime.internal.ComposableLambda tonalToggleContent =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2061402893, false, new PromptTraceSlot(6));
    public static final androidx.compose.runtime.internal.ComposableLambda closeButtonContent =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1390587661, false, new PromptTraceSlot(3));

    /** The bodies of the other slots above: one Text each (1 clear title, 2 clear text, 3 Close, 4 Copy, 5 Clear; 6 the delete icon). */
    static final class PromptTraceSlot implements kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit>,
            kotlin.jvm.functions.Function3<Object, Composer, Integer, kotlin.Unit>, kotlin.jvm.internal.FunctionBase<kotlin.Unit> {
        final int kind;

        PromptTraceSlot(int kind) {
            this.kind = kind;
        }

        /** The arity the runtime's composable lambda casts to: the dialog title and text and the icon take two values, button labels three. */
        @Override
        public int getArity() {
            // Kinds 1, 2 and 6 are invoked as (composer, changed); button labels get the RowScope
            // first, hence arity 3.
            return kind == 1 || kind == 2 || kind == 6 ? 2 : 3;
        }

        @Override
        public kotlin.Unit invoke(Object scope, Composer composer, Integer changed) {
            // With a scope, bits 1 and 16 decide: changed 16 lets the composer skip, while 17 (bit
            // 1 set) forces a run.
            return body(composer, (changed & 17) != 16, changed & 1);
        }

        @Override
        public kotlin.Unit invoke(Composer composer, Integer changed) {
            // Without a scope the two low bits decide: changed & 3 equal to 2 means nothing
            // changed, and bit 1 forces a run.
            return body(composer, (changed & 3) != 2, changed & 1);
        }

        private kotlin.Unit body(Composer composer, boolean parametersChanged, int forced) {
            // When this is false the body is skipped, and skipToGroupEnd must still be called so
            // the composer stays at the right group.
            if (composer.shouldExecute(parametersChanged, forced)) {
                // Kind 6 draws an icon rather than text, so it returns before the string lookup.
                if (this.kind == 6) {
                    CircularIndicator.icon(androidx.compose.material.icons.outlined.DeleteKt.getDelete(androidx.compose.material.icons.Icons.Outlined.INSTANCE),
                            StringResources.getStringResource(cn.bellaza.chatwithchat.R.string.prompt_trace_clear, composer), null, 0L, composer, 0, 12);
                    return kotlin.Unit.INSTANCE;
                }
                int resId;
                switch (this.kind) {
                    case 1: resId = cn.bellaza.chatwithchat.R.string.prompt_trace_clear_title; break;
                    case 2: resId = cn.bellaza.chatwithchat.R.string.prompt_trace_clear_text; break;
                    case 4: resId = cn.bellaza.chatwithchat.R.string.menu_copy; break;
                    case 5: resId = cn.bellaza.chatwithchat.R.string.prompt_trace_clear; break;
                    // Kind 3, and any kind not listed, shows the Close label.
                    default: resId = cn.bellaza.chatwithchat.R.string.close; break;
                }
                ShapeProvider.text(StringResources.getStringResource(resId, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                composer.skipToGroupEnd();
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * The chat room screen (route chat_room; the first commit calls it from ChatScreenLambda kind 2 and
     * ships no body): ChatRoomScreen.ChatScreen, the room content of the first commit fed from the room's
     * view model. onBack leaves the room.
     */
    public static void ChatScreen(ChatLaunchViewModel viewModel, ValueSource onBack, Composer composer, int changed) {
        // The view model, onBack and changed bits pass through unchanged.
        ChatRoomScreen.ChatScreen(viewModel, onBack, composer, changed);
    }
}
