/*
 * Builds a footer view from the shared SDK's UI component: it reads the environment base URL,
 * creates the view with it, and binds the current app configuration and the component to that
 * view.
 */
package app.ui

import android.content.Context
import footer3.FooterView as ComponentView
import app.sdk.SharedSdk
import app.deeplink.DeepLinkRouter as DefaultUiComponent

class ComponentFactory(private val sdk: SharedSdk) : RouteVerifier {
    override fun create(context: Context): ComponentView {
        // This cast is unchecked and throws ClassCastException if the SDK supplies a UI component
        // of another type.
        val uiComponent = sdk.uiComponentAPI as DefaultUiComponent
        val environment = uiComponent.environmentProvider.getBaseUrl()
        val rendered = uiComponent.viewFactory.create(context, environment)
        rendered.bind(uiComponent.appConfigurationManager.configuration, uiComponent)
        return rendered
    }
}
