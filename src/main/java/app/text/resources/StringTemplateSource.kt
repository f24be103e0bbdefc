// The string source whose CMS dictionary HomeViewModel replaces after each configuration load.
package app.text.resources

interface StringTemplateSource {
    fun setDictionary(dictionary: Map<String, Any?>)
}
