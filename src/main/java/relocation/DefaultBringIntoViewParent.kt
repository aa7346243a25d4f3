/*
 * An internal, concrete BringIntoViewParentNode that adds nothing to its base.
 */
package relocation

internal class DefaultBringIntoViewParent(defaultParent: BringIntoViewRequesterImpl) : BringIntoViewParentNode(defaultParent)
