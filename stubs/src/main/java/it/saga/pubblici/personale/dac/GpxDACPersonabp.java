/* Stand-in for the backend library it.saga.*: a person of the budget forecast (bilancio di previsione) records. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACPersonabp extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anagUnica;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEnteaz enteaz;
    private Boolean flgLineaanag;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTplinealav tplinealav;
    /** The forecast budget (under the backend's column name, which a search names), the share of the year the person counts for, the person the budget's file was made from and the person in the previous budget. */
    @ManyToOne(fetch = FetchType.LAZY)
    @javax.persistence.JoinColumn(name = "ID_BILPREV")
    private GpxDACBilprev bilprev;
    private Double qtaValenza;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACPersona personaorig;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACPersonabp personabilprec;

    /** Asks a read to load the registry entry too; it is read when it is first used. */
    public void selAnagUnica() {
    }

    /** Asks a read to load the kind of work line too; it is read when it is first used. */
    public void selTplinealav() {
    }

    public An1DACAnagrafeUnica getAnagUnica() {
        return anagUnica;
    }

    public void setAnagUnica(An1DACAnagrafeUnica anagUnica) {
        this.anagUnica = anagUnica;
    }

    public GpxDACEnteaz getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(GpxDACEnteaz enteaz) {
        this.enteaz = enteaz;
    }

    public Boolean getFlgLineaanag() {
        return flgLineaanag;
    }

    public void setFlgLineaanag(Boolean flgLineaanag) {
        this.flgLineaanag = flgLineaanag;
    }

    public GpxDACTplinealav getTplinealav() {
        return tplinealav;
    }

    public void setTplinealav(GpxDACTplinealav tplinealav) {
        this.tplinealav = tplinealav;
    }

    public GpxDACBilprev getBilprev() {
        return bilprev;
    }

    public void setBilprev(GpxDACBilprev bilprev) {
        this.bilprev = bilprev;
    }

    public Double getQtaValenza() {
        return qtaValenza;
    }

    public void setQtaValenza(Double qtaValenza) {
        this.qtaValenza = qtaValenza;
    }

    public GpxDACPersona getPersonaorig() {
        return personaorig;
    }

    public void setPersonaorig(GpxDACPersona personaorig) {
        this.personaorig = personaorig;
    }

    public GpxDACPersonabp getPersonabilprec() {
        return personabilprec;
    }

    public void setPersonabilprec(GpxDACPersonabp personabilprec) {
        this.personabilprec = personabilprec;
    }

    /** The entity as its callers show it: its anagUnica and enteaz. */
    @Override
    public String toString() {
        return anagUnica + " - " + enteaz;
    }
}
