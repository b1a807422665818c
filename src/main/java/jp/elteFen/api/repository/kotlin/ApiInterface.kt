/*
 * Tags an API interface with the token setting that ApiServiceFactory reads at runtime.
 */
package jp.elteFen.api.repository.kotlin

import jp.elteFen.api.di.kotlin.ApiTokenSetting
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class ApiInterface(val tokenSetting: ApiTokenSetting)
