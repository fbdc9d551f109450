/*
 * Binds the uibaru_activity_erlcardveiw_item_coverbookbesar layout: a CardView root holding two
 * ImageViews and two TextViews, exposed as final fields. It has the same ids and fields as the
 * horizontal book item binding, but its root and cardviewId are typed as CardView. bind resolves
 * the four children by id in order, then reuses the root as cardviewId, and throws a
 * NullPointerException naming the first missing child.
 */
package com.briroria.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briroria.ebook.R;

@SuppressWarnings("unused")
public final class UibaruActivityErlcardveiwItemCoverbookbesarBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView audiobookId;

  @NonNull
  public final TextView book;

  @NonNull
  public final ImageView bookImgId;

  @NonNull
  public final TextView bookTitleId;

  /**
   * Points at the same CardView as rootView; it is not found by id.
   */
  @NonNull
  public final CardView cardviewId;

  private UibaruActivityErlcardveiwItemCoverbookbesarBinding(@NonNull CardView rootView,
      @NonNull ImageView audiobookId, @NonNull TextView book, @NonNull ImageView bookImgId,
      @NonNull TextView bookTitleId, @NonNull CardView cardviewId) {
    this.rootView = rootView;
    this.audiobookId = audiobookId;
    this.book = book;
    this.bookImgId = bookImgId;
    this.bookTitleId = bookTitleId;
    this.cardviewId = cardviewId;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UibaruActivityErlcardveiwItemCoverbookbesarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UibaruActivityErlcardveiwItemCoverbookbesarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if any, only shapes layout parameters here; addView below performs the actual
    // attach.
    View root = inflater.inflate(R.layout.uibaru_activity_erlcardveiw_item_coverbookbesar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UibaruActivityErlcardveiwItemCoverbookbesarBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress, so the error always names the first missing view; if
    // audiobook_id is absent, none of the later views are searched.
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

      // A root of any type other than CardView throws ClassCastException at this cast, once all
      // four children have been found.
      CardView cardviewId = (CardView) rootView;

      return new UibaruActivityErlcardveiwItemCoverbookbesarBinding((CardView) rootView, audiobookId, book,
          bookImgId, bookTitleId, cardviewId);
    }
    // Resolves the id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
