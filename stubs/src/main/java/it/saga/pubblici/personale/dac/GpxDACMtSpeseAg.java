/* Stand-in for the backend library it.saga.*: entity GpxDACMtSpeseAg, an expense of a mission booked through a travel agency (its state, the dates of the estimate and request, the amount and the agency's fees, its reconciliation with the agency's statement), with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;
import java.util.Date;
import java.util.List;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

/**
 * Holds a mission expense as a JPA entity with lazy many-to-one links to a mission, a
 * GpxDACMtDetAgSpesa row, a document, a kind of expense and a means of transport, plus plain
 * fields for state, dates, amounts, notes and reconciliation. agenzieDisponibili is transient, so
 * it is never persisted and stays null until set. getDesSpesa takes the means' description first
 * and falls back to the kind's, ignoring the session argument in this stub. toString returns
 * desRiconciliata.
 */
@Entity
public class GpxDACMtSpeseAg extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACMtMissione missione;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACMtDetAgSpesa detAgSpesa;
    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACDocumenti docDocumenti;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACMttpspesa tpspesa;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACMtMezzo mezzo;
    private String codStato;
    private Date dtaInvioPrev;
    private Date dtaRicezPrev;
    private Date dtaInvioRich;
    private Date dtaRicezione;
    private String codDocumento;
    private Double impSpesa;
    private Double impDiritti;
    private String desNote;
    private String desNote2;
    private String desNote3;
    private Boolean flgRiconciliata;
    private Date dtaRiconciliata;
    private String desRiconciliata;
    private String desNomeFileRic;
    private String desHashFileRic;
    /** The agencies' rows that offer the expense (of its means of transport or kind of expense) at the mission's request; not a column. */
    @Transient
    private List<GpxDACMtDetAgSpesa> agenzieDisponibili;

    public GpxDACMtMissione getMissione() {
        return missione;
    }

    public void setMissione(GpxDACMtMissione missione) {
        this.missione = missione;
    }

    public GpxDACMtDetAgSpesa getDetAgSpesa() {
        return detAgSpesa;
    }

    public void setDetAgSpesa(GpxDACMtDetAgSpesa detAgSpesa) {
        this.detAgSpesa = detAgSpesa;
    }

    public DocDACDocumenti getDocDocumenti() {
        return docDocumenti;
    }

    public void setDocDocumenti(DocDACDocumenti docDocumenti) {
        this.docDocumenti = docDocumenti;
    }

    public GpxDACMttpspesa getTpspesa() {
        return tpspesa;
    }

    public void setTpspesa(GpxDACMttpspesa tpspesa) {
        this.tpspesa = tpspesa;
    }

    public GpxDACMtMezzo getMezzo() {
        return mezzo;
    }

    public void setMezzo(GpxDACMtMezzo mezzo) {
        this.mezzo = mezzo;
    }

    public String getCodStato() {
        return codStato;
    }

    public void setCodStato(String codStato) {
        this.codStato = codStato;
    }

    public Date getDtaInvioPrev() {
        return dtaInvioPrev;
    }

    public void setDtaInvioPrev(Date dtaInvioPrev) {
        this.dtaInvioPrev = dtaInvioPrev;
    }

    public Date getDtaRicezPrev() {
        return dtaRicezPrev;
    }

    public void setDtaRicezPrev(Date dtaRicezPrev) {
        this.dtaRicezPrev = dtaRicezPrev;
    }

    public Date getDtaInvioRich() {
        return dtaInvioRich;
    }

    public void setDtaInvioRich(Date dtaInvioRich) {
        this.dtaInvioRich = dtaInvioRich;
    }

    public Date getDtaRicezione() {
        return dtaRicezione;
    }

    public void setDtaRicezione(Date dtaRicezione) {
        this.dtaRicezione = dtaRicezione;
    }

    public String getCodDocumento() {
        return codDocumento;
    }

    public void setCodDocumento(String codDocumento) {
        this.codDocumento = codDocumento;
    }

    public Double getImpSpesa() {
        return impSpesa;
    }

    public void setImpSpesa(Double impSpesa) {
        this.impSpesa = impSpesa;
    }

    public Double getImpDiritti() {
        return impDiritti;
    }

    public void setImpDiritti(Double impDiritti) {
        this.impDiritti = impDiritti;
    }

    public String getDesNote() {
        return desNote;
    }

    public void setDesNote(String desNote) {
        this.desNote = desNote;
    }

    public String getDesNote2() {
        return desNote2;
    }

    public void setDesNote2(String desNote2) {
        this.desNote2 = desNote2;
    }

    public String getDesNote3() {
        return desNote3;
    }

    public void setDesNote3(String desNote3) {
        this.desNote3 = desNote3;
    }

    public Boolean getFlgRiconciliata() {
        return flgRiconciliata;
    }

    public void setFlgRiconciliata(Boolean flgRiconciliata) {
        this.flgRiconciliata = flgRiconciliata;
    }

    public Date getDtaRiconciliata() {
        return dtaRiconciliata;
    }

    public void setDtaRiconciliata(Date dtaRiconciliata) {
        this.dtaRiconciliata = dtaRiconciliata;
    }

    public String getDesRiconciliata() {
        return desRiconciliata;
    }

    public void setDesRiconciliata(String desRiconciliata) {
        this.desRiconciliata = desRiconciliata;
    }

    public String getDesNomeFileRic() {
        return desNomeFileRic;
    }

    public void setDesNomeFileRic(String desNomeFileRic) {
        this.desNomeFileRic = desNomeFileRic;
    }

    public String getDesHashFileRic() {
        return desHashFileRic;
    }

    public void setDesHashFileRic(String desHashFileRic) {
        this.desHashFileRic = desHashFileRic;
    }

    public List<GpxDACMtDetAgSpesa> getAgenzieDisponibili() {
        return agenzieDisponibili;
    }

    public void setAgenzieDisponibili(List<GpxDACMtDetAgSpesa> agenzieDisponibili) {
        this.agenzieDisponibili = agenzieDisponibili;
    }

    /** What is booked: the description of its means of transport, else of its kind of expense; null for neither. */
    public String getDesSpesa(AutCFGUserSession session) throws SagaException {
        return mezzo != null ? mezzo.getDesMezzo() : tpspesa != null ? tpspesa.getDesTpSpesa() : null;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desRiconciliata;
    }
}
