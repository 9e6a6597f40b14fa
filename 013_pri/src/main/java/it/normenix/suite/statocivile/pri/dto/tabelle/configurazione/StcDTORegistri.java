package it.normenix.suite.statocivile.pri.dto.tabelle.configurazione;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/**
 * Registry table row. flgCessato starts at Boolean.FALSE, while flgInterno starts null.
 */
public class StcDTORegistri extends CdtDTOLogBase {

    private String codice;

    /**
     * @return the codice
     */
    public String getCodice() {
        return codice;
    }

    /**
     * @param codice the codice
     */
    public void setCodice(String codice) {
        this.codice = codice;
    }

    private String des;

    /**
     * @return the des
     */
    public String getDes() {
        return des;
    }

    /**
     * @param des the des
     */
    public void setDes(String des) {
        this.des = des;
    }

    private String codMnemo;

    /**
     * @return the codMnemo
     */
    public String getCodMnemo() {
        return codMnemo;
    }

    /**
     * @param codMnemo the codMnemo
     */
    public void setCodMnemo(String codMnemo) {
        this.codMnemo = codMnemo;
    }

    /**
     * The FALSE default covers only new instances. setFlgCessato(null) is accepted, so callers
     * unboxing this flag must still check for null.
     */
    private Boolean flgCessato = Boolean.FALSE;

    /**
     * @return the flgCessato
     */
    public Boolean getFlgCessato() {
        return flgCessato;
    }

    /**
     * @param flgCessato the flgCessato
     */
    public void setFlgCessato(Boolean flgCessato) {
        this.flgCessato = flgCessato;
    }

    private Boolean flgInterno;

    /**
     * @return the flgInterno
     */
    public Boolean getFlgInterno() {
        return flgInterno;
    }

    /**
     * @param flgInterno the flgInterno
     */
    public void setFlgInterno(Boolean flgInterno) {
        this.flgInterno = flgInterno;
    }


}
