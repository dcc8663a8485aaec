/*
 * Shows one yoga's details: an image carousel, a list of detail sections and an optional button
 * that opens a video. After the view is created, loading starts after a short delay. The view
 * model is asked to load, and its yogaDetails LiveData drives the progress bar, an error toast or
 * the UI build. setupUi fills the carousel and the sections adapter and wires the video button.
 * The button navigates with the video id and the view model's name.
 */
package health.yoga.fenrorex.views.yoga

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.PagerSnapHelper
import dagger.hilt.android.AndroidEntryPoint
import health.yoga.fenrorex.data.model.YogaDetails
import health.yoga.fenrorex.databinding.FragmentYogaDetailsBinding
import health.yoga.fenrorex.imagecarousel.utils.Utils
import health.yoga.fenrorex.utils.Result
import health.yoga.fenrorex.utils.SpacesItemDecoration
import health.yoga.fenrorex.utils.SystemBarBehavior
import health.yoga.fenrorex.utils.toast
import health.yoga.fenrorex.views.adapters.ImageAdapter
import health.yoga.fenrorex.views.viewmodels.YogaViewModel

@AndroidEntryPoint
class YogaDetailsFragment: Hilt_YogaDetailsFragment() {

    private var _binding: FragmentYogaDetailsBinding? = null
    private var isBookmarked = false
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws on
     * the null _binding.
     */
    private val binding get() = _binding!!
    private val viewModel by viewModels<YogaViewModel>()

    /**
     * The unused View parameter matches the click listener signature, so this can be passed as a
     * method reference.
     */
    private fun navigateUpOnClick(view: View) {
        mActivity.navigationUp()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentYogaDetailsBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment holds no views after its view is destroyed.
        _binding = null
    }

    /**
     * The load is started before the observer is attached, and the observer still receives the
     * current LiveData value once it attaches.
     */
    private fun loadDetailsAndObserve() {

        viewModel.loadYogaDetails()

        setupObserver()
    }

    private fun setImageCarouselData(data: List<String>) {
        binding.rvImages.adapter = ImageAdapter(data)
        // With zero or one image there is nothing to page through, so the indicator is hidden;
        // nothing here makes it visible again.
        if(data.size <= 1) {
            binding.indicator2.visibility = View.GONE
        }
    }

    private fun setupObserver() {
        // This runs from a delayed post, so it returns early if the fragment is no longer attached
        // to its activity.
        if(!isAdded) return
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        viewModel.yogaDetails.observe(viewLifecycleOwner) {
            when(it) {
                is Result.Success -> {
                    setupUi(details = it.data)
                    binding.progressBar.visibility = View.GONE
                }
                is Result.Failure -> {
                    // A Failure with a null msg falls back to a fixed message.
                    mActivity.toast(it.msg ?: "Something went wrong. Please try later.")
                    binding.progressBar.visibility = View.GONE
                }
                Result.Loading -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun setupUi(details: YogaDetails) {

        //rv images
        setImageCarouselData(data = details.images.map { name ->
            "fenrorex/yoga/$name"
        })

        binding.rvYogaDetails.adapter = YogaDetailsAdapter(
            data = details.yogaDetailData,
            name = details.name
        )

        // A null or empty vid hides the button, and this is what makes the `!!` in
        // navigateToVideoPlayer hold.
        binding.ivPlayVideo.visibility = if(details.vid.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.ivPlayVideo.setOnClickListener {
            navigateToVideoPlayer(details = details, it = it)
        }

    }

    private fun navigateToVideoPlayer(
        details: YogaDetails,
        it: View
    ) {
        mActivity.navigateToFragment(
            YogaDetailsFragmentDirections.actionYogaDetailsToVideoPlayerActivity(
                videoId = details.vid!!,
                name = viewModel.name
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //system bar padding
        SystemBarBehavior(activity = mActivity).apply {
            setAppBar(appBar = binding.appbar)
            setContainer(container = binding.container)
            setUp()
        }

        // Loading starts 400 ms after the view is created and runs on the main thread through the
        // view's handler.
        view.postDelayed({ loadDetailsAndObserve() }, 400L)

        val snapHelper = PagerSnapHelper()
        // Makes the image list settle on one page per fling, and the indicator tracks pages
        // through this same helper.
        snapHelper.attachToRecyclerView(binding.rvImages)

        binding.indicator2.attachToRecyclerView(binding.rvImages, snapHelper)

        binding.toolbar.setNavigationOnClickListener(::navigateUpOnClick)

        binding.toolbar.title = viewModel.name

        // The spacing is 16 - 4 = 12 dp, converted to pixels for the current screen density.
        binding.rvYogaDetails.addItemDecoration(SpacesItemDecoration(Utils.dpToPx(16 - 4, requireContext()), true, false))

        // Routes the back press to navigationUp; the callback is removed together with the view's
        // lifecycle.
        mActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            mActivity.navigationUp()
        }

    }
}
