package ads

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object AdsHolder {
    /** The loaded interstitial, null until one is loaded and again once it has been shown. */
    @JvmField
    var interstitial: InterstitialAd? = null

    /**
     * Shows the held interstitial on the activity and returns once it is dismissed; with none,
     * returns at once.
     */
    suspend fun showInterstitial(context: Context) {
        val ad = interstitial ?: return
        suspendCancellableCoroutine<Unit> { continuation ->
            ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    interstitial = null
                    continuation.resume(Unit)
                }
            })
            ad.show(context as Activity)
        }
    }
}
