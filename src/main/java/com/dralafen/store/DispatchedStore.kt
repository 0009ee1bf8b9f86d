/*
 * Implements Store by forwarding each load, put and remove to the Source, with each call suspended
 * and run on the given dispatcher instead of the caller's.
 */
package com.dralafen.store

import com.dralafen.data.Source
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class DispatchedStore(
        private val source: Source,
        private val dispatcher: CoroutineDispatcher
) : Store {

    override suspend fun remove(key: String) = withContext(dispatcher) {
        source.remove(key)
    }

    override suspend fun put(key: String, value: String) = withContext(dispatcher) {
        source.put(key, value)
    }

    /**
     * The return type narrows Store.load's nullable String to a non-null String, so callers of
     * this class get no null result.
     */
    override suspend fun load(key: String): String = withContext(dispatcher) {
        source.get(key)
    }
}
