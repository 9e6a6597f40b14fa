/* Stand-in for the backend library it.saga.*: an entity of the single registry (RegistriIscrizioni). */
package it.saga.pubblici.anagrafeUnica.registri;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.territorio.TerDACComuni;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class An1DACRegistriIscrizioni extends CdtDACLogBaseClass {
    private Long id;
    private Integer flgStato;
    private String note;
    private String ente;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataCancellazione;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataRiammissione;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataSospensione;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataIscrizione;
    private String numero;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anagUnica;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACRegistriTipi tipo;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACComuni comune;
    /** The states of an enrolment (flgStato): active, suspended, struck off; constants, shown by the getters below. */
    public static final Integer _STATO_ATTIVA = 1;
    public static final Integer _STATO_SOSPESA = 2;
    public static final Integer _STATO_CANCELLATA = 3;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getFlgStato() {
        return flgStato;
    }

    public void setFlgStato(Integer flgStato) {
        this.flgStato = flgStato;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getEnte() {
        return ente;
    }

    public void setEnte(String ente) {
        this.ente = ente;
    }

    public Date getDataCancellazione() {
        return dataCancellazione;
    }

    public void setDataCancellazione(Date dataCancellazione) {
        this.dataCancellazione = dataCancellazione;
    }

    public Date getDataRiammissione() {
        return dataRiammissione;
    }

    public void setDataRiammissione(Date dataRiammissione) {
        this.dataRiammissione = dataRiammissione;
    }

    public Date getDataSospensione() {
        return dataSospensione;
    }

    public void setDataSospensione(Date dataSospensione) {
        this.dataSospensione = dataSospensione;
    }

    public Date getDataIscrizione() {
        return dataIscrizione;
    }

    public void setDataIscrizione(Date dataIscrizione) {
        this.dataIscrizione = dataIscrizione;
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public An1DACAnagrafeUnica getAnagUnica() {
        return anagUnica;
    }

    public void setAnagUnica(An1DACAnagrafeUnica anagUnica) {
        this.anagUnica = anagUnica;
    }

    public An1DACRegistriTipi getTipo() {
        return tipo;
    }

    public void setTipo(An1DACRegistriTipi tipo) {
        this.tipo = tipo;
    }

    public TerDACComuni getComune() {
        return comune;
    }

    public void setComune(TerDACComuni comune) {
        this.comune = comune;
    }

    public Integer get_STATO_ATTIVA() {
        return _STATO_ATTIVA;
    }

    public void set_STATO_ATTIVA(Integer _STATO_ATTIVA) {
        // a constant: the value given does not change it
    }

    public Integer get_STATO_SOSPESA() {
        return _STATO_SOSPESA;
    }

    public void set_STATO_SOSPESA(Integer _STATO_SOSPESA) {
        // a constant: the value given does not change it
    }

    public Integer get_STATO_CANCELLATA() {
        return _STATO_CANCELLATA;
    }

    public void set_STATO_CANCELLATA(Integer _STATO_CANCELLATA) {
        // a constant: the value given does not change it
    }

    /** The province of the registration. */
    @javax.persistence.ManyToOne(fetch = javax.persistence.FetchType.LAZY)
    private it.saga.library.territorio.TerDACProvince provincia;

    public it.saga.library.territorio.TerDACProvince getProvincia() {
        return provincia;
    }

    public void setProvincia(it.saga.library.territorio.TerDACProvince provincia) {
        this.provincia = provincia;
    }

    /** The entity as its callers show it: its anagUnica and tipo. */
    @Override
    public String toString() {
        return anagUnica + " - " + tipo;
    }
}
