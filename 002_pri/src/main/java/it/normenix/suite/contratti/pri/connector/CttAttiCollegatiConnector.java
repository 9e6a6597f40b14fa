/*
 * Loads and saves the acts linked to a contract through the contracts business bean. Reading first
 * loads the contract by id and then asks the bean for its linked acts. Saving numbers the whole
 * list progressively before passing it, with the contract id, to the bean's batch save. Both
 * methods convert SagaException and RemoteException through MsgExceptionHandler.
 */
package it.normenix.suite.contratti.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.contratti.pri.dto.CttDTOAttiCollegati;
import it.normenix.suite.contratti.pri.mapper.CttAttiCollegatiMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.contratti.CttBLG;
import it.saga.pubblici.contratti.dac.CttDACAttiCollegati;
import it.saga.pubblici.contratti.dac.CttDACContratti;

import java.rmi.RemoteException;
import java.util.List;

public class CttAttiCollegatiConnector extends CdtCrudConnector<CttBLG, CttDTOAttiCollegati, CttDACAttiCollegati, CttAttiCollegatiMapper>

{
	public CttAttiCollegatiConnector(Class<CttBLG> ejbClass, Class<CttDTOAttiCollegati> dtoClass, Class<CttDACAttiCollegati> dacClass, Class<CttAttiCollegatiMapper> mapper) throws WebException 
	{
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	public List<CttDTOAttiCollegati> getAttiCollegati(AutCFGUserSession session, Long idContratto) throws WebException 
	{
		try 
		{
			CttBLG cttBLG = CdtBeanBuilder.getBlg(CttBLG.class);
			CttDACContratti cttDACContratti = new CttDACContratti ();
			// The empty CttDACContratti only tells read which entity type to load by idContratto.
			// The loaded contract is then used to fetch its linked acts.
			cttDACContratti = cttBLG.read(session, cttDACContratti, idContratto);
			List<CttDACAttiCollegati> list = cttBLG.readAttiCollegatiContratto(session, cttDACContratti);
			return getMapper().toDTO(list);
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	public List<CttDTOAttiCollegati> salva(AutCFGUserSession session, List<CttDTOAttiCollegati> listDTO, Long idContratto) throws WebException 
	{
		try 
		{
			CttBLG cttBLG = CdtBeanBuilder.getBlg(CttBLG.class);
			// New acts (no pkid) are tagged as transcoding or UI inserts from their bonifica
			// context. Then progressives are assigned in list order. A deleted act takes the
			// current counter value without advancing it: [X, Y deleted, Z] gives 0, 1, 1.
			CttDACAttiCollegati[] lstDAC = getMapper().toDACArray(listDTO);
			if(lstDAC != null && lstDAC.length > 0) 
			{
				// renumber entries; deleted ones do not advance the counter
				int prog=0;
				for(CttDACAttiCollegati atto:lstDAC) 
				{
					if(atto != null && atto.getPkid()==null) 
						atto.setTipoIns(atto.isContestoBonifica() ? CttDACAttiCollegati.TIPOINS_TRASCO : CttDACAttiCollegati.TIPOINS_UI);
					
					atto.setProg(prog);
					
					if(!atto.isDeleted())
						prog++;
				}
			}
			
			// The bean's batch save receives the whole array, deleted entries included, along with
			// the contract id. Its result is mapped back to DTOs.
			CttDACAttiCollegati[] list = cttBLG.saveAttiCollegati(session, lstDAC, idContratto);
			return getMapper().toDTOList(list);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
}
