/*
 * Binds the uibaru_activity_erlcardveiw_item_bookscrollhorizontal layout, a LinearLayout root
 * holding two ImageViews and two TextViews, each exposed as a final field. bind looks up the four
 * children by id in declaration order, then reuses the root as cardviewId. The first missing child
 * ends binding with a NullPointerException naming its resource, and no binding object is created.
 */
package com.briroria.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briroria.ebook.R;

@SuppressWarnings("unused")
public final class UibaruActivityErlcardveiwItemBookscrollhorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView audiobookId;

  @NonNull
  public final TextView book;

  @NonNull
  public final ImageView bookImgId;

  @NonNull
  public final TextView bookTitleId;

  /**
   * Same object as rootView: bind does not search for it among the children but casts the root.
   */
  @NonNull
  public final LinearLayout cardviewId;

  private UibaruActivityErlcardveiwItemBookscrollhorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView audiobookId, @NonNull TextView book, @NonNull ImageView bookImgId,
      @NonNull TextView bookTitleId, @NonNull LinearLayout cardviewId) {
    this.rootView = rootView;
    this.audiobookId = audiobookId;
    this.book = book;
    this.bookImgId = bookImgId;
    this.bookTitleId = bookTitleId;
    this.cardviewId = cardviewId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UibaruActivityErlcardveiwItemBookscrollhorizontalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UibaruActivityErlcardveiwItemBookscrollhorizontalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that attachToParent alone decides whether parent.addView runs.
    View root = inflater.inflate(R.layout.uibaru_activity_erlcardveiw_item_bookscrollhorizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UibaruActivityErlcardveiwItemBookscrollhorizontalBinding bind(
      @NonNull View rootView) {
    int id;
    // Checks run audiobook_id, book, book_img_id, book_title_id; with book_img_id and
    // book_title_id both absent, the break happens while id is book_img_id, so only that one is
    // reported.
    missingId: {
      id = R.id.audiobook_id;
      ImageView audiobookId = ViewBindings.findChildViewById(rootView, id);
      if (audiobookId == null) {
        break missingId;
      }

      id = R.id.book;
      TextView book = ViewBindings.findChildViewById(rootView, id);
      if (book == null) {
        break missingId;
      }

      id = R.id.book_img_id;
      ImageView bookImgId = ViewBindings.findChildViewById(rootView, id);
      if (bookImgId == null) {
        break missingId;
      }

      id = R.id.book_title_id;
      TextView bookTitleId = ViewBindings.findChildViewById(rootView, id);
      if (bookTitleId == null) {
        break missingId;
      }

      // The cast runs only after every child is found; a non-LinearLayout root then throws
      // ClassCastException rather than the missing-view error.
      LinearLayout cardviewId = (LinearLayout) rootView;

      return new UibaruActivityErlcardveiwItemBookscrollhorizontalBinding((LinearLayout) rootView,
          audiobookId, book, bookImgId, bookTitleId, cardviewId);
    }
    // The full resource name from getResourceName is appended to the fixed message before
    // throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
