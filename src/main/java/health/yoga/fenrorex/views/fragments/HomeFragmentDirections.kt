/*
 * Builds the navigation requests that leave the home screen, each pairing an action id with a
 * Bundle of arguments for the target destination. Actions without arguments use
 * ActionOnlyNavDirections, while actions with arguments are data classes whose arguments getter
 * packs the fields under fixed string keys. Callers go through the companion factory functions,
 * and the keys must match the argument names the destination reads back.
 */
package health.yoga.fenrorex.views.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import health.yoga.fenrorex.R
import health.yoga.fenrorex.data.database.FavouriteFenrorex
import health.yoga.fenrorex.data.model.BreathingPattern
import health.yoga.fenrorex.data.model.Category
import health.yoga.fenrorex.data.model.PracticeData
import java.io.Serializable

@Suppress("ClassName")
abstract class HomeFragmentDirections {

	/**
	 * The constructor takes name before slug, the reverse of the other slug and name actions, so
	 * positional callers must keep the order straight.
	 */
	data class ActionHomeToAllFenrorex(val name: String,val slug: String) :
			NavDirections {
		override val actionId: Int = R.id.action_home_to_allFenrorex

		/**
		 * A fresh Bundle is built on every read, so changing a returned bundle does not affect
		 * later reads.
		 */
		override val arguments: Bundle
			get() {
				val result = Bundle()
				result.putString("name", this.name)
				result.putString("slug", this.slug)
				return result
			}
	}

	data class ActionHomeToArticleDetails(val slug: String,val name: String) :
			NavDirections {
		override val actionId: Int = R.id.action_home_to_article_details

		override val arguments: Bundle
			get() {
				val result = Bundle()
				result.putString("slug", this.slug)
				result.putString("name", this.name)
				return result
			}
	}

	/**
	 * Because the property is an array, the data class equals and hashCode compare it by
	 * reference, so two instances holding arrays with the same contents are not equal.
	 */
	data class ActionHomeToChakras(val chakras: Array<Category>) :
			NavDirections {
		override val actionId: Int = R.id.action_home_to_chakras

		override val arguments: Bundle
			get() {
				val result = Bundle()
				// This compiles only because Category is Parcelable, since putParcelableArray
				// takes an array of Parcelable.
				result.putParcelableArray("chakras", this.chakras)
				return result
			}
	}

	data class ActionHomeToChakrasDetails(val slug: String,val name: String) :
			NavDirections {
		override val actionId: Int = R.id.action_home_to_chakrasDetails

		override val arguments: Bundle
			get() {
				val result = Bundle()
				result.putString("slug", this.slug)
				result.putString("name", this.name)
				return result
			}
	}

	data class ActionHomeToChakrasFenrorex(val slug: String,val name: String) :
			NavDirections {
		override val actionId: Int = R.id.action_home_to_chakrasFenrorex

		override val arguments: Bundle
			get() {
				val result = Bundle()
				result.putString("slug", this.slug)
				result.putString("name", this.name)
				return result
			}
	}

	data class ActionHomeToFenrorexCategory(val isFenrorexByBodyParts: Boolean) :
			NavDirections {
		override val actionId: Int = R.id.action_home_to_fenrorex_category

		override val arguments: Bundle
			get() {
				val result = Bundle()
				result.putBoolean("isFenrorexByBodyParts", this.isFenrorexByBodyParts)
				return result
			}
	}

	data class ActionHomeToFenrorexDetails(val galsafen: FavouriteFenrorex) : NavDirections {
		override val actionId: Int = R.id.action_home_to_fenrorex_details

		override val arguments: Bundle
			get() {
				val result = Bundle()
				// The check runs against the declared class rather than the value, so the same
				// branch is taken on every read. Parcelable is tested first, so a type
				// implementing both interfaces is stored as Parcelable.
				if (Parcelable::class.java.isAssignableFrom(FavouriteFenrorex::class.java)) {
					result.putParcelable("galsafen", this.galsafen as Parcelable)
				} else if (Serializable::class.java.isAssignableFrom(FavouriteFenrorex::class.java)) {
					result.putSerializable("galsafen", this.galsafen as Serializable)
				} else {
					// The failure surfaces only when arguments is read, not when the directions
					// object is constructed.
					throw UnsupportedOperationException(FavouriteFenrorex::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
				}
				return result
			}
	}

	/**
	 * The breathingPattern array makes equality reference-based here as well.
	 */
	data class ActionHomeToPracticeFragment(val breathingPattern: Array<BreathingPattern>,
			val practiceData: PracticeData?) : NavDirections {
		override val actionId: Int = R.id.action_home_to_practice_fragment

		override val arguments: Bundle
			get() {
				val result = Bundle()
				// Unlike galsafen, a PracticeData type that is neither Parcelable nor Serializable is
				// skipped silently and the key is left out. A null practiceData is stored as a
				// null value under the key.
				if (Parcelable::class.java.isAssignableFrom(PracticeData::class.java)) {
					// The nullable cast lets a null practiceData pass through instead of throwing.
					result.putParcelable("practiceData", this.practiceData as Parcelable?)
				} else if (Serializable::class.java.isAssignableFrom(PracticeData::class.java)) {
					result.putSerializable("practiceData", this.practiceData as Serializable?)
				}
				// BreathingPattern must be Parcelable for this call to compile, as with the
				// chakras array.
				result.putParcelableArray("breathingPattern", this.breathingPattern)
				return result
			}
	}

	companion object {
		/**
		 * ActionOnlyNavDirections carries only the action id, and its arguments bundle is empty.
		 */
		fun actionHomeToAboutFenrorex(): NavDirections =
				ActionOnlyNavDirections(R.id.action_home_to_about_fenrorex)

		fun actionHomeToAllFenrorex(name: String, slug: String): NavDirections =
				ActionHomeToAllFenrorex(name, slug)

		fun actionHomeToArticleDetails(slug: String, name: String): NavDirections =
				ActionHomeToArticleDetails(slug, name)

		fun actionHomeToArticles(): NavDirections =
				ActionOnlyNavDirections(R.id.action_home_to_articles)

		fun actionHomeToChakras(chakras: Array<Category>): NavDirections =
				ActionHomeToChakras(chakras)

		fun actionHomeToChakrasDetails(slug: String, name: String): NavDirections =
				ActionHomeToChakrasDetails(slug, name)

		fun actionHomeToChakrasFenrorex(slug: String, name: String): NavDirections =
				ActionHomeToChakrasFenrorex(slug, name)

		fun actionHomeToDisclaimer(): NavDirections =
				ActionOnlyNavDirections(R.id.action_home_to_disclaimer)

		fun actionHomeToFavourites(): NavDirections =
				ActionOnlyNavDirections(R.id.action_home_to_favourites)

		fun actionHomeToFenrorexCategory(isFenrorexByBodyParts: Boolean): NavDirections =
				ActionHomeToFenrorexCategory(isFenrorexByBodyParts)

		fun actionHomeToFenrorexDetails(galsafen: FavouriteFenrorex): NavDirections =
				ActionHomeToFenrorexDetails(galsafen)

		fun actionHomeToOffers(): NavDirections =
				ActionOnlyNavDirections(R.id.action_home_to_offers)

		/**
		 * practiceData defaults to null, so callers may omit it, and the key is then stored with a
		 * null value as described above.
		 */
		fun actionHomeToPracticeFragment(breathingPattern: Array<BreathingPattern>,
				practiceData: PracticeData? = null): NavDirections =
				ActionHomeToPracticeFragment(breathingPattern, practiceData)

		fun actionHomeToPrivacyPolicy(): NavDirections =
				ActionOnlyNavDirections(R.id.action_home_to_privacyPolicy)

		fun actionHomeToRecentFragment(): NavDirections =
				ActionOnlyNavDirections(R.id.action_home_to_recent_fragment)

		fun actionHomeToRecentVideosFragment(): NavDirections =
				ActionOnlyNavDirections(R.id.action_home_to_recent_videos_fragment)
	}
}
