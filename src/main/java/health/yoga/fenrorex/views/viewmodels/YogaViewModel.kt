/*
 * Loads a yoga list and yoga details for the slug from saved state and exposes each as LiveData
 * that moves from Loading to Success or Failure. Each load method posts Loading, then collects its
 * repository flow on the IO dispatcher inside viewModelScope.
 */
package health.yoga.fenrorex.views.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import health.yoga.fenrorex.data.model.YogaDetails
import health.yoga.fenrorex.data.model.YogaList
import health.yoga.fenrorex.data.repository.YogaRepository
import health.yoga.fenrorex.utils.NetworkHelper
import health.yoga.fenrorex.utils.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class YogaViewModel(
    private val repository: YogaRepository,
    private val savedStateHandle: SavedStateHandle,
    internal val networkHelper: NetworkHelper
) : ViewModel() {

    /**
     * A missing slug becomes an empty string and is still passed to the repository, while a
     * missing name falls back to the title Yoga.
     */
    val slug: String = savedStateHandle.get<String>("slug") ?: ""
    val name: String = savedStateHandle.get<String>("name") ?: "Yoga"

    internal val _yogaList = MutableLiveData<Result<YogaList>>()
    val yogaList: LiveData<Result<YogaList>>
        get() = _yogaList

    internal var _yogaDetails = MutableLiveData<Result<YogaDetails>>()
    val yogaDetails: LiveData<Result<YogaDetails>> = _yogaDetails

    fun loadYogaDetails() {
        // postValue hands the value to the main thread, and if several are posted before it runs,
        // observers get only the latest.
        _yogaDetails.postValue(Result.Loading)
        viewModelScope.launch {
            repository.getYogaDetails(slug)
                .flowOn(Dispatchers.IO)
                .catch { e ->
                    if (networkHelper.isNetworkConnected()) {
                        // catch sees errors from the IO-dispatched repository flow, passes the
                        // original error on when a connection exists, and otherwise replaces it
                        // with a fixed no-internet message.
                        _yogaDetails.postValue(Result.Failure(e))
                    } else {
                        _yogaDetails.postValue(
                            Result.Failure(Throwable("OOPS!\nNO INTERNET\nPlease check you network connection"))
                        )
                    }
                }
                .collect {
                    // Each emitted value is posted as Success, so a flow that emits more than once
                    // updates observers each time.
                    _yogaDetails.postValue(Result.Success(it))
                }
        }
    }

    fun loadYogaList() {
        _yogaList.postValue(Result.Loading)
        viewModelScope.launch {
            repository.getYogaList(slug)
                .flowOn(Dispatchers.IO)
                .catch { e ->
                    if (networkHelper.isNetworkConnected()) {
                        _yogaList.postValue(Result.Failure(e))
                    } else {
                        _yogaList.postValue(
                            Result.Failure(Throwable("OOPS!\nNO INTERNET\nPlease check you network connection"))
                        )
                    }
                }
                .collect {
                    _yogaList.postValue(Result.Success(it))
                }
        }
    }

}
