// Stand-in for Twitter Kit: the signed-in Twitter user (id, name, screen name, e-mail)
package com.twitter.sdk.android.core.models;

public class User {
  public final long id;
  public final String name;
  public final String screenName;
  public final String email;

  /**
   * Twitter Kit's User carries many more fields and constructor arguments; this stub keeps only
   * four.
   */
  public User(long id, String name, String screenName, String email) {
    this.id = id;
    this.name = name;
    this.screenName = screenName;
    this.email = email;
  }
}
