/*
 * Diffs Language items: the same item when codes match, the same content when the objects are
 * equal.
 */
package com.seltetia.streaming.live.locale

import androidx.recyclerview.widget.DiffUtil

class DiffUtil : DiffUtil.ItemCallback<Language>() {
    override fun areItemsTheSame(oldItem: Language, newItem: Language) = oldItem.code == newItem.code

    override fun areContentsTheSame(oldItem: Language, newItem: Language) = oldItem == newItem
}
