/*
 * Reads the release records (CttDACSvincoli) tied to one expense item for a grid, using the
 * generic CRUD connector it extends. caricaGridCauzione looks up the CttBLG bean, runs a
 * positional query and maps the resulting DACs to DTOs through the mapper given to the
 * constructor.
 */
package it.normenix.suite.contratti.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.contratti.pri.dto.CttDTOSvincoli;
import it.normenix.suite.contratti.pri.mapper.CttSvincoliMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.contratti.CttBLG;
import it.saga.pubblici.contratti.dac.CttDACSvincoli;

import java.rmi.RemoteException;
import java.util.List;

public class CttSvincoliConnector extends CdtCrudConnector<CttBLG,CttDTOSvincoli,CttDACSvincoli,CttSvincoliMapper>{

	public CttSvincoliConnector(Class<CttBLG> ejbClass, Class<CttDTOSvincoli> dtoClass, Class<CttDACSvincoli> dacClass,	Class<CttSvincoliMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	public List<CttDTOSvincoli> caricaGridCauzione(AutCFGUserSession sessionInfo, Long vociSpesaPkid) throws WebException {
		// The single ? is bound to vociSpesaPkid, and ordering by pkid gives the grid the same row
		// order on every reload.
		String query="SELECT dac FROM CttDACSvincoli dac WHERE dac.voceSpesa.pkid = ? ORDER BY dac.pkid";
		try {
			CttBLG cttBLG=CdtBeanBuilder.getBlg(CttBLG.class); 
			List<CttDACSvincoli> lista=cttBLG.readCollection(sessionInfo, query, vociSpesaPkid).getList();
			return getMapper().toDTO(lista);
		} catch (SagaException e) {
			// Both backend failures are turned into the exception built by
			// MsgExceptionHandler.handle, which is thrown in their place.
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

}
