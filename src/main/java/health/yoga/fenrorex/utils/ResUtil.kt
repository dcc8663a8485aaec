package health.yoga.fenrorex.utils

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

object ResUtil {

    /**
     * The colour the context's theme gives the attribute, whether set as a colour or a reference.
     */
    @ColorInt
    fun getColorAttr(context: Context, @AttrRes attr: Int): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(attr, value, true)
        return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
    }

    @ColorInt
    fun getColorPrimary(context: Context): Int =
        getColorAttr(context, androidx.appcompat.R.attr.colorPrimary)
}
