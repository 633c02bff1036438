/*
 * Lets a listener show or hide internal views, e.g. when toggling fullscreen.
 */
package com.seltetia.streaming.live.fragments

interface FullscreenListener {
    fun onToggleInternalViews(isVisible: Boolean)
}
