/*
 * Queues a file download with the system DownloadManager and shows a long toast once it is queued.
 * The class is itself a two-argument function so it can run as a coroutine body; invoke ignores
 * the scope and continuation and calls invokeSuspend, which builds the request, names the file
 * from the URL and MIME type, and enqueues it.
 */
package app.viewmodel

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.webkit.MimeTypeMap
import android.widget.Toast
import com.leap.breyerfest.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class FileDownloadCoroutine(
    private val url: String,
    private val mimeType: String,
    private val viewModel: WebViewViewModel,
    private val context: Context?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /** Run as a launched coroutine's body: the download is enqueued at once. */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = invokeSuspend()

    fun invokeSuspend(): Unit {
        val request = DownloadManager.Request(Uri.parse(url)).apply {
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setMimeType(mimeType)

            val filenameSplit = url.split("/")
            // A MIME type with no known extension gives an empty extension, and every name ends
            // with the empty string, so the last URL segment is then kept unchanged.
            var extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType) ?: ""

            // For example, a URL ending in /report with application/pdf saves as report.pdf, while
            // one ending in /report.pdf keeps its name.
            val filename = filenameSplit.last().let {
                if (it.endsWith(extension))
                    it
                else
                    "$it.$extension"
            }

            setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                filename
            )
            allowScanningByMediaScanner()
        }

        val downloadManager =
            viewModel.context.getSystemService(
                DownloadManager::class.java
            )
        downloadManager?.enqueue(request)
        context?.let { context ->
            Toast.makeText(
                context,
                context.resources.getString(R.string.downloading_file),
                Toast.LENGTH_LONG
            ).show()
        }
    }


}
