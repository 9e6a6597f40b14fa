/* Stand-in for the backend library it.saga.*: entity GpxDACGrpcedolone, a group of pay slip books, which its groups of payroll runs point at. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.controls.CtlComboBoxElement;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACGrpcedolone extends CdtDACLogBaseClass implements CtlComboBoxElement {

    /** The contract of an entity and the pay group whose books it groups, for a year of runs; read with the group, whose screens name them. */
    @ManyToOne(fetch = FetchType.EAGER)
    private GpxDACEntecontr entecontr;
    @ManyToOne(fetch = FetchType.EAGER)
    private GpxDACGrppaga grppaga;
    private Integer qtaAnnoelab;
    private String desGruppoced;
    /** The state of the group (2 when made). */
    private String codStato;

    public GpxDACEntecontr getEntecontr() {
        return entecontr;
    }

    public void setEntecontr(GpxDACEntecontr entecontr) {
        this.entecontr = entecontr;
    }

    public GpxDACGrppaga getGrppaga() {
        return grppaga;
    }

    public void setGrppaga(GpxDACGrppaga grppaga) {
        this.grppaga = grppaga;
    }

    public Integer getQtaAnnoelab() {
        return qtaAnnoelab;
    }

    public void setQtaAnnoelab(Integer qtaAnnoelab) {
        this.qtaAnnoelab = qtaAnnoelab;
    }

    public String getDesGruppoced() {
        return desGruppoced;
    }

    public void setDesGruppoced(String desGruppoced) {
        this.desGruppoced = desGruppoced;
    }

    public String getCodStato() {
        return codStato;
    }

    public void setCodStato(String codStato) {
        this.codStato = codStato;
    }

    /** Asks a read to load the contract and the pay group too; they are read when first used. */
    public void selEntecontr() {
    }

    public void selGrppaga() {
    }

    /** As a combo box offers it: its pkid, shown by its description. */
    @Override
    public Object getComboValue() {
        return getPkid();
    }

    @Override
    public String getComboDescription() {
        return desGruppoced;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desGruppoced;
    }
}
