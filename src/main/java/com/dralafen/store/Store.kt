package com.dralafen.store

/**
 * load may return null; FlowStore and DispatchedStore narrow its return type to non-null String.
 */
interface Store {

    /**
     * Gets the value stored for the given [key].
     */
     suspend fun load(key: String): String?

    /**
     * Removes the value stored for the given [key].
     */
     suspend fun remove(key: String)

    /**
     * Stores the given value for the given key.
     *
     * @param value The value that should be stored in local source.
     */
    suspend fun put(key: String, value: String)

    companion object
}
