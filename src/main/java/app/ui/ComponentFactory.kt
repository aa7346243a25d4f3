package app.ui

import android.content.Context
import app.component.ComponentView
import app.sdk.SharedSdk
import app.uicomponent.DefaultUiComponent

class ComponentFactory(private val sdk: SharedSdk) : RouteVerifier {
    override fun createView(context: Context): ComponentView {
        // Throws ClassCastException if the SDK's uiComponent is not a DefaultUiComponent.
        val uiComponent = sdk.uiComponent as DefaultUiComponent
        val environment = uiComponent.environmentProvider.getEnvironmentName()
        val rendered = uiComponent.viewFactory.open(context, environment)
        // The view is bound to the current config before being returned, so callers receive a
        // ready view.
        rendered.bind(uiComponent.configManager.getConfig(), uiComponent)
        return rendered
    }
}
