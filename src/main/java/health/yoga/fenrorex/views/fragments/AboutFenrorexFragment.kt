/*
 * Shows an about screen built from a list of sections loaded by the view model. The observer is
 * registered while the view is created and toggles the progress bar on loading, shows a toast on
 * failure, and on success fills five sections by list position. Each section gets a title, HTML
 * details and, for most, a sized image or a checklist of points. The binding exists only between
 * onCreateView and onDestroyView, and every UI update goes through it.
 */
package health.yoga.fenrorex.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import health.yoga.fenrorex.R
import health.yoga.fenrorex.data.model.AboutGalsafen
import health.yoga.fenrorex.databinding.ActivityAboutFenrorexBinding
import health.yoga.fenrorex.utils.Result
import health.yoga.fenrorex.utils.SystemBarBehavior
import health.yoga.fenrorex.utils.fromHtml
import health.yoga.fenrorex.utils.loadImage
import health.yoga.fenrorex.utils.toDp
import health.yoga.fenrorex.utils.toast
import health.yoga.fenrorex.views.adapters.GalsafenDetailsDataAdapter
import health.yoga.fenrorex.views.viewmodels.AboutGalsafenViewModel

@AndroidEntryPoint
class AboutFenrorexFragment : Hilt_AboutFenrorexFragment() {

    private var _binding: ActivityAboutFenrorexBinding? = null
    /**
     * Throws NullPointerException if used outside the view's lifetime, since _binding is null
     * then.
     */
    private val binding: ActivityAboutFenrorexBinding get() = _binding!!

    private val viewModel: AboutGalsafenViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ActivityAboutFenrorexBinding.inflate(inflater, container, false)
        // Tied to viewLifecycleOwner, so results stop arriving once the view is destroyed and the
        // binding is null.
        setupObserver()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SystemBarBehavior(mActivity).apply {
            setAppBar(binding.appbar)
            setScroll(binding.container, binding.scrollableContent)
            setUp()
        }
        binding.toolbar.setNavigationOnClickListener { mActivity.navigationUp() }
    }

    private fun layoutData(list: List<AboutGalsafen>) {

        // All four images share one height: 70% of the screen width minus the padding returned by
        // toDp(20), truncated to an integer. For example, widthPixels 1080 with a padding of 55
        // gives (1025 × 0.7) = 717.5, which becomes 717.
        val widthPixels = resources.displayMetrics.widthPixels
        val padding = resources.toDp(20)
        val imageHeight = (((widthPixels - padding) * 0.7).toInt())

        // The list must hold at least five sections in this fixed order, or indexing throws
        // IndexOutOfBoundsException.
        list[0].apply {
            binding.ivAboutGalsafen.loadImageSized("md_1.png", imageHeight)
            binding.tvAboutGalsafen.text = details.fromHtml()
        }
        list[1].apply {
            binding.tvOriginTitle.text = title
            binding.tvOrigin.text = details.fromHtml()
        }
        list[2].apply {
            binding.tvFunctionalityTitle.text = title
            binding.tvFunctionality.text = details.fromHtml()
            binding.ivGalsafenFunctionality.loadImageSized("md_2.png", imageHeight)
        }
        list[3].apply {
            binding.tvPracticeTitle.text = title
            binding.tvPractice.text = details.fromHtml()
            binding.ivGalsafenPractice.loadImageSized("md_3.png", imageHeight)
        }
        list[4].apply {
            binding.tvGuidanceTitle.text = title
            // Both points and the check drawable are asserted non-null, so a guidance section
            // without points throws here.
            binding.rvGuidance.adapter = GalsafenDetailsDataAdapter(
                points!!,
                ContextCompat.getDrawable(mActivity, R.drawable.ic_right_check)!!
            )
        }
        // The guidance image uses no field of list[4], so it is loaded after the apply block with
        // the same shared height.
        binding.ivGalsafenGuidance.loadImageSized("md_4.png", imageHeight)
    }

    private fun ImageView.loadImageSized(fileName: String, imageHeight: Int) {
        // The height is set before loading so the view reserves its space whatever size the loaded
        // image has.
        layoutParams.height = imageHeight
        loadImage(fileName)
    }


    private fun setupObserver() {
        viewModel.aboutData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Loading -> {
                    binding.lvProgressbar.isVisible = true
                }
                is Result.Failure -> {
                    binding.lvProgressbar.isVisible = false
                    // Uses a generic message when the failure carries none.
                    mActivity.toast(result.msg ?: "Something went wrong. Please try later.")
                }
                is Result.Success -> {
                    binding.lvProgressbar.isVisible = false
                    layoutData(result.data)
                }
            }
        }
    }


}
