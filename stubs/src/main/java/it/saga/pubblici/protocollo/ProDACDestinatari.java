/* Stand-in for the backend library it.saga.*: a sender/recipient of a protocol. */
package it.saga.pubblici.protocollo;

import javax.persistence.Column;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.controls.CtlComboBoxObject;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

/**
 * A sender/recipient of a protocol: the person of the single registry, its role (e.g. "titolare"),
 * a detail (e.g. the office held) and how it is reached (kind and means of sending).
 */
@Entity
public class ProDACDestinatari extends CdtDACPkBaseClass<ProDACDestinatari> {

    @ManyToOne(fetch = FetchType.LAZY)
    private ProDACProtocollo protocollo;
    private String ruolo;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anagraficaMittDest;
    private String nominativo;
    private String dettaglio;
    @ManyToOne(fetch = FetchType.LAZY)
    private ProDACMezziInvio mezzoInvio;
    private Integer tipoMittdest;

    /** The combo box element of a kind of sender/recipient (ProDACProtocollo.TIPO_*): its code and name. */
    public static CtlComboBoxElement getTipoMittdestComboBoxElement(Integer tipoMittdest) {
        return new CtlComboBoxObject(tipoMittdest, ProDACProtocollo.getDesTipoMittdest(tipoMittdest));
    }

    @Override
    public String toString() {
        return nominativo;
    }

    public ProDACProtocollo getProtocollo() {
        return protocollo;
    }

    public void setProtocollo(ProDACProtocollo protocollo) {
        this.protocollo = protocollo;
    }

    public String getRuolo() {
        return ruolo;
    }

    public void setRuolo(String ruolo) {
        this.ruolo = ruolo;
    }

    public An1DACAnagrafeUnica getAnagraficaMittDest() {
        return anagraficaMittDest;
    }

    public void setAnagraficaMittDest(An1DACAnagrafeUnica anagraficaMittDest) {
        this.anagraficaMittDest = anagraficaMittDest;
    }

    public String getNominativo() {
        return nominativo;
    }

    public void setNominativo(String nominativo) {
        this.nominativo = nominativo;
    }

    public String getDettaglio() {
        return dettaglio;
    }

    public void setDettaglio(String dettaglio) {
        this.dettaglio = dettaglio;
    }

    public ProDACMezziInvio getMezzoInvio() {
        return mezzoInvio;
    }

    public void setMezzoInvio(ProDACMezziInvio mezzoInvio) {
        this.mezzoInvio = mezzoInvio;
    }

    public Integer getTipoMittdest() {
        return tipoMittdest;
    }

    public void setTipoMittdest(Integer tipoMittdest) {
        this.tipoMittdest = tipoMittdest;
    }

    /** The protocol and the person by their pkid, read from the relations' own columns. */
    @Column(name = "protocollo_pkid", insertable = false, updatable = false)
    private Long idProtocollo;
    @Column(name = "anagraficaMittDest_pkid", insertable = false, updatable = false)
    private Long idAn1Mittdest;
    private Long idAn1Recapito;
    private String destinazione;
    private String indirizzo;
    private String citta;
    private String cap;
    private String provincia;

    public Long getIdProtocollo() {
        return idProtocollo;
    }

    public Long getIdAn1Mittdest() {
        return idAn1Mittdest;
    }

    /** The contact of the person that the protocol is sent to or came from. */
    public Long getIdAn1Recapito() {
        return idAn1Recapito;
    }

    public void setIdAn1Recapito(Long idAn1Recapito) {
        this.idAn1Recapito = idAn1Recapito;
    }

    /** How it is reached: "A" for the main recipient, "CC" for a copy. */
    public String getDestinazione() {
        return destinazione;
    }

    public void setDestinazione(String destinazione) {
        this.destinazione = destinazione;
    }

    public String getIndirizzo() {
        return indirizzo;
    }

    public void setIndirizzo(String indirizzo) {
        this.indirizzo = indirizzo;
    }

    public String getCitta() {
        return citta;
    }

    public void setCitta(String citta) {
        this.citta = citta;
    }

    public String getCap() {
        return cap;
    }

    public void setCap(String cap) {
        this.cap = cap;
    }

    public String getProvincia() {
        return provincia;
    }

    public void setProvincia(String provincia) {
        this.provincia = provincia;
    }
}
