// Stand-in for LitePal's LitePalDB: the name, version and storage of a database.
package org.litepal

import org.litepal.crud.ModelStore

class LitePalDB(val dbName: String, val version: Int) {
    var isExternalStorage: Boolean = false
    var storage: String? = null
    private val mappedClasses = mutableListOf<String>()

    /** The model classes listed for this database (tables are also made for any model when first used). */
    val classNames: List<String>
        get() = mappedClasses

    fun addClassName(className: String) {
        if (className !in mappedClasses) mappedClasses.add(className)
    }

    companion object {
        /** A database named [dbName] with the version, storage and classes of the default configuration. */
        @JvmStatic
        fun fromDefault(dbName: String): LitePalDB {
            val config = ModelStore.defaultConfig()
            return LitePalDB(dbName, config.version).also {
                it.isExternalStorage = config.isExternalStorage
                it.storage = config.storage
                config.classNames.forEach { name -> it.addClassName(name) }
            }
        }
    }
}
