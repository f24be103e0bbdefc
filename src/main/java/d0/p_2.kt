// d0.p_2: androidx.compose.foundation.lazy.grid.LazyGridItemScope (the scope of a full-span grid item) under its obfuscated name.
package d0

typealias p_2 = androidx.compose.foundation.lazy.grid.LazyGridItemScope
