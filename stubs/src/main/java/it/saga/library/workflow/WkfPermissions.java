/* Stand-in for the backend library it.saga.*: the permissions of the workflow; the stand-in's workflow lets every user see the activities of the offices it is responsible for. */
package it.saga.library.workflow;

public final class WkfPermissions {

    private WkfPermissions() {
    }

    public static boolean canViewOfficeAllActivities() {
        return true;
    }
}
