package app.payments.fragment

import ru.raldeto.businessmobile.personal.deposit.details.impl.payments.view.PaymentsFragment

class FragmentHolder(val fragment: PaymentsFragment)
