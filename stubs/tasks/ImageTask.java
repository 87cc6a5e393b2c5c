// Stand-in for an image library's background task under a renamed name: run() executes it.
package tasks;

public abstract class ImageTask implements Runnable {
    public abstract void execute();

    @Override
    public void run() {
        execute();
    }
}
