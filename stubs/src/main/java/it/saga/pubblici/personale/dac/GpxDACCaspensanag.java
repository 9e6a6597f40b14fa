/* Stand-in for the backend library it.saga.*: entity GpxDACCaspensanag, the record of a pensioner in the register of pensions, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

@Entity
public class GpxDACCaspensanag extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACPersona persona;
    private String codTipotratt;
    private Integer qtaNumtratt;
    /** The register's further data of the pensioner, each as <code>value</code>. */
    private String desInfoagg;
    private Integer flgCessato;
    /** Whether the pensioner is chosen for an export or a calculation: those handed in are, unless marked otherwise. */
    @Transient
    private Boolean flgSelezionato = Boolean.TRUE;

    public GpxDACPersona getPersona() {
        return persona;
    }

    public void setPersona(GpxDACPersona persona) {
        this.persona = persona;
    }

    /** Asks a read to load the person too; it is read when it is first used. */
    public void selPersona() {
    }

    public String getCodTipotratt() {
        return codTipotratt;
    }

    public void setCodTipotratt(String codTipotratt) {
        this.codTipotratt = codTipotratt;
    }

    public Integer getQtaNumtratt() {
        return qtaNumtratt;
    }

    public void setQtaNumtratt(Integer qtaNumtratt) {
        this.qtaNumtratt = qtaNumtratt;
    }

    public String getDesInfoagg() {
        return desInfoagg;
    }

    public void setDesInfoagg(String desInfoagg) {
        this.desInfoagg = desInfoagg;
    }

    public Integer getFlgCessato() {
        return flgCessato;
    }

    public void setFlgCessato(Integer flgCessato) {
        this.flgCessato = flgCessato;
    }

    public Boolean getFlgSelezionato() {
        return flgSelezionato;
    }

    public void setFlgSelezionato(Boolean flgSelezionato) {
        this.flgSelezionato = flgSelezionato;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desInfoagg;
    }
}
