/*
 * Shows one article's details from ArticleViewModel by observing its articleDetails result and
 * switching between a progress bar, an error message and the filled-in content. On success, the
 * toolbar subtitle is set from the article name. Image paths are built from the view model's slug
 * and the article's image count and go to a horizontally snapping carousel with a page indicator.
 * The article's data goes to a second list. The binding exists only between onCreateView and
 * onDestroyView, and the observer is tied to viewLifecycleOwner, so results arrive only while the
 * views exist.
 */
package health.yoga.fenrorex.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import dagger.hilt.android.AndroidEntryPoint
import health.yoga.fenrorex.data.model.ArticleDetails
import health.yoga.fenrorex.databinding.ActivityArticleDetailsBinding
import health.yoga.fenrorex.imagecarousel.utils.Utils
import health.yoga.fenrorex.utils.Result
import health.yoga.fenrorex.utils.SpacesItemDecoration
import health.yoga.fenrorex.utils.SystemBarBehavior
import health.yoga.fenrorex.views.adapters.ArticleDetailsAdapter
import health.yoga.fenrorex.views.adapters.ImageAdapter
import health.yoga.fenrorex.views.viewmodels.ArticleViewModel

@AndroidEntryPoint
class ArticleDetailsFragment : Hilt_ArticleDetailsFragment() {

    private var _binding: ActivityArticleDetailsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so every binding access must stay
     * within the view's lifetime.
     */
    private val binding get() = _binding!!

    private val viewModel: ArticleViewModel by viewModels()

    private fun onNavigationClick(view: View) {
        mActivity.navigationUp()
    }

    private fun setImageCarouselData(list: List<String>) {
        binding.rvImages.adapter = ImageAdapter(list)

        val snapHelper: SnapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.rvImages)

        // The indicator shares the same snap helper so it follows whichever image page is snapped
        // into view.
        binding.indicator2.attachToRecyclerView(binding.rvImages, snapHelper)

        // Hide the page indicator when there is nothing to page through
        if (list.size <= 1) {
            binding.indicator2.visibility = View.GONE
        }
    }

    private fun setupObserver() {
        viewModel.articleDetails.observe(viewLifecycleOwner) { result ->
            handleResult(result)
        }
    }

    private fun handleResult(result: Result<ArticleDetails>) {
        // Hidden first for every result, so only the Loading branch below turns it back on.
        binding.progressBar.visibility = View.GONE

        when (result) {
            is Result.Success -> {
                updateUi(result.data)
            }
            is Result.Failure -> {
                // Prefers the explicit message, then the throwable's message, then the fixed
                // fallback text.
                binding.tvError.text = result.msg
                    ?: result.throwable?.message ?: "Something went wrong. Please try later!"
                binding.tvError.visibility = View.VISIBLE
            }
            is Result.Loading -> {
                binding.progressBar.visibility = View.VISIBLE
            }
        }
    }

    private fun updateUi(details: ArticleDetails) {
        binding.toolbar.subtitle = details.name

        val images = arrayListOf<String>()

        // An image count of 3 with slug "x" gives x_1, x_2 and x_3. A count of 0 or less gives an
        // empty range, so the carousel is empty and its indicator is hidden.
        for (item in 1..details.images) {
            images.add("fenrorex/articles/${viewModel.slug}_$item.webp")
        }

        setImageCarouselData(images)

        binding.rvArticleDetails.adapter = ArticleDetailsAdapter(details.articleData)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ActivityArticleDetailsBinding.inflate(inflater, container, false)

        // Registered after inflation so that handleResult always finds a non-null binding.
        setupObserver()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment holds no views after they are destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        SystemBarBehavior(mActivity).apply {
            setAppBar(binding.appbar)
            setContainer(binding.container)
            setUp()
        }

        binding.toolbar.setNavigationOnClickListener(::onNavigationClick)

        // Converts 12 dp to pixels for the current screen density before building the decoration.
        binding.rvArticleDetails.addItemDecoration(
            SpacesItemDecoration(Utils.dpToPx(12, requireContext()), true, false))
    }
}
