/*
 * Plain bean: each setter stores its argument as given and each getter hands it back, with no
 * checks, no defaults and no derived values, so any property not set reads back as null.
 */
package it.normenix.suite.contratti.pri.dto.custom.unimod;

/** A legal transaction as the registration form (UniMod) declares it. */
public class CttDTOUnimodNegozioCustom {

    private String des;
    /**
     * esente, immobileStrumentale and garanziaTerzi use the Boolean wrapper, so each has three
     * states: true, false, or null when never set. Unboxing a null one into a primitive boolean
     * throws NullPointerException.
     */
    private Boolean esente;
    private String agevolazione;
    private Boolean immobileStrumentale;
    private String annotazioni;
    private Boolean garanziaTerzi;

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
