package permissioncontract

/**
 * Marks a class that asks the user for a runtime permission.
 */
interface PermissionManager
