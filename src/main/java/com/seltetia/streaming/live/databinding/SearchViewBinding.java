/*
 * Binds a layout whose root is a SearchView and which has no child views to resolve, so the
 * binding holds only that root. Both inflate overloads inflate the layout and hand it to bind,
 * attaching it to the parent only when asked.
 */
package com.seltetia.streaming.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltetia.streaming.live.R;

public final class SearchViewBinding implements ViewBinding {
  @NonNull
  private final SearchView rootView;

  private SearchViewBinding(@NonNull SearchView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SearchView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchViewBinding bind(@NonNull View rootView) {
    // A null argument becomes a NullPointerException labelled rootView before the cast; a non-null
    // root that is not a SearchView fails the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SearchViewBinding((SearchView) rootView);
  }
}
