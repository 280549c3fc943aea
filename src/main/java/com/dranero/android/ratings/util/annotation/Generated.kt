package com.dranero.android.ratings.util.annotation

/**
 * Marks code that coverage leaves out.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
annotation class Generated
