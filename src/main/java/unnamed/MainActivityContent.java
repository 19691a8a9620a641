/*
 * Builds the main activity's composable tree from three nested lambdas that share one activity and
 * one launch-state holder. Kind 1 installs the notification and tool permission requesters as
 * composition locals and renders a kind 2 lambda inside them. Kind 2 reads the two emphasis styles
 * and renders a kind 0 lambda inside them. Kind 0 reads the launch state and shows either a
 * loading screen or the navigation content. Each kind skips its body through skipToGroupEnd when
 * the composer allows.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.navigation.NavController;

import cn.bellaza.chatwithchat.presentation.ui.main.MainActivity;

import java.util.Arrays;

// Composable lambdas of MainActivity: kind 0 shows the launch content, kind 1 provides the permission
// requesters, kind 2 wraps kind 0 in the emphasis styles.
public final class MainActivityContent implements BinaryOperation {
    public final MainActivity activity;
    public final ValueHolder stateHolder;
    public final int kind;

    public MainActivityContent(MainActivity activity, ValueHolder stateHolder, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.stateHolder = stateHolder;
    }

    @Override public final Object apply(Object p1, Object p2) {
        // Sentinel the composer returns for a slot that holds no remembered value yet; every
        // remember step below compares against it.
        Object empty = ComposerHolder.empty;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                MainActivity activity = this.activity;
                int defaultValue = MainActivity.defaultValue;
                // The body runs unless the low two flag bits equal 2 and the composer agrees to
                // skip; on skip, skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    LaunchState value = (LaunchState) stateHolder.getValue();
                    // The two branches open replace groups with different keys so their slots
                    // never mix when the state switches between loading and ready.
                    if (Objects2.areEqual(value, LaunchLoading.INSTANCE)) {
                        composer.startReplaceGroup(-230921381);
                        LoadingScreen.show(ModifierExtensions.background(ModifierValues.fillMax, AppThemeDefaults.currentPalette(composer).primary, ShapeValues.defaultShape), composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        // LaunchState values other than LaunchLoading and LaunchReady are not
                        // handled and throw the error built by noBranchMatched.
                        if (!(value instanceof LaunchReady)) {
                            throw HashBuilder.noBranchMatched(-145998501, composer, false);
                        }
                        composer.startReplaceGroup(-230557472);
                        BannerState launch = ((LaunchReady) value).target;
                        // The movable group key includes the target's name, so a different target
                        // gets a separate group with fresh remembered values, including the
                        // NavController; for example a target named X uses key launch-X.
                        composer.startMovableGroup(-145983646, "launch-" + launch.name());
                        Object[] inputs = new Object[0];
                        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                        // The input array is empty, so the rememberSaved call gets no extra keys.
                        Object[] copied = Arrays.copyOf(inputs, 0);
                        StateSaveFunction stage = new StateSaveFunction(6);
                        DispatchingFunction handler = new DispatchingFunction(12, context);
                        // The two functions are combined into one holder and passed to
                        // rememberSaved alongside the remembered factory.
                        MultiHolder holder = new MultiHolder(stage, handler, 17);
                        // The factory is rebuilt only when the context changes or the slot is
                        // still empty, so recompositions with the same context reuse it.
                        boolean changed = composer.changed(context);
                        Object cached = composer.rememberedValue();
                        if (changed || cached == empty) {
                            cached = new ContextFactoryLambda(context, 1);
                            composer.updateRememberedValue(cached);
                        }
                        NavController nav = (NavController) CursorUtil.rememberSaved(copied, holder, (ValueSource) cached, composer, 0, 4);
                        // The banner and the activity content receive the same NavController
                        // instance.
                        RootNavHost.renderStatusBanner(nav, launch, composer, 0);
                        activity.renderContent(nav, composer, 0);
                        // Groups close in reverse order of opening: movable first, then the
                        // replace group.
                        composer.endMovableGroup();
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.instance;
            }
            case 1: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                MainActivity activity = this.activity;
                int defaultValue = MainActivity.defaultValue;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Each rememberedValue call reads the next slot in order, so the two remember
                    // steps in this branch must keep their order across recompositions.
                    ProvidableCompositionLocal filter = NotificationPermissionLocals.requester;
                    boolean changed = composer.changedInstance(activity);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        // The function reference is recreated only when the activity instance
                        // changes, so the provided requester stays the same object otherwise.
                        ViewModelActionRef permissionRef = new ViewModelActionRef(0, activity, MainActivity.class, "requestPostNotificationsPermission", "requestPostNotificationsPermission()V", 0, 0, 18);
                        composer.updateRememberedValue(permissionRef);
                        cached = permissionRef;
                    }
                    ProvidedValue postPermission = filter.provides(new CancelHandle((NoArgFunction) cached));
                    
                    ProvidableCompositionLocal filter2 = ToolPermissionLocals.requester;
                    boolean changed2 = composer.changedInstance(activity);
                    Object cached2 = composer.rememberedValue();
                    if (changed2 || cached2 == empty) {
                        cached2 = new MessageEditFunction(2, activity, MainActivity.class, "requestToolRuntimePermissions", "requestToolRuntimePermissions(Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V", 0, 0, 12);
                        composer.updateRememberedValue(cached2);
                    }
                    ProvidedValue requestTools = filter2.provides(new DelegatingWrapper3((BinaryOperation) (FunctionReference) cached2));
                    
                    // Both values are provided together, and the kind 2 lambda is remembered under
                    // its own key and rendered inside them.
                    ProvidedValue[] parsers = new ProvidedValue[2];
                    parsers[0] = postPermission;
                    parsers[1] = requestTools;
                    CompositionLocalKt.CompositionLocalProvider(parsers, (kotlin.jvm.functions.Function2) ComposableLambdas.remember(-2103160477, new MainActivityContent(activity, stateHolder, 2), composer), composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.instance;
            }
            default: { // case 2
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                MainActivity activity = this.activity;
                int defaultValue = MainActivity.defaultValue;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The current emphasis styles are read from composition locals and passed,
                    // with a remembered kind 0 lambda, to EmphasisProvider.
                    DynamicMode lowEmphasis = (DynamicMode) composer.consume(ViewModelUiHelper.lowEmphasisStyle);
                    ThemeMode mediumEmphasis = (ThemeMode) composer.consume(ViewModelUiHelper.mediumEmphasisStyle);
                    EmphasisProvider.provide(lowEmphasis, mediumEmphasis, ComposableLambdas.remember(-835905187, new MainActivityContent(activity, stateHolder, 0), composer), composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.instance;
            }
        }
    }
}
