/*
 * Holds a game's demo URL, real URL and name as a Serializable navigation state in one of two
 * variants, Demo or Cash.
 */
package com.velnedex.evlevo.casino.game.presentation.outputs

import java.io.Serializable

/**
 * These constructor parameters are not stored here; the values live in the abstract properties
 * each subclass overrides.
 */
sealed class GamePlayNavState(
    demoUrl: String?,
    realUrl: String?,
    name: String?
) : Serializable {
    abstract val demoUrl: String?
    abstract val realUrl: String?
    abstract val name: String?

    data class Demo(
        override val demoUrl: String?,
        override val realUrl: String?,
        override val name: String,
    ) : GamePlayNavState(demoUrl, realUrl, name)

    data class Cash(
        override val demoUrl: String?,
        override val realUrl: String?,
        override val name: String?,
    ) : GamePlayNavState(demoUrl, realUrl, name)
}
