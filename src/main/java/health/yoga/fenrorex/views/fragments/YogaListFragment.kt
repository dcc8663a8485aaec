/*
 * Shows a yoga list whose toolbar title comes from navigation arguments. It observes the view
 * model's list and asks it to load only when no value is held yet. Each Result state toggles the
 * loader, and success fills the RecyclerView and toolbar image.
 */
package health.yoga.fenrorex.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import health.yoga.fenrorex.data.model.YogaList
import health.yoga.fenrorex.databinding.ActivityYogaListBinding
import health.yoga.fenrorex.imagecarousel.utils.Utils
import health.yoga.fenrorex.utils.Result
import health.yoga.fenrorex.utils.SpacesItemDecoration
import health.yoga.fenrorex.utils.loadImage
import health.yoga.fenrorex.views.activities.VideoPlayerActivity
import health.yoga.fenrorex.views.adapters.YogaListAdapter
import health.yoga.fenrorex.views.viewmodels.YogaViewModel

@AndroidEntryPoint
class YogaListFragment : Hilt_YogaListFragment() {
    private var _binding: ActivityYogaListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window _binding is null and
     * this throws.
     */
    private val binding get() = _binding!!

    private val viewModel: YogaViewModel by viewModels()
    private val navArgs: ArticleDetailsFragmentArgs by navArgs()

    private fun setupObserver() {
        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed, so
        // the binding is never read while cleared.
        viewModel.yogaList.observe(viewLifecycleOwner, ::onResultChanged)
    }

    private fun onResultChanged(result: Result<*>) {
        when (result) {
            is Result.Loading -> binding.loader.visibility = View.VISIBLE
            is Result.Success<*> -> {
                // Unchecked cast: a Success carrying anything other than a YogaList throws
                // ClassCastException.
                setupUi(result.data as YogaList)
                binding.loader.visibility = View.GONE
            }
            is Result.Failure -> {
                // Falls back from the result message to the throwable's message, then to a fixed
                // text.
                binding.tvError.text = result.msg ?: result.throwable?.message ?: "Something went wrong. Please try later!"
                binding.tvError.visibility = View.VISIBLE
                binding.loader.visibility = View.GONE
            }
        }

    }

    private fun setupUi(articles: YogaList) {
        // yogaList must be non-null; the click handler ignores its last two arguments and opens
        // the player with the video's id, name and thumbnail.
        binding.rvYoga
            .adapter =
            YogaListAdapter(articles.yogaList!!) { video, _, _ ->
                VideoPlayerActivity.startActivity(
                    mActivity,
                    video.id,
                    video.name,
                    video.thumbnail
                )
            }
        binding.ivToolbar.loadImage("fenrorex/yoga/${articles.icon}")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ActivityYogaListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { mActivity.navigationUp() }
        binding.toolbar.title = navArgs.name
        setupObserver()
        // Skips reloading when the view model already holds a value, such as when only the view
        // was recreated.
        if (viewModel.yogaList.value == null) viewModel.loadYogaList()
        binding.rvYoga.addItemDecoration(SpacesItemDecoration(Utils.dpToPx(12, mActivity), true))
    }
}
