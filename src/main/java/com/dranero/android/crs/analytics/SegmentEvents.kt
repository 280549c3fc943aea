/*
 * Declares an empty class with no members or behaviour.
 */
package com.dranero.android.crs.analytics

class SegmentEvents
