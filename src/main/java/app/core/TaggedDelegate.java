/*
 * Holds an int kind and an object target for that kind; most methods here read notification
 * parameters from a Bundle target and need target to be a Bundle. Each key is looked up as given
 * and, if missing, under its "gcm.notification." form. Typed getters and the localized-text lookup
 * build on getParam, and each returns null when a value is absent or unusable.
 */
package app.core;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.material.button.MaterialButtonToggleGroup;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Iterator;
import java.util.MissingFormatArgumentException;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Shared implementation whose behaviour depends on {@code kind}; {@code target} holds the object used for that role.
 */
public final class TaggedDelegate {

    public Object target;
    public int kind;

    public TaggedDelegate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public TaggedDelegate(Field field) {
        kind = 18;
        // Dereferencing field throws NullPointerException for a null argument before anything is
        // stored.
        field.getClass();
        target = field;
    }

    public TaggedDelegate(int kind) {
        this.kind = kind;
        // The switch has only a default branch, so every kind leaves target null here.
        switch (kind) {
            default:    target = null;
        }
    }

    public TaggedDelegate(Bundle bundle) {
        kind = 14;
        // Stores a copy of the mappings, so later changes to the caller's Bundle don't affect
        // lookups.
        target = new Bundle(bundle);
    }

    public TaggedDelegate(MaterialButtonToggleGroup materialButtonToggleGroup) {
        this(5, materialButtonToggleGroup);
    }

    public static String stripNotificationPrefix(String key) {
        // The prefix is six characters long, so "gcm.n.title" becomes "title"; keys without the
        // prefix come back unchanged.
        return key.startsWith("gcm.n.") ? key.substring(6) : key;
    }

    public static boolean isNotificationEncrypted(Bundle bundle) {
        // Reports true when either "gcm.n.e" or "gcm.notification.e" holds exactly "1".
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    public final Bundle copySdkBundle() {
        String next;
        Bundle bundle = new Bundle((Bundle) target);
        // Iterates over the target's keys while removing from the copy, so the set being iterated
        // is never modified.
        Iterator<String> it = ((Bundle) target).keySet().iterator();
        while (it.hasNext()) {
            next = it.next();
            // Only "from" and keys starting with "google.c.a." survive in the returned copy.
            if (!(next.startsWith("google.c.a.") || next.equals("from"))) {
                bundle.remove(next);
            }
        }
        return bundle;
    }

    public final boolean getBooleanParam(String key) {
        String param = getParam(key);
        // True for "1" or any case of "true"; a missing value gives false.
        return "1".equals(param) || Boolean.parseBoolean(param);
    }

    public final Integer getIntegerParam(String key) {
        String param = getParam(key);
        if (TextUtils.isEmpty(param)) {
            return null;
        }
        try {
            return Integer.valueOf(Integer.parseInt(param));
        } catch (NumberFormatException unused) {
            Log.w("NotificationParams", "Couldn't parse value of " + stripNotificationPrefix(key) + "(" + param + ") into an int");
            return null;
        }
    }

    public final JSONArray getJsonArrayParam(String key) {
        String param = getParam(key);
        if (TextUtils.isEmpty(param)) {
            return null;
        }
        try {
            return new JSONArray(param);
        } catch (JSONException unused) {
            Log.w("NotificationParams", "Malformed JSON for key " + stripNotificationPrefix(key) + ": " + param + ", falling back to default");
            return null;
        }
    }

    /**
     * Resolution order is the literal value, then a string resource named by key + "_loc_key",
     * formatted with key + "_loc_args" when that holds a JSON array.
     */
    public final String getLocalizedParam(Resources resources, String packageName, String key) {
        String[] formatArgs;
        String param = getParam(key);
        if (!TextUtils.isEmpty(param)) {
            return param;
        }
        String param2 = getParam(key + "_loc_key");
        if (TextUtils.isEmpty(param2)) {
            return null;
        }
        int identifier = resources.getIdentifier(param2, "string", packageName);
        // getIdentifier returns 0 when no string resource has that name.
        if (identifier == 0) {
            Log.w("NotificationParams", stripNotificationPrefix(key + "_loc_key") + " resource not found: " + key + " Default value will be used.");
            return null;
        }
        JSONArray jsonArrayParam = getJsonArrayParam(key + "_loc_args");
        if (jsonArrayParam == null) {
            formatArgs = null;
        } else {
            int length = jsonArrayParam.length();
            formatArgs = new String[length];
            for (int i = 0; i < length; i++) {
                // optString turns each array element into its string form, so numbers also work as
                // format arguments.
                formatArgs[i] = jsonArrayParam.optString(i);
            }
        }
        if (formatArgs == null) {
            return resources.getString(identifier);
        }
        try {
            return resources.getString(identifier, formatArgs);
        } catch (MissingFormatArgumentException e) {
            Log.w("NotificationParams", "Missing format argument for " + stripNotificationPrefix(key) + ": " + Arrays.toString(formatArgs) + " Default value will be used.", e);
            return null;
        }
    }

    public final String getParam(String key) {
        Bundle bundle = (Bundle) target;
        // For "gcm.n.body" missing from the Bundle, "gcm.notification.body" is used, but only if
        // that key is present.
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            String legacyKey = key.startsWith("gcm.n.") ? key.replace("gcm.n.", "gcm.notification.") : key;
            if (((Bundle) target).containsKey(legacyKey)) {
                key = legacyKey;
            }
        }
        return bundle.getString(key);
    }
}
