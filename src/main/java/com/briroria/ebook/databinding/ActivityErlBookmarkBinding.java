/*
 * Binds the two child views of the activity_erl_bookmark layout, a Button and an EditText, to
 * typed fields on a RelativeLayout root. Both inflate overloads end in bind, and bind can also be
 * given a root inflated elsewhere. bind either returns a binding whose fields are all non-null or
 * throws on the first absent view.
 */
package com.briroria.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briroria.ebook.R;

public final class ActivityErlBookmarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button erlbuttonsimpancatatan;

  @NonNull
  public final EditText erlcatatanbookmark;

  private ActivityErlBookmarkBinding(@NonNull RelativeLayout rootView,
      @NonNull Button erlbuttonsimpancatatan, @NonNull EditText erlcatatanbookmark) {
    this.rootView = rootView;
    this.erlbuttonsimpancatatan = erlbuttonsimpancatatan;
    this.erlcatatanbookmark = erlcatatanbookmark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErlBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErlBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps root as the layout's own top view, while
    // parent still supplies its layout parameters; parent must be non-null whenever attachToParent
    // is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_erl_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErlBookmarkBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found, and
    // every failure shares the single throw after the block.
    missingId: {
      id = R.id.erlbuttonsimpancatatan;
      Button erlbuttonsimpancatatan = ViewBindings.findChildViewById(rootView, id);
      if (erlbuttonsimpancatatan == null) {
        break missingId;
      }

      id = R.id.erlcatatanbookmark;
      EditText erlcatatanbookmark = ViewBindings.findChildViewById(rootView, id);
      if (erlcatatanbookmark == null) {
        break missingId;
      }

      return new ActivityErlBookmarkBinding((RelativeLayout) rootView, erlbuttonsimpancatatan,
          erlcatatanbookmark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
