package app.adapter;

import contracts.HolderContract;

/**
 * Adds no members beyond those declared by HolderContract.
 */
public final class ContextHolder implements HolderContract {
}
