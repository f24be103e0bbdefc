// provider.CatalogProvider: the injected lazy Brightcove Catalog (dagger.Lazy<Catalog>; the component hands the
// activity DoubleCheck.lazy(catalogProvider), so the Catalog is built on first use).
package provider

import com.brightcove.player.edge.Catalog

typealias CatalogProvider = dagger.Lazy<Catalog>
