/* Stand-in for the backend library it.saga.*: a justification (absence or presence reason) of the personnel records. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.controls.CtlComboBoxElement;

import javax.persistence.Entity;

@Entity
public class GpxDACGiustif extends CdtDACLogBaseClass implements CtlComboBoxElement {

    private String codGiustif;
    /** Whether it is a sickness, its days of the institute, whether it splits by period, counts by quantity, falls under the law on absences, may be zeroed and is surveyed as an anomaly, as the grid's sort names them. */
    private Boolean flgMalattia;
    private Double qtaGgistituto;
    private Boolean flgFrazionaper;
    private Boolean flgCalcoloxqta;
    private Boolean flgBrunetta;
    private Boolean flgAzzerabile;
    private Boolean flgRilanom;
    private String desGiustif;
    private Boolean flgAccumprest;
    private Boolean flgTotgio;
    private Boolean flgTotper;
    private Boolean flgGiustxautor;
    private Boolean flgGiorni;
    private Boolean flgSistema;
    private Boolean flgFasoraria;
    private Boolean flgEvento;
    private Boolean flgObsoleto;
    /** Where the due of a day of this justification comes from: M the working-time model, T the shift. */
    private String codTpdov;
    /** The percent of the day's due that the justification covers. */
    private Double prcDovturno;
    /** The most the justification covers in a day, in minutes (0: no cap). */
    private Double qtaMaxgiust;
    /** The pay item and the curriculum value that the justification brings, whether it is an absence, its nature and its code in an external system. */
    @javax.persistence.ManyToOne(fetch = javax.persistence.FetchType.LAZY)
    private GpxDACVoce voce;
    /** The kind of document (of the document repository) that a period of this justification files. */
    @javax.persistence.ManyToOne(fetch = javax.persistence.FetchType.LAZY)
    private it.saga.library.gestioneDocumentale.flows.DocDACTipiFascicolo tipoDocumento;
    @javax.persistence.ManyToOne(fetch = javax.persistence.FetchType.LAZY)
    private GpxDACMetaval metaval;
    private Boolean flgAssenza;
    private String codPa;
    private String codTrasco;

    @Override
    public String toString() {
        return desGiustif;
    }

    /** As a combo box offers it: its pkid, shown by its description. */
    @Override
    public Object getComboValue() {
        return getPkid();
    }

    @Override
    public String getComboDescription() {
        return desGiustif;
    }

    public String getCodGiustif() {
        return codGiustif;
    }

    public void setCodGiustif(String codGiustif) {
        this.codGiustif = codGiustif;
    }

    public String getDesGiustif() {
        return desGiustif;
    }

    public void setDesGiustif(String desGiustif) {
        this.desGiustif = desGiustif;
    }

    public Boolean getFlgAccumprest() {
        return flgAccumprest;
    }

    public void setFlgAccumprest(Boolean flgAccumprest) {
        this.flgAccumprest = flgAccumprest;
    }

    public Boolean getFlgTotgio() {
        return flgTotgio;
    }

    public void setFlgTotgio(Boolean flgTotgio) {
        this.flgTotgio = flgTotgio;
    }

    public Boolean getFlgTotper() {
        return flgTotper;
    }

    public void setFlgTotper(Boolean flgTotper) {
        this.flgTotper = flgTotper;
    }

    public Boolean getFlgGiustxautor() {
        return flgGiustxautor;
    }

    public void setFlgGiustxautor(Boolean flgGiustxautor) {
        this.flgGiustxautor = flgGiustxautor;
    }

    public Boolean getFlgGiorni() {
        return flgGiorni;
    }

    public void setFlgGiorni(Boolean flgGiorni) {
        this.flgGiorni = flgGiorni;
    }

    public Boolean getFlgSistema() {
        return flgSistema;
    }

    public void setFlgSistema(Boolean flgSistema) {
        this.flgSistema = flgSistema;
    }

    public Boolean getFlgFasoraria() {
        return flgFasoraria;
    }

    public void setFlgFasoraria(Boolean flgFasoraria) {
        this.flgFasoraria = flgFasoraria;
    }

    public Boolean getFlgEvento() {
        return flgEvento;
    }

    public void setFlgEvento(Boolean flgEvento) {
        this.flgEvento = flgEvento;
    }

    public Boolean getFlgObsoleto() {
        return flgObsoleto;
    }

    public void setFlgObsoleto(Boolean flgObsoleto) {
        this.flgObsoleto = flgObsoleto;
    }

    public String getCodTpdov() {
        return codTpdov;
    }

    public void setCodTpdov(String codTpdov) {
        this.codTpdov = codTpdov;
    }

    public Double getPrcDovturno() {
        return prcDovturno;
    }

    public void setPrcDovturno(Double prcDovturno) {
        this.prcDovturno = prcDovturno;
    }

    public Double getQtaMaxgiust() {
        return qtaMaxgiust;
    }

    public void setQtaMaxgiust(Double qtaMaxgiust) {
        this.qtaMaxgiust = qtaMaxgiust;
    }

    /** Asks a read to load the justification's details too; they are read when first used. */
    public void selDetails() {
    }

    /** Asks a read to load the kind of document too; it is read when it is first used. */
    public void selTipoDocumento() {
    }

    public it.saga.library.gestioneDocumentale.flows.DocDACTipiFascicolo getTipoDocumento() {
        return tipoDocumento;
    }

    public void setTipoDocumento(it.saga.library.gestioneDocumentale.flows.DocDACTipiFascicolo tipoDocumento) {
        this.tipoDocumento = tipoDocumento;
    }

    /** Asks a read to load the pay item too; it is read when it is first used. */
    public void selVoce() {
    }

    /** Whether a document must be attached (and kept), the justification goes by span, needs validation; its least quantity and step. */
    private Boolean flgAllegadoc;
    private Boolean flgAllegadoccons;
    private Boolean flgGiustfascia;
    private Boolean flgValidare;
    private Double qtaMingiust;
    private Double qtaStepgiust;
    private Boolean flgInfortunio;

    public Boolean getFlgAllegadoc() {
        return flgAllegadoc;
    }

    public void setFlgAllegadoc(Boolean flgAllegadoc) {
        this.flgAllegadoc = flgAllegadoc;
    }

    public Boolean getFlgAllegadoccons() {
        return flgAllegadoccons;
    }

    public void setFlgAllegadoccons(Boolean flgAllegadoccons) {
        this.flgAllegadoccons = flgAllegadoccons;
    }

    public Boolean getFlgGiustfascia() {
        return flgGiustfascia;
    }

    public void setFlgGiustfascia(Boolean flgGiustfascia) {
        this.flgGiustfascia = flgGiustfascia;
    }

    public Boolean getFlgValidare() {
        return flgValidare;
    }

    public void setFlgValidare(Boolean flgValidare) {
        this.flgValidare = flgValidare;
    }

    public Double getQtaMingiust() {
        return qtaMingiust;
    }

    public void setQtaMingiust(Double qtaMingiust) {
        this.qtaMingiust = qtaMingiust;
    }

    public Double getQtaStepgiust() {
        return qtaStepgiust;
    }

    public void setQtaStepgiust(Double qtaStepgiust) {
        this.qtaStepgiust = qtaStepgiust;
    }

    public GpxDACVoce getVoce() {
        return voce;
    }

    public void setVoce(GpxDACVoce voce) {
        this.voce = voce;
    }

    public GpxDACMetaval getMetaval() {
        return metaval;
    }

    public void setMetaval(GpxDACMetaval metaval) {
        this.metaval = metaval;
    }

    public Boolean getFlgAssenza() {
        return flgAssenza;
    }

    public void setFlgAssenza(Boolean flgAssenza) {
        this.flgAssenza = flgAssenza;
    }

    public String getCodPa() {
        return codPa;
    }

    public void setCodPa(String codPa) {
        this.codPa = codPa;
    }

    public String getCodTrasco() {
        return codTrasco;
    }

    public void setCodTrasco(String codTrasco) {
        this.codTrasco = codTrasco;
    }

    /** Asks a read to load the curriculum value too; it is read when it is first used. */
    public void selMetaval() {
    }

    public Boolean getFlgInfortunio() {
        return flgInfortunio;
    }

    public void setFlgInfortunio(Boolean flgInfortunio) {
        this.flgInfortunio = flgInfortunio;
    }

    /** Whether the justification may be given as a service of the period (per) or of the day (gio), and the access list that opens it. */
    private Boolean flgConfper;
    private Boolean flgConfgio;
    @javax.persistence.ManyToOne(fetch = javax.persistence.FetchType.LAZY)
    private it.saga.pubblici.utentiruoli.UtrDACACL acl;

    public Boolean getFlgConfper() {
        return flgConfper;
    }

    public Boolean getFlgConfgio() {
        return flgConfgio;
    }

    public void setFlgConfper(Boolean flgConfper) {
        this.flgConfper = flgConfper;
    }

    public void setFlgConfgio(Boolean flgConfgio) {
        this.flgConfgio = flgConfgio;
    }

    public void setAcl(it.saga.pubblici.utentiruoli.UtrDACACL acl) {
        this.acl = acl;
    }
}
