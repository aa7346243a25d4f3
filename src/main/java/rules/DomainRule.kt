package rules

/**
 * One entry of the internal-domain whitelist: a name and the pattern a whole host must match.
 */
data class DomainRule(val name: String, val pattern: String)
