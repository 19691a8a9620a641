package unnamed;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesFactory;

import java.io.File;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The app's preferences DataStore, kept where the platform helper keeps it
 * (files/datastore/NAME.preferences_pb); ConfigStore reads and edits it.
 * DataStore allows one active instance per file in a process, so every opener of a file (the
 * singleton component's StateDataStore and the graph's settings binding) gets the same instance.
 */
public final class StateDataStore {
    /** The open DataStores by file, each with the scope it runs in. */
    private static final ConcurrentHashMap<String, StateDataStore> OPEN = new ConcurrentHashMap<>();

    public final DataStore<Preferences> dataStore;
    private final CoroutineScope scope;

    public StateDataStore(Context context, String name, CoroutineScope scope) {
        this.dataStore = open(context, name, scope);
        this.scope = scope;
    }

    private StateDataStore(DataStore<Preferences> dataStore, CoroutineScope scope) {
        this.dataStore = dataStore;
        this.scope = scope;
    }

    /**
     * The DataStore of files/datastore/NAME.preferences_pb, made on first use with [scope]: a corrupt
     * file is replaced by empty preferences, and there are no migrations. A store whose scope has
     * been cancelled has let go of its file and is made anew.
     */
    public static DataStore<Preferences> open(Context context, String name, CoroutineScope scope) {
        // The same path the platform helper uses, so every opener of a name meets at the same map
        // key.
        File file = new File(new File(context.getFilesDir(), "datastore"), name + ".preferences_pb");
        // compute runs atomically per key, so concurrent openers get one instance. A store whose
        // scope is no longer active is replaced. A corrupt file gives empty preferences instead of
        // failing reads.
        return OPEN.compute(file.getAbsolutePath(), (path, open) -> open != null && CoroutineScopeKt.isActive(open.scope) ? open
                : new StateDataStore(PreferenceDataStoreFactory.INSTANCE.create(
                        new ReplaceFileCorruptionHandler<>(exception -> PreferencesFactory.createEmpty()),
                        Collections.emptyList(), scope, () -> file), scope)).dataStore;
    }
}
