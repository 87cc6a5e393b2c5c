/*
 * A value source that returns nothing and delivers its output through the given Sink.
 */
package producers;

public interface Producer<T> {
    void produce(Sink<T> valueProcessor);
}
