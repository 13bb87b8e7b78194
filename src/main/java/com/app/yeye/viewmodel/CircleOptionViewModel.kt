/*
 * Keeps the circle tab titles as observable state, starting with two entries. It also records the
 * list size from before the last change, so observers can compare the old and new counts.
 */
package com.app.yeye.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CircleOptionViewModel : ViewModel() {
    var optionLiveData = MutableLiveData<List<String>>()
    var oldOptionSize = MutableLiveData<Int>()

    init {
        optionLiveData.value = arrayListOf("关注", "推荐")
        oldOptionSize.value = 2
    }
    fun getOption(): LiveData<List<String>> {
        return optionLiveData
    }

    fun getOptionSize():Int{
        return optionLiveData.value?.size ?: 0
    }

    fun getOldOptionSize():Int{
        return oldOptionSize.value ?: 0
    }

    fun setOption(list: List<String>) {
        // Both updates are posted, so getOptionSize and getOldOptionSize return the earlier values
        // until the main thread applies them.
        oldOptionSize.postValue(optionLiveData.value?.size ?: 0)
        optionLiveData.postValue(list)
    }

}
