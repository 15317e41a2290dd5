package com.alsafen.vidalink.utils.androidutils

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.navOptions
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.NavHostFragment
import com.alsafen.vidalink.R

/**
 * This function will help to navigate to the next fragment
 *
 * @param directions navigation directions
 * @param clearBackStack this will clear fragment stack
 */
fun Fragment.navigate(
    directions: NavDirections,
    clearBackStack: Boolean? = false
) = navigate(directions, null, clearBackStack, null)

/**
 * This function will help to navigate to the next fragment
 *
 * @param directions navigation directions
 * @param popUpTo destination ID for pop
 * @param clearBackStack this will clear fragment stack
 * @param sharedElements shared elements
 */
fun Fragment.navigate(
    directions: NavDirections,
    popUpTo: Int? = null,
    clearBackStack: Boolean? = false,
    sharedElements: Pair<View, String>? = null
) {
    NavHostFragment.findNavController(this).let { controller ->
        val options = buildOptions(clearBackStack, if (clearBackStack == true) controller.graph.id else popUpTo)
        val extras = sharedElements?.let { FragmentNavigatorExtras(it) }
        // Navigation waits until the fragment is resumed, so a call made while paused runs on
        // resume and is dropped if the lifecycle is destroyed first.
        lifecycleScope.launchWhenResumed {
            try {
                // Failures here, such as an action not valid from the current destination, are
                // printed rather than thrown to the caller.
                controller.navigate(directions.actionId, directions.arguments, options, extras)
            } catch (ex : Exception) {
                ex.printStackTrace()
            }
        }
    }
}

private fun buildOptions(clearBackStack: Boolean?, destinationId: Int?) = navOptions {
    anim {
        enter = R.anim.fade_in_animation
        exit = R.anim.fade_out_animation
        popEnter = R.anim.fade_in_animation
        popExit = R.anim.fade_out_animation
    }
    // A null destinationId adds no pop, leaving the back stack as is.
    destinationId?.let {
        popUpTo(it) {
            inclusive = clearBackStack == true
        }
    }
}
