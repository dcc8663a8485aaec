/*
 * Builds the navigation requests that leave the category screen. One carries an array of Galsafen
 * items and a category name to the item list; the other goes to favourites with no arguments.
 * Callers use the companion factories, which return NavDirections. The navigation component then
 * reads actionId and arguments, and the arguments getter builds a new Bundle on each read.
 */
package health.yoga.fenrorex.views.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import health.yoga.fenrorex.R
import health.yoga.fenrorex.data.model.Galsafen

public class FenrorexCategoryFragmentDirections private constructor() {
  public data class ActionCategoryToFenrorexCatItemList(
    public val fenrorex: Array<Galsafen>,
    public val catName: String,
  ) : NavDirections {
    /**
     * Fixed for the class whatever the argument values are, so every instance targets the same
     * navigation action.
     */
    public override val actionId: Int = R.id.action_category_to_fenrorexCatItemList

    @Suppress("CAST_NULL_TO_NON_NULL_TYPE")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The keys "fenrorex" and "catName" must match the argument names the destination reads
        // back. The array cast only works if Galsafen implements Parcelable.
        result.putParcelableArray("fenrorex", fenrorex as Array<out Parcelable?>)
        result.putString("catName", this.catName)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other == null || this::class != other::class) {
        return false
      }
      other as ActionCategoryToFenrorexCatItemList

      // Arrays are compared by reference
      if (fenrorex != other.fenrorex) {
        return false
      }
      if (catName != other.catName) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int {
      // The array is hashed by content. Equal instances share the same array reference, so they
      // always get the same hash. 31 is the usual multiplier for combining field hashes.
      var result = fenrorex.contentHashCode()
      result = 31 * result + catName.hashCode()
      return result
    }

    public override fun toString(): String =
        "ActionCategoryToFenrorexCatItemList(fenrorex=${fenrorex.contentToString()}, catName=${catName})"
  }

  public companion object {
    public fun actionCategoryToFenrorexCatItemList(fenrorex: Array<Galsafen>, catName: String):
        NavDirections = ActionCategoryToFenrorexCatItemList(fenrorex, catName)

    /**
     * With nothing to pass, the library's ActionOnlyNavDirections carries only the action ID and
     * an empty Bundle.
     */
    public fun actionCatToFavourites(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cat_to_favourites)
  }
}
