/*
 * Builds the home screen from a HomeViewModel shared with the activity. LiveData results for the
 * categories, the featured item and the articles either fill their sections or hide them. Two
 * flows of recent items feed horizontal lists. onCreateView inflates the binding and registers
 * every observer, and onViewCreated then wires the app bar, list decorations, footer links, recent
 * adapters and offer banner; the observers deliver only once the view is started, so everything
 * they touch is set up by then. Paid items open a premium dialog unless the pref "is_user_pro" is
 * true, and a preference listener pushes changes of that flag into the two category adapters.
 */
package health.yoga.fenrorex.views.fragments

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import dagger.hilt.android.AndroidEntryPoint

import health.yoga.fenrorex.data.database.FavouriteFenrorex
import health.yoga.fenrorex.data.database.FenrorexOfTheDay
import health.yoga.fenrorex.data.model.Articles
import health.yoga.fenrorex.data.model.Category
import health.yoga.fenrorex.data.model.HomeData
import health.yoga.fenrorex.databinding.FragmentHomeBinding
import health.yoga.fenrorex.dialogs.PremiumUpdateDialogFragment
import health.yoga.fenrorex.dialogs.RateUsDialog
import health.yoga.fenrorex.imagecarousel.utils.Utils
import health.yoga.fenrorex.utils.AppPromo
import health.yoga.fenrorex.utils.HorizontalGridSpacingItemDecoration
import health.yoga.fenrorex.utils.HorizontalSpaceItemDecoration
import health.yoga.fenrorex.utils.Result
import health.yoga.fenrorex.utils.SystemBarBehavior
import health.yoga.fenrorex.utils.loadImage
import health.yoga.fenrorex.utils.toast
import health.yoga.fenrorex.views.activities.VideoPlayerActivity
import health.yoga.fenrorex.views.adapters.ArticleListAdapter
import health.yoga.fenrorex.views.adapters.HomeScreenAdapter
import health.yoga.fenrorex.views.adapters.RecentAdapter
import health.yoga.fenrorex.views.adapters.RecentVideosAdapter
import health.yoga.fenrorex.views.chakras.HomeChakrasAdapter
import health.yoga.fenrorex.views.viewmodels.HomeViewModel

import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Both recent adapters are assigned in layoutRecent from onViewCreated and read by the flow
     * collectors in setupObserver. Those collectors start only at STARTED, which comes after
     * onViewCreated, so the lateinit fields are set before any list is submitted.
     */
    private lateinit var recentAdapter: RecentAdapter
    private lateinit var recentVideosAdapter: RecentVideosAdapter
    /**
     * Non-null only from onCreateView until onDestroyView; reading binding outside that window
     * throws from the !! in the getter.
     */
    private var _binding: FragmentHomeBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so flags such as showOfferScreen and showSupportDialogFlag keep
     * their values when this fragment's view is recreated.
     */
    private val homeViewModel by activityViewModels<HomeViewModel>()

    /**
     * Last successful HomeData, stored by setupUi; it stays null until the first Success, and the
     * toolbar menu reads breathing patterns from it.
     */
    private var data: HomeData? = null

    /**
     * Codes compared with Category.type in performClick.
     */
    companion object {

        private const val FENROREX_CAT_ITEM_LIST = 10
        private const val FAVOURITE_FENROREX = 9
        private const val FENROREX_BY_DISEASES = 8
        private const val FENROREX_BY_BODY_PARTS = 7
        private const val ABOUT_FENROREX = 1
        private const val FENROREX_LIST = 2

    }

    /**
     * Reached from the category grid only after setupUi's premium check has passed; a null slug
     * reaches the all-list screen as an empty string.
     */
    private fun performClick(item: Category) {
        requireActivity()
        // Types that match no branch are ignored. FENROREX_LIST and FENROREX_CAT_ITEM_LIST share the
        // all-fenrorex screen. Body parts and diseases share one category screen, and the boolean is
        // true for body parts.
        when (item.type) {
            FAVOURITE_FENROREX -> mActivity.navigateToFragment(
                HomeFragmentDirections.actionHomeToFavourites()
            )

            ABOUT_FENROREX -> mActivity.navigateToFragment(
                HomeFragmentDirections.actionHomeToAboutFenrorex()
            )

            FENROREX_LIST, FENROREX_CAT_ITEM_LIST -> mActivity.navigateToFragment(
                HomeFragmentDirections.actionHomeToAllFenrorex(
                    item.name, item.slug ?: ""
                )
            )

            FENROREX_BY_BODY_PARTS, FENROREX_BY_DISEASES -> mActivity.navigateToFragment(
                HomeFragmentDirections.actionHomeToFenrorexCategory(
                    item.type == FENROREX_BY_BODY_PARTS
                )
            )
        }
    }

    private fun applyClickListener() {

        val builder = SpannableStringBuilder()
        builder.append("Privacy policy")

        // The first link covers offsets 0 to 14, the full length of "Privacy policy" at this
        // point, before the separator is appended.
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                mActivity.navigateToFragment(HomeFragmentDirections.actionHomeToPrivacyPolicy())
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
            }
        }, 0, builder.length, 0)

        builder.append(" | ")

        // The second link starts after 14 characters of "Privacy policy" and 3 of " | ", so at 17,
        // and "Disclaimer" ends it at 27.
        val disclaimerIndex = builder.length
        builder.append("Disclaimer")
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                mActivity.navigateToFragment(HomeFragmentDirections.actionHomeToDisclaimer())
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
            }
        }, disclaimerIndex, builder.length, 0)

        // Without LinkMovementMethod the TextView does not route taps to the ClickableSpans, and
        // neither link would respond.
        binding.tvPrivacyPolicy.movementMethod = LinkMovementMethod.getInstance()
        binding.tvPrivacyPolicy.setText(builder, TextView.BufferType.SPANNABLE)

        binding.tvInsightsSeeAll.setOnClickListener {
            mActivity.navigateToFragment(HomeFragmentDirections.actionHomeToArticles())
        }
        binding.cvShare.setOnClickListener { AppPromo.shareApp(mActivity) }
        binding.cvRateUs.setOnClickListener { showRateUsDialog() }
        binding.cvMoreApps.setOnClickListener { AppPromo.getMoreApps(mActivity) }
        binding.cvFeedback.setOnClickListener {
            AppPromo.feedback(mActivity, "feedback@support.example")
        }

    }

    private fun layoutFavourites() {
        binding.ivFavourite.loadImage("ic_favourite.png")
        binding.cvFavourites.setOnClickListener {
            mActivity.navigateToFragment(HomeFragmentDirections.actionHomeToFavourites())
        }
    }

    /**
     * Runs only on a Success result; the articles observer hides the section for every other
     * result, so visibility follows the latest result.
     */
    private fun layoutInsights(data: Articles) {
        binding.llInsights.visibility = View.VISIBLE

        // Each card is 60% of the screen width, for example 1080 px gives 648 px. The fenrorex grid
        // uses 50% instead, which is 540 px at that width.
        val width = (resources.displayMetrics.widthPixels * 0.6).toInt()
        binding.rvInsights.adapter =
            ArticleListAdapter(data.articles, width) { article ->
                mActivity.navigateToFragment(
                    HomeFragmentDirections.actionHomeToArticleDetails(article.slug, article.name)
                )
            }
    }

    @SuppressLint("SetTextI18n")
    private fun layoutFenrorexOfTheDay(data: FenrorexOfTheDay) {

        binding.cvFenrorexOfTheDay.visibility = View.VISIBLE
        binding.tvFenrorexName.text = data.name
        binding.ivFenrorex.loadImage("md_of_the_day.jpg")
        binding.tvFenrorexDescription.text = data.shortDescription

        binding.cvGalsafenImage.setOnClickListener {
            val fenrorex = FavouriteFenrorex(
                name = data.name,
                imageUrl = data.imageUrl,
                slug = data.slug,
                duration = data.duration,
                isFavourite = false
            )
            mActivity.navigateToFragment(HomeFragmentDirections.actionHomeToFenrorexDetails(fenrorex))
        }

    }

    private fun layoutRecent() {

        // One decoration instance is shared by both recent lists: 12 dp between items and no extra
        // space after the last one.
        val hSpace = HorizontalSpaceItemDecoration(
            Utils.dpToPx(12, requireContext()),
            lastItemExtraSpacing = false
        )
        binding.rvRecentVideos.addItemDecoration(hSpace)
        binding.rvRecent.addItemDecoration(hSpace)

        binding.titleRecentVideos.setOnClickListener {
            mActivity.navigateToFragment(HomeFragmentDirections.actionHomeToRecentVideosFragment())
        }
        binding.rvRecentVideos.adapter = RecentVideosAdapter(
            (resources.displayMetrics.widthPixels * 0.6).toInt()
        ) {
            // Opens the player as an activity, not through the navigation graph, passing the
            // video's id, name and thumbnail.
            VideoPlayerActivity.startActivity(requireActivity(), it.vid, it.name, it.thumbnail)
        }.also { recentVideosAdapter = it }

        binding.titleRecent.setOnClickListener {
            mActivity.navigateToFragment(HomeFragmentDirections.actionHomeToRecentFragment())
        }
        // Items whose type is neither 0 nor 1 fall through both branches, and the tap does
        // nothing.
        binding.rvRecent.adapter = RecentAdapter(
            (resources.displayMetrics.widthPixels * 0.6).toInt()
        ) {
            // type 0 is an article, type 1 a galsafen
            if (it.type == 0) {
                mActivity.navigateToFragment(
                    HomeFragmentDirections.actionHomeToArticleDetails(it.slug, it.name)
                )
            } else if (it.type == 1) {
                val fenrorex = FavouriteFenrorex(
                    name = it.name,
                    slug = it.slug,
                    imageUrl = it.imageUrl,
                    duration = it.duration,
                    isFavourite = false
                )
                mActivity.navigateToFragment(HomeFragmentDirections.actionHomeToFenrorexDetails(fenrorex))
            }
        }.also { recentAdapter = it }

    }

    private fun setupAppbar() {
        SystemBarBehavior(mActivity)
            .apply {
                setAppBar(binding.appbar)
                setContainer(binding.container)
            }.setUp()

        binding.toolbar.setNavigationOnClickListener {
            // Pro users get the rate-us dialog from the navigation icon; everyone else gets the
            // premium offer.
            if (isProUser()) {
                showRateUsDialog()
            } else {
                showPremiumUserDialog()
            }
        }
        // Before the first Success, data is null and the tap does nothing, yet the handler still
        // returns true, so the menu click counts as handled.
        binding.toolbar.setOnMenuItemClickListener {
            data?.let { data ->
                mActivity
                    .navigateToFragment(
                        HomeFragmentDirections.actionHomeToPracticeFragment(
                            data.breathingPatterns.toTypedArray()
                        )
                    )
            }
            return@setOnMenuItemClickListener true
        }
    }

    /**
     * Called from onCreateView, so the observers exist before onViewCreated; each delivers only
     * while the view lifecycle is at least STARTED.
     */
    private fun setupObserver() {

        homeViewModel
            .fenrorexData
            .observe(viewLifecycleOwner) { result ->
                binding.loader.visibility = View.GONE
                when (result) {
                    is Result.Success -> setupUi(result.data)
                    is Result.Failure -> {
                        result.throwable?.printStackTrace()
                        // The toast text falls back from the result's message to the throwable's
                        // message to a fixed string.
                        mActivity.toast(
                            result.msg ?: result.throwable?.message ?: "Something went wrong"
                        )
                    }
                    is Result.Loading -> binding.loader.visibility = View.VISIBLE
                }
            }

        homeViewModel
            .fenrorexOfTheDay
            .observe(viewLifecycleOwner) { result ->
                when (result) {
                    is Result.Success -> layoutFenrorexOfTheDay(result.data)
                    else -> binding.cvFenrorexOfTheDay.visibility = View.GONE
                }
            }

        homeViewModel
            .articles
            .observe(viewLifecycleOwner) { result ->
                when (result) {
                    is Result.Success -> layoutInsights(result.data)
                    else -> binding.llInsights.visibility = View.GONE
                }
            }

        // repeatOnLifecycle cancels collection when the view stops and restarts it on start. A
        // collect suspends until its flow completes, so each flow runs in its own launch; in one
        // block the second would wait for the first to end.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    homeViewModel
                        .recentVideos
                        .collect {
                            if (it.any()) {
                                // The newest entries are shown first: a list [a, b, c] is
                                // submitted as [c, b, a].
                                recentVideosAdapter.submitList(it.reversed())
                                binding.rvRecentVideos.visibility = View.VISIBLE
                                binding.llRecentVideos.visibility = View.VISIBLE
                            } else {
                                // An empty list hides both the list and its header block, so no
                                // empty section is left on screen.
                                binding.rvRecentVideos.visibility = View.GONE
                                binding.llRecentVideos.visibility = View.GONE
                            }
                        }
                }

                launch {
                    homeViewModel
                        .recents
                        .collect {
                            if (it.any()) {
                                recentAdapter.submitList(it.reversed())
                                binding.rvRecent.visibility = View.VISIBLE
                                binding.llRecent.visibility = View.VISIBLE
                            } else {
                                binding.rvRecent.visibility = View.GONE
                                binding.llRecent.visibility = View.GONE
                            }
                        }
                }
            }
        }

    }

    private fun setupRecyclerViews() {

        val hSpace = HorizontalSpaceItemDecoration(
            Utils.dpToPx(12, mActivity),
            true
        )

        binding.rvInsights.addItemDecoration(hSpace)

        binding.rvChakras.addItemDecoration(hSpace)
        binding.svChakras.attachToRecyclerView(binding.rvChakras)

        // Grid spacing for two rows, 12 dp apart.
        binding.rvFenrorex.addItemDecoration(
            HorizontalGridSpacingItemDecoration(
                2,
                Utils.dpToPx(12, mActivity),
                true
            )
        )

        binding.svFenrorex.attachToRecyclerView(binding.rvFenrorex)
        binding.svInsights.attachToRecyclerView(binding.rvInsights)

    }

    /**
     * Runs on every Success, so both adapters are rebuilt and their layout animations replayed
     * each time. The pro flag is read now, and later changes arrive through
     * onSharedPreferenceChanged.
     */
    private fun setupUi(data: HomeData) {

        this.data = data

        binding.rvFenrorex.adapter = HomeScreenAdapter(
            data.categories,
            pref.getBoolean("is_user_pro", false),
            (mActivity.resources.displayMetrics.widthPixels * 0.5).toInt()
        ) { category ->
            if (category.isPaid && !pref.getBoolean("is_user_pro", false)) {
                showPremiumUserDialog()
            } else {
                performClick(category)
            }
        }

        binding.rvChakras.adapter = HomeChakrasAdapter(
            data.chakras,
            (resources.displayMetrics.widthPixels * 0.6).toInt(),
            pref.getBoolean("is_user_pro", false)
        ) { category ->
            if (category.isPaid && !pref.getBoolean("is_user_pro", false)) {
                showPremiumUserDialog()
            } else {
                // Type 1 opens chakra details, with a null slug passed as an empty string; any
                // other type opens the list of items for that chakra.
                if (category.type == 1) {
                    mActivity.navigateToFragment(
                        HomeFragmentDirections.actionHomeToChakrasDetails(
                            category.slug ?: "",
                            category.name
                        )
                    )
                } else {
                    mActivity
                        .navigateToFragment(
                            HomeFragmentDirections.actionHomeToChakrasFenrorex(
                                category.slug!!,
                                category.name
                            )
                        )
                }
            }
        }

        binding.rvFenrorex.scheduleLayoutAnimation()
        binding.rvChakras.scheduleLayoutAnimation()

        // The listener captures this call's data, so "see all" shows the chakras from the latest
        // Success.
        binding.tvChakrasSeeAll.setOnClickListener {
            mActivity.navigateToFragment(
                HomeFragmentDirections.actionHomeToChakras(data.chakras.toTypedArray())
            )
        }

    }

    private fun showOfferScreen() {
        binding.offerSection.setOnClickListener {
            mActivity.navigateToFragment(HomeFragmentDirections.actionHomeToOffers())
        }
        // The check is strictly greater than 5: at exactly 5 days the banner stays hidden and the
        // offer is not opened automatically, from day 6 on both can happen.
        val installationDaysDifference = getInstallationDaysDifference(mActivity)
        if (homeViewModel.showOfferScreen && installationDaysDifference > 5 && !isProUser()) {
            // The click listener is set just above, so this performClick navigates to the offers
            // screen. The flag is then cleared, so the automatic open happens once for the life of
            // the shared view model.
            binding.offerSection.performClick()
            homeViewModel.showOfferScreen = false
        } else {
            // The support dialog is considered only when the offer was not opened automatically on
            // this call, and it too runs once, because its flag is cleared.
            if (homeViewModel.showSupportDialogFlag) {
                homeViewModel.showSupportDialog()
                homeViewModel.showSupportDialogFlag = false
            }
        }

        // Banner visibility depends only on pro status and installation age, not on the one-shot
        // flags above.
        if (isProUser().not() && installationDaysDifference > 5) {
            animateFromBottom(binding.offerSection, true)
        } else {
            binding.offerSection.visibility = View.GONE
        }
    }

    private fun showPremiumUserDialog() {
        PremiumUpdateDialogFragment()
            .apply {
                setOnBtnClickListener {
                    dismiss()
                    // The qualifier picks this fragment's mActivity, not a member of the dialog
                    // that is the apply receiver; the dialog is dismissed first.
                    this@HomeFragment.mActivity.unlockPremiumClicked()
                }
            }.show(mActivity.supportFragmentManager, "dialog")
    }

    private fun showRateUsDialog() {
        RateUsDialog().apply {
            // Button 2 sends feedback and any other value opens rating. Either way "is_app_rated"
            // is stored as true afterwards.
            onBtnClick = { which ->
                if (which == 2) {
                    AppPromo.feedback(this@HomeFragment.mActivity, "feedback@support.example")
                } else {
                    AppPromo.rateUs(this@HomeFragment.mActivity)
                }
                this@HomeFragment.pref.edit().putBoolean("is_app_rated", true).apply()
            }
        }.show(mActivity.supportFragmentManager, "sweet_dialog")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The root is not attached here; the fragment manager adds the returned view to the
        // container.
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        setupObserver()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the views so the fragment does not keep them after they are destroyed; the binding
        // getter throws from here until the next onCreateView.
        _binding = null
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {

        // The key is matched exactly; the binding check stops updates reaching a destroyed view.
        if (key == "is_user_pro" && _binding != null) {
            val isPro = pref.getBoolean("is_user_pro", false)

            // The adapters are set only after the first Success, so these type checks skip the
            // update until then.
            if (binding.rvChakras.adapter is HomeChakrasAdapter)
                (binding.rvChakras.adapter as HomeChakrasAdapter).updatePremiumUser(isPro)

            if (binding.rvFenrorex.adapter is HomeScreenAdapter)
                (binding.rvFenrorex.adapter as HomeScreenAdapter).updatePremiumUser(isPro)
        }

    }

    override fun onStart() {
        super.onStart()
        // The listener is active only from onStart to onStop, so changes made while the fragment
        // is stopped are not pushed to the adapters.
        pref.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onStop() {
        super.onStop()
        pref.unregisterOnSharedPreferenceChangeListener(this)
    }

    /**
     * setupRecyclerViews adds decorations before the observers can set the insight and category
     * adapters, and layoutRecent sets the recent adapters before the collectors start at STARTED.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupAppbar()
        setupRecyclerViews()
        applyClickListener()
        layoutRecent()
        layoutFavourites()
        showOfferScreen()
    }
}
