// xa.Logger: com.amplitude.common.Logger under its obfuscated package.
package xa

typealias Logger = com.amplitude.common.Logger
