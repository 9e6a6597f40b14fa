/* Stand-in for the backend library it.saga.*: the kinds of synchronisation of the personnel with the outside programs, by key, and their jobs. */
package it.saga.pubblici.personale.utils.types;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.controls.CtlComboBoxStringItem;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.impl.GpxBLGExtEnvSyncro;

import java.rmi.RemoteException;

public enum GpxTypeSyncro {
    SDD("Sincronizzazione dipendenti"),
    SMN("Sincronizzazione mansioni"),
    SLV("Sincronizzazione classi e scatti"),
    SSD("Sincronizzazione sedi e addetti"),
    SOR("Importazione organigramma");

    private final String descrizione;

    GpxTypeSyncro(String descrizione) {
        this.descrizione = descrizione;
    }

    /** The kinds as combo elements of key and description, in this order. */
    public static CtlComboBoxStringItem[] getComboBoxElements() {
        GpxTypeSyncro[] tipi = values();
        CtlComboBoxStringItem[] elementi = new CtlComboBoxStringItem[tipi.length];
        for (int i = 0; i < tipi.length; i++) {
            elementi[i] = new CtlComboBoxStringItem(tipi[i].name(), tipi[i].descrizione);
        }
        return elementi;
    }

    /** The kind of that key, or null. */
    public static GpxTypeSyncro getTypeSyncroFromString(String key) {
        for (GpxTypeSyncro tipo : values()) {
            if (tipo.name().equals(key)) {
                return tipo;
            }
        }
        return null;
    }

    /** Whether the kind's job is in the scheduler's plan: the stand-in keeps no plan of jobs, so none is. */
    public boolean isScheduleJobSincro(AutCFGUserSession session) throws SagaException {
        return false;
    }

    /** Runs the kind's job now, in process, for every entity (the organisation chart once); true once done. */
    public boolean startJobSincroPAB(AutCFGUserSession session) throws SagaException {
        GpxBLGExtEnvSyncro blg = CdtBeanBuilder.getBlg(GpxBLGExtEnvSyncro.class);
        try {
            if (this == SOR) {
                blg.importOrganigramma(session);
                return true;
            }
            for (Object ente : blg.readCollection(session, "select e from GpxDACEnteaz e order by e.pkid").getList()) {
                String cod = ((GpxDACEnteaz) ente).getCodEnteaz();
                if (this == SDD) {
                    blg.activeSyncro(session, cod);
                } else if (this == SMN) {
                    blg.activeSyncroMansioni(session, cod);
                } else if (this == SLV) {
                    blg.activeSyncroClassiScatti(session, cod);
                } else {
                    blg.activeSyncroSedeAddetti(session, cod);
                }
            }
            return true;
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }
}
