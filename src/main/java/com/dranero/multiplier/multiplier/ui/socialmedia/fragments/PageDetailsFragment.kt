/*
 * Defines the string constant ARGS_CREATED_PAGE, shared across this package.
 */
package com.dranero.multiplier.multiplier.ui.socialmedia.fragments

const val ARGS_CREATED_PAGE = "createdPageModel"
