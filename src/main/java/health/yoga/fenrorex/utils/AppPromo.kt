/*
 * Every action turns the activity's package name and string resources into an intent and launches
 * it through one of two paths. openStore tries the store app's market: link first and, when no app
 * takes it, retries with the web address built by storeWebUrl; start launches any other intent and
 * shows a toast instead of throwing when nothing can handle it.
 */
package health.yoga.fenrorex.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import health.yoga.fenrorex.R

/**
 * Opens the store and mail apps for rating, sharing, feedback and the maker's other apps. Where no
 * store app is installed, the store's web page opens instead.
 */
object AppPromo {

    fun rateUs(activity: Activity) =
        openStore(activity, "details?id=${activity.packageName}")

    /**
     * The publisher name is URI-encoded so spaces in it stay inside the search query.
     */
    fun getMoreApps(activity: Activity) =
        openStore(activity, "search?q=pub:${Uri.encode(activity.getString(R.string.store_publisher))}")

    fun shareApp(activity: Activity) {
        val text = activity.getString(R.string.share_app_text, activity.getString(R.string.app_name), storeWebUrl(activity, "details?id=${activity.packageName}"))
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        start(activity, Intent.createChooser(send, activity.getString(R.string.share_app)))
    }

    fun feedback(activity: Activity, email: String) {
        // ACTION_SENDTO with a bare mailto: URI limits the choice to mail apps; the address
        // travels in EXTRA_EMAIL as an array.
        val mail = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.feedback_subject, activity.getString(R.string.app_name)))
        start(activity, mail)
    }

    private fun openStore(activity: Activity, path: String) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://$path")))
        } catch (e: ActivityNotFoundException) {
            start(activity, Intent(Intent.ACTION_VIEW, Uri.parse(storeWebUrl(activity, path))))
        }
    }

    private fun storeWebUrl(activity: Activity, path: String) = activity.getString(R.string.store_web_url) + path

    private fun start(activity: Activity, intent: Intent) {
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            activity.toast(activity.getString(R.string.no_app_to_open))
        }
    }
}
