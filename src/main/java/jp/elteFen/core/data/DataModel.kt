/*
 * Declares a memberless marker interface for data types.
 */
package jp.elteFen.core.data

interface DataModel
