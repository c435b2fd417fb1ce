/*
 * Two suspending file operations, each returning an untyped, nullable result.
 */
package app.bindings6

import java.io.File

interface EventDataProcessor {
    suspend fun open(zipFile: File): Any?
    suspend fun replace(oldFile: File, fileNew: File): Any?
}
