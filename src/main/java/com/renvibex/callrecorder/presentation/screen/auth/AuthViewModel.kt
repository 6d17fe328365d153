/*
 * Runs the two phone-auth calls off the main thread and reports their results through LiveData.
 * sendCode and confirmNumber each start a coroutine on the IO dispatcher in viewModelScope,
 * convert their params and call a use case. Each result is then posted to a stream of its own, or
 * to the shared failure stream.
 */
package com.renvibex.callrecorder.presentation.screen.auth

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvibex.callrecorder.presentation.screen.auth.model.TokenModel
import com.renvibex.callrecorder.presentation.screen.auth.model.TokenModel.Companion.toTokenModel
import com.renvibex.callrecorder.presentation.screen.auth.model.params.LoginParams
import com.renvibex.callrecorder.presentation.screen.auth.model.params.LoginParams.Companion.toLoginParams
import com.renvibex.callrecorder.presentation.screen.auth.model.params.SendCodeParams
import com.renvibex.callrecorder.presentation.screen.auth.model.params.SendCodeParams.Companion.toSendCodeParams
import com.renvibex.domain.Response
import com.renvibex.domain.usecase.ConfirmUseCase
import com.renvibex.domain.usecase.SendCodeUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Model for auth
 */
@HiltViewModel
class AuthViewModel @Inject constructor(
    private val code: SendCodeUseCase,
    private val confirm: ConfirmUseCase
) : ViewModel() {

    private val _mutableSendCodeLiveData = MutableLiveData<Boolean>()
    val sendCodeLiveData: LiveData<Boolean> = _mutableSendCodeLiveData

    /**
     * Both calls post here, so an observer cannot tell from this stream which call failed.
     */
    private val _mutableFailureLiveData = MutableLiveData<String>()
    val failureLiveData: LiveData<String> = _mutableFailureLiveData

    private val _mutableConfirmCodeLiveData = MutableLiveData<TokenModel>()
    val confirmCodeLiveData: LiveData<TokenModel> = _mutableConfirmCodeLiveData

    fun sendCode(phoneNumber: String, fcmToken: String) {
        // Results are posted with postValue because this block runs on an IO thread. If several
        // posts come before the main thread takes them, only the last is delivered.
        viewModelScope.launch(Dispatchers.IO) {
            Log.i("app_check", "sendCode: $phoneNumber")
            val response =
                code.sendCode(SendCodeParams(phoneNumber, fcmToken).toSendCodeParams())
            // Only Success.Empty counts as a sent code. Any other Success variant, such as
            // Success.Data, falls to the generic failure message.
            when (response) {
                is Response.Error -> {
                    _mutableFailureLiveData.postValue(response.exception.localizedMessage)
                }
                is Response.Success.Empty -> _mutableSendCodeLiveData.postValue(true)
                else -> {
                    _mutableFailureLiveData.postValue("Internal error, try again later")
                }
            }
        }
    }

    fun confirmNumber(params: LoginParams) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = confirm.confirmCode(params.toLoginParams())
            // This is the reverse of sendCode: only Success.Data carries a token, which is
            // converted to TokenModel. Success.Empty falls to the failure message.
            when (response) {
                is Response.Error -> _mutableFailureLiveData.postValue(response.exception.localizedMessage)
                is Response.Success.Data -> _mutableConfirmCodeLiveData.postValue(
                    response.data.toTokenModel()
                )
                else -> {
                    _mutableFailureLiveData.postValue("Internal error, try again later")
                }
            }
        }
    }
}
