package com.brarelia.spannablex

import range.MatchRange
import regex.RegexRule
import androidx.annotation.Keep
import com.brarelia.spannablex.interfaces.OnSpanReplacementMatch
import java.util.regex.Pattern

/**
 * It includes all the elements responsible for a replacement
 * @property isRegex if true the [replaceString] is considered a regex string
 */
@Keep
data class ReplaceRule(
    val replaceString: String,
    val isRegex: Boolean,
    val matchRange: MatchRange?,
    val newString: CharSequence?,
    val replacementMatch: OnSpanReplacementMatch?
) {
    internal fun getReplaceRules(): RegexRule {
        // either it use the regex rule as expected
        // or will consider the replaceString as a normal one by quoting it
        val replaceRegex = if (isRegex) replaceString else Pattern.quote(replaceString)
        return RegexRule(replaceRegex)
    }
}
