/*
 * Gives each filename one ReentrantLock, shared by all managers in the process. When asked, it
 * also gives a FileLock on the filename plus ".lck".
 */
package app.lock

import java.util.concurrent.locks.ReentrantLock

public class FileLockManager public constructor(
    filename: String,
    useInterProcessLock: Boolean,
) {
    private companion object {
        private val locksByFile: MutableMap<String, ReentrantLock> = mutableMapOf()
    }

    public val fileLock: FileLock?
    public val threadLock: ReentrantLock

    init {
        // The map is not thread-safe, so lookups are serialized on the companion.
        synchronized(Companion) {
            // The same filename always maps to the same lock, and entries are never removed.
            threadLock = locksByFile.getOrPut(filename) { ReentrantLock() }
        }

        fileLock = if (useInterProcessLock) {
            // For example, "data.db" gives "data.db.lck".
            FileLock().apply { path = "$filename.lck" }
        } else {
            null
        }
    }
}
