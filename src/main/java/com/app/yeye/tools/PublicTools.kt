/*
 * Groups unrelated helpers behind one lazily created singleton, reached through PublicTools.tools,
 * that other code calls one method at a time. The areas are phone and input checks, date and
 * number formatting, request header and paging maps built from SPUtils values and device data,
 * bitmap capture, scaling and compression, QR code drawing, storage paths, clipboard, toasts and
 * APK installation. The only state kept between calls is two date formatters, which are created on
 * first use and then reused. createImageFile calls initSDPATH_CACHE through the singleton. getMap
 * calls the no-argument getDeviceId and getLocalIpV4Address.
 */
package com.app.yeye.tools

import android.animation.ValueAnimator
import android.annotation.TargetApi
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.telephony.TelephonyManager
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.core.os.EnvironmentCompat
import com.alibaba.fastjson.JSONObject
import com.app.yeye.iml.MyParams
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.jeremyliao.liveeventbus.utils.AppUtils
import com.calvato.mylibrary.tools.SPUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.math.BigDecimal
import java.net.Inet4Address
import java.net.HttpURLConnection
import java.net.NetworkInterface
import java.net.SocketException
import java.net.URL
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Hashtable
import java.util.Locale
import java.util.UUID
import java.util.regex.Pattern

/**
 * The constructor is private, so the only instance is the one built by the companion's lazy tools
 * property.
 */
class PublicTools private constructor() {

    /**
     * Created by the first formatDateTime call and reused by every later call on the shared
     * instance. mDateFormatAll below works the same way for formatDateTimeAll.
     */
    private var mDateFormat: SimpleDateFormat? = null
    private var mDateFormatAll: SimpleDateFormat? = null

    /**
     * Reads the size from the file's channel, and the use block closes the stream. Returns 0 when
     * the file does not exist or opening it throws IOException.
     */
    fun getFileSize(file: File): Long// 取得文件大小
    {
        var size = 0.toLong()
        if (file.exists()) {
            try {
                FileInputStream(file).use { fis -> size = fis.channel.size() }
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
        return size
    }

    /**
     * 手机号验证
     *
     * @param  mobiles
     * @return 验证通过返回true
     */
    fun isMobileNO(mobiles: String): Boolean {
        if (TextUtils.isEmpty(mobiles)) 
            return false
        // The whole string must match. That means 11 digits starting with 1, with a second digit
        // of 3, 4, 5, 7, 8 or 9. For example, "13800000000" passes, but an 11-digit number whose
        // second digit is 6 fails here while isTelPhoneNumber accepts it.
        val p = "[1][345789]\\d{9}".toRegex()
        return p.matches(mobiles)
    }

    /**
     * Returns only the path of the public Downloads directory. The directory is not created or
     * checked.
     */
    fun getOutPut():String{
        return Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOWNLOADS).absolutePath
    }
    /**
     * API used to compatible with android N
     * 兼容android N 获取当前语言环境的方法
     * @param context
     * @return
     */
    fun getLocale(context: Context): Locale {
        val resources = context.resources
        val configuration = resources.configuration
        // From API 24 the configuration holds a locale list and the first entry is used. Older
        // versions only have the single deprecated locale field.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            getSystemLocale(configuration)
        } else {
            getSystemLocaleLegacy(configuration)
        }
    }

    @Suppress("DEPRECATION")
    fun getSystemLocaleLegacy(config: Configuration): Locale {
        return config.locale
    }

    @TargetApi(Build.VERSION_CODES.N)
    fun getSystemLocale(config: Configuration): Locale {
        return config.locales.get(0)
    }


    /**
     * Takes the sync frame closest to time 0 and then resizes it according to kind. Any
     * data-source or decoding RuntimeException is printed and the method returns null. A kind
     * other than MINI_KIND or MICRO_KIND returns the frame at its full size.
     */
    fun createVideoThumbnail(filePath: String, kind: Int): Bitmap? {
        var bitmap: Bitmap? = null
        val retriever = MediaMetadataRetriever()
        var width = -1
        var height = -1
        try {
            if (filePath.startsWith("http://")
                || filePath.startsWith("https://")
                || filePath.startsWith("widevine://")
            ) {
                // Remote schemes go through the overload that takes a header map. Here it is
                // passed an empty map.
                val header = Hashtable<String, String>()
                retriever.setDataSource(filePath, header)
            } else {
                retriever.setDataSource(filePath)
            }
            bitmap = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
        } catch (ex: IllegalArgumentException) {
            ex.printStackTrace()
        } catch (ex: RuntimeException) {
            ex.printStackTrace()
        } finally {
            try {
                // Runs in finally, so the retriever is released even when setDataSource or
                // getFrameAtTime threw.
                retriever.release()
            } catch (ex: RuntimeException) {
                ex.printStackTrace()
            }

        }
        if (bitmap == null) return null
        if (kind == MediaStore.Images.Thumbnails.MINI_KIND) {
            width = bitmap.width
            height = bitmap.height
            val max = Math.max(width, height)
            if (max > 512) {
                // Scales so the longer side becomes 512 while keeping the aspect ratio. For
                // example, 1920x1080 gives scale 0.2667 and a 512x288 bitmap. Frames with both
                // sides at most 512 are left as they are.
                val scale = 512f / max
                val w = Math.round(scale * width)
                val h = Math.round(scale * height)
                bitmap = Bitmap.createScaledBitmap(bitmap, w, h, true)
            }
        } else if (kind == MediaStore.Images.Thumbnails.MICRO_KIND) {
            // Center-crops and scales to 96x96. OPTIONS_RECYCLE_INPUT recycles the full frame, so
            // only the returned bitmap is usable.
            bitmap = ThumbnailUtils.extractThumbnail(
                bitmap,
                96,
                96,
                ThumbnailUtils.OPTIONS_RECYCLE_INPUT
            )
        }
        return bitmap
    }


    fun isLogin(context: Context): Boolean {
        // Reads the token stored under MyParams.AUTHORIZATION with default "", and the cast
        // assumes a String was stored. Any non-empty token counts as logged in; its value is not
        // checked.
        val token = SPUtils.spUtils.get(context, MyParams.AUTHORIZATION, "") as String
        if (TextUtils.isEmpty(token) || token.length == 0) {
            return false
        }
        return true

    }

    fun carryBundleToActivity(context: Context ,cls:Class<*>,data:Serializable){
        val bundle=Bundle()
        // The target activity must read the extra back with the same MyParams.PARAMS key.
        bundle.putSerializable(MyParams.PARAMS,data)
        val intent = Intent(context, cls)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    /**
     * Returns null when external storage is not mounted. The app-specific external cache dir can
     * itself be null, so callers such as createImageFile must handle null.
     */
    fun initSDPATH_CACHE(context: Context): File? {
        var SDPATH_CACHE: File? = null
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            SDPATH_CACHE = context.externalCacheDir

        }
        return SDPATH_CACHE
    }

    fun getScreenWidth(context: Context): Int {
        val outMetrics = DisplayMetrics()
        // context must be an Activity, because the cast throws ClassCastException otherwise. The
        // result is the width of the default display in pixels.
        val wm = (context as Activity).windowManager
        wm!!.defaultDisplay.getMetrics(outMetrics)
        return outMetrics.widthPixels
    }

    /**
     * Removes only a trailing ".0" from Double.toString output. For example, 5.0 gives "5", 5.5
     * stays "5.5" and 5.25 stays "5.25" through the else branch.
     */
    fun couponNumHandler(number:Double):String{
        val text=number.toString()
        val parts=text.split(".")
        if(parts[1].length==1){
            if(parts[1]=="0"){
                return parts[0]
            }else{
                return text
            }
        }else{
            return text
        }

    }



    fun setMarqueeText(tvMarqueeTip: TextView) {
        // The marquee scrolls only while the view is single line and selected. The focus flags are
        // set as well so the view can stay selected.
        tvMarqueeTip.ellipsize = TextUtils.TruncateAt.MARQUEE
        tvMarqueeTip.isSingleLine = true
        tvMarqueeTip.isSelected = true
        tvMarqueeTip.isFocusable = true
        tvMarqueeTip.isFocusableInTouchMode = true
    }
    //*************************************-判断是不是手机号码-*************************************
    fun isTelPhoneNumber(value: String?): Boolean {
        var ispost = false
        // Anything null or not exactly 11 characters returns false before the pattern runs. The
        // pattern allows a second digit from 3 to 9.
        if (value != null && value.length == 11) {
            val phone = "^1[3|4|5|6|7|8|9][0-9]\\d{8}$"
            val p = Pattern.compile(phone)
            val m = p.matcher(value)
            ispost = m.matches()
        }
        return ispost
    }
    //*************************************-颜色渐变-*************************************
    fun changeAlpha(color: Int, fraction: Float): Int {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        val alpha = (Color.alpha(color) * fraction).toInt()
        return Color.argb(alpha, red, green, blue)
    }

    /**
     * Builds a new header map on each call. deviceId comes from the no-argument getDeviceId and
     * ipAddress from getLocalIpV4Address, which returns "" when no address is found. userId is
     * read from SPUtils under MyParams.USER_NO with default "", and the locale is fixed to zh-CN.
     * The remaining keys hold empty placeholders.
     */
    fun getMap(context: Context): HashMap<String, Any> {
        val header: HashMap<String, Any> = hashMapOf()
        header["accessSource"] = "android"
        header["accessSourceType"] = "android"
        header["deviceId"] = getDeviceId() ?: ""
        header["ipAddress"] =getLocalIpV4Address() ?: ""
        header["lbs"] = ""
        header["localDateTimeText"] = ""
        header["locale"] = "zh-CN"
        val  userNo = SPUtils.spUtils.get(context, MyParams.USER_NO, "") as String
        header["userId"] = userNo
        header["userReferenceNumber"] = ""
        return header
    }
    /**
     * Returns a new map each call, so callers may change pageNum and other values without
     * affecting other requests. The defaults ask for page 1 with 10 items and a total count.
     */
    fun getPageMap():HashMap<String,Any>{
        val page: HashMap<String, Any> = hashMapOf()
        page["count"] = 0
        page["pageSize"] = 10
        page["pageNum"] = 1
        page["orderBy"] = ""
        page["returnCount"] = true
        page["offset"] = 0
        page["limit"] = 0
        return page
    }

    fun strNorToSmaller(str:String,start:Int,end:Int):SpannableString{
        val ss = SpannableString(str)
        val sizeSpan = RelativeSizeSpan(0.8f)
        // Shrinks the characters from start up to end to 80% of the normal size. start and end
        // must lie within the string with start <= end, otherwise setSpan throws.
        // Exclusive-exclusive means text later inserted at either edge does not get the smaller
        // size.
        ss.setSpan(sizeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return ss
    }

    fun getLocalIpV4Address(): String {
        try {
            // The return inside the inlined forEach leaves the whole function with the first IPv4
            // address that is neither loopback nor link-local, in enumeration order. "" is
            // returned when there is none or on SocketException.
            Collections.list(NetworkInterface.getNetworkInterfaces()).forEach { ni ->
                Collections.list(ni.inetAddresses)
                    .filter { it is Inet4Address && !it.isLoopbackAddress && !it.isLinkLocalAddress }
                    .forEach { return it.hostAddress }
            }
        } catch (ex: SocketException) {
            // A SocketException while listing interfaces is logged and the method falls through to
            // return "".
            Log.e("localip", ex.toString())
        }
        return ""
    }
    /**
     * The result is deterministic for a device, not random. The most-significant half hashes a
     * short string made of a fixed prefix and the last digits of the BOARD and BRAND name lengths;
     * for example, lengths 12 and 7 append "27". The least-significant half hashes Build.SERIAL,
     * read by reflection.
     */
    fun getDeviceId(): String? {
        //由设备信息拼凑的摘要
        val m_szDevIDShort = ("35"
                + Build.BOARD.length % 10 + Build.BRAND.length % 10)
        var serial = ""
        return try {
            serial = Build::class.java.getField("SERIAL")[null].toString()
            UUID(m_szDevIDShort.hashCode().toLong(), serial.hashCode().toLong()).toString()
        } catch (exception: Exception) {
            // If reading SERIAL by reflection throws, a fixed string is hashed in its place. Every
            // device that lands here with the same first half then gets the same id.
            serial = "serial" //上述获取serial的方法调用可能会抛出异常
            UUID(m_szDevIDShort.hashCode().toLong(), serial.hashCode().toLong()).toString()
        }
    }
    /**
     * Reads the telephony device id. Any exception, such as a missing phone-state permission, is
     * printed and "" is returned.
     */
    fun getDeviceId(context: Context): String {
        try {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            return tm.deviceId // Requires READ_PHONE_STATE
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }
    /**
     * 格式化日期来显示，格式为 MM-dd HH:mm，时间为0时返回空字符串
     * @param time 要格式化的日期毫秒数
     * @return 返回格式化的当前本地时间
     */
    fun formatDateTime(time: Long): String {
        if (null == mDateFormat) {
            mDateFormat = SimpleDateFormat("MM-dd HH:mm")
        }
        var timeRet: String
        if (0L == time) {
            timeRet = ""
        } else {
            timeRet = mDateFormat!!.format(Date(time))
        }
        return timeRet

    }

    /**
     * Same 0-to-"" rule as formatDateTime, but the output is a two-digit year, month and day.
     */
    fun formatDateTimeAll(time: Long): String {
        if (null == mDateFormatAll) {
            mDateFormatAll = SimpleDateFormat("yy-MM-dd")
        }
        var timeRet: String
        if (0L == time) {
            timeRet = ""
        } else {
            timeRet = mDateFormatAll!!.format(Date(time))
        }
        return timeRet
    }

    fun toastCenterSpin(contet: Context, str: String) {
        // The toast is created with null text and the string is set afterwards. It is then
        // centered with no offset.
        val toast = Toast.makeText(contet, null, Toast.LENGTH_SHORT)
        toast.setText(str)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    fun geYearMonthDayTime(): String {
        val now = Date(System.currentTimeMillis())
        // Formats the current time as a four-digit year and two-digit month joined by "-", in the
        // default time zone.
        val formatter = SimpleDateFormat("yyyy-MM")
        return "" + formatter.format(now)
    }


    fun isNetworkAvailable(context: Context): Boolean {
        val mgr =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (mgr != null) {
            val info = mgr.activeNetworkInfo
            // Returns true only when there is an active network, it reports connected, and its
            // state is CONNECTED. All other cases return false.
            if (info != null && info.isConnected) {
                return (info.state == NetworkInfo.State.CONNECTED)
            }
        }
        return false
    }

    fun isjson(string: String): Boolean {
        try {
            // Returns true only when fastjson parses the text as a JSONObject without throwing.
            // Parse failures are printed and return false.
            JSONObject.parseObject(string)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }

    }

    fun getSysTime(): String {
        val now = Date(System.currentTimeMillis())
        // Formats the current time with Chinese year, month and day markers followed by
        // hour:minute:second.
        val formatter = SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss")
        return "" + formatter.format(now)
    }

    fun getUUID(): String {
        val hyphen = "-".toRegex()
        // A random UUID without its hyphens, so 32 hex characters.
        return UUID.randomUUID().toString().trim().replace(hyphen, "")
    }



    /**
     * MD5的算法在RFC1321 中定义
     *
     * @param plaintext
     * @return 传入的字符串的MD5加密后小写字符串
     */
    fun encrypt(plaintext: String):String?{
        // Converts the 16-byte MD5 digest to 32 lowercase hex characters by mapping each nibble
        // through this table.
        val hexDigits = charArrayOf('0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')
        try {
            val btInput = plaintext.toByteArray(Charsets.UTF_8)
            //获取MD5摘要算法的 MessageDigest对象
            val mdInst = MessageDigest.getInstance("MD5")
            //使用指定的字节更新摘要
            mdInst.update(btInput)
            //获取密文
            val md = mdInst.digest()
            //把密文转换成十六进制的字符串形式
            val j = md.size
            val str = CharArray(j * 2)
            var k = 0
            for (i in 0 until j) {
                val byte0 = md[i]  //获取满足条件的字节
                // Masking with 0xf after ushr drops the sign-extended bits. For example, byte -1
                // (0xFF) gives index 15 for both nibbles and so "ff".
                str[k++] = hexDigits[(byte0.toInt() ushr 4) and 0xf] //获取高四位数字，并转成16进制字符
                str[k++] = hexDigits[byte0.toInt() and 0xf]           //获取低四位数字，并转成16进制字符
            }
            return String(str)
        } catch (e: Exception) {
            // Returns null if MessageDigest has no MD5 or anything else in the conversion throws.
            return null
        }
    }

    /**
     * * SD卡路径
     * @return
     */
    fun getDir(): File {

        // Uses a "jxih" folder under the external storage root and creates it when it is missing.
        // The result of mkdirs is ignored, so the returned File is not guaranteed to exist.
        val sdDir = Environment.getExternalStorageDirectory()//获取跟目录
        val path=sdDir.absolutePath
        val file= File(path,"jxih")
        if(!file.exists()){
            file.mkdirs()
        }

        return file
    }

    /**
     * 判断sd卡是否存在
     * @return true存在
     */
    fun isSdCardExist(): Boolean {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
    }

    /**
     * 获取SD 的根目录
     * @return
     */
    fun getSdCardPath(): String {
        // When storage is not mounted, a fixed Chinese placeholder text is returned instead of a
        // path. Callers must check isSdCardExist before using the result as a directory.
        var sdDir = "不适用"
        val sdCardExist = isSdCardExist()
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory().absolutePath//获取跟目录
        }
        return sdDir
    }
    /**
     * 格式化日期
     * @type 默认为1,例：yyyy-MM-dd , 为其它例：yyyy-MM
     * @param date
     * @return
     */
    fun getTimes(date: Date, type: Int?=1): String {//可根据需要自行截取数据显示
        // type 1 gives year-month-day. Any other value, including null, gives year-month. A call
        // with only a date resolves to the one-parameter overload below, so this version runs only
        // when type is passed explicitly.
        val tm = when(type){
            1->{
                SimpleDateFormat("yyyy-MM-dd")
            }
            else ->{
                SimpleDateFormat("yyyy-MM")
            }
        }
        return tm.format(date)
    }
    /**
     * 格式化日期和时间
     * @param date
     * @return
     */
    fun getTimes(date: Date): String {//可根据需要自行截取数据显示
        // Formats the full date and time to seconds in the default time zone.
        val tm:SimpleDateFormat= SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return tm.format(date)
    }

    fun getStrTimeStamp(date:String):String{
        val sdf=SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // Parses "yyyy-MM-dd HH:mm:ss" in the default time zone and returns epoch milliseconds as
        // text. A ParseException from a malformed string is not caught and propagates to the
        // caller.
        val d=sdf.parse(date)
        val stp= d.time
        return ""+stp
    }

    fun LongToStringTimes(date : Long):String{
        val tf=SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // Formats epoch milliseconds in the default time zone; stampToDate produces the same
        // output.
        return tf.format(Date(date))
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    fun  dp2px(context: Context, dpValue:Float):Float {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest whole pixel for non-negative input.
        // For example, 10.2 dp at density 3 gives 30.6 + 0.5 = 31.1, which becomes 31. The result
        // is returned as a Float.
        return (dpValue * scale + 0.5f).toInt().toFloat()
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    fun  px2dp( context:Context, pxValue:Float):Float {
        val  scale = context.resources.displayMetrics.density
        // Uses the same rounding in the other direction. For example, 100 px at density 2.75 gives
        // 36.36 + 0.5, which becomes 36.
        return (pxValue / scale + 0.5f).toInt().toFloat()
    }


    /**
     * 创建图片文件,用于保存拍照后的照片
     *
     * @param context 上下文对象
     * @return 图片文件
     */
    fun createImageFile(context: Context): File? {
        // The timestamp becomes the temp-file prefix. createTempFile appends its own unique part
        // and ".png".
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // Goes through the shared singleton, which is the same instance as this, to get the
        // external cache dir. A null dir skips file creation and returns null.
        val SDPATH_CACHE = tools.initSDPATH_CACHE(context)
        if (SDPATH_CACHE != null) {
            // Throws IOException when the file cannot be created, and this method does not catch
            // it.
            val tempFile = File.createTempFile(timeStamp, ".png", SDPATH_CACHE)
            val state = EnvironmentCompat.getStorageState(tempFile)
            // The file is returned only when its storage is reported as mounted, otherwise null.
            return if (Environment.MEDIA_MOUNTED == state) {
                tempFile
            } else {
                null
            }
        }
        return null

    }
    fun createImageUri(context: Context): Uri? {
        val status=Environment.getExternalStorageState()
        return if (status == Environment.MEDIA_MOUNTED) {
            // Inserts an empty image row into MediaStore and returns its new content Uri, or null
            // if the insert fails. It uses the external collection when storage is mounted and the
            // internal one otherwise.
            context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues())
        } else {
            context.contentResolver.insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, ContentValues())
        }
    }
    /**
     * 判断数组中的数是不是连续的
     *
     * @param numbers
     * @return
     */
    fun IsContinous(numbers: IntArray): Boolean {
        // Zeros are skipped when finding min and max. The array counts as continuous when max -
        // min <= size - 1. For example, [1,0,3,4,5] gives 5 - 1 = 4 <= 4, which is true, while
        // [1,2,7] gives 6 > 2, which is false. Duplicates are not checked. An all-zero array gives
        // 0 and returns true, and an empty array compares 0 <= -1 and returns false.
        val length = numbers.size
        var max = -1
        var min = -1
        for (i in 0 until length) {
            if (numbers[i] != 0) {
                if (min > numbers[i] || min == -1) {
                    min = numbers[i]
                }
                if (max < numbers[i] || max == -1) {
                    max = numbers[i]
                }
            }
        }
        return if (max - min <= length - 1) {
            true
        } else {
            false
        }
    }
    /**
     * 判断判断字符串是不是递增或者递减顺序排列
     *
     * @param numOrStr
     * @return
     */
    fun isOrderNumeric(numOrStr: String): Boolean {
        // First checks that each digit is one more than the previous one, and if that fails, that
        // each is one less. For example, "1234" and "4321" pass, while "1243" and "890" fail.
        // Strings of length 0 or 1 return true. A non-digit character makes parseInt throw
        // NumberFormatException.
        var flag = true
        for (i in 0 until numOrStr.length) {
            if (i > 0 && Integer.parseInt(numOrStr[i].toString() + "") != Integer.parseInt(numOrStr[i - 1].toString() + "") + 1) {
                flag = false
                break
            }
        }
        if (!flag) {
            flag = true
            for (i in 0 until numOrStr.length) {
                if (i > 0 && Integer.parseInt(numOrStr[i].toString() + "") != Integer.parseInt(numOrStr[i - 1].toString() + "") - 1) {
                    flag = false
                    break
                }
            }
        }
        return flag
    }

    /**
     * 验证数组是否重复
     *
     * @param array
     * @return
     */
    fun cheakIsRepeat(array: IntArray): Boolean {
        // Duplicates collapse in the set, so a size smaller than the array means a value repeats.
        // For example, [1,2,2] gives set size 2 against 3, so the result is true.
        val set = HashSet<Int>()
        for (i in array) {
            set.add(i)
        }
        return set.size != array.size
    }
    fun numAdd(numStr1:String,numStr2:String):Double{

        var bigNum1 = BigDecimal(numStr1)

        var bigNum2 = BigDecimal(numStr2)
        // 加法运算
        return bigNum1.add(bigNum2).toDouble()
    }

    fun numSub(numStr1:String,numStr2:String):Double{
        var bigNum1 = BigDecimal(numStr1)

        var bigNum2 = BigDecimal(numStr2)
        // 减法运算
        return bigNum1.subtract(bigNum2).toDouble()
    }

    fun numMul(numStr1:String,numStr2:String):Double{
        var bigNum1 = BigDecimal(numStr1)

        var bigNum2 = BigDecimal(numStr2)
        // 乘法运算
        return bigNum1.multiply(bigNum2).toDouble()
    }

    fun numDiv(numStr1:String,numStr2:String,scale:Int=2):Double{
        var bigNum1 = BigDecimal(numStr1)

        var bigNum2 = BigDecimal(numStr2)
        // 除法运算
        return bigNum1.divide(bigNum2, scale, BigDecimal.ROUND_HALF_UP).toDouble()
    }

    /**
     * 创建二维码
     */
    fun Create2DCode(str:String?): Bitmap? {   //生成二维码图片的格式，使用ARGB_8888
        try {
            // ZXing returns a bit matrix of at least the requested 240x240, and the bitmap takes
            // the matrix's real size.
            var matrix=MultiFormatWriter().encode(str,
                BarcodeFormat.QR_CODE, 240, 240)
            var width=matrix.width
            var height=matrix.height
            val pixels = IntArray(width*height)
            //按照二维码的算法，逐个生成二维码的图片，

            for (y in 0 until height) {
                for (x in 0 until width) {
                    if (matrix.get(x, y)) {
                        // Set modules become opaque black (0xFF000000 in ARGB). Unset entries stay
                        // 0, which is fully transparent. Pixels are stored row by row at index y *
                        // width + x.
                        pixels[y * width + x] = -0x1000000
                    }
                }
            }


            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)//定义一个bitmap并赋值
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
            return bitmap
        } catch (e: WriterException) {
            e.printStackTrace()
        }


        return null
    }

    fun createBitmapFromView(view: View): Bitmap {
        // The view must already be laid out, because a width or height of 0 makes createBitmap
        // throw. RGB_565 has no alpha channel, so transparent areas come out black.
        var bitmap= Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
        var canvas=Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    /**
     * 方法作用--视图转成Bitmap
     */
    fun createBitmapFromViewTwo( view: View):Bitmap? {
        view.isDrawingCacheEnabled = true
        view.drawingCacheQuality= View.DRAWING_CACHE_QUALITY_HIGH
        // The cache can be null, for example when the view has no size, and then the method
        // returns null.
        var cache = view.drawingCache//获取缓存数据
        var bitmap:Bitmap?=null
        if (cache != null && !cache.isRecycled()) {
            // The cache is copied before it is destroyed below, because the copy is all that
            // survives destroyDrawingCache.
            bitmap = Bitmap.createBitmap(cache)
        }
        //销毁视图缓存数据
        view.destroyDrawingCache()
        view.setDrawingCacheEnabled(false)

        val matrix = Matrix()
        // The copy is scaled by 2 on both axes, so a 300x200 view yields a 600x400 bitmap.
        matrix.postScale(2f, 2f)
        //放大2倍后返回
       return if (bitmap == null) {
            null
        } else Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)

    }


    fun buildTransaction(type:String?):String{
        // Appends the current milliseconds to type, or returns the milliseconds alone when type is
        // null. Two calls within the same millisecond return the same string.
        return if(type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()

    }


    fun bmpToByteArray(bmp:Bitmap, needRecycle:Boolean):ByteArray {
        var output=ByteArrayOutputStream()
        // PNG is lossless, so the quality value does not shrink the output. The bytes are taken
        // before the optional recycle matters to the caller, and afterwards the bitmap is
        // unusable.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        if (needRecycle) {
            bmp.recycle()
        }
        var result=output.toByteArray()
        try {
            output.close()
        } catch (e:Exception) {
            e.printStackTrace()
        }

        return result
    }

    fun bmpToByteArray( bitmap:Bitmap, maxkb:Int):ByteArray {
        val output = ByteArrayOutputStream()
        //质量压缩方法，这里100表示不压缩，把压缩后的数据存放到output中
        var quality = 100
        // The first pass uses full quality. The bitmap is recycled at the end in every case, so
        // callers must not use it after this call.
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output)
        var length = output.toByteArray().size
        // Lowers the JPEG quality in steps of 10 until the bytes fit in maxkb kilobytes.
        while (length > maxkb * 1024 && quality > 10) {
            output.reset()
            quality -= 10
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output)
            // For example, with maxkb 100 the limit is 102400 bytes. The loop stops at quality 10
            // even if the data is still larger than that.
            length = output.toByteArray().size
        }
        bitmap.recycle()
        return output.toByteArray()
    }

    /**
     * 微信方法压缩图片
     * @param bmp
     * @param needRecycle
     * @return
     */
    fun wxBmpToByteArray(bmp:Bitmap, needRecycle:Boolean):ByteArray {
        // Performs exactly the same steps as the PNG overload of bmpToByteArray.
        var output=ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        if (needRecycle) {
            bmp.recycle()
        }
        var result=output.toByteArray()
        try {
            output.close()
        } catch (e:Exception) {
            e.printStackTrace()
        }

        return result
    }

    fun GetImageInputStream(imageurl:String?):Bitmap? {
        var url:URL ?= null
        var connection:HttpURLConnection?=null
        var  inputStream: InputStream ?=null
        var bitmap:Bitmap ?=null
        try {
            url= URL(imageurl)
            connection= url.openConnection() as HttpURLConnection
            // Only the connect timeout is set to 6 seconds; the read timeout stays at its default.
            connection.connectTimeout=6000 //超时设置
            connection.doInput=true
            connection.useCaches=false //设置不使用缓存
            inputStream=connection.inputStream
            var bitmapOptions= BitmapFactory.Options()
            //数值越高，图片像素越低
            bitmapOptions.inSampleSize=2
            bitmapOptions.inJustDecodeBounds=false
            bitmap=BitmapFactory.decodeStream(inputStream,null,bitmapOptions)
            inputStream?.close()
        } catch (e:Exception) {
            // Any failure, including a URL that is not HTTP, which fails the cast, is printed and
            // leaves bitmap null.
            e.printStackTrace()
        } finally {
            connection?.disconnect()
        }

        return bitmap
    }


    fun Date2TimeStamp(dateStr:String?, format:String?):String {
        try {
            var sdf=SimpleDateFormat(format)
            // Returns epoch seconds, not milliseconds, as text, and "" on any parse failure. The
            // single-argument overload below returns milliseconds, so the two overloads are not
            // interchangeable.
            return ((sdf.parse(dateStr).time) / 1000).toString()
        } catch (e:Exception) {
            e.printStackTrace()
        }

        return ""
    }

    fun Date2TimeStamp(dateStr:String):  Long {
        var sdf=SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // Returns epoch milliseconds. A ParseException propagates to the caller.
        return (sdf.parse(dateStr).time)
    }

    /**
     * 时间戳转换
     */
    fun stampToDate(time:Long):String {
        var tm=SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return tm.format(Date(time))
    }



    fun copyTxt(context: Context,copyStr:String){
        // If the service is not a ClipboardManager, the as? cast yields null and nothing is
        // copied.
        var cmb:ClipboardManager ?=context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        var clip=ClipData.newPlainText("simple text", copyStr)
        cmb?.setPrimaryClip(clip)
    }

    fun isContainsNum(input:String):Boolean {
        var isDigit=false
        for ( i in 0 until input.length) {
            // Character.isDigit also accepts non-ASCII Unicode digits. The loop stops at the first
            // digit found.
            if (Character.isDigit(input[i])) {
                isDigit = true
                break
            }
        }
        return isDigit
    }

    fun isContainsLetter(input:String?):Boolean {
        var containsLetter=false
        if(!TextUtils.isEmpty(input)){
            // Only ASCII letters count. Null or empty input returns false without running the
            // pattern.
            var matcher=Pattern.compile(".*[a-zA-Z]+.*").matcher(input)
            containsLetter= matcher.matches()
        }
        return containsLetter
    }

    /**
     * bitmap 进行质量压缩
     * @param src
     * @return
     */
    private fun imageZoom(src:Bitmap):Bitmap {
        // Returns the same instance when the JPEG measure is 128 KB or less, and a new scaled
        // bitmap otherwise.
        var bitMap:Bitmap=src
        //判断如果图片大于128K,进行压缩
        var byteArrayOutputStream=ByteArrayOutputStream()
        bitMap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)

        // The bitmap is measured as a quality-100 JPEG. Above 128 KB, each side is divided by
        // sqrt(size/128), so the pixel area shrinks by that ratio. For 512 KB, ratio = 4 and a
        // 1000x800 bitmap becomes 500x400.
        if (byteArrayOutputStream.toByteArray().size / 1024.toDouble() > 128) {
            var ratio=(byteArrayOutputStream.toByteArray().size / 1024.toDouble()) / 128
            var newWidth=bitMap.width/ Math.sqrt(ratio)
            var newHeight=bitMap.height/ Math.sqrt(ratio)
            bitMap = zoomImage(bitMap, newWidth, newHeight)
        }
        return bitMap
    }

    /**
     * bitmap进行等比例压缩
     * @param bgimage
     * @param newWidth
     * @param newHeight
     * @return
     */
    fun zoomImage( bgimage:Bitmap, newWidth:Double, newHeight:Double):Bitmap {
        // 获取这个图片的宽和高
        var width=bgimage.width.toFloat()
        var height=bgimage.height.toFloat()
        // 创建操作图片用的matrix对象
        var matrix=Matrix()
        // 计算宽高缩放率号
        var scaleWidth=newWidth.toFloat() / width
        var scaleHeight=newHeight.toFloat() / height
        // 缩放图片动作
        matrix.postScale(scaleWidth, scaleHeight)
        return Bitmap.createBitmap(bgimage, 0, 0, width.toInt(), height.toInt(), matrix,
            true)
    }




    /**
     * 分辨率转换
     */
    fun dip2px(context: Context, dpValue:Double):Int{
        var scale=context.resources.displayMetrics.density
        // Uses the same +0.5 rounding as dp2px but returns an Int.
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * 7.0不允许直接打开apk
     * @param context
     * @param file
     */
    fun installApk(context: Context,file:File)
    {
        try {
            var intent= Intent(Intent.ACTION_VIEW)
            var uri:Uri
            intent.flags=Intent.FLAG_ACTIVITY_NEW_TASK
            if(android.os.Build.VERSION.SDK_INT>= Build.VERSION_CODES.N) { //判断版本大于等于7.0
                //通过FileProvider创建一个content类型的Uri,进行封装
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // The authority is built from the package name of AppUtils.getApp() plus
                // ".fileProvider". It must match the provider declared in the manifest, or
                // getUriForFile throws.
                uri= FileProvider.getUriForFile(context,AppUtils.getApp().packageName +".fileProvider", file);
            }
        else
            {
            uri= Uri.fromFile(file);
            }
        intent.setDataAndType(uri,"application/vnd.android.package-archive")
        var resInfoList=context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        for ( resolveInfo in resInfoList) {
                var packageName=resolveInfo.activityInfo.packageName
                context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
        context.startActivity(intent)
        // Killing the process right after startActivity means nothing after this line runs and the
        // installer is left in the foreground.
        android.os.Process.killProcess(android.os.Process.myPid())
        }
        catch (e:Exception) {
            e.printStackTrace()
        }

    }

    fun setEditTextInhibitInputSpeChat(etText:EditText) {
        // 只允许输入数字和字母
        val filter = InputFilter { source, start, end, _, _, _ ->
            when {
                // Returning null keeps the typed text and returning "" drops it. Every character
                // from start to end is checked, so a pasted run with any symbol in it is dropped
                // as a whole.
                source.isEmpty() -> {
                    null
                }
                !(start until end).all { Character.isDigit(source[it]) || Character.isLowerCase(source[it]) || Character.isUpperCase(source[it]) } -> {
                    ""
                }
                else -> {
                    null
                }
            }
        }
        // setFilters replaces any filters already on the field, such as a length limit.
        // isLowerCase and isUpperCase also accept non-ASCII cased letters, but reject letters
        // without case such as Chinese characters.
        etText.setFilters(arrayOf<InputFilter>(filter))
    }
    fun setEditTextInhibitInputSpeChats(etText:EditText) {
        // 只允许输入数字和字母
        val filter = InputFilter { source, start, end, _, _, _ ->
            if(source.isNullOrEmpty())
                ""
            else{
                // Uses the same character check as setEditTextInhibitInputSpeChat. The difference
                // is that an empty source is mapped to "" instead of null. This filter also
                // replaces the field's existing filters.
                if(!(start until end).all { Character.isDigit(source[it]) || Character.isLowerCase(source[it]) || Character.isUpperCase(source[it]) }){
                    ""
                }else{
                    null
                }
            }
        }
        etText.setFilters(arrayOf<InputFilter>(filter))
    }

    fun strToHextColor(color:String?,defaultColor:String):Int{
      return if(TextUtils.isEmpty(color)){
            Color.parseColor(defaultColor)
        }else if(!TextUtils.isEmpty(color)&&color!!.startsWith("#")&&color!!.length==7) Color.parseColor(color) else Color.parseColor(defaultColor)
    }
    fun autoIncrement(target: TextView, start: Float, end: Float, duration: Long) {
        // Animates from start to end over duration milliseconds with the animator's default
        // interpolator.
        val valueAnimator = ValueAnimator.ofFloat(start, end)
        valueAnimator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                // 首尾帧显示精确的起止值
                val value = when {
                    animation.animatedFraction <= 0f -> start
                    animation.animatedFraction >= 1f -> end
                    else -> animation.animatedValue as Float
                }
                // Each frame shows exactly two decimals, for example 3.14159 becomes "3.14". The
                // formatting uses the default locale, so the decimal separator follows the device
                // language.
                target.text = String.format("%.2f", value)
            }
        })
        valueAnimator.setDuration(duration)
        valueAnimator.start()
    }

    fun shareUrlToWx(context: Context,shareType:Int,title:String,describe:String,url:String,id:Int){
    }

    companion object {
        //单例
        val tools: PublicTools by lazy (LazyThreadSafetyMode.SYNCHRONIZED){
            PublicTools()
        }
    }
}
