/*
 * Maps the eighteen child views of the activity_user layout to typed fields. These are ten
 * LinearLayouts, four TextViews, two EditTexts, a CircularProgressIndicator and a MaterialToolbar.
 * Both inflate overloads build the tree and delegate to bind, which checks each id in turn and
 * throws on the first one absent. Only a complete set reaches the private constructor. Every field
 * is final and written once, so a binding stays tied to the one inflated tree it was built from.
 */
package to.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import to.app.R;

public final class ActivityUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout accountView;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final LinearLayout contactView;

  /**
   * Declared as LinearLayout, as are loginBtn, logoutBtn, registerBtn, renewBtn and skypeBtn, so
   * only LinearLayout and View methods are available on them without a cast.
   */
  @NonNull
  public final LinearLayout emailBtn;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final TextView emailText;

  /**
   * The field type has to match the widget class in the layout. findChildViewById is generic, so a
   * mismatch fails with ClassCastException at the assignment in bind, not inside the lookup.
   */
  @NonNull
  public final CircularProgressIndicator loading;

  @NonNull
  public final LinearLayout loginBtn;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final LinearLayout loginView;

  @NonNull
  public final LinearLayout logoutBtn;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final TextView premiumStatus;

  @NonNull
  public final LinearLayout registerBtn;

  @NonNull
  public final LinearLayout renewBtn;

  @NonNull
  public final LinearLayout renewView;

  @NonNull
  public final LinearLayout skypeBtn;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so callers get instances only from bind or inflate, which guarantees all eighteen
   * arguments were found.
   */
  private ActivityUserBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout accountView,
      @NonNull TextView contactText, @NonNull LinearLayout contactView,
      @NonNull LinearLayout emailBtn, @NonNull EditText emailInput, @NonNull TextView emailText,
      @NonNull CircularProgressIndicator loading, @NonNull LinearLayout loginBtn,
      @NonNull TextView loginText, @NonNull LinearLayout loginView, @NonNull LinearLayout logoutBtn,
      @NonNull EditText passwordInput, @NonNull TextView premiumStatus,
      @NonNull LinearLayout registerBtn, @NonNull LinearLayout renewBtn,
      @NonNull LinearLayout renewView, @NonNull LinearLayout skypeBtn,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.accountView = accountView;
    this.contactText = contactText;
    this.contactView = contactView;
    this.emailBtn = emailBtn;
    this.emailInput = emailInput;
    this.emailText = emailText;
    this.loading = loading;
    this.loginBtn = loginBtn;
    this.loginText = loginText;
    this.loginView = loginView;
    this.logoutBtn = logoutBtn;
    this.passwordInput = passwordInput;
    this.premiumStatus = premiumStatus;
    this.registerBtn = registerBtn;
    this.renewBtn = renewBtn;
    this.renewView = renewView;
    this.skypeBtn = skypeBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root, which bind needs.
    // Attaching is done separately with addView, and that call throws if attachToParent is true
    // but parent is null.
    View root = inflater.inflate(R.layout.activity_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked in field order from account_view to toolbar, so with several views absent the
      // message names the earliest; if login_btn and skype_btn are both gone, it reports
      // login_btn.
      id = R.id.account_view;
      LinearLayout accountView = ViewBindings.findChildViewById(rootView, id);
      if (accountView == null) {
        break missingId;
      }

      id = R.id.contact_text;
      TextView contactText = ViewBindings.findChildViewById(rootView, id);
      if (contactText == null) {
        break missingId;
      }

      id = R.id.contact_view;
      LinearLayout contactView = ViewBindings.findChildViewById(rootView, id);
      if (contactView == null) {
        break missingId;
      }

      id = R.id.email_btn;
      LinearLayout emailBtn = ViewBindings.findChildViewById(rootView, id);
      if (emailBtn == null) {
        break missingId;
      }

      id = R.id.email_input;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.email_text;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.loading;
      CircularProgressIndicator loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.login_btn;
      LinearLayout loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_text;
      TextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.login_view;
      LinearLayout loginView = ViewBindings.findChildViewById(rootView, id);
      if (loginView == null) {
        break missingId;
      }

      id = R.id.logout_btn;
      LinearLayout logoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logoutBtn == null) {
        break missingId;
      }

      id = R.id.password_input;
      EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.premium_status;
      TextView premiumStatus = ViewBindings.findChildViewById(rootView, id);
      if (premiumStatus == null) {
        break missingId;
      }

      id = R.id.register_btn;
      LinearLayout registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.renew_btn;
      LinearLayout renewBtn = ViewBindings.findChildViewById(rootView, id);
      if (renewBtn == null) {
        break missingId;
      }

      id = R.id.renew_view;
      LinearLayout renewView = ViewBindings.findChildViewById(rootView, id);
      if (renewView == null) {
        break missingId;
      }

      id = R.id.skype_btn;
      LinearLayout skypeBtn = ViewBindings.findChildViewById(rootView, id);
      if (skypeBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root view is cast to ConstraintLayout only after all eighteen lookups succeed. A root
      // of another type passes every check and then throws ClassCastException here.
      return new ActivityUserBinding((ConstraintLayout) rootView, accountView, contactText,
          contactView, emailBtn, emailInput, emailText, loading, loginBtn, loginText, loginView,
          logoutBtn, passwordInput, premiumStatus, registerBtn, renewBtn, renewView, skypeBtn,
          toolbar);
    }
    // id is the last value assigned before the break, that is, the id whose lookup returned null.
    // getResourceName throws instead if that id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
