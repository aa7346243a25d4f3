/*
 * Holds the Firebase Analytics instance and a user ID that starts at "0".
 */
package app.tracking

import androidx.annotation.VisibleForTesting
import tracking.EventParamProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.FirebaseApp

class FirebaseAnalyticsTracker(
    val eventParamProvider: EventParamProvider,
) {
    /**
     * Fetched at construction, so the default FirebaseApp must already be initialized.
     */
    val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext)

    @VisibleForTesting
    var userId = "0"

}
