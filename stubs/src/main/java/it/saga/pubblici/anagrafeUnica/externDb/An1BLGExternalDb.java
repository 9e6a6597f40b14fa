/* Stand-in for the backend library it.saga.*: the business object of the view of the registry of another body (An1DACViewAltraAnagrafe), kept here in the same database. */
package it.saga.pubblici.anagrafeUnica.externDb;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1AllDataContainer;
import it.saga.pubblici.anagrafeUnica.An1BLGAllData;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;

import java.rmi.RemoteException;
import java.util.List;

public class An1BLGExternalDb extends CdtBLGPkBaseClass {

    /** The rows of the view that the query gives, the page of skip and take. */
    public List<An1DACViewAltraAnagrafe> readCollectionExternal(AutCFGUserSession session, CdtDACQuery query, Integer skip, Integer take)
            throws SagaException, RemoteException {
        return this.<An1DACViewAltraAnagrafe>select(new CdtSelectParams<An1DACViewAltraAnagrafe>(session, query).setSkipTake(skip, take)).getList();
    }

    /**
     * Makes the subject of the other registry a person of the single registry (surname, name, fiscal code, sex),
     * saved when asked, and returns its data.
     */
    public An1AllDataContainer transformToSicrawebData(AutCFGUserSession session, An1DACViewAltraAnagrafe vista, boolean salva)
            throws SagaException, RemoteException {
        An1DACAnagrafeUnica persona = new An1DACAnagrafeUnica();
        persona.setDefaults();
        persona.setCognome(vista.getCognome());
        persona.setNome(vista.getNome());
        persona.setCodiceFiscale(vista.getCodfiscp());
        persona.setSesso("F".equalsIgnoreCase(vista.getSesso()) ? 2 : An1DACAnagrafeUnica.MASCHIO);
        persona.setCreated();
        An1AllDataContainer soggetto = new An1AllDataContainer();
        soggetto.setAnagrafica(persona);
        soggetto.anagraficaModified = true;
        return salva ? it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(An1BLGAllData.class).saveAll(session, soggetto) : soggetto;
    }
}
