package xq

import java.io.File

/**
 * Where the content's files are kept. Issue 4 writes the store of the downloaded archives that
 * implements it.
 */
interface FileStore {
    fun directory(): File
}
