package com.dralafen.store

import com.dralafen.data.Source
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Creates a [Store] for a given [Source].
 *
 * The store runs each call of the [source] on the given [dispatcher].
 **/
object StoreFactory {
    @JvmStatic
    fun create(
        source: Source,
        dispatcher: CoroutineDispatcher,
        createdFromFactory: Int
    ): Store {
        // The createdFromFactory argument is ignored.
        return DispatchedStore(
            source,
            dispatcher
        )
    }
}
