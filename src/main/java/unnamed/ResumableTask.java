/*
 * Packs several unrelated UI click actions into one ClickHandler: the constructor stores three
 * untyped arguments plus an integer label, and getValue2 switches on the label to cast the
 * arguments and run the matching action. Labels 5 and 8 pass a string to a Callback and then take
 * a follow-up step, 11 counts selected chats and updates view-model state, 24 computes a boolean,
 * and every other label opens an image picker. Any Throwable is rethrown unchanged, without
 * wrapping.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.widget.Toast;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ResumableTask implements ClickHandler {
    /**
     * Selects the branch in getValue2; the types of firstArg, secondArg and thirdArg depend
     * entirely on it, so a mismatched combination fails with ClassCastException when the handler
     * runs.
     */
    public final int label;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    @Override
    public final Object getValue2() {
        try {
            switch (this.label) {
                case 5: {
                    Callback callback = (Callback) this.firstArg;
                    String code = (String) this.secondArg;
                    ClickHandler previousHandler = (ClickHandler) this.thirdArg;
                    // The callback runs before the stored handler, so the handler sees whatever
                    // the callback changed.
                    callback.transform(code);
                    previousHandler.getValue2();
                    return Unit.INSTANCE;
                }
                case 8: {
                    Callback callback2 = (Callback) this.firstArg;
                    String set = (String) this.secondArg;
                    MutableState levelState = (MutableState) this.thirdArg;
                    callback2.transform(set);
                    // The flag is set only after the callback returns normally.
                    levelState.setValue(true);
                    return Unit.INSTANCE;
                }
                case 11: {
                    ProviderViewModel viewModel = (ProviderViewModel) this.firstArg;
                    Context ctx2 = (Context) this.secondArg;
                    MutableState state4 = (MutableState) this.thirdArg;
                    Object stateValue2 = state4.getValue();
                    ChatListState uiState = (ChatListState) stateValue2;
                    List selectedList = uiState.selectedChats;
                    int count = 0;
                    if (selectedList != null && selectedList.isEmpty()) {
                    } else {
                        // Each entry is a Boolean and each true one adds to count; the negative
                        // check catches int wraparound and reports it through
                        // ListUtils.throwCountOverflow.
                        for (Object item : selectedList) {
                            Boolean selected = (Boolean) item;
                            if (selected.booleanValue()) {
                                count++;
                                if (count < 0) {
                                    ListUtils.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                    }
                    CoroutineScope scope2 = ScopesKt.viewModelScope(viewModel);
                    // launch returns without waiting for the coroutine, so the toast below can
                    // appear before that work finishes.
                    Coroutines.launch$default(scope2, null, null, new QueryPlanContinuation(viewModel, null, 0), 3);
                    // The string resource is formatted with the selected count, e.g. three true
                    // entries pass 3.
                    String text = ctx2.getString(2131558541, Integer.valueOf(count));
                    Toast toast2 = Toast.makeText(ctx2, text, 0);
                    toast2.show();
                    MutableStateFlow flow = viewModel.mutableUiState;
                    // Read, copy, compareAndSet loop: if another writer changes the flow between
                    // getValue and compareAndSet, the copy is rebuilt from the newer state rather
                    // than overwriting it.
                    while (true) {
                        Object stateValue3 = flow.getValue();
                        ChatListState originalState = (ChatListState) stateValue3;
                        ChatListState newState2 = ChatListState.copy(originalState, null, false, false, null, false, 15);
                        if (flow.compareAndSet(stateValue3, newState2)) {
                            break;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 24: {
                    State pageCountState = (State) this.firstArg;
                    State primaryState = (State) this.secondArg;
                    State secondaryState = (State) this.thirdArg;
                    Object pageCountValue = pageCountState.getValue();
                    Number numPages = (Number) pageCountValue;
                    int pageCount = numPages.intValue();

                    boolean result;
                    // Page 0 is true only when both primary and secondary texts are non-blank;
                    // page 1 is always true; any other page count is false. For example, page 0
                    // with primary "abc" and a blank secondary gives false.
                    switch (pageCount) {
                        case 0:
                            Object primaryValue = primaryState.getValue();
                            CharSequence primaryText = (CharSequence) primaryValue;
                            if (StringUtils.isBlank(primaryText)) {
                                result = false;
                            } else {
                                Object cvc = secondaryState.getValue();
                                result = false;
                                if (!StringUtils.isBlank((CharSequence) cvc)) {
                                    result = true;
                                }
                            }
                            return result;
                        case 1:
                            return Boolean.TRUE;
                        default:
                            return Boolean.FALSE;
                    }
                }
                // Reached for every label other than 5, 8, 11 and 24. The first launcher is tried
                // with the max-limit config; if no activity handles it, the second is tried with
                // the image MIME pattern, and the toast appears only when both throw
                // ActivityNotFoundException.
                default: {
                    ActivityResultLauncher imagePickerLauncher = (ActivityResultLauncher) this.firstArg;
                    ActivityResultLauncher multipleImagePickerLauncher = (ActivityResultLauncher) this.secondArg;
                    Context ctx3 = (Context) this.thirdArg;
                    try {
                        imagePickerLauncher.launch(StringResources.getPickImagesMaxLimitConfig());
                    } catch (ActivityNotFoundException e3) {
                        try {
                            multipleImagePickerLauncher.launch("image/*");
                        } catch (ActivityNotFoundException e32) {
                            String str4 = ctx3.getString(2131559147);
                            Toast toast3 = Toast.makeText(ctx3, str4, 0);
                            toast3.show();
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public ResumableTask(Object obj, Object obj2, Object obj3, int i) {
        this.label = i;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
    }

    /**
     * The generic cast lets checked exceptions escape undeclared and unwrapped; the
     * RuntimeException return type exists only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
