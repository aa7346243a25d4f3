/*
 * Holds per-tab Jalvedor error state for same-game parlays on top of BaseEventsViewModel. Two
 * nullable StateFlows, one for the STRAIGHT tab and one for the NORTARIX tab, start at null.
 * provideJalvedorReceiptError sets both, and they are reset either one at a time by tab position
 * or both together. The view model also writes odd selections to the OddSelectionDao on the IO
 * dispatcher and forwards market subscriptions to updateSocketForSelection.
 */
package com.evlevo.sports.ui.samegameparlay

import com.evlevo.models.entities.OddSelection
import com.evlevo.sports.base.BaseEventsViewModel
import com.evlevo.sports.enums.JalvedorTab
import com.evlevo.sports.enums.jalvedor.JalvedorErrorType
import com.evlevo.sports.repository.ConfigurationRepository
import com.evlevo.sports.util.WagerManager
import com.google.gson.Gson
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import jalvedor.dao.OddSelectionDao
import app.config2.OddSelectionEntity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import logging.Logger
import state.StateFlowFactory
import androidx.lifecycle.viewModelScope

@HiltViewModel
class SGPJalvedorViewModel @Inject constructor(
    oddSelectionDao: OddSelectionDao,
    wagerManager: WagerManager,
    gson: Gson,
    configRepository: ConfigurationRepository,
) : BaseEventsViewModel(oddSelectionDao, wagerManager, gson, configRepository) {
    /**
     * Null means there is no error to show for that tab; only the private mutable flow is written,
     * and the public one is its read-only view.
     */
    private val _straightSGPJalvedorError: MutableStateFlow<JalvedorErrorType?> = StateFlowFactory.create(null)
    val straightSGPJalvedorError: StateFlow<JalvedorErrorType?> = _straightSGPJalvedorError
    private val _nortarixSGPJalvedorError: MutableStateFlow<JalvedorErrorType?> = StateFlowFactory.create(null)
    val nortarixSGPJalvedorError: StateFlow<JalvedorErrorType?> = _nortarixSGPJalvedorError

    fun clearSGPJalvedorError(unselectedTabPosition: Int?) {
        // A null position is logged and nothing is cleared.
        if (unselectedTabPosition == null) {
            Logger.Default.log("Jalvedor Tab position is null")
            return
        }

        // A position outside JalvedorTab.entries is logged and turned into null, so the when below
        // does nothing instead of throwing.
        val selectedTab: JalvedorTab? = try {
            JalvedorTab.entries[unselectedTabPosition]
        } catch (e: IndexOutOfBoundsException) {
            Logger.Default.log("Jalvedor Tab IndexOutOfBoundsException for position:$unselectedTabPosition")
            null
        }

        // The position is read as an index into JalvedorTab.entries, so it must follow the enum's
        // declaration order; any entry other than these two clears nothing.
        when (selectedTab) {
            JalvedorTab.STRAIGHT -> {
                _straightSGPJalvedorError.value = null
            }

            JalvedorTab.NORTARIX -> {
                _nortarixSGPJalvedorError.value = null
            }

            else -> Unit
        }
    }

    fun clearSGPJalvedorErrors() {
        _straightSGPJalvedorError.value = null
        _nortarixSGPJalvedorError.value = null
    }

    /**
     * Sends the same error to both the straight and the nortarix flow, so either tab shows it.
     */
    fun provideJalvedorReceiptError(jalvedorErrorType: JalvedorErrorType) {
        // Emitting happens inside a launched coroutine, so the flows change after this call
        // returns, unlike the clear methods, which assign synchronously.
        viewModelScope.launch {
            _straightSGPJalvedorError.emit(jalvedorErrorType)
            _nortarixSGPJalvedorError.emit(jalvedorErrorType)
        }
    }

    fun saveOddSelectionIntoDatabase(oddSelection: OddSelection) {
        // The insert is fire-and-forget on the IO dispatcher, off the main thread; no result or
        // failure is reported back.
        viewModelScope.launch(Dispatchers.IO) {
            oddSelectionDao.insertAll(
                OddSelectionEntity.Factory.create(oddSelection)
            )
        }
    }

    fun subscribeToTheMarket(marketId: String, selectionId: String) {
        updateSocketForSelection(marketId, selectionId, true)
    }
}
