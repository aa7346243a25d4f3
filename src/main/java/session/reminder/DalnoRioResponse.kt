package session.reminder

/**
 * The body of a session reminder acknowledgement answer; nothing in it is read.
 */
class DalnoRioResponse
