/*
 * Empty marker event that StoreModule posts after handling a store deep link.
 */
package jp.elteFen.store

class StoreMapDeepLinkTransitionEvent
