package com.dalretia.maas.base.ktx.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

// Emits startValue..endValue, waiting `interval` ms before each value.
fun countDownCoroutines(
    startValue: Int = 0,
    endValue: Int = Int.MAX_VALUE,
    interval: Long,
    scope: CoroutineScope,
    onTick: (Int) -> Unit,
    onStart: (() -> Unit)? = null,
    onFinish: (() -> Unit)? = null
): Job = flow {
    // Values start at startValue and include endValue, so endValue - startValue + 1 ticks are
    // emitted.
    for (value in startValue..endValue) {
        // The delay comes before each emit, so the first tick arrives one interval after start:
        // endValue 59 at 1000 ms runs 60 s.
        delay(interval)
        emit(value)
    }
}.flowOn(Dispatchers.Main)
    .onStart { onStart?.invoke() }
    .onCompletion { onFinish?.invoke() }
    .onEach { onTick(it) }
    .launchIn(scope)
