/*
 * Binds the generic CacheBase to WidgetCollectionConfiguration, passing its store, coroutine
 * scope, serializer and storage key straight through and adding no members.
 */
package com.allevan.lorroren.widgets

import cache.CacheBase
import kotlinx.serialization.KSerializer
import storage.CacheStore
import kotlinx.coroutines.CoroutineScope

class WidgetCollectionConfigurationCache(
    cache: CacheStore,
    dispatchers: CoroutineScope,
    serializer: KSerializer<WidgetCollectionConfiguration>,
    storageKey: String
) : CacheBase<WidgetCollectionConfiguration>(
    cache, dispatchers, serializer, storageKey
)
