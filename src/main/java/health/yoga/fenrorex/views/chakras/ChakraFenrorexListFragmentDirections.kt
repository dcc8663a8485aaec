/*
 * Builds the navigation requests for three actions leaving the chakra list screen, each pairing an
 * action id with a Bundle of arguments. Callers use the companion factory functions, which return
 * the concrete data class typed only as NavDirections. Each arguments getter builds a new Bundle
 * on every read. The favourite action stores its object as Parcelable or Serializable, depending
 * on what FavouriteFenrorex implements.
 */
package health.yoga.fenrorex.views.chakras

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import health.yoga.fenrorex.R
import health.yoga.fenrorex.data.database.FavouriteFenrorex
import java.io.Serializable

/**
 * The private constructor stops instances of the outer class, so it only groups the action classes
 * and their factories.
 */
abstract class ChakraFenrorexListFragmentDirections private constructor() {
  public data class ActionChakraToChakraDetailsFragment(
    public val slug: String,
    public val name: String
  ) : NavDirections {
    public override val actionId: Int = R.id.actionChakraToChakraDetailsFragment

    /**
     * The keys "slug" and "name" must match the argument names the destination reads, or the
     * values arrive missing.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("slug", this.slug)
        result.putString("name", this.name)
        return result
      }
  }

  public data class ActionGalsafenToFenrorexDetailsFragment(
    public val galsafen: FavouriteFenrorex
  ) : NavDirections {
    public override val actionId: Int = R.id.actionGalsafenToFenrorexDetailsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a FavouriteFenrorex implementing both interfaces is
        // stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(FavouriteFenrorex::class.java)) {
          result.putParcelable("galsafen", this.galsafen as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FavouriteFenrorex::class.java)) {
          result.putSerializable("galsafen", this.galsafen as Serializable)
        } else {
          // This is thrown when arguments is read during navigation, not when the action object is
          // built.
          throw UnsupportedOperationException(FavouriteFenrorex::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public data class ActionGalsafenToYogaDetailsFragment(
    public val name: String,
    public val slug: String
  ) : NavDirections {
    public override val actionId: Int = R.id.actionGalsafenToYogaDetailsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("name", this.name)
        result.putString("slug", this.slug)
        return result
      }
  }

  public companion object {
    /**
     * Factories take arguments in the same order as the data class constructors, so slug comes
     * before name here but after it for the yoga action.
     */
    public fun actionChakraToChakraDetailsFragment(slug: String, name: String): NavDirections =
        ActionChakraToChakraDetailsFragment(slug, name)

    public fun actionGalsafenToFenrorexDetailsFragment(galsafen: FavouriteFenrorex): NavDirections =
        ActionGalsafenToFenrorexDetailsFragment(galsafen)

    public fun actionGalsafenToYogaDetailsFragment(name: String, slug: String): NavDirections =
        ActionGalsafenToYogaDetailsFragment(name, slug)
  }
}
