// app.json.JsonFormat: kotlinx.serialization.json.Json, the format a client's JSON converter uses.
package app.json

typealias JsonFormat = kotlinx.serialization.json.Json
