/*
 * Combines the loading flag with API error handling in one type.
 */
package jp.elteFen.api.kotlin

import jp.elteFen.core.ApiErrorHandler

interface ApiSingleReceiver : ApiReceiver, ApiErrorHandler
