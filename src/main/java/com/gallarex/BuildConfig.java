package com.gallarex;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.gallarex";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 9;
  public static final String VERSION_NAME = "1.2.4";
  public static final String aesKey = "YOUR_AES_KEY";
  public static final String instagramClientId = "YOUR_INSTAGRAM_CLIENT_ID";
  public static final boolean isPrototype = false;
  public static final String twitterConsumerKey = "YOUR_TWITTER_CONSUMER_KEY";
  public static final String twitterConsumerSecreat = "YOUR_TWITTER_CONSUMER_SECRET";
}
