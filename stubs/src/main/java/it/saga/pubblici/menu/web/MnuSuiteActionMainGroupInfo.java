/* Stand-in for the backend library it.saga.*: a main group, which gathers action groups. */
package it.saga.pubblici.menu.web;

import it.saga.pubblici.menu.MnuMacroAreaInfo;

/**
 * A heading of the suite under which the action groups that name its id as main group are shown,
 * in the domains given. Its description is its localization key resolved through the
 * localization instances. Setters return the main group itself.
 */
public class MnuSuiteActionMainGroupInfo {

    /** What the main groups are asked for. */
    public static class Params extends MnuSuiteActionGroupInfo.Params {
    }

    private final MnuMacroAreaInfo macroArea;
    private final String id;
    private final String locKey;
    private final String description;
    private String[] domain;
    private Integer order;

    public MnuSuiteActionMainGroupInfo(MnuMacroAreaInfo macroArea, String id, MnuSuiteActionGroupInfo.LocIstances loc, String locKey) {
        this.macroArea = macroArea;
        this.id = id;
        this.locKey = locKey;
        this.description = loc.get(locKey);
    }

    public MnuMacroAreaInfo getMacroArea() {
        return macroArea;
    }

    public String getId() {
        return id;
    }

    public String getLocKey() {
        return locKey;
    }

    public String getDescription() {
        return description;
    }

    public String[] getDomain() {
        return domain;
    }

    public MnuSuiteActionMainGroupInfo setDomain(String... domain) {
        this.domain = domain;
        return this;
    }

    public Integer getOrder() {
        return order;
    }

    public MnuSuiteActionMainGroupInfo setOrder(int order) {
        this.order = order;
        return this;
    }
}
