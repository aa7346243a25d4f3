/*
 * Enumerates the two casino API storage kinds: persistent or memory.
 */
package com.velnedex.evlevo.casino.contracts.storage

public enum class CasinoAPIStorageType {
    PERSISTENT,
    MEMORY,
}
