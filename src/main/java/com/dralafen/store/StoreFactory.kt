package com.dralafen.store

import com.dralafen.data.Source
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Creates a [Store] for a given [Source].
 *
 * The store always runs on [StoreDispatchers.defaultDispatcher]; the [dispatcher] argument is not used.
 **/
object StoreFactory {
    @JvmStatic
    fun create(
        source: Source,
        dispatcher: CoroutineDispatcher,
        createdFromFactory: Int
    ): Store {
        // The createdFromFactory argument is ignored as well, so callers cannot choose the
        // dispatcher here.
        return DispatchedStore(
            source,
            StoreDispatchers.defaultDispatcher()
        )
    }
}
