/* Stand-in for the backend library it.saga.*: entity TriDACProprietaPubbliche, a property published for the web, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.tributi;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;


@Entity
public class TriDACProprietaPubbliche extends CdtDACLogBaseClass {

    /** Asks a read to load the relation too; the stand-in reads it when it is first used. */
    public void selDefProprieta() {
    }

    public void selEnumProprieta() {
    }

    private String appPrefix;
    private String des;
    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACDefProprieta defProprieta;
    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACEnumProprieta enumProprieta;

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public TriDACDefProprieta getDefProprieta() {
        return defProprieta;
    }

    public void setDefProprieta(TriDACDefProprieta defProprieta) {
        this.defProprieta = defProprieta;
    }

    public TriDACEnumProprieta getEnumProprieta() {
        return enumProprieta;
    }

    public void setEnumProprieta(TriDACEnumProprieta enumProprieta) {
        this.enumProprieta = enumProprieta;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return des;
    }
}
