// app.regex.RegexSplitter: kotlin.text.Regex's split under its obfuscated name (limit first).
package app.regex

class RegexSplitter(pattern: String) {
    private val regex = Regex(pattern)

    fun split(limit: Int, input: CharSequence): List<String> = regex.split(input, limit)
}
