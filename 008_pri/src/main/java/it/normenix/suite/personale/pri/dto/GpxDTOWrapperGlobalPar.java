/*
 * Mutable bean that pairs a parameter key and value with an application prefix, a menu item
 * description and a Boolean item value; the accessors read and write the fields with no checks.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class GpxDTOWrapperGlobalPar extends CdtDTOLogBase {

    private String desMenuItem;
    /**
     * Boxed Boolean, so it has three states: true, false and null when never set. Unboxing a null
     * value throws NullPointerException.
     */
    private Boolean valParItem;
    private String appPrefix;
    private String paramKey;
    private String paramValue;

    public void setDesMenuItem(String desMenuItem) {
        this.desMenuItem = desMenuItem;
    }

    public String getDesMenuItem() {
        return desMenuItem;
    }

    public void setValParItem(Boolean valParItem) {
        this.valParItem = valParItem;
    }

    public Boolean getValParItem() {
        return valParItem;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setParamKey(String paramKey) {
        this.paramKey = paramKey;
    }

    public String getParamKey() {
        return paramKey;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    public String getParamValue() {
        return paramValue;
    }
}
