/*
 * Defines the string constant ARGS_PAGE_MODEL, visible across this package.
 */
package com.dranero.multiplier.multiplier.ui.socialmedia.fragments

const val ARGS_PAGE_MODEL = "pageCreationModel"
