/*
 * Builds a scrollable Compose screen of developer maintenance tools, stacking five sections top to
 * bottom: crash test, push token, storage test, job scheduling and a footer with modal, logout and
 * timeout settings. Each section hands its actions to MaintenanceViewModel, either through direct
 * calls or through its storage and scheduler members. The storage and timeout sections read their
 * first values from viewModel.storage under the private keys at the bottom of the file, and write
 * them back there when saved. The scheduling section keeps its inputs only in local Compose state
 * and reads them when a button is pressed.
 */
package com.velnedex.evlevo.features.devconfig.maintenance.views

import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.Divider
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.fragment.app.FragmentActivity
import com.velnedex.evlevo.features.devconfig.maintenance.MaintenanceViewModel
import com.velnedex.compose.components.CustomButton
import com.velnedex.compose.theme.Paddings
import java.time.Duration
import keyboard.hideKeyboard
import util.showToast
import app.flags2.WorkConstraintsConfig

@Composable
fun MaintenanceConstraintLayout(
    viewModel: MaintenanceViewModel,
    activity: FragmentActivity,
) {
    // verticalScroll lets the stacked sections run past the screen height. The sections have no
    // fixed heights, so the layout grows with its content.
    ConstraintLayout(modifier = Modifier.verticalScroll(rememberScrollState())) {
        // The refs form one vertical chain. Each section's top links to the bottom of the ref
        // before it. Inserting or reordering a section means relinking the top of the section that
        // follows it.
        val (crashApp, sendNotification, storageTest, scheduleToast, footer) = createRefs()

        // Only this first section gets top padding. The sections below sit directly under the
        // previous section's Divider, which supplies their spacing.
        Column(
            modifier = Modifier
                .constrainAs(crashApp) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // fillToConstraints makes the width span the space between the start and end
                    // links. The padding applied after constrainAs then insets the content inside
                    // that span.
                    width = Dimension.fillToConstraints
                }
                .padding(start = Paddings.medium, top = Paddings.medium, end = Paddings.medium)
        ) {
            CrashAppComposeView(viewModel)
        }

        Column(
            modifier = Modifier
                .constrainAs(sendNotification) {
                    top.linkTo(crashApp.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
                .padding(start = Paddings.medium, end = Paddings.medium),
            verticalArrangement = Arrangement.Center
        ) {
            SendNotificationComposeView(viewModel, activity)
        }

        Column(
            modifier = Modifier
                .constrainAs(storageTest) {
                    top.linkTo(sendNotification.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
                .padding(start = Paddings.medium, end = Paddings.medium),
            verticalArrangement = Arrangement.Center
        ) {
            StorageTestComposeView(viewModel, activity)
        }

        Column(
            modifier = Modifier
                .constrainAs(scheduleToast) {
                    top.linkTo(storageTest.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
                .padding(start = Paddings.medium, end = Paddings.medium),
            verticalArrangement = Arrangement.Center
        ) {
            ScheduleToastComposeView(viewModel, activity)
        }

        Column(
            modifier = Modifier
                .constrainAs(footer) {
                    top.linkTo(scheduleToast.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
                .padding(start = Paddings.medium, end = Paddings.medium),
            verticalArrangement = Arrangement.Center
        ) {
            FooterSectionComposeView(viewModel, activity)
        }
    }
}

/**
 * Shows a title with a button beside it that calls viewModel.crashApp(), followed by a divider
 * that separates it from the next section.
 */
@Composable
fun CrashAppComposeView(
    viewModel: MaintenanceViewModel,
) {
    Row (modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(modifier = Modifier.padding(Paddings.extraSmall), text = "Test App Crash", style = MaterialTheme.typography.h6)

        CustomButton(
            modifier = Modifier.padding(start = Paddings.medium),
            text = "Crash App",
            onClick = { viewModel.crashApp() }
        )
    }

    Divider(
        modifier = Modifier.fillMaxWidth().padding(vertical = Paddings.medium)
    )
}

@Composable
fun FooterSectionComposeView(
    viewModel: MaintenanceViewModel,
    activity: FragmentActivity,
) {
    // FooterModal is shown through the activity's fragment manager. The string tag is the name the
    // fragment is registered under.
    CustomButton(
        text = "View Footer UI Component",
        onClick = {
            val supportFragmentManager = activity.supportFragmentManager
            FooterModal().show(supportFragmentManager, "footer-ui-component-popup")
        }
    )

    CustomButton(
        modifier = Modifier.padding(top = Paddings.small),
        text = "Logout",
        onClick = { viewModel.logout() }
    )

    Divider(modifier = Modifier.fillMaxWidth().padding(top = Paddings.medium))

    // Falls back to 30 seconds when storage returns null for the timeout key.
    val timeout =  viewModel.storage.get(KeyTimeoutValue) as Long? ?: 30L
    // rememberSaveable keeps the typed text across recomposition and configuration changes.
    // Storage is read into it only on first composition, so later storage changes do not refresh
    // the field.
    val currentFieldState = rememberSaveable { mutableStateOf(timeout.toString()) }

    Text(
        modifier = Modifier.padding(Paddings.extraSmall),
        text = "Set custom timeout value (in seconds):",
        style = MaterialTheme.typography.h6
    )

    Row(horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.CenterVertically) {
        // A new TextFieldValue is built on every recomposition with the selection collapsed at the
        // end of the text. As a result the caret always returns to the end. For example, with "30"
        // shown, any edit leaves the cursor after the last character.
        OutlinedTextField(
            modifier = Modifier.width(100.dp),
            value = TextFieldValue(
                currentFieldState.value,
                TextRange(currentFieldState.value.length)
            ),
            onValueChange = { changedValue ->
                currentFieldState.value = changedValue.text
            },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
        )

        // The field's raw string goes to the handler returned by handleTimeoutValueChange without
        // any parsing here. The toast repeats that same string whatever the handler does with it.
        CustomButton(
            modifier = Modifier.padding(start = Paddings.medium, top = Paddings.small),
            text = "Save",
            onClick = {
                activity.hideKeyboard()
                val handler = viewModel.handleTimeoutValueChange()

                handler(currentFieldState.value)
                activity.showToast("${currentFieldState.value} is saved")
            }
        )
    }

    Spacer(modifier = Modifier.height(24.dp))
}

@Composable
fun ScheduleToastComposeView(
    viewModel: MaintenanceViewModel,
    activity: FragmentActivity,
) {
    Text("Schedule Toast Message", modifier = Modifier.padding(Paddings.extraSmall), style = MaterialTheme.typography.h6)

    // Plain remember holds the delay text only while this composable stays in composition. It is
    // reset to "0" after a configuration change.
    val initialDelay = remember { mutableStateOf(TextFieldValue("0")) }

    Row(horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.CenterVertically) {
        Text(
            "Initial Delay:  ",
            modifier = Modifier.padding(top = Paddings.extraSmall),
            style = MaterialTheme.typography.body1
        )
        // Edits longer than two characters are rejected, so the previous value stays. That caps
        // input at 99 minutes. KeyboardType.Number only selects the keyboard, so non-digit text
        // can still get in and is caught later by toLongOrNull.
        BasicTextField(
            value = initialDelay.value,
            onValueChange = {
                if (it.text.length <= 2) {
                    initialDelay.value = it
                }
            },
            modifier = Modifier.height(20.dp).width(30.dp),
            textStyle = LocalTextStyle.current.copy(color = Color.Gray, fontSize = 16.sp),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true,
            decorationBox = { innerTextField -> innerTextField() }
        )
        Text(
            "  minutes",
            modifier = Modifier.padding(top = Paddings.extraSmall),
            style = MaterialTheme.typography.body1
        )
    }

    // The period defaults to 15 minutes and uses the same two-character cap as the delay field.
    val periodic = remember { mutableStateOf(TextFieldValue("15")) }

    Row {
        Text(
            "Periodic schedule frequency:   ",
            modifier = Modifier.padding(top = Paddings.extraSmall),
            style = MaterialTheme.typography.body1
        )
        BasicTextField(
            value = periodic.value,
            onValueChange = {
                if (it.text.length <= 2) {
                    periodic.value = it
                }
            },
            modifier = Modifier.height(20.dp).width(30.dp),
            textStyle = LocalTextStyle.current.copy(color = Color.Gray, fontSize = 16.sp),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true,
            decorationBox = { innerTextField -> innerTextField() }
        )
        Text(
            "  minutes",
            modifier = Modifier.padding(top = Paddings.extraSmall),
            style = MaterialTheme.typography.body1
        )
    }

    // The two checkbox states below are read only when a schedule button is pressed and are
    // combined into WorkConstraintsConfig.
    val requiresNetwork = remember { mutableStateOf(false) }

    Row(modifier = Modifier.padding(top = Paddings.extraSmall)) {
        Checkbox(checked = requiresNetwork.value, onCheckedChange = {
            requiresNetwork.value = it
        })
        Text(
            "  Requires Network",
            modifier = Modifier.padding(top = Paddings.extraSmall),
            style = MaterialTheme.typography.body1
        )
    }

    val requiresCharging = remember { mutableStateOf(false) }

    Row(modifier = Modifier.padding(top = Paddings.extraSmall)) {
        Checkbox(checked = requiresCharging.value, onCheckedChange = {
            requiresCharging.value = it
        })
        Text(
            "  Requires Charging",
            modifier = Modifier.padding(top = Paddings.extraSmall),
            style = MaterialTheme.typography.body1
        )
    }

    // Calls viewModel.scheduler.cancel() with no arguments, independent of the field values above.
    CustomButton(
        text = "Cancel Existing Job",
        modifier = Modifier.padding(top = Paddings.small),
        onClick = { viewModel.scheduler.cancel() }
    )

    // If either field is empty or not a number, toLongOrNull yields null and return@CustomButton
    // leaves the click handler before scheduling or toasting. For example, delay "5" and period
    // "15" give Duration.ofMinutes(5) and Duration.ofMinutes(15), passed as period first and delay
    // second.
    CustomButton(
        text = "Schedule Periodic",
        modifier = Modifier.padding(top = Paddings.small),
        onClick = {
            val initialDelayDuration = Duration.ofMinutes(initialDelay.value.text.toLongOrNull() ?: return@CustomButton)
            val periodicDuration = Duration.ofMinutes(periodic.value.text.toLongOrNull() ?: return@CustomButton)

            viewModel.scheduler.schedulePeriodic(
                WorkConstraintsConfig(requiresNetwork.value, requiresCharging.value),
                periodicDuration,
                initialDelayDuration)

            activity.showToast("Scheduled periodic request!")
        }
    )

    // Uses only the initial delay and the two constraints; the period field is ignored. An empty
    // or non-numeric delay makes the handler return without scheduling or showing a toast.
    CustomButton(
        text = "Schedule Single Job",
        modifier = Modifier.padding(top = Paddings.small),
        onClick = {
            val initialDelayDuration = Duration.ofMinutes(initialDelay.value.text.toLongOrNull() ?: return@CustomButton)

            viewModel.scheduler.scheduleOneTime(
                WorkConstraintsConfig(requiresNetwork.value, requiresCharging.value),
                initialDelayDuration)

            activity.showToast("Scheduled single request!")
        }
    )

    Divider(modifier = Modifier.fillMaxWidth().padding(vertical = Paddings.medium))
}

@Composable
fun SendNotificationComposeView(
    viewModel: MaintenanceViewModel,
    activity: FragmentActivity,
) {
    Text(
        "Test Send Push Notification",
        modifier = Modifier.padding(Paddings.extraSmall),
        style = MaterialTheme.typography.h6
    )

    // The token arrives in a callback. toString() turns whatever the callback hands over into
    // text. It is shown inside an EditText so the value can be selected and copied from the
    // dialog.
    CustomButton(
        text = "Get Push Token",
        onClick = {
            viewModel.getPushNotificationToken { token ->
                AlertDialog.Builder(activity)
                    .setView(EditText(activity).apply { setText(token.toString()) })
                    .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
                    .create()
                    .show()
            }
        }
    )

    Divider(modifier = Modifier.fillMaxWidth().padding(vertical = Paddings.medium))
}

@Composable
fun StorageTestComposeView(
    viewModel: MaintenanceViewModel,
    activity: FragmentActivity,
) {
    Text("Storage Test", modifier = Modifier.padding(Paddings.extraSmall), style = MaterialTheme.typography.h6)

    Row(horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.CenterVertically) {
        // Seeded once from storage under KeyTextData, falling back to an empty string when nothing
        // is stored. It is not reloaded afterwards.
        val text: MutableState<TextFieldValue> = remember {
            mutableStateOf(TextFieldValue(viewModel.storage.get(KeyTextData) as String? ?: ""))
        }

        BasicTextField(
            modifier = Modifier.height(40.dp).width(200.dp),
            value = text.value,
            onValueChange = {
                text.value = it
            },
            textStyle = LocalTextStyle.current.copy(color = Color.Gray, fontSize = 20.sp),
            singleLine = true,
            decorationBox = { innerTextField -> innerTextField() }
        )

        // Saves the field text first. It then reads the list stored under key 1 of the "map"
        // entry, appends 1 to 5 and writes a new one-entry map back. The list grows by five on
        // each press: the first save stores [1,2,3,4,5] and the second stores
        // [1,2,3,4,5,1,2,3,4,5]. The toast reads KeyTextData back from storage, so it shows the
        // stored value rather than the field contents.
        CustomButton(
            text = "Save",
            modifier = Modifier.height(40.dp).padding(start = Paddings.medium),
            onClick = {
                activity.hideKeyboard()
                viewModel.storage.put(text.value.text, KeyTextData)
                val list: MutableList<Int> = mutableListOf()
                (viewModel.storage.get("map") as Map<Int, List<Int>>?)?.get(1)?.let { list.addAll(it) }
                list.addAll(listOf(1, 2, 3, 4, 5))
                val map: MutableMap<Int, List<Int>> = mutableMapOf()
                map[1] = list
                viewModel.storage.put(map, "map")

                activity.showToast("${viewModel.storage.get<Any>(KeyTextData)} saved!")
            }
        )
    }

    Divider(modifier = Modifier.fillMaxWidth().padding(vertical = Paddings.medium))
}

/**
 * These keys are shared by the read sites and write sites above. Renaming one leaves values stored
 * under the old name unreachable from this screen.
 */
private const val KeyTextData = "key_text_data"
private const val KeyTimeoutValue = "DEBUG_TIMEOUT_VALUE"
