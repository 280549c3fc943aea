package com.dranero.android.crs

import androidx.appcompat.app.AppCompatActivity

/**
 * The base of the module's screens.
 */
open class BaseActivity : AppCompatActivity()
