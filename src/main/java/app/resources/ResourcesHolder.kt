package app.resources

import android.content.res.Resources

/**
 * ResourcesHolder is a class that wraps [Resources] without holding a Context.
 */
class ResourcesHolder(
    val resources: Resources
)
