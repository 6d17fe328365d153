/*
 * Checks once, on a background thread, whether a stored token exists. It publishes the answer as a
 * Boolean that the splash screen observes.
 */
package com.renvibex.callrecorder.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvibex.domain.usecase.GetTokenUseCase

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SplashViewModel @Inject constructor(
    private val token: GetTokenUseCase
) : ViewModel() {

    private val _mutableTokenLiveData = MutableLiveData<Boolean>()
    val tokenLiveData: LiveData<Boolean> = _mutableTokenLiveData

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is used because this runs on Dispatchers.IO; true means getToken returned
            // a non-null value.
            _mutableTokenLiveData.postValue(token.getToken() != null)
        }
    }
}
