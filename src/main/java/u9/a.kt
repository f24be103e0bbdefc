// u9.a: com.airbnb.lottie.LottieComposition under its obfuscated name.
package u9

typealias a = com.airbnb.lottie.LottieComposition
