package com.dralafen.store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * load suspends until observe emits, and throws if the flow completes without emitting.
 */
interface FlowStore : Store {
    /**
     * Returns a flow that emits the stored data.
     */
    fun observe(): Flow<String>

    /**
     * Loads the data from the store by returning the first value emitted by [observe].
     * The [key] is not used.
     */
    override suspend fun load(key: String): String = observe().first()

    companion object
}
