/* Stand-in for DataTransport's event store; Mapper turns a query cursor into results. */
package storage;

public interface EventStore {
    interface Mapper {
        Object apply(Object input);
    }
}
