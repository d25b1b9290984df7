/*
 * Holds a LanmenoDocumentsActivity instance, exposed read-only as the activity property.
 */
package app.lanmeno

import ru.raldeto.businessmobile.penalties.impl.lanmeno.teldevik.documents.view.LanmenoDocumentsActivity

class ActivityHolder(val activity: LanmenoDocumentsActivity)
