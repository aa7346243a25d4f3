/*
 * Shows developer configuration screens inside a navigation host. onCreate inflates the layout,
 * takes the NavController from the navHost fragment and makes the toolbar an action bar tied to
 * the graph. Both the toolbar's navigation icon and the close menu item end the activity.
 */
package com.velnedex.evlevo.features.devconfig

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import devconfig.BaseDevConfigActivity
import com.velnedex.evlevo.R
import databinding.ActivityDevconfigBinding

class DevConfigActivity : BaseDevConfigActivity() {

    lateinit var binding: ActivityDevconfigBinding
    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDevconfigBinding.inflate(layoutInflater)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        navController = navHostFragment.navController

        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)

        // Building from the graph treats its start destination as top level, so the action bar
        // shows no up arrow there.
        val appBarConfiguration = AppBarConfiguration(navController.graph)
        setupActionBarWithNavController(navController, appBarConfiguration)
        // Set after the action bar setup, so the navigation icon finishes the whole activity
        // instead of stepping back in the graph.
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.top_app_bar, menu)
        return true
    }
    /**
     * Only action_close is handled here. Any other item returns false and is not consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_close -> {
                finish();
                return true;
            }
        }
        return false
    }
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
