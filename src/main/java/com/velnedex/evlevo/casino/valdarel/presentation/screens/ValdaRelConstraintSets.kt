package com.velnedex.evlevo.casino.valdarel.presentation.screens

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension

/**
 * The sheet over the game: a full-screen tap-to-close area with the nav components at the bottom.
 */
internal fun getValdaRelBackgroundConstraintSet() = ConstraintSet {
    val background = createRefFor("ValdaRelBackground")
    val components = createRefFor("ValdaRelComponents")
    constrain(background) {
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        width = Dimension.fillToConstraints
        height = Dimension.fillToConstraints
    }
    constrain(components) {
        bottom.linkTo(parent.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        width = Dimension.fillToConstraints
        height = Dimension.wrapContent
    }
}

/**
 * The nav components: home and search buttons on the top corners, the category tabs below them
 * with their underline, and the game list at the bottom, all over the notched background.
 */
internal fun getValdaRelComponentConstraintSet() = ConstraintSet {
    val barBackground = createRefFor("ValdaRelBarBackground")
    val home = createRefFor("HomeIconButton")
    val search = createRefFor("SearchIconButton")
    val stripBackground = createRefFor("TitleTabStripBackground")
    val strip = createRefFor("TitleTabStrip")
    val list = createRefFor("SectionList")
    constrain(home) {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        width = Dimension.value(48.dp)
        height = Dimension.value(48.dp)
    }
    constrain(search) {
        top.linkTo(parent.top)
        end.linkTo(parent.end)
        width = Dimension.value(48.dp)
        height = Dimension.value(48.dp)
    }
    constrain(strip) {
        top.linkTo(home.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        width = Dimension.fillToConstraints
    }
    constrain(stripBackground) {
        top.linkTo(strip.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        width = Dimension.fillToConstraints
        height = Dimension.value(16.dp)
    }
    constrain(list) {
        top.linkTo(stripBackground.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        width = Dimension.fillToConstraints
    }
    constrain(barBackground) {
        top.linkTo(parent.top)
        bottom.linkTo(list.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        width = Dimension.fillToConstraints
        height = Dimension.fillToConstraints
    }
}
