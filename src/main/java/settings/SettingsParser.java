// Turns a settings JSON object into a SettingsConfig.
package settings;

import app.obriNo.TripIntentFactory;
import org.json.JSONException;
import org.json.JSONObject;

public interface SettingsParser {
    SettingsConfig parse(TripIntentFactory tripIntentFactory, JSONObject json) throws JSONException;
}
