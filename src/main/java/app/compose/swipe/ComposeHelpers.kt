/*
 * Wraps the steps of creating a compose node. Each property value goes with its setter to
 * Updater.b on a composer. After that, finishUpdates (simple form) or c (full form) is called on
 * the first composer. A null check then runs on updaterComposer, and a new ComposeNode is built
 * around nodeComposer. The Updater.b calls come before that closing call in both forms.
 */
package app.compose.swipe

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import androidx.compose.ui.platform.b3_2
import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Intrinsics
import layout.MeasurePolicy
import runtime.ComposeNode
import runtime.Composer
import androidx.compose.ui.unit.Density

internal object ComposeHelpers {

    fun createComposeNodeSimple(
        composer: Composer,
        viewConfiguration: b3_2,
        setViewConfiguration: Function2<*, *, *>,
        updaterComposer: Composer,
        updaterParamName: String,
        nodeComposer: Composer,
    ): ComposeNode<*> {
        Updater.b(composer, viewConfiguration, setViewConfiguration)
        composer.finishUpdates()
        // Throws when updaterComposer is null, naming it with updaterParamName. From Kotlin
        // callers this cannot happen, since the parameter type is non-null.
        Intrinsics.checkNotNullParameter(updaterComposer, updaterParamName)
        return ComposeNode<Any?>(nodeComposer)
    }

    /**
     * Applies four values in a fixed order (measure policy, density, layout direction, b3_2), each
     * through its own composer and setter. It checks composer against paramName before any of them
     * runs.
     */
    fun createComposeNode(
        composer: ComposerImpl,
        paramName: String,
        measurePolicyComposer: ComposerImpl,
        measurePolicy: MeasurePolicy,
        setMeasurePolicy: Function2<*, *, *>,
        densityComposer: ComposerImpl,
        density: Density,
        setDensity: Function2<*, *, *>,
        layoutDirectionComposer: ComposerImpl,
        layoutDirection: LayoutDirection,
        setLayoutDirection: Function2<*, *, *>,
        viewConfigurationComposer: ComposerImpl,
        viewConfiguration: b3_2,
        setViewConfiguration: Function2<*, *, *>,
        updaterComposer: ComposerImpl,
        updaterParamName: String,
        nodeComposer: ComposerImpl,
    ): ComposeNode<*> {
        Intrinsics.checkNotNullParameter(composer, paramName)
        Updater.b(measurePolicyComposer, measurePolicy, setMeasurePolicy)
        Updater.b(densityComposer, density, setDensity)
        Updater.b(layoutDirectionComposer, layoutDirection, setLayoutDirection)
        Updater.b(viewConfigurationComposer, viewConfiguration, setViewConfiguration)
        composer.c()
        Intrinsics.checkNotNullParameter(updaterComposer, updaterParamName)
        return ComposeNode<Any?>(nodeComposer)
    }

    /**
     * Reads the element at index and returns whatever function yields for it. An index outside the
     * array throws before function is called.
     */
    fun UShortArray.invoke(index: Int, function: Function1<UShort, Any?>): Any? = function.invoke(get(index))
}
