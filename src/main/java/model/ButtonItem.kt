package model

/**
 * One dialog button: its label and what a tap does.
 */
data class ButtonItem(val title: String, val action: () -> Unit)
