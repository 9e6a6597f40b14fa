/*
 * Holds one hospital as a bean with a description, two references with their texts, several name
 * texts, an identifier, and a flgCessato flag with a date. The setters store values as given. As a
 * result, flgCessato and dataCessazione are not kept consistent with each other, and the text
 * fields do not follow the references.
 */
package it.normenix.suite.statocivile.pri.dto.tabelle;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import java.util.Date;

/** A hospital; comuneString and accessoString are the texts that a search shows. */
public class StcDTOOspedali extends CdtDTOLogBase {

    private String des;
    private CdtDTOPkLite comune;
    private CdtDTOPkLite accesso;
    /**
     * mittente, ospedaleNas, artOspedaleNas and ospedaleMor are independent texts; nothing fills
     * one from des or from another.
     */
    private String mittente;
    private String ospedaleNas;
    private String artOspedaleNas;
    private String ospedaleMor;
    /**
     * The identifier is kept as text, so leading zeros survive.
     */
    private String identificativo;
    /**
     * Setting the flag does not set dataCessazione. A date can be present while the flag is false
     * or null.
     */
    private Boolean flgCessato;
    private Date dataCessazione;
    /**
     * comuneString and accessoString are not derived from comune and accesso; each is set on its
     * own.
     */
    private String comuneString;
    private String accessoString;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public CdtDTOPkLite getComune() {
        return comune;
    }

    public void setComune(CdtDTOPkLite comune) {
        this.comune = comune;
    }

    public CdtDTOPkLite getAccesso() {
        return accesso;
    }

    public void setAccesso(CdtDTOPkLite accesso) {
        this.accesso = accesso;
    }

    public String getMittente() {
        return mittente;
    }

    public void setMittente(String mittente) {
        this.mittente = mittente;
    }

    public String getOspedaleNas() {
        return ospedaleNas;
    }

    public void setOspedaleNas(String ospedaleNas) {
        this.ospedaleNas = ospedaleNas;
    }

    public String getArtOspedaleNas() {
        return artOspedaleNas;
    }

    public void setArtOspedaleNas(String artOspedaleNas) {
        this.artOspedaleNas = artOspedaleNas;
    }

    public String getOspedaleMor() {
        return ospedaleMor;
    }

    public void setOspedaleMor(String ospedaleMor) {
        this.ospedaleMor = ospedaleMor;
    }

    public String getIdentificativo() {
        return identificativo;
    }

    public void setIdentificativo(String identificativo) {
        this.identificativo = identificativo;
    }

    public Boolean getFlgCessato() {
        return flgCessato;
    }

    public void setFlgCessato(Boolean flgCessato) {
        this.flgCessato = flgCessato;
    }

    /**
     * Returns the stored Date itself, so a caller that changes it changes this hospital.
     */
    public Date getDataCessazione() {
        return dataCessazione;
    }

    public void setDataCessazione(Date dataCessazione) {
        this.dataCessazione = dataCessazione;
    }

    public String getComuneString() {
        return comuneString;
    }

    public void setComuneString(String comuneString) {
        this.comuneString = comuneString;
    }

    public String getAccessoString() {
        return accessoString;
    }

    public void setAccessoString(String accessoString) {
        this.accessoString = accessoString;
    }
}
