/*
 * Holds one phone number as an id, number and type with value-based equality, so MemberEnvelope
 * can compare phones by content.
 */
package com.velnedex.evlevo.features.account.data.envelopes

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor, and keys missing from
 * the JSON keep 0 or the empty default.
 */
class PhoneNumberEnvelope(
    val id: Int = 0,
    val number: String = "",
    val type: String = ""
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhoneNumberEnvelope) return false

        if (id != other.id) return false
        if (number != other.number) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        // An Int hashes to its own value, so id 3 starts the result at 3 before number and type
        // are folded in with 31.
        var result = id.hashCode()
        result = 31 * result + number.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "PhoneNumberEnvelope(id=$id, number=$number, type=$type)"
    }
}
