/*
 * Base for view config components: instances are equal when they have the same class and
 * componentType, and hash by componentType alone.
 */
package app.viewconfig

import com.evlevo.models.enums.ViewConfigComponentType

sealed class ViewConfigComponent {
    abstract val componentType: ViewConfigComponentType

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ViewConfigComponent

        return componentType == other.componentType
    }

    override fun hashCode(): Int {
        return componentType.hashCode()
    }
}
