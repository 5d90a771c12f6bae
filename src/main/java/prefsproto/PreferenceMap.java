/*
 * Holds preferences by key name in an insertion-ordered map of PreferenceValue wrappers. parseFrom
 * reads the data store's generated proto and wraps each value's builder; for sizing and writing,
 * toProto rebuilds a proto message from the current map each time.
 */
package prefsproto;

import androidx.datastore.preferences.PreferencesProto;
import androidx.datastore.preferences.protobuf.b0_2;
import androidx.datastore.preferences.protobuf.e0_2;
import androidx.datastore.preferences.protobuf.j0_2;
import androidx.datastore.preferences.protobuf.q_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

/** The preferences file's message: values by key name, read and written in the data store's proto format. */
public final class PreferenceMap extends e0_2 {
    public final LinkedHashMap<String, PreferenceValue> values = new LinkedHashMap<>();

    /**
     * An IOException while parsing is rethrown as j0_2 with the same message and cause.
     */
    public static PreferenceMap parseFrom(InputStream input) throws j0_2 {
        PreferencesProto.PreferenceMap proto;
        try {
            proto = PreferencesProto.PreferenceMap.parseFrom(input);
        } catch (IOException e) {
            throw new j0_2(e.getMessage(), e);
        }
        PreferenceMap map = new PreferenceMap();
        // Each value becomes a builder, so later setters on the wrapper edit it in place.
        for (Map.Entry<String, PreferencesProto.Value> entry : proto.getPreferencesMap().entrySet()) {
            map.values.put(entry.getKey(), new PreferenceValue(entry.getValue().toBuilder()));
        }
        return map;
    }

    public static b0_2 newBuilder() {
        return new b0_2(new PreferenceMap());
    }

    /**
     * Returns the live map, not a copy; changes to it change what this message writes.
     */
    public static Map mutableMap(PreferenceMap map) {
        return map.values;
    }

    public Map getValuesMap() {
        return values;
    }

    /**
     * Rebuilt on every call, so the size in a() and the bytes written by c() both reflect the map
     * at that moment.
     */
    private PreferencesProto.PreferenceMap toProto() {
        PreferencesProto.PreferenceMap.Builder builder = PreferencesProto.PreferenceMap.newBuilder();
        for (Map.Entry<String, PreferenceValue> entry : values.entrySet()) {
            builder.putPreferences(entry.getKey(), entry.getValue().builder.build());
        }
        return builder.build();
    }

    @Override
    public int a() {
        return toProto().getSerializedSize();
    }

    @Override
    public void c(q_2 output) throws IOException {
        PreferencesProto.PreferenceMap proto = toProto();
        proto.writeTo(output.stream);
        // After writing to the output's stream, its h grows by the message's size.
        output.h += proto.getSerializedSize();
    }
}
