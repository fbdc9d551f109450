/*
 * Binds the activity_erlcardveiw_item_booknewlihatsemua layout, whose root is a CardView, to four
 * looked-up children plus the root itself. inflate hands the inflated root to bind, which looks up
 * each child by id. bind throws naming the first id absent, and otherwise builds the holder.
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

public final class ActivityErlcardveiwItemBooknewlihatsemuaBinding implements ViewBinding {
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
     * Same object as rootView: bind assigns the root here instead of looking it up, so cardviewId
     * and getRoot always return the same CardView.
     */
    @NonNull
    public final CardView cardviewId;

    private ActivityErlcardveiwItemBooknewlihatsemuaBinding(@NonNull CardView rootView,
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
    public static ActivityErlcardveiwItemBooknewlihatsemuaBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityErlcardveiwItemBooknewlihatsemuaBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the CardView itself comes back, attaching it by hand
        // only when asked; a true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_erlcardveiw_item_booknewlihatsemua, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityErlcardveiwItemBooknewlihatsemuaBinding bind(@NonNull View rootView) {
        int id;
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

            // No null check is needed because the root was passed in non-null; the cast throws
            // ClassCastException if the layout root is not a CardView, before the constructor
            // call.
            CardView cardviewId = (CardView) rootView;

            return new ActivityErlcardveiwItemBooknewlihatsemuaBinding((CardView) rootView,
                    audiobookId, book, bookImgId, bookTitleId, cardviewId);
        }
        // Only reached after a break; id still holds the failed lookup, so the message names, for
        // example, id/book_img_id when that image view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
