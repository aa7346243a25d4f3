package viewmodel

import androidx.lifecycle.ViewModel

/**
 * The view model that the sports fragments and bottom sheets are typed on; each screen's model
 * extends it.
 */
abstract class BaseViewModel : ViewModel()
