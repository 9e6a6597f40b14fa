/* Stand-in for the backend library it.saga.*: helpers of the menus. */
package it.saga.pubblici.menu;

public final class MnuUtils {

    private MnuUtils() {
    }

    /** The stand-in never runs in debug (developer) mode. */
    public static boolean isDebug() {
        return false;
    }

    /** The user of the desktop client's menu: none, as no desktop client runs here (AutCFGClientSession). */
    public static String getCurrentUser() {
        return null;
    }
}
