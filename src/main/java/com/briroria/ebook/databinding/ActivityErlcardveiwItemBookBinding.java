/*
 * Binds the views of the activity_erlcardveiw_item_book layout, whose root is a CardView, to typed
 * fields: two ImageViews, two TextViews and the card itself. The inflate overloads create the
 * layout and pass its root to bind, which also accepts a root inflated elsewhere. bind finds the
 * four child views by id and throws naming the first absent one. It then reuses the root as the
 * card field.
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

public final class ActivityErlcardveiwItemBookBinding implements ViewBinding {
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

  @NonNull
  public final CardView cardviewId;

  /**
   * rootView and cardviewId are both passed in; bind supplies the same object for each.
   */
  private ActivityErlcardveiwItemBookBinding(@NonNull CardView rootView,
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
  public static ActivityErlcardveiwItemBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErlcardveiwItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is the CardView itself; when attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_erlcardveiw_item_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErlcardveiwItemBookBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so that a break leaves it naming the view that was missing.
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

      // cardviewId is not looked up and not null-checked; it is the root cast to CardView, so
      // cardviewId and getRoot() return the same object, and a root of any other type throws
      // ClassCastException here.
      CardView cardviewId = (CardView) rootView;

      return new ActivityErlcardveiwItemBookBinding((CardView) rootView, audiobookId, book,
          bookImgId, bookTitleId, cardviewId);
    }
    // Reached only through a break; the failing id's resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
