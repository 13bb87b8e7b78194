/*
 * Download callback: repeated progress updates, then either the finished file or failure.
 */
package com.app.yeye.iml

import java.io.File

/**
 * 文件下载
 */
interface OnDownloadListener {
    fun onSuccess(file: File)     //下载成功

    fun onProgress(progress: Int)       //进度

    fun onFail()        //下载失败
}
