/*
 * Base type for callbacks taking an odd selection and a boolean.
 */
package com.evlevo.sports.util

import com.evlevo.models.entities.OddSelection

abstract class OnOddSelectionChangedCallback : (OddSelection, Boolean) -> Unit
