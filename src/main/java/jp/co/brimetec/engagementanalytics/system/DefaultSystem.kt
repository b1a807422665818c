package jp.co.brimetec.engagementanalytics.system

/**
 * The system clock and session ids as SystemInterface's defaults give them.
 */
class DefaultSystem : SystemInterface
