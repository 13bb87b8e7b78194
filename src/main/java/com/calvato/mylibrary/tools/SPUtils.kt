/*
 * Stores and reads typed key-value data in the app's private SharedPreferences file named by
 * FILLNAME, through one lazily created shared instance. put and get choose the typed
 * SharedPreferences call from the runtime type of the value or default, so the type a caller uses
 * decides both how a key is written and how it must be read back. saveUser parses a user JSON with
 * fastjson and spreads its fields over separate put calls, each opening and applying its own
 * editor. Every method reads FILLNAME at call time.
 */
package com.calvato.mylibrary.tools

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils

import androidx.core.content.SharedPreferencesCompat

import com.alibaba.fastjson.JSON
import com.app.yeye.bean.UserBean
import com.app.yeye.iml.MyParams

import kotlin.LazyThreadSafetyMode

/**
 * SharedPreferences本地存储工具类（默认存储文件：IPDC）
 */
class SPUtils private constructor(){

    /**
     * Read on every call, so reassigning it on the singleton sends all later reads and writes to
     * another preferences file, while keys written earlier stay in the old one.
     */
    var FILLNAME = "IPDC"
    fun saveUser(context: Context, userJson:String){
        // An empty string skips parsing entirely and leaves every stored key untouched.
        if (!TextUtils.isEmpty(userJson)){
            try {
                // Malformed JSON throws here and lands in the catch below; since each put is
                // applied as it runs, a failure part way leaves the fields already written in
                // place.
                val user = JSON.parseObject<UserBean>(userJson, UserBean::class.java)
                val userNo = user.userNo ?: ""
                // Blank or missing strings are skipped rather than written, so a value stored
                // earlier survives when the new JSON lacks it; each guarded string below follows
                // the same rule.
                if (!userNo.isNullOrBlank()){
                    put(context, MyParams.USER_NO, userNo)
                }
                val mobile = user.mobile ?: ""
                if (!mobile.isNullOrBlank()){
                    put(context, MyParams.PHONE, mobile)
                }
                val nickName = user.nickName ?: ""
                if (!nickName.isNullOrBlank()){
                    put(context, MyParams.NICK_NAME, nickName)
                }
                val avatarUrl = user.avatarUrl ?: ""
                if (!avatarUrl.isNullOrBlank()){
                    put(context, MyParams.AVATAR_URL, avatarUrl)
                }
                val sex = user.sex
                // -1 counts as no value and is not stored, so any earlier SEX entry stays.
                if (sex != -1){
                    put(context, MyParams.SEX, sex)
                }
                val idCardNo = user.idCardNo ?: ""
                if (!idCardNo.isNullOrBlank()){
                    put(context, MyParams.ID_CARD_NO, idCardNo)
                }
                val idCardName = user.idCardName ?: ""
                if (!idCardName.isNullOrBlank()){
                    put(context, MyParams.ID_CARD_NAME, idCardName)
                }
                val idCardFrontUrl = user.idCardFrontUrl ?: ""
                if (!idCardFrontUrl.isNullOrBlank()){
                    put(context, MyParams.ID_CARD_FRONT_URL, idCardFrontUrl)
                }
                val idCardNegativeUrl = user.idCardNegativeUrl ?: ""
                if (!idCardNegativeUrl.isNullOrBlank()){
                    put(context, MyParams.ID_CARD_NEGATIVE_URL, idCardNegativeUrl)
                }
                val userType = user.userType
                // Written unconditionally; put stores it only if its runtime type is one of the
                // five it handles, otherwise the key keeps its old value.
                put(context, MyParams.USER_TYPE, userType)
                val userStatus = user.userStatus
                put(context, MyParams.USER_STATUS, userStatus)
                val userRole = user.userRole ?: ""
                if (!userRole.isNullOrBlank()){
                    put(context, MyParams.USER_ROLE, userRole)
                }
                val userSource = user.userSource
                put(context, MyParams.USER_SOURCE, userSource)
                val status = user.status
                put(context, MyParams.STATUS, status)
                val attestStatus = user.attestStatus
                put(context, MyParams.ATTEST_STATUS, attestStatus)
                val departmentNo = user.departmentNo ?: ""
                if (!departmentNo.isNullOrBlank()){
                    put(context, MyParams.DEPARTMENT_NO, departmentNo)
                }
                val groupNo = user.groupNo ?: ""
                if (!groupNo.isNullOrBlank()){
                    put(context, MyParams.GROUP_NO, groupNo)
                }
                val createUser = user.createUser ?: ""
                if (!createUser.isNullOrBlank()){
                    put(context, MyParams.CREATE_USER, createUser)
                }
                val modifyUser = user.modifyUser ?: ""
                if (!modifyUser.isNullOrBlank()){
                    put(context, MyParams.MODIFY_USER, modifyUser)
                }

                // Unlike the guarded strings, these two are always written, so a missing
                // departmentName or groupName overwrites the stored name with an empty string;
                // departmentName is kept under COMMUNITY_NAME.
                val communityName = user.departmentName ?: ""
                put(context, MyParams.COMMUNITY_NAME, communityName)
                val groupName = user.groupName ?: ""
                put(context, MyParams.GROUP_NAME, groupName)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * 保存数据的方法，我们需要拿到保存数据的具体类型，然后根据类型调用不同的保存方法

     * @param context
     * @param key
     * @param value
     */
    fun put(context: Context, key: String, value: Any) {
        val sp = context.getSharedPreferences(FILLNAME, Context.MODE_PRIVATE)
        val editor = sp.edit()

        // The runtime type picks the editor method; a value of any other type, such as a Double,
        // matches no branch and the apply below commits an empty edit.
        when (value) {
            is String -> {
                editor.putString(key, value)
            }
            is Int -> {
                editor.putInt(key, value)
            }
            is Boolean -> {
                editor.putBoolean(key, value)
            }
            is Float -> {
                editor.putFloat(key, value)
            }
            is Long -> {
                editor.putLong(key, value)
            }
        }

        // apply updates the in-memory map at once and writes to disk in the background, so a get
        // right after sees the new value.
        SharedPreferencesCompat.EditorCompat.getInstance().apply(editor)
    }


    /**
     * 得到保存数据的方法，我们根据默认值得到保存的数据的具体类型，然后调用相对于的方法获取值

     * @param context
     * @param key
     * @param defaultObject
     * @return
     */
    operator fun get(context: Context, key: String, defaultObject: Any): Any? {
        val sp = context.getSharedPreferences(FILLNAME, Context.MODE_PRIVATE)

        // The default's type picks the getter: get(ctx, MyParams.SEX, -1) returns the stored Int
        // or -1, while reading an Int key with a String default makes SharedPreferences throw
        // ClassCastException. A default of any other type returns null without reading.
        when (defaultObject) {
            is String -> {
                return sp.getString(key, defaultObject)
            }
            is Int -> {
                return sp.getInt(key, defaultObject)
            }
            is Boolean -> {
                return sp.getBoolean(key, defaultObject)
            }
            is Float -> {
                return sp.getFloat(key, defaultObject)
            }
            is Long -> {
                return sp.getLong(key, defaultObject)
            }
            else -> return null
        }

    }


    /**
     * 移除某个key值已经对应的值
     * @param context
     * @param key
     */
    fun remove(context: Context, key: String) {
        val sp = context.getSharedPreferences(FILLNAME, Context.MODE_PRIVATE)
        val editor = sp.edit()
        editor.remove(key)
        SharedPreferencesCompat.EditorCompat.getInstance().apply(editor)
    }

    /**
     * 清除所有数据
     * @param context
     */
    fun clear(context: Context) {
        val sp = context.getSharedPreferences(FILLNAME, Context.MODE_PRIVATE)
        val editor = sp.edit()
        // Removes every key in the file, including all fields saved by saveUser.
        editor.clear()
        SharedPreferencesCompat.EditorCompat.getInstance().apply(editor)
    }


    /**
     * 返回所有的键值对

     * @param context
     * @return
     */
    fun getAll(context: Context): Map<String, *> {
        val sp = context.getSharedPreferences(FILLNAME, Context.MODE_PRIVATE)
        return sp.all
    }

    /**
     * The private constructor leaves spUtils as the only instance, and SYNCHRONIZED lazy creation
     * makes concurrent first accesses share one object.
     */
    companion object {

        //单例
        val spUtils: SPUtils by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED){ SPUtils()}
    }


}
