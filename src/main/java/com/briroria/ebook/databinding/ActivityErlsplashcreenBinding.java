/*
 * Wraps the view tree of the activity_erlsplashcreen layout and exposes its three required
 * children, one TextView and two ImageViews, as final fields. The inflate overloads turn the
 * layout resource into views and pass the root to bind. bind finds each child by id, stops at the
 * first id that is absent and throws, and otherwise hands every view to the private constructor.
 * Since bind is the only caller of that constructor, each field is non-null once a binding exists.
 */
package com.briroria.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briroria.ebook.R;

public final class ActivityErlsplashcreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView erlVersion;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView splash;

  private ActivityErlsplashcreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView erlVersion, @NonNull ImageView imageView, @NonNull ImageView splash) {
    this.rootView = rootView;
    this.erlVersion = erlVersion;
    this.imageView = imageView;
    this.splash = splash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErlsplashcreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErlsplashcreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so a non-null parent only supplies layout parameters
    // and attachment happens on the next lines; passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_erlsplashcreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErlsplashcreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below, while a
    // full success returns from inside it.
    missingId: {
      id = R.id.erlVersion;
      TextView erlVersion = ViewBindings.findChildViewById(rootView, id);
      if (erlVersion == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.splash;
      ImageView splash = ViewBindings.findChildViewById(rootView, id);
      if (splash == null) {
        break missingId;
      }

      return new ActivityErlsplashcreenBinding((ConstraintLayout) rootView, erlVersion, imageView,
          splash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
