package com.velnedex.evlevo.core.ui.cookieconsent

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.config.CookieConsentOption
import app.config.CookieDescription
import app.cookies.ClickableLinkSpan
import app.cookies.CookieCategoryCheckListener
import app.cookies.CookieConsentManager
import app.cookies.ManageCookiesClickListener
import com.velnedex.evlevo.R
import com.velnedex.evlevo.core.managers.configuration.AppConfigurationManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import navigation.FeatureNavigator
import persistence.KeyValueStorage

/**
 * Lets the member choose cookie categories one by one, from the consent popup's "Manage" button.
 * It lists the configured categories (a mandatory one shows "always active" instead of a switch),
 * starts from the saved choices (off when nothing is saved yet), and "Save settings" stores the
 * consent and closes it. Like the consent popup it closes only through its button.
 */
@AndroidEntryPoint
class ManageCookiesPopupFragment : Hilt_ManageCookiesPopupFragment() {

    @Inject
    lateinit var storage: KeyValueStorage

    @Inject
    lateinit var featureNavigator: FeatureNavigator

    @Inject
    lateinit var appConfigurationManager: AppConfigurationManager

    @Inject
    lateinit var nativeCookieManager: CookieConsentManager

    /**
     * The name the save listener reads the injected consent manager by.
     */
    val cookieConsentManager: CookieConsentManager
        get() = nativeCookieManager

    /**
     * Every category's current choice; the switches change it and saving stores it whole, so a
     * category left alone keeps its saved value.
     */
    val categoryPreferences: MutableMap<CookieCategory, Boolean> = mutableMapOf()

    override fun getLayoutResId(): Int = R.layout.popup_manage_cookies

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(false)

        val configuration = appConfigurationManager.cookieConsentConfiguration
        val content = configuration.cookiePopup
        val saved = storage.get<String>(PREFERENCES_KEY)?.takeIf { it.isNotEmpty() }
        CookieCategory.values().forEach { category ->
            categoryPreferences[category] = saved?.let { CookieConsentManager.isCategoryEnabled(it, category) } ?: false
        }

        view.findViewById<TextView>(R.id.manage_cookies_title).text = content.manageTitle
        bindMessage(view.findViewById(R.id.manage_cookies_message), content)

        val options = view.findViewById<LinearLayout>(R.id.manage_cookies_options)
        configuration.cookiePopupOptions.forEach { option ->
            options.addView(optionRow(options, option, content))
        }

        view.findViewById<Button>(R.id.manage_cookies_save).apply {
            text = content.saveSettings
            setOnClickListener(ManageCookiesClickListener(this@ManageCookiesPopupFragment, 0))
        }
    }

    private fun bindMessage(message: TextView, content: CookieDescription) {
        val text = SpannableStringBuilder(content.manageMessage).append(' ')
        val linkStart = text.length
        text.append(content.cookiePolicy)
        text.setSpan(
            ClickableLinkSpan({ nativeCookieManager.openCookiePolicy(requireContext(), featureNavigator) }, this),
            linkStart,
            text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        message.text = text
        message.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun optionRow(parent: LinearLayout, option: CookieConsentOption, content: CookieDescription): View {
        val row = LayoutInflater.from(parent.context).inflate(R.layout.item_cookie_option, parent, false)
        row.findViewById<TextView>(R.id.cookie_option_label).text = option.label
        row.findViewById<TextView>(R.id.cookie_option_text).text = option.text
        val switch = row.findViewById<SwitchCompat>(R.id.cookie_option_switch)
        if (option.isMandatory) {
            switch.visibility = View.GONE
            row.findViewById<TextView>(R.id.cookie_option_always_active).apply {
                visibility = View.VISIBLE
                text = content.alwaysActive
            }
        } else {
            val category = categoryOf(option.key ?: option.name)
            switch.isChecked = category?.let { categoryPreferences[it] } ?: false
            switch.contentDescription = option.label
            switch.setOnCheckedChangeListener(CookieCategoryCheckListener(category, this))
        }
        return row
    }

    /**
     * The option's key names its category by the category's first word ("performance" for
     * PERFORMANCE_COOKIE); a key naming none (the mandatory "necessary") has no category.
     */
    private fun categoryOf(key: String): CookieCategory? =
        CookieCategory.values().firstOrNull { it.name.substringBefore('_').equals(key, ignoreCase = true) }

    private companion object {
        const val PREFERENCES_KEY = "cookies_preferences"
    }
}
