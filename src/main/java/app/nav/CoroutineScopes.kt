/*
 * Holds two app-wide coroutine scopes, each created on first access: one on the Default dispatcher
 * and one on IO.
 */
package app.nav

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * SupervisorJob keeps one failed child from cancelling its siblings, and uncaught failures go to
 * LogExceptionHandler.
 */
val defaultScope by lazy { CoroutineScope(Dispatchers.Default + SupervisorJob() + LogExceptionHandler()) }
/**
 * This scope has the same layout for IO work, but SilentExceptionHandler swallows uncaught
 * failures.
 */
val ioScope by lazy { CoroutineScope(Dispatchers.IO + SupervisorJob() + SilentExceptionHandler()) }
