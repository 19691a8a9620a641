package unnamed;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;

import java.io.File;
import java.util.Collections;

import kotlinx.coroutines.CoroutineScope;

/**
 * The app's preferences DataStore, kept where the platform helper keeps it
 * (files/datastore/NAME.preferences_pb); ConfigStore reads and edits it.
 */
public final class StateDataStore {
    public final DataStore<Preferences> dataStore;

    public StateDataStore(Context context, String name, CoroutineScope scope) {
        File file = new File(new File(context.getFilesDir(), "datastore"), name + ".preferences_pb");
        this.dataStore = PreferenceDataStoreFactory.INSTANCE.create(null, Collections.emptyList(), scope, () -> file);
    }
}
