/*
 * Shows the videos held by a RecentViewModel in a RecyclerView and opens VideoPlayerActivity when
 * one is tapped. onCreateView inflates the binding and starts collecting the view model's list,
 * then onViewCreated sets up the system bars, the toolbar and the RecyclerView with its adapter.
 * The binding exists only between onCreateView and onDestroyView.
 */
package health.yoga.fenrorex.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import health.yoga.fenrorex.databinding.FragmentRecentsBinding
import health.yoga.fenrorex.imagecarousel.utils.Utils
import health.yoga.fenrorex.utils.GridSpacingItemDecoration
import health.yoga.fenrorex.utils.SystemBarBehavior
import health.yoga.fenrorex.views.activities.VideoPlayerActivity
import health.yoga.fenrorex.views.adapters.RecentVideosAdapter
import health.yoga.fenrorex.views.viewmodels.RecentViewModel
import kotlinx.coroutines.launch

class RecentVideosFragment : BaseFragment() {

    /**
     * Non-null only while the view exists; onDestroyView sets it back to null.
     */
    private var _binding: FragmentRecentsBinding? = null

    private val binding get() = _binding!!
    private lateinit var adapter: RecentVideosAdapter
    private val viewModel: RecentViewModel by viewModels()

    private fun setupObserver() {
        // This is launched in onCreateView, before setupUI assigns the lateinit adapter.
        // Collection only begins once the view reaches STARTED, which comes after onViewCreated,
        // so the adapter is set before any list arrives. Because it is tied to the view lifecycle,
        // collection stops before the binding is cleared.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.recentVideos.collect {
                    // Newest entries first
                    adapter.submitList(it.reversed())
                    // Reversing keeps the list's size, so checking the original list is enough; an
                    // empty list hides the whole RecyclerView.
                    binding.rvRecents.isGone = it.isEmpty()
                }
            }
        }
    }

    private fun setupUI() {
        binding.rvRecents.run {
            addItemDecoration(
                GridSpacingItemDecoration(2, Utils.dpToPx(10, mActivity), true)
            )
            // Inside run, this sets the RecyclerView's adapter, and also stores the same instance
            // in the fragment field that the observer uses.
            adapter = RecentVideosAdapter(-1) {
                VideoPlayerActivity.startActivity(requireActivity(), it.vid, it.name, it.thumbnail)
            }.also { this@RecentVideosFragment.adapter = it }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRecentsBinding.inflate(inflater, container, false)
        setupObserver()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SystemBarBehavior(mActivity).run {
            setAppBar(binding.appbar)
            setContainer(binding.container)
            setUp()
        }
        binding.toolbar.title = "Recent videos"
        setupUI()
        binding.toolbar.setNavigationOnClickListener {
            mActivity.navigationUp()
        }
    }
}
