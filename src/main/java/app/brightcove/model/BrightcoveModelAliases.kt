// app.brightcove.model: BCOVVideo, BCOVVideoList and BCOVError are the Kotlin callers' names of BcovVideo,
// BcovVideoList and BcovError (one class each, written in Java beside this file).
package app.brightcove.model

typealias BCOVVideo = BcovVideo
typealias BCOVVideoList = BcovVideoList
typealias BCOVError = BcovError
