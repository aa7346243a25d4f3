/*
 * Receives drag-selection gesture events; select and update events carry a long position.
 */
package app.compose.input;

public interface SelectionGestureListener {
 void onCancel();

 void onDragEnd();

 void onDragSelect(long position);

 void onDragStart();

 void onDragUpdate(long position);

 void onStop();
}
