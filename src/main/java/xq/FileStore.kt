package xq

import java.io.File

/**
 * Where the content's files are kept: the directory of the content storage
 * (`contentstorage.ContentStorage`: the downloaded archives, the opened ones and the history).
 */
interface FileStore {
    fun directory(): File
}
