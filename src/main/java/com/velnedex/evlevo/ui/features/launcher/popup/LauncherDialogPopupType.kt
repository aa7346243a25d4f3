/*
 * Lists the four popups LauncherDialogPopup can show, one when-branch each.
 */
package com.velnedex.evlevo.ui.features.launcher.popup

enum class LauncherDialogPopupType { TYPE_SOFT_UPDATE, TYPE_FORCE_UPDATE, TYPE_MAINTENANCE, TYPE_UNSUPPORTED }
