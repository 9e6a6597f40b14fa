/* Stand-in for the backend library it.saga.*: a value of a standard datum from a date, for a working-time model, a person (and the person's employment), an entity or an office. */
package it.saga.pubblici.presenzeassenze.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.organigramma.OrgDACOrganigramma;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACRaplav;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class KrnDACStddatoval extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACStddati stddati;
    private Date dtaInizio;
    private Date dtaFine;
    private String codNorma;
    private Double qtaValore;
    private String desValore;
    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACModorario modorario;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACRaplav raplav;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACPersona persona;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEnteaz enteaz;
    @ManyToOne(fetch = FetchType.LAZY)
    private OrgDACOrganigramma unitaorg;

    public KrnDACStddati getStddati() {
        return stddati;
    }

    public void setStddati(KrnDACStddati stddati) {
        this.stddati = stddati;
    }

    public Date getDtaInizio() {
        return dtaInizio;
    }

    public void setDtaInizio(Date dtaInizio) {
        this.dtaInizio = dtaInizio;
    }

    public Date getDtaFine() {
        return dtaFine;
    }

    public void setDtaFine(Date dtaFine) {
        this.dtaFine = dtaFine;
    }

    public String getCodNorma() {
        return codNorma;
    }

    public void setCodNorma(String codNorma) {
        this.codNorma = codNorma;
    }

    public Double getQtaValore() {
        return qtaValore;
    }

    public void setQtaValore(Double qtaValore) {
        this.qtaValore = qtaValore;
    }

    public String getDesValore() {
        return desValore;
    }

    public void setDesValore(String desValore) {
        this.desValore = desValore;
    }

    public KrnDACModorario getModorario() {
        return modorario;
    }

    public void setModorario(KrnDACModorario modorario) {
        this.modorario = modorario;
    }

    public GpxDACRaplav getRaplav() {
        return raplav;
    }

    public void setRaplav(GpxDACRaplav raplav) {
        this.raplav = raplav;
    }

    public GpxDACEnteaz getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(GpxDACEnteaz enteaz) {
        this.enteaz = enteaz;
    }

    public OrgDACOrganigramma getUnitaorg() {
        return unitaorg;
    }

    public void setUnitaorg(OrgDACOrganigramma unitaorg) {
        this.unitaorg = unitaorg;
    }

    public GpxDACPersona getPersona() {
        return persona;
    }

    public void setPersona(GpxDACPersona persona) {
        this.persona = persona;
    }

    /** The office of the organisation chart (unitaorg), under the name that the personnel's panel uses. */
    public OrgDACOrganigramma getOrganigramma() {
        return unitaorg;
    }

    public void setOrganigramma(OrgDACOrganigramma organigramma) {
        this.unitaorg = organigramma;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desValore;
    }
}
