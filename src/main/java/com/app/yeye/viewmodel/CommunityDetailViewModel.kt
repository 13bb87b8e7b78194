/*
 * Holds one community outline as observable state. The holder is created only on the first
 * getDetails call. setDetails posts through that holder, and onCleared drops it.
 */
package com.app.yeye.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.yeye.bean.CommunityOutlineBean

class CommunityDetailViewModel : ViewModel() {
    var detailLiveData: MutableLiveData<CommunityOutlineBean>? = null

    fun getDetails(): LiveData<CommunityOutlineBean> {
        // The holder is created lazily, so repeated calls return the same LiveData.
        if (detailLiveData == null) {
            detailLiveData = MutableLiveData()
        }
        return detailLiveData as MutableLiveData<CommunityOutlineBean>
    }

    fun setDetails(detail: CommunityOutlineBean) {
        // Does nothing if getDetails has not been called yet, or after onCleared has run.
        detailLiveData?.postValue(detail)
    }

    override fun onCleared() {
        super.onCleared()
        detailLiveData = null
    }
}
