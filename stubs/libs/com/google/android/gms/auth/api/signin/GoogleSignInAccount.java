// Stand-in for Google Sign-In: the signed-in Google account (id, e-mail, display name)
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
  private final String id;
  private final String email;
  private final String displayName;

  /**
   * This public constructor exists only in the stub; Google Sign-In builds its accounts itself and
   * offers no constructor like it.
   */
  public GoogleSignInAccount(String id, String email, String displayName) {
    this.id = id;
    this.email = email;
    this.displayName = displayName;
  }

  public String getId() {
    return id;
  }

  public String getEmail() {
    return email;
  }

  public String getDisplayName() {
    return displayName;
  }
}
