/*
 * Shows the details screen for one item: a view model delivers the details as a loading, success
 * or failure result, and an observer fills the toolbar, an image carousel, several titled lists
 * and the breathing pattern rows. The loaded details are kept in a field so the practice button
 * can later build navigation arguments from them. A second observer sets the favourite icon, and
 * taps on that icon reach the view model only once loading has finished. Non-pro users see a lock
 * on the breathing pattern card and get a premium dialog when they tap it. The lock is updated
 * from a preference listener while the fragment is started.
 */
package health.yoga.fenrorex.views.fragments

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import health.yoga.fenrorex.R
import health.yoga.fenrorex.data.model.BreathingPattern
import health.yoga.fenrorex.data.model.GalsafenData
import health.yoga.fenrorex.data.model.GalsafenDetails
import health.yoga.fenrorex.databinding.ActivityFenrorexDetailsBinding
import health.yoga.fenrorex.dialogs.PremiumUpdateDialogFragment
import health.yoga.fenrorex.utils.Result
import health.yoga.fenrorex.utils.SystemBarBehavior
import health.yoga.fenrorex.utils.fromHtml
import health.yoga.fenrorex.utils.toDrawableId
import health.yoga.fenrorex.utils.toPracticeData
import health.yoga.fenrorex.utils.toast
import health.yoga.fenrorex.views.adapters.ImageAdapter
import health.yoga.fenrorex.views.adapters.GalsafenDetailsDataAdapter
import health.yoga.fenrorex.views.viewmodels.FenrorexDetailsViewModel

@AndroidEntryPoint
class FenrorexDetailsFragment(): Hilt_FenrorexDetailsFragment(),
    SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: ActivityFenrorexDetailsBinding? = null
    private val binding get() = _binding!!
    private val viewModel: FenrorexDetailsViewModel by viewModels()
    /**
     * Null until the first successful load; the practice button does nothing while it is null.
     */
    private var fenrorexDetails: GalsafenDetails? = null


    @SuppressLint("SetTextI18n")
    private fun layoutBreathingPattern(patterns: List<BreathingPattern>) {
        binding.ivBreathingLocked.visibility = if (isProUser()) View.GONE else View.VISIBLE

        // The premium dialog listener is only attached when the card is laid out for a non-pro
        // user.
        if(!isProUser()) {
            binding.cvBreathingPattern.setOnClickListener {
                showPremiumUserDialog()
            }
        }

        // Hands the two-argument overload four row groups, inhale, first hold, exhale and second
        // hold, tagged 1 to 4, together with the patterns.
        layoutBreathingPattern(
            listOf(
                Triple(binding.llInhale, binding.ivInhale, binding.tvInhaleDuration to binding.tvInhaleTitle) to 1,
                Triple(binding.llHold1, binding.ivHold1, binding.tvHold1Duration to binding.tvHold1Title) to 2,
                Triple(binding.llExhale, binding.ivExhale, binding.tvExhaleDuration to binding.tvExhaleTitle) to 3,
                Triple(binding.llHold2, binding.ivHold2, binding.tvHold2Duration to binding.tvHold2Title) to 4
            ),
            patterns
        )
    }

    /**
     * The index picks both the list's drawable, through toDrawableId, and the value passed to the
     * adapter. Equal indexes give equal icons, so notes look like benefits (3) and diseases look
     * like beneficial (4). The !! throws if no drawable resolves for the index.
     */
    private fun layoutDataList(title: TextView, data: RecyclerView, item: GalsafenData, index: Int) {
        title.text = item.title
        data.adapter = GalsafenDetailsDataAdapter(
            item.data,
            ContextCompat.getDrawable(mActivity, index.toDrawableId())!!,
            index
        )
    }

    private fun setImageCarouselData(images: List<String>) {
        binding.rvImages.adapter = ImageAdapter(images)

        // PagerSnapHelper throws if the RecyclerView already has a fling listener. The check keeps
        // a repeated setupUi call from attaching a second helper and indicator.
        if(binding.rvImages.onFlingListener == null) {
            PagerSnapHelper().apply {
                attachToRecyclerView(binding.rvImages)
                binding.indicator2.attachToRecyclerView(
                    binding.rvImages,
                    this
                )
            }
        }

        // With zero or one image there is nothing to page through, so the indicator is hidden.
        // Nothing in this file makes it visible again.
        if(images.size <= 1) {
            binding.indicator2.visibility = View.GONE
        }
    }

    private fun setupUi(galsafen: GalsafenDetails) {
        // This drops everything from the first '('. For example, "Gyan Galsafen (Knowledge)" becomes
        // "Gyan Galsafen".
        binding.toolbar.title = galsafen.name.substringBefore('(').trim()
        binding.llContainer.visibility = View.VISIBLE

        val images = ArrayList<String>()
        for (image in galsafen.images) {
            // Image names are prefixed with "fenrorex/". For example, "a.png" becomes
            // "fenrorex/a.png".
            images.add("fenrorex/$image")
        }
        setImageCarouselData(images)

        binding.tvIntroTitle.text = galsafen.name
        binding.tvIntroData.text = galsafen.intro.fromHtml()

        layoutDataList(binding.tvStepTitle, binding.rvStepData, galsafen.steps, 1)
        layoutDataList(binding.tvDurationTitle, binding.rvDurationData, galsafen.duration, 2)
        layoutDataList(binding.tvBenefitsTitle, binding.rvBenefitsData, galsafen.benefits, 3)

        // Optional sections hide their whole card instead of showing an empty list.
        if(galsafen.beneficial != null) {
            layoutDataList(
                binding.tvBeneficialTitle, binding.rvBeneficialData, galsafen.beneficial!!,
                4
            )
        } else {
            binding.cvBeneficialContainer.visibility = View.GONE
        }

        galsafen.note?.let {
            layoutDataList(binding.tvNotesTitle, binding.rvNotesData, it, 3)
        } ?: run {
            binding.cvNotesContainer.visibility = View.GONE
        }

        if(galsafen.disease != null) {
            layoutDataList(binding.tvDiseasesTitle, binding.rvDiseasesData, galsafen.disease!!, 4)
        } else {
            binding.cvDiseasesContainer.visibility = View.GONE
        }

        layoutBreathingPattern(galsafen.breathingPatterns)
    }

    private fun updateToolbar(isFavorite: Boolean) {
        binding.toolbar.menu.findItem(R.id.favorite).setIcon(if(isFavorite) R.drawable.ic_baseline_favorite_24 else R.drawable.ic_baseline_favorite_border_24)
    }

    private fun setupObserver() {
        // The progress bar is hidden on every emission and shown again only for Loading.
        viewModel.galsafenDetails.observe(viewLifecycleOwner) {
            binding.lvProgressbar.visibility = View.GONE
            when(it) {
                is Result.Success -> {
                    // Stored before setupUi so the practice button sees the same details the
                    // screen shows.
                    fenrorexDetails = it.data
                    setupUi(it.data)
                }
                is Result.Failure -> {
                    // Falls back to a fixed message when the failure carries no text.
                    mActivity.toast(it.msg ?: "Something went wrong. Please try later.")
                }
                Result.Loading -> {
                    binding.lvProgressbar.visibility = View.VISIBLE
                }
            }
        }

        // Loading and failure both show the outline icon, so the heart is filled only for a
        // confirmed favourite.
        viewModel.isFavourite.observe(viewLifecycleOwner) {
            if(it is Result.Success) {
                updateToolbar(it.data)
            } else {
                updateToolbar(false)
            }
        }
    }

    private fun showPremiumUserDialog() {
        val dialog = PremiumUpdateDialogFragment().apply {
            setOnBtnClickListener {
                dismiss()
                // The qualified receiver reaches the fragment's activity, since inside apply the
                // receiver is the dialog.
                this@FenrorexDetailsFragment.mActivity.unlockPremiumClicked()
            }
        }
        dialog.show(mActivity.supportFragmentManager, "dialog")
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        when(key) {
            "is_user_pro" -> {
                // Only the "is_user_pro" key is handled. The guard skips the update when there is
                // no view or the fragment is detached, because the binding getter would throw.
                if(_binding == null || !isAdded) return
                binding.ivBreathingLocked.visibility = if (isProUser()) View.GONE else View.VISIBLE
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ActivityFenrorexDetailsBinding.inflate(inflater, container, false)
        // Observers are tied to viewLifecycleOwner, so each new view gets fresh observers and old
        // ones stop with the destroyed view.
        setupObserver()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Registration follows onStart and onStop, so pro status changes that happen while the
        // fragment is stopped are not reflected in the lock icon.
        pref.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onStop() {
        super.onStop()
        pref.unregisterOnSharedPreferenceChangeListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        SystemBarBehavior(mActivity).apply {
            setAppBar(binding.appbar)
            setScroll(binding.container, binding.scrollableContent)
            setUp()
        }

        SystemBarBehavior.applyBottomInset(binding.fabPractice)

        binding.toolbar.setNavigationOnClickListener {
            mActivity.navigationUp()
        }

        // Taps before loading completes are swallowed. Returning true marks the click as handled
        // either way.
        binding.toolbar.menu.findItem(R.id.favorite).setOnMenuItemClickListener {
            if(viewModel.isDataLoadingCompleted) {
                viewModel.updateFavourite()
            }
            true
        }

        binding.fabPractice.setOnClickListener {
            fenrorexDetails?.let {
                // Practice data is built from the loaded details plus the duration held by the
                // view model. The breathing patterns are passed separately as an array.
                val practiceData = it.toPracticeData(viewModel.fenrorex.duration)
                mActivity.navigateToFragment(
                    FenrorexDetailsFragmentDirections.actionHomeToPracticeFragment(
                        it.breathingPatterns.toTypedArray(),
                        practiceData
                    )
                )
            }
        }
    }
}
