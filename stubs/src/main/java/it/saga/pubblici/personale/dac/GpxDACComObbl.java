/* Stand-in for the backend library it.saga.*: entity GpxDACComObbl, a mandatory communication of an employment (UniLav): its person and relationship, kind and date of change, the data of its file (lines key=value) and its sending, with the fields that the part's connector uses. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class GpxDACComObbl extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACPersona persona;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACRaplav rapporto;
    private String codiceComunicazione;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataInvio;
    @Temporal(TemporalType.DATE)
    private Date dataVariazione;
    @Lob
    private String infoDati;
    private String noteVariazione;
    private String tipoVariazione;
    @Temporal(TemporalType.DATE)
    private Date rapportoInizio;
    @Temporal(TemporalType.DATE)
    private Date rapportoFine;

    public GpxDACPersona getPersona() {
        return persona;
    }

    public void setPersona(GpxDACPersona persona) {
        this.persona = persona;
    }

    public GpxDACRaplav getRapporto() {
        return rapporto;
    }

    public void setRapporto(GpxDACRaplav rapporto) {
        this.rapporto = rapporto;
    }

    public String getCodiceComunicazione() {
        return codiceComunicazione;
    }

    public void setCodiceComunicazione(String codiceComunicazione) {
        this.codiceComunicazione = codiceComunicazione;
    }

    public Date getDataInvio() {
        return dataInvio;
    }

    public void setDataInvio(Date dataInvio) {
        this.dataInvio = dataInvio;
    }

    public Date getDataVariazione() {
        return dataVariazione;
    }

    public void setDataVariazione(Date dataVariazione) {
        this.dataVariazione = dataVariazione;
    }

    public String getInfoDati() {
        return infoDati;
    }

    public void setInfoDati(String infoDati) {
        this.infoDati = infoDati;
    }

    public String getNoteVariazione() {
        return noteVariazione;
    }

    public void setNoteVariazione(String noteVariazione) {
        this.noteVariazione = noteVariazione;
    }

    public String getTipoVariazione() {
        return tipoVariazione;
    }

    public void setTipoVariazione(String tipoVariazione) {
        this.tipoVariazione = tipoVariazione;
    }

    public Date getRapportoInizio() {
        return rapportoInizio;
    }

    public void setRapportoInizio(Date rapportoInizio) {
        this.rapportoInizio = rapportoInizio;
    }

    public Date getRapportoFine() {
        return rapportoFine;
    }

    public void setRapportoFine(Date rapportoFine) {
        this.rapportoFine = rapportoFine;
    }

    /** The entity as its callers show it: its persona and rapporto. */
    @Override
    public String toString() {
        return persona + " - " + rapporto;
    }
}
