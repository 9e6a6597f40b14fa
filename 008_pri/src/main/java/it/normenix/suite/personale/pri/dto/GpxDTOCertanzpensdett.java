/*
 * Carries one row of an entity's pensionable-seniority certificate settings as plain mutable
 * state. Each field has its own getter and setter, with no validation, defaults or derived values.
 * The remaining fields are inherited from CdtDTOLogBase.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * A row of an entity's settings of a certificate of pensionable seniority, in its part (codParte).
 */
public class GpxDTOCertanzpensdett extends CdtDTOLogBase {

    /**
     * The certificate this row belongs to, held as a CdtDTOPkLite reference rather than the full
     * certificate; it stays null until set.
     */
    private CdtDTOPkLite certanzpens;
    private CdtDTOPkLite enteaz;
    /**
     * The part code is kept as free text; nothing here checks it against a fixed set of values.
     */
    private String codParte;
    private CdtDTOPkLite tpmeta;
    private CdtDTOPkLite metaval;
    private CdtDTOPkLite tprlav;
    /**
     * A boxed Double, so an unset coefficient stays null instead of 0.0; callers that unbox it
     * must check for null first.
     */
    private Double qtaCoefficiente;

    public CdtDTOPkLite getCertanzpens() {
        return certanzpens;
    }

    public void setCertanzpens(CdtDTOPkLite certanzpens) {
        this.certanzpens = certanzpens;
    }

    public CdtDTOPkLite getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(CdtDTOPkLite enteaz) {
        this.enteaz = enteaz;
    }

    public String getCodParte() {
        return codParte;
    }

    public void setCodParte(String codParte) {
        this.codParte = codParte;
    }

    public CdtDTOPkLite getTpmeta() {
        return tpmeta;
    }

    public void setTpmeta(CdtDTOPkLite tpmeta) {
        this.tpmeta = tpmeta;
    }

    public CdtDTOPkLite getMetaval() {
        return metaval;
    }

    public void setMetaval(CdtDTOPkLite metaval) {
        this.metaval = metaval;
    }

    public CdtDTOPkLite getTprlav() {
        return tprlav;
    }

    public void setTprlav(CdtDTOPkLite tprlav) {
        this.tprlav = tprlav;
    }

    public Double getQtaCoefficiente() {
        return qtaCoefficiente;
    }

    public void setQtaCoefficiente(Double qtaCoefficiente) {
        this.qtaCoefficiente = qtaCoefficiente;
    }
}
