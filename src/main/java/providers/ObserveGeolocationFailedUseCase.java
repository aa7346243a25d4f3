package providers;

import kotlinx.coroutines.flow.q_2;

public interface ObserveGeolocationFailedUseCase {
    /**
     * Yields String values; the implementation decides what each one carries.
     */
    q_2<String> getValue();
}
