/*
 * Builds a footer view at runtime and appends it to the modal's layout once the view exists.
 * onViewCreated reads a base URL from the injected component and has that component's view factory
 * create a footer for the URL. It binds the footer to the current configuration, passing the
 * component as the second argument, then gives it full width and wrapped height.
 */
package com.velnedex.evlevo.features.devconfig.maintenance.views

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.velnedex.evlevo.R
import ui.UIComponentsAPI as CustomViewComponents
import dagger.hilt.android.AndroidEntryPoint
import app.deeplink.DeepLinkRouter as FooterModalPresenter
import javax.inject.Inject

@AndroidEntryPoint
class FooterModal : Hilt_FooterModal() {

    @Inject
    lateinit var customViewComponents: CustomViewComponents

    override fun getLayoutResId(): Int {
        return R.layout.popup_footer_view_layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        val viewGroup: LinearLayout = view.findViewById(R.id.footer_modal_layout) // Placeholder for the footer view
        // The injected object must also be a FooterModalPresenter, or this cast throws
        // ClassCastException.
        val presenter = customViewComponents as FooterModalPresenter
        val context = requireContext()
        val url = presenter.environmentProvider.getBaseUrl()
        
        val footerView = presenter.viewFactory.create(
            context,
            url
        )
        footerView.bind(presenter.appConfigurationManager.configuration, presenter)
        footerView.id = 100
        footerView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        
        // The footer is added last, after the parent layout is inflated and the footer is bound.
        viewGroup.addView(footerView)
    }
}
