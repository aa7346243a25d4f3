/*
 * An anti-aliased text paint that remembers the last brush, brush size, shadow and decoration, so
 * repeated calls change the underlying paint only when a value differs. A solid color sets the
 * paint color and drops any shader. A shader brush builds a new shader only when the brush or size
 * has changed and a size is given. The shadow and decoration setters ignore null.
 */
package app.text

import android.text.TextPaint
import geometry.OffsetUtils
import geometry.PackedSize
import graphics.BrushFactory
import colors.ColorTokens
import graphics.ShaderBrush
import graphics.Shadow
import graphics.SolidColor
import a6.ApiResultValue
import style.AlphaUtils
import style.TextDecoration
import colors.ColorUtils
import navigation.FragmentArgumentsProvider

public class StyledTextPaint(density: Float) : TextPaint(TextPaint.ANTI_ALIAS_FLAG) {
    @JvmField
    public var brush: BrushFactory? = null

    @JvmField
    public var brushSize: PackedSize? = null

    @JvmField
    public var fontFamily: ApiResultValue? = null

    init {
        // density is a TextPaint field, set once here from the constructor argument.
        this.density = density
    }

    @JvmField
    public var textDecoration: TextDecoration = TextDecoration.NONE

    @JvmField
    public var shadow: Shadow = Shadow.NONE

    public fun applyBrush(brush: BrushFactory?, size: Long, alpha: Float) {
        if (brush == null) {
            // A null brush clears the shader and the cached brush and size, but it leaves the
            // paint color as it is.
            setShader(null)
            brushSize = null
            this.brush = null
        } else if (brush is SolidColor) {
            // applyColor also drops any shader and cached brush, so a solid color replaces a
            // previous shader brush.
            applyColor(AlphaUtils.modulateAlpha(brush.value, alpha))
        } else if (brush is ShaderBrush) {
            val currentShader = getShader()
            // A rebuild is needed when there is no shader yet, the brush differs, or the cached
            // size is missing or unequal to size.
            val sizeChanged =
                currentShader == null || this.brush != brush ||
                    !(brushSize?.let { PackedSize.isEqual(it.packedValue, size) } ?: false)
            // With an unspecified size the previous shader stays, but alpha is still applied
            // below. Any brush that is neither solid nor a shader brush changes nothing.
            if (sizeChanged && size != PackedSize.UNSPECIFIED) {
                this.brush = brush
                this.brushSize = PackedSize(size)
                setShader(brush.createShader(size))
            }
            FragmentArgumentsProvider.setAlpha(this, alpha)
        }
    }

    public fun applyColor(color: Long) {
        // An unspecified color leaves the color, the shader and the cached brush untouched.
        if (color != ColorTokens.UNSPECIFIED) {
            val argb = ColorUtils.toArgb(color)
            if (getColor() != argb) {
                setColor(argb)
            }
            setShader(null)
            brush = null
            brushSize = null
        }
    }

    public fun setShadow(shadow: Shadow?) {
        // Null means no change; passing Shadow.NONE is what clears the shadow layer.
        if (shadow == null) return
        if (this.shadow != shadow) {
            this.shadow = shadow
            if (shadow == Shadow.NONE) {
                clearShadowLayer()
            } else {
                setShadowLayer(
                    // a zero radius would remove the shadow layer
                    this.shadow.blurRadius.run { if (this == 0f) Float.MIN_VALUE else this },
                    OffsetUtils.getX(this.shadow.offset),
                    OffsetUtils.getY(this.shadow.offset),
                    ColorUtils.toArgb(this.shadow.color)
                )
            }
        }
    }

    public fun setTextDecoration(textDecoration: TextDecoration?) {
        if (textDecoration == null) return
        if (this.textDecoration != textDecoration) {
            this.textDecoration = textDecoration
            // Both flags are recomputed from the new decoration, so a decoration that holds both
            // underline and line-through turns on both.
            setUnderlineText(this.textDecoration.contains(TextDecoration.UNDERLINE))
            setStrikeThruText(this.textDecoration.contains(TextDecoration.LINE_THROUGH))
        }
    }
}
