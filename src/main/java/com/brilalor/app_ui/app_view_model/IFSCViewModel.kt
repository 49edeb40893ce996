package com.brilalor.app_ui.app_view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ui.DataState
import app.ui.NetworkChecker
import bank.BankRepository

/**
 * Looks up a bank by IFSC code (FetchIfscDetails) and posts the result to ifscData.
 */
class IFSCViewModel(
    @JvmField val bankAuth: BankRepository,
    @JvmField val networkHelper: NetworkChecker
) : ViewModel() {
    @JvmField
    val ifscData = MutableLiveData<DataState>()
}
