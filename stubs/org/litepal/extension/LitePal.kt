// Stand-in for LitePal's Kotlin extensions on LitePal (reified findAll/deleteAll, runInTransaction).
package org.litepal.extension

import org.litepal.LitePal

inline fun <reified T> LitePal.findAll(vararg id: Long): List<T> = findAll(T::class.java, *id)

inline fun <reified T> LitePal.findAll(isEager: Boolean, vararg id: Long): List<T> =
    findAll(T::class.java, isEager, *id)

inline fun <reified T> LitePal.deleteAll(vararg conditions: String?): Int = deleteAll(T::class.java, *conditions)

/** Runs [block] in a transaction, kept only if the block returns true; an exception rolls it back. */
fun LitePal.runInTransaction(block: () -> Boolean): Boolean {
    beginTransaction()
    try {
        val succeeded = block()
        if (succeeded) setTransactionSuccessful()
        return succeeded
    } finally {
        endTransaction()
    }
}
