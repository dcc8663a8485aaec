/*
 * Builds the navigation directions for the two actions leaving the recent screen. The class cannot
 * be constructed, so callers use the companion factories, which return the NavDirections
 * interface. Each direction pairs a fixed action id with an arguments Bundle. A fresh Bundle is
 * built every time arguments is read.
 */
package health.yoga.fenrorex.views.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import health.yoga.fenrorex.R
import health.yoga.fenrorex.data.database.FavouriteFenrorex
import java.io.Serializable

class RecentFragmentDirections private constructor() {
  private data class ActionRecentToArticleDetails(
    public val slug: String,
    public val name: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_recent_to_article_details

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The keys "slug" and "name" are how the receiving side reads these values back.
        result.putString("slug", this.slug)
        result.putString("name", this.name)
        return result
      }
  }

  private data class ActionRecentToFenrorexDetails(
    public val galsafen: FavouriteFenrorex,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_recent_to_fenrorex_details

    /**
     * The cast is only reached after the runtime check below proves FavouriteFenrorex has that type.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(FavouriteFenrorex::class.java)) {
          result.putParcelable("galsafen", this.galsafen as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FavouriteFenrorex::class.java)) {
          result.putSerializable("galsafen", this.galsafen as Serializable)
        } else {
          // This is thrown when arguments is read, not when the direction is created.
          throw UnsupportedOperationException(FavouriteFenrorex::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * Because these are data classes, two directions with equal fields compare as equal.
     */
    public fun actionRecentToArticleDetails(slug: String, name: String): NavDirections =
        ActionRecentToArticleDetails(slug, name)

    public fun actionRecentToFenrorexDetails(galsafen: FavouriteFenrorex): NavDirections =
        ActionRecentToFenrorexDetails(galsafen)
  }
}
