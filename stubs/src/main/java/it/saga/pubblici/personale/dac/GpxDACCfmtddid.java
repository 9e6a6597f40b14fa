/* Stand-in for the backend library it.saga.*: entity GpxDACCfmtddid, teaching methods of the training courses, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;


@Entity
public class GpxDACCfmtddid extends CdtDACLogBaseClass {

    private String codMetododid;
    private String desMetododid;
    private String desMetododid2;
    private String desMetododid3;

    public String getCodMetododid() {
        return codMetododid;
    }

    public void setCodMetododid(String codMetododid) {
        this.codMetododid = codMetododid;
    }

    public String getDesMetododid() {
        return desMetododid;
    }

    public void setDesMetododid(String desMetododid) {
        this.desMetododid = desMetododid;
    }

    public String getDesMetododid2() {
        return desMetododid2;
    }

    public void setDesMetododid2(String desMetododid2) {
        this.desMetododid2 = desMetododid2;
    }

    public String getDesMetododid3() {
        return desMetododid3;
    }

    public void setDesMetododid3(String desMetododid3) {
        this.desMetododid3 = desMetododid3;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desMetododid;
    }
}
