/*
 * Holds one line of a certificate-of-service model as mutable state, with a getter and setter per
 * field and no logic. The line links to its model and optionally to an entity, takes its place
 * from a progressive, and carries text with a parameter string and formatting flags. It points at
 * several lookup records through CdtDTOPkLite references. Nothing ties the fields together, so any
 * consistency between them is left to the code that fills the object.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * A row of a model of certificate of service, general or an entity's, in its part.
 */
public class GpxDTOCertservdett extends CdtDTOLogBase {

    private CdtDTOPkLite certservizio;
    /**
     * The entity reference may stay null, since nothing here requires it.
     */
    private CdtDTOPkLite enteaz;
    private String codParte;
    /**
     * A boxed Integer, so null means not yet assigned; no ordering or uniqueness among rows is
     * enforced here.
     */
    private Integer qtaProgr;
    /**
     * desTesto and desParametri are stored as given, as two independent strings; no substitution
     * or parsing happens in this class.
     */
    private String desTesto;
    private String desParametri;
    /**
     * The Boolean flags are boxed, so each can be true, false or null; code that unboxes one in a
     * condition must handle null.
     */
    private Boolean flgGenerico;
    private Boolean flgBold;
    /**
     * The size value is stored as given, with no range check.
     */
    private Integer qtaSize;
    private Boolean flgEscludixente;
    /**
     * codUsotpmeta is a free String kept next to the tpmeta reference; the class does not link the
     * two.
     */
    private String codUsotpmeta;
    private CdtDTOPkLite tpmeta;
    private CdtDTOPkLite metaval;
    private CdtDTOPkLite tprlav;
    private CdtDTOPkLite evrlav;
    private CdtDTOPkLite giustif;

    public CdtDTOPkLite getCertservizio() {
        return certservizio;
    }

    public void setCertservizio(CdtDTOPkLite certservizio) {
        this.certservizio = certservizio;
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

    public Integer getQtaProgr() {
        return qtaProgr;
    }

    public void setQtaProgr(Integer qtaProgr) {
        this.qtaProgr = qtaProgr;
    }

    public String getDesTesto() {
        return desTesto;
    }

    public void setDesTesto(String desTesto) {
        this.desTesto = desTesto;
    }

    public String getDesParametri() {
        return desParametri;
    }

    public void setDesParametri(String desParametri) {
        this.desParametri = desParametri;
    }

    public Boolean getFlgGenerico() {
        return flgGenerico;
    }

    public void setFlgGenerico(Boolean flgGenerico) {
        this.flgGenerico = flgGenerico;
    }

    public Boolean getFlgBold() {
        return flgBold;
    }

    public void setFlgBold(Boolean flgBold) {
        this.flgBold = flgBold;
    }

    public Integer getQtaSize() {
        return qtaSize;
    }

    public void setQtaSize(Integer qtaSize) {
        this.qtaSize = qtaSize;
    }

    public Boolean getFlgEscludixente() {
        return flgEscludixente;
    }

    public void setFlgEscludixente(Boolean flgEscludixente) {
        this.flgEscludixente = flgEscludixente;
    }

    public String getCodUsotpmeta() {
        return codUsotpmeta;
    }

    public void setCodUsotpmeta(String codUsotpmeta) {
        this.codUsotpmeta = codUsotpmeta;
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

    public CdtDTOPkLite getEvrlav() {
        return evrlav;
    }

    public void setEvrlav(CdtDTOPkLite evrlav) {
        this.evrlav = evrlav;
    }

    public CdtDTOPkLite getGiustif() {
        return giustif;
    }

    public void setGiustif(CdtDTOPkLite giustif) {
        this.giustif = giustif;
    }
}
