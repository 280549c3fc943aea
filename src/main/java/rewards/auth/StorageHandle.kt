/*
 * Keeps string values in a private "rewards_auth" preferences file. save writes in the background
 * with apply, while clearAllSharedPreferences commits, so the file is empty when it returns.
 */
package rewards.auth

import android.content.Context
import android.content.SharedPreferences

/**
 * The rewards module's stored authentication data.
 */
class StorageHandle(context: Context) {

    /**
     * The file is opened once per instance.
     */
    val preferences: SharedPreferences = context.getSharedPreferences("rewards_auth", Context.MODE_PRIVATE)

    fun save(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    /**
     * Removes the value; [commit] writes the change at once instead of in the background.
     */
    fun remove(key: String, commit: Boolean) {
        val editor = preferences.edit().remove(key)
        if (commit) editor.commit() else editor.apply()
    }

    fun clearAllSharedPreferences() {
        preferences.edit().clear().commit()
    }
}
