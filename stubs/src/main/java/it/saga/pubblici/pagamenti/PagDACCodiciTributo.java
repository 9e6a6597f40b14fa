/* Stand-in for the backend library it.saga.*: a tax code (codice tributo) of the payments. */
package it.saga.pubblici.pagamenti;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;

/** A tax code (codice tributo) of the payments. */
@Entity
public class PagDACCodiciTributo extends CdtDACPkBaseClass<PagDACCodiciTributo> {

    private String des;

    @Override
    public String toString() {
        return des;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }
    private String codiceTributo;
    private String desTedesco;
    private Date dataValiditaCnc;
    private Date dataVariazioneCnc;
    private Integer tipo;
    private Integer sezione;
    private String appPrefix;
    private Integer stampaRateazioneF24;
    private String rateazioneF24;
    private Integer stampaNumImmobiliF24;
    private Integer numImmobiliF24;
    private Integer stampaDetrazioneF24;
    private Boolean flgStatale;
    private Boolean flgCalcolaInteressi;
    @ManyToOne
    private PagDACTipoVoci tipoVoce;

    public String getCodiceTributo() {
        return codiceTributo;
    }

    public void setCodiceTributo(String codiceTributo) {
        this.codiceTributo = codiceTributo;
    }

    public String getDesTedesco() {
        return desTedesco;
    }

    public void setDesTedesco(String desTedesco) {
        this.desTedesco = desTedesco;
    }

    public Date getDataValiditaCnc() {
        return dataValiditaCnc;
    }

    public void setDataValiditaCnc(Date dataValiditaCnc) {
        this.dataValiditaCnc = dataValiditaCnc;
    }

    public Date getDataVariazioneCnc() {
        return dataVariazioneCnc;
    }

    public void setDataVariazioneCnc(Date dataVariazioneCnc) {
        this.dataVariazioneCnc = dataVariazioneCnc;
    }

    public Integer getTipo() {
        return tipo;
    }

    public void setTipo(Integer tipo) {
        this.tipo = tipo;
    }

    public Integer getSezione() {
        return sezione;
    }

    public void setSezione(Integer sezione) {
        this.sezione = sezione;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public Integer getStampaRateazioneF24() {
        return stampaRateazioneF24;
    }

    public void setStampaRateazioneF24(Integer stampaRateazioneF24) {
        this.stampaRateazioneF24 = stampaRateazioneF24;
    }

    public String getRateazioneF24() {
        return rateazioneF24;
    }

    public void setRateazioneF24(String rateazioneF24) {
        this.rateazioneF24 = rateazioneF24;
    }

    public Integer getStampaNumImmobiliF24() {
        return stampaNumImmobiliF24;
    }

    public void setStampaNumImmobiliF24(Integer stampaNumImmobiliF24) {
        this.stampaNumImmobiliF24 = stampaNumImmobiliF24;
    }

    public Integer getNumImmobiliF24() {
        return numImmobiliF24;
    }

    public void setNumImmobiliF24(Integer numImmobiliF24) {
        this.numImmobiliF24 = numImmobiliF24;
    }

    public Integer getStampaDetrazioneF24() {
        return stampaDetrazioneF24;
    }

    public void setStampaDetrazioneF24(Integer stampaDetrazioneF24) {
        this.stampaDetrazioneF24 = stampaDetrazioneF24;
    }

    public Boolean getFlgStatale() {
        return flgStatale;
    }

    public void setFlgStatale(Boolean flgStatale) {
        this.flgStatale = flgStatale;
    }

    public Boolean getFlgCalcolaInteressi() {
        return flgCalcolaInteressi;
    }

    public void setFlgCalcolaInteressi(Boolean flgCalcolaInteressi) {
        this.flgCalcolaInteressi = flgCalcolaInteressi;
    }

    public PagDACTipoVoci getTipoVoce() {
        return tipoVoce;
    }

    public void setTipoVoce(PagDACTipoVoci tipoVoce) {
        this.tipoVoce = tipoVoce;
    }

    /** Asks a read to load the kind of item too; the stand-in reads it when it is first used. */
    public void selTipoVoce() {
    }
}
