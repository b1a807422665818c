package jp.elteFen.core.domain;

/**
 * A unit of domain work run through a {@link UseCaseScheduler}, which hands its response or its
 * failure to the callback.
 */
public abstract class UseCase {

    /** Data a use case returns. */
    public interface ResponseValue {
    }

    public interface UseCaseCallback<R> {
        void onSuccess(R response);

        /**
         * Carries no cause, so callers learn only that the work failed.
         */
        void onError();
    }
}
