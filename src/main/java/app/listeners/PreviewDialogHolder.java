package app.listeners;

/** Reaches PreviewActivity's dialog for DelayedActionTask (23) and DeferredDialogDismissRunnable (28). */
public final class PreviewDialogHolder {
    public final PreviewDialogTaskHolder.Source outer;

    public PreviewDialogHolder(PreviewDialogTaskHolder.Source outer) {
        this.outer = outer;
    }
}
