package com.velnedex.evlevo.features.settings.presentation.account

import android.os.Bundle
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.sidemenu.SideMenuAdapter
import com.velnedex.evlevo.R
import com.velnedex.evlevo.features.settings.domain.models.SideMenuItem
import javax.inject.Inject
import navigation.FeatureNavigator

/**
 * The entries of one account menu item: an entry without entries of its own opens its link, one
 * with entries opens them in a new list.
 */
class SubMenuListFragment : Hilt_SubMenuListFragment(R.layout.fragment_sub_menu_list) {

    @Inject
    lateinit var navigator: FeatureNavigator

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = requireArguments()
        view.findViewById<TextView>(R.id.sub_menu_title).text = arguments.getString(ARG_SUB_TITLE)
        @Suppress("DEPRECATION")
        val subMenu = arguments.getParcelable<SideMenuItem>(ARG_SUB_MENU) ?: return
        val listView: ListView = view.findViewById(R.id.list_view)
        listView.adapter = SideMenuAdapter(subMenu.subMenuList, {
            if (it.subMenuList.isEmpty()) {
                navigator.navigateToLink(requireContext(), it.link ?: it.title)
            } else {
                findNavController().navigate(
                    R.id.subMenuListFragment,
                    bundleOf(
                        "title" to arguments.getString("title"),
                        ARG_SUB_TITLE to it.title,
                        ARG_SUB_MENU to it
                    )
                )
            }
        }, listView.context)
    }

    private companion object {
        const val ARG_SUB_TITLE = "args.sub.title"
        const val ARG_SUB_MENU = "subMenu"
    }
}
