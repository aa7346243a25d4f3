package com.evlevo.sports.api

/**
 * Pairs a query text with the variables sent alongside it.
 */
data class Query(
    val query: String,
    val variables: Variables = Variables()
)
