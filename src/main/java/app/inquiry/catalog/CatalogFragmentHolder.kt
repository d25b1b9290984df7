/*
 * Wrapper that passes an inquiries catalog fragment around as one value.
 */
package app.inquiry.catalog

import ru.raldeto.businessmobile.inquiries.impl.main.catalog.view.InquiriesCatalogFragment

class CatalogFragmentHolder(val fragment: InquiriesCatalogFragment)
