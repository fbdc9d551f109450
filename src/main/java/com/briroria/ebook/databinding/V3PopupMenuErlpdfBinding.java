/*
 * Wraps the v3_popup_menu_erlpdf layout, whose root and four children are all LinearLayouts, in a
 * holder with one field per child. inflate creates the tree and passes the root to bind. bind
 * checks the four ids in order and either builds the holder or throws naming the first id it could
 * not find.
 */
package com.briroria.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briroria.ebook.R;

public final class V3PopupMenuErlpdfBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot, and set only through the private constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bookmark;

  @NonNull
  public final LinearLayout catatan;

  @NonNull
  public final LinearLayout pindah;

  @NonNull
  public final LinearLayout swipe;

  private V3PopupMenuErlpdfBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bookmark,
      @NonNull LinearLayout catatan, @NonNull LinearLayout pindah, @NonNull LinearLayout swipe) {
    this.rootView = rootView;
    this.bookmark = bookmark;
    this.catatan = catatan;
    this.pindah = pindah;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V3PopupMenuErlpdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root's layout params are not generated from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V3PopupMenuErlpdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater returns the layout root. When the caller
    // asked for attachment, the root is added to parent afterwards.
    View root = inflater.inflate(R.layout.v3_popup_menu_erlpdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V3PopupMenuErlpdfBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so breaking out leaves id set to the view that
    // was missing. The ids bookmark, catatan, pindah and swipe are checked in that order.
    missingId: {
      id = R.id.bookmark;
      LinearLayout bookmark = ViewBindings.findChildViewById(rootView, id);
      if (bookmark == null) {
        break missingId;
      }

      id = R.id.catatan;
      LinearLayout catatan = ViewBindings.findChildViewById(rootView, id);
      if (catatan == null) {
        break missingId;
      }

      id = R.id.pindah;
      LinearLayout pindah = ViewBindings.findChildViewById(rootView, id);
      if (pindah == null) {
        break missingId;
      }

      id = R.id.swipe;
      LinearLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view. The root must be a LinearLayout or the
      // cast throws.
      return new V3PopupMenuErlpdfBinding((LinearLayout) rootView, bookmark, catatan, pindah, swipe);
    }
    // getResourceName turns the int id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
