/*
 * Stand-in for the AWS SDK's Kinesis Firehose ServiceUnavailableException (aws-android-sdk-kinesis is not served):
 * the service error the Firehose client reports when the stream can't take records now.
 */
package com.amazonaws.services.kinesisfirehose.model;

import com.amazonaws.AmazonServiceException;

public class ServiceUnavailableException extends AmazonServiceException {
    public ServiceUnavailableException(String message) {
        super(message);
    }
}
