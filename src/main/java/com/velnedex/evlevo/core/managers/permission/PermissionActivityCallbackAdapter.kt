/*
 * Serves two roles for its target. As the Activity Result callback of PermissionActivity, it
 * classifies every permission answer. As a bottom navigation listener, it logs a tracking event
 * and delegates to a BottomNavigationController. Each role casts target to the type it needs, so
 * one instance fills both only if target is both types. After a permission result, a single
 * lifecycleScope coroutine emits the classified list on resultFlow, runs the companion callbacks
 * and finishes the activity.
 */
package com.velnedex.evlevo.core.managers.permission

import android.content.pm.PackageManager
import android.view.MenuItem
import androidx.activity.result.ActivityResultCallback
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.velnedex.evlevo.R
import com.velnedex.evlevo.library.trackingcontract.model.FireBaseEventProperty.EventName
import com.velnedex.evlevo.library.trackingcontract.model.FireBaseEventProperty.Label
import com.google.android.material.navigation.NavigationBarView
import kotlinx.coroutines.launch
import navigation.BottomNavigationController
import permissioncontract.ActivityComponent

class PermissionActivityCallbackAdapter(val target: Any) : ActivityResultCallback<Map<String, Boolean>>,
    NavigationBarView.OnItemSelectedListener {

    override fun onActivityResult(result: Map<String, Boolean>) {
        val activity = target as PermissionActivity
        // Results are mapped in map order; onAllGranted is called once when any entry is granted
        // (fine or coarse location each satisfies a location request).
        activity.lifecycleScope.launch {
            // Only policy-revoked or plain-denied entries set this flag; a ShowRationale entry
            // does not count as denied.
            var hasDenied = false
            val list = result.map { (permission, granted) ->
                when {
                    granted -> {
                        ActivityComponent.Granted(permission)
                    }
                    // The precedence matches ExtPermissionCallbackAdapter: rationale first, then
                    // policy, then plain denial.
                    ContextCompat.checkSelfPermission(
                        activity,
                        permission
                    ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.shouldShowRequestPermissionRationale(
                        activity,
                        permission
                    ) -> {
                        // The callback runs during mapping, once per entry that reaches this
                        // branch, so two rationale entries fire it twice, and always before
                        // resultFlow is emitted.
                        PermissionActivity.onShowRationale?.invoke()
                        ActivityComponent.ShowRationale(permission)
                    }
                    activity.packageManager.isPermissionRevokedByPolicy(
                        permission,
                        activity.packageName
                    ) -> {
                        hasDenied = true
                        ActivityComponent.PolicyRevoked(permission)
                    }
                    else -> {
                        hasDenied = true
                        ActivityComponent.Denied(permission)
                    }
                }
            }
            // The one-slot buffer keeps this emit from suspending, so the callbacks and finish
            // follow immediately.
            activity.resultFlow.emit(list)

            // Example: {FINE=true, COARSE=false} with no rationale or policy gives [Granted,
            // Denied]. onAnyDenied fires, and then onAllGranted fires too, because one value is
            // true.
            if (hasDenied) PermissionActivity.onAnyDenied?.invoke()
            if (result.values.any { it }) PermissionActivity.onAllGranted?.invoke()

            // The permission screen closes after every result, whatever was granted.
            activity.finish()
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        (target as BottomNavigationController).run {
            // An unlisted item id logs no event but is still passed to navigate.
            when (item.itemId) {
                R.id.menu_home -> trackNavigationEvent(
                    EventName.CLICK_BOTTOM_NAV_HOME,
                    Label.HOME
                )
                R.id.menu_sport -> trackNavigationEvent(
                    EventName.CLICK_BOTTOM_NAV_SPORTS,
                    Label.SPORTS
                )
                R.id.menu_casino -> trackNavigationEvent(
                    EventName.CLICK_BOTTOM_NAV_CASINO,
                    Label.CASINO
                )
                R.id.menu_search -> trackNavigationEvent(
                    EventName.CLICK_BOTTOM_NAV_SEARCH,
                    Label.SEARCH
                )
                R.id.menu_my_bets -> trackNavigationEvent(
                    EventName.CLICK_BOTTOM_NAV_MY_BETS,
                    Label.MY_BETS
                )
                R.id.menu_explore -> trackNavigationEvent(
                    EventName.CLICK_BOTTOM_NAV_EXPLORE,
                    Label.EXPLORE
                )
                R.id.menu_promotions -> trackNavigationEvent(
                    EventName.CLICK_BOTTOM_NAV_PROMOTIONS,
                    Label.PROMOTIONS
                )
                R.id.menu_live -> trackNavigationEvent(EventName.CLICK_BOTTOM_NAV_LIVE, Label.LIVE)
            }
            // The returned Boolean tells NavigationBarView whether to show the item as selected.
            return navigate(item.itemId)
        }
    }
}
