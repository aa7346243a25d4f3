package tracking

import android.os.Bundle
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The host app's tracking for the sports module: each event goes to Firebase Analytics as given.
 */
class FirebaseTrackingApi : TrackingApi {

    private val firebaseAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext)
    }

    override fun track(params: Bundle, event: String) {
        firebaseAnalytics.logEvent(event, params)
    }
}
