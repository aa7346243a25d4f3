package tracking

import com.velnedex.evlevo.library.trackingcontract.model.EventParams

/**
 * The shared parameters of analytics events and the member id they are reported for.
 */
interface EventParamProvider {
    fun buildEventParams(): EventParams

    fun getMemberId(): String
}
