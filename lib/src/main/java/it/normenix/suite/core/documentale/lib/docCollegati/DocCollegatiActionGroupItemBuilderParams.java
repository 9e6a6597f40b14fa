/*
 * Holds the request a caller makes for the linked-documents action group. The four constructor
 * values are fixed. Badge and order are optional and are set through chaining setters.
 */
package it.normenix.suite.core.documentale.lib.docCollegati;

import it.saga.pubblici.menu.MnuMacroAreaInfo;
import it.saga.pubblici.menu.web.MnuSuiteActionGroupInfo;

/** What a part asks of the action group of the documents linked to its objects: where it sits, its badge and its order. */
public class DocCollegatiActionGroupItemBuilderParams {

    private final MnuSuiteActionGroupInfo.Params params;
    private final MnuMacroAreaInfo macroArea;
    private final String id;
    private final String domain;
    private String badgeAppPrefix;
    private String badgePath;
    /**
     * Kept as Integer so that null can stand for an order that was never set.
     */
    private Integer order;

    public DocCollegatiActionGroupItemBuilderParams(MnuSuiteActionGroupInfo.Params params, MnuMacroAreaInfo macroArea, String id, String domain) {
        this.params = params;
        this.macroArea = macroArea;
        this.id = id;
        this.domain = domain;
    }

    /**
     * Both badge parts are set together. The method returns this, so calls can be chained after
     * the constructor.
     */
    public DocCollegatiActionGroupItemBuilderParams setBadge(String badgeAppPrefix, String badgePath) {
        this.badgeAppPrefix = badgeAppPrefix;
        this.badgePath = badgePath;
        return this;
    }

    /**
     * The int is boxed here, so after this call getOrder can no longer return null.
     */
    public DocCollegatiActionGroupItemBuilderParams setOrder(int order) {
        this.order = order;
        return this;
    }

    public MnuSuiteActionGroupInfo.Params getParams() {
        return params;
    }

    public MnuMacroAreaInfo getMacroArea() {
        return macroArea;
    }

    public String getId() {
        return id;
    }

    public String getDomain() {
        return domain;
    }

    public String getBadgeAppPrefix() {
        return badgeAppPrefix;
    }

    public String getBadgePath() {
        return badgePath;
    }

    public Integer getOrder() {
        return order;
    }
}
