package jp.elteFen.core.toolkit.rx.event

/**
 * Event that occurs before or after the application state transitions
 */
data class ApplicationLifecycleEvent(
    val transition: Transition
) {

    /**
     * Only these two transitions exist, so a receiver handling both covers every state change this
     * event carries.
     */
    enum class Transition {

        /**
         * From suspension to activation
         */
        RETURNED_TO_FOREGROUND,

        /**
         * From activation to suspension
         */
        BACKGROUND
    }
}
