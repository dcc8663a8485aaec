package health.yoga.fenrorex.views.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import health.yoga.fenrorex.R
import health.yoga.fenrorex.data.database.FavouriteFenrorex
import java.io.Serializable

abstract class AllFenrorexFragmentDirections private constructor() {
  /**
   * The destination reads the argument under the key "galsafen", so that key must match the
   * destination's argument name.
   */
  private data class ActionAllFenrorexToFenrorexDetailsFragment(
    val galsafen: FavouriteFenrorex
  ) : NavDirections {
    override val actionId: Int = R.id.action_allFenrorex_to_fenrorexDetailsFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is tried before Serializable. If FavouriteFenrorex is neither, the error is
        // thrown when arguments is read, not when the action is created.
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

  companion object {
    fun actionAllFenrorexToFenrorexDetailsFragment(galsafen: FavouriteFenrorex): NavDirections =
        ActionAllFenrorexToFenrorexDetailsFragment(galsafen)
  }
}
