/*
 * Reads the ApeDACComputo rows of one computo, ordered by pkid, and computes the totals of each
 * row with ApeFRMComputo.calcolaTotaliRiga in MODALITA_COMPUTO mode before mapping them to DTOs.
 * The list is mapped with a mapper taken from the MapStruct factory rather than the one held by
 * the connector. RemoteException and SagaException are rethrown as WebException through
 * MsgExceptionHandler.
 */
package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.ApeDTOComputo;
import it.normenix.suite.pratiche.pri.mapper.ApeComputoMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pratiche.PraService;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACComputo;
import it.saga.pubblici.praticheEdilizie.frame.ApeFRMComputo;
import it.saga.pubblici.praticheEdilizie.server.ApeBLG;

import java.rmi.RemoteException;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PraComputoConnector extends CdtCrudConnector<ApeBLG, ApeDTOComputo, ApeDACComputo, ApeComputoMapper> {
  public PraComputoConnector(Class<ApeBLG> ejbClass, Class<ApeDTOComputo> dtoClass, Class<ApeDACComputo> dacClass, Class<ApeComputoMapper> mapper) throws WebException { super(ejbClass, dtoClass, dacClass, mapper); }
  
  public List<ApeDTOComputo> listaComputo(Long idComputon) throws WebException {
	AutCFGUserSession session = SessionProvider.getUserSession();
    try{
    	// The query goes through the PraBLG returned by PraService, with idComputon bound to the
    	// single placeholder on idComputo.
    	List<ApeDACComputo> listaComputo = PraService.getBLG().readCollection(session, new CdtReadCollectionParams(" select c " +
    																											  " from ApeDACComputo c " +
    																											  " where c.idComputo= ? " + 
    																											  " order by c.pkid ",
    																									new Object[] {idComputon}
    																						)); 
    	// The totals are computed on the DAC objects in place, before mapping, so that the
    	// returned DTOs include them.
    	for(ApeDACComputo computo: listaComputo) {
    	    // calcolo dei totali di riga
    		ApeFRMComputo.calcolaTotaliRiga(computo, -1, null, ApeFRMComputo.MODALITA_COMPUTO);
    	}
    	// Mappers.getMapper returns the generated ApeComputoMapper implementation, which is used
    	// here instead of getMapper() from the base class.
    	return Mappers.getMapper(ApeComputoMapper.class).toDTO(listaComputo);
    }catch (RemoteException e) {
		throw MsgExceptionHandler.handle(e);
	}catch (SagaException e) {
		throw MsgExceptionHandler.handle(e);
	}
  }
}
