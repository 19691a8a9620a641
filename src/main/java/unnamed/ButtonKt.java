/*
 * Builds a memory export and editing screen in Compose, plus the bottom-style dialogs it can open.
 * MemoryExportScreen gets an EditorViewModel, collects its uiState, and remembers local state: a
 * saveable int, a menu flag, saveable import state, a runner and a coroutine scope. It also
 * registers a document-open launcher and two effects, then lays out a scaffold. Flags in the
 * collected EditorState choose which of ActionSheet, ModelPicker, ImportSourcePicker and
 * showConfirmDialog to show, and each of these four wraps its content in ModalSheet, which sizes a
 * Dialog from the window height. Every function here opens a restart group, builds a dirty mask
 * from its arguments, then either runs or skips its body. It closes the group and gives the
 * restart scope a function built from the same arguments.
 */
package unnamed;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import android.content.Context;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.runtime.EffectsKt;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Only holds static members; being abstract, it cannot be instantiated.
 */
public abstract class ButtonKt {
    /**
     * An Instant has no zone of its own, so withZone is needed before this pattern can format one.
     * The zone is the system default as read once, when the class is initialised.
     */
    public static final DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
            .withZone(ZoneId.systemDefault());

    /**
     * The changed mask gives each parameter a 3-bit slot from bit 1 upward: onConfirm uses bits
     * 1–3 and onDismiss uses bits 4–6. Bit 0 forces the body to run.
     */
    public static final void showConfirmDialog(ClickHandler onConfirm, ClickHandler onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(477950164);
        // For each handler, 4 means a different instance was seen and 2 means the same one. The
        // caller's bits are ORed in unmasked.
        int dirty = (composer.changedInstance(onConfirm) ? 4 : 2) | changed | (composer.changedInstance(onDismiss) ? 32 : 16);
        // 0x13 keeps bit 0 plus the low bit of each slot. The result equals 18 (2|16) only when
        // both handlers are unchanged and nothing forces a run. For example, a new onConfirm gives
        // 4|16, masked to 16, so the body runs.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ThemeColors themeColors = MemoryFloatingPanelKt.currentPalette(composer);
            // Shifting right by 3 moves onDismiss's slot into ModalSheet's first slot, and 0x30
            // fills the content slot so ModalSheet skips comparing the lambda. Example: a changed
            // onDismiss (32) becomes 4, sent as 0x34.
            ModalSheet(onDismiss, ComposableLambdaKt.rememberComposableLambda(-1082925716, new ComposeLambda5(themeColors, onConfirm, onDismiss, 10), composer), composer, dirty >> 3 & 0xe | 0x30);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The scope keeps this function and calls it to re-run only this group on a later
            // recomposition, using the original changed bits.
            restartScope.updateScope((Function2) new PairedActionFunction(changed, 0, onConfirm, onDismiss));
        }
    }

    /**
     * Shared by all four sheets. It reads the palette and window size, then hosts the given
     * content in a Dialog whose dismiss request goes to onDismiss.
     */
    public static final void ModalSheet(ClickHandler onDismiss, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-1535739302);
        int dirty;
        // A slot is compared only when the caller left it at zero. Callers here always fill the
        // content slot with 0x30, so its instance check is skipped.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        // With the 0x34 mask from showConfirmDialog, 0x34 & 0x13 gives 0x10, which is not 18, so
        // the dialog is rebuilt.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ThemeColors themeColors = MemoryFloatingPanelKt.currentPalette(composer);
            composer.startReplaceGroup(1623286520);
            // Window height in dp (low 32 bits of the container size).
            float windowHeight = SheetMetrics.toDp((Density) composer.consume(CompositionLocals.LocalDensity), (int) (SheetMetrics.containerSize((WindowInfo) composer.consume(CompositionLocals.LocalWindowInfo)) & 0xffffffffL));
            composer.endReplaceGroup();
            // Leaves 48 dp of the window free, then the next lines clamp the result to at least
            // 240 dp. A 700 dp window gives 652, while a 260 dp window gives 212, which is raised
            // to 240.
            DpValue available = new DpValue(windowHeight - 48.0F);
            DpValue minimum = new DpValue(240.0F);
            DpValue sheetHeight = available.compareTo(minimum) < 0 ? minimum : available;
            // Only onDismiss's bits are forwarded; 0x1b0 marks the properties and content slots as
            // already known. The sheet height and palette are captured by SheetContent rather than
            // passed as Dialog parameters.
            AndroidDialog_androidKt.Dialog((Function0) onDismiss, new DialogProperties(true, true, false), (Function2) ComposableLambdaKt.rememberComposableLambda(-1242951439, new SheetContent(sheetHeight.value, themeColors, content), composer), composer, dirty & 0xe | 0x1b0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Uses the unmodified changed value so the restarted call sees the same caller flags.
            restartScope.updateScope(new RestartUpdate2(onDismiss, content, changed, 6));
        }
    }

    /**
     * Three slots: title in bits 1–3, subtitle in bits 4–6, onDismiss in bits 7–9. The strings are
     * compared with changed() by value, while the handler is compared by instance.
     */
    public static final void ActionSheet(String title, String subtitle, ClickHandler onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(70678415);
        int dirty = (composer.changed(title) ? 4 : 2) | changed | (composer.changed(subtitle) ? 32 : 16) | (composer.changedInstance(onDismiss) ? 256 : 128);
        // 0x93 checks bit 0 and each slot's low bit. The value 146 (2|16|128) means all three are
        // unchanged, so the body is skipped.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ThemeColors themeColors = MemoryFloatingPanelKt.currentPalette(composer);
            // Shifting right by 6 moves onDismiss from the third slot into ModalSheet's first.
            // Title and subtitle reach the sheet only through the captured content lambda.
            ModalSheet(onDismiss, ComposableLambdaKt.rememberComposableLambda(-446634457, new ActionSheetContent(themeColors, onDismiss, title, subtitle, 8), composer), composer, dirty >> 6 & 0xe | 0x30);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ActionSheetRestart(title, subtitle, onDismiss, changed, 12));
        }
    }

    /**
     * The changed mask comes first in the argument list, but the slots still follow onSelect (bits
     * 1–3) then onDismiss (bits 4–6).
     */
    public static final void ImportSourcePicker(int changed, Composer composer, ClickHandler onDismiss, Callback onSelect) {
        composer.startRestartGroup(-744806168);
        int dirty = (composer.changedInstance(onSelect) ? 4 : 2) | changed | (composer.changedInstance(onDismiss) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ThemeColors themeColors = MemoryFloatingPanelKt.currentPalette(composer);
            // Same content class as showConfirmDialog, but with the selection callback and a
            // different trailing selector (9 instead of 10).
            ModalSheet(onDismiss, ComposableLambdaKt.rememberComposableLambda(333730176, new ComposeLambda5(themeColors, onSelect, onDismiss, 9), composer), composer, dirty >> 3 & 0xe | 0x30);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new LaunchBlock(onSelect, onDismiss, changed));
        }
    }

    /**
     * Six slots. The enum is compared by ordinal, with -1 standing for null, so two null variants
     * count as equal.
     */
    public static final void ModelPicker(Object modelSelection, List list, boolean loading, ButtonVariant buttonVariant, Callback onSelect, ClickHandler onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-683028918);
        int dirty = changed | (composer.changed(modelSelection) ? 4 : 2) | (composer.changedInstance(list) ? 32 : 16) | (composer.changed(loading) ? 256 : 128)
                | (composer.changed(buttonVariant == null ? -1 : buttonVariant.ordinal()) ? 2048 : 1024) | (composer.changedInstance(onSelect) ? 16384 : 8192)
                | (composer.changedInstance(onDismiss) ? 131072 : 65536);
        // 0x12493 keeps bit 0 and the low bit of all six slots, and 74898 is the all-unchanged
        // pattern 2|16|128|1024|8192|65536.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // A preselected option is looked up only for a FixedMemoryModel selection. Any other
            // selection leaves selectedOption null.
            boolean isFixed = modelSelection instanceof FixedMemoryModel;
            MemoryModelOption selectedOption = null;
            Object found = null;
            FixedMemoryModel fixedModel;
            if (isFixed) {
                fixedModel = (FixedMemoryModel) modelSelection;
            } else {
                fixedModel = null;
            }
            if (fixedModel != null) {
                // A linear scan that stops at the first element matching on both platformUid and
                // modelId. With an empty list or no match, found stays null, and so does
                // selectedOption. Every element is cast to MemoryModelOption.
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    MemoryModelOption option = (MemoryModelOption) next;
                    if (Intrinsics.areEqual(option.platformUid, fixedModel.platformUid) && Intrinsics.areEqual(option.modelId, fixedModel.modelId)) {
                        found = next;
                        break;
                    }
                }
                selectedOption = (MemoryModelOption) found;
            }
            ThemeColors themeColors = MemoryFloatingPanelKt.currentPalette(composer);
            // onDismiss is the sixth slot (bits 16–18), so shifting right by 15 lands it in bits
            // 1–2 of ModalSheet's first slot.
            ModalSheet(onDismiss, ComposableLambdaKt.rememberComposableLambda(2126304434, new ModelPickerContent(themeColors, buttonVariant, modelSelection, loading, onSelect, selectedOption, list, onDismiss), composer), composer, dirty >> 15 & 0xe | 0x30);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ModelPickerUpdate(modelSelection, list, loading, buttonVariant, onSelect, onDismiss, changed));
        }
    }

    /**
     * editorViewModel behaves as a defaulted parameter. When defaults must be computed, it is
     * resolved from the current ViewModelStoreOwner instead of the passed value.
     */
    public static final void MemoryExportScreen(EditorViewModel editorViewModel, ClickHandler onBack, Composer composer, int changed) {
        composer.startRestartGroup(1237084214);
        // The view model slot is set to 2 (unchanged) without a comparison, so only onBack can
        // make this screen's own arguments look changed.
        int dirty = changed | 2 | (composer.changedInstance(onBack) ? 32 : 16);
        EditorViewModel viewModel;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            composer.startDefaults();
            // If the caller marked defaults as already applied and they are still valid, the
            // passed view model is kept and no store lookup happens.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                viewModel = editorViewModel;
            } else {
                ViewModelStoreOwner storeOwner = ViewModelOwners.currentStoreOwner(composer);
                // Without a store owner there is nothing to scope the view model to, so an error
                // is raised and the composable returns early.
                if (storeOwner == null) {
                    ErrorHelper.raise("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ScopedViewModelFactory factory = SharedUtils.createViewModelFactory(storeOwner, composer);
                // Uses the owner's default creation extras when it provides them, and otherwise an
                // empty set.
                CreationExtras creationExtras = storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.Empty;
                viewModel = (EditorViewModel) CommonUtils.measureAndDraw(TypeReflector.of(EditorViewModel.class), storeOwner, factory, creationExtras, composer);
            }
            composer.endDefaults();
            // Later reads of state.getValue() subscribe this composition to uiState, so each new
            // EditorState recomposes the screen and re-evaluates which sheets are shown.
            State state = PlatformFilter2.collectAsState(viewModel.uiState, composer);
            String subtitle = UiResources.stringResource(2131558780, composer);
            Object[] inputs = new Object[0];
            // The initializer is remembered so the same instance is handed to rememberSaveable on
            // every pass. With no inputs, the saved int, starting at 0, is kept until saved state
            // is lost.
            Object formInitializer = composer.rememberedValue();
            Object empty = ComposerCompanion.Empty;
            if (formInitializer == empty) {
                formInitializer = new ClickHandler() { public Object invoke() { return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0); } };
                composer.updateRememberedValue(formInitializer);
            }
            MutableIntState exportForm = (MutableIntState) RememberSaveableKt.rememberSaveable(inputs, (ClickHandler) formInitializer, composer, 48);
            // Kept with plain remember, not rememberSaveable, so the menu flag goes back to false
            // whenever the screen is recreated.
            Object menuState = composer.rememberedValue();
            if (menuState == empty) {
                menuState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(menuState);
            }
            MutableState menuExpanded = (MutableState) menuState;
            Object[] importInputs = new Object[0];
            Object importInitializer = composer.rememberedValue();
            if (importInitializer == empty) {
                importInitializer = new ListHolder(14);
                composer.updateRememberedValue(importInitializer);
            }
            MutableState importState = (MutableState) RememberSaveableKt.rememberSaveable(importInputs, (ClickHandler) importInitializer, composer, 48);
            LifecycleOwner owner = (LifecycleOwner) composer.consume(LocalSource.source);
            Context context = (Context) composer.consume(LocalContextHolder.context);
            ThemeColors themeColors = MemoryFloatingPanelKt.currentPalette(composer);
            // A single runner is remembered and shared by the export effect and the scaffold
            // lambda, so both act through the same instance.
            Object runner = composer.rememberedValue();
            if (runner == empty) {
                runner = new ExclusiveRunner();
                composer.updateRememberedValue(runner);
            }
            ExclusiveRunner exclusiveRunner = (ExclusiveRunner) runner;
            // The coroutine scope is tied to this composition. Work started in it from callbacks
            // belongs to the screen rather than to one recomposition.
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = EffectRunner.createCompositionScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            ActivityResultContracts.OpenDocument contract = new ActivityResultContracts.OpenDocument();
            // The checks are joined with | rather than ||, so every changed() call runs on each
            // pass. This keeps the composer's remembered slots in step, which short-circuiting
            // would break.
            boolean resultChanged = composer.changed(importState) | composer.changedInstance(coroutineScope) | composer.changedInstance(context) | composer.changedInstance(viewModel);
            Object resultHandler = composer.rememberedValue();
            if (resultChanged || resultHandler == empty) {
                resultHandler = new DispatchFunction(coroutineScope, importState, context, viewModel, 4);
                composer.updateRememberedValue(resultHandler);
            }
            // The launcher opens the system document picker. The handler is rebuilt when the
            // import state, scope, context or view model changes, so it never captures stale
            // values.
            ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (Function1) resultHandler, composer, 0);
            boolean effectChanged = composer.changedInstance(viewModel) | composer.changedInstance(context);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new ExportEffect(viewModel, context, exclusiveRunner, null, 3);
                composer.updateRememberedValue(effect);
            }
            // Keyed on view model and context, the effect restarts when either changes and is
            // cancelled when the screen leaves composition.
            EffectsKt.LaunchedEffect(viewModel, context, (Function2) effect, composer, 0);
            boolean ownerChanged = composer.changedInstance(viewModel) | composer.changedInstance(owner);
            Object ownerEffect = composer.rememberedValue();
            if (ownerChanged || ownerEffect == empty) {
                ownerEffect = new OwnerEffect(owner, viewModel, 0);
                composer.updateRememberedValue(ownerEffect);
            }
            // Keyed on the lifecycle owner: a new owner disposes the old registration before
            // OwnerEffect runs again.
            EffectsKt.DisposableEffect(owner, (Function1) ownerEffect, composer, 0);
            // The back handler, menu flag, collected state and view model go into one scaffold
            // lambda. The shared runner goes into another, and the saveable int and state go into
            // a third.
            Scaffolds.scaffold(MemoryFloatingPanelKt.panelModifier(composer, ModifierCompanion.INSTANCE), ComposableLambdaKt.rememberComposableLambda(-1441553166, new ComposeLambda2(onBack, themeColors, state, menuExpanded, viewModel, 3), composer), null,
                    ComposableLambdaKt.rememberComposableLambda(-1152733776, new ChatScreenLambda(exclusiveRunner, themeColors, 6), composer), null, 0, Color2.TRANSPARENT, 0L, null,
                    ComposableLambdaKt.rememberComposableLambda(1450154055, new ComposeLambda5(themeColors, exportForm, state, 1), composer), composer, 806882352, 436);
            // Each optional sheet below opens a replace group with its own key even when hidden.
            // Shown and hidden then form distinct groups, and the group structure stays the same
            // on every pass.
            String exportText = ((EditorState) state.getValue()).exportText;
            if (exportText == null) {
                composer.startReplaceGroup(-1125518587);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1125518586);
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object closeExport = composer.rememberedValue();
                if (viewModelChanged || closeExport == empty) {
                    // A bound reference to closeExport, rebuilt only when the view model instance
                    // changes. ActionSheet then sees a stable handler and can skip.
                    closeExport = new EditorViewModelAction(0, viewModel, EditorViewModel.class, "closeExport", "closeExport()V", 0, 0, 23);
                    composer.updateRememberedValue(closeExport);
                }
                ActionSheet(exportText, subtitle, (ClickHandler) closeExport, composer, 0);
                composer.endReplaceGroup();
            }
            // The picker's inputs are all read from the current EditorState. Selection and closing
            // go back to the view model through remembered bound references.
            if (((EditorState) state.getValue()).modelPickerVisible) {
                composer.startReplaceGroup(-1125273965);
                Object modelSelection = ((EditorState) state.getValue()).modelSelection;
                List modelOptions = ((EditorState) state.getValue()).modelOptions;
                boolean modelsLoading = ((EditorState) state.getValue()).modelsLoading;
                ButtonVariant variant = (ButtonVariant) ((EditorState) state.getValue()).modelVariant;
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object selectModel = composer.rememberedValue();
                if (viewModelChanged || selectModel == empty) {
                    selectModel = new EditorCallbackHandler(1, viewModel, EditorViewModel.class, "selectMemoryModel",
                            "selectMemoryModel(Lcn/bellaza/chatwithchat/data/memory/MemoryModelPreference;)V", 0, 0, 28);
                    composer.updateRememberedValue(selectModel);
                }
                Callback onSelectModel = (Callback) selectModel;
                boolean viewModelChanged1 = composer.changedInstance(viewModel);
                Object closePicker = composer.rememberedValue();
                if (viewModelChanged1 || closePicker == empty) {
                    closePicker = new EditorViewModelAction(0, viewModel, EditorViewModel.class, "closeMemoryModelPicker", "closeMemoryModelPicker()V", 0, 0, 24);
                    composer.updateRememberedValue(closePicker);
                }
                ModelPicker(modelSelection, modelOptions, modelsLoading, variant, onSelectModel, (ClickHandler) closePicker, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1124911668);
                composer.endReplaceGroup();
            }
            if (((EditorState) state.getValue()).importSourcePickerVisible) {
                composer.startReplaceGroup(-1124850381);
                // The source callback also captures the launcher and import state, so it is
                // rebuilt when any of the three changes.
                boolean sourceChanged = composer.changedInstance(viewModel) | composer.changed(importState) | composer.changedInstance(launcher);
                Object selectSource = composer.rememberedValue();
                if (sourceChanged || selectSource == empty) {
                    selectSource = new MultiStateLambda(viewModel, launcher, importState, 19);
                    composer.updateRememberedValue(selectSource);
                }
                Callback onSelectSource = (Callback) selectSource;
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object closeSourcePicker = composer.rememberedValue();
                if (viewModelChanged || closeSourcePicker == empty) {
                    closeSourcePicker = new EditorViewModelAction(0, viewModel, EditorViewModel.class, "closeMemoryImportSourcePicker",
                            "closeMemoryImportSourcePicker()V", 0, 0, 20);
                    composer.updateRememberedValue(closeSourcePicker);
                }
                ImportSourcePicker(0, composer, (ClickHandler) closeSourcePicker, onSelectSource);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1124488084);
                composer.endReplaceGroup();
            }
            // Confirming calls forceLongTermConsolidationNow, while dismissing or tapping outside
            // calls the dismiss-confirmation method. Both are bound to the current view model.
            if (((EditorState) state.getValue()).forceConsolidationConfirmVisible) {
                composer.startReplaceGroup(-1124417466);
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object forceNow = composer.rememberedValue();
                if (viewModelChanged || forceNow == empty) {
                    forceNow = new EditorViewModelAction(0, viewModel, EditorViewModel.class, "forceLongTermConsolidationNow", "forceLongTermConsolidationNow()V",
                            0, 0, 21);
                    composer.updateRememberedValue(forceNow);
                }
                ClickHandler onConfirm = (ClickHandler) forceNow;
                boolean viewModelChanged1 = composer.changedInstance(viewModel);
                Object dismissConfirmation = composer.rememberedValue();
                if (viewModelChanged1 || dismissConfirmation == empty) {
                    dismissConfirmation = new EditorViewModelAction(0, viewModel, EditorViewModel.class, "dismissForceLongTermConsolidationConfirmation",
                            "dismissForceLongTermConsolidationConfirmation()V", 0, 0, 22);
                    composer.updateRememberedValue(dismissConfirmation);
                }
                showConfirmDialog(onConfirm, (ClickHandler) dismissConfirmation, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1124196436);
                composer.endReplaceGroup();
            }
        } else {
            // When skipped, the passed view model is kept so the restart function below still has
            // one to pass back.
            composer.skipToGroupEnd();
            viewModel = editorViewModel;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart passes the resolved view model back as the parameter, together with the
            // caller's original flags.
            restartScope.updateScope((Function2) new ChatScreenLambda(viewModel, onBack, changed, 7));
        }
    }

}
