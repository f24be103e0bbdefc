// pooling.Pool: androidx.core.util.Pools.Pool (acquire / release of pooled instances) under a renamed name.
package pooling

typealias Pool = androidx.core.util.Pools.Pool<Any>
