/*
 * Binds the fragment_question layout, a LinearLayout root holding a nested field layout, a
 * RecyclerView and two TextViews. inflate creates the tree, and bind looks up the children by id
 * before the private constructor stores them. The root must be a LinearLayout, and it is reachable
 * both through getRoot() and as content.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class FragmentQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout llFields;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuizTitle;

  private FragmentQuestionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull LinearLayout llFields, @NonNull RecyclerView rvContent, @NonNull TextView tvQuestion,
      @NonNull TextView tvQuizTitle) {
    this.rootView = rootView;
    this.content = content;
    this.llFields = llFields;
    this.rvContent = rvContent;
    this.tvQuestion = tvQuestion;
    this.tvQuizTitle = tvQuizTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only lends layout params; the addView below
    // attaches on request and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // The root is cast first with no id check, then the four child lookups follow, each ending the
    // block at the first null.
    missingId: {
      LinearLayout content = (LinearLayout) rootView;

      // The resource id is written in snake case, ll_fields, while the field is named llFields.
      id = R.id.ll_fields;
      LinearLayout llFields = ViewBindings.findChildViewById(rootView, id);
      if (llFields == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvQuizTitle;
      TextView tvQuizTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizTitle == null) {
        break missingId;
      }

      return new FragmentQuestionBinding((LinearLayout) rootView, content, llFields, rvContent,
          tvQuestion, tvQuizTitle);
    }
    // For example, an absent tvQuizTitle, the last lookup, is reported only when the three views
    // before it were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
