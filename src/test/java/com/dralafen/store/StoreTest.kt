/*
 * Tests StoreFactory.create over a MapSource: loading a stored value, running put and load on the
 * given dispatcher, and removing one key while keeping the others. They also check that
 * FlowStore.load returns the first emitted value and throws on an empty flow.
 */
package com.dralafen.store

import com.dralafen.data.Source
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertTrue

class MapSource : Source {
    val map = mutableMapOf<String, String>()
    val threads = mutableListOf<String>()

    /**
     * Records the calling thread's name on each source call, so a test can check which dispatcher
     * ran it.
     */
    private fun seen() = threads.add(Thread.currentThread().name)

    /**
     * getValue throws for a missing key, and seen runs only after a successful lookup.
     */
    override fun get(key: String) = map.getValue(key).also { seen() }

    override fun put(key: String, value: String) { seen(); map[key] = value }

    override fun remove(key: String) { seen(); map.remove(key) }
}

class StoreTest {
    private val source = MapSource()

    @Test
    fun createsAStoreOverTheCallersSource() = runBlocking {
        source.put("k", "v")
        assertEquals("v", StoreFactory.create(source, Dispatchers.IO, 1).load("k"))
    }

    @Test
    fun putAndLoadRunOnTheCallersDispatcher() = runBlocking {
        val dispatcher = Executors.newSingleThreadExecutor { Thread(it, "store") }.asCoroutineDispatcher()
        val store = StoreFactory.create(source, dispatcher, 0)
        store.put("a", "1")
        store.put("b", "2")
        assertEquals(listOf("1", "2"), listOf(store.load("a"), store.load("b")))
        assertTrue(source.threads.all { it.startsWith("store") })
        dispatcher.close()
    }

    @Test
    fun removeKeepsTheOtherValues() = runBlocking {
        source.put("a", "1")
        source.put("b", "2")
        StoreFactory.create(source, Dispatchers.IO, 0).remove("a")
        assertEquals(mapOf("b" to "2"), source.map)
    }

    /**
     * put and remove do nothing here, so only load's reading of observe is tested.
     */
    private fun flowStore(flow: Flow<String>) = object : FlowStore {
        override fun observe() = flow
        override suspend fun remove(key: String) {}
        override suspend fun put(key: String, value: String) {}
    }

    @Test
    fun flowStoreLoadsTheFirstEmittedValue() = runBlocking<Unit> {
        assertEquals("x", flowStore(flowOf("x", "y")).load("any"))
        // An empty flow has no first value, so load throws.
        assertFailsWith<NoSuchElementException> { flowStore(emptyFlow()).load("any") }
    }
}
