// Stand-in for the span DSL's replacement-match callback (SpannableX's interfaces.OnSpanReplacementMatch) under the package the repo's ReplaceRule names.
package com.brarelia.spannablex.interfaces;

import kotlin.text.MatchResult;

public interface OnSpanReplacementMatch {
    void onMatch(MatchResult result);
}
