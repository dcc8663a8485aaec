/*
 * Exposes a chakra's details and its Galsafen list to the UI as LiveData holding Result states,
 * reading name and slug from saved state. Each load method posts Loading, then collects a
 * repository flow inside viewModelScope, posting Success per emitted value or Failure if the flow
 * throws. When NetworkHelper reports no connection, the failure is replaced by a fixed no-internet
 * message.
 */
package health.yoga.fenrorex.views.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import health.yoga.fenrorex.data.model.ChakrasDetails
import health.yoga.fenrorex.data.model.Galsafen
import health.yoga.fenrorex.data.repository.ChakrasRepository
import health.yoga.fenrorex.utils.NetworkHelper
import health.yoga.fenrorex.utils.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class ChakrasViewModel(
    private val repo: ChakrasRepository,
    internal val networkHelper: NetworkHelper,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Null when no "name" entry was saved, since unlike slug it has no fallback.
     */
    val name = savedStateHandle.get<String>("name")
    /**
     * loadChakraFenrorex reads this stored slug, while loadChakraDetails uses the slug passed to it.
     */
    val slug = savedStateHandle.get<String>("slug") ?: ""

    private val _chakras = MutableLiveData<Result<List<Any>>>()
    internal val _chakraFenrorex = MutableLiveData<Result<List<Galsafen>>>()
    internal val _chakraDetails = MutableLiveData<Result<ChakrasDetails>>()

    val chakraDetails: LiveData<Result<ChakrasDetails>> get() = _chakraDetails
    val chakraFenrorex: LiveData<Result<List<Galsafen>>> get() = _chakraFenrorex

    fun loadChakraDetails(slug: String) {
        // Loading is posted before the coroutine starts, so observers see it before any result.
        _chakraDetails.postValue(Result.Loading)
        viewModelScope.launch {
            // flowOn moves only the upstream repository work to IO, while catch and collect run in
            // viewModelScope's context.
            repo.loadChakrasDetails(slug).flowOn(Dispatchers.IO)
                .catch {
                    // Connectivity is checked only after a failure, so the original error is kept
                    // while online.
                    if (networkHelper.isNetworkConnected())
                        _chakraDetails.postValue(Result.Failure(it))
                    else _chakraDetails.postValue(
                        Result.Failure(Throwable("OOPS!\nNO INTERNET\nPlease check you network connection"))
                    )
                }
                .collect { _chakraDetails.postValue(Result.Success(it)) }
        }
    }

    fun loadChakraFenrorex() {
        _chakraFenrorex.postValue(Result.Loading)
        viewModelScope.launch {
            // Passes the stored slug, which is empty when none was saved.
            repo.loadChakraFenrorex(slug).flowOn(Dispatchers.IO)
                .catch {
                    if (networkHelper.isNetworkConnected())
                        _chakraFenrorex.postValue(Result.Failure(it))
                    else _chakraFenrorex.postValue(
                        Result.Failure(Throwable("OOPS!\nNO INTERNET\nPlease check you network connection"))
                    )
                }
                .collect { _chakraFenrorex.postValue(Result.Success(it)) }
        }

    }
}
