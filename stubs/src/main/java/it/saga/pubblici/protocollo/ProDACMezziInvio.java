/* Stand-in for the backend library it.saga.*: a means of sending (mezzo di invio) of the protocol. */
package it.saga.pubblici.protocollo;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.controls.CtlComboBoxObject;

import javax.persistence.Entity;

/**
 * A means of sending: for which kind of sender/recipient (tipoMittdest) and how it is shipped
 * (tipoSpedizione, one of the codes of getTipoSpedizioneComboValues).
 */
@Entity
public class ProDACMezziInvio extends CdtDACLogBaseClass {

    /** The kinds of shipping of the post; the merged list adds those of the online post (H2H). */
    private static final CtlComboBoxObject[] TIPI_SPEDIZIONE = {
        new CtlComboBoxObject(1, "Posta ordinaria"),
        new CtlComboBoxObject(2, "Raccomandata"),
        new CtlComboBoxObject(3, "Raccomandata A/R"),
        new CtlComboBoxObject(4, "Consegna a mano")};
    private static final CtlComboBoxObject[] TIPI_SPEDIZIONE_H2H = {
        new CtlComboBoxObject(11, "Posta online ordinaria"),
        new CtlComboBoxObject(12, "Posta online raccomandata"),
        new CtlComboBoxObject(13, "Posta online raccomandata A/R")};

    private String des;
    private Integer tipoMittdest;
    private String nome;
    private String note;
    private Boolean flgCessato;
    private Boolean flgIndeterminato;
    private Boolean flgDocPrincipaleFirmato;
    private Double costoSpedizione;
    private Integer tipoSpedizione;
    private Integer ordine;
    private String codiceInterno;
    private Boolean flgNumDocObbligatorio;

    public static CtlComboBoxObject[] getTipoSpedizioneComboValues() {
        return TIPI_SPEDIZIONE.clone();
    }

    /** The kinds of shipping of the post and of the online post; with withEmpty an empty entry first. */
    public static CtlComboBoxObject[] getTipoSpedizioneMergedComboValues(boolean withEmpty) {
        int first = withEmpty ? 1 : 0;
        CtlComboBoxObject[] merged = new CtlComboBoxObject[first + TIPI_SPEDIZIONE.length + TIPI_SPEDIZIONE_H2H.length];
        if (withEmpty) {
            merged[0] = new CtlComboBoxObject(null, "");
        }
        System.arraycopy(TIPI_SPEDIZIONE, 0, merged, first, TIPI_SPEDIZIONE.length);
        System.arraycopy(TIPI_SPEDIZIONE_H2H, 0, merged, first + TIPI_SPEDIZIONE.length, TIPI_SPEDIZIONE_H2H.length);
        return merged;
    }

    @Override
    public String toString() {
        return des;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public Integer getTipoMittdest() {
        return tipoMittdest;
    }

    public void setTipoMittdest(Integer tipoMittdest) {
        this.tipoMittdest = tipoMittdest;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Boolean getFlgCessato() {
        return flgCessato;
    }

    public void setFlgCessato(Boolean flgCessato) {
        this.flgCessato = flgCessato;
    }

    public Boolean getFlgIndeterminato() {
        return flgIndeterminato;
    }

    public void setFlgIndeterminato(Boolean flgIndeterminato) {
        this.flgIndeterminato = flgIndeterminato;
    }

    public Boolean getFlgDocPrincipaleFirmato() {
        return flgDocPrincipaleFirmato;
    }

    public void setFlgDocPrincipaleFirmato(Boolean flgDocPrincipaleFirmato) {
        this.flgDocPrincipaleFirmato = flgDocPrincipaleFirmato;
    }

    public Double getCostoSpedizione() {
        return costoSpedizione;
    }

    public void setCostoSpedizione(Double costoSpedizione) {
        this.costoSpedizione = costoSpedizione;
    }

    public Integer getTipoSpedizione() {
        return tipoSpedizione;
    }

    public void setTipoSpedizione(Integer tipoSpedizione) {
        this.tipoSpedizione = tipoSpedizione;
    }

    public Integer getOrdine() {
        return ordine;
    }

    public void setOrdine(Integer ordine) {
        this.ordine = ordine;
    }

    public String getCodiceInterno() {
        return codiceInterno;
    }

    public void setCodiceInterno(String codiceInterno) {
        this.codiceInterno = codiceInterno;
    }

    public Boolean getFlgNumDocObbligatorio() {
        return flgNumDocObbligatorio;
    }

    public void setFlgNumDocObbligatorio(Boolean flgNumDocObbligatorio) {
        this.flgNumDocObbligatorio = flgNumDocObbligatorio;
    }
}
