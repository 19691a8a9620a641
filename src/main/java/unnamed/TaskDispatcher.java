/*
 * Implements a ValueTransform whose action is chosen by the caseId given at construction, using
 * first and second as captured values and the transform argument as the per-call input. Kind 17
 * writes a vector snapshot row through a ProjectionDao on the given SQLiteConnection. Kind 27
 * handles a new query string for a ProviderViewModel. Any other kind throws IllegalStateException.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import android.database.SQLException;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class TaskDispatcher implements ValueTransform {
    public final int caseId;
    public final Object first;
    public final Object second;

    @Override
    public final Object transform(Object obj) {
        try {
            int i = this.caseId;
            Unit unit = UnitValue.instance;
            Object obj2 = this.second;
            Object obj3 = this.first;
            switch (i) {
                // Kind 17: first is the DAO, second the entity and the argument the connection;
                // the insert runs on that connection through store5.
                case 17:
                    ProjectionDao projectionDao2 = (ProjectionDao) obj3;
                    ChatHistoryVectorSnapshotEntity chatHistoryVectorSnapshotEntity = (ChatHistoryVectorSnapshotEntity) obj2;
                    SQLiteConnection client2 = (SQLiteConnection) obj;
                    client2.getClass();
                    projectionDao2.store5.insert(client2, chatHistoryVectorSnapshotEntity);
                    return unit;
                case 27: {
                    ProviderViewModel providerViewModel = (ProviderViewModel) obj3;
                    ValueHolder valueHolder = (ValueHolder) obj2;
                    String str6 = (String) obj;
                    str6.getClass();
                    // A non-blank query while the list state is not in search mode first resets
                    // the checks. It then atomically replaces the UI state with a
                    // ChatListState.copy of its current value; the compareAndSet loop rereads and
                    // retries, so a concurrent update is not overwritten.
                    if (!StringUtils.isBlank(str6) && !((ChatListState) valueHolder.getValue()).isSearchMode) {
                        providerViewModel.resetChecks();
                        MutableStateFlow mutableStateFlow6 = providerViewModel.mutableUiState;
                        Object value;
                        do {
                            value = mutableStateFlow6.getValue();
                        } while (!mutableStateFlow6.compareAndSet(value, ChatListState.copy((ChatListState) value, null, false, true, null, false, 27)));
                    }
                    // A blank query while in search mode clears the query and returns without
                    // storing it. Every other case stores the text in mutableQuery, so an empty
                    // string outside search mode is still written.
                    if (StringUtils.isBlank(str6) && ((ChatListState) valueHolder.getValue()).isSearchMode) {
                        providerViewModel.clearQuery();
                        return unit;
                    }
                    MutableStateFlow mutableStateFlow7 = providerViewModel.mutableQuery;
                    Object value2;
                    do {
                        value2 = mutableStateFlow7.getValue();
                    } while (!mutableStateFlow7.compareAndSet(value2, str6));
                    return unit;
                }
                default:
                    throw new IllegalStateException("TaskDispatcher has no kind " + i + " here (the kinds nothing creates are in TaskDispatcherUncreatedKinds)");
            }
        } catch (Throwable th7) {
            // Any failure from any kind leaves through sneakyThrow unchanged, checked or not; the
            // throw keyword only satisfies the compiler, because sneakyThrow never returns.
            throw sneakyThrow(th7);
        }
    }

    public TaskDispatcher(Object obj, Object obj2, int i) {
        this.caseId = i;
        this.first = obj;
        this.second = obj2;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
