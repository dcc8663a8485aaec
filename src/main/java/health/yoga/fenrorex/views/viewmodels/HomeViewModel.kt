/*
 * Gathers the home screen's content from HomeRepository into one LiveData per section, each
 * holding a Result. It also passes two Flows of recent items straight through. Every load starts
 * in init. The main home data and the item of the day are fetched on IO coroutines, while
 * meditations, yoga data, articles and tips are fetched synchronously on the constructing thread.
 * The support dialog flag is posted only when showSupportDialog is called, two seconds later.
 */
package health.yoga.fenrorex.views.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import health.yoga.fenrorex.data.database.FenrorexOfTheDay
import health.yoga.fenrorex.data.database.Recent
import health.yoga.fenrorex.data.database.RecentVideos
import health.yoga.fenrorex.data.model.Articles
import health.yoga.fenrorex.data.model.HomeData
import health.yoga.fenrorex.data.model.Meditations
import health.yoga.fenrorex.data.model.Tip
import health.yoga.fenrorex.data.model.YogaData
import health.yoga.fenrorex.data.repository.HomeRepository
import health.yoga.fenrorex.utils.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class HomeViewModel(private val homeRepository: HomeRepository) : ViewModel() {

    /**
     * Not read inside this class; callers set and test it, as with showOfferScreen.
     */
    var showSupportDialogFlag = true
    private val _fenrorexData = MutableLiveData<Result<HomeData>>()
    val fenrorexData: LiveData<Result<HomeData>> get() = _fenrorexData
    var showOfferScreen = true
    private val _meditationData = MutableLiveData<Result<Meditations>>()
    private val _articles = MutableLiveData<Result<Articles>>()
    private val _fenrorexOfTheDay = MutableLiveData<Result<FenrorexOfTheDay>>()
    private val _yogaData = MutableLiveData<Result<YogaData>>()
    private val _tips = MutableLiveData<Result<ArrayList<Tip>>>()
    /**
     * Exposed through showSupportDialog. It holds no value until the delayed post, so observers
     * receive nothing before then.
     */
    private val _showSupportDialog = MutableLiveData<Boolean>()
    private val showSupportDialogLive: LiveData<Boolean> get() = _showSupportDialog
    /**
     * Obtained once at construction and collected by callers, not by this class.
     */
    val recentVideos: Flow<List<RecentVideos>> = homeRepository.getRecentVideos()
    val recents: Flow<List<Recent>> = homeRepository.getRecents()

    init {
        loadFenrorexData()
        loadYogaData()
        loadMeditationSoundData()
        loadTips()
        fenrorexOfTheDay()
    }

    private fun loadMeditationSoundData() {
        _meditationData.postValue(Result.Loading)
        // Called outside any coroutine, so it runs on the thread creating the view model.
        // postValue keeps only the latest pending value, so observers may never see Loading.
        val response = homeRepository.getMeditationsData()
        _meditationData.postValue(response)

    }

    /**
     * The expression body returns the launched Job, which init ignores.
     */
    private fun loadFenrorexData() = viewModelScope.launch(Dispatchers.IO) {
        _fenrorexData.postValue(Result.Loading)
        val response = homeRepository.getData()
        _fenrorexData.postValue(response)

    }

    private fun loadYogaData() {
        _yogaData.postValue(Result.Loading)
        val yogaData = homeRepository.getYogaData()
        _yogaData.postValue(yogaData)

        // Articles have no loader of their own and are fetched here after the yoga data.
        _articles.postValue(Result.Loading)
        val articles = homeRepository.getArticles()
        _articles.postValue(articles)
    }

    private fun fenrorexOfTheDay() {
        viewModelScope.launch(Dispatchers.IO) {
            // No Loading is posted, so this LiveData stays empty until the call returns.
            val response = homeRepository.getFenrorexOfTheDay()
            _fenrorexOfTheDay.postValue(response)
        }
    }

    val articles: LiveData<Result<Articles>> get() = _articles
    val meditationData: LiveData<Result<Meditations>> get() = _meditationData
    val fenrorexOfTheDay: LiveData<Result<FenrorexOfTheDay>> get() = _fenrorexOfTheDay
    val yogaData: LiveData<Result<YogaData>> get() = _yogaData
    val showSupportDialog: LiveData<Boolean> get() = showSupportDialogLive
    val tips: LiveData<Result<ArrayList<Tip>>> get() = _tips
    private fun loadTips() {
        // Also synchronous and with no Loading state.
        _tips.postValue(homeRepository.getTips())
    }

    fun showSupportDialog() {
        viewModelScope.launch(Dispatchers.Default) {
            // After 2000 ms true is posted. Nothing posts false, so the value stays true and is
            // delivered again to any new observer.
            delay(2000)
            _showSupportDialog.postValue(true)
        }
    }
}
