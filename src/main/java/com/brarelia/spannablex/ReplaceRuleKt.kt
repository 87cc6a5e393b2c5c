/*
 * Wraps a string into a ReplaceRule with defaults, so callers pass only the options they need.
 */
@file:JvmName("ReplaceRuleKt")

package com.brarelia.spannablex

import range.MatchRange
import com.brarelia.spannablex.interfaces.OnSpanReplacementMatch

fun String.toReplaceRule(
    isRegex: Boolean = false,
    atIndex: Int? = null,
    matchRange: MatchRange? = null,
    newString: CharSequence? = null,
    replacementMatch: OnSpanReplacementMatch? = null
): ReplaceRule {
    // An explicit matchRange wins over atIndex; atIndex 3 alone gives MatchRange(3, 3), and
    // neither gives null.
    return ReplaceRule(this, isRegex, matchRange ?: atIndex?.let { MatchRange(atIndex, atIndex) }, newString, replacementMatch)
}
