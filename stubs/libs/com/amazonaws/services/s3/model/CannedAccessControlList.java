// Stand-in for the AWS S3 SDK: canned ACLs, sent as the x-amz-acl header value
package com.amazonaws.services.s3.model;

public enum CannedAccessControlList {
  /**
   * PublicRead is the only value in this stub; the AWS SDK enum also has others, such as Private
   * and AuthenticatedRead.
   */
  PublicRead("public-read");

  private final String cannedAclHeader;

  CannedAccessControlList(String cannedAclHeader) {
    this.cannedAclHeader = cannedAclHeader;
  }

  @Override
  public String toString() {
    return cannedAclHeader;
  }
}
