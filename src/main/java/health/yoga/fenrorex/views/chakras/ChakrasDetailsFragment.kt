/*
 * Shows one chakra's details: a toolbar subtitle, a snapping image carousel with a page indicator,
 * and a list of article sections. The view model's chakraDetails LiveData is observed with the
 * view lifecycle from onCreateView, and every emission goes through handleResult, which shows an
 * error, the spinner or the content. onViewCreated starts a load only when the LiveData holds no
 * value, so a recreated view gets the cached result again instead of reloading. The binding exists
 * only between onCreateView and onDestroyView.
 */
package health.yoga.fenrorex.views.chakras

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.PagerSnapHelper
import dagger.hilt.android.AndroidEntryPoint
import health.yoga.fenrorex.data.model.ChakrasDetails
import health.yoga.fenrorex.databinding.FragmentChakrasDetailsBinding
import health.yoga.fenrorex.imagecarousel.utils.Utils
import health.yoga.fenrorex.utils.Result
import health.yoga.fenrorex.utils.SpacesItemDecoration
import health.yoga.fenrorex.utils.SystemBarBehavior
import health.yoga.fenrorex.views.adapters.ImageAdapter
import health.yoga.fenrorex.views.viewmodels.ChakrasViewModel

@AndroidEntryPoint
class ChakrasDetailsFragment : Hilt_ChakrasDetailsFragment() {

    private val viewModel: ChakrasViewModel by viewModels()
    private var _binding: FragmentChakrasDetailsBinding? = null
    /**
     * Throws a NullPointerException if read after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    private fun setImageCarouselData(list: List<String>) {
        binding.rvImages.adapter = ImageAdapter(list)
        // The same snap helper goes to the indicator, so the highlighted dot follows the image the
        // carousel snaps to.
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.rvImages)
        binding.indicator2.attachToRecyclerView(binding.rvImages, snapHelper)
        // With zero or one image there is nothing to page through, so the indicator is hidden.
        if (list.size <= 1) {
            binding.indicator2.visibility = View.GONE
        }
    }

    private fun setupObserver() {
        viewModel.chakraDetails.observe(viewLifecycleOwner) { handleResult(it) }
    }

    private fun handleResult(result: Result<ChakrasDetails>) {
        // Hidden first, so the spinner is left showing only for Loading.
        binding.progressBar.visibility = View.GONE
        when (result) {
            is Result.Failure -> {
                // The message falls back in order: msg, then the throwable's message, then the
                // fixed text.
                binding.tvError.text = result.msg ?: result.throwable?.message ?: "Something went wrong. Please try later!"
                binding.tvError.visibility = View.VISIBLE
            }
            is Result.Loading -> {
                binding.progressBar.visibility = View.VISIBLE
            }
            is Result.Success -> {
                updateUi(result.data)
            }
        }
    }

    private fun updateUi(details: ChakrasDetails) {
        // This replaces the subtitle set from viewModel.name in onViewCreated.
        binding.toolbar.subtitle = details.name
        val list = mutableListOf<String>()
        details.images.forEach {
            // Each image name gets the "fenrorex/" prefix. Empty images give an empty carousel.
            list.add("fenrorex/${it}")
        }
        setImageCarouselData(list)
        // The adapter is replaced on each Success.
        binding.rvChakrasDetails.adapter = ChakrasDetailsAdapter(details.articleData)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentChakrasDetailsBinding.inflate(inflater, container, false)
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and a
        // new view gets a fresh one.
        setupObserver()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the views while the fragment itself may live on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SystemBarBehavior(mActivity).apply {
            setAppBar(binding.appbar)
            setContainer(binding.container)
            setUp()
        }
        // A null value means nothing has been requested yet. Any Loading, Failure or Success value
        // skips this call.
        if(viewModel.chakraDetails.value == null){
            viewModel.loadChakraDetails(viewModel.slug)
        }
        // The subtitle shows the passed-in name until the details arrive, or stays empty if the
        // name is null.
        binding.toolbar.subtitle = viewModel.name ?: ""
        binding.toolbar.setNavigationOnClickListener { mActivity.navigationUp() }
        // The spacing is 12 dp converted to pixels for the current screen density.
        binding.rvChakrasDetails.addItemDecoration(
            SpacesItemDecoration(
                Utils.dpToPx(
                    12, requireContext()
                ),true,false)
        )
    }
}
