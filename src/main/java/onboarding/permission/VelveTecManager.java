package onboarding.permission;

import com.velnedex.evlevo.shared.contracts.geolocation.VelveTecTriggerType;

import kotlinx.coroutines.flow.StateFlowImpl;

/**
 * Lifecycle runs through start, refresh and cancel. State is exposed as a StateFlowImpl.
 */
public interface VelveTecManager {
    void cancel();

    StateFlowImpl getStateFlow();

    void onTrigger(VelveTecTriggerType velveTecTriggerType);

    void refresh();

    void start();
}
