/* Stand-in for the backend library it.saga.*: entity GpxDACTpscadenze, a kind of deadline of the personnel (its days, the date it counts from, the workflow it starts), with its filters and entities. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

@Entity
public class GpxDACTpscadenze extends CdtDACLogBaseClass {

    private String desScadenza;
    private String codInfo;
    private Boolean flgTpmeta;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTpmeta tpmeta;
    private Boolean flgChkinizio;
    private Integer qtaGgscadenza;
    private Integer qtaGgValiditaAvviso;
    private String codDataRif;
    private Boolean flgSospperlav;
    private Boolean flgExewkfchiusi;
    private Boolean flgSchedulato;
    private Boolean flgWkf;
    private String desWkfappprefix;
    private String desWkfclassname;
    private String merge;
    private Boolean daFiltrare;
    /** The entities the kind applies to, as a save hands them (GpxDACTpscadxente rows). */
    @Transient
    private GpxDACEnteaz[] entiaz;
    /** The filters a save hands in, each by its CRUD. */
    @Transient
    private GpxDACTpscadfiltri[] filtri;

    public String getDesScadenza() {
        return desScadenza;
    }

    public void setDesScadenza(String desScadenza) {
        this.desScadenza = desScadenza;
    }

    public String getCodInfo() {
        return codInfo;
    }

    public void setCodInfo(String codInfo) {
        this.codInfo = codInfo;
    }

    public Boolean getFlgTpmeta() {
        return flgTpmeta;
    }

    public void setFlgTpmeta(Boolean flgTpmeta) {
        this.flgTpmeta = flgTpmeta;
    }

    public GpxDACTpmeta getTpmeta() {
        return tpmeta;
    }

    public void setTpmeta(GpxDACTpmeta tpmeta) {
        this.tpmeta = tpmeta;
    }

    public Boolean getFlgChkinizio() {
        return flgChkinizio;
    }

    public void setFlgChkinizio(Boolean flgChkinizio) {
        this.flgChkinizio = flgChkinizio;
    }

    public Integer getQtaGgscadenza() {
        return qtaGgscadenza;
    }

    public void setQtaGgscadenza(Integer qtaGgscadenza) {
        this.qtaGgscadenza = qtaGgscadenza;
    }

    public Integer getQtaGgValiditaAvviso() {
        return qtaGgValiditaAvviso;
    }

    public void setQtaGgValiditaAvviso(Integer qtaGgValiditaAvviso) {
        this.qtaGgValiditaAvviso = qtaGgValiditaAvviso;
    }

    public String getCodDataRif() {
        return codDataRif;
    }

    public void setCodDataRif(String codDataRif) {
        this.codDataRif = codDataRif;
    }

    public Boolean getFlgSospperlav() {
        return flgSospperlav;
    }

    public void setFlgSospperlav(Boolean flgSospperlav) {
        this.flgSospperlav = flgSospperlav;
    }

    public Boolean getFlgExewkfchiusi() {
        return flgExewkfchiusi;
    }

    public void setFlgExewkfchiusi(Boolean flgExewkfchiusi) {
        this.flgExewkfchiusi = flgExewkfchiusi;
    }

    public Boolean getFlgSchedulato() {
        return flgSchedulato;
    }

    public void setFlgSchedulato(Boolean flgSchedulato) {
        this.flgSchedulato = flgSchedulato;
    }

    public Boolean getFlgWkf() {
        return flgWkf;
    }

    public void setFlgWkf(Boolean flgWkf) {
        this.flgWkf = flgWkf;
    }

    public String getDesWkfappprefix() {
        return desWkfappprefix;
    }

    public void setDesWkfappprefix(String desWkfappprefix) {
        this.desWkfappprefix = desWkfappprefix;
    }

    public String getDesWkfclassname() {
        return desWkfclassname;
    }

    public void setDesWkfclassname(String desWkfclassname) {
        this.desWkfclassname = desWkfclassname;
    }

    public String getMerge() {
        return merge;
    }

    public void setMerge(String merge) {
        this.merge = merge;
    }

    public Boolean getDaFiltrare() {
        return daFiltrare;
    }

    public void setDaFiltrare(Boolean daFiltrare) {
        this.daFiltrare = daFiltrare;
    }

    public GpxDACEnteaz[] getEntiaz() {
        return entiaz;
    }

    public void setEntiaz(GpxDACEnteaz[] entiaz) {
        this.entiaz = entiaz;
    }

    public GpxDACTpscadfiltri[] getFiltri() {
        return filtri;
    }

    public void setFiltri(GpxDACTpscadfiltri[] filtri) {
        this.filtri = filtri;
    }

    @Override
    public String toString() {
        return desScadenza;
    }
}
