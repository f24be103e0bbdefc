// holder.CatalogHolder: the Catalog provider the activity is given: hands on to the component's Catalog provider.
package holder

import com.brightcove.player.edge.Catalog
import javax.inject.Provider

class CatalogHolder(private val catalogProvider: Provider<Catalog>) : Provider<Catalog> {
    override fun get(): Catalog = catalogProvider.get()
}
