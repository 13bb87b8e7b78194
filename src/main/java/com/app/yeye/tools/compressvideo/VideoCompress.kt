// Stand-in, not a transcoder: compressVideoLow copies srcPath to destPath unchanged. A real
// low-bitrate encoder would outgrow its one caller (PostActivity).
package com.app.yeye.tools.compressvideo

import android.os.Handler
import android.os.Looper
import java.io.File

/**
 * 视频压缩. Work runs on a background thread; every callback is delivered on the main thread, and
 * any error becomes onFail.
 */
object VideoCompress {

    /**
     * Callbacks arrive as onStart, then either onProgress(100f) followed by onSuccess, or onFail.
     */
    interface CompressListener {
        fun onStart()

        fun onSuccess()

        fun onFail()

        fun onProgress(percent: Float)
    }

    @JvmStatic
    fun compressVideoLow(srcPath: String, destPath: String, listener: CompressListener) {
        // Each call creates its own main-looper Handler. Posts from both threads land on the same
        // main queue.
        val handler = Handler(Looper.getMainLooper())
        // Posted before the thread is even created, so onStart always runs before onSuccess or
        // onFail.
        handler.post { listener.onStart() }
        Thread {
            try {
                // copyTo with overwrite true replaces an existing destPath and creates missing
                // parent directories. A missing srcPath throws NoSuchFileException.
                File(srcPath).copyTo(File(destPath), true)
                handler.post {
                    // Both callbacks run in one message, so no other main-thread work runs between
                    // them.
                    listener.onProgress(100f)
                    listener.onSuccess()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Only Exception is caught, and the listener learns nothing of the cause beyond
                // onFail.
                handler.post { listener.onFail() }
            }
        }.start()
    }
}
