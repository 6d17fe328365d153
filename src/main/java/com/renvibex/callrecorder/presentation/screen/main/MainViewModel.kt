/*
 * Loads call history through GetHistoryUseCase and hands the outcome to the screen as two LiveData
 * streams: one holds the mapped HistoryModel list and the other a failure message. Each call to
 * getHistory posts to at most one of them.
 */
package com.renvibex.callrecorder.presentation.screen.main

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvibex.callrecorder.presentation.screen.main.model.HistoryModel
import com.renvibex.callrecorder.presentation.screen.main.model.HistoryModel.Companion.toHistoryModel
import com.renvibex.domain.Response
import com.renvibex.domain.usecase.GetHistoryUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MainViewModel @Inject constructor(private val history: GetHistoryUseCase) : ViewModel() {

    private val _mutableHistoryLiveData = MutableLiveData<List<HistoryModel>>()
    val historyLiveData: LiveData<List<HistoryModel>> = _mutableHistoryLiveData

    private val _mutableFailureLiveData = MutableLiveData<String>()
    val failureLiveData: LiveData<String> = _mutableFailureLiveData

    /**
     * The load runs on the IO dispatcher, so results are sent with postValue, which delivers them
     * on the main thread. The returned Job lets the caller wait for or cancel the load.
     */
    fun getHistory(): Job = viewModelScope.launch(Dispatchers.IO) {
        val result = history.get()
        when {
            result is Response.Error -> {
                _mutableFailureLiveData.run {
                    postValue(result.exception.localizedMessage)
                }
            }
            result is Response.Success.Data -> {
                val data = result.data
                // A Data response with an empty list is reported as a failure, not as an empty
                // history.
                if (data.isNotEmpty()) {
                    _mutableHistoryLiveData.run {
                        postValue(data.toHistoryModel())
                    }
                } else {
                    _mutableFailureLiveData.run {
                        postValue("Internal error, try again later")
                    }
                }
            }
            // An Empty response is only logged and leaves both LiveData values unchanged.
            result is Response.Success.Empty -> {
                Log.i("arbuz", "getHistory: empty")
            }
        }
    }
}
