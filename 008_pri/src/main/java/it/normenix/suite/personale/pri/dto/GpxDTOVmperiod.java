/*
 * Holds one GpxDTOVmperiod row: metaval and visiteMed references, a codPeriodicita code with a
 * desPeriodicita text, two Integers qtaMesiStd and qtaMesiParz, and the classiEta references in
 * two forms, as an array and as a single String. Every field is plain storage with no derivation,
 * so whichever code fills the object decides how the paired fields relate.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOVmperiod extends CdtDTOLogBase
{
    private CdtDTOPkLite metaval;
    private CdtDTOPkLite visiteMed;
    /**
     * codPeriodicita and desPeriodicita are separate fields; no lookup here fills the description
     * from the code.
     */
    private String       codPeriodicita;
    /**
     * Integer wrappers, so unboxing a null value into an int throws a NullPointerException.
     */
    private Integer      qtaMesiStd;
    private Integer      qtaMesiParz;
    /**
     * classiEta and classiEtaString are independent; setting the array does not rebuild the String
     * or the reverse, so they can disagree if only one is updated.
     */
    private CdtDTOPkLite[] classiEta;
    private String         classiEtaString;
    private String         desPeriodicita;

    public CdtDTOPkLite getMetaval() {
        return metaval;
    }

    public void setMetaval(CdtDTOPkLite metaval) {
        this.metaval = metaval;
    }

    public CdtDTOPkLite getVisiteMed() {
        return visiteMed;
    }

    public void setVisiteMed(CdtDTOPkLite visiteMed) {
        this.visiteMed = visiteMed;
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

    public CdtDTOPkLite[] getClassiEta() {
        return classiEta;
    }

    public void setClassiEta(CdtDTOPkLite[] classiEta) {
        this.classiEta = classiEta;
    }

    public String getClassiEtaString() {
        return classiEtaString;
    }

    public void setClassiEtaString(String classiEtaString) {
        this.classiEtaString = classiEtaString;
    }

    public String getDesPeriodicita() {
        return desPeriodicita;
    }

    public void setDesPeriodicita(String desPeriodicita) {
        this.desPeriodicita = desPeriodicita;
    }
}
