/*
 * Builds the navigation action from the articles list to article details, carrying an article's
 * slug and name. The arguments Bundle is rebuilt on each read, under the keys "slug" and "name",
 * which the destination must read back.
 */
package health.yoga.fenrorex.views.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import health.yoga.fenrorex.R

abstract class ArticlesFragmentDirections private constructor() {
  data class ActionArticlesToArticleDetailsFragment(
    private val slug: String,
    private val name: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_articles_to_articleDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("slug", this.slug)
        result.putString("name", this.name)
        return result
      }
  }

  public companion object {
    public fun actionArticlesToArticleDetailsFragment(slug: String, name: String): NavDirections =
        ActionArticlesToArticleDetailsFragment(slug, name)
  }
}
