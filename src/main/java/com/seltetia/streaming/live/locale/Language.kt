/*
 * Holds one language option: a display name, code, integer icon and a changeable selection flag.
 */
package com.seltetia.streaming.live.locale

/**
 * Because selected is a var in the constructor, it can change after creation and takes part in
 * equals and hashCode.
 */
data class Language(
    val name: String,
    val code: String,
    val icon: Int,
    var selected: Boolean = false,
)
