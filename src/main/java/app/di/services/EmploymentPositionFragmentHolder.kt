/*
 * Holds one EmploymentPositionFragment, fixed at construction, with no other behaviour.
 */
package app.di.services

import ru.raldeto.businessmobile.employment.positions.view.EmploymentPositionFragment

class EmploymentPositionFragmentHolder(val fragment: EmploymentPositionFragment)
