package app.carousel

import android.graphics.Typeface
import app.config.MenuElement
import com.velnedex.evlevo.features.settings.domain.models.SideMenuItem
import androidx.compose.ui.text.font.FontWeight

/**
 * Fast path: a normal style with weight FontWeight.Normal and no family name skips Typeface creation and
 * returns the default.
 */
internal fun createTypeface(fontFamily: String?, fontWeight: FontWeight, tfStyle: Int): Typeface {
    var tf: Typeface?

    if (tfStyle == Typeface.NORMAL && fontWeight == FontWeight.Normal) {
        if (fontFamily.isNullOrEmpty()) {
            return Typeface.DEFAULT
        }
    }

    // An empty but non-null family name reaches Typeface.create here; only null falls back to the
    // default family.
    val family: Typeface = when (fontFamily) {
        null -> Typeface.DEFAULT
        else -> Typeface.create(fontFamily, Typeface.NORMAL)
    }

    // a style value of 1 stands for italic
    tf = Typeface.create(family, fontWeight.weight, tfStyle == 1)

    return tf
}

/**
 * Recurses into children; elements with a blank title are dropped together with their whole
 * subtree, so a child is never kept under a removed parent.
 */
internal fun toSideMenuItems(elements: Array<MenuElement>): ArrayList<SideMenuItem> {
    val items = arrayListOf<SideMenuItem>()
    elements.forEach { menuElement ->
        if (menuElement.title.isNotBlank()) {
            val children = arrayListOf<SideMenuItem>()
            // A null childrens array yields an empty children list, never null.
            menuElement.children?.let { children.addAll(toSideMenuItems(it)) }
            items.add(
                SideMenuItem(
                    menuElement.title,
                    menuElement.relativeUrl,
                    children
                )
            )
        }
    }
    return items
}
