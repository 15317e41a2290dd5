/*
 * Wraps the fragment_collection_object layout, whose root RelativeLayout is the only bound view,
 * so bind looks up no children.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alsafen.vidalink.R;

public final class FragmentCollectionObjectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentCollectionObjectBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionObjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_collection_object, parent, false);
    // A true attachToParent with a null parent fails here at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionObjectBinding bind(@NonNull View rootView) {
    // The explicit check turns a null root into a NullPointerException labelled rootView, rather
    // than a binding holding null. The cast that follows requires a RelativeLayout root and throws
    // ClassCastException otherwise.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentCollectionObjectBinding((RelativeLayout) rootView);
  }
}
