package com.dalretia.pandabus2.db;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

/**
 * 数据库操作基类
 * 
 */
public abstract class DbUtils
{
    /**
     * Subclasses create both fields in their constructors; this base class never assigns them.
     */
    protected DbHelper m_dbManager  = null;
    protected SQLiteDatabase  m_dbDatabase = null;




    /**
     * 查询全部
     * 
     * @return
     */
    public abstract List<?> getAll();


    /**
     * 查询单条ById
     * 
     * @param id
     * @return
     */
    public abstract Object getById(int id,String cityCode);
    public abstract Object getByName(String cityName);



    /**
     * 添加单条记录
     * 
     * @param obj
     * @return
     */
    public abstract long add(Object obj);

    /**
     * 更新单条记录
     * 
     * @param obj
     * @return
     */
    public abstract long update(Object obj);

    /**
     * 根据Id删除
     * 
     * @param id
     * @return
     */
    public abstract int delById(int id);

    /**
     * 清空表
     * 
     */
    public abstract void clearTable();

    /**
     * 
     * 关闭数据库
     */
    public void closeConnection()
    {
        // This only asks SQLite to free spare memory. It does not close m_dbDatabase, so
        // subclasses close it first.
        SQLiteDatabase.releaseMemory();
    }
}
