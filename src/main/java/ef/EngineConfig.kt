// ef.EngineConfig: io.ktor.client.engine.okhttp.OkHttpConfig under the readable name the callers use.
package ef

typealias EngineConfig = io.ktor.client.engine.okhttp.OkHttpConfig
