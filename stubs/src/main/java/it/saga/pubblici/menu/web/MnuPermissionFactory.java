/* Stand-in for the backend library it.saga.*: combines menu permissions. */
package it.saga.pubblici.menu.web;

public final class MnuPermissionFactory {

    private MnuPermissionFactory() {
    }

    /** The permission of holding all of these permissions at once. */
    public static MnuPermission and(MnuPermission... permissions) {
        return new MnuPermission(permissions);
    }
}
