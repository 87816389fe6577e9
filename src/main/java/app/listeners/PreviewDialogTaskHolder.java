/*
 * A two-level holder: the outer object keeps a Source, which keeps the PreviewActivity. Code
 * reaching the dialog goes through outer.activity.
 */
package app.listeners;

import com.evnerel.pmmvy_application.view.activity.PreviewActivity;

/** Reaches PreviewActivity's progress dialog for DelayedActionTask (24). */
public final class PreviewDialogTaskHolder {
    public final Source outer;

    public PreviewDialogTaskHolder(Source outer) {
        this.outer = outer;
    }

    /**
     * Declared static, so it carries no hidden outer reference.
     */
    public static final class Source {
        public final PreviewActivity activity;

        public Source(PreviewActivity activity) {
            this.activity = activity;
        }
    }
}
