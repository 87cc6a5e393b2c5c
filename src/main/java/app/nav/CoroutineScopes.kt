package app.nav

import D0o0O0D9o.DQDOD_2
import Qo0.DO9O_2
import QOoQ9D9D.OOQDD9oQ

import kotlinx.coroutines.CoroutineScope

val defaultScope by lazy { CoroutineScope(OOQDD9oQ.DO9QoQO + DQDOD_2.DQO9DOO0D() + LogExceptionHandler()) }
val ioScope by lazy { CoroutineScope(DO9O_2.DQ0D + DQDOD_2.DQO9DOO0D() + SilentExceptionHandler()) }
