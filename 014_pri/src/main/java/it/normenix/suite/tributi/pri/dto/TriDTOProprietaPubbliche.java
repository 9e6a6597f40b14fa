package it.normenix.suite.tributi.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * A public property value for an optional context. It refers to a property definition and,
 * separately, to one enumerated value. Each setter stores its argument as given, and nothing here
 * ties enumProprieta to defProprieta.
 */
public class TriDTOProprietaPubbliche extends CdtDTOLogBase {
    private String appPrefix;
    private String des;
    private CdtDTOPkLite defProprieta;
    private CdtDTOPkLite enumProprieta;

    /**
     * @param appPrefix The APP_PREFIX identifies the context code of the property (optional).
     */
    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    /**
     * @return The APP_PREFIX identifies the context code of the property (optional).
     */
    public String getAppPrefix() {
        return appPrefix;
    }

    /**
     * @param des The DES is the description of the property.
     */
    public void setDes(String des) {
        this.des = des;
    }

    /**
     * @return The DES is the description of the property.
     */
    public String getDes() {
        return des;
    }

    /**
     * @param defProprieta A defProprieta is a CdtDTOPkLite that identifies a TRI_T_DEF_PROPRIETA entity
     */
    public void setDefProprieta(CdtDTOPkLite defProprieta) {
        this.defProprieta = defProprieta;
    }

    /**
     * @return A defProprieta is a CdtDTOPkLite that identifies a TRI_T_DEF_PROPRIETA entity
     */
    public CdtDTOPkLite getDefProprieta() {
        return defProprieta;
    }

    /**
     * @param enumProprieta An enumProprieta is a CdtDTOPkLite that identifies a TRI_T_DEF_ENUM_PROPRIETA entity
     */
    public void setEnumProprieta(CdtDTOPkLite enumProprieta) {
        this.enumProprieta = enumProprieta;
    }

    /**
     * @return An enumProprieta is a CdtDTOPkLite that identifies a TRI_T_DEF_ENUM_PROPRIETA entity
     */
    public CdtDTOPkLite getEnumProprieta() {
        return enumProprieta;
    }
}
