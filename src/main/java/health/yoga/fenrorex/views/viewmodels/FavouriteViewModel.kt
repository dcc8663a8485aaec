/*
 * Lets a favourites screen delete saved FavouriteFenrorex entries and observe the repository's
 * list.
 */
package health.yoga.fenrorex.views.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import health.yoga.fenrorex.data.database.FavouriteFenrorex
import health.yoga.fenrorex.data.repository.FavouriteFenrorexRepository
import kotlinx.coroutines.launch

class FavouriteViewModel(private val repository: FavouriteFenrorexRepository) : ViewModel() {

    /**
     * Returns the launched Job, and the delete is cancelled if the ViewModel is cleared first.
     */
    fun delete(galsafen: FavouriteFenrorex) = viewModelScope.launch {
        repository.delete(galsafen)
    }

    val allFavouriteFenrorex = repository.allFavouriteFenrorex

}
