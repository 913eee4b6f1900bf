// Stand-in for LitePal's storage engine: maps LitePalSupport models to SQLite tables by reflection of their fields.
package org.litepal.crud

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Xml
import org.json.JSONArray
import org.litepal.LitePalDB
import org.xmlpull.v1.XmlPullParser
import java.io.File
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.util.Date

/**
 * One table per model class (named after the class, id INTEGER PRIMARY KEY), one column per field
 * of a basic type (numbers, Boolean, Char, String, Date, ByteArray); a field named id mirrors the
 * row id. Lists of basic values are kept as a JSON text column. A list of models is linked through
 * a column <model>_<field>_id in the listed model's table; a model field through a <type>_id column.
 * Tables and columns are created when first needed. All values go to SQLite as bound parameters.
 */
internal object ModelStore {
    private const val DEFAULT_NAME = "litepal"

    private var appContext: Context? = null
    private var current: LitePalDB? = null
    private var defaultDb: LitePalDB? = null
    private val openDatabases = HashMap<String, SQLiteDatabase>()
    private val knownColumns = HashMap<String, MutableSet<String>>()
    private val mappings = HashMap<Class<*>, Mapping>()

    @Synchronized
    fun initialize(context: Context) {
        appContext = context.applicationContext ?: context
    }

    @Synchronized
    fun use(db: LitePalDB?) {
        current = db
    }

    /** The default configuration: assets/litepal.xml when the app has one. */
    @Synchronized
    fun defaultConfig(): LitePalDB {
        defaultDb?.let { return it }
        var name = DEFAULT_NAME
        var version = 1
        var storage: String? = null
        val classes = mutableListOf<String>()
        // A missing assets/litepal.xml leaves the name litepal, version 1 and no mapped classes in
        // this stub, while LitePal throws when it cannot find that file.
        try {
            context().assets.open("litepal.xml").use { input ->
                val parser = Xml.newPullParser()
                parser.setInput(input, "UTF-8")
                while (parser.next() != XmlPullParser.END_DOCUMENT) {
                    if (parser.eventType != XmlPullParser.START_TAG) continue
                    val value = parser.getAttributeValue(null, "value")
                    when (parser.name) {
                        "dbname" -> if (!value.isNullOrBlank()) name = value
                        "version" -> version = value?.toIntOrNull() ?: version
                        "storage" -> storage = value
                        "mapping" -> parser.getAttributeValue(null, "class")?.let { classes.add(it) }
                    }
                }
            }
        } catch (e: java.io.IOException) {
            // No configuration file: the defaults stand.
        }
        val config = LitePalDB(name, version)
        config.storage = storage
        config.isExternalStorage = storage == "external"
        classes.forEach { config.addClassName(it) }
        defaultDb = config
        return config
    }

    @Synchronized
    fun database(): SQLiteDatabase {
        val config = current ?: defaultConfig()
        val fileName = if (config.dbName.endsWith(".db")) config.dbName else config.dbName + ".db"
        val file = if (config.isExternalStorage) {
            File(context().getExternalFilesDir(null) ?: context().filesDir, "databases/$fileName")
        } else {
            context().getDatabasePath(fileName)
        }
        openDatabases[file.path]?.takeIf { it.isOpen }?.let { return it }
        file.parentFile?.mkdirs()
        val db = SQLiteDatabase.openOrCreateDatabase(file, null)
        openDatabases[file.path] = db
        return db
    }

    private fun context(): Context =
        appContext ?: throw IllegalStateException("LitePal is not initialized: call LitePal.initialize(context)")

    fun saveQuietly(model: LitePalSupport): Boolean =
        try {
            save(model)
            true
        } catch (e: RuntimeException) {
            false
        }

    fun <T : LitePalSupport> saveAll(models: Collection<T>): Boolean {
        val db = database()
        db.beginTransaction()
        try {
            for (model in models) save(model)
            db.setTransactionSuccessful()
            return true
        } catch (e: RuntimeException) {
            return false
        } finally {
            db.endTransaction()
        }
    }

    private fun save(model: LitePalSupport) {
        val db = database()
        val mapping = mapping(model.javaClass)
        ensureTable(db, mapping)
        val values = ContentValues()
        for (column in mapping.columns) putValue(values, column.name, column.field.get(model))
        for (field in mapping.valueLists) {
            val list = field.get(model) as Collection<*>?
            values.put(field.name, list?.let { JSONArray(it.map { v -> if (v is Char) v.toString() else v }).toString() })
        }
        for (field in mapping.modelRefs) {
            val ref = field.get(model) as LitePalSupport?
            values.put(refColumn(field), ref?.baseObjId?.takeIf { it > 0 })
        }
        val id = model.baseObjId
        val updated = id > 0 && db.update(quote(mapping.table), values, "id = ?", arrayOf(id.toString())) > 0
        if (!updated) {
            if (id > 0) values.put("id", id)
            val rowId = db.insertOrThrow(quote(mapping.table), null, values)
            model.baseObjId = rowId
        }
        mapping.idField?.let { setId(it, model, model.baseObjId) }
        for ((field, childClass) in mapping.modelLists) {
            val children = (field.get(model) as Collection<*>?).orEmpty().filterIsInstance<LitePalSupport>()
            val childMapping = mapping(childClass)
            ensureTable(db, childMapping)
            val fk = listColumn(mapping, field)
            ensureColumn(db, childMapping.table, fk, "INTEGER")
            val linked = children.filter { it.baseObjId > 0 }.map { it.baseObjId }
            val unlinkArgs = arrayOf(model.baseObjId.toString()) + linked.map { it.toString() }
            val keep = if (linked.isEmpty()) "" else " and id not in (" + linked.joinToString(",") { "?" } + ")"
            db.update(quote(childMapping.table), ContentValues().apply { putNull(fk) }, "${quote(fk)} = ?$keep", unlinkArgs)
            for (childId in linked) {
                db.update(quote(childMapping.table), ContentValues().apply { put(fk, model.baseObjId) },
                    "id = ?", arrayOf(childId.toString()))
            }
        }
    }

    fun <T> find(modelClass: Class<T>, conditions: Array<out String?>, orderBy: String?, limit: String?,
                 eager: Boolean): List<T> {
        val db = database()
        val mapping = mapping(modelClass)
        ensureTable(db, mapping)
        val results = mutableListOf<T>()
        query(db, mapping.table, conditions, orderBy, limit).use { cursor ->
            while (cursor.moveToNext()) results.add(modelClass.cast(read(cursor, mapping)))
        }
        if (eager) results.forEach { loadLinks(db, mapping, it as LitePalSupport) }
        return results
    }

    fun deleteAll(modelClass: Class<*>, conditions: Array<out String?>): Int {
        val db = database()
        val mapping = mapping(modelClass)
        ensureTable(db, mapping)
        val where = conditions.firstOrNull()
        val args = conditions.drop(1).toTypedArray()
        db.beginTransaction()
        try {
            for ((field, childClass) in mapping.modelLists) {
                val childMapping = mapping(childClass)
                ensureTable(db, childMapping)
                val fk = listColumn(mapping, field)
                ensureColumn(db, childMapping.table, fk, "INTEGER")
                val selected = "select id from ${quote(mapping.table)}" + if (where != null) " where $where" else ""
                db.delete(quote(childMapping.table), "${quote(fk)} in ($selected)", args)
            }
            val count = db.delete(quote(mapping.table), where, args)
            db.setTransactionSuccessful()
            return count
        } finally {
            db.endTransaction()
        }
    }

    fun updateAll(modelClass: Class<*>, values: ContentValues, conditions: Array<out String?>): Int {
        val db = database()
        val mapping = mapping(modelClass)
        ensureTable(db, mapping)
        return db.update(quote(mapping.table), values, conditions.firstOrNull(), conditions.drop(1).toTypedArray())
    }

    private fun query(db: SQLiteDatabase, table: String, conditions: Array<out String?>, orderBy: String?,
                      limit: String?): Cursor =
        db.query(quote(table), null, conditions.firstOrNull(), conditions.drop(1).toTypedArray(),
            null, null, orderBy, limit)

    private fun read(cursor: Cursor, mapping: Mapping): Any {
        val model = newInstance(mapping.type) as LitePalSupport
        val index = cursor.columnNames.withIndex().associate { (i, name) -> name.lowercase() to i }
        model.baseObjId = cursor.getLong(index.getValue("id"))
        mapping.idField?.let { setId(it, model, model.baseObjId) }
        for (column in mapping.columns) {
            val i = index[column.name.lowercase()] ?: continue
            val value = readValue(cursor, i, column.field.type)
            if (value != null || !column.field.type.isPrimitive) column.field.set(model, value)
        }
        for (field in mapping.valueLists) {
            val i = index[field.name.lowercase()] ?: continue
            if (cursor.isNull(i)) continue
            val json = JSONArray(cursor.getString(i))
            val element = elementType(field.genericType)
            val items = (0 until json.length()).map { convert(json.get(it), element) }
            field.set(model, newCollection(field.type, items))
        }
        return model
    }

    private fun loadLinks(db: SQLiteDatabase, mapping: Mapping, model: LitePalSupport) {
        for ((field, childClass) in mapping.modelLists) {
            val childMapping = mapping(childClass)
            ensureTable(db, childMapping)
            val fk = listColumn(mapping, field)
            ensureColumn(db, childMapping.table, fk, "INTEGER")
            val children = find(childClass, arrayOf("${quote(fk)} = ?", model.baseObjId.toString()), "id asc", null, false)
            field.set(model, newCollection(field.type, children))
        }
        for (field in mapping.modelRefs) {
            ensureColumn(db, mapping.table, refColumn(field), "INTEGER")
            var refId: Long? = null
            db.query(quote(mapping.table), arrayOf(quote(refColumn(field))), "id = ?",
                arrayOf(model.baseObjId.toString()), null, null, null).use { c ->
                if (c.moveToFirst() && !c.isNull(0)) refId = c.getLong(0)
            }
            val ref = refId?.let { find(field.type, arrayOf("id = ?", it.toString()), null, "1", false).firstOrNull() }
            field.set(model, ref)
        }
    }

    /**
     * Tables are made here on first use for any model class, and missing columns are added
     * whatever the version number. LitePal creates the mapped tables when the database opens and
     * changes them only when the version goes up.
     */
    @Synchronized
    private fun ensureTable(db: SQLiteDatabase, mapping: Mapping) {
        val key = db.path + "|" + mapping.table.lowercase()
        if (knownColumns.containsKey(key)) return
        val columns = mapping.columns.map { it.name to it.sqlType } +
            mapping.valueLists.map { it.name to "TEXT" } +
            mapping.modelRefs.map { refColumn(it) to "INTEGER" }
        val definition = (listOf("id INTEGER PRIMARY KEY AUTOINCREMENT") +
            columns.map { "${quote(it.first)} ${it.second}" }).joinToString(", ")
        db.execSQL("CREATE TABLE IF NOT EXISTS ${quote(mapping.table)} ($definition)")
        val existing = tableColumns(db, mapping.table)
        knownColumns[key] = existing
        for ((name, type) in columns) ensureColumn(db, mapping.table, name, type)
    }

    @Synchronized
    private fun ensureColumn(db: SQLiteDatabase, table: String, column: String, type: String) {
        val key = db.path + "|" + table.lowercase()
        val existing = knownColumns.getOrPut(key) { tableColumns(db, table) }
        if (column.lowercase() in existing) return
        db.execSQL("ALTER TABLE ${quote(table)} ADD COLUMN ${quote(column)} $type")
        existing.add(column.lowercase())
    }

    private fun tableColumns(db: SQLiteDatabase, table: String): MutableSet<String> {
        val names = mutableSetOf<String>()
        db.rawQuery("PRAGMA table_info(${quote(table)})", null).use { c ->
            val nameIndex = c.getColumnIndexOrThrow("name")
            while (c.moveToNext()) names.add(c.getString(nameIndex).lowercase())
        }
        return names
    }

    private fun putValue(values: ContentValues, name: String, value: Any?) {
        when (value) {
            null -> values.putNull(name)
            is String -> values.put(name, value)
            is Int -> values.put(name, value)
            is Long -> values.put(name, value)
            is Short -> values.put(name, value)
            is Byte -> values.put(name, value)
            is Boolean -> values.put(name, if (value) 1 else 0)
            is Char -> values.put(name, value.toString())
            is Float -> values.put(name, value)
            is Double -> values.put(name, value)
            is Date -> values.put(name, value.time)
            is ByteArray -> values.put(name, value)
        }
    }

    private fun readValue(cursor: Cursor, i: Int, type: Class<*>): Any? {
        if (cursor.isNull(i)) return null
        return when (type) {
            String::class.java -> cursor.getString(i)
            Int::class.javaPrimitiveType, Int::class.javaObjectType -> cursor.getInt(i)
            Long::class.javaPrimitiveType, Long::class.javaObjectType -> cursor.getLong(i)
            Short::class.javaPrimitiveType, Short::class.javaObjectType -> cursor.getShort(i)
            Byte::class.javaPrimitiveType, Byte::class.javaObjectType -> cursor.getInt(i).toByte()
            Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> cursor.getInt(i) != 0
            Char::class.javaPrimitiveType, Char::class.javaObjectType -> cursor.getString(i).firstOrNull()
            Float::class.javaPrimitiveType, Float::class.javaObjectType -> cursor.getFloat(i)
            Double::class.javaPrimitiveType, Double::class.javaObjectType -> cursor.getDouble(i)
            Date::class.java -> Date(cursor.getLong(i))
            ByteArray::class.java -> cursor.getBlob(i)
            else -> null
        }
    }

    private fun convert(value: Any?, type: Class<*>?): Any? = when {
        value == null || value == org.json.JSONObject.NULL -> null
        type == String::class.java -> value.toString()
        value !is Number && value !is Boolean && value !is String -> value
        type == Int::class.javaObjectType -> (value as Number).toInt()
        type == Long::class.javaObjectType -> (value as Number).toLong()
        type == Short::class.javaObjectType -> (value as Number).toShort()
        type == Byte::class.javaObjectType -> (value as Number).toByte()
        type == Float::class.javaObjectType -> (value as Number).toFloat()
        type == Double::class.javaObjectType -> (value as Number).toDouble()
        type == Char::class.javaObjectType -> value.toString().firstOrNull()
        else -> value
    }

    private fun setId(field: Field, model: Any, id: Long) {
        when (field.type) {
            Long::class.javaPrimitiveType, Long::class.javaObjectType -> field.set(model, id)
            Int::class.javaPrimitiveType, Int::class.javaObjectType -> field.set(model, id.toInt())
        }
    }

    private fun listColumn(owner: Mapping, field: Field) = "${owner.table}_${field.name}_id".lowercase()

    private fun refColumn(field: Field) = "${field.type.simpleName}_id".lowercase()

    private fun quote(name: String) = "\"" + name.replace("\"", "\"\"") + "\""

    @Synchronized
    private fun mapping(type: Class<*>): Mapping = mappings.getOrPut(type) { Mapping(type) }

    private class Column(val field: Field, val name: String, val sqlType: String)

    /** The storable fields of a model class, found by reflection. */
    private class Mapping(val type: Class<*>) {
        val table: String = type.simpleName
        val columns = mutableListOf<Column>()
        val valueLists = mutableListOf<Field>()
        val modelLists = mutableListOf<Pair<Field, Class<*>>>()
        val modelRefs = mutableListOf<Field>()
        var idField: Field? = null

        init {
            var c: Class<*>? = type
            while (c != null && c != LitePalSupport::class.java && c != Any::class.java) {
                for (field in c.declaredFields) {
                    val mods = field.modifiers
                    if (Modifier.isStatic(mods) || Modifier.isTransient(mods) || field.isSynthetic || '$' in field.name) continue
                    field.isAccessible = true
                    val fieldType = field.type
                    val lower = field.name.lowercase()
                    when {
                        lower == "id" || lower == "_id" -> idField = field
                        sqlType(fieldType) != null -> columns.add(Column(field, field.name, sqlType(fieldType)!!))
                        LitePalSupport::class.java.isAssignableFrom(fieldType) -> modelRefs.add(field)
                        Collection::class.java.isAssignableFrom(fieldType) -> {
                            val element = elementType(field.genericType) ?: continue
                            when {
                                LitePalSupport::class.java.isAssignableFrom(element) -> modelLists.add(field to element)
                                sqlType(element) != null -> valueLists.add(field)
                            }
                        }
                    }
                }
                c = c.superclass
            }
        }
    }

    private fun sqlType(type: Class<*>): String? = when (type) {
        String::class.java, Char::class.javaPrimitiveType, Char::class.javaObjectType -> "TEXT"
        Int::class.javaPrimitiveType, Int::class.javaObjectType, Long::class.javaPrimitiveType,
        Long::class.javaObjectType, Short::class.javaPrimitiveType, Short::class.javaObjectType,
        Byte::class.javaPrimitiveType, Byte::class.javaObjectType, Boolean::class.javaPrimitiveType,
        Boolean::class.javaObjectType, Date::class.java -> "INTEGER"
        Float::class.javaPrimitiveType, Float::class.javaObjectType, Double::class.javaPrimitiveType,
        Double::class.javaObjectType -> "REAL"
        ByteArray::class.java -> "BLOB"
        else -> null
    }

    private fun elementType(type: Type): Class<*>? {
        val arg = (type as? ParameterizedType)?.actualTypeArguments?.firstOrNull() ?: return null
        val resolved = if (arg is WildcardType) arg.upperBounds.firstOrNull() else arg
        return when (resolved) {
            is Class<*> -> resolved
            is ParameterizedType -> resolved.rawType as? Class<*>
            else -> null
        }
    }

    private fun newCollection(type: Class<*>, items: List<Any?>): Collection<Any?> =
        if (Set::class.java.isAssignableFrom(type)) LinkedHashSet(items) else ArrayList(items)

    /**
     * A no-argument constructor when the class has one; else the shortest constructor given empty
     * values (0, false, "", empty lists); else an instance made without a constructor.
     */
    private fun newInstance(type: Class<*>): Any {
        val constructors = type.declaredConstructors.filter { !it.isSynthetic }.sortedBy { it.parameterCount }
        for (constructor in constructors) {
            try {
                constructor.isAccessible = true
                return constructor.newInstance(*constructor.parameterTypes.map { emptyValue(it) }.toTypedArray())
            } catch (e: ReflectiveOperationException) {
                continue
            } catch (e: RuntimeException) {
                continue
            }
        }
        val unsafeClass = Class.forName("sun.misc.Unsafe")
        val theUnsafe = unsafeClass.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        return unsafeClass.getMethod("allocateInstance", Class::class.java).invoke(theUnsafe, type)!!
    }

    private fun emptyValue(type: Class<*>): Any? = when (type) {
        Int::class.javaPrimitiveType, Int::class.javaObjectType -> 0
        Long::class.javaPrimitiveType, Long::class.javaObjectType -> 0L
        Short::class.javaPrimitiveType, Short::class.javaObjectType -> 0.toShort()
        Byte::class.javaPrimitiveType, Byte::class.javaObjectType -> 0.toByte()
        Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> false
        Char::class.javaPrimitiveType, Char::class.javaObjectType -> ' '
        Float::class.javaPrimitiveType, Float::class.javaObjectType -> 0f
        Double::class.javaPrimitiveType, Double::class.javaObjectType -> 0.0
        String::class.java, CharSequence::class.java -> ""
        List::class.java, ArrayList::class.java, Collection::class.java -> ArrayList<Any?>()
        Set::class.java, HashSet::class.java -> LinkedHashSet<Any?>()
        Map::class.java, HashMap::class.java -> HashMap<Any?, Any?>()
        else -> null
    }
}
