/*
 * Reads and writes strings in one private preferences file, reopening it on every call and keeping
 * it in a shared field.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

object PreferenceHelper {

    private var prefFileName = "SharedPref_Zone"
    lateinit var preferences: SharedPreferences
    lateinit var editor: SharedPreferences.Editor


    fun saveValue(context: Context, key: String, value: String) {
        preferences = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE)
        editor = preferences.edit()
        editor.putString(key, value)
        // commit writes to storage synchronously before returning.
        editor.commit()
    }

    fun getValue(context: Context, key: String, value: String): String? {
        preferences = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE)
        // The third argument is returned as the default when the key is absent.
        return preferences.getString(key, value)
    }
}
