/* Stand-in for the backend library it.saga.*: entity ApeDACG6cat, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.praticheEdilizie.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.pratiche.PraDACPratiche;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class ApeDACG6cat extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPratiche pratica;

    public PraDACPratiche getPratica() {
        return pratica;
    }

    public void setPratica(PraDACPratiche pratica) {
        this.pratica = pratica;
    }

    /** The kinds of cadastral unit (tipoct), to choose from: a building, a plot of land. */
    public static it.saga.library.controls.CtlComboBoxElement[] getTipoctComboValuesStatic(it.saga.library.authentication.AutCFGUserSession session) {
        return new it.saga.library.controls.CtlComboBoxElement[] { new it.saga.library.controls.CtlComboBoxObject("F", "Fabbricati"),
                new it.saga.library.controls.CtlComboBoxObject("T", "Terreni") };
    }

    /** The building unit of the reference, its practice's concession, and its links to zones and constraints that a save of it keeps (not stored here). */
    @ManyToOne(fetch = FetchType.LAZY)
    private it.saga.library.territorio.TerDACImmobili imm;
    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACConces conces;
    @javax.persistence.Transient
    private java.util.List<ApeDACRelCat> listaTmpRelcatZone;
    @javax.persistence.Transient
    private java.util.List<ApeDACRelCat> listaTmpRelcatVincoli;

    public it.saga.library.territorio.TerDACImmobili getImm() {
        return imm;
    }

    public void setImm(it.saga.library.territorio.TerDACImmobili imm) {
        this.imm = imm;
    }

    public ApeDACConces getConces() {
        return conces;
    }

    public void setConces(ApeDACConces conces) {
        this.conces = conces;
    }

    public java.util.List<ApeDACRelCat> getListaTmpRelcatZone() {
        return listaTmpRelcatZone;
    }

    public void setListaTmpRelcatZone(java.util.List<ApeDACRelCat> listaTmpRelcatZone) {
        this.listaTmpRelcatZone = listaTmpRelcatZone;
    }

    public java.util.List<ApeDACRelCat> getListaTmpRelcatVincoli() {
        return listaTmpRelcatVincoli;
    }

    public void setListaTmpRelcatVincoli(java.util.List<ApeDACRelCat> listaTmpRelcatVincoli) {
        this.listaTmpRelcatVincoli = listaTmpRelcatVincoli;
    }

    /** The entity as its callers show it: its pratica and imm. */
    @Override
    public String toString() {
        return pratica + " - " + imm;
    }
}
