/*
 * Fragment and Context helpers for showing dialogs, opening pages with ACTION_VIEW intents and
 * replacing fragments; configureBackPressed routes back presses through navigate.
 */
package com.dranero.multiplier.multiplier.extentions

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.addCallback
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.dranero.multiplier.multiplier.R
import com.dranero.multiplier.multiplier.core.MultiplierProgram

fun Fragment.progressDialog(message: String) = ProgressDialog(context).apply {
    setTitle(getString(R.string.app_name))
    setMessage(message)
    setCanceledOnTouchOutside(false)
    show()
}

fun Fragment.openFacebookPage(facebookPageId: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/$facebookPageId")))
    } catch (e: Exception) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://www.facebook.com/$facebookPageId")))
    }
}

fun Fragment.openBrowser(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

fun FragmentManager.navigate(
    to: Fragment,
    addToBackStack: Boolean = false,
    @IdRes containerId: Int = 0
) {
    // A containerId of zero or below, the default, uses the container set in
    // MultiplierProgram.configuration; an unnamed back stack entry is added only on request.
    this.beginTransaction()
        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        .replace(
            if (containerId <= 0) MultiplierProgram.configuration.fragmentContainerId else containerId,
            to
        )
        .setReorderingAllowed(true)
        .apply { if (addToBackStack) addToBackStack(null) }
        .commit()
}

fun Fragment.configureBackPressed(to: Fragment) {
    // Tied to this fragment's lifecycle; a back press replaces the screen with the given fragment
    // and adds no back stack entry.
    requireActivity().onBackPressedDispatcher.addCallback(this) {
        requireActivity().supportFragmentManager.navigate(to)
    }
}

fun Context.alertDialog(message: Int) {
    AlertDialog.Builder(this).also {
        it.setTitle(R.string.social_media_module_name)
        it.setMessage(message)
        it.setPositiveButton(android.R.string.ok) { dialog, which ->
            //do nothing
        }
        it.show()
    }

}
