/*
 * Holds a KeyValueStorage and exposes it as a public property.
 */
package app.geolocation3

import persistence.KeyValueStorage

class StorageHolder(val storage: KeyValueStorage)
