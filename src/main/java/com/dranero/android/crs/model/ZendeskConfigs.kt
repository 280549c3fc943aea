/*
 * An empty class with no fields or methods of its own.
 */
package com.dranero.android.crs.model

class ZendeskConfigs
