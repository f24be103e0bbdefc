// provider.CatalogProvider: the injected provider of the Brightcove Catalog (javax.inject.Provider<Catalog>).
package provider

import com.brightcove.player.edge.Catalog

typealias CatalogProvider = javax.inject.Provider<Catalog>
