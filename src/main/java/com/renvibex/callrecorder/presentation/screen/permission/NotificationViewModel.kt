/*
 * Sends an FCM token through SendFcmTokenUseCase on the IO dispatcher and publishes the outcome as
 * LiveData, which PermissionsFragment observes.
 */
package com.renvibex.callrecorder.presentation.screen.permission

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvibex.domain.Response
import com.renvibex.domain.usecase.SendFcmTokenUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationViewModel @Inject constructor(
    private val sendFcm: SendFcmTokenUseCase,
) : ViewModel() {

    /**
     * Written from the IO coroutine, so it uses postValue. It becomes true after an empty success
     * and false after an error, and it is left unchanged for any other response.
     */
    private val mutableSendFCMLiveData = MutableLiveData<Boolean>()
    val sendFCMLiveData: LiveData<Boolean>
        get() = mutableSendFCMLiveData

    fun sendToken(token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = sendFcm.send(token = token)) {
                is Response.Error -> {
                    mutableSendFCMLiveData.postValue(false)
                }
                is Response.Success.Empty -> {
                    mutableSendFCMLiveData.postValue(true)
                }
                else -> {}
            }
        }
    }

}
