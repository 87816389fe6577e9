package app.beneficiary;

import java.util.ArrayList;

/** A list callback whose screens name the result method onOptionsLoaded. */
public interface OptionListCallback extends ClosureReasonsCallback {
    void onOptionsLoaded(ArrayList<String> names, ArrayList<String> ids);

    @Override
    default void onResult(ArrayList<String> labels, ArrayList<String> ids) {
        onOptionsLoaded(labels, ids);
    }
}
