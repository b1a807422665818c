/*
 * Groups the Cognito identity pool id, the Firehose stream name and the AWS region.
 */
package jp.co.brimetec.engagementanalytics.sendservice

import com.amazonaws.regions.Regions

data class FirehoseSetting(val identityPoolId: String, val streamName: String, val region: Regions)
