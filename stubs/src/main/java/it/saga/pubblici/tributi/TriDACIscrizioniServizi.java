/* Stand-in for the backend library it.saga.*: the enrolment of a person (fruitore) to a service. */
package it.saga.pubblici.tributi;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Transient;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import java.rmi.RemoteException;
import java.util.ArrayList;

@Entity
public class TriDACIscrizioniServizi extends CdtDACLogBaseClass {

    @Column(name = "idAnagrafica", insertable = false, updatable = false)
    private Long idAnagrafica;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "idAnagrafica")
    private An1DACAnagrafeUnica anagrafica;
    @Column(name = "idServizio", insertable = false, updatable = false)
    private Long idServizio;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "idServizio")
    private TriDACServizi servizio;

    public Long getIdAnagrafica() {
        return idAnagrafica;
    }

    public void setIdAnagrafica(Long idAnagrafica) {
        this.idAnagrafica = idAnagrafica;
    }

    public An1DACAnagrafeUnica getAnagrafica() {
        return anagrafica;
    }

    public void setAnagrafica(An1DACAnagrafeUnica anagrafica) {
        this.anagrafica = anagrafica;
    }

    public Long getIdServizio() {
        return idServizio;
    }

    public void setIdServizio(Long idServizio) {
        this.idServizio = idServizio;
    }

    public TriDACServizi getServizio() {
        return servizio;
    }

    public void setServizio(TriDACServizi servizio) {
        this.servizio = servizio;
    }

    @Override
    public String toString() {
        return anagrafica == null ? "" : anagrafica.toString();
    }

    /** The periods in which the enrolment uses its service, as handed in for a save. */
    @Transient
    private ArrayList<TriDACPeriodiUsati> periodiUsati;
    /** The bus stops of the enrolment, as handed in for a save. */
    @Transient
    private java.util.List<TriDACRelFermateIscrizioni> fermateBus;
    /** Who pays for the enrolment, as read for a save. */
    @Transient
    private TriDACListIntestatari intestatari;

    /** Asks a read to load the relation too; the stand-in reads it when it is first used. */
    public void selAnagrafica() {
    }

    public void selServizio() {
    }

    public ArrayList<TriDACPeriodiUsati> getPeriodiUsati() {
        return periodiUsati;
    }

    public void setPeriodiUsati(ArrayList<TriDACPeriodiUsati> periodiUsati) {
        this.periodiUsati = periodiUsati;
    }

    public void setFermateBus(java.util.List<TriDACRelFermateIscrizioni> fermateBus) {
        this.fermateBus = fermateBus;
    }

    public TriDACListIntestatari getIntestatari() {
        return intestatari;
    }

    public void setIntestatari(TriDACListIntestatari intestatari) {
        this.intestatari = intestatari;
    }

    /**
     * The periods used: each (not being deleted) must start, and not end before it starts (an
     * error); two of them that overlap are a warning.
     */
    @Override
    public void validate() {
        super.validate();
        if (periodiUsati == null) {
            return;
        }
        java.util.List<TriDACPeriodiUsati> attivi = new ArrayList<>();
        for (TriDACPeriodiUsati p : periodiUsati) {
            if (p.isDeleted()) {
                continue;
            }
            if (p.getDataInizio() == null) {
                getMessages().addNoThrow(new MsgDACMessage(new Exception("Il periodo non ha la data di inizio")));
            } else if (p.getDataFine() != null && p.getDataFine().before(p.getDataInizio())) {
                getMessages().addNoThrow(new MsgDACMessage(new Exception("Il periodo finisce prima di iniziare")));
            } else {
                for (TriDACPeriodiUsati altro : attivi) {
                    boolean prima = p.getDataFine() != null && p.getDataFine().before(altro.getDataInizio());
                    boolean dopo = altro.getDataFine() != null && altro.getDataFine().before(p.getDataInizio());
                    if (!prima && !dopo) {
                        MsgDACMessage warning = new MsgDACMessage(new Exception("Periodi sovrapposti"));
                        warning.setMsgType(MsgDACMessage.WARNING);
                        getMessages().addNoThrow(warning);
                    }
                }
                attivi.add(p);
            }
        }
    }

    /** Saves the enrolment with its periods used and its bus stops (each by its CRUD), which are made to point at it. */
    @Override
    public CdtDACPkBaseClass<?> saveServerSideEx(AutCFGUserSession session, Object context) throws SagaException, RemoteException {
        if (periodiUsati != null) {
            for (TriDACPeriodiUsati p : periodiUsati) {
                p.setIscrizione(this);
            }
            addDACsToSave(periodiUsati);
        }
        if (fermateBus != null) {
            for (TriDACRelFermateIscrizioni f : fermateBus) {
                f.setIscrizioneServizio(this);
            }
            addDACsToSave(fermateBus);
        }
        return super.saveServerSideEx(session, context);
    }
}
