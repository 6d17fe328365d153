/*
 * Exposes whether a stored token exists. Callers observe isTokenExistLiveData, and getToken fills
 * it from the use case on the IO dispatcher.
 */
package com.renvibex.callrecorder.presentation.screen.subscribe

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvibex.domain.usecase.GetTokenUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VIPViewModel @Inject constructor(private val token: GetTokenUseCase) : ViewModel() {

    private val _mutableIsTokenExistLiveData = MutableLiveData<Boolean>()
    fun isTokenExistLiveData(): LiveData<Boolean> = _mutableIsTokenExistLiveData

    fun getToken() {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is used instead of setValue because this coroutine runs off the main
            // thread. The value is true only when the use case returns a non-null token.
            _mutableIsTokenExistLiveData.postValue(token.getToken() != null)
        }
    }
}
