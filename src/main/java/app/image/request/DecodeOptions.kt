// app.image.request.DecodeOptions: coil's coil.request.Options (context, config, size, scale, allowInexactSize ... of one
// image request) under a renamed name.
package app.image.request

typealias DecodeOptions = coil.request.Options
