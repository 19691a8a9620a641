/*
 * Hosts a chat view in a separately attached window from inside Compose. renderChatSession packs
 * per-argument change state into bit fields and consumes composition locals. It remembers one
 * WindowAttachment, registers keyed effects that push updated arguments into it, and emits a
 * single layout node that carries the attachment's measure policy and show observer.
 * isSecureWindow reports whether a view's root window has the secure flag set.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.UUID;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

public abstract class ComposeHostUtils {

    /**
     * These two keys are read in renderChatSession: primaryStyle supplies the host tag string and
     * secondaryStyle supplies the dark-theme flag.
     */
    public static final StyleProvider primaryStyle = new StyleProvider(StyleKeys.PRIMARY);

    public static final StyleProvider secondaryStyle = new StyleProvider(StyleKeys.SECONDARY);

    // Shows chatView through a remembered WindowAttachment that is kept in sync with the arguments.
    public static final void renderChatSession(
            final Adjuster v,
            final Lambda0 d,
            final SecureWindowFlags s,
            final ComposableBlock chatView,
            Composer composer,
            int changed, int changedBits)
    {
        // The restart group lets the runtime re-invoke only this function through the scope
        // registered at the end.
        composer.startRestartGroup(-1772091631);
        int changed$iv;
        // Each parameter owns a field in changed: 0x6 for v, 0x30 for d, 0x180 for s and 0xc00 for
        // chatView. When the caller left a field empty, it is compared here and set to the higher
        // value if changed (4, 32, 256, 2048) or the lower one if not (2, 16, 128, 1024).
        if ((changed & 6) == 0) {
            changed$iv = (composer.changed(v) ? 4 : 2) | changed;
        } else {
            changed$iv = changed;
        }
        // Bit 2 of changedBits marks d as omitted. It is then treated as unchanged and replaced by
        // null once the body runs.
        int dismissDefault = changedBits & 2;
        Lambda0 d2;
        if (dismissDefault != 0) {
            changed$iv |= 0x30;
            d2 = d;
        } else if ((changed & 0x30) == 0) {
            d2 = d;
            changed$iv |= composer.changedInstance(d) ? 32 : 16;
        } else {
            d2 = d;
        }
        if ((changed & 0x180) == 0) {
            changed$iv |= composer.changed(s) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            changed$iv |= composer.changedInstance(chatView) ? 2048 : 1024;
        }

        // 0x493 keeps bit 0 and each parameter's low bit. A result of 1170 (2|16|128|1024) means
        // every argument reported unchanged, which lets shouldExecute skip the body.
        if (composer.shouldExecute((changed$iv & 0x493) != 1170, changed$iv & 1)) {
            if (dismissDefault != 0) {
                d2 = null;
            }

            // Host view, density, host tag and layout direction come from composition locals and
            // feed the attachment and the effects below.
            final View view = (View) composer.consume(AndroidLocalsKt.LOCAL_VIEW);
            final ScreenDensity density = (ScreenDensity) composer.consume(CompositionLocalsKt.DENSITY);
            final String hostTag = (String) composer.consume(primaryStyle);
            final Direction dir = (Direction) composer.consume(CompositionLocalsKt.LAYOUT_DIRECTION);
            final ScopeHolder currentScope = Scopes.rememberParent(composer);
            // chatView reaches the attachment only through enabledState, which the AttachEffect
            // holds; the attachment itself is not rebuilt when chatView changes.
            final MutableState enabledState = Lazies.mutableState(chatView, composer);
            final Object[] keys = new Object[0];

            // rememberedValue yields PlatformAdapter.EMPTY on first composition. The slot is then
            // filled so later passes reuse it, and every remembered object below follows this
            // pattern.
            Object uuidFactory$iv = composer.rememberedValue();
            final EmptyMarker empty = PlatformAdapter.EMPTY;
            if (uuidFactory$iv == empty) {
                uuidFactory$iv = StyleKeys.UUID_FACTORY;
                composer.updateRememberedValue(uuidFactory$iv);
            }

            // With an empty key array, the id is produced once by the factory and then restored
            // through rememberSaved.
            final UUID chatStatusUpdateId = (UUID) Util.rememberSaved(keys, (Lambda0) uuidFactory$iv, composer, 48);

            final boolean useDarkTheme = (Boolean) composer.consume(secondaryStyle);

            Object chatSession$iv = composer.rememberedValue();

            // The attachment is built only on first composition. Afterwards only d2, s, hostTag
            // and dir reach it again through the show and hide effects, and v through the status
            // callback.
            if (chatSession$iv == empty) {
                final WindowAttachment chatSession = new WindowAttachment(d2, s, hostTag, view, density, v, chatStatusUpdateId, useDarkTheme);

                final AttachEffect attachEffect = new AttachEffect(chatSession, enabledState, 1);

                chatSession.attach(
                        currentScope,
                        new ComposableBlock(attachEffect, true, -297523940)
                );

                composer.updateRememberedValue(chatSession);
                chatSession$iv = chatSession;
            }

            final WindowAttachment chatSession = (WindowAttachment) chatSession$iv;

            // Effects are rebuilt when the session instance, d (0x70 field equal to 32), s (0x380
            // field equal to 256), the host tag or the direction ordinal changes; otherwise the
            // remembered lambda is reused.
            boolean chatSessionChanged = composer.changedInstance(chatSession);
            int dismissBits = changed$iv & 0x70;
            int flagsBits = changed$iv & 0x380;
            boolean showChanged = chatSessionChanged | dismissBits == 32 | flagsBits == 256
                    | composer.changed(hostTag) | composer.changed(dir.ordinal());

            Object showEffect$iv = composer.rememberedValue();
            if (showChanged || showEffect$iv == empty) {
                showEffect$iv = new ShowEffect(chatSession, d2, s, hostTag, dir);
                composer.updateRememberedValue(showEffect$iv);
            }

            ComparatorUtils.runEffect(chatSession, (Lambda1) showEffect$iv, composer);

            boolean hideChanged = composer.changedInstance(chatSession) | dismissBits == 32 | flagsBits == 256
                    | composer.changed(hostTag) | composer.changed(dir.ordinal());

            Object hideEffect$iv = composer.rememberedValue();
            if (hideChanged || hideEffect$iv == empty) {
                hideEffect$iv = new HideEffect(chatSession, d2, s, hostTag, dir);
                composer.updateRememberedValue(hideEffect$iv);
            }

            // The hide effect goes through runSideEffect without a key, unlike the show effect.
            ComparatorUtils.runSideEffect((Lambda0) hideEffect$iv, composer);

            // A value of 4 in the low field means v was reported changed, so the status callback
            // is rebuilt with the new adjuster.
            boolean adjusterChanged$iv = composer.changedInstance(chatSession) | (changed$iv & 0xe) == 4;

            Object statusCallback$iv = composer.rememberedValue();
            if (adjusterChanged$iv || statusCallback$iv == empty) {
                statusCallback$iv = new Block(chatSession, v, 4);
                composer.updateRememberedValue(statusCallback$iv);
            }

            ComparatorUtils.runEffect(v, (Lambda1) statusCallback$iv, composer);

            boolean chatSessionChanged4 = composer.changedInstance(chatSession);

            Object collectEffect$iv = composer.rememberedValue();
            // The collect step depends only on the session instance.
            if (chatSessionChanged4 || collectEffect$iv == empty) {
                collectEffect$iv = new CollectStep(chatSession, null, 6);
                composer.updateRememberedValue(collectEffect$iv);
            }

            ComparatorUtils.runCollect(composer, (Lambda2) collectEffect$iv, chatSession);

            boolean chatSessionChanged5 = composer.changedInstance(chatSession);

            Object showObserver = composer.rememberedValue();
            if (chatSessionChanged5 || showObserver == empty) {
                showObserver = new DeferredCallback(chatSession, 0);
                composer.updateRememberedValue(showObserver);
            }

            Lambda1 showCallback = (Lambda1) showObserver;
            // The show observer is installed as a modifier on the emitted node.
            Modifier modifierWithShowObserver = ContextRunner.modifierWith(ModifierCompanion.INSTANCE, showCallback);

            boolean directionChanged = composer.changedInstance(chatSession) | composer.changed(dir.ordinal());
            Object measurePolicy$iv = composer.rememberedValue();
            if (directionChanged || measurePolicy$iv == empty) {
                // The measure policy captures the layout direction, so a direction change produces
                // a new policy.
                measurePolicy$iv = new MeasurePolicyImpl(chatSession, dir, 0);
                composer.updateRememberedValue(measurePolicy$iv);
            }

            LayoutPolicy measurePolicy = (LayoutPolicy) measurePolicy$iv;

            int compoundHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap nodeState = composer.getCurrentCompositionLocalMap();

            Modifier effectiveModifier = CoroutineLauncher.composed(composer, modifierWithShowObserver);
            Defaults.DEFAULT_SPEC.getClass();

            PlatformOptions constructor = NodeOps.CONSTRUCTOR;

            // One reusable node is created when inserting and reused otherwise. Its measure
            // policy, local map, compound key hash, init listener and modifier are set in that
            // order before endNode.
            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            TextUtilsKt.setValue(composer, NodeOps.SET_MEASURE_POLICY, measurePolicy);
            TextUtilsKt.setValue(composer, NodeOps.SET_NODE_STATE, nodeState);
            TextUtilsKt.setProperty(composer, compoundHash, NodeOps.SET_COMPOSITE_KEY);
            TextUtilsKt.setListener(composer, NodeOps.SET_INIT);
            TextUtilsKt.setValue(composer, NodeOps.setModifier, effectiveModifier);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        // When a scope exists, the recall object re-invokes renderChatSession with the same
        // arguments and flags.
        if (scope != null) {
            scope.updateScope(new RenderChatSessionRecall(v, d2, s, chatView, changed, changedBits));
        }
    }

    public static final boolean isSecureWindow(final View v) {
        // A root whose layout params are not WindowManager.LayoutParams counts as not secure.
        ViewGroup.LayoutParams params = v.getRootView().getLayoutParams();
        WindowManager.LayoutParams windowParams = params instanceof WindowManager.LayoutParams ? (WindowManager.LayoutParams) params : null;
        // 0x2000 is FLAG_SECURE
        return (windowParams != null && (windowParams.flags & 0x2000) != 0);
    }

}
