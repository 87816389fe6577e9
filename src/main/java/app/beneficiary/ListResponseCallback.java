package app.beneficiary;

import java.util.ArrayList;

import solvavik.beneficiary.UserProfile;

/**
 * Receives the user list read by UserDetailCallback; the client keeps it in userListCallback.
 */
public interface ListResponseCallback {
    void onResponse(ArrayList<UserProfile> profiles);
}
