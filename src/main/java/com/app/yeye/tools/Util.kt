/*
 * Both writeFile overloads go through append, which opens the log file for each call and closes it
 * again.
 */
package com.app.yeye.tools

import android.content.Context
import java.io.File
import java.io.FileWriter

/**
 * Video compression log: appends lines to compress_log.txt in the external cache dir (the internal
 * cache dir when there is none). Writing never throws.
 */
object Util {

    private const val LOG_FILE_NAME = "compress_log.txt"

    @JvmStatic
    fun writeFile(context: Context, text: String) {
        append(context, text + "\n")
    }

    /**
     * Appends a separator line.
     */
    @JvmStatic
    fun writeFile(context: Context) {
        append(context, "----------------------------------------\n")
    }

    private fun append(context: Context, text: String) {
        try {
            // externalCacheDir is null when shared storage is unavailable, hence the fallback to
            // cacheDir.
            val dir = context.externalCacheDir ?: context.cacheDir
            // true opens the file in append mode, and use closes the writer even when write
            // throws.
            FileWriter(File(dir, LOG_FILE_NAME), true).use { it.write(text) }
        } catch (e: Exception) {
            // Any failure, such as a missing directory, is printed and dropped.
            e.printStackTrace()
        }
    }
}
