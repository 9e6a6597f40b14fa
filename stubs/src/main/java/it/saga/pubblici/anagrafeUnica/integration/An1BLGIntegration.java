/* Stand-in for the backend library it.saga.*: the business object of the integrations with the registries of other bodies. */
package it.saga.pubblici.anagrafeUnica.integration;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafe.anpr.AnaAnprPersona;
import it.saga.pubblici.anagrafeUnica.An1AllDataContainer;
import it.saga.pubblici.anagrafeUnica.An1BLGAllData;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;

import java.rmi.RemoteException;

public class An1BLGIntegration extends CdtBLGPkBaseClass {

    /** Saves a person found in the national register (ANPR) as a new person of the single registry. */
    public An1AllDataContainer savePersonaFromAnpr(AutCFGUserSession session, AnaAnprPersona persona) throws SagaException, RemoteException {
        An1DACAnagrafeUnica anagrafica = new An1DACAnagrafeUnica();
        anagrafica.setDefaults();
        anagrafica.setCognome(persona.getCognome());
        anagrafica.setNome(persona.getNome());
        anagrafica.setCodiceFiscale(persona.getCodiceFiscale());
        anagrafica.setCreated();
        An1AllDataContainer soggetto = new An1AllDataContainer();
        soggetto.setAnagrafica(anagrafica);
        soggetto.anagraficaModified = true;
        return CdtBeanBuilder.getBlg(An1BLGAllData.class).saveAll(session, soggetto);
    }

    /** The subjects of the Municipia registry that the filter finds: none, its server is not reached from here. */
    public java.util.List<it.municipia.Anagrafica> cercaInMunicipia(AutCFGUserSession session, it.municipia.Anagrafica filtro) throws SagaException, RemoteException {
        return new java.util.ArrayList<it.municipia.Anagrafica>();
    }

    /** Saves the subject of the Municipia registry as a person of the single registry: refused, its server is not reached. */
    public An1AllDataContainer leggiDaMunicipia(AutCFGUserSession session, it.municipia.Anagrafica filtro) throws SagaException, RemoteException {
        throw new SagaException(An1BLGIntegration.class, "municipiaNonRaggiungibile");
    }
}
