/* Stand-in for the backend library it.saga.*: the filter of the documents whose amounts are summed by budget item (tipo voce and tax year). */
package it.saga.pubblici.pagamenti.esportazione;

import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;

import java.util.Date;

/** Each bound may be null (no limit on that side). */
public class PagExportCodiciBilancioParameter {

    private String appPrefix;
    private Integer numDocIni;
    private Integer numDocFin;
    private Date dataDocIni;
    private Date dataDocFin;
    private Integer annoImpostaIni;
    private Integer annoImpostaFin;
    private Boolean raggruppaXTipiVoce;
    private An1DACAnagrafeUnica anagrafica;

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public Integer getNumDocIni() {
        return numDocIni;
    }

    public void setNumDocIni(Integer numDocIni) {
        this.numDocIni = numDocIni;
    }

    public Integer getNumDocFin() {
        return numDocFin;
    }

    public void setNumDocFin(Integer numDocFin) {
        this.numDocFin = numDocFin;
    }

    public Date getDataDocIni() {
        return dataDocIni;
    }

    public void setDataDocIni(Date dataDocIni) {
        this.dataDocIni = dataDocIni;
    }

    public Date getDataDocFin() {
        return dataDocFin;
    }

    public void setDataDocFin(Date dataDocFin) {
        this.dataDocFin = dataDocFin;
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

    public Boolean getRaggruppaXTipiVoce() {
        return raggruppaXTipiVoce;
    }

    public void setRaggruppaXTipiVoce(Boolean raggruppaXTipiVoce) {
        this.raggruppaXTipiVoce = raggruppaXTipiVoce;
    }

    public An1DACAnagrafeUnica getAnagrafica() {
        return anagrafica;
    }

    public void setAnagrafica(An1DACAnagrafeUnica anagrafica) {
        this.anagrafica = anagrafica;
    }
}
