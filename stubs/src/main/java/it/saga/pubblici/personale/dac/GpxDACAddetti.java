/* Stand-in for the backend library it.saga.*: entity GpxDACAddetti, an employee's assignment to a unit of the organisation chart, over a period, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.organigramma.OrgDACOrganigramma;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import java.util.Date;

@Entity
public class GpxDACAddetti extends CdtDACLogBaseClass {

    private String note3;
    private String note2;
    private String note;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaProvvini;
    private String codNumprovvini;
    private Double prcAppartenenza;
    private Boolean flgInforza;
    private Integer tipoRuolo;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataFin;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataIni;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica dipendente;
    @ManyToOne(fetch = FetchType.LAZY)
    private OrgDACOrganigramma organigramma;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTpprovv tpprovvini;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACMotcurr motcurrini;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACPersona personasec;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACPersona persona;

    public String getNote3() {
        return note3;
    }

    public void setNote3(String note3) {
        this.note3 = note3;
    }

    public String getNote2() {
        return note2;
    }

    public void setNote2(String note2) {
        this.note2 = note2;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Date getDtaProvvini() {
        return dtaProvvini;
    }

    public void setDtaProvvini(Date dtaProvvini) {
        this.dtaProvvini = dtaProvvini;
    }

    public String getCodNumprovvini() {
        return codNumprovvini;
    }

    public void setCodNumprovvini(String codNumprovvini) {
        this.codNumprovvini = codNumprovvini;
    }

    public Double getPrcAppartenenza() {
        return prcAppartenenza;
    }

    public void setPrcAppartenenza(Double prcAppartenenza) {
        this.prcAppartenenza = prcAppartenenza;
    }

    public Boolean getFlgInforza() {
        return flgInforza;
    }

    public void setFlgInforza(Boolean flgInforza) {
        this.flgInforza = flgInforza;
    }

    public Integer getTipoRuolo() {
        return tipoRuolo;
    }

    public void setTipoRuolo(Integer tipoRuolo) {
        this.tipoRuolo = tipoRuolo;
    }

    public Date getDataFin() {
        return dataFin;
    }

    public void setDataFin(Date dataFin) {
        this.dataFin = dataFin;
    }

    public Date getDataIni() {
        return dataIni;
    }

    public void setDataIni(Date dataIni) {
        this.dataIni = dataIni;
    }

    public An1DACAnagrafeUnica getDipendente() {
        return dipendente;
    }

    public void setDipendente(An1DACAnagrafeUnica dipendente) {
        this.dipendente = dipendente;
    }

    public OrgDACOrganigramma getOrganigramma() {
        return organigramma;
    }

    public void setOrganigramma(OrgDACOrganigramma organigramma) {
        this.organigramma = organigramma;
    }

    public GpxDACTpprovv getTpprovvini() {
        return tpprovvini;
    }

    public void setTpprovvini(GpxDACTpprovv tpprovvini) {
        this.tpprovvini = tpprovvini;
    }

    public GpxDACMotcurr getMotcurrini() {
        return motcurrini;
    }

    public void setMotcurrini(GpxDACMotcurr motcurrini) {
        this.motcurrini = motcurrini;
    }

    public GpxDACPersona getPersonasec() {
        return personasec;
    }

    public void setPersonasec(GpxDACPersona personasec) {
        this.personasec = personasec;
    }

    public GpxDACPersona getPersona() {
        return persona;
    }

    public void setPersona(GpxDACPersona persona) {
        this.persona = persona;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codNumprovvini;
    }
}
