/*
 * Bundles a single ContentApi reference, held as a constructor property.
 */
package app.factory2

import profile.ContentApi

class LoadMoreRequest(val repository: ContentApi)
