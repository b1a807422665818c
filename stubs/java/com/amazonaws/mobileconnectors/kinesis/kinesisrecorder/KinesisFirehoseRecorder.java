/*
 * Stand-in for the AWS Mobile SDK's KinesisFirehoseRecorder (aws-android-sdk-kinesis is not served).
 * saveRecord keeps each record on disk, one line in <directory>/kinesis_firehose_recorder/records/<stream>;
 * submitAllRecords delivers them, in order, to the local file <directory>/kinesis_firehose_recorder/delivered/<stream>
 * that stands for the delivery stream, and removes them. Nothing goes to AWS, so the credentials are not asked for.
 */
package com.amazonaws.mobileconnectors.kinesis.kinesisrecorder;

import com.amazonaws.AmazonClientException;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.regions.Regions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class KinesisFirehoseRecorder {

    private final File recordsDir;
    private final File deliveryDir;

    /**
     * The region is ignored, and nothing is sent to it.
     */
    public KinesisFirehoseRecorder(File directory, Regions region, AWSCredentialsProvider credentialsProvider) {
        File root = new File(directory, "kinesis_firehose_recorder");
        recordsDir = new File(root, "records");
        deliveryDir = new File(root, "delivered");
    }

    /** Keeps the record (one line of text) until the next submitAllRecords. */
    public synchronized void saveRecord(String data, String streamName) {
        try {
            append(new File(recordsDir, streamName), (data + "\n").getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new AmazonClientException("could not save the record", e);
        }
    }

    /** Bytes of the records kept on disk. */
    public synchronized long getDiskBytesUsed() {
        long bytes = 0;
        File[] files = recordsDir.listFiles();
        if (files != null) {
            for (File file : files) bytes += file.length();
        }
        return bytes;
    }

    /** Delivers every kept record to its stream's file and removes it. */
    public synchronized void submitAllRecords() {
        File[] files = recordsDir.listFiles();
        if (files == null) return;
        try {
            for (File file : files) {
                append(new File(deliveryDir, file.getName()), Files.readAllBytes(file.toPath()));
                Files.delete(file.toPath());
            }
        } catch (IOException e) {
            throw new AmazonClientException("could not deliver the records", e);
        }
    }

    private static void append(File file, byte[] bytes) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file, true)) {
            out.write(bytes);
        }
    }
}
