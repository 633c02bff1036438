package com.seltetia.streaming.live.data

import kotlinx.serialization.Serializable

/**
 * Place details of a Photon feature; Photon leaves out the fields a place doesn't have.
 */
@Serializable
data class Properties(
    val name: String?,
    val city: String?,
    val country: String?
)
