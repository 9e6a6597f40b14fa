/* Stand-in for the backend library it.saga.*: entity GpxDACVmperiod, how often a medical visit comes back (none, standard, by age classes) for a value of its information. */
package it.saga.pubblici.personale.dac.visitMed;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.personale.dac.GpxDACMetaval;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACVmperiod extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACVisiteMed visiteMed;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACMetaval metaval;
    /** N none, S standard, E by age classes and then standard. */
    private String codPeriodicita;
    private Integer qtaMesiStd;
    private Integer qtaMesiParz;
    /** The ages of the classes as the form gives them, comma separated; each becomes a GpxDACVmrevclseta. */
    private String classiEtaString;

    public GpxDACVisiteMed getVisiteMed() {
        return visiteMed;
    }

    public void setVisiteMed(GpxDACVisiteMed visiteMed) {
        this.visiteMed = visiteMed;
    }

    public GpxDACMetaval getMetaval() {
        return metaval;
    }

    public void setMetaval(GpxDACMetaval metaval) {
        this.metaval = metaval;
    }

    public String getCodPeriodicita() {
        return codPeriodicita;
    }

    public void setCodPeriodicita(String codPeriodicita) {
        this.codPeriodicita = codPeriodicita;
    }

    public Integer getQtaMesiStd() {
        return qtaMesiStd;
    }

    public void setQtaMesiStd(Integer qtaMesiStd) {
        this.qtaMesiStd = qtaMesiStd;
    }

    public Integer getQtaMesiParz() {
        return qtaMesiParz;
    }

    public void setQtaMesiParz(Integer qtaMesiParz) {
        this.qtaMesiParz = qtaMesiParz;
    }

    public String getClassiEtaString() {
        return classiEtaString;
    }

    public void setClassiEtaString(String classiEtaString) {
        this.classiEtaString = classiEtaString;
    }
}
