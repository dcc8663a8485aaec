/*
 * Starts loading the about data once, when the view model is created, on the IO dispatcher. It
 * posts Loading and then the repository's Result to LiveData, which observers read through
 * aboutData.
 */
package health.yoga.fenrorex.views.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import health.yoga.fenrorex.data.model.AboutGalsafen
import health.yoga.fenrorex.data.repository.HomeRepository
import health.yoga.fenrorex.utils.Result
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AboutGalsafenViewModel(
    private val homeRepository: HomeRepository
) : ViewModel() {

    private val _aboutGalsafen = MutableLiveData<Result<ArrayList<AboutGalsafen>>>()
    val aboutData: LiveData<Result<ArrayList<AboutGalsafen>>> = _aboutGalsafen

    init {
        getGalsafenData()
    }

    /**
     * postValue is needed off the main thread. Two quick posts can merge, so an observer may see
     * only the final Result.
     */
    private fun getGalsafenData(): Job = viewModelScope.launch(Dispatchers.IO) {
        _aboutGalsafen.postValue(Result.Loading)
        _aboutGalsafen.postValue(homeRepository.getAboutData())
    }
}
