// Stand-in for LitePal's FluentQuery: LitePal.where(...).order(...).find/findFirst/findLast.
package org.litepal

import org.litepal.crud.ModelStore

class FluentQuery internal constructor(private val conditions: Array<out String?>) {
    private var orderBy: String? = null

    /** An ORDER BY clause over the model's field names, e.g. "sendDate desc". */
    fun order(column: String?): FluentQuery {
        orderBy = column
        return this
    }

    fun <T> find(modelClass: Class<T>): List<T> = ModelStore.find(modelClass, conditions, orderBy, null, false)

    fun <T> findFirst(modelClass: Class<T>): T? =
        ModelStore.find(modelClass, conditions, orderBy ?: "id asc", "1", false).firstOrNull()

    fun <T> findLast(modelClass: Class<T>): T? =
        if (orderBy == null) {
            ModelStore.find(modelClass, conditions, "id desc", "1", false).firstOrNull()
        } else {
            ModelStore.find(modelClass, conditions, orderBy, null, false).lastOrNull()
        }
}
