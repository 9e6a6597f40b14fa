/* Stand-in for the backend library it.saga.*: entity GpxDACCfsessxediz, a session of an edition of a training course: its day, hours, subject, place, teacher and coordinator. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.territorio.TerDACAccessi;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class GpxDACCfsessxediz extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCfedizione cfedizione;
    /** The kind of session, as the training prints filter it. */
    private String codTipoSess;
    @Temporal(TemporalType.DATE)
    private Date dtaSessione;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaOrainizio;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaOrafine;
    private String codTipo;
    private String desArgomento;
    private String desLuogo;
    private String desNotesessione;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCfdocetutor docente;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCfdocetutor coordinatore;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACAccessi teraccessi;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCfluogoform cfluogoform;

    public GpxDACCfedizione getCfedizione() {
        return cfedizione;
    }

    public void setCfedizione(GpxDACCfedizione cfedizione) {
        this.cfedizione = cfedizione;
    }

    public Date getDtaSessione() {
        return dtaSessione;
    }

    public void setDtaSessione(Date dtaSessione) {
        this.dtaSessione = dtaSessione;
    }

    public Date getDtaOrainizio() {
        return dtaOrainizio;
    }

    public void setDtaOrainizio(Date dtaOrainizio) {
        this.dtaOrainizio = dtaOrainizio;
    }

    public Date getDtaOrafine() {
        return dtaOrafine;
    }

    public void setDtaOrafine(Date dtaOrafine) {
        this.dtaOrafine = dtaOrafine;
    }

    public String getCodTipo() {
        return codTipo;
    }

    public void setCodTipo(String codTipo) {
        this.codTipo = codTipo;
    }

    public String getDesArgomento() {
        return desArgomento;
    }

    public void setDesArgomento(String desArgomento) {
        this.desArgomento = desArgomento;
    }

    public String getDesLuogo() {
        return desLuogo;
    }

    public void setDesLuogo(String desLuogo) {
        this.desLuogo = desLuogo;
    }

    public String getDesNotesessione() {
        return desNotesessione;
    }

    public void setDesNotesessione(String desNotesessione) {
        this.desNotesessione = desNotesessione;
    }

    public GpxDACCfdocetutor getDocente() {
        return docente;
    }

    public void setDocente(GpxDACCfdocetutor docente) {
        this.docente = docente;
    }

    public GpxDACCfdocetutor getCoordinatore() {
        return coordinatore;
    }

    public void setCoordinatore(GpxDACCfdocetutor coordinatore) {
        this.coordinatore = coordinatore;
    }

    public TerDACAccessi getTeraccessi() {
        return teraccessi;
    }

    public void setTeraccessi(TerDACAccessi teraccessi) {
        this.teraccessi = teraccessi;
    }

    public GpxDACCfluogoform getCfluogoform() {
        return cfluogoform;
    }

    public void setCfluogoform(GpxDACCfluogoform cfluogoform) {
        this.cfluogoform = cfluogoform;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desArgomento;
    }
}
