/*
 * Wraps a nullable Boolean payload for a language-switch event.
 */
package com.dramedex.iken.app.event

data class LanguageSwitchingEvent(val bean: Boolean?)
