/*
 * Binds the views of the activity_erlcardveiw_item_booknew layout, whose root is a CardView, to
 * typed fields: two TextViews, an ImageView, a LinearLayout and the card itself. The inflate
 * overloads build the layout and hand its root to bind, which also works on a root inflated
 * elsewhere. bind checks the four child views by id and reuses the root as the card field. It
 * returns a binding only when every field is non-null.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briroria.ebook.R;

public final class ActivityErlcardveiwItemBooknewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView book;

  @NonNull
  public final ImageView bookImgId;

  @NonNull
  public final TextView bookTitleId;

  @NonNull
  public final CardView cardviewId;

  @NonNull
  public final LinearLayout linierImg;

  /**
   * cardviewId and rootView receive the same object from bind.
   */
  private ActivityErlcardveiwItemBooknewBinding(@NonNull CardView rootView, @NonNull TextView book,
      @NonNull ImageView bookImgId, @NonNull TextView bookTitleId, @NonNull CardView cardviewId,
      @NonNull LinearLayout linierImg) {
    this.rootView = rootView;
    this.book = book;
    this.bookImgId = bookImgId;
    this.bookTitleId = bookTitleId;
    this.cardviewId = cardviewId;
    this.linierImg = linierImg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErlcardveiwItemBooknewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErlcardveiwItemBooknewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added below only on request; parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_erlcardveiw_item_booknew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErlcardveiwItemBooknewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one shared throw, and id is updated before
    // each lookup so the message names the right view.
    missingId: {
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

      // The root is cast before linier_img is checked, so a root that is not a CardView throws
      // ClassCastException here even if linier_img is also missing; cardviewId is the same object
      // getRoot() returns.
      CardView cardviewId = (CardView) rootView;

      // Example: with book, book_img_id and book_title_id present but linier_img absent, the cast
      // above succeeds and the exception then names linier_img.
      id = R.id.linier_img;
      LinearLayout linierImg = ViewBindings.findChildViewById(rootView, id);
      if (linierImg == null) {
        break missingId;
      }

      return new ActivityErlcardveiwItemBooknewBinding((CardView) rootView, book, bookImgId,
          bookTitleId, cardviewId, linierImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
