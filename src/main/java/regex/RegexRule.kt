package regex

/**
 * The regular expression a replace rule matches with.
 */
data class RegexRule(val regex: String)
