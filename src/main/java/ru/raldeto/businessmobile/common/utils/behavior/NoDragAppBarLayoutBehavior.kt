/*
 * An app bar behaviour that sets a NoDragCallback in both constructors, so drags on the app bar
 * are refused.
 */
package ru.raldeto.businessmobile.common.utils.behavior

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.AppBarLayout

class NoDragAppBarLayoutBehavior: AppBarLayout.Behavior {
    constructor() : super() {
        setDragCallback( NoDragCallback() )
    }

    constructor( context: Context, attrs: AttributeSet ) : super( context, attrs ) {
        setDragCallback( NoDragCallback() )
    }
}
