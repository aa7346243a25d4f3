/*
 * A serializable phone record in which every field has a default, so it can be built with no
 * arguments.
 */
package com.velnedex.evlevo.shared.contracts.account

import java.io.Serializable

data class PhoneNumberStorageEnvelope(
    val id: Int = 0,
    val number: String = "",
    val type: String = ""
) : Serializable
