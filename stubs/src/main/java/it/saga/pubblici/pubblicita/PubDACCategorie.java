/* Stand-in for the backend library it.saga.*: a category of the advertising media. */
package it.saga.pubblici.pubblicita;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.territorio.TerDACZone;
import it.saga.pubblici.tributi.TriDACEnumProprieta;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

/** A category of the advertising media. */
@Entity
public class PubDACCategorie extends CdtDACLogBaseClass {

    private Long cod;
    private String des;
    private Integer tipo;
    private String note;
    private Long idEnumProprieta;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "idEnumProprieta", insertable = false, updatable = false)
    private TriDACEnumProprieta enumProprieta;
    private String cfgCampiObbligatori;
    private Boolean flgInsegna;
    private Long idZonaCatSpeciale;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "idZonaCatSpeciale", insertable = false, updatable = false)
    private TerDACZone zonaCatSpeciale;
    private Boolean flgCessato;
    private Boolean flgFreccia;
    private Boolean flgEmisOrdTriennale;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public Long getCod() {
        return cod;
    }

    public void setCod(Long cod) {
        this.cod = cod;
    }

    public Integer getTipo() {
        return tipo;
    }

    public void setTipo(Integer tipo) {
        this.tipo = tipo;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Long getIdEnumProprieta() {
        return idEnumProprieta;
    }

    public void setIdEnumProprieta(Long idEnumProprieta) {
        this.idEnumProprieta = idEnumProprieta;
    }

    public TriDACEnumProprieta getEnumProprieta() {
        return enumProprieta;
    }

    public void setEnumProprieta(TriDACEnumProprieta enumProprieta) {
        this.enumProprieta = enumProprieta;
    }

    public String getCfgCampiObbligatori() {
        return cfgCampiObbligatori;
    }

    public void setCfgCampiObbligatori(String cfgCampiObbligatori) {
        this.cfgCampiObbligatori = cfgCampiObbligatori;
    }

    public Boolean getFlgInsegna() {
        return flgInsegna;
    }

    public void setFlgInsegna(Boolean flgInsegna) {
        this.flgInsegna = flgInsegna;
    }

    public Long getIdZonaCatSpeciale() {
        return idZonaCatSpeciale;
    }

    public void setIdZonaCatSpeciale(Long idZonaCatSpeciale) {
        this.idZonaCatSpeciale = idZonaCatSpeciale;
    }

    public TerDACZone getZonaCatSpeciale() {
        return zonaCatSpeciale;
    }

    public void setZonaCatSpeciale(TerDACZone zonaCatSpeciale) {
        this.zonaCatSpeciale = zonaCatSpeciale;
    }

    public Boolean getFlgCessato() {
        return flgCessato;
    }

    public void setFlgCessato(Boolean flgCessato) {
        this.flgCessato = flgCessato;
    }

    public Boolean getFlgFreccia() {
        return flgFreccia;
    }

    public void setFlgFreccia(Boolean flgFreccia) {
        this.flgFreccia = flgFreccia;
    }

    public Boolean getFlgEmisOrdTriennale() {
        return flgEmisOrdTriennale;
    }

    public void setFlgEmisOrdTriennale(Boolean flgEmisOrdTriennale) {
        this.flgEmisOrdTriennale = flgEmisOrdTriennale;
    }

    /** Asks that a read load the property; the relation is loaded as it is read. */
    public void selEnumProprieta() {
    }

    /** Asks that a read load the special zone; the relation is loaded as it is read. */
    public void selZonaCatSpeciale() {
    }

    @Override
    public String toString() {
        return des;
    }

    /** The stored row of that pkid; a failure of the backend comes as a SagaException, as the calculations' callers catch it. */
    @Override
    public it.saga.library.commonDataTypes.CdtDACPkBaseClass<?> readServerSide(it.saga.library.authentication.AutCFGUserSession session,
            Object context, Long pkid) throws it.saga.library.messages.SagaException {
        return super.readServerSide(session, context, pkid);
    }

    /** The text of a kind of category (tipo), as the localized resources of the categories give it. */
    public String getDescrizioneTipo(int tipo) {
        return it.saga.library.localization.LocLocalizator.format(PubDACCategorie.class.getName(), "tipo" + tipo, null);
    }

    /** The kinds of advertising (of the client) as combo entries, set by their callers. */
    public static it.saga.library.controls.CtlComboBoxObject CMB_PUBBLICITA_ORDINARIA;
    public static it.saga.library.controls.CtlComboBoxObject CMB_PUBBLICITA_VEICOLI;
    public static it.saga.library.controls.CtlComboBoxObject CMB_PUBBLICITA_PANNELLI_O_PROIEZIONI;
    public static it.saga.library.controls.CtlComboBoxObject CMB_PUBBLICITA_VARIE;

    /** The description of a kind of advertising (1 ordinary, 2 on vehicles, 3 panels or projections, 4 other), or null. */
    public static String getDescrizioneTipoClient(int tipo) {
        switch (tipo) {
            case 1:
                return "Pubblicita' ordinaria";
            case 2:
                return "Pubblicita' con veicoli";
            case 3:
                return "Pubblicita' con pannelli luminosi o proiezioni";
            case 4:
                return "Pubblicita' varia";
            default:
                return null;
        }
    }
}
