/* Stand-in for the backend library it.saga.*: a role of a user in an office of the organisation chart, from a day to another, ceased or not. */
package it.saga.pubblici.organigramma;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class OrgDACOrganigrammaRuoli extends CdtDACPkBaseClass<OrgDACOrganigrammaRuoli> {

    @ManyToOne(fetch = FetchType.LAZY)
    private OrgDACOrganigramma ufficio;

    @ManyToOne(fetch = FetchType.LAZY)
    private UtrDACUtentiruoli utente;

    private Integer tipoRuolo;
    private Boolean flgCessato;

    @Temporal(TemporalType.TIMESTAMP)
    private Date dataFin;

    public OrgDACOrganigramma getUfficio() {
        return ufficio;
    }

    public void setUfficio(OrgDACOrganigramma ufficio) {
        this.ufficio = ufficio;
    }

    public UtrDACUtentiruoli getUtente() {
        return utente;
    }

    public void setUtente(UtrDACUtentiruoli utente) {
        this.utente = utente;
    }

    public Integer getTipoRuolo() {
        return tipoRuolo;
    }

    public void setTipoRuolo(Integer tipoRuolo) {
        this.tipoRuolo = tipoRuolo;
    }

    public Boolean getFlgCessato() {
        return flgCessato;
    }

    public void setFlgCessato(Boolean flgCessato) {
        this.flgCessato = flgCessato;
    }

    public Date getDataFin() {
        return dataFin;
    }

    public void setDataFin(Date dataFin) {
        this.dataFin = dataFin;
    }
}
