/* Stand-in for the backend library it.saga.*: entity TriDACRelFermateIscrizioni, the stop (and times) at which an enrolled person takes the bus, kept in versions, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.tributi;

import it.saga.library.commonDataTypes.CdtDACHistoricBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;


@Entity
public class TriDACRelFermateIscrizioni extends CdtDACHistoricBaseClass {

    private Integer minutoFin;
    private Integer oraFin;
    private Integer minutoIni;
    private Integer oraIni;
    private Integer salitaDiscesa;
    private Boolean dom;
    private Boolean sab;
    private Boolean ven;
    private Boolean gio;
    private Boolean mer;
    private Boolean mar;
    private Boolean lun;
    /** Kept as a number (0, 1), as the queries compare it. */
    @org.hibernate.annotations.Type(type = "numeric_boolean")
    private Boolean flgCessato;
    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACIscrizioniServizi iscrizioneServizio;
    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACFermateBus fermataBus;
    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACOrariFermateBus orarioFermataBus;

    public Integer getMinutoFin() {
        return minutoFin;
    }

    public void setMinutoFin(Integer minutoFin) {
        this.minutoFin = minutoFin;
    }

    public Integer getOraFin() {
        return oraFin;
    }

    public void setOraFin(Integer oraFin) {
        this.oraFin = oraFin;
    }

    public Integer getMinutoIni() {
        return minutoIni;
    }

    public void setMinutoIni(Integer minutoIni) {
        this.minutoIni = minutoIni;
    }

    public Integer getOraIni() {
        return oraIni;
    }

    public void setOraIni(Integer oraIni) {
        this.oraIni = oraIni;
    }

    public Integer getSalitaDiscesa() {
        return salitaDiscesa;
    }

    public void setSalitaDiscesa(Integer salitaDiscesa) {
        this.salitaDiscesa = salitaDiscesa;
    }

    public Boolean getDom() {
        return dom;
    }

    public void setDom(Boolean dom) {
        this.dom = dom;
    }

    public Boolean getSab() {
        return sab;
    }

    public void setSab(Boolean sab) {
        this.sab = sab;
    }

    public Boolean getVen() {
        return ven;
    }

    public void setVen(Boolean ven) {
        this.ven = ven;
    }

    public Boolean getGio() {
        return gio;
    }

    public void setGio(Boolean gio) {
        this.gio = gio;
    }

    public Boolean getMer() {
        return mer;
    }

    public void setMer(Boolean mer) {
        this.mer = mer;
    }

    public Boolean getMar() {
        return mar;
    }

    public void setMar(Boolean mar) {
        this.mar = mar;
    }

    public Boolean getLun() {
        return lun;
    }

    public void setLun(Boolean lun) {
        this.lun = lun;
    }

    public Boolean getFlgCessato() {
        return flgCessato;
    }

    public void setFlgCessato(Boolean flgCessato) {
        this.flgCessato = flgCessato;
    }

    public TriDACIscrizioniServizi getIscrizioneServizio() {
        return iscrizioneServizio;
    }

    public void setIscrizioneServizio(TriDACIscrizioniServizi iscrizioneServizio) {
        this.iscrizioneServizio = iscrizioneServizio;
    }

    public TriDACFermateBus getFermataBus() {
        return fermataBus;
    }

    public void setFermataBus(TriDACFermateBus fermataBus) {
        this.fermataBus = fermataBus;
    }

    public TriDACOrariFermateBus getOrarioFermataBus() {
        return orarioFermataBus;
    }

    public void setOrarioFermataBus(TriDACOrariFermateBus orarioFermataBus) {
        this.orarioFermataBus = orarioFermataBus;
    }

    /** The entity as its callers show it: its iscrizioneServizio and fermataBus. */
    @Override
    public String toString() {
        return iscrizioneServizio + " - " + fermataBus;
    }
}
