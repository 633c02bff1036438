package com.seltetia.streaming.live.webcams

/**
 * Body of the old Windy v2 list call (WebCamsClient). Nothing reads its content.
 */
class WebCams
