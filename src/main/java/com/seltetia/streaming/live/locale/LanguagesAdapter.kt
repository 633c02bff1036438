/*
 * Shows a list of Language rows and lets the user pick one as the app language. The choice is kept
 * in each item's mutable selected flag. A tap sets only the tapped row's flag, saves its index in
 * AppPreferences.selected, redraws every row, and then applies and stores the locale.
 * selectLanguage rebuilds the flags from the saved index so the highlight can be restored.
 */
package com.seltetia.streaming.live.locale

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.seltetia.streaming.live.R
import com.seltetia.streaming.live.databinding.LanguageItemBinding
import com.seltetia.streaming.live.utils.AppPreferences

class LanguagesAdapter(val context: Context, diffUtil: DiffUtil.ItemCallback<Language>) :
    ListAdapter<Language, LanguagesAdapter.ViewHolder>(diffUtil) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(LanguageItemBinding.inflate(
            LayoutInflater.from(context), parent, false))


    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(getItem(position))


    inner class ViewHolder(val binding: LanguageItemBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        /**
         * user interface of single item
         */
        fun bind(language: Language) {
            binding.language.text = language.name
            binding.langIcon.setImageResource(language.icon)
            // The check icon, row tint and text colour all follow the selected flag, so rebinding
            // a row is enough to move the highlight.
            binding.langBtn.setImageResource(if (language.selected) R.drawable.select_icon else R.drawable.unselect_icon)
            binding.root.backgroundTintList =
                ColorStateList.valueOf(context.resources.getColor(if (language.selected) R.color.blue else R.color.grey1))
            binding.language.setTextColor(context.resources.getColor(if (language.selected) R.color.white else R.color.black2))
            binding.root.setOnClickListener {
                val position = absoluteAdapterPosition

                // The position is NO_POSITION while the holder is not tied to a laid-out row, and
                // in that case the tap is ignored.
                if (position != RecyclerView.NO_POSITION) {
                    AppPreferences.selected = position
                    val items = currentList
                    // The flags are changed on the items already held in currentList, so DiffUtil
                    // sees no new list and the explicit range notify below is what redraws the
                    // rows. For example, with three rows and a tap on index 1, the flags become
                    // false, true, false.
                    for ((i, item1) in items.withIndex()) {
                        item1.selected = i == position
                    }
                    notifyItemRangeChanged(0, items.size)
                    setLocale(language.code, language.name)
                }
            }
        }
    }

    private fun setLocale(langCode: String, langName: String) {
        LocaleHelper.setLocale(context, langCode)
        AppPreferences.languageCode = langCode
        AppPreferences.languageSelected = langName
    }

    fun selectLanguage() {
        val items = currentList
        for ((i, item1) in items.withIndex()) {
            // If the saved index matches no row, every item ends up unselected.
            item1.selected = i == AppPreferences.selected
        }
        notifyItemRangeChanged(0, items.size)
    }
}
