package com.dranero.android.crs.section.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dranero.android.crs.cache.DatasourceCleaner
import kotlinx.coroutines.launch

class CustomerSupportSectionBEESViewModel(
    private val dataBeesOrchestrator: DatasourceCleaner
) : ViewModel() {
    private val loadedState: MutableLiveData<Boolean> = MutableLiveData()
    val loaded: MutableLiveData<Boolean> = loadedState

    fun loadData() {
        viewModelScope.launch {
            // loaded turns true only after clearing returns; if execute throws, it is
            // never posted.
            dataBeesOrchestrator.execute()
            loadedState.postValue(true)
        }
    }
}
