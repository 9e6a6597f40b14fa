package it.normenix.suite.core.pagamenti.lib;

import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pagamenti.lib.dto.PagDTODocTestata;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;

/** Helpers of the payments for the web applications. */
public final class PagWARUtils {

    /** The kind of option (tipoOpzione) of a reduced payment option. */
    public static final int TIPO_OPZIONE_RIDOTTA = 1;

    private PagWARUtils() {
    }

    /**
     * The option that the document offers by default: none without a default option, reduced when
     * the default option is a reduced one, else the full one (the kind of document does not change it).
     * A failure reaches the caller as the connector's WebException.
     */
    public static PagDTODocTestata.OpzioneAttiva calcolaOpzioneAttivaDocumento(AutCFGUserSession session, CdtAbstractConnector connector,
            Long idDocumento, String tipoDocumento) throws WebException {
        try {
            java.util.List<Integer> tipi = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).<Integer>readCollection(session,
                    "select coalesce(o.tipoOpzione, 0) from PagDACOpzioniPag o where o.docTestata.pkid = ? and o.predefinita = true order by o.pkid",
                    new Object[] { idDocumento });
            if (tipi.isEmpty()) {
                return PagDTODocTestata.OpzioneAttiva.NESSUNA;
            }
            return tipi.get(0) == TIPO_OPZIONE_RIDOTTA ? PagDTODocTestata.OpzioneAttiva.RIDOTTA : PagDTODocTestata.OpzioneAttiva.INTERA;
        } catch (SagaException | RemoteException e) {
            throw connector.buildWebException(e);
        }
    }
}
