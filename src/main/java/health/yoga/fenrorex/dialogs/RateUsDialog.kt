/*
 * Rating dialog whose title, emoji, messages and button change as the user moves the star bar. It
 * then reports a choice through onBtnClick and closes. The button's label, not the stored rating,
 * decides which code is sent, so the rating listener must set that text for the click handler to
 * send the right code.
 */
package health.yoga.fenrorex.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.View.INVISIBLE
import android.view.View.VISIBLE

import androidx.fragment.app.DialogFragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import health.yoga.fenrorex.R
import health.yoga.fenrorex.databinding.DialogRateUsBinding

class RateUsDialog : DialogFragment() {
    private lateinit var binding: DialogRateUsBinding

   /**
    * The callback receives 2 while the button reads "Rate" (ratings 1–3) and 3 otherwise, from its
    * current text.
    */
   var onBtnClick:((Int)->Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let {
            val builder = MaterialAlertDialogBuilder(it)
                binding = DialogRateUsBinding.inflate(layoutInflater)

                binding.sendFeedback.setOnClickListener {
                    // The trimmed label is compared, so a rating of 4 or 5, which sets the longer
                    // label, falls through to code 3.
                    if (binding.sendFeedback.text.trim().toString() == "Rate"){
                    onBtnClick?.invoke(2)
                    }else{
                        onBtnClick?.invoke(3)
                    }
                    // Dismisses after the callback, whichever code was sent.
                    dismiss()
                }

                binding.rating.setOnRatingBarChangeListener { ratingBar, fl, b ->
                    if (b){
                        // Fractional stars are truncated: 3.5 becomes 3, which picks the Oh, no!
                        // title, the third emoji and the Rate label.
                        val rating = fl.toInt()
                        // A zero rating disables the button and shows tvMsg in place of tvMsg2.
                        binding.sendFeedback.isEnabled = rating>0
                        binding.sendFeedback.text = if(rating<4)"Rate" else "Rate on google play"
                        binding.tvMsg.visibility = if(rating>0) INVISIBLE else VISIBLE
                        binding.tvMsg2.visibility = if(rating<=0) INVISIBLE else VISIBLE
                        binding.tvMsg2.text = if(rating<4)"Please leave us some feedback." else "Thanks for your feedback."
                        binding.tvTitle.text = when (rating) {
                            0 -> {
                                "Please rate us"
                            }
                            1, 2, 3 -> {
                                "Oh, no!"
                            }
                            else -> {
                                "We like you too!"
                            }
                        }
                        // Any rating outside 0 to 5 falls back to the same emoji as 0.
                        binding.ivEmoji.setImageResource(when(rating){
                            0->(R.drawable.very_happy_emoji)
                            1->(R.drawable.first_unhappy_emoji)
                            2->(R.drawable.second_unhappy_emoji)
                            3->(R.drawable.third_unhappy_emoji)
                            4->(R.drawable.fourth_happy_emoji)
                            5->(R.drawable.fifth_happy_emoji)
                            else -> {(R.drawable.very_happy_emoji)}
                        })

                    }
                }
                builder.setView(binding.root)
            builder.create()

        } ?: throw IllegalStateException("Activity can't be null")
    }
}
