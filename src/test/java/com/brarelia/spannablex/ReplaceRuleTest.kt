/*
 * Checks toReplaceRule: plain text is wrapped with Pattern.quote, so "a.b" no longer matches
 * "axb"; atIndex 2 gives MatchRange(2, 2); isRegex = true keeps the text as given.
 */
package com.brarelia.spannablex

import java.util.regex.Pattern
import org.junit.Assert.assertEquals
import org.junit.Test
import range.MatchRange

class ReplaceRuleTest {

    @Test
    fun plainStringsAreQuotedAndAnIndexBecomesARange() {
        val rule = "a.b".toReplaceRule(atIndex = 2)
        assertEquals(MatchRange(2, 2), rule.matchRange)
        val regex = rule.getReplaceRules().regex
        assertEquals(Pattern.quote("a.b"), regex)
        assertEquals(false, Pattern.compile(regex).matcher("axb").find())
        assertEquals("a.b", "a.b".toReplaceRule(isRegex = true).getReplaceRules().regex)
    }
}
