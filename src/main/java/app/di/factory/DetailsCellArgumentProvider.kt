package app.di.factory

import app.zenlarel.DetailsDataCellArgs

/** [ArgumentProvider] of the credit details subsection's cell arguments (its case 0). */
typealias DetailsCellArgumentProvider = ArgumentProvider<DetailsDataCellArgs>
