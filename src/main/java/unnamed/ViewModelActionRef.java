/*
 * Packs many parameterless callbacks into one class: a constructor stores the receiver and a
 * variant number, and invoke() switches on that number to cast the receiver and run one action,
 * returning Unit. Several variants set a MutableStateFlow through a compare-and-set retry loop,
 * others launch a coroutine in the ViewModel's scope, and one requests the notification permission
 * from MainActivity. A variant with no case throws IllegalStateException.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import cn.bellaza.chatwithchat.presentation.ui.main.MainActivity;

import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * One bound no-arg action per variant number; invoke() casts the receiver to the class that
 * variant expects, so a receiver of the wrong type fails with ClassCastException. A ClickHandler too:
 * SelectAccountScreen casts variant 14 to one for the delete dialog's dismiss.
 */
public final class ViewModelActionRef extends FunctionRefBase implements NoArgFunction, ClickHandler {
    /**
     * Fixed at construction; the values with a case in invoke() are 0, 2, 3, 5 to 11, 14, 18, 25
     * and 26.
     */
    public final int variant;

    // Variants 8 and 9 reference the sheet-closing actions; every other variant references discardMessageEditDialog.
    public ViewModelActionRef(ChatLaunchViewModel chatLaunchViewModel, int i) {
        // Arity 0 matches the argument-free invoke(); receivers of other classes are built through
        // the general constructor below.
        super(0, chatLaunchViewModel, ChatLaunchViewModel.class,
                i == 8 ? "closeContextRangeSheet" : i == 9 ? "closeSelectTextSheet" : "discardMessageEditDialog",
                i == 8 ? "closeContextRangeSheet()V" : i == 9 ? "closeSelectTextSheet()V" : "discardMessageEditDialog()V",
                0, 0);
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        // Every handled case returns this same Unit instance.
        Unit unit = UnitResult.INSTANCE;
        Object obj = this.receiver;
        switch (i) {
            case 0:
                ModelSettingsViewModel modelSettingsViewModel = (ModelSettingsViewModel) obj;
                String str = modelSettingsViewModel.pendingValue;
                // With no pending value nothing is launched and the call just returns Unit.
                if (str != null) {
                    // The settings task runs in the ViewModel's coroutine scope with the value
                    // read here, not inside this call.
                    CoroutineLauncher.launch(ViewModelScopes.scopeOf(modelSettingsViewModel), null, null, new ModelSettingsTask(modelSettingsViewModel, str, null, 1), 3);
                }
                return unit;
            case 2:
                ((ChatLaunchViewModel) obj).refresh();
                return unit;
            case 3:
                MutableStateFlow visibleState = ((ChatLaunchViewModel) obj).dialogVisible;
                Object previous;
                // Re-reads and retries until no other writer changed the flow between the read and
                // the set; the flow ends up true whatever it held before.
                while (!visibleState.compareAndSet(previous = visibleState.getValue(), Boolean.TRUE)) {
                }
                return unit;
            case 5:
                MutableStateFlow visibleState2 = ((ChatLaunchViewModel) obj).dialogVisible;
                Object previous2;
                while (!visibleState2.compareAndSet(previous2 = visibleState2.getValue(), Boolean.FALSE)) {
                }
                return unit;
            case 6:
                ((ChatLaunchViewModel) obj).discardMessageEditDialog();
                return unit;
            case 7:
                ((ChatLaunchViewModel) obj).discardMessageEditDialog();
                return unit;
            case 8:
                MutableStateFlow sheetState = ((ChatLaunchViewModel) obj).contextRangeSheet;
                Object previous3;
                // Setting the flow to null is what closes the context range sheet.
                while (!sheetState.compareAndSet(previous3 = sheetState.getValue(), null)) {
                }
                return unit;
            case 9:
                ChatLaunchViewModel chatLaunchViewModel2 = (ChatLaunchViewModel) obj;
                MutableStateFlow selectTextVisible = chatLaunchViewModel2.selectTextSheetVisible;
                Object previous4;
                // The sheet is hidden first, then the selected text is reset to the empty string
                // in a second, separate loop.
                while (!selectTextVisible.compareAndSet(previous4 = selectTextVisible.getValue(), Boolean.FALSE)) {
                }
                MutableStateFlow selectedText = chatLaunchViewModel2.selectedText;
                Object previous5;
                while (!selectedText.compareAndSet(previous5 = selectedText.getValue(), "")) {
                }
                return unit;
            case 10:
                ((ChatLaunchViewModel) obj).submit();
                return unit;
            case 11:
                MutableStateFlow providerState = ((ProviderViewModel) obj).mutableUiState;
                Object previous6;
                // The new state is built from the value just read, so if another writer gets in
                // first the loop retries against the newer state; variant 14 does the same with
                // false.
                while (!providerState.compareAndSet(previous6 = providerState.getValue(), ChatListState.copy((ChatListState) previous6, null, false, false, null, true, 15))) {
                }
                return unit;
            case 14:
                MutableStateFlow providerState2 = ((ProviderViewModel) obj).mutableUiState;
                Object previous7;
                while (!providerState2.compareAndSet(previous7 = providerState2.getValue(), ChatListState.copy((ChatListState) previous7, null, false, false, null, false, 15))) {
                }
                return unit;
            case 18:
                MainActivity activity = (MainActivity) obj;
                int i10 = MainActivity.defaultValue;
                // getClass() here only forces a NullPointerException for a null receiver.
                activity.getClass();
                // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices
                // skip the request; a non-zero check result means it is not granted.
                if (Build.VERSION.SDK_INT >= 33 && Checks.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") != 0) {
                    androidx.activity.result.ActivityResultLauncher launcher = activity.otherResultLauncher;
                    // A launcher not yet assigned is reported under the name
                    // notificationPermissionLauncher instead of being launched.
                    if (launcher == null) {
                        Checks.throwUninitialized("notificationPermissionLauncher");
                        throw null;
                    }
                    launcher.launch("android.permission.POST_NOTIFICATIONS");
                }
                return unit;
            case 25:
                StreamingViewModel streamingViewModel = (StreamingViewModel) obj;
                streamingViewModel.getClass();
                // Variants 25 and 26 launch the same task type in the ViewModel's scope, differing
                // only in its last argument, 1 here and 0 below.
                CoroutineLauncher.launch(ViewModelScopes.scopeOf(streamingViewModel), null, null, new StreamingTask(streamingViewModel, null, 1), 3);
                return unit;
            case 26:
                StreamingViewModel streamingViewModel2 = (StreamingViewModel) obj;
                streamingViewModel2.getClass();
                CoroutineLauncher.launch(ViewModelScopes.scopeOf(streamingViewModel2), null, null, new StreamingTask(streamingViewModel2, null, 0), 3);
                return unit;
            default:
                // Any variant without a case, such as 1 or 4, ends here.
                throw new IllegalStateException("ViewModelActionRef: no variant " + i);
        }
    }

    /**
     * General form for any receiver and owner class; the arguments go to FunctionRefBase unchanged
     * and only the variant is kept here.
     */
    public ViewModelActionRef(int arity, Object receiver, Class owner, String name, String signature, int i1, int i2, int variant) {
        super(arity, receiver, owner, name, signature, i1, i2);
        this.variant = variant;
    }
}
