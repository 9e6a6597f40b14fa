/* Stand-in for the backend library it.saga.*: entity ApeDACCdu, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.praticheEdilizie.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class ApeDACCdu extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACConces conces;
    private Long prauso;
    @Temporal(TemporalType.TIMESTAMP)
    private Date cdudata;
    private String esenz;

    public ApeDACConces getConces() {
        return conces;
    }

    public void setConces(ApeDACConces conces) {
        this.conces = conces;
    }

    public Long getPrauso() {
        return prauso;
    }

    public void setPrauso(Long prauso) {
        this.prauso = prauso;
    }

    public Date getCdudata() {
        return cdudata;
    }

    public void setCdudata(Date cdudata) {
        this.cdudata = cdudata;
    }

    public String getEsenz() {
        return esenz;
    }

    public void setEsenz(String esenz) {
        this.esenz = esenz;
    }

    /** The entity as its callers show it: its conces. */
    @Override
    public String toString() {
        return String.valueOf(conces);
    }
}
