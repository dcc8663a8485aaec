package health.yoga.fenrorex.utils

import android.content.Context
import android.provider.Settings

object UiUtil {

    /**
     * False when the user turned animations off (animator duration scale 0 in the developer or
     * accessibility settings).
     */
    fun areAnimationsEnabled(context: Context): Boolean =
        Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f) != 0f
}
