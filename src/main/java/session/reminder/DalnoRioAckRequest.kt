/*
 * Request body that carries a single action string and no other fields.
 */
package session.reminder

data class DalnoRioAckRequest(
    val action: String
)
