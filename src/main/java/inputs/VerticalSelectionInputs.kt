package inputs

/**
 * The vertical selection screen's buttons.
 */
interface VerticalSelectionInputs {
    fun onVerticalSelected(vertical: String)
}
