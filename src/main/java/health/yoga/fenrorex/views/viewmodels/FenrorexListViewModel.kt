/*
 * Loads galsafen lists from the repository on the IO dispatcher and publishes them as Result
 * values through LiveData, either as one flat list or as a map grouped by body part or benefit.
 * getFenrorex keeps each successful list in fenrorexData, and filterData narrows that list by name
 * without another repository call. The grouping mode comes from the saved-state flag
 * isFenrorexByBodyParts.
 */
package health.yoga.fenrorex.views.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import health.yoga.fenrorex.data.database.FavouriteFenrorex
import health.yoga.fenrorex.data.model.Galsafen
import health.yoga.fenrorex.data.repository.FenrorexListRepository
import health.yoga.fenrorex.utils.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class FenrorexListViewModel(
    private val repository: FenrorexListRepository,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Each of these is read from saved state on first access only, and a missing key gives the
     * fallback shown.
     */
    private val slug by lazy { savedStateHandle.get<String>("slug") ?: "" }
    private val title by lazy { savedStateHandle.get<String>("title") ?: "Fenrorex" }
    val isFenrorexByBodyParts: Boolean by lazy { savedStateHandle.get<Boolean>("isFenrorexByBodyParts") ?: false }
    private val _fenrorexList = MutableLiveData<Result<List<Galsafen>>>()
    private val _fenrorexCatList = MutableLiveData<Result<Map<String, List<Galsafen>>>>()
    private val _filters = MutableLiveData<Set<String>>()
    /**
     * Holds the last successful load, so a failed load leaves the earlier list in place for
     * filtering.
     */
    private var fenrorexData: List<Galsafen>? = null

    val favouriteFenrorex: Flow<List<FavouriteFenrorex>> = repository.getFavouriteFenrorex

    fun filterData(query: String) {
        // Does nothing until a load has succeeded. The match is case-sensitive, and an empty query
        // keeps every galsafen.
        fenrorexData?.filter {
            it.name.contains(query)
        }?.let {
            _fenrorexList.postValue(Result.Success(it))
        }
    }

    fun getFenrorex(slug: String): Job = viewModelScope.launch(Dispatchers.IO) {
        // postValue is needed because this runs on an IO thread, and Loading goes out before the
        // repository call so observers see it first.
        _fenrorexList.postValue(Result.Loading)
        val result = repository.getFenrorex(slug)
        if (result is Result.Success) {
            fenrorexData = result.data
        }
        _fenrorexList.postValue(result)
    }

    val fenrorexCatList: LiveData<Result<Map<String, List<Galsafen>>>> = _fenrorexCatList

    val fenrorexList: LiveData<Result<List<Galsafen>>> = _fenrorexList

    // Groups all fenrorex by their lower-cased body parts or benefits
    fun loadFenrorexCategories(): Job = viewModelScope.launch(Dispatchers.IO) {
        _fenrorexCatList.postValue(Result.Loading)
        // Loads the "all_fenrorex" slug every time, whatever slug getFenrorex was last given.
        val result = repository.getFenrorex("all_fenrorex")

        if (result is Result.Success) {
            // Example with body parts: if A lists Hand and Back and B lists hand, the pairs group
            // to back→[A] and hand→[A, B].
            _fenrorexCatList.postValue(
                Result.Success(
                    result.data
                        .flatMap { galsafen ->
                            galsafen.let {
                                // The key is lower-cased, so "Hand" and "hand" fall in one group.
                                // If a galsafen lists both, it appears twice there, and distinct()
                                // keeps only one copy.
                                when {
                                    isFenrorexByBodyParts -> it.bodyParts
                                    else -> it.benefits
                                }.map { bodyPart -> bodyPart.lowercase() to galsafen }
                            }
                        }
                        .groupBy { it.first }
                        .mapValues { it.value.map { x -> x.second }.distinct() },
                ),
            )
        } else if (result is Result.Failure) {
            // Any other result posts nothing here, so observers keep the Loading value posted at
            // the start.
            _fenrorexCatList.postValue(Result.Failure(result.throwable))
        }
    }
}
