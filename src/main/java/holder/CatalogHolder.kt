// holder.CatalogHolder: dagger.Lazy<Catalog> under the name the activity casts its injected catalog to (R8 kept the
// cast of the decompiled Lazy#get call site).
package holder

import com.brightcove.player.edge.Catalog

typealias CatalogHolder = dagger.Lazy<Catalog>
