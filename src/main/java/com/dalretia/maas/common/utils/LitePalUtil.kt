/*
 * Wraps LitePal calls that read back the last chosen terminal and search address, store a
 * terminal, and switch which database is active.
 */
package com.dalretia.maas.common.utils

import com.dalretia.maas.common.entity.TerminalEntity
import com.dalretia.maas.common.model.AddressModel

import org.litepal.LitePal
import org.litepal.LitePalDB

object LitePalUtil {

    /**
     * 获取上一次网约车下单保存的地址
     */
    fun getLastNetCarCreateOrderTerminalAddress(): TerminalEntity? {
        return LitePal.findFirst(TerminalEntity::class.java)
    }

    /**
     * 获取上一次地址搜索终点站
     */
    fun getLastSearchTerminalAddress(): AddressModel? {
        return LitePal.findFirst(AddressModel::class.java)
    }

    /**
     * 保存网约车选择的终点站
     * @param terminal TerminalEntity?
     */
    fun saveNetCarCreateOrderTerminalAddress(terminal: TerminalEntity?) {
        terminal ?: return
        // Deleting every row first keeps at most one TerminalEntity saved through this path, so
        // findFirst returns the latest one.
        LitePal.deleteAll(TerminalEntity::class.java)
        terminal.save()
    }

    /**
     * 切换数据库
     */
    fun switchDB(dbName: String?) {
        val defaultDB = LitePalDB.fromDefault("Maas")
        if (dbName.isNullOrEmpty()) {
            LitePal.useDefault()
        } else {
            // The named database copies the default "Maas" configuration's version, storage and
            // mapped classes, so the same tables exist; a null or empty name returns to the
            // default.
            val switchDB = LitePalDB(dbName, defaultDB.version)
            switchDB.isExternalStorage = defaultDB.isExternalStorage
            switchDB.storage = defaultDB.storage
            defaultDB.classNames.forEach { switchDB.addClassName(it) }
            LitePal.use(switchDB)
        }
    }

}
