/*
 * Shows the disclaimer screen as a fragment with no data or state beyond its view binding, which
 * lives from onCreateView to onDestroyView. onViewCreated hands the app bar and the scrolling
 * views to SystemBarBehavior before calling setUp, and the toolbar's navigation button calls the
 * activity's navigationUp.
 */
package health.yoga.fenrorex.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import health.yoga.fenrorex.databinding.ActivityDisclaimerBinding
import health.yoga.fenrorex.utils.SystemBarBehavior

@AndroidEntryPoint
class DisclaimerFragment : Hilt_DisclaimerFragment() {

    private var _binding: ActivityDisclaimerBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ActivityDisclaimerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        SystemBarBehavior(mActivity).apply {
            appBar = binding.appbar
            // Scroll handling is tied to the scrollable content inside the container, not to the
            // container alone.
            setScroll(binding.container, binding.scrollableContent)
            setUp()
        }

        binding.toolbar.setNavigationOnClickListener { mActivity.navigationUp() }
    }

}
