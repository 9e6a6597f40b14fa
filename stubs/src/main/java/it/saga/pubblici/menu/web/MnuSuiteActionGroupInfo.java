/* Stand-in for the backend library it.saga.*: an action group that an application offers the suite. */
package it.saga.pubblici.menu.web;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.localization.LocLocalizator;
import it.saga.pubblici.menu.MnuMacroAreaInfo;

/**
 * An action of an application shown in a group of the suite (a tab of a subject, a document, a
 * practice...): it opens the application's action, under a macro area and in the domains given.
 * Its description is its localization key resolved through the localization instances.
 * Setters return the group itself.
 */
public class MnuSuiteActionGroupInfo {

    /** How the action is opened. */
    public enum OpenType {
        TAB
    }

    /** What the action groups are asked for. */
    public static class Params {

        /** The localization instances of the session's user for the bundle of that class. */
        public LocIstances getNewLocInstances(AutCFGUserSession session, Class<?> locClass) {
            return new LocIstances(new LocLocalizator(locClass));
        }
    }

    /** Resolves the localization keys of the groups. */
    public static class LocIstances {

        private final LocLocalizator localizator;

        private LocIstances(LocLocalizator localizator) {
            this.localizator = localizator;
        }

        String get(String key) {
            return localizator.getResourceByKey(key);
        }
    }

    private final MnuMacroAreaInfo macroArea;
    private final String id;
    private String[] domain;
    private final String locKey;
    private final String description;
    private final String appPrefix;
    private final String action;
    private String icon;
    private String badgeAppPrefix;
    private String badgePath;
    private Class<? extends MnuActionParamGenerator> actionParamGenerator;
    private Integer order;
    private MnuPermission permission;
    private MnuPermission[] orPermission;
    private MnuActivationFunction[] functions;
    private String[] mainGroup;
    private OpenType openType;

    public MnuSuiteActionGroupInfo(MnuMacroAreaInfo macroArea, String id, String domain, LocIstances loc, String locKey,
            String appPrefix, String action) {
        this(macroArea, id, loc, locKey, appPrefix, action);
        this.domain = new String[] {domain};
    }

    public MnuSuiteActionGroupInfo(MnuMacroAreaInfo macroArea, String id, LocIstances loc, String locKey, String appPrefix,
            String action) {
        this.macroArea = macroArea;
        this.id = id;
        this.locKey = locKey;
        this.description = loc.get(locKey);
        this.appPrefix = appPrefix;
        this.action = action;
    }

    public MnuMacroAreaInfo getMacroArea() {
        return macroArea;
    }

    public String getId() {
        return id;
    }

    public String[] getDomain() {
        return domain;
    }

    public MnuSuiteActionGroupInfo setDomain(String... domain) {
        this.domain = domain;
        return this;
    }

    public String getLocKey() {
        return locKey;
    }

    public String getDescription() {
        return description;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public String getAction() {
        return action;
    }

    public String getIcon() {
        return icon;
    }

    public MnuSuiteActionGroupInfo setIcon(String icon) {
        this.icon = icon;
        return this;
    }

    /** The web application that counts the badge of the group, and the path it answers at. */
    public MnuSuiteActionGroupInfo setBadge(String badgeAppPrefix, String badgePath) {
        this.badgeAppPrefix = badgeAppPrefix;
        this.badgePath = badgePath;
        return this;
    }

    public String getBadgeAppPrefix() {
        return badgeAppPrefix;
    }

    public String getBadgePath() {
        return badgePath;
    }

    public Class<? extends MnuActionParamGenerator> getActionParamGenerator() {
        return actionParamGenerator;
    }

    public MnuSuiteActionGroupInfo setActionParamGenerator(Class<? extends MnuActionParamGenerator> actionParamGenerator) {
        this.actionParamGenerator = actionParamGenerator;
        return this;
    }

    public Integer getOrder() {
        return order;
    }

    public MnuSuiteActionGroupInfo setOrder(int order) {
        this.order = order;
        return this;
    }

    public MnuPermission getPermission() {
        return permission;
    }

    public MnuSuiteActionGroupInfo setPermission(MnuPermission permission) {
        this.permission = permission;
        return this;
    }

    /** Any one of these permissions is enough. */
    public MnuPermission[] getOrPermission() {
        return orPermission;
    }

    public MnuSuiteActionGroupInfo setOrPermission(MnuPermission... orPermission) {
        this.orPermission = orPermission;
        return this;
    }

    /** All of these functions must be activated. */
    public MnuActivationFunction[] getFunctions() {
        return functions;
    }

    public MnuSuiteActionGroupInfo setFunctions(MnuActivationFunction... functions) {
        this.functions = functions;
        return this;
    }

    /** The main groups (MnuSuiteActionMainGroupInfo ids) the group is shown under. */
    public String[] getMainGroup() {
        return mainGroup;
    }

    public MnuSuiteActionGroupInfo setMainGroup(String... mainGroup) {
        this.mainGroup = mainGroup;
        return this;
    }

    public OpenType getOpenType() {
        return openType;
    }

    public MnuSuiteActionGroupInfo setOpenType(OpenType openType) {
        this.openType = openType;
        return this;
    }
}
