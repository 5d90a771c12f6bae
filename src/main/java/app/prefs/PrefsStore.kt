/*
 * Keeps strings and booleans in one private SharedPreferences file, and every read checks a
 * companion-level cache map before that file. remove deletes a key from both the cache and the
 * file, while setBoolean writes only to the file.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

class PrefsStore(context: Context) : PreferenceWriter {
    val filesPath: String = context.filesDir.path
    val prefs: SharedPreferences
    init {
        prefs = context.getSharedPreferences("air.copa.SharedPrefs", Context.MODE_PRIVATE)
    }

    fun setBoolean(key: String, value: Boolean) {
        prefs.edit {
            putBoolean(key, value)
        }
    }

    // Values in the in-memory cache take precedence over the stored preferences.
    override fun getString(key: String): String =
        if (cache.containsKey(key)) cache[key] as String else prefs.getString(key, "") ?: ""

    /**
     * The default is used only when neither the cache nor the file holds the key.
     */
    fun getBoolean(key: String, default: Boolean): Boolean =
        if (cache.containsKey(key)) cache[key] as Boolean else prefs.getBoolean(key, default)

    fun remove(key: String) {
        if (cache.containsKey(key))
            cache.remove(key)
        // The file entry is removed whether or not the key was cached.
        prefs.edit { remove(key) }
    }

    companion object {
        @Volatile
        var INSTANCE: PrefsStore? = null
        val cache: MutableMap<String, Any> = mutableMapOf<String, Any>()

        /**
         * The lock is taken only while no instance exists, and the second check stops two threads
         * from each creating one.
         */
        fun getInstance(context: Context): PrefsStore {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: PrefsStore(context).also { INSTANCE = it }
            }
        }
    }
}
