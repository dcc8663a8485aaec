/*
 * Shows yoga categories in a six-column grid and covers them with a lock overlay that follows the
 * "is_user_pro" preference. Data comes from the activity-scoped HomeViewModel's yogaData LiveData:
 * Loading shows the loader, Success builds the adapter, and Failure shows a toast. Tapping a
 * category navigates with its name and slug through YogaFragmentDirections. The overlay is
 * refreshed in setupUi, in onResume and on preference changes, and the listener is registered only
 * between onStart and onStop.
 */
package health.yoga.fenrorex.views.fragments

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import health.yoga.fenrorex.data.model.YogaData
import health.yoga.fenrorex.databinding.FragmentYogaBinding
import health.yoga.fenrorex.utils.Result
import health.yoga.fenrorex.utils.SystemBarBehavior
import health.yoga.fenrorex.utils.toast
import health.yoga.fenrorex.views.adapters.YogaAdapter
import health.yoga.fenrorex.views.viewmodels.HomeViewModel

@AndroidEntryPoint
class YogaFragment : Hilt_YogaFragment(), SharedPreferences.OnSharedPreferenceChangeListener {

    private var _binding: FragmentYogaBinding? = null
    private val homeViewModel: HomeViewModel by activityViewModels()
    private lateinit var adapter: YogaAdapter
    /**
     * Non-null accessor valid only between onCreateView and onDestroyView; outside that window the
     * !! throws.
     */
    private val binding get() = _binding!!

    @SuppressLint("SetTextI18n")
    private fun setupObserver() {

        // Observing with viewLifecycleOwner ties the callbacks to the view's lifetime, so they
        // stop before _binding is cleared.
        homeViewModel.yogaData.observe(viewLifecycleOwner) { result ->

            binding.loader.isVisible = false

            // The loader is hidden first and only the Loading branch shows it again, so any other
            // result leaves it hidden.
            when (result) {

                is Result.Success -> setupUi(result.data)
                is Result.Failure -> {
                    // Uses the explicit message, then the throwable's message, then the fixed
                    // text.
                    mActivity.toast(
                        result.msg ?: result.throwable?.message ?: "Something went wrong"
                    )
                }

                is Result.Loading -> binding.loader.isVisible = true

                else -> {}
            }
        }

        // Only the "inapp_3" product is used; a null list or no match returns early and leaves the
        // price label unchanged.
        mActivity.productDetailsLiveData.observe(viewLifecycleOwner) { list ->

            val inappDetailsList = list?.firstOrNull {
                it.productId == "inapp_3"
            } ?: return@observe

            binding.tvInAppAmount.text =
                inappDetailsList.oneTimePurchaseOfferDetails?.formattedPrice + " / Lifetime"
        }
    }

    private fun setupUi(data: YogaData) {
        // The click callback's second argument is ignored; only the category's name and slug are
        // passed on.
        adapter = YogaAdapter(data.categories) { category, _ ->
            mActivity.navigateToFragment(
                YogaFragmentDirections.actionHomeFragmentToYogaListFragment(
                    category.name,
                    category.slug
                )
            )
        }
        binding.rvHomeData.adapter = adapter

        // A missing key reads as false, so the overlay shows until the preference is set to true.
        binding.flContentLocked.isVisible = !pref.getBoolean("is_user_pro", false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentYogaBinding.inflate(inflater, container, false)

        setupObserver()

        // getSpanSize reads adapter, so setupUi must have assigned it before the grid lays out
        // rows. Six spans per row: view type 1 takes 3, giving two per row, and any other type
        // takes 6, giving one per row.
        val mLayoutManager = GridLayoutManager(requireContext(), 6)
        mLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // View type 1 takes half the row, everything else the full row
                return if (adapter.getItemViewType(position) == 1) {
                    3
                } else {
                    6
                }
            }
        }
        binding.rvHomeData.layoutManager = mLayoutManager



        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held.
        _binding = null
    }

    override fun onResume() {
        super.onResume()

        // The null check keeps the binding accessor from throwing when no view exists. It also
        // picks up changes made while the listener was unregistered.
        if (_binding != null)
            binding.flContentLocked.isVisible = !pref.getBoolean("is_user_pro", false)
    }

    override fun onSharedPreferenceChanged(preferences: SharedPreferences?, key: String?) {

        // Other keys are ignored.
        if (("is_user_pro" == key) && _binding != null)
            binding.flContentLocked.isVisible = !pref.getBoolean("is_user_pro", false)
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so changes are delivered only while the fragment
        // is started.
        pref.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onStop() {
        super.onStop()
        pref.unregisterOnSharedPreferenceChangeListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val systemBarBehavior = SystemBarBehavior(mActivity)
        systemBarBehavior.setAppBar(binding.appbar)
        systemBarBehavior.setContainer(binding.container)
        systemBarBehavior.setUp()

        binding.toolbar.setNavigationOnClickListener {
            mActivity.navigationUp()
        }
        // If the user is already pro, it just hides the overlay; otherwise it hands the click to
        // the activity.
        binding.btnUnlockPremium.setOnClickListener {
            if (pref.getBoolean("is_user_pro", false))
                binding.flContentLocked.isVisible = false
            else
                mActivity.unlockPremiumClicked()
        }
    }
}
