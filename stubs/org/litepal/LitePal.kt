// Stand-in for LitePal's LitePal: the entry point of the SQLite model store.
package org.litepal

import android.content.ContentValues
import android.content.Context
import org.litepal.crud.LitePalSupport
import org.litepal.crud.ModelStore

object LitePal {
    @JvmStatic
    fun initialize(context: Context) {
        ModelStore.initialize(context)
    }

    /** Switches to [litePalDB]; later calls read and write that database. */
    @JvmStatic
    fun use(litePalDB: LitePalDB) {
        ModelStore.use(litePalDB)
    }

    @JvmStatic
    fun useDefault() {
        ModelStore.use(null)
    }

    @JvmStatic
    fun beginTransaction() {
        ModelStore.database().beginTransaction()
    }

    @JvmStatic
    fun setTransactionSuccessful() {
        ModelStore.database().setTransactionSuccessful()
    }

    @JvmStatic
    fun endTransaction() {
        ModelStore.database().endTransaction()
    }

    /** conditions[0] is a WHERE clause over field names with ? marks, the rest its values. */
    @JvmStatic
    fun where(vararg conditions: String?): FluentQuery = FluentQuery(conditions)

    @JvmStatic
    fun <T> findFirst(modelClass: Class<T>): T? =
        ModelStore.find(modelClass, emptyArray(), "id asc", "1", false).firstOrNull()

    @JvmStatic
    fun <T> findAll(modelClass: Class<T>, vararg ids: Long): List<T> = findAll(modelClass, false, *ids)

    /** With [isEager], the models in list and model fields are loaded too. */
    @JvmStatic
    fun <T> findAll(modelClass: Class<T>, isEager: Boolean, vararg ids: Long): List<T> {
        val conditions: Array<out String?> =
            if (ids.isEmpty()) emptyArray()
            else arrayOf("id in (" + ids.joinToString(",") { "?" } + ")", *ids.map { it.toString() }.toTypedArray())
        return ModelStore.find(modelClass, conditions, "id asc", null, isEager)
    }

    /** Deletes the rows matching the conditions (all rows without), with the models linked in their list fields. */
    @JvmStatic
    fun deleteAll(modelClass: Class<*>, vararg conditions: String?): Int = ModelStore.deleteAll(modelClass, conditions)

    /** Sets [values] (keyed by field name) on the rows matching the conditions. */
    @JvmStatic
    fun updateAll(modelClass: Class<*>, values: ContentValues, vararg conditions: String?): Int =
        ModelStore.updateAll(modelClass, values, conditions)

    /** Saves every model in one transaction; false (and nothing saved) if one fails. */
    @JvmStatic
    fun <T : LitePalSupport> saveAll(collection: Collection<T>): Boolean = ModelStore.saveAll(collection)
}
