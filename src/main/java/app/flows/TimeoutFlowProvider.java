package app.flows;

import kotlinx.coroutines.flow.p_2;

public interface TimeoutFlowProvider {
 
 /**
  * Returns p_2 with no type argument, so its element type is unchecked.
  */
 p_2 invoke();
}
