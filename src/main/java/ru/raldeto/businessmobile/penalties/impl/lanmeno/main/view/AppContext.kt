/*
 * Holds an Android Context in a class with a single property.
 */
package ru.raldeto.businessmobile.penalties.impl.lanmeno.main.view

import android.content.Context

class AppContext(val context: Context)
