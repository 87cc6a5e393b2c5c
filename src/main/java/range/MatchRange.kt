package range

/**
 * Which matches of a replace rule to use, by match index from [start] to [end] inclusive.
 */
data class MatchRange(val start: Int, val end: Int)
