/*
 * Wraps a suspend block that emits values into a cold Flow; the block runs on Dispatchers.IO and
 * values are collected on the caller's dispatcher.
 */
package com.dalretia.maas.base.mvvm.m

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * 用于代码的抽取和封装
 */
open class BaseRepository {

    fun <T> request(requestBlock: suspend FlowCollector<T>.() -> Unit): Flow<T> = flow(
        requestBlock
    ).flowOn(Dispatchers.IO)

}
