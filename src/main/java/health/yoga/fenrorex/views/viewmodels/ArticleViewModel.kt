/*
 * Loads one article's details as soon as the view model is created, using the slug taken from
 * saved state, and reports progress through a LiveData of Loading, Failure or Success. The
 * repository flow runs on the IO dispatcher. Errors become a Failure, with a fixed no-internet
 * message when the network helper reports no connection. Each emitted item is cached in data,
 * marks loading as complete and is saved as a recent entry.
 */
package health.yoga.fenrorex.views.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import health.yoga.fenrorex.data.database.Recent
import health.yoga.fenrorex.data.model.ArticleDetails
import health.yoga.fenrorex.data.repository.ArticlesRepository
import health.yoga.fenrorex.utils.NetworkHelper
import health.yoga.fenrorex.utils.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class ArticleViewModel(
    private val repository: ArticlesRepository,
    private val savedStateHandle: SavedStateHandle,
    internal val networkHelper: NetworkHelper
) : ViewModel() {
    val slug: String = savedStateHandle.get<String>("slug") ?: ""
    private val name: String = savedStateHandle.get<String>("name") ?: ""
    internal val _articleDetails = MutableLiveData<Result<ArticleDetails>>()
    var isLoadingCompleted = false
    var data: ArticleDetails? = null
    val articleDetails: LiveData<Result<ArticleDetails>>
        get() = _articleDetails

    init {
        loadArticleDetails(slug)
    }

    private fun loadArticleDetails(articleSlug: String) {
        // Loading is posted before the coroutine is launched, so observers get it ahead of any
        // result.
        _articleDetails.postValue(Result.Loading)
        viewModelScope.launch {
            repository.loadArticleDetails(articleSlug)
                .flowOn(Dispatchers.IO)
                .catch { e: Throwable ->
                    if (networkHelper.isNetworkConnected()) {
                        // Only the connected case keeps the original exception.
                        _articleDetails.postValue(Result.Failure(e))
                    } else {
                        _articleDetails.postValue(Result.Failure(Throwable("OOPS!\nNO INTERNET\nPlease check you network connection")))
                    }
                }
                .collect { item: ArticleDetails ->
                    isLoadingCompleted = true
                    data = item
                    logRecent(item, articleSlug)
                    _articleDetails.postValue(Result.Success(item))
                }
        }
    }


    internal fun logRecent(details: ArticleDetails, articleSlug: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Any earlier entry for this slug is removed before inserting, so the article is not
            // listed twice.
            repository.delete(articleSlug)

            val name = details.name
            // For example, slug "sun" gives "articles/sun_1.webp".
            val thumbUrl = "articles/${articleSlug}_1.webp"
            val recentItem = Recent(0, name, articleSlug, 0, thumbUrl, "")
            repository.insert(recentItem)
        }
    }
}
