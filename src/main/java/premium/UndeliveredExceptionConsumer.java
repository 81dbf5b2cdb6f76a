/*
 * Adapts UndeliveredExceptionHandler to RxJava's Consumer<Throwable>, the type that RxJava's
 * global error hook accepts. accept forwards each throwable unchanged to handler.handle.
 */
package premium;

import io.reactivex.rxjava3.functions.Consumer;

/** RxJava's error handler: hands undelivered exceptions to the handler. */
public final class UndeliveredExceptionConsumer implements Consumer<Throwable> {

    public final UndeliveredExceptionHandler handler;

    public UndeliveredExceptionConsumer(UndeliveredExceptionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void accept(Throwable t) {
        handler.handle(t);
    }
}
