/*
 * Shows a carousel of tip images from the shared home view model and covers it with a lock panel
 * whenever the stored "is_user_pro" flag is false. onCreateView inflates the binding and starts
 * the observers. A successful tips result builds image URLs and sets up the carousel, and the
 * product details fill the price label. The lock panel's visibility is set again on layout, on
 * resume and on preference changes. The change listener is registered only between onStart and
 * onStop.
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
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.AndroidEntryPoint
import health.yoga.fenrorex.data.model.Tip
import health.yoga.fenrorex.databinding.FragmentTipsBinding
import health.yoga.fenrorex.databinding.ItemTipCarouselBinding
import health.yoga.fenrorex.imagecarousel.listener.CarouselListener
import health.yoga.fenrorex.imagecarousel.model.CarouselItem
import health.yoga.fenrorex.imagecarousel.utils.Utils
import health.yoga.fenrorex.utils.Result
import health.yoga.fenrorex.utils.SystemBarBehavior
import health.yoga.fenrorex.views.viewmodels.HomeViewModel

@AndroidEntryPoint
class TipsFragment : Hilt_TipsFragment(), SharedPreferences.OnSharedPreferenceChangeListener {

    private var _binding: FragmentTipsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView; use _binding where the view may
     * be gone.
     */
    private val binding get() = _binding!!
    /**
     * activityViewModels scopes this to the host activity, so tips loaded by other screens of that
     * activity are reused here.
     */
    private val homeViewModel by activityViewModels<HomeViewModel>()

    private fun layoutTips(tips: ArrayList<Tip>) {
        val list = ArrayList<CarouselItem>(tips.size)
        for (tip in tips) {
            // Each URL is the "fenrorex.image.url" system property, or its default, followed by
            // the tip's path, giving one item per tip in the same order.
            list.add(CarouselItem(System.getProperty("fenrorex.image.url", "https://cdn.example/") + "fenrorex/tips/${tip.url}"))
        }

        binding.imageCarousel.apply {
            // Height is 1.17 times the item width: with a 1080px screen and 30dp equal to 90px,
            // the width is 990 and the height is 1158.
            layoutParams.height = (widthPixels * 1.17).toInt()
            registerLifecycle(lifecycle)
            setCarouselListener(carouselListener())
            setData(list)
        }
        binding.flContentLocked.isVisible = !pref.getBoolean("is_user_pro", false)
    }

    private fun carouselListener(): CarouselListener = object : CarouselListener {
        override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): ViewBinding {
            return ItemTipCarouselBinding.inflate(layoutInflater, parent, false).apply {
                // Each page gets the same width used for the carousel height, so pages and
                // carousel stay in proportion.
                root.layoutParams.width = widthPixels
            }
        }

        override fun onBindViewHolder(binding: ViewBinding, item: CarouselItem, position: Int) {
            // The cast holds because onCreateViewHolder above only creates ItemTipCarouselBinding.
            binding as ItemTipCarouselBinding
            Utils.setImage(binding.ivItem, item)
            binding.root.setOnClickListener { }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupObserver() {
        homeViewModel.tips.observe(viewLifecycleOwner) { result ->
            if (result is Result.Success) {
                layoutTips(result.data)
            }
        }

        mActivity.productDetailsLiveData.observe(viewLifecycleOwner) {
            it?.let {
                // Only the product whose id is "inapp_3" sets the price label; other products in
                // the list are ignored.
                it.find { product -> product.productId == "inapp_3" }?.let { details ->
                    binding.tvInAppAmount.text =
                        details.oneTimePurchaseOfferDetails?.formattedPrice + " " + "/ Lifetime"
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SystemBarBehavior(mActivity).apply {
            setAppBar(binding.appbar)
            setContainer(binding.container)
            setUp()
        }
        binding.toolbar.setNavigationOnClickListener {
            mActivity.navigationUp()
        }
        binding.btnUnlockPremium.setOnClickListener {
            // A user already marked pro just hides the overlay; otherwise the activity handles the
            // unlock request.
            if (pref.getBoolean("is_user_pro", false)) {
                binding.flContentLocked.isVisible = false
            } else {
                mActivity.unlockPremiumClicked()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        pref.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onStop() {
        super.onStop()
        pref.unregisterOnSharedPreferenceChangeListener(this)
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // The _binding check skips the update when no view exists.
        if (key == "is_user_pro" && _binding != null) {
            binding.flContentLocked.isVisible = !pref.getBoolean("is_user_pro", false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Catches a pro flag changed while stopped, since the change listener is unregistered
        // then.
        if (_binding == null) return
        binding.flContentLocked.isVisible = !pref.getBoolean("is_user_pro", false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTipsBinding.inflate(inflater, container, false)
        // Observers are added each time a view is created and are tied to that view's lifecycle,
        // so they stop at onDestroyView.
        setupObserver()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing drops the reference to the destroyed view hierarchy so it is not held past the
        // view's lifetime.
        _binding = null
    }

    // Screen width minus a 30dp margin; used for carousel item width and height.
    private val widthPixels by lazy {
        resources.displayMetrics.widthPixels - Utils.dpToPx(30, requireContext())
    }

}
