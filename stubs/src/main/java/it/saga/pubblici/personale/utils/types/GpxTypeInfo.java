/* Stand-in for the backend library it.saga.*: the kinds of setting of an entity of the personnel records that the code reads by name, each a GpxDACInfo of its own type. */
package it.saga.pubblici.personale.utils.types;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.impl.GpxBLGPersonalizza;

import java.rmi.RemoteException;

public enum GpxTypeInfo {
    /** Whether every synchronisation with the outside programs is active for the entity (true by default). */
    FLG_ACTIVE_ALL_SYNC("Sincronizzazioni attive", "true");

    private final String descrizione;
    private final String valore;

    GpxTypeInfo(String descrizione, String valore) {
        this.descrizione = descrizione;
        this.valore = valore;
    }

    /** The entity's setting of this kind, or null when none is stored. */
    public GpxDACInfo leggiInfo(AutCFGUserSession session, Long idEnte) {
        try {
            GpxDACInfo[] info = CdtBeanBuilder.getBlg(GpxBLGPersonalizza.class).leggiInfo(session, idEnte, name());
            return info.length == 0 ? null : info[0];
        } catch (SagaException | RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new setting of this kind for the entity, with its default value. */
    public GpxDACInfo getDac(GpxDACEnteaz ente) {
        GpxDACInfo info = new GpxDACInfo();
        info.setEnteaz(ente);
        info.setCodTpinfo(name());
        info.setCodInfo(name());
        info.setDesInfo(descrizione);
        info.setCodValinfo(valore);
        info.setFlgTabella(Boolean.FALSE);
        return info;
    }

    /** Saves the setting. */
    public void saveInfo(AutCFGUserSession session, GpxDACInfo info) throws SagaException, RemoteException {
        CdtBeanBuilder.getBlg(GpxBLGPersonalizza.class).save(session, info);
    }
}
