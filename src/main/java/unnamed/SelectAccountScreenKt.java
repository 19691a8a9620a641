/*
 * Builds a screen around a ProviderViewModel. SelectAccountScreen resolves the view model,
 * collects its UI and drawer flows plus the lifecycle state, and launches three remembered
 * effects. It then renders a navigation drawer and, when the UI state asks for it, a delete
 * warning dialog. submitSelection picks a model from the view model's flows, selects it, closes
 * the drawer through closeDrawer and forwards the text and items to a SubmitCallback. openDrawer
 * and closeDrawer only launch JobRunner2 jobs in the given scope.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import android.content.Context;
import android.widget.Toast;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.DrawerValue;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.Lifecycle;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import kotlinx.coroutines.flow.StateFlow;

public abstract class SelectAccountScreenKt {
    /**
     * Static composition local whose default comes from DefaultValueProvider(6); static locals do
     * not track reads, so providing a new value recomposes all content under the provider.
     */
    public static final ProvidableCompositionLocal stateSaver;

    static {
        DefaultValueProvider defaultValueProvider = new DefaultValueProvider(6);
        stateSaver = CompositionLocalKt.staticCompositionLocalOf(defaultValueProvider);
    }

    /**
     * Runs inside a restart group so Compose can re-run it alone; remembered slots below are read
     * in a fixed order, so adding, removing or reordering rememberedValue calls shifts the slots
     * and mixes up stored values.
     */
    public static final void SelectAccountScreen(ProviderViewModel viewModel, ClickHandler onDismiss, ClickHandler onConfirm, Callback onAction, SubmitCallback onSelect, Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(-1479639692);
        // Each callback parameter adds one of a pair of bits, the higher one when changedInstance
        // reports a new instance: onDismiss gives 32 if changed and 16 if not, and so on up to
        // onSelect; content is not checked.
        int dirty = changed | 2 | (composer.changedInstance(onDismiss) ? 32 : 16) | (composer.changedInstance(onConfirm) ? 256 : 128)
                | (composer.changedInstance(onAction) ? 2048 : 1024) | (composer.changedInstance(onSelect) ? 16384 : 8192);
        boolean drawerOpen = true;
        ProviderViewModel resolvedViewModel;
        // When shouldExecute declines, the body is skipped and the passed viewModel goes to the
        // restart scope.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            composer.startDefaults();
            ProviderViewModel screenViewModel;
            // Bit 1 of changed with valid defaults means the defaults pass can be skipped and the
            // passed viewModel reused; otherwise a view model is fetched from the current
            // ViewModelStoreOwner.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                screenViewModel = viewModel;
            } else {
                ViewModelStoreOwner owner = LocalStoreOwners.current(composer);
                // Without an owner no view model can be created, so illegalState is called and
                // this pass returns.
                if (owner == null) {
                    Failures.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ScopedViewModelFactory factory = SharedUtils.createViewModelFactory(owner, composer);
                // Creation extras come from the owner when it implements
                // HasDefaultViewModelProviderFactory; otherwise the empty holder is used.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyExtrasHolder.INSTANCE;
                screenViewModel = (ProviderViewModel) CommonUtils.viewModel(TypeReflector.kotlinClass(ProviderViewModel.class), owner, factory, extras, composer);
            }
            composer.endDefaults();
            DrawerState drawerState = ContentRenderer.rememberDrawerState(composer);
            // rememberedValue yields EMPTY only on first composition, so the coroutine scope is
            // created once and the same scope comes back on later recompositions.
            Object scopeValue = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (scopeValue == empty) {
                scopeValue = EffectRunner.createCompositionScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            Context context = (Context) composer.consume(ComposerHolder.LOCAL_CONTEXT);
            FocusManager focusController = (FocusManager) composer.consume(CompositionLocalsKt.getLocalFocusManager());
            SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) composer.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            // Each collectAsState call turns a view-model flow into State, so reading its value
            // below makes this function recompose when the flow emits.
            State uiState = DatabaseUtil.collectAsState(screenViewModel.uiState, composer);
            State drawerListState = DatabaseUtil.collectAsState(screenViewModel.drawerListState, composer);
            State drawerMetaState = DatabaseUtil.collectAsState(screenViewModel.drawerMetaState, composer);
            // The lifecycle's current-state flow is wrapped and collected as well, giving
            // sourceValue, the key of the first effect.
            StateFlow sourceFlow = ((LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner())).getLifecycle().getCurrentStateFlow();
            State sourceState = DatabaseUtil.collectAsState(new FlowHolder(sourceFlow), composer);
            ThemeColors hostState = AppThemeDefaults.currentPalette(composer);
            // drawerOpen becomes false only when neither the current nor the target drawer value
            // is Open, so a drawer moving from Closed toward Open still counts as open.
            DrawerValue currentValue = drawerState.getCurrentValue();
            DrawerValue open = DrawerValue.Open;
            if (currentValue != open && drawerState.getTargetValue() != open) {
                drawerOpen = false;
            }
            Lifecycle.State sourceValue = (Lifecycle.State) sourceState.getValue();
            // Each effect object is rebuilt only on first composition or when one of its inputs
            // changes, and is then launched keyed on a value that restarts it.
            boolean sourceChanged = composer.changed(sourceState) | composer.changed(uiState) | composer.changedInstance(screenViewModel);
            Object sourceEffect = composer.rememberedValue();
            if (sourceChanged || sourceEffect == empty) {
                ViewModelEffect effect = new ViewModelEffect(screenViewModel, sourceState, uiState, null, 4);
                composer.updateRememberedValue(effect);
                sourceEffect = effect;
            }
            EffectRunner.launchedEffect(composer, (Function2) sourceEffect, sourceValue);
            // The drawer effect depends on the drawer state, keyboard controller and focus
            // manager, and is keyed on drawerState.
            boolean drawerChanged = composer.changed(drawerState) | composer.changed(keyboardController) | composer.changedInstance(focusController);
            Object drawerEffect = composer.rememberedValue();
            if (drawerChanged || drawerEffect == empty) {
                drawerEffect = new DrawerEffect(drawerState, keyboardController, focusController, null, 12);
                composer.updateRememberedValue(drawerEffect);
            }
            EffectRunner.launchedEffect(composer, (Function2) drawerEffect, drawerState);
            boolean collectChanged = composer.changed(drawerState) | composer.changedInstance(screenViewModel);
            Object collectEffect = composer.rememberedValue();
            if (collectChanged || collectEffect == empty) {
                collectEffect = new CollectStep(drawerState, screenViewModel, null, 18);
                composer.updateRememberedValue(collectEffect);
            }
            EffectRunner.launchedEffect(composer, (Function2) collectEffect, drawerState);
            // The drawer content gets the callbacks, both drawer flows and the scope, and the main
            // content gets drawerOpen, the content lambda and onSelect, so both panes act on the
            // same drawer.
            ComposableLambda drawerContent = ComposeHelpers.rememberComposableLambda(1812244109,
                    new ChatScreenLambda2(drawerState, hostState, uiState, screenViewModel, context, scope, onSelect, onAction, onDismiss, onConfirm, drawerListState, drawerMetaState), composer);
            ComposableLambda screenContent = ComposeHelpers.rememberComposableLambda(-352377838,
                    new SelectAccountLambda(drawerOpen, (kotlin.jvm.functions.Function5) content, screenViewModel, scope, drawerState, context, onSelect, 1), composer);
            State uiStateHolder = uiState;
            ChatListDrawer.navigationDrawer(drawerContent, null, drawerState, false, 0L, screenContent, composer, 196614);
            // Both branches open a replace group with its own key, which keeps the dialog's
            // remembered slots apart from the path with no dialog.
            if (((ChatListState) uiStateHolder.getValue()).showDeleteWarningDialog) {
                composer.startReplaceGroup(-687821883);
                List selectedChats = ((ChatListState) uiStateHolder.getValue()).selectedChats;
                int selectedCount;
                // selectedCount counts the true entries: [true, false, true] gives 2. The
                // increment is checked for wrapping past Integer.MAX_VALUE.
                if (selectedChats != null && selectedChats.isEmpty()) {
                    selectedCount = 0;
                } else {
                    Iterator iterator = selectedChats.iterator();
                    selectedCount = 0;
                    while (iterator.hasNext()) {
                        if ((Boolean) iterator.next() && ++selectedCount < 0) {
                            ListUtils.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                boolean viewModelChanged = composer.changedInstance(screenViewModel);
                Object closeValue = composer.rememberedValue();
                Object closeAction;
                // The close action is a bound reference to closeDeleteWarningDialog and is kept
                // until the view model instance changes.
                if (!viewModelChanged && closeValue != empty) {
                    closeAction = closeValue;
                } else {
                    closeAction = new ViewModelActionRef(0, screenViewModel, ProviderViewModel.class, "closeDeleteWarningDialog", "closeDeleteWarningDialog()V", 0, 0, 14);
                    composer.updateRememberedValue(closeAction);
                }
                ClickHandler onCloseDialog = (ClickHandler) closeAction;
                // The delete action is rebuilt when the UI state, view model or context changes,
                // so it captures the current ones.
                boolean deleteChanged = composer.changed(uiStateHolder) | composer.changedInstance(screenViewModel) | composer.changedInstance(context);
                Object deleteAction = composer.rememberedValue();
                if (deleteChanged || deleteAction == empty) {
                    deleteAction = new ResumableTask(screenViewModel, context, uiStateHolder, 11);
                    composer.updateRememberedValue(deleteAction);
                }
                ChatListDialogs.deleteWarningDialog(selectedCount, onCloseDialog, (ClickHandler) deleteAction, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-687290450);
                composer.endReplaceGroup();
            }
            resolvedViewModel = screenViewModel;
        } else {
            composer.skipToGroupEnd();
            resolvedViewModel = viewModel;
        }
        // Only a non-null restart scope gets the block, which re-invokes this function with the
        // same arguments and the original changed bits.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((Function2) new ComposeLambdaBlock(resolvedViewModel, onDismiss, onConfirm, onAction, onSelect, content, changed));
        }
    }

    /** Provides one composition-local value to the content (CompositionLocalProvider(value) { content }). */
    public static final void provide(androidx.compose.runtime.ProvidedValue value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    /**
     * Launches JobRunner2 kind 0 on the drawer in the given scope and returns at once, without
     * waiting for the job.
     */
    public static final void closeDrawer(CoroutineScope coroutineScope, DrawerState drawerState) {
        Coroutines.launch(coroutineScope, null, null, new JobRunner2(drawerState, null, 0), 3);
    }

    /** Opens the drawer (JobRunner2 kind 1): the panes' menu button (NewChatPane.DrawerButton), as the drawer takes no gestures. */
    public static final void openDrawer(CoroutineScope coroutineScope, DrawerState drawerState) {
        Coroutines.launch(coroutineScope, null, null, new JobRunner2(drawerState, null, 1), 3);
    }

    /**
     * Returns false while the models flow holds ContentLoading or when no model is available.
     * Otherwise it selects the model, closes the drawer, submits and returns true.
     */
    public static final boolean submitSelection(ProviderViewModel viewModel, Context context, SubmitCallback onSelect, CoroutineScope coroutineScope, DrawerState drawerState, String text, List items, List metadata) {
        ContentState models = (ContentState) viewModel.models.flow.getValue();
        boolean loading = models instanceof ContentLoading;
        int requestId = 0;
        if (loading) {
            return false;
        }
        List available = StringResources.contentListOrEmpty(models);
        ModelSelection selected = (ModelSelection) viewModel.selectedModel.flow.getValue();
        AvailableChatModel chosen;
        // A saved selection picks the available model with the same platform and model id, falling
        // back to the first one: selected (P, m2) over [(P, m1), (P, m2)] gives m2, but (Q, x)
        // gives m1.
        if (selected != null) {
            chosen = null;
            Iterator iterator = available.iterator();
            while (iterator.hasNext()) {
                AvailableChatModel candidate = (AvailableChatModel) iterator.next();
                if (ComposeErrors.areEqual(candidate.platformName, selected.platformName) && ComposeErrors.areEqual(candidate.modelId, selected.modelName)) {
                    chosen = candidate;
                    break;
                }
            }
            if (chosen == null) {
                chosen = (AvailableChatModel) CollectionUtils.firstOrNull(available);
            }
        } else {
            chosen = (AvailableChatModel) CollectionUtils.firstOrNull(available);
        }
        if (chosen == null) {
            // With no model to choose, a short toast shows a string resource and nothing is
            // submitted.
            Toast.makeText(context, context.getString(2131558556), 0).show();
            return false;
        }
        String platformName = chosen.platformName;
        // The mode of the previous selection is carried over, or null when there was none.
        viewModel.selectModel(platformName, chosen.modelId, selected != null ? selected.mode : null);
        closeDrawer(coroutineScope, drawerState);
        // requestId stays 0 when text is null or blank and items is empty. Otherwise a UUID hash h
        // >= 0 becomes -h, with 0 turned into -1, and a negative hash is kept as it is.
        if (text != null && !StringUtils.isBlank(text) || !items.isEmpty()) {
            requestId = UUID.randomUUID().hashCode();
            // the id is made negative and never zero
            if (requestId >= 0) {
                if (requestId < 1) {
                    requestId = 1;
                }
                requestId = -requestId;
            }
        }
        // onSelect receives a one-element platform list, the chosen model id and the request id.
        onSelect.submit(ListUtils.listOf(platformName), text, chosen.modelId, items, requestId, metadata);
        return true;
    }

}
