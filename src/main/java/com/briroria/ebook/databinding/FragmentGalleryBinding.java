/*
 * Binds the fragment_gallery layout to its one TextView, found under the id text_gallery. Both
 * inflate overloads end in bind, which either returns a binding holding the ConstraintLayout root
 * and the text view or throws NullPointerException naming the missing id.
 */
package com.briroria.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briroria.ebook.R;

public final class FragmentGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textGallery;

  private FragmentGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textGallery) {
    this.rootView = rootView;
    this.textGallery = textGallery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving the parent lets the root receive layout parameters from
    // that parent without being added, which the caller needs when something else will add the
    // view later.
    View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.text_gallery;
      TextView textGallery = ViewBindings.findChildViewById(rootView, id);
      if (textGallery == null) {
        break missingId;
      }

      return new FragmentGalleryBinding((ConstraintLayout) rootView, textGallery);
    }
    // getResourceName turns the integer id into its full resource name, so the message reads like
    // "Missing required view with ID: <package>:id/text_gallery".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
