/*
 * Composes one platform's edit dialogs and, for each, a setting function that shows its dialog
 * only while the matching visibility flag in SettingsUiState is set. Each setting function
 * remembers a dismiss callback built from the view model's close method and a confirm callback (a
 * SettingsValueUpdate kind, the updateTimeout reference or deletePlatform), then hands both with
 * the current value to its dialog. Each dialog keeps its editing state in remembered snapshot
 * state seeded from that value, bounds its size by the screen and passes everything to
 * AlertDialogs.a. Every function registers a restart lambda so Compose can rerun it alone.
 */
package unnamed;

import android.content.res.Configuration;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.window.DialogProperties;
import java.util.Arrays;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * The platform settings' edit dialogs and the settings that show them while their dialog is open (route
 * "platform_settings/{platformUid}", DialogHelpers.showWithCallback): name, API URL, API token, system prompt,
 * temperature, top-p, timeout and delete. App functions of ObservableTask, whose class merges library copies, moved
 * here verbatim.
 */
public final class PlatformSettingDialogs {
    private PlatformSettingDialogs() {
    }

    /**
     * Token editor: the confirm button (ConfirmTextButton variant 2) and the text field
     * (DialogTextField variant 7) share one remembered text state; apiTokenSetting passes
     * SettingsValueUpdate kind 5 as onConfirm.
     */
    public static final void apiTokenDialog(int changed, Composer composer, Function0 onDismiss, Function1 onConfirm) {
        composer.startRestartGroup(1437751890);
        // Change flags: bits 1-3 describe onDismiss (4 changed, 2 unchanged), bits 4-6 onConfirm
        // (32 or 16), and the caller's bits are merged in, bit 0 included.
        int dirty = (composer.changedInstance(onDismiss) ? 4 : 2) | changed | (composer.changedInstance(onConfirm) ? 32 : 16);
        // The body is skipped only when dirty & 0x13 equals 18, that is the 2 and 16 bits set and
        // bit 0 clear: both callbacks unchanged. Example: onConfirm new, onDismiss same gives 2 |
        // 32 = 34, and 34 & 0x13 = 2, not 18, so it reruns.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Object state = composer.rememberedValue();
            if (state == Composer.Companion.getEmpty()) {
                // Runs on first composition only: the field starts empty because this dialog
                // receives no current token, and later runs read the same state back from the
                // slot.
                state = Lazies.mutableStateOf("");
                composer.updateRememberedValue(state);
            }
            MutableState text = (MutableState) state;
            // Reading LocalConfiguration ties this group to configuration changes, so rotation or
            // a window resize recomposes it with new size bounds.
            Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            // The dialog is held to the window minus 40 dp wide and 80 dp tall.
            float screenWidth = configuration.screenWidthDp;
            float screenHeight = configuration.screenHeightDp;
            long containerColor = AppThemeDefaults.currentPalette(composer).containerColor;
            long titleColor = AppThemeDefaults.currentPalette(composer).titleColor;
            long textColor = AppThemeDefaults.currentPalette(composer).textColor;
            // Back press and a tap outside both dismiss through onDismiss; the third flag turns
            // off the platform's default dialog width, leaving the widthIn bound below in charge.
            DialogProperties properties = new DialogProperties(true, true, false);
            // On a 360 × 640 dp screen, for example, the dialog may grow to at most 320 dp wide
            // and 560 dp tall.
            Modifier modifier = SizeModifiers.heightIn(SizeModifiers.widthIn(Modifier.Companion, 0.0F, screenWidth - 40.0F, 1), 0.0F, screenHeight - 80.0F, 1);
            // dirty & 0xe forwards onDismiss's bits unchanged because onDismiss is both slot one
            // here and the first argument of AlertDialogs.a; the buttons and field are wrapped by
            // ComposableLambdas.remember under fixed keys.
            AlertDialogs.a(onDismiss, ComposableLambdas.remember(456093450, new ConfirmTextButton(onConfirm, text, 2), composer), modifier, ComposableLambdas.remember(866703816, new ButtonContentLambda(14, onDismiss), composer), SharedComposables.apiTokenTitle,
                    ComposableLambdas.remember(-664864283, new DialogTextField(text, 7), composer), null, containerColor, 0L, titleColor, textColor, properties, composer, dirty & 0xe | 0x1b0c30, 3072, 4752);
        } else {
            // Nothing changed and bit 0 clear, so the composer keeps what this group emitted last
            // time.
            composer.skipToGroupEnd();
        }
        // A scope comes back only when this group can be invalidated on its own;
        // ApiTokenDialogRestart then reruns this function with the same callbacks and the caller's
        // flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2) new ApiTokenDialogRestart(onDismiss, onConfirm, changed));
        }
    }

    /**
     * Shows the token dialog only while uiState.apiTokenDialogVisible is set; dismiss goes through
     * a reference built with the view model and closeApiTokenDialog, confirm through
     * SettingsValueUpdate kind 5.
     */
    public static final void apiTokenSetting(SettingsUiState uiState, PlatformSessionViewModel viewModel, Composer composer, int changed) {
        // getClass() throws NullPointerException for a null uiState before any group is started,
        // the same null check the other setting functions use.
        uiState.getClass();
        composer.startRestartGroup(-39081933);
        // Slot one tracks uiState by equality through changed, slot two the view model by identity
        // through changedInstance.
        int dirty = (composer.changed(uiState) ? 4 : 2) | changed | (composer.changedInstance(viewModel) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (uiState.apiTokenDialogVisible) {
                composer.startReplaceGroup(-353558347);
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object closeAction = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                // The close callback is rebuilt only for a different view model instance or an
                // empty slot on first use; reusing it otherwise keeps its identity stable, so the
                // dialog's changedInstance check sees onDismiss unchanged and may skip.
                if (viewModelChanged || closeAction == empty) {
                    DialogCloseReference reference = new DialogCloseReference(0, viewModel, PlatformSessionViewModel.class, "closeApiTokenDialog", "closeApiTokenDialog()V", 0, 0, 27);
                    composer.updateRememberedValue(reference);
                    closeAction = reference;
                }
                Function0 onDismiss = (Function0) closeAction;
                // changedInstance is asked again because each call compares against its own
                // remembered copy in the next slot, so the confirm callback is rebuilt for a new
                // view model as well.
                boolean viewModelChangedAgain = composer.changedInstance(viewModel);
                Object confirmAction = composer.rememberedValue();
                if (viewModelChangedAgain || confirmAction == empty) {
                    confirmAction = new SettingsValueUpdate(viewModel, 5);
                    composer.updateRememberedValue(confirmAction);
                }
                // Flags 0 add nothing to the change bits apiTokenDialog computes itself for its
                // two callbacks.
                apiTokenDialog(0, composer, onDismiss, (Function1) confirmAction);
                composer.endReplaceGroup();
            } else {
                // Closed branch: an empty replace group under its own key keeps the group
                // structure stable, and switching away from the open branch's key discards the
                // dialog's remembered text, so the next opening starts fresh.
                composer.startReplaceGroup(-353379601);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // SettingRestart variant 1 reruns this setting with the same arguments;
            // deletePlatformSetting uses variant 0.
            scope.updateScope((kotlin.jvm.functions.Function2) new SettingRestart(changed, 1, uiState, viewModel));
        }
    }

    /**
     * URL editor seeded with the current URL; ConfirmTextButton variant 0 and DialogTextField
     * variant 5 share its text state. Flag slots in order are initialValue, onDismiss and
     * onConfirm, not the parameter order.
     */
    public static final void apiUrlDialog(int changed, Composer composer, Function0 onDismiss, Function1 onConfirm, String initialValue) {
        composer.startRestartGroup(-1376551613);
        int dirty;
        // Bits the caller already supplied for initialValue (changed & 6 nonzero) are trusted
        // without asking the composer, as apiUrlSetting does; with none, the value is compared by
        // equality.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(initialValue) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The same rule covers onDismiss in bits 4-6 (32 or 16) and onConfirm in bits 7-9 (256 or
        // 128), both compared by identity.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onConfirm) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the 2, 16 and 128 bits; 146 = 128 + 16 + 2 means all three
        // arguments unchanged, the only skipped case. Example: a new initialValue alone gives 4 |
        // 16 | 128 = 148, and 148 & 0x93 = 144, so the body reruns.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Object state = composer.rememberedValue();
            if (state == Composer.Companion.getEmpty()) {
                // Seeded once: if the stored URL changes while the dialog stays open, the field
                // keeps what was typed, because this slot is no longer empty.
                state = Lazies.mutableStateOf(initialValue);
                composer.updateRememberedValue(state);
            }
            MutableState text = (MutableState) state;
            Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            float screenWidth = configuration.screenWidthDp;
            float screenHeight = configuration.screenHeightDp;
            long containerColor = AppThemeDefaults.currentPalette(composer).containerColor;
            long titleColor = AppThemeDefaults.currentPalette(composer).titleColor;
            long textColor = AppThemeDefaults.currentPalette(composer).textColor;
            DialogProperties properties = new DialogProperties(true, true, false);
            Modifier modifier = SizeModifiers.heightIn(SizeModifiers.widthIn(Modifier.Companion, 0.0F, screenWidth - 40.0F, 1), 0.0F, screenHeight - 80.0F, 1);
            // dirty >> 3 & 0xe moves onDismiss's bits from slot two into slot one, the position of
            // the first argument: onDismiss changed (32) arrives as 4.
            AlertDialogs.a(onDismiss, ComposableLambdas.remember(1932536203, new ConfirmTextButton(onConfirm, text, 0), composer), modifier, ComposableLambdas.remember(-431305459, new ButtonContentLambda(10, onDismiss), composer), SharedComposables.apiUrlTitle,
                    ComposableLambdas.remember(-1829584304, new DialogTextField(text, 5), composer), null, containerColor, 0L, titleColor, textColor, properties, composer, dirty >> 3 & 0xe | 0x1b0c30, 3072,
                    4752);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // TextDialogRestart is shared by the URL, prompt and name dialogs as variants 1, 2 and
            // 3.
            scope.updateScope((kotlin.jvm.functions.Function2) new TextDialogRestart(initialValue, onDismiss, onConfirm, changed, 1));
        }
    }

    /**
     * Shows apiUrlDialog while uiState.apiUrlDialogVisible is set, seeding it with apiUrl and
     * confirming through SettingsValueUpdate kind 3.
     */
    public static final void apiUrlSetting(SettingsUiState uiState, String apiUrl, PlatformSessionViewModel viewModel, Composer composer, int changed) {
        uiState.getClass();
        // apiUrl is null-checked as well, since the dialog seeds its text state from it.
        apiUrl.getClass();
        composer.startRestartGroup(-317611256);
        // Flag slots: uiState (4 or 2), apiUrl (32 or 16), viewModel (256 or 128).
        int dirty = changed | (composer.changed(uiState) ? 4 : 2) | (composer.changed(apiUrl) ? 32 : 16) | (composer.changedInstance(viewModel) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (uiState.apiUrlDialogVisible) {
                composer.startReplaceGroup(-143777897);
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object closeAction = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (viewModelChanged || closeAction == empty) {
                    closeAction = new DialogCloseReference(0, viewModel, PlatformSessionViewModel.class, "closeApiUrlDialog", "closeApiUrlDialog()V", 0, 0, 28);
                    composer.updateRememberedValue(closeAction);
                }
                Function0 onDismiss = (Function0) closeAction;
                boolean viewModelChangedAgain = composer.changedInstance(viewModel);
                Object confirmAction = composer.rememberedValue();
                if (viewModelChangedAgain || confirmAction == empty) {
                    confirmAction = new SettingsValueUpdate(viewModel, 3);
                    composer.updateRememberedValue(confirmAction);
                }
                // dirty >> 3 & 0xe hands apiUrl's bits down as slot one, which is initialValue in
                // apiUrlDialog, so the dialog skips its own equality check; onDismiss and
                // onConfirm get no bits and are compared there by identity. Example: apiUrl
                // changed (32) arrives as 4.
                apiUrlDialog(dirty >> 3 & 0xe, composer, onDismiss, (Function1) confirmAction, apiUrl);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-143528998);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ModeDispatcher variant 1 reruns this setting; platformNameSetting uses variant 0 and
            // systemPromptSetting variant 2.
            scope.updateScope((kotlin.jvm.functions.Function2) new ModeDispatcher(uiState, apiUrl, viewModel, changed, 1));
        }
    }

    /**
     * Confirmation with a fixed title and text and no editable state; ButtonContentLambda variant
     * 15 receives onConfirm and variant 16 onDismiss.
     */
    public static final void deletePlatformDialog(Function0 onDismiss, Function0 onConfirm, Composer composer, int changed) {
        composer.startRestartGroup(592256826);
        // Here the parameter order matches the flag order: onDismiss in slot one, onConfirm in
        // slot two.
        int dirty = changed | (composer.changedInstance(onDismiss) ? 4 : 2) | (composer.changedInstance(onConfirm) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            float screenWidth = configuration.screenWidthDp;
            float screenHeight = configuration.screenHeightDp;
            long containerColor = AppThemeDefaults.currentPalette(composer).containerColor;
            long titleColor = AppThemeDefaults.currentPalette(composer).titleColor;
            long textColor = AppThemeDefaults.currentPalette(composer).textColor;
            DialogProperties properties = new DialogProperties(true, true, false);
            Modifier modifier = SizeModifiers.heightIn(SizeModifiers.widthIn(Modifier.Companion, 0.0F, screenWidth - 40.0F, 1), 0.0F, screenHeight - 80.0F, 1);
            // onDismiss is slot one and also the first argument, so dirty & 0xe passes its bits
            // without a shift.
            AlertDialogs.a(onDismiss, ComposableLambdas.remember(94764018, new ButtonContentLambda(15, onConfirm), composer), modifier, ComposableLambdas.remember(-169883472, new ButtonContentLambda(16, onDismiss), composer), SharedComposables.deleteTitle, SharedComposables.deleteText, null,
                    containerColor, 0L, titleColor, textColor, properties, composer, dirty & 0xe | 0x1b0c30, 3072, 4752);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ConfirmDialogRestart variant 1 reruns this dialog with both callbacks and the
            // caller's flags.
            scope.updateScope((kotlin.jvm.functions.Function2) new ConfirmDialogRestart(changed, 1, onDismiss, onConfirm));
        }
    }

    /**
     * Shows the delete confirmation while uiState.deleteDialogVisible is set; confirm is a
     * reference built with the view model and the name deletePlatform, dismiss one built with
     * closeDeleteDialog.
     */
    public static final void deletePlatformSetting(SettingsUiState uiState, PlatformSessionViewModel viewModel, Composer composer, int changed) {
        uiState.getClass();
        composer.startRestartGroup(-267599988);
        int dirty = (composer.changed(uiState) ? 4 : 2) | changed | (composer.changedInstance(viewModel) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (uiState.deleteDialogVisible) {
                composer.startReplaceGroup(-611764957);
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object closeAction = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (viewModelChanged || closeAction == empty) {
                    DialogCloseReference reference = new DialogCloseReference(0, viewModel, PlatformSessionViewModel.class, "closeDeleteDialog", "closeDeleteDialog()V", 0, 0, 29);
                    composer.updateRememberedValue(reference);
                    closeAction = reference;
                }
                Function0 onDismiss = (Function0) closeAction;
                boolean viewModelChangedAgain = composer.changedInstance(viewModel);
                // The delete action must stay in the second remembered slot, after the close
                // action, since slots within this group are matched by position; reordering them
                // would cast the wrong callback.
                Object deleteAction = composer.rememberedValue();
                if (viewModelChangedAgain || deleteAction == empty) {
                    DialogOpenerReference reference = new DialogOpenerReference(0, viewModel, PlatformSessionViewModel.class, "deletePlatform", "deletePlatform()V", 0, 0, 0);
                    composer.updateRememberedValue(reference);
                    deleteAction = reference;
                }
                // Flags 0: deletePlatformDialog compares both callbacks by identity itself.
                deletePlatformDialog(onDismiss, (Function0) deleteAction, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-611592938);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2) new SettingRestart(changed, 0, uiState, viewModel));
        }
    }

    /**
     * Name editor with the same shape as apiUrlDialog: initialValue seeds a remembered text shared
     * by ConfirmTextButton variant 3 and DialogTextField variant 8.
     */
    public static final void platformNameDialog(int changed, Composer composer, Function0 onDismiss, Function1 onConfirm, String initialValue) {
        composer.startRestartGroup(-88572244);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(initialValue) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onConfirm) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Object state = composer.rememberedValue();
            if (state == Composer.Companion.getEmpty()) {
                // As with the URL, a stored name that changes while the dialog stays open leaves
                // the typed text untouched.
                state = Lazies.mutableStateOf(initialValue);
                composer.updateRememberedValue(state);
            }
            MutableState text = (MutableState) state;
            Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            float screenWidth = configuration.screenWidthDp;
            float screenHeight = configuration.screenHeightDp;
            long containerColor = AppThemeDefaults.currentPalette(composer).containerColor;
            long titleColor = AppThemeDefaults.currentPalette(composer).titleColor;
            long textColor = AppThemeDefaults.currentPalette(composer).textColor;
            DialogProperties properties = new DialogProperties(true, true, false);
            Modifier modifier = SizeModifiers.heightIn(SizeModifiers.widthIn(Modifier.Companion, 0.0F, screenWidth - 40.0F, 1), 0.0F, screenHeight - 80.0F, 1);
            // The dismiss button is ButtonContentLambda variant 17; onDismiss's bits again move
            // from slot two to slot one.
            AlertDialogs.a(onDismiss, ComposableLambdas.remember(1938085108, new ConfirmTextButton(onConfirm, text, 3), composer), modifier, ComposableLambdas.remember(532893430, new ButtonContentLambda(17, onDismiss), composer), SharedComposables.platformNameTitle,
                    ComposableLambdas.remember(-1574894087, new DialogTextField(text, 8), composer), null, containerColor, 0L, titleColor, textColor, properties, composer, dirty >> 3 & 0xe | 0x1b0c30, 3072,
                    4752);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2) new TextDialogRestart(initialValue, onDismiss, onConfirm, changed, 3));
        }
    }

    /**
     * Shows the name dialog while uiState.platformNameDialogVisible is set; confirm is
     * SettingsValueUpdate kind 2, dismiss a reference built with closePlatformNameDialog.
     */
    public static final void platformNameSetting(SettingsUiState uiState, String platformName, PlatformSessionViewModel viewModel, Composer composer, int changed) {
        uiState.getClass();
        platformName.getClass();
        composer.startRestartGroup(1420067007);
        int dirty = changed | (composer.changed(uiState) ? 4 : 2) | (composer.changed(platformName) ? 32 : 16) | (composer.changedInstance(viewModel) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (uiState.platformNameDialogVisible) {
                composer.startReplaceGroup(-211451214);
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object closeAction = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (viewModelChanged || closeAction == empty) {
                    closeAction = new DialogOpenerReference(0, viewModel, PlatformSessionViewModel.class, "closePlatformNameDialog", "closePlatformNameDialog()V", 0, 0, 1);
                    composer.updateRememberedValue(closeAction);
                }
                Function0 onDismiss = (Function0) closeAction;
                boolean viewModelChangedAgain = composer.changedInstance(viewModel);
                Object confirmAction = composer.rememberedValue();
                if (viewModelChangedAgain || confirmAction == empty) {
                    confirmAction = new SettingsValueUpdate(viewModel, 2);
                    composer.updateRememberedValue(confirmAction);
                }
                // platformName's bits become the dialog's initialValue bits through dirty >> 3 &
                // 0xe, so its equality check is not repeated there.
                platformNameDialog(dirty >> 3 & 0xe, composer, onDismiss, (Function1) confirmAction, platformName);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-211188861);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2) new ModeDispatcher(uiState, platformName, viewModel, changed, 0));
        }
    }

    /**
     * Prompt editor seeded with the current prompt; ConfirmTextButton variant 1 and
     * DialogTextField variant 6 share its text, and the dismiss button is ButtonContentLambda
     * variant 13.
     */
    public static final void systemPromptDialog(int changed, Composer composer, Function0 onDismiss, Function1 onConfirm, String initialValue) {
        composer.startRestartGroup(888534977);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(initialValue) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onConfirm) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            float screenWidth = configuration.screenWidthDp;
            float screenHeight = configuration.screenHeightDp;
            Object state = composer.rememberedValue();
            if (state == Composer.Companion.getEmpty()) {
                state = Lazies.mutableStateOf(initialValue);
                composer.updateRememberedValue(state);
            }
            MutableState text = (MutableState) state;
            long containerColor = AppThemeDefaults.currentPalette(composer).containerColor;
            long titleColor = AppThemeDefaults.currentPalette(composer).titleColor;
            long textColor = AppThemeDefaults.currentPalette(composer).textColor;
            DialogProperties properties = new DialogProperties(true, true, false);
            Modifier modifier = SizeModifiers.heightIn(SizeModifiers.widthIn(Modifier.Companion, 0.0F, screenWidth - 40.0F, 1), 0.0F, screenHeight - 80.0F, 1);
            AlertDialogs.a(onDismiss, ComposableLambdas.remember(-1379774967, new ConfirmTextButton(onConfirm, text, 1), composer), modifier, ComposableLambdas.remember(1510000651, new ButtonContentLambda(13, onDismiss), composer), SharedComposables.systemPromptTitle,
                    ComposableLambdas.remember(-597786866, new DialogTextField(text, 6), composer), null, containerColor, 0L, titleColor, textColor, properties, composer, dirty >> 3 & 0xe | 0x1b0c30, 3072,
                    4752);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2) new TextDialogRestart(initialValue, onDismiss, onConfirm, changed, 2));
        }
    }

    /**
     * Shows the prompt dialog while uiState.systemPromptDialogVisible is set, passing systemPrompt
     * as the initial text and SettingsValueUpdate kind 4 as confirm.
     */
    public static final void systemPromptSetting(SettingsUiState uiState, String systemPrompt, PlatformSessionViewModel viewModel, Composer composer, int changed) {
        uiState.getClass();
        composer.startRestartGroup(1340060746);
        int dirty = changed | (composer.changed(uiState) ? 4 : 2) | (composer.changed(systemPrompt) ? 32 : 16) | (composer.changedInstance(viewModel) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (uiState.systemPromptDialogVisible) {
                composer.startReplaceGroup(28874879);
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object closeAction = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (viewModelChanged || closeAction == empty) {
                    closeAction = new DialogOpenerReference(0, viewModel, PlatformSessionViewModel.class, "closeSystemPromptDialog", "closeSystemPromptDialog()V", 0, 0, 2);
                    composer.updateRememberedValue(closeAction);
                }
                Function0 onDismiss = (Function0) closeAction;
                boolean viewModelChangedAgain = composer.changedInstance(viewModel);
                Object confirmAction = composer.rememberedValue();
                if (viewModelChangedAgain || confirmAction == empty) {
                    confirmAction = new SettingsValueUpdate(viewModel, 4);
                    composer.updateRememberedValue(confirmAction);
                }
                systemPromptDialog(dirty >> 3 & 0xe, composer, onDismiss, (Function1) confirmAction, systemPrompt);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(29083416);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2) new ModeDispatcher(uiState, systemPrompt, viewModel, changed, 2));
        }
    }

    /**
     * temperature is null when no value is set; it sits in flag slot two, compared by equality,
     * and goes to temperatureDialog with SettingsValueUpdate kind 0 as confirm.
     */
    public static final void temperatureSetting(SettingsUiState uiState, Float temperature, PlatformSessionViewModel viewModel, Composer composer, int changed) {
        uiState.getClass();
        composer.startRestartGroup(1090476662);
        int dirty = changed | (composer.changed(uiState) ? 4 : 2) | (composer.changed(temperature) ? 32 : 16) | (composer.changedInstance(viewModel) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (uiState.temperatureDialogVisible) {
                composer.startReplaceGroup(-742184824);
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object closeAction = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (viewModelChanged || closeAction == empty) {
                    closeAction = new DialogOpenerReference(0, viewModel, PlatformSessionViewModel.class, "closeTemperatureDialog", "closeTemperatureDialog()V", 0, 0, 3);
                    composer.updateRememberedValue(closeAction);
                }
                Function0 onDismiss = (Function0) closeAction;
                boolean viewModelChangedAgain = composer.changedInstance(viewModel);
                Object confirmAction = composer.rememberedValue();
                if (viewModelChangedAgain || confirmAction == empty) {
                    confirmAction = new SettingsValueUpdate(viewModel, 0);
                    composer.updateRememberedValue(confirmAction);
                }
                // temperatureDialog takes the value first and the flags last, but the shifted bits
                // still describe temperature as its slot one.
                temperatureDialog(temperature, onDismiss, (Function1) confirmAction, composer, dirty >> 3 & 0xe);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-741965716);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // DelegatingAction variant 1 reruns this setting; topPSetting uses variant 0.
            scope.updateScope((kotlin.jvm.functions.Function2) new DelegatingAction(uiState, temperature, viewModel, changed, 1));
        }
    }

    /**
     * Float editor with three remembered states in fixed order: the shown text, the slider value
     * and an unset flag. FloatConfirmButton variant 1 gets onConfirm with the unset flag and the
     * slider value; FloatTextField variant 1 gets all three states.
     */
    public static final void temperatureDialog(Float temperature, Function0 onDismiss, Function1 onConfirm, Composer composer, int changed) {
        composer.startRestartGroup(-829561873);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(temperature) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onConfirm) ? 256 : 128;
        }
        // hasValue is never set to true, so the unset flag below starts exactly as temperature ==
        // null.
        boolean hasValue = false;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            float screenWidth = configuration.screenWidthDp;
            float screenHeight = configuration.screenHeightDp;
            Object textState = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (textState == empty) {
                // One decimal in the default locale: 0.75 becomes "0.8" by half-up rounding, and
                // null gives an empty field.
                textState = Lazies.mutableStateOf(temperature != null
                        ? String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(temperature.floatValue())}, 1)) : "");
                composer.updateRememberedValue(textState);
            }
            MutableState text = (MutableState) textState;
            Object sliderState = composer.rememberedValue();
            if (sliderState == empty) {
                // With no temperature the slider still starts at 1.0 while the text stays empty
                // and unset is true.
                float initial = temperature != null ? temperature.floatValue() : 1.0F;
                MutableFloatState floatState = PrimitiveSnapshotStateKt.mutableFloatStateOf(initial);
                composer.updateRememberedValue(floatState);
                sliderState = floatState;
            }
            MutableFloatState value = (MutableFloatState) sliderState;
            // The three rememberedValue reads are positional; reordering them would hand the text
            // state to the MutableFloatState cast and throw ClassCastException.
            Object unsetState = composer.rememberedValue();
            if (unsetState == empty) {
                unsetState = Lazies.mutableStateOf(temperature == null ? true : hasValue);
                composer.updateRememberedValue(unsetState);
            }
            MutableState unset = (MutableState) unsetState;
            long containerColor = AppThemeDefaults.currentPalette(composer).containerColor;
            long titleColor = AppThemeDefaults.currentPalette(composer).titleColor;
            long textColor = AppThemeDefaults.currentPalette(composer).textColor;
            DialogProperties properties = new DialogProperties(true, true, false);
            Modifier modifier = SizeModifiers.heightIn(SizeModifiers.widthIn(Modifier.Companion, 0.0F, screenWidth - 40.0F, 1), 0.0F, screenHeight - 80.0F, 1);
            // The confirm button receives the unset flag and the slider value rather than the
            // text; the dismiss button is ButtonContentLambda variant 18.
            AlertDialogs.a(onDismiss, ComposableLambdas.remember(294333495, new FloatConfirmButton(onConfirm, unset, value, 1), composer), modifier, ComposableLambdas.remember(1740914361, new ButtonContentLambda(18, onDismiss), composer), SharedComposables.temperatureTitle,
                    ComposableLambdas.remember(-384181636, new FloatTextField(text, unset, value, 1), composer), null, containerColor, 0L, titleColor, textColor, properties, composer,
                    dirty >> 3 & 0xe | 0x1b0c30, 3072, 4752);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // FloatDialogRestart variant 1 reruns this dialog; topPDialog uses variant 0.
            scope.updateScope((kotlin.jvm.functions.Function2) new FloatDialogRestart(temperature, onDismiss, onConfirm, changed, 1));
        }
    }

    /**
     * Integer editor for the request timeout in seconds, which
     * PlatformSessionViewModel.updateTimeout stores.
     */
    public static final void timeoutDialog(int timeout, Function0 onDismiss, Function1 onConfirm, Composer composer, int changed) {
        composer.startRestartGroup(645429295);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(timeout) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onConfirm) ? 256 : 128;
        }
        // valid is recomputed on every run of the body rather than remembered; reading text's
        // value below subscribes this group, so each edit recomposes it and re-evaluates the
        // number.
        boolean valid = false;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            float screenWidth = configuration.screenWidthDp;
            float screenHeight = configuration.screenHeightDp;
            Object state = composer.rememberedValue();
            if (state == Composer.Companion.getEmpty()) {
                // Seeded once with the stored number as text, for example 60 becomes "60".
                state = Lazies.mutableStateOf(String.valueOf(timeout));
                composer.updateRememberedValue(state);
            }
            MutableState text = (MutableState) state;
            // toIntOrNull gives null for empty, non-numeric or out-of-range text: "", "abc" and
            // "3000000000" all fail, "-5" parses but is rejected next, "30" passes.
            Integer parsed = StringsKt.toIntOrNull((String) text.getValue());
            // Only a parsed number of zero or more sets valid; zero itself counts as valid.
            if (parsed != null && parsed.intValue() >= 0) {
                valid = true;
            }
            long containerColor = AppThemeDefaults.currentPalette(composer).containerColor;
            long titleColor = AppThemeDefaults.currentPalette(composer).titleColor;
            long textColor = AppThemeDefaults.currentPalette(composer).textColor;
            DialogProperties properties = new DialogProperties(true, true, false);
            Modifier modifier = SizeModifiers.heightIn(SizeModifiers.widthIn(Modifier.Companion, 0.0F, screenWidth - 40.0F, 1), 0.0F, screenHeight - 80.0F, 1);
            // TimeoutConfirmButton variant 4 receives onConfirm, the parsed number and valid;
            // TimeoutTextField receives the text and valid; the dismiss button is
            // ButtonContentLambda variant 12.
            AlertDialogs.a(onDismiss, ComposableLambdas.remember(-1576823177, new TimeoutConfirmButton(onConfirm, parsed, valid, 4), composer), modifier, ComposableLambdas.remember(320156281, new ButtonContentLambda(12, onDismiss), composer), SharedComposables.timeoutTitle,
                    ComposableLambdas.remember(-1129341828, new TimeoutTextField(text, valid), composer), null, containerColor, 0L, titleColor, textColor, properties, composer, dirty >> 3 & 0xe | 0x1b0c30, 3072,
                    4752);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2) new TimeoutDialogRestart(timeout, onDismiss, onConfirm, changed));
        }
    }

    /**
     * timeout is an int compared by value in flag slot two; confirm is a one-argument reference
     * built with the view model and the name updateTimeout, whose shown code clears the dialog
     * flag and stores a negative value as 0.
     */
    public static final void timeoutSetting(SettingsUiState uiState, int timeout, PlatformSessionViewModel viewModel, Composer composer, int changed) {
        uiState.getClass();
        composer.startRestartGroup(309954038);
        int dirty = (composer.changed(uiState) ? 4 : 2) | changed | (composer.changed(timeout) ? 32 : 16) | (composer.changedInstance(viewModel) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (uiState.timeoutDialogVisible) {
                composer.startReplaceGroup(-338744203);
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object closeAction = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (viewModelChanged || closeAction == empty) {
                    DialogOpenerReference reference = new DialogOpenerReference(0, viewModel, PlatformSessionViewModel.class, "closeTimeoutDialog", "closeTimeoutDialog()V", 0, 0, 4);
                    composer.updateRememberedValue(reference);
                    closeAction = reference;
                }
                Function0 onDismiss = (Function0) closeAction;
                boolean viewModelChangedAgain = composer.changedInstance(viewModel);
                Object updateAction = composer.rememberedValue();
                if (viewModelChangedAgain || updateAction == empty) {
                    // This reference takes one argument, unlike the close callbacks, matching
                    // updateTimeout's Int parameter.
                    TimeoutUpdateReference reference = new TimeoutUpdateReference(1, viewModel, PlatformSessionViewModel.class, "updateTimeout", "updateTimeout(I)V", 0, 0, 29);
                    composer.updateRememberedValue(reference);
                    updateAction = reference;
                }
                // timeout's bits (slot two, 32 or 16) arrive as timeoutDialog's slot one, so it
                // skips its own changed(timeout) call.
                timeoutDialog(timeout, onDismiss, (Function1) updateAction, composer, dirty >> 3 & 0xe);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-338537588);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ComposeLambda9 carries timeout, the caller's flags, uiState and viewModel for the
            // rerun.
            scope.updateScope((kotlin.jvm.functions.Function2) new ComposeLambda9(timeout, changed, uiState, viewModel));
        }
    }

    /**
     * Same shape as temperatureSetting, with SettingsValueUpdate kind 1 as confirm and a reference
     * built with closeTopPDialog as dismiss.
     */
    public static final void topPSetting(SettingsUiState uiState, Float topP, PlatformSessionViewModel viewModel, Composer composer, int changed) {
        uiState.getClass();
        composer.startRestartGroup(-430919815);
        int dirty = changed | (composer.changed(uiState) ? 4 : 2) | (composer.changed(topP) ? 32 : 16) | (composer.changedInstance(viewModel) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (uiState.topPDialogVisible) {
                composer.startReplaceGroup(125221454);
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object closeAction = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (viewModelChanged || closeAction == empty) {
                    closeAction = new DialogOpenerReference(0, viewModel, PlatformSessionViewModel.class, "closeTopPDialog", "closeTopPDialog()V", 0, 0, 5);
                    composer.updateRememberedValue(closeAction);
                }
                Function0 onDismiss = (Function0) closeAction;
                boolean viewModelChangedAgain = composer.changedInstance(viewModel);
                Object confirmAction = composer.rememberedValue();
                if (viewModelChangedAgain || confirmAction == empty) {
                    confirmAction = new SettingsValueUpdate(viewModel, 1);
                    composer.updateRememberedValue(confirmAction);
                }
                topPDialog(topP, onDismiss, (Function1) confirmAction, composer, dirty >> 3 & 0xe);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(125401161);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2) new DelegatingAction(uiState, topP, viewModel, changed, 0));
        }
    }

    /**
     * Same three remembered states as temperatureDialog, in the same order; here the unset flag is
     * written directly as topP == null, and FloatConfirmButton and FloatTextField use variant 0.
     */
    public static final void topPDialog(Float topP, Function0 onDismiss, Function1 onConfirm, Composer composer, int changed) {
        composer.startRestartGroup(-1097909108);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(topP) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onConfirm) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            float screenWidth = configuration.screenWidthDp;
            float screenHeight = configuration.screenHeightDp;
            Object textState = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (textState == empty) {
                textState = Lazies.mutableStateOf(topP != null
                        ? String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(topP.floatValue())}, 1)) : "");
                composer.updateRememberedValue(textState);
            }
            MutableState text = (MutableState) textState;
            Object sliderState = composer.rememberedValue();
            if (sliderState == empty) {
                // An unset top-p also shows the slider at 1.0 with an empty field and the unset
                // flag true.
                float initial = topP != null ? topP.floatValue() : 1.0F;
                MutableFloatState floatState = PrimitiveSnapshotStateKt.mutableFloatStateOf(initial);
                composer.updateRememberedValue(floatState);
                sliderState = floatState;
            }
            MutableFloatState value = (MutableFloatState) sliderState;
            Object unsetState = composer.rememberedValue();
            if (unsetState == empty) {
                unsetState = Lazies.mutableStateOf(topP == null);
                composer.updateRememberedValue(unsetState);
            }
            MutableState unset = (MutableState) unsetState;
            long containerColor = AppThemeDefaults.currentPalette(composer).containerColor;
            long titleColor = AppThemeDefaults.currentPalette(composer).titleColor;
            long textColor = AppThemeDefaults.currentPalette(composer).textColor;
            DialogProperties properties = new DialogProperties(true, true, false);
            Modifier modifier = SizeModifiers.heightIn(SizeModifiers.widthIn(Modifier.Companion, 0.0F, screenWidth - 40.0F, 1), 0.0F, screenHeight - 80.0F, 1);
            // The dismiss button is ButtonContentLambda variant 11; as in the other dialogs,
            // onDismiss's bits move from slot two to slot one.
            AlertDialogs.a(onDismiss, ComposableLambdas.remember(-1585236668, new FloatConfirmButton(onConfirm, unset, value, 0), composer), modifier, ComposableLambdas.remember(-1246949118, new ButtonContentLambda(11, onDismiss), composer), SharedComposables.topPTitle,
                    ComposableLambdas.remember(-739517793, new FloatTextField(text, unset, value, 0), composer), null, containerColor, 0L, titleColor, textColor, properties, composer,
                    dirty >> 3 & 0xe | 0x1b0c30, 3072, 4752);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // FloatDialogRestart variant 0 reruns topPDialog with the same value, callbacks and
            // flags.
            scope.updateScope((kotlin.jvm.functions.Function2) new FloatDialogRestart(topP, onDismiss, onConfirm, changed, 0));
        }
    }
}
