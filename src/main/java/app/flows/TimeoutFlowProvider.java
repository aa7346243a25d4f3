package app.flows;

import kotlinx.coroutines.flow.Flow;

public interface TimeoutFlowProvider {
 
 /**
  * Returns Flow with no type argument, so its element type is unchecked.
  */
 Flow invoke();
}
