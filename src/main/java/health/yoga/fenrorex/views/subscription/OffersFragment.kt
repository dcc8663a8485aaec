/*
 * Shows a discounted lifetime offer once the host activity supplies product details. The offer
 * product and the full lifetime product are looked up by ID and shown as the offer price with the
 * regular price struck through, a savings percentage and a one-minute countdown; Continue asks the
 * activity to buy the offer product. Between onStart and onStop it listens for the pro flag and
 * leaves the screen once that flag turns true. The binding exists only from onCreateView to
 * onDestroyView, so the timer callbacks check it before touching views.
 */
package health.yoga.fenrorex.views.subscription

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.android.billingclient.api.ProductDetails
import health.yoga.fenrorex.databinding.FragmentOffersBinding
import health.yoga.fenrorex.utils.SystemBarBehavior
import kotlin.math.roundToInt

class OffersFragment : Hilt_OffersFragment(), SharedPreferences.OnSharedPreferenceChangeListener {

    private var _binding: FragmentOffersBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private var inAppProducts: List<ProductDetails>? = null

    private var countDownTimer: CountDownTimer? = null

    /**
     * The first ID is the discounted offer that is bought; the last is the full lifetime product,
     * used only for price comparison.
     */
    private val inAppProductIds = listOf("lifetime_subscription_offer", "inapp_3")
    private val offerId: String get() = inAppProductIds[0]

    private fun getFormattedText(offerPrice: String, lifetimePrice: String): Spannable {
        val fullText = "$offerPrice/Lifetime ($lifetimePrice) "
        val spannable: Spannable = SpannableString(fullText)

        // The span covers only the first match of the lifetime price text. An empty lifetime price
        // matches at index 0 and gives a zero-length span.
        val lifetimePriceStartIndex = fullText.indexOf(lifetimePrice)
        if (lifetimePriceStartIndex != -1) {
            spannable.setSpan(
                StrikethroughSpan(), lifetimePriceStartIndex,
                lifetimePriceStartIndex + lifetimePrice.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }


    @SuppressLint("SetTextI18n")
    private fun setupObserver() {
        // Tied to viewLifecycleOwner, so updates stop at onDestroyView. A null list means loading
        // failed and shows the error state.
        mActivity.productDetailsLiveData.observe(viewLifecycleOwner) { products ->
            binding.progressBar.isVisible = false
            if (products != null) {
                binding.llOffer1.isVisible = true
                binding.btnContinue.isVisible = true
                updateUi(products)
            } else {
                binding.tvError.isVisible = true
                binding.llOffer1.isVisible = false
                binding.btnContinue.isVisible = false
            }
        }
    }


    @SuppressLint("DefaultLocale")
    private fun startCountDownTimer() {
        // Counts down 60 seconds and ticks once per second.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (isAdded && _binding != null) {
                    // For example, 45500 ms left gives 45 seconds and displays 00:00:45. With a
                    // 60-second total the hours field stays 00.
                    val seconds = millisUntilFinished / 1000
                    val hours = seconds / 3600
                    val minutes = (seconds % 3600) / 60
                    val remainingSeconds = seconds % 60
                    binding.tvCountdownTimer.text =
                        String.format("%02d:%02d:%02d", hours, minutes, remainingSeconds)
                }
            }

            @SuppressLint("SetTextI18n")
            override fun onFinish() {
                if (isAdded && _binding != null) binding.tvCountdownTimer.text = "00:00:00"
            }
        }.start()
    }

    @SuppressLint("SetTextI18n")
    private fun updateUi(inAppProducts: List<ProductDetails>) {
        this.inAppProducts = inAppProducts
        val oneTimePurchaseID = offerId

        val productDetails =
            inAppProducts.firstOrNull { it.productId == oneTimePurchaseID }
        val lifeTimeProductDetails =
            inAppProducts.firstOrNull { it.productId == inAppProductIds.last() }

        // Prices are shown only if both products are present; otherwise the offer block is hidden
        // and the error is shown.
        if (lifeTimeProductDetails != null && productDetails != null) {

            startCountDownTimer()

            val offerOffer = productDetails.oneTimePurchaseOfferDetails
            val offerPrice = offerOffer?.formattedPrice
            val lifeTimeOffer = lifeTimeProductDetails.oneTimePurchaseOfferDetails
            val lifeTimePrice = lifeTimeOffer?.formattedPrice

            // A missing offer falls back to 0, which skips the savings label.
            val offerPriceAmount = offerOffer?.priceAmountMicros ?: 0L
            val lifeTimePriceAmount = lifeTimeOffer?.priceAmountMicros ?: 0L

            if (offerPriceAmount > 0 && lifeTimePriceAmount > 0) {
                // For example, lifetime 10,000,000 micros and offer 4,000,000 micros give 60.0,
                // shown as "Save 60%".
                val percentOff =
                    calculateOfferPercentage(lifeTimePriceAmount, offerPriceAmount)
                binding.tvSavings.text = "Save ${percentOff.roundToInt()}%"
            }

            binding.tvPrice.text = getFormattedText(offerPrice.orEmpty(), lifeTimePrice.orEmpty())

        } else {
            binding.tvError.isVisible = true
            // isInvisible keeps the block's layout space, while the observer's failure branch
            // removes it with isVisible = false.
            binding.llOffer1.isInvisible = true
        }

        binding.btnContinue.setOnClickListener {

            // A purchase is requested only after a product list has been delivered to updateUi.
            if (this.inAppProducts != null && inAppProductIds.contains(oneTimePurchaseID)) {
                mActivity.purchaseItem(oneTimePurchaseID)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentOffersBinding.inflate(inflater, container, false)
        setupObserver()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops ticks before the binding is cleared.
        countDownTimer?.cancel()
        _binding = null
    }

    override fun onSharedPreferenceChanged(
        p0: SharedPreferences?,
        fieldName: String?
    ) {
        if ("is_user_pro" == fieldName) {
            // The screen closes only while a view exists and the pro flag is true.
            if (_binding != null && pref.getBoolean("is_user_pro", false))
                mActivity.navigationUp()
        }
    }


    override fun onStart() {
        super.onStart()
        // Registered in onStart and removed in onStop, so changes arrive only while the fragment
        // is started.
        pref.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onStop() {
        super.onStop()
        pref.unregisterOnSharedPreferenceChangeListener(this)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Applies system bar handling to the container and insets the close and Continue buttons,
        // so they stay clear of the bars.
        SystemBarBehavior(mActivity).apply {
            setContainer(binding.container)
            setUp()
        }
        SystemBarBehavior.applyTopInset(binding.ivClose)
        SystemBarBehavior.applyBottomInset(binding.btnContinue)
        binding.ivClose.setOnClickListener { mActivity.navigationUp() }
    }

    private fun calculateOfferPercentage(priceLifeTime: Long, offerPrice: Long): Double {
        // The percentage is taken of the lifetime price; a non-positive lifetime price returns 0.0
        // instead of dividing by it.
        return if (priceLifeTime > 0) {
            (priceLifeTime - offerPrice).toDouble() / priceLifeTime.toDouble() * 100.0
        } else 0.0
    }
}
