/*
 * Rebuilds the two string navigation arguments from a Bundle: an absent key falls back to an empty
 * string, while a key that is present with a null value throws.
 */
package health.yoga.fenrorex.views.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class ArticleDetailsFragmentArgs(
  val slug: String = "",
  val name: String = ""
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ArticleDetailsFragmentArgs {
      // Set before any value is read from the bundle.
      bundle.classLoader = ArticleDetailsFragmentArgs::class.java.classLoader
      val __slug : String?
      if (bundle.containsKey("slug")) {
        __slug = bundle.getString("slug")
        // getString gives null both for an absent key and for a stored null, so containsKey above
        // decides which of the two this is.
        if (__slug == null) {
          throw IllegalArgumentException("Argument \"slug\" is marked as non-null but was passed a null value.")
        }
      } else {
        __slug = ""
      }
      val __name : String?
      if (bundle.containsKey("name")) {
        __name = bundle.getString("name")
        if (__name == null) {
          throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
        }
      } else {
        __name = ""
      }
      // For example, a bundle holding only slug "x" yields slug "x" and name "".
      return ArticleDetailsFragmentArgs(__slug, __name)
    }
  }
}
