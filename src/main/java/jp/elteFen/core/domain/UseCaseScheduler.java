package jp.elteFen.core.domain;

/**
 * Executes asynchronous tasks and notifies the response
 */
public interface UseCaseScheduler {
    /**
     * Executes the {@link UseCase}
     *
     * @param runnable executable {@link UseCase}
     */
    void execute(Runnable runnable);

    /**
     * Notifies the response
     *
     * @param response      response
     * @param useCaseCallback useCaseCallback
     * @param <V>           response type
     */
    <V extends UseCase.ResponseValue> void notifyResponse(final V response,
                                                                 final UseCase.UseCaseCallback<V>
                                                                         useCaseCallback);

    /**
     * Notifies the error
     *
     * @param useCaseCallback useCaseCallback
     * @param <V> response type
     */
    <V extends UseCase.ResponseValue> void onError(UseCase.UseCaseCallback<V> useCaseCallback);
}
