// Stand-in for LitePal's LitePalSupport: the base of models stored in SQLite by their fields.
package org.litepal.crud

/**
 * A model's row id is kept here (0 = not saved). save() inserts an unsaved model and updates a
 * saved one; models in its list fields that are already saved are linked to it.
 */
open class LitePalSupport {
    @Transient
    internal var baseObjId: Long = 0

    fun save(): Boolean = ModelStore.saveQuietly(this)

    /** Makes the model stand for the row with this id (0: a model not saved yet). */
    fun assignBaseObjId(baseObjId: Long) {
        this.baseObjId = baseObjId
    }

    /** Forgets the row, so the next save() inserts a new one. */
    fun clearSavedState() {
        baseObjId = 0
    }
}
