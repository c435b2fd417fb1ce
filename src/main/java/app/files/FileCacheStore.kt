/*
 * Cache store under the default cache name, also usable as a cache file source.
 */
package app.files

import android.content.Context
import cachefiles.CacheFileSource
import repository.CacheRepository
import java.io.File

class FileCacheStore(
    private val context: Context,
    repository: CacheRepository
) : CacheStore(repository), CacheFileSource {

    override val cacheName = defaultCacheName

    /**
     * Writes through the superclass to getCacheFile(context), whatever file is passed in.
     */
    override suspend fun writeFile(file: File) = super.writeFile(getCacheFile(context))
}
