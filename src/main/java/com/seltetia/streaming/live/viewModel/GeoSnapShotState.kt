/*
 * Result of a geo snapshot load: the entity list on success, or the thrown error.
 */
package com.seltetia.streaming.live.viewModel

import com.seltetia.streaming.live.database.entity.GeoSnapEntity

sealed class GeoSnapShotState {
    data class Success(val snapshotEntities: List<GeoSnapEntity>) : GeoSnapShotState()
    data class Error(val exception: Throwable) : GeoSnapShotState()
}
