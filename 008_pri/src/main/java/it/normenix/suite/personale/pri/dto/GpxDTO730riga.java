/*
 * Describes a row with code and description strings, the codTipochi, codTpTass and codTratRimb
 * codes, vocerata and voceint as CdtDTOPkLite references, a prcIntmese Double, an Inizio/Fine pair
 * of Integer years, a qtaOrdineVis number and three Boolean flags. Every accessor is a plain field
 * read or write, with no validation and no interaction between fields.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * No constructor is declared, so the implicit one calls super() and leaves every field null.
 */
public class GpxDTO730riga extends CdtDTOLogBase {

    private String codRiga730;
    private String codTipochi;
    private String desRiga730;
    private CdtDTOPkLite vocerata;
    private CdtDTOPkLite  voceint;
    /**
     * This is a Double, so a value such as 0.1 is held as its nearest binary fraction; it is null
     * when never set.
     */
    private Double prcIntmese;
    /**
     * The start and end years are not checked against each other, so a start after the end, or
     * either year null, is stored as given.
     */
    private Integer qtaAnnoValInizio;
    private Integer qtaAnnoValFine;
    /**
     * This Integer can be null; sorting rows by it with Comparator.naturalOrder() throws
     * NullPointerException on a null value unless nullsFirst or nullsLast wraps the comparator.
     */
    private Integer qtaOrdineVis;
    /**
     * The three flags are independent Boolean fields, so flgOrdinario and flgIntegrativo can both
     * be TRUE, or both be null, at the same time.
     */
    private Boolean flgOrdinario;
    private Boolean flgIntegrativo;
    private String codTpTass;
    private String codTratRimb;
    private Boolean flg2Acconto;

    public String getCodRiga730() {
        return codRiga730;
    }

    public void setCodRiga730(String codRiga730) {
        this.codRiga730 = codRiga730;
    }

    public String getCodTipochi() {
        return codTipochi;
    }

    public void setCodTipochi(String codTipochi) {
        this.codTipochi = codTipochi;
    }

    public String getDesRiga730() {
        return desRiga730;
    }

    public void setDesRiga730(String desRiga730) {
        this.desRiga730 = desRiga730;
    }

    public CdtDTOPkLite getVocerata() {
        return vocerata;
    }

    public void setVocerata(CdtDTOPkLite vocerata) {
        this.vocerata = vocerata;
    }

    public CdtDTOPkLite getVoceint() {
        return voceint;
    }

    public void setVoceint(CdtDTOPkLite voceint) {
        this.voceint = voceint;
    }

    public Double getPrcIntmese() {
        return prcIntmese;
    }

    public void setPrcIntmese(Double prcIntmese) {
        this.prcIntmese = prcIntmese;
    }

    public void setQtaAnnoValInizio(Integer qtaAnnoValInizio) {
        this.qtaAnnoValInizio = qtaAnnoValInizio;
    }

    public Integer getQtaAnnoValInizio() {
        return qtaAnnoValInizio;
    }

    public void setQtaAnnoValFine(Integer qtaAnnoValFine) {
        this.qtaAnnoValFine = qtaAnnoValFine;
    }

    public Integer getQtaAnnoValFine() {
        return qtaAnnoValFine;
    }

    public void setQtaOrdineVis(Integer qtaOrdineVis) {
        this.qtaOrdineVis = qtaOrdineVis;
    }

    public Integer getQtaOrdineVis() {
        return qtaOrdineVis;
    }

    public void setFlgOrdinario(Boolean flgOrdinario) {
        this.flgOrdinario = flgOrdinario;
    }

    public Boolean getFlgOrdinario() {
        return flgOrdinario;
    }

    public void setFlgIntegrativo(Boolean flgIntegrativo) {
        this.flgIntegrativo = flgIntegrativo;
    }

    public Boolean getFlgIntegrativo() {
        return flgIntegrativo;
    }

    public void setCodTpTass(String codTpTass) {
        this.codTpTass = codTpTass;
    }

    public String getCodTpTass() {
        return codTpTass;
    }

    public void setCodTratRimb(String codTratRimb) {
        this.codTratRimb = codTratRimb;
    }

    public String getCodTratRimb() {
        return codTratRimb;
    }

    public void setFlg2Acconto(Boolean flg2Acconto) {
        this.flg2Acconto = flg2Acconto;
    }

    public Boolean getFlg2Acconto() {
        return flg2Acconto;
    }
}
