package com.google.android.gms.internal.measurement

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * kotlinx.coroutines' BuildersKt, which the shrinker put under this name: e is launch, f and g are
 * runBlocking, h is withContext. A null context or start is the default, as in launch$default.
 */
object wg_2 {
    @JvmStatic
    fun e(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
    ): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

    @JvmStatic
    fun <T> f(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = runBlocking(context, block)

    @JvmStatic
    fun <T> g(block: suspend CoroutineScope.() -> T): T = runBlocking(EmptyCoroutineContext, block)

    @JvmStatic
    suspend fun <T> h(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)
}

/** ModuleDefinition's name for the same runBlocking. */
object BlockingRunner {
    @JvmStatic
    fun <T> runBlocking(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = wg_2.f(context, block)
}
