/*
 * Displays the stored history newest first, hiding the loader and toggling an empty-state view on
 * each emission of the view model's history data. Every emission builds a new adapter whose delete
 * callback goes back to the view model, so deletions reach the screen through the next emission.
 * The binding exists only between onCreateView and onDestroyView.
 */
package health.yoga.fenrorex.views.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import health.yoga.fenrorex.databinding.FragmentHistoryDetailsBinding
import health.yoga.fenrorex.utils.SystemBarBehavior
import health.yoga.fenrorex.views.viewmodels.HistoryViewModel

@AndroidEntryPoint
class HistoryDetailsFragment : Hilt_HistoryDetailsFragment() {
    private val viewModel: HistoryViewModel by viewModels()

    private var _binding: FragmentHistoryDetailsBinding? = null
    /**
     * Throws if read outside that window, for example from a callback that runs after
     * onDestroyView.
     */
    private val binding: FragmentHistoryDetailsBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHistoryDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SystemBarBehavior(mActivity).apply { setAppBar(binding.appbar); setContainer(binding.container); setUp() }

        binding.toolbar.setNavigationOnClickListener { mActivity.navigationUp() }

        // Tied to the view lifecycle so the observer stops before the binding is cleared.
        viewModel.allHistory.observe(viewLifecycleOwner) {
            binding.loader.visibility = GONE
            binding.llNoHistory.visibility = if (it.isNullOrEmpty()) VISIBLE else GONE

            // Newest entries first, as a live view over the observed list
            binding.rvHistory.adapter = HistoryDetailsAdapter(it!!.asReversed()) { history -> viewModel.deleteHistory(history) }
        }
    }
}
