/*
 * Defines a source that registers observers for values of type T.
 */
package app.events;

public interface Observable<T> {

    /**
     * The super wildcard lets observers of any supertype of T subscribe.
     */
    void subscribe(Observer<? super T > observer);

}
