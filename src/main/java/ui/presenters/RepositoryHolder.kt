/*
 * Pairs a TransferDataSource with a RatesProvider that may be null.
 */
package ui.presenters

import app.exchange.RatesProvider
import transfer.TransferDataSource

class RepositoryHolder(val mRepository: TransferDataSource, val config: RatesProvider?)
