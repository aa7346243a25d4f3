package app.tracking

import androidx.annotation.VisibleForTesting
import tracking.EventParamProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

internal class FirebaseAnalyticsTracker(
    private val eventParamProvider: EventParamProvider,
) {
    /**
     * Obtained once when the tracker is created.
     */
    private val firebaseAnalytics: FirebaseAnalytics = Firebase.analytics

    /**
     * Starts as "0" and is visible for tests.
     */
    @VisibleForTesting
    var userId = "0"

}
