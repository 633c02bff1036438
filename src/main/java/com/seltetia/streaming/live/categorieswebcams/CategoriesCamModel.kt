package com.seltetia.streaming.live.categorieswebcams

/** One row of the categories list: icon, shown name and the Windy category code. */
class CategoriesCamModel {
    var category_icon = 0
    var category_name: String? = null
    var category_code: String? = null
}
