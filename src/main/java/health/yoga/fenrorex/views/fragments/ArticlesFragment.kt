/*
 * Shows a list of articles taken from the activity-scoped HomeViewModel and opens a details screen
 * when one is tapped. onCreateView inflates the binding and starts observing the articles
 * LiveData, and onDestroyView clears the binding, so every binding access must fall between those
 * two calls. Each Success result replaces the RecyclerView adapter, Loading shows a loader, and
 * Failure shows a toast.
 */
package health.yoga.fenrorex.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import health.yoga.fenrorex.data.model.Article
import health.yoga.fenrorex.data.model.Articles
import health.yoga.fenrorex.databinding.FragmentArticlesBinding
import health.yoga.fenrorex.utils.Result
import health.yoga.fenrorex.utils.SpacesItemDecoration
import health.yoga.fenrorex.utils.SystemBarBehavior
import health.yoga.fenrorex.utils.toDp
import health.yoga.fenrorex.utils.toast
import health.yoga.fenrorex.views.adapters.ArticleListAdapter
import health.yoga.fenrorex.views.viewmodels.HomeViewModel

@AndroidEntryPoint
class ArticlesFragment : Hilt_ArticlesFragment() {
    /**
     * Scoped to the host activity, so the same articles result is shared with that activity's
     * other fragments and outlives this fragment's view.
     */
    private val homeViewModel by activityViewModels<HomeViewModel>()
    private var _binding: FragmentArticlesBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!


    private fun onArticleSelected(article: Article) {
        mActivity.navigateToFragment(
            ArticlesFragmentDirections.actionArticlesToArticleDetailsFragment(
                article.slug,
                article.name
            )
        )
    }

    private fun setupObserver() {
        homeViewModel.articles.observe(viewLifecycleOwner) { result ->
            binding.loader.isVisible = false
            when (result) {
                is Result.Success -> setupUi(result.data)
                is Result.Failure -> requireActivity().toast(result.msg ?: result.throwable?.message ?: "Something went wrong")
                is Result.Loading -> binding.loader.isVisible = true
            }
        }
    }

    private fun setupUi(articles: Articles) {
        binding.rvArticles.isVisible = true
        // A new adapter is set on every Success, replacing any earlier list.
        binding.rvArticles.adapter =
            ArticleListAdapter(articles.articles, onItemClick = ::onArticleSelected)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentArticlesBinding.inflate(inflater, container, false)
        setupObserver()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        SystemBarBehavior(mActivity).apply {
            appBar = binding.appbar
            container = binding.container
            setUp()
        }

        binding.toolbar.setNavigationOnClickListener { mActivity.navigationUp() }

        // Added in onViewCreated, so each newly created view gets one decoration on its own
        // RecyclerView.
        binding.rvArticles.addItemDecoration(SpacesItemDecoration(resources.toDp(10), true))
    }

}
