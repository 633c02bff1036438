/*
 * Runs applyTemplateInActivity as a coroutine tied to the activity's lifecycle.
 */
package com.seltetia.streaming.live.activities

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal fun GPSMapCameraActivity.applyTemplateAfterLocationChange() {
    lifecycleScope.launch {
        applyTemplateInActivity()
    }
}
