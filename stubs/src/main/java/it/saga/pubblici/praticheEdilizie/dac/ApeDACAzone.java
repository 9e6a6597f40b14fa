/* Stand-in for the backend library it.saga.*: entity ApeDACAzone, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.praticheEdilizie.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.territorio.TerDACZone;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class ApeDACAzone extends CdtDACLogBaseClass {

    private Long piano;
    private String codZon;
    private String zona;
    private String notzon;
    private String flgCessato;
    private Long tipzon;
    private String applicazione;
    private String codiceTrasco;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataIni;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataFin;
    private Double numord;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACZone zonatura;
    private Double indiceEdificatorio;

    public Long getPiano() {
        return piano;
    }

    public void setPiano(Long piano) {
        this.piano = piano;
    }

    public String getCodZon() {
        return codZon;
    }

    public void setCodZon(String codZon) {
        this.codZon = codZon;
    }

    public String getZona() {
        return zona;
    }

    public void setZona(String zona) {
        this.zona = zona;
    }

    public String getNotzon() {
        return notzon;
    }

    public void setNotzon(String notzon) {
        this.notzon = notzon;
    }

    public String getFlgCessato() {
        return flgCessato;
    }

    public void setFlgCessato(String flgCessato) {
        this.flgCessato = flgCessato;
    }

    public Long getTipzon() {
        return tipzon;
    }

    public void setTipzon(Long tipzon) {
        this.tipzon = tipzon;
    }

    public String getApplicazione() {
        return applicazione;
    }

    public void setApplicazione(String applicazione) {
        this.applicazione = applicazione;
    }

    public String getCodiceTrasco() {
        return codiceTrasco;
    }

    public void setCodiceTrasco(String codiceTrasco) {
        this.codiceTrasco = codiceTrasco;
    }

    public Date getDataIni() {
        return dataIni;
    }

    public void setDataIni(Date dataIni) {
        this.dataIni = dataIni;
    }

    public Date getDataFin() {
        return dataFin;
    }

    public void setDataFin(Date dataFin) {
        this.dataFin = dataFin;
    }

    public Double getNumord() {
        return numord;
    }

    public void setNumord(Double numord) {
        this.numord = numord;
    }

    public TerDACZone getZonatura() {
        return zonatura;
    }

    public void setZonatura(TerDACZone zonatura) {
        this.zonatura = zonatura;
    }

    public Double getIndiceEdificatorio() {
        return indiceEdificatorio;
    }

    public void setIndiceEdificatorio(Double indiceEdificatorio) {
        this.indiceEdificatorio = indiceEdificatorio;
    }

    /** Asks a read to load the relation too; the stand-in reads it when it is first used. */
    public void sel4ToString() {
    }

    public void selZonatura() {
    }

    /** The entity as its callers show it: its code and zone. */
    @Override
    public String toString() {
        return codZon + " - " + zona;
    }
}
