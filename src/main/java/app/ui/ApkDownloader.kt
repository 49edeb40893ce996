/*
 * Downloads a file by HTTP GET into the shared Downloads folder under a fixed name, then calls
 * installApk on the main thread. The blocking reads and writes run on whatever dispatcher calls
 * download; only progress updates and the install step switch to Dispatchers.Main, so callers run
 * it on an IO dispatcher, as UpdateResultHandler does.
 */
package app.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Environment
import android.widget.TextView
import com.google.android.material.progressindicator.LinearProgressIndicator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

class ApkDownloader(
    private val activity: Activity,
    private val dialog: Dialog,
    private val context: Context,
    private val statusText: TextView,
    private val progressBar: LinearProgressIndicator,
    private val url: String
) {
    /**
     * Returns true only after the whole body is written and installApk has been called. Any
     * exception along the way is printed and becomes false, whether it is a MalformedURLException,
     * another IOException or anything else.
     */
    suspend fun download(): Boolean {
        return try {
            val sUrl = URL(url).openConnection() as HttpURLConnection
            sUrl.requestMethod = "GET"
            sUrl.doOutput = false
            sUrl.connect()
            val download =
                Environment.getExternalStorageDirectory().toString() + "/" + Environment.DIRECTORY_DOWNLOADS + "/"
            val downloadDir = File(download)
            downloadDir.mkdirs()
            val destinationFile = File(downloadDir, "gamax.apk")
            if (destinationFile.exists()) {
                destinationFile.delete()
            }
            try {
            FileOutputStream(destinationFile).use { os ->
            sUrl.inputStream.use { inputStream ->
            val totalSize: Int = sUrl.contentLength
            var totalBytesRead = 0
            val buffer = ByteArray(1024)
            var bytesRead: Int
            while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                os.write(buffer, 0, bytesRead)
                totalBytesRead += bytesRead
                // Progress is only shown when the server reports a length
                if (totalSize > 0) {
                    // The count is widened to Long so that bytes times 100 cannot overflow Int.
                    // For example, 512,000 of 2,048,000 bytes gives 51,200,000 / 2,048,000 = 25.
                    val progress: Int = (totalBytesRead.toLong() * 100 / totalSize).toInt()
                    // This runs once per read chunk of up to 1024 bytes, so a download of known
                    // length switches to the main thread for every chunk.
                    withContext(Dispatchers.Main) {
                        progressBar.progress = progress
                        statusText.text = "$progress %"
                    }
                }
            }
            }
            }
            } finally {
                // The connection is released in finally, so it closes even when reading or writing
                // throws. The exception still reaches the outer catches.
                sUrl.disconnect()
            }
            withContext(Dispatchers.Main) {
                installApk(context, activity, download, dialog)
            }
            true
        } catch (e: MalformedURLException) {
            e.printStackTrace()
            false
        } catch (e: IOException) {
            e.printStackTrace()
            false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
