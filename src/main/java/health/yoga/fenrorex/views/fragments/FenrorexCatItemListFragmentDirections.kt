package health.yoga.fenrorex.views.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import health.yoga.fenrorex.R
import health.yoga.fenrorex.data.database.FavouriteFenrorex
import java.io.Serializable

class FenrorexCatItemListFragmentDirections private constructor() {
  /**
   * [NavDirections] for the action from the category item list to the galsafen details screen.
   */
  data class ActionCatItemListToFenrorexDetailsFragment(
    val galsafen: FavouriteFenrorex
  ) : NavDirections {
    override val actionId: Int = R.id.action_CatItemList_to_FenrorexDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both is always stored
        // as Parcelable. The "galsafen" key must match the argument name the details screen reads.
        if (Parcelable::class.java.isAssignableFrom(FavouriteFenrorex::class.java)) {
          result.putParcelable("galsafen", this.galsafen as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FavouriteFenrorex::class.java)) {
          result.putSerializable("galsafen", this.galsafen as Serializable)
        } else {
          // This is thrown each time arguments are read, not when the directions object is built.
          throw UnsupportedOperationException(FavouriteFenrorex::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Carries no arguments.
     */
    fun actionCatItemListToFavourites(): NavDirections =
        ActionOnlyNavDirections(R.id.action_CatItemList_to_Favourites)

    fun actionCatItemListToFenrorexDetailsFragment(galsafen: FavouriteFenrorex): NavDirections =
        ActionCatItemListToFenrorexDetailsFragment(galsafen)
  }
}
