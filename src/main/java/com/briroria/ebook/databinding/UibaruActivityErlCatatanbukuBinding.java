/*
 * Binds the uibaru_activity_erl_catatanbuku layout: a RelativeLayout root holding two Buttons and
 * an EditText, each exposed as a final field. Callers either inflate a new tree or pass an
 * existing root to bind. bind resolves the three children in order and throws a
 * NullPointerException for the first one it cannot find, so a half-filled binding is never
 * returned.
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

@SuppressWarnings("unused")
public final class UibaruActivityErlCatatanbukuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button erlbuttonambildaribackup;

  @NonNull
  public final Button erlbuttonsimpancatatan;

  /**
   * Typed as EditText, so callers can read and change its text without casting.
   */
  @NonNull
  public final EditText erlcatatanbookmark;

  private UibaruActivityErlCatatanbukuBinding(@NonNull RelativeLayout rootView,
      @NonNull Button erlbuttonambildaribackup, @NonNull Button erlbuttonsimpancatatan,
      @NonNull EditText erlcatatanbookmark) {
    this.rootView = rootView;
    this.erlbuttonambildaribackup = erlbuttonambildaribackup;
    this.erlbuttonsimpancatatan = erlbuttonsimpancatatan;
    this.erlcatatanbookmark = erlcatatanbookmark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UibaruActivityErlCatatanbukuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UibaruActivityErlCatatanbukuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching is done explicitly afterwards.
    View root = inflater.inflate(R.layout.uibaru_activity_erl_catatanbuku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UibaruActivityErlCatatanbukuBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it identifies the missing view; for example,
    // a layout lacking erlcatatanbookmark fails with that name after both buttons were found.
    missingId: {
      id = R.id.erlbuttonambildaribackup;
      Button erlbuttonambildaribackup = ViewBindings.findChildViewById(rootView, id);
      if (erlbuttonambildaribackup == null) {
        break missingId;
      }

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

      // A root that is not a RelativeLayout throws ClassCastException here, after all three
      // lookups succeed.
      return new UibaruActivityErlCatatanbukuBinding((RelativeLayout) rootView,
          erlbuttonambildaribackup, erlbuttonsimpancatatan, erlcatatanbookmark);
    }
    // Converts the numeric id to its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
