/*
 * Binds the uibaru_activity_erl_lupa_password layout, rooted at a LinearLayout, to four views: a
 * CircularProgressButton from the imported loadingbutton package, an ImageView, an EditText and a
 * TextView. Both inflate overloads finish in bind, which checks the four ids in turn. At the first
 * id not present under the root, bind stops and throws NullPointerException with that id's
 * resource name. Only when all four resolve does it call the private constructor, so no field of a
 * binding is ever null.
 */
package com.briroria.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.briroria.ebook.R;

public final class UibaruActivityErlLupaPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CircularProgressButton, so the layout has to declare that class for this id; a plain
   * Button there would make the assignment in bind fail with ClassCastException rather than a
   * missing-view error.
   */
  @NonNull
  public final CircularProgressButton erlLupapassword;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final EditText loginEmail;

  @NonNull
  public final TextView lupaPassword;

  private UibaruActivityErlLupaPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull CircularProgressButton erlLupapassword, @NonNull ImageView imageView,
      @NonNull EditText loginEmail, @NonNull TextView lupaPassword) {
    this.rootView = rootView;
    this.erlLupapassword = erlLupapassword;
    this.imageView = imageView;
    this.loginEmail = loginEmail;
    this.lupaPassword = lupaPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UibaruActivityErlLupaPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UibaruActivityErlLupaPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards keeps one path for both cases; with
    // attachToParent true the parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.uibaru_activity_erl_lupa_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UibaruActivityErlLupaPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.erl_lupapassword;
      CircularProgressButton erlLupapassword = ViewBindings.findChildViewById(rootView, id);
      if (erlLupapassword == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.login_email;
      EditText loginEmail = ViewBindings.findChildViewById(rootView, id);
      if (loginEmail == null) {
        break missingId;
      }

      id = R.id.lupa_password;
      TextView lupaPassword = ViewBindings.findChildViewById(rootView, id);
      if (lupaPassword == null) {
        break missingId;
      }

      return new UibaruActivityErlLupaPasswordBinding((LinearLayout) rootView, erlLupapassword,
          imageView, loginEmail, lupaPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
