/*
 * Immutable record tying a ContextHolder to a package name, an activity name and the UserHandle of
 * the user they belong to, passed as one object.
 */
package zennotec.launcher.orbitui.ui.customs;

import android.os.UserHandle;

public final class UserHolder {
    public final ContextHolder contextHolder;
    public final String packageName;
    public final String activityName;
    public final UserHandle user;

    public UserHolder(ContextHolder contextHolder, String packageName, String activityName, UserHandle user) {
        this.contextHolder = contextHolder;
        this.packageName = packageName;
        this.activityName = activityName;
        this.user = user;
    }
}
