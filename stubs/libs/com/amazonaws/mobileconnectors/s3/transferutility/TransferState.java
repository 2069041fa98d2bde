// Stand-in for the AWS S3 SDK: the states of a transfer
package com.amazonaws.mobileconnectors.s3.transferutility;

/**
 * Only four states; the SDK's enum also has PAUSED, CANCELED and others.
 */
public enum TransferState {
  WAITING,
  IN_PROGRESS,
  COMPLETED,
  FAILED
}
