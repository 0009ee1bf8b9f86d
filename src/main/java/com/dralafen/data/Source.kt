package com.dralafen.data

/**
 * The caller's blocking source of string values by key, which a store runs on its dispatcher.
 */
interface Source {

    /**
     * Gets the value stored for the given [key].
     */
    fun get(key: String): String

    /**
     * Stores the given [value] for the given [key].
     */
    fun put(key: String, value: String)

    /**
     * Removes the value stored for the given [key].
     */
    fun remove(key: String)
}
