package persistence

import android.content.Context
import com.google.gson.Gson
import org.json.JSONObject

/**
 * Values of any type kept under string keys in one SharedPreferences file, so they outlive the
 * process. Each value is written as its type and its JSON, and read back as that type (lists,
 * sets and maps come back as plain collections of what JSON holds). Writing null removes the key.
 */
class KeyValueStorage(context: Context, name: String) {
    private val preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
    private val gson = Gson()

    /**
     * Returns whether the write reached the file.
     */
    fun put(value: Any?, key: String): Boolean {
        val editor = preferences.edit()
        if (value == null) {
            editor.remove(key)
        } else {
            val type = when (value) {
                is List<*> -> List::class.java
                is Set<*> -> Set::class.java
                is Map<*, *> -> Map::class.java
                else -> value.javaClass
            }
            val json = if (value is JSONObject) value.toString() else gson.toJson(value)
            editor.putString(key, type.name + TYPE_SEPARATOR + json)
        }
        return editor.commit()
    }

    fun save(value: Any?, key: String) {
        put(value, key)
    }

    fun set(value: Any?, key: String) {
        put(value, key)
    }

    /**
     * The value stored under the key, or null when there is none; the caller names the type it
     * stored.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: String): T? {
        val stored = preferences.getString(key, null) ?: return null
        val type = Class.forName(stored.substringBefore(TYPE_SEPARATOR))
        val json = stored.substringAfter(TYPE_SEPARATOR)
        return (if (type == JSONObject::class.java) JSONObject(json) else gson.fromJson(json, type)) as T?
    }

    /**
     * A stored Boolean as it is; any other stored value counts as true, no value as false.
     */
    fun getBoolean(key: String): Boolean {
        val value = get<Any?>(key)
        return if (value is Boolean) value else value != null
    }

    fun contains(key: String): Boolean = preferences.contains(key)

    fun remove(key: String): Boolean = preferences.edit().remove(key).commit()

    private companion object {
        const val TYPE_SEPARATOR = '|'
    }
}
