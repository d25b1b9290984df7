package settings.c2b

import ru.raldeto.businessmobile.settings.sbp.c2b.main.view.C2bSubscriptionMainSettingsFragment

/**
 * Обертка для фрагмента настроек подписки СБП.
 */
internal class C2bSettingsFragmentHolder(
    val fragment: C2bSubscriptionMainSettingsFragment
)
