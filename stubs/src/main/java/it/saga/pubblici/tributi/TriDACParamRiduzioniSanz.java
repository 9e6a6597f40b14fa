/* Stand-in for the backend library it.saga.*: entity TriDACParamRiduzioniSanz, a rule of reduction of penalties, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.tributi;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import java.util.Date;

@Entity
public class TriDACParamRiduzioniSanz extends CdtDACLogBaseClass {

    private String des;
    private String desBreve;
    private String appPrefix;
    private Integer tipo;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataEventoIni;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataEventoFin;
    private Integer annoImpostaIni;
    private Integer annoImpostaFin;
    private Integer numGiorniRidIni;
    private Integer numGiorniRidFin;
    private Integer numAnniDaAnnoImpPerDataPresLimiteIni;
    private Integer numAnniDaAnnoImpPerDataPresLimiteFin;
    private Integer numAnniRidIni;
    private Integer numAnniRidFin;
    private Integer numRiduzione;
    private Integer denRiduzione;
    private Double percRiduzione;
    private Double importoSanzMin;
    private Integer ordinamento;
    private Boolean flgSetup;
    private Integer codInterno;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getDesBreve() {
        return desBreve;
    }

    public void setDesBreve(String desBreve) {
        this.desBreve = desBreve;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public Integer getTipo() {
        return tipo;
    }

    public void setTipo(Integer tipo) {
        this.tipo = tipo;
    }

    public Date getDataEventoIni() {
        return dataEventoIni;
    }

    public void setDataEventoIni(Date dataEventoIni) {
        this.dataEventoIni = dataEventoIni;
    }

    public Date getDataEventoFin() {
        return dataEventoFin;
    }

    public void setDataEventoFin(Date dataEventoFin) {
        this.dataEventoFin = dataEventoFin;
    }

    public Integer getAnnoImpostaIni() {
        return annoImpostaIni;
    }

    public void setAnnoImpostaIni(Integer annoImpostaIni) {
        this.annoImpostaIni = annoImpostaIni;
    }

    public Integer getAnnoImpostaFin() {
        return annoImpostaFin;
    }

    public void setAnnoImpostaFin(Integer annoImpostaFin) {
        this.annoImpostaFin = annoImpostaFin;
    }

    public Integer getNumGiorniRidIni() {
        return numGiorniRidIni;
    }

    public void setNumGiorniRidIni(Integer numGiorniRidIni) {
        this.numGiorniRidIni = numGiorniRidIni;
    }

    public Integer getNumGiorniRidFin() {
        return numGiorniRidFin;
    }

    public void setNumGiorniRidFin(Integer numGiorniRidFin) {
        this.numGiorniRidFin = numGiorniRidFin;
    }

    public Integer getNumAnniDaAnnoImpPerDataPresLimiteIni() {
        return numAnniDaAnnoImpPerDataPresLimiteIni;
    }

    public void setNumAnniDaAnnoImpPerDataPresLimiteIni(Integer numAnniDaAnnoImpPerDataPresLimiteIni) {
        this.numAnniDaAnnoImpPerDataPresLimiteIni = numAnniDaAnnoImpPerDataPresLimiteIni;
    }

    public Integer getNumAnniDaAnnoImpPerDataPresLimiteFin() {
        return numAnniDaAnnoImpPerDataPresLimiteFin;
    }

    public void setNumAnniDaAnnoImpPerDataPresLimiteFin(Integer numAnniDaAnnoImpPerDataPresLimiteFin) {
        this.numAnniDaAnnoImpPerDataPresLimiteFin = numAnniDaAnnoImpPerDataPresLimiteFin;
    }

    public Integer getNumAnniRidIni() {
        return numAnniRidIni;
    }

    public void setNumAnniRidIni(Integer numAnniRidIni) {
        this.numAnniRidIni = numAnniRidIni;
    }

    public Integer getNumAnniRidFin() {
        return numAnniRidFin;
    }

    public void setNumAnniRidFin(Integer numAnniRidFin) {
        this.numAnniRidFin = numAnniRidFin;
    }

    public Integer getNumRiduzione() {
        return numRiduzione;
    }

    public void setNumRiduzione(Integer numRiduzione) {
        this.numRiduzione = numRiduzione;
    }

    public Integer getDenRiduzione() {
        return denRiduzione;
    }

    public void setDenRiduzione(Integer denRiduzione) {
        this.denRiduzione = denRiduzione;
    }

    public Double getPercRiduzione() {
        return percRiduzione;
    }

    public void setPercRiduzione(Double percRiduzione) {
        this.percRiduzione = percRiduzione;
    }

    public Double getImportoSanzMin() {
        return importoSanzMin;
    }

    public void setImportoSanzMin(Double importoSanzMin) {
        this.importoSanzMin = importoSanzMin;
    }

    public Integer getOrdinamento() {
        return ordinamento;
    }

    public void setOrdinamento(Integer ordinamento) {
        this.ordinamento = ordinamento;
    }

    public Boolean getFlgSetup() {
        return flgSetup;
    }

    public void setFlgSetup(Boolean flgSetup) {
        this.flgSetup = flgSetup;
    }

    public Integer getCodInterno() {
        return codInterno;
    }

    public void setCodInterno(Integer codInterno) {
        this.codInterno = codInterno;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return des;
    }
}
