/* Stand-in for the backend library it.saga.*: a permission of an application. */
package it.saga.pubblici.menu.web;

/**
 * The permission of the given name within an application's permissions, or (made by
 * MnuPermissionFactory.and) the permission of holding all the permissions given.
 */
public class MnuPermission {

    private final String appPrefix;
    private final String name;
    private final MnuPermission[] and;

    public MnuPermission(String appPrefix, String name) {
        this.appPrefix = appPrefix;
        this.name = name;
        this.and = null;
    }

    MnuPermission(MnuPermission[] and) {
        this.appPrefix = null;
        this.name = null;
        this.and = and;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public String getName() {
        return name;
    }

    public MnuPermission[] getAnd() {
        return and;
    }
}
