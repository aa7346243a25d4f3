package connectivity

import android.app.Application
import com.velnedex.evlevo.features.networkchecker.NetworkStatus
import kotlinx.coroutines.flow.MutableSharedFlow
import model.NetworkLinkInfo

/**
 * Watches the device's connection while an activity is in the foreground: connection status,
 * link changes and IP changes (a failed session check), each as its own flow.
 */
interface NetworkChangeDetector : Application.ActivityLifecycleCallbacks {
    val connectionStatusFlow: MutableSharedFlow<NetworkStatus>
    val networkChangeFlow: MutableSharedFlow<NetworkLinkInfo>
    val ipChangeFlow: MutableSharedFlow<Unit>
}
