/*
 * A single-method callback that receives each value pushed to a subscriber through onNext.
 */
package app.events;

public interface Observer<T> {

    void onNext(T value);

}
