/*
 * Fragment that lists the user's favorite webcams. onAttach stores the context, and onCreateView
 * inflates the layout, loads every saved webcam from DatabaseHelper into a list, and hands that
 * same list and the placeholder text to FavoritesRecyclerViewAdapter. The placeholder is shown
 * when there are no favorites at load time, and the adapter shows it later when the last one is
 * removed.
 */
package com.seltetia.streaming.live.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltetia.streaming.live.R;
import com.seltetia.streaming.live.favoritecams.FavoritesRecyclerViewAdapter;
import com.seltetia.streaming.live.utils.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;

public class FavouritesFragment extends Fragment {

    DatabaseHelper db;

    RecyclerView favorites;
    TextView noContent, loadingAd;
    Context context;
    RecyclerView.LayoutManager layoutManager;
    /**
     * Shared by reference with the adapter, which removes items from it directly.
     */
    List<Object> recyclerViewItems = new ArrayList<>();
    FavoritesRecyclerViewAdapter recyclerViewAdapter;

    public FavouritesFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept so onCreateView can build the layout manager, database helper and adapter.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favourites, container, false);

        favorites = view.findViewById(R.id.favorites);
        noContent = view.findViewById(R.id.no_content);
        loadingAd = view.findViewById(R.id.loadingAdText);

        layoutManager = new LinearLayoutManager(context);
        db = new DatabaseHelper(context);

        favorites.setLayoutManager(layoutManager);

        // The list outlives the view, so it is cleared before reloading; otherwise recreating the
        // view would duplicate every favorite.
        recyclerViewItems.clear();
        recyclerViewItems.addAll(db.getAllWebCams());
        if (recyclerViewItems.isEmpty()) {
            noContent.setVisibility(View.VISIBLE);
        }

        // A new adapter is created for each new view, so its placeholder reference always points
        // at this view's TextView.
        recyclerViewAdapter = new FavoritesRecyclerViewAdapter(context, recyclerViewItems, noContent);

        favorites.setAdapter(recyclerViewAdapter);
        return view;
    }
}
