package onboarding.permission;

import com.velnedex.evlevo.shared.contracts.geolocation.VelveTecTriggerType;

import kotlinx.coroutines.flow.StateFlow;
import result.GeoComplyResult;

/**
 * Lifecycle runs through start, refresh and cancel. State is exposed as a StateFlow.
 */
public interface VelveTecManager {
    void cancel();

    StateFlow<GeoComplyResult> getStateFlow();

    void onTrigger(VelveTecTriggerType velveTecTriggerType);

    void refresh();

    void start();
}
