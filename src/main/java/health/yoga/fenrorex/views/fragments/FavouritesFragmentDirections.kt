/*
 * Builds the navigation action from the favourites screen to the details screen, carrying one
 * favourite as its argument. The constructor is private and the companion's factory returns plain
 * NavDirections, so callers never touch the data class. actionId names the graph action, and
 * arguments packs the favourite into a Bundle under the key "galsafen".
 */
package health.yoga.fenrorex.views.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import health.yoga.fenrorex.R
import health.yoga.fenrorex.data.database.FavouriteFenrorex
import java.io.Serializable

public class FavouritesFragmentDirections private constructor() {
  /**
   * As a data class it compares by value, so two actions built from equal favourites are equal.
   */
  private data class ActionFavouriteToFenrorexDetailsFragment(
    private val galsafen: FavouriteFenrorex
  ) : NavDirections {
    public override val actionId: Int = R.id.action_favourite_to_fenrorex_details_fragment

    /**
     * Builds a fresh Bundle on each read. It throws UnsupportedOperationException if the type is
     * neither Parcelable nor Serializable.
     */
    public override val arguments: Bundle
      /**
       * The casts below are only reached after the matching isAssignableFrom check has passed at
       * runtime.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both is stored as Parcelable under
        // the key "galsafen".
        if (Parcelable::class.java.isAssignableFrom(FavouriteFenrorex::class.java)) {
          result.putParcelable("galsafen", this.galsafen as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FavouriteFenrorex::class.java)) {
          result.putSerializable("galsafen", this.galsafen as Serializable)
        } else {
          throw UnsupportedOperationException(FavouriteFenrorex::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionFavouriteToFenrorexDetailsFragment(galsafen: FavouriteFenrorex): NavDirections =
        ActionFavouriteToFenrorexDetailsFragment(galsafen)
  }
}
