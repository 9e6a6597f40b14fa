/* Stand-in for the backend library it.saga.*: entity ApeDACAvincoli, with the fields that the part's mappers and connectors use. */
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
public class ApeDACAvincoli extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACAzone azona;
    private Long tipvin;
    private String codvin;
    private Long tipzon;
    private String desvin;
    private String notvin;
    private String azonaStr;
    private String flgCessato;
    private String applicazione;
    private String codiceTrasco;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataIni;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataFin;
    private Double numord;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACZone zonatura;

    public ApeDACAzone getAzona() {
        return azona;
    }

    public void setAzona(ApeDACAzone azona) {
        this.azona = azona;
    }

    public Long getTipvin() {
        return tipvin;
    }

    public void setTipvin(Long tipvin) {
        this.tipvin = tipvin;
    }

    public String getCodvin() {
        return codvin;
    }

    public void setCodvin(String codvin) {
        this.codvin = codvin;
    }

    public Long getTipzon() {
        return tipzon;
    }

    public void setTipzon(Long tipzon) {
        this.tipzon = tipzon;
    }

    public String getDesvin() {
        return desvin;
    }

    public void setDesvin(String desvin) {
        this.desvin = desvin;
    }

    public String getNotvin() {
        return notvin;
    }

    public void setNotvin(String notvin) {
        this.notvin = notvin;
    }

    public String getAzonaStr() {
        return azonaStr;
    }

    public void setAzonaStr(String azonaStr) {
        this.azonaStr = azonaStr;
    }

    public String getFlgCessato() {
        return flgCessato;
    }

    public void setFlgCessato(String flgCessato) {
        this.flgCessato = flgCessato;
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

    /** Asks a read to load the relation too; the stand-in reads it when it is first used. */
    public void sel4ToString() {
    }

    public void selAzona() {
    }

    public void selZonatura() {
    }

    /** The entity as its callers show it: its azona, zonatura and start date. */
    @Override
    public String toString() {
        return azona + " - " + zonatura + " " + it.saga.library.common.CmnDateUtil.dateToString(dataIni);
    }
}
