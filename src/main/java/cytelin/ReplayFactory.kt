// Creates the message digest that cytelin/ReplayDefaults.java shares (StyleBuilder hashes image cache keys with it into
// CSS class names).
package cytelin

import java.security.MessageDigest

/**
 * The digest only has to be stable for a key; no particular algorithm is needed, and SHA-256 is the one the app's
 * other hashing code (AuthRequestHelper, the Glide key digests) uses.
 */
object ReplayFactory : () -> MessageDigest {
    override fun invoke(): MessageDigest = MessageDigest.getInstance("SHA-256")
}
