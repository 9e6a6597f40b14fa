/* Stand-in for the backend library it.saga.*: entity ApeDACApres, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.praticheEdilizie.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class ApeDACApres extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACTippra tippra;
    private String codpre;
    private String apres1;
    private Long numord;
    private String flgNoteSplitted;

    public ApeDACTippra getTippra() {
        return tippra;
    }

    public void setTippra(ApeDACTippra tippra) {
        this.tippra = tippra;
    }

    public String getCodpre() {
        return codpre;
    }

    public void setCodpre(String codpre) {
        this.codpre = codpre;
    }

    public String getApres1() {
        return apres1;
    }

    public void setApres1(String apres1) {
        this.apres1 = apres1;
    }

    public Long getNumord() {
        return numord;
    }

    public void setNumord(Long numord) {
        this.numord = numord;
    }

    public String getFlgNoteSplitted() {
        return flgNoteSplitted;
    }

    public void setFlgNoteSplitted(String flgNoteSplitted) {
        this.flgNoteSplitted = flgNoteSplitted;
    }

    /** The entity as its callers show it: its codpre. */
    @Override
    public String toString() {
        return codpre;
    }
}
