/*
 * Gives fragments a lazily resolved Koin view model of the class passed in, and a delegate that
 * reads fragment arguments.
 */
package com.dranero.android.sdk.commons.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * A fragment whose view model comes from Koin on first use.
 */
abstract class BaseFragment<VM : ViewModel>(private val viewModelClass: KClass<VM>) : Fragment() {

    /**
     * Resolved on first access, which must come while the fragment is attached, because Koin
     * scopes it to this fragment's view-model store.
     */
    val viewModel: VM by lazy { getViewModel(viewModelClass, null, null) }

    /**
     * The fragment argument stored under the key, or null.
     */
    @Suppress("UNCHECKED_CAST")
    protected fun <T> argument(key: String): ReadOnlyProperty<Fragment, T> =
        object : ReadOnlyProperty<Fragment, T> {
            // The cast is unchecked, so a value of another type fails only where it is used.
            override fun getValue(thisRef: Fragment, property: KProperty<*>): T = thisRef.arguments?.get(key) as T
        }
}
