/*
 * Loads the ApeDACAltope rows linked to one contri record, numbers them by position and maps them
 * to DTOs, and separately builds the combobox data for three tabellato lists. Both methods take
 * the user session from SessionProvider before calling the backend. In getListaAltope,
 * SagaException and RemoteException from the query are rethrown as WebException through
 * MsgExceptionHandler.
 */
package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabcodTabellati;
import it.normenix.suite.core.pratiche.lib.misc.PraPriTabellati;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.ApeDTOAltope;
import it.normenix.suite.pratiche.pri.mapper.ApeAltopeMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.praticheEdilizie.ApeService;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACAltope;
import it.saga.pubblici.praticheEdilizie.server.ApeBLG;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PraAltopeConnector extends CdtCrudConnector<ApeBLG, ApeDTOAltope, ApeDACAltope, ApeAltopeMapper> {
    public PraAltopeConnector(Class<ApeBLG> ejbClass, Class<ApeDTOAltope> dtoClass, Class<ApeDACAltope> dacClass, Class<ApeAltopeMapper> mapper) throws WebException { super(ejbClass, dtoClass, dacClass, mapper); }
    
    /**
     * Returns null when idContri is null or the backend returns a null list, so callers must
     * handle null rather than an empty list. Otherwise the rows come back in pkid order.
     */
    public List<ApeDTOAltope> getListaAltope(Long idContri) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        try {
        	List<ApeDTOAltope> dtoAltopeList = null;
        	if(idContri != null) {
                // The left join fetch clauses load conces, contri and contri.tarxoner in the same
                // query as each row. The single positional parameter is bound to idContri.
                String query = " select a " +
                		" from ApeDACAltope a " +
                		" left join fetch a.conces " +
                		" left join fetch a.contri " +
                		" left join fetch a.contri.tarxoner " +
                		" where " +
                		" a.contri.pkid = ? " +
                		" order by a.pkid";
                List<ApeDACAltope> dacAltopeList =  ApeService.getBLG().readCollection(session, query, new Object[] {idContri}).getList();
                if(dacAltopeList!=null) {
                	//Calcolo del numero di riga
                	int numeroRiga = 1;
                	// Row numbers reflect position in the pkid-ordered result, not the pkid
                	// itself. For example, rows with pkid 10, 12 and 15 get numeroRiga 1, 2 and 3.
                	// They are set on the DAC objects before mapping so that the DTOs carry them.
                	for(ApeDACAltope dac : dacAltopeList) {
                		dac.setNumeroRiga(Long.valueOf(numeroRiga));
                		numeroRiga++;
                	}
                    dtoAltopeList = getMapper().toDTO(dacAltopeList) ;
                }
        	}
        	return dtoAltopeList;
        } catch (SagaException e) { throw MsgExceptionHandler.handle(e); } catch (RemoteException e) { throw MsgExceptionHandler.handle(e); }
    }
    
    /**
     * Fills a new map under the keys TIPOPE, TIPOBB and OPUNMI, each with the elements returned by
     * PraPriTabellati for its code and the same idProc.
     */
    public Map<String, PraDTOCtlComboboxDataSourceElement[]> getCbeTabellati(PraDTOTabcodTabellati params) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        Map<String, PraDTOCtlComboboxDataSourceElement[]> result = new HashMap<>();
      	// params itself must not be null. A missing procedimento only makes idProc null, which is
      	// passed on unchanged to all three lookups.
      	Long idProc = params.getProcedimento() != null ? params.getProcedimento().getPkid() : null;
        result.put("TIPOPE", PraPriTabellati.getCbeTabellatoTipo(session, "G6305", idProc));
        result.put("TIPOBB", PraPriTabellati.getCbeTabellatoTipo(session, "G6306", idProc));
        result.put("OPUNMI", PraPriTabellati.getCbeTabellatoTipo(session, "G6303", idProc));
        return result;
    }
}
