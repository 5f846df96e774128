/*
 * When the saved-state registry asks for state, copies the saveable registry's snapshot into a new
 * Bundle. Each key's list of values is stored as a parcelable array list under the same key.
 */
package compose.platform;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import saveable.SaveableRegistry;

import savedstate.SavedStateRegistry;

public final class BundleSavedStateProvider implements SavedStateRegistry.SavedStateProvider {
    public final SaveableRegistry registry;

    public BundleSavedStateProvider(SaveableRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final Bundle saveState() {
        Map<String, List<Object>> m = this.registry.snapshot();
        Bundle bundle = new Bundle();
        for (Map.Entry<String, List<Object>> entry : m.entrySet()) {
            String key = entry.getKey();
            List<Object> value = entry.getValue();
            // The Bundle method takes only ArrayList, so other List types are copied into one
            // while ArrayList values are stored as they are. An empty snapshot gives an empty
            // Bundle.
            bundle.putParcelableArrayList(key,
                    value instanceof ArrayList ? (ArrayList) value : new ArrayList<>((Collection) value));
        }
        return bundle;
    }
}
