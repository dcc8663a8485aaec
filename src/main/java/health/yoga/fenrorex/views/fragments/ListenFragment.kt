/*
 * Shows meditations from the activity-scoped HomeViewModel in a grid and opens the video player
 * when one is tapped. The observer on meditationData sends each Result to handleMeditationResult.
 * Loading shows the loader, Failure shows a toast, and Success builds a MeditationsAdapter through
 * setupUi. The view binding exists only between onCreateView and onDestroyView.
 */
package health.yoga.fenrorex.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import health.yoga.fenrorex.data.model.Meditations
import health.yoga.fenrorex.databinding.FragmentListenBinding
import health.yoga.fenrorex.utils.Result
import health.yoga.fenrorex.utils.SystemBarBehavior
import health.yoga.fenrorex.utils.toast
import health.yoga.fenrorex.views.activities.VideoPlayerActivity
import health.yoga.fenrorex.views.adapters.MeditationsAdapter
import health.yoga.fenrorex.views.viewmodels.HomeViewModel

class ListenFragment : BaseFragment() {

    /**
     * Scoped to the hosting activity, so other fragments of that activity share this instance and
     * its meditationData.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()

    private var _binding: FragmentListenBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private lateinit var adapter: MeditationsAdapter

    private fun onNavigateUpClick(view: View) {
        mActivity.navigationUp()
    }

    private fun setupObserver() {
        // Because viewLifecycleOwner is used, observation stops with the view, before
        // onDestroyView clears _binding.
        homeViewModel.meditationData.observe(
            viewLifecycleOwner, this::handleMeditationResult
        )
    }

    private fun handleMeditationResult(result: Result<*>) {
        // The loader is hidden first, so only the Loading branch leaves it visible.
        binding.loader.visibility = View.GONE
        when (result) {
            is Result.Success<*> -> setupUi(result.data as Meditations)
            is Result.Failure -> requireActivity()
                .toast(result.msg ?: result.throwable?.message ?: "Something went wrong")

            is Result.Loading -> binding.loader.visibility = View.VISIBLE
        }
    }

    private fun setupUi(meditations: Meditations) {
        // Each Success result replaces the adapter. The click handler ignores the position
        // argument.
        adapter = MeditationsAdapter(meditations.meditations) { meditation, _ ->
            VideoPlayerActivity.startActivity(
                requireActivity(),
                meditation.vid,
                meditation.name,
                meditation.thumbnail
            )
        }
        binding.rvMeditationData.adapter = adapter
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentListenBinding.inflate(inflater, container, false)
        setupObserver()
        val manager = GridLayoutManager(requireContext(), 6)
        // Items of view type 1 take half the row, all others the full row
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // With 6 spans, an item of view type 1 takes 3, so two such items share a row.
                // This reads the adapter field, so it relies on setupUi having assigned it.
                return if (adapter.getItemViewType(position) == 1) 3 else 6
            }
        }
        binding.rvMeditationData.layoutManager = manager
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
        binding.toolbar.setNavigationOnClickListener(this::onNavigateUpClick)
    }
}
