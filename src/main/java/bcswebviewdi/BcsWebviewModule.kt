package bcswebviewdi

import ru.raldeto.businessmobile.personal.investment.impl.bcswebview.view.BcsWebviewFragment

/** The BCS investment web view screen's module: the fragment its graph is built for. */
class BcsWebviewModule(val fragment: BcsWebviewFragment)
