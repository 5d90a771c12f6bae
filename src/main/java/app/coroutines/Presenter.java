// A presenter that lets go of its view and its running work when the view is destroyed.
package app.coroutines;

public interface Presenter {
    void unSubscribe();
}
