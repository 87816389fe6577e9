package app.listeners;

/** The same delayed follow-up as {@link DelayedRunnable}, under the name two callbacks use. */
public final class DeferredTask extends DelayedRunnable {
    public DeferredTask(int kind, Object target) {
        super(kind, target);
    }
}
