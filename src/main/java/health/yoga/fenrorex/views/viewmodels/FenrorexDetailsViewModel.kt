/*
 * Backs a details screen for one item passed in through the saved state. Creating it starts two
 * loads: the item's details, and whether the item is stored as a favourite. Both are published as
 * Result values in LiveData. A successful details fetch also records the item as a recent entry.
 * updateFavourite writes the toggled state to the repository and then reads it back.
 */
package health.yoga.fenrorex.views.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import health.yoga.fenrorex.data.database.FavouriteFenrorex
import health.yoga.fenrorex.data.database.Recent
import health.yoga.fenrorex.data.model.GalsafenDetails
import health.yoga.fenrorex.data.repository.GalsafenDetailsRepository
import health.yoga.fenrorex.utils.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FenrorexDetailsViewModel(
    private val repo: GalsafenDetailsRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Cached copy of the stored favourite state. updateFavourite flips it, and each check
     * overwrites it with what the repository returns.
     */
    private var favourite: Boolean = false
    /**
     * Written from an IO thread only after a successful fetch, and never reset, so it stays false
     * when the fetch fails.
     */
    var isDataLoadingCompleted = false
    /**
     * Construction fails with a NullPointerException if the saved state has no "galsafen" entry.
     */
    val fenrorex: FavouriteFenrorex = savedStateHandle["galsafen"]!!
    /**
     * Read once on first use; later changes to fenrorex.slug are not picked up.
     */
    private val slug by lazy { fenrorex.slug }

    private val _galsafenDetails = MutableLiveData<Result<GalsafenDetails>>()
    val galsafenDetails: LiveData<Result<GalsafenDetails>> get() = _galsafenDetails

    private val _isFavourite = MutableLiveData<Result<Boolean>>()
    val isFavourite: LiveData<Result<Boolean>> get() = _isFavourite

    init {
        loadGalsafenDetails()
        checkIsFenrorexFavourite()
    }


    private fun checkIsFenrorexFavourite() {
        viewModelScope.launch(Dispatchers.IO) {
            // A non-null row for the slug means favourite. The value is posted before the cached
            // flag is updated.
            val fenrorex = repo.get(slug)
            _isFavourite.postValue(Result.Success(fenrorex != null))
            favourite = fenrorex != null
        }
    }

    private fun loadGalsafenDetails() {
        // Posted before the coroutine starts, so Loading is queued ahead of the outcome.
        _galsafenDetails.postValue(Result.Loading)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val galsafenDetails = repo.getGalsafenDetails(slug)
                _galsafenDetails.postValue(Result.Success(galsafenDetails))
                isDataLoadingCompleted = true
                // Runs only after a successful fetch. logRecent starts its own coroutine, so its
                // errors are not caught by the catch below.
                logRecent(galsafenDetails, slug)
            } catch (e: Throwable) {
                _galsafenDetails.postValue(Result.Failure(e))
            }
        }
    }

    private fun logRecent(galsafenDetails: GalsafenDetails, slug: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Deleting any earlier entry for the slug first means a repeat visit replaces that
            // entry rather than adding a second one.
            repo.deleteRecent(slug)
            // the id keeps its default value
            val recent = Recent(
                name = galsafenDetails.name,
                slug = slug,
                type = 1,
                imageUrl = fenrorex.imageUrl,
                duration = fenrorex.duration
            )
            repo.insert(recent)
        }
    }

    fun updateFavourite() {
        viewModelScope.launch {
            // Toggles the cached state at once, so a second tap before the re-check ends undoes
            // the first.
            favourite = !favourite
            fenrorex.isFavourite = favourite
            if (fenrorex.isFavourite)
                repo.insert(fenrorex)
            else
                repo.delete(slug)

            // Reads the stored state back after the write, so isFavourite and the cached flag
            // follow the repository.
            checkIsFenrorexFavourite()
        }
    }

}
