/* Stand-in for the backend library it.saga.*: a legal transaction of a contract as the registration form (unimod) declares it. */
package it.saga.pubblici.contratti.web.unimod;

import java.io.Serializable;

/** A legal transaction of a contract as the registration form (UniMod) declares it. */
public class CttUnimodNegozioCustom implements Serializable {

    private String des;
    private Boolean esente;
    private String agevolazione;
    private Boolean immobileStrumentale;
    private String annotazioni;
    private Boolean garanziaTerzi;

    private static final long serialVersionUID = 1L;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public Boolean getEsente() {
        return esente;
    }

    public void setEsente(Boolean esente) {
        this.esente = esente;
    }

    public String getAgevolazione() {
        return agevolazione;
    }

    public void setAgevolazione(String agevolazione) {
        this.agevolazione = agevolazione;
    }

    public Boolean getImmobileStrumentale() {
        return immobileStrumentale;
    }

    public void setImmobileStrumentale(Boolean immobileStrumentale) {
        this.immobileStrumentale = immobileStrumentale;
    }

    public String getAnnotazioni() {
        return annotazioni;
    }

    public void setAnnotazioni(String annotazioni) {
        this.annotazioni = annotazioni;
    }

    public Boolean getGaranziaTerzi() {
        return garanziaTerzi;
    }

    public void setGaranziaTerzi(Boolean garanziaTerzi) {
        this.garanziaTerzi = garanziaTerzi;
    }
}
