package app.flows;

import kotlinx.coroutines.flow.Flow;

public interface TimeoutFlowProvider {
 
 /**
  * A count-down flow: true while time is left, false once it has run out.
  */
 Flow<Boolean> invoke();
}
