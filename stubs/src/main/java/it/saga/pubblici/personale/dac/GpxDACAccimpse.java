/* Stand-in for the backend library it.saga.*: entity GpxDACAccimpse, a commitment of the external accounting system on a chapter of the budget, with the fields that the part's connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACAccimpse extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCapsistext capsistext;
    private Integer qtaAnnoaccimp;
    private String codAccimpanno;
    private String desAccimp;
    /** A commitment the accounting system raises by itself, whose availability is not checked; one entered here is not. */
    private Boolean flgAutoinc = false;

    public GpxDACCapsistext getCapsistext() {
        return capsistext;
    }

    public void setCapsistext(GpxDACCapsistext capsistext) {
        this.capsistext = capsistext;
    }

    public Integer getQtaAnnoaccimp() {
        return qtaAnnoaccimp;
    }

    public void setQtaAnnoaccimp(Integer qtaAnnoaccimp) {
        this.qtaAnnoaccimp = qtaAnnoaccimp;
    }

    public String getCodAccimpanno() {
        return codAccimpanno;
    }

    public void setCodAccimpanno(String codAccimpanno) {
        this.codAccimpanno = codAccimpanno;
    }

    public String getDesAccimp() {
        return desAccimp;
    }

    public void setDesAccimp(String desAccimp) {
        this.desAccimp = desAccimp;
    }

    /** Asks a read to load the chapter too; the stand-in reads it when it is first used. */
    public void selCapsistext() {
    }

    public Boolean getFlgAutoinc() {
        return flgAutoinc;
    }

    public void setFlgAutoinc(Boolean flgAutoinc) {
        this.flgAutoinc = flgAutoinc;
    }

    @Override
    public String toString() {
        return codAccimpanno + " " + desAccimp;
    }
}
