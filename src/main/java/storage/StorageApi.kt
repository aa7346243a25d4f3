package storage

/**
 * Storage the host app hands the sports module at start.
 */
interface StorageApi
