/*
 * Shows the privacy policy page in the container view under a toolbar whose navigation button goes
 * back. The view binding is created in onCreateView, used in onViewCreated and cleared in
 * onDestroyView. It may only be read between those calls.
 */
package health.yoga.fenrorex.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import health.yoga.fenrorex.databinding.FragmentPrivacyPolicyBinding
import health.yoga.fenrorex.utils.SystemBarBehavior

@AndroidEntryPoint
class PrivacyPolicyFragment : Hilt_PrivacyPolicyFragment() {
    private var _binding: FragmentPrivacyPolicyBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        _binding = FragmentPrivacyPolicyBinding.inflate(inflater, container, false)
        val view = binding.root
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the reference is dropped to stop it holding the
        // destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val systemBarBehavior = SystemBarBehavior(mActivity)
        systemBarBehavior.setAppBar(binding.appbar)
        systemBarBehavior.setContainer(binding.container)
        systemBarBehavior.setUp()

        SystemBarBehavior.applyBottomInset(binding.container)

        binding.toolbar.setNavigationOnClickListener {
            goBack()
        }
        // The address comes from the system property fenrorex.privacy.url when it is set, and
        // otherwise from the built-in default.
        binding.container.loadUrl(System.getProperty("fenrorex.privacy.url", "https://privacy.example/mudrasprivacypolicy"));

    }

    private fun goBack() {
        mActivity.navigationUp()
    }

}
