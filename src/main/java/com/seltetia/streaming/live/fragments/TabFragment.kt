/*
 * Hosts a row of five tab labels and swaps the matching child fragment into the sub-fragment
 * container on each tap, marking only the tapped label as selected. The first tab is shown when
 * the view is created, and two public methods let a parent check whether that first tab is
 * selected or switch back to it.
 */
package com.seltetia.streaming.live.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.seltetia.streaming.live.R
import com.seltetia.streaming.live.databinding.FragmentTabBinding

class TabFragment : Fragment() {
    /**
     * Set in onCreateView; calling the public methods before the view exists throws, because the
     * property is not yet initialized.
     */
    private lateinit var binding: FragmentTabBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Opens the live camera tab by default; a fresh fragment instance is created every time a
        // tab is chosen, even the one already shown.
        switchTabFragment(AllWebCamsFragment(), binding.tabLiveCam)
        binding.tabLiveCam.setOnClickListener {
            switchTabFragment(AllWebCamsFragment(), it as TextView)
        }
        binding.tabPlaces.setOnClickListener {
            switchTabFragment(CategoriesFragment(), it as TextView)
        }
        binding.tabCountry.setOnClickListener {
            switchTabFragment(CountryFragment(), it as TextView)
        }
        binding.tabMap.setOnClickListener {
            switchTabFragment(MapFragment(), it as TextView)
        }
        binding.tabFav.setOnClickListener {
            switchTabFragment(FavouritesFragment(), it as TextView)
        }
    }

    private fun switchTabFragment(fragment: Fragment, selectedTab: TextView) {
        // replace removes whatever child fragment is in the container before adding the new one,
        // and commit schedules the transaction to run later rather than at once.
        childFragmentManager.beginTransaction()
            .replace(R.id.sub_fragment_container, fragment)
            .commit()
        // Update all tab UI
        listOf(binding.tabLiveCam, binding.tabPlaces, binding.tabCountry, binding.tabMap, binding.tabFav)
            .forEach { it.isSelected = it == selectedTab }
    }

    // Whether the first sub-tab is currently selected
    fun isFirstSubTabSelected(): Boolean = binding.tabLiveCam.isSelected

    // Switches back to the first sub-tab
    fun selectFirstSubTab() {
        // Takes the same path as tapping the first tab, so the selection flags are updated as
        // well.
        switchTabFragment(AllWebCamsFragment(), binding.tabLiveCam)
    }
}
