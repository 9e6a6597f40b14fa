/*
 * Moves contract advances and withdrawals between the web DTOs and the persistence objects through
 * the contracts business bean. One method reads a contract's entries and adds readable labels.
 * Another saves or deletes a single entry; a deletion also closes the gap in the progressive
 * numbers. A third renumbers a whole list before saving it in one batch. In every method,
 * SagaException and RemoteException are converted by MsgExceptionHandler into the exception that
 * is thrown.
 */
package it.normenix.suite.contratti.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.contratti.pri.dto.CttDTOAccontiPrelevamenti;
import it.normenix.suite.contratti.pri.mapper.CttAccontiPrelevamentiMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.contratti.CttBLG;
import it.saga.pubblici.contratti.dac.CttDACAccontiPrelevamenti;
import it.saga.pubblici.contratti.dac.CttDACAttiCollegati;

import java.rmi.RemoteException;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class CttAccontiPrelevamentiConnector extends CdtCrudConnector<CttBLG, CttDTOAccontiPrelevamenti, CttDACAccontiPrelevamenti, CttAccontiPrelevamentiMapper>

{
	public CttAccontiPrelevamentiConnector(Class<CttBLG> ejbClass, Class<CttDTOAccontiPrelevamenti> dtoClass, Class<CttDACAccontiPrelevamenti> dacClass, Class<CttAccontiPrelevamentiMapper> mapper) throws WebException 
	{
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * The rows come back sorted by type and then by progressive. The returned array keeps that
	 * order. An empty or null result gives null, not an empty array.
	 */
	public CttDTOAccontiPrelevamenti[] getAccontiPrelevamenti(AutCFGUserSession session, Long idContratto) throws WebException 
	{
		try {
			CttBLG cttBLG = CdtBeanBuilder.getBlg(CttBLG.class);
			CttAccontiPrelevamentiMapper mapperAccontiPrelevamenti = Mappers.getMapper(CttAccontiPrelevamentiMapper.class);
			String query="select ap from CttDACAccontiPrelevamenti ap where ap.contratto.pkid = ? order by ap.tipo, ap.prog";
			List<CttDACAccontiPrelevamenti> list = cttBLG.readCollection(session, query, new Object[]{idContratto}).getList();
			
			if(list != null && list.size() > 0) 
			{
				CttDTOAccontiPrelevamenti[] elemAccontiPrelevamenti = new CttDTOAccontiPrelevamenti[list.size()];
				
				for(int i=0; i<list.size(); i++) 
				{
					CttDTOAccontiPrelevamenti dtoAccontiPrelevamenti = new CttDTOAccontiPrelevamenti();
					dtoAccontiPrelevamenti = mapperAccontiPrelevamenti.toDTO(list.get(i));
					
					// A type of 0 becomes "Acconto"; any other value becomes "Prelevamento". For
					// insertion type, 1 becomes "da trascodifica" and any other value "da
					// interfaccia".
					if(list.get(i).getTipo()==0)
						dtoAccontiPrelevamenti.setTipoOperazione("Acconto");
					
					else
						dtoAccontiPrelevamenti.setTipoOperazione("Prelevamento");
					
					if(list.get(i).getTipoIns()==1)
						dtoAccontiPrelevamenti.setTipoInserimento("da trascodifica");
					
					else
						dtoAccontiPrelevamenti.setTipoInserimento("da interfaccia");

					// The progressive is copied straight from the persistence object after
					// mapping, so the DTO always carries the stored value.
					dtoAccontiPrelevamenti.setProg(list.get(i).getProg());
					elemAccontiPrelevamenti[i]=dtoAccontiPrelevamenti;
				}
				
				return elemAccontiPrelevamenti;
			}
			else 
			{
				return null;
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	public CttDTOAccontiPrelevamenti salva(AutCFGUserSession session, CttDTOAccontiPrelevamenti dto) throws WebException {
		try {
			CttBLG cttBLG = CdtBeanBuilder.getBlg(CttBLG.class);
			CttDACAccontiPrelevamenti dac=getMapper().toDAC(dto);
			// CRUD state 3 is a deletion
			if(dto.getCRUD()==3) {
				// The contract reference is read before the delete, because the delete call
				// replaces dac with its return value. The contract is still needed for the
				// renumbering update.
				Object contratto = dac.getContratto();
				dac=cttBLG.delete(session, dac);
				// Every later row of the same contract shifts down by one, whatever its type. For
				// example, deleting prog 2 from 0..4 leaves 0, 1, 2, 3.
				cttBLG.executeHQL(session, "update CttDACAccontiPrelevamenti set prog = prog - 1 where prog > ? and contratto = ?",
			new Object[]{dto.getProg(), contratto});
			}
			else {
				// Only new rows (no pkid yet) get an insertion type: transcoding when in a
				// bonifica context, UI otherwise. Existing rows keep theirs.
				if(dac!=null && dac.getPkid()==null) {
					dac.setTipoIns(dac.isContestoBonifica() ? CttDACAccontiPrelevamenti.TIPOINS_TRASCO : CttDACAccontiPrelevamenti.TIPOINS_UI);
				}
				dac=cttBLG.save(session, dac);
			}
			// A null result from the business bean is passed on as null instead of being mapped.
			if(dac==null)
				return null;
			return ((CttAccontiPrelevamentiMapper)getMapper()).toDTO(dac);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	public List<CttDTOAccontiPrelevamenti> saveAccontiPrelevamenti(AutCFGUserSession session, List<CttDTOAccontiPrelevamenti> dto, Long pkidContratto) throws WebException {
		try {
			CttBLG cttBLG = CdtBeanBuilder.getBlg(CttBLG.class);
			CttDACAccontiPrelevamenti[] lstDAC=((CttAccontiPrelevamentiMapper) getMapper()).toDACArray(dto);
			if(lstDAC!=null && lstDAC.length>0) {
				// renumber entries; deleted ones do not advance the counter
				int prog=0;
				for(CttDACAccontiPrelevamenti acc:lstDAC) {
					if(acc != null && acc.getPkid()==null) {
						acc.setTipoIns(acc.isContestoBonifica() ? CttDACAttiCollegati.TIPOINS_TRASCO : CttDACAttiCollegati.TIPOINS_UI);
					}
					acc.setProg(prog);
					if(!acc.isDeleted())
						prog++;
				}
			}
			// The renumbered array is sent in one call together with the contract id. The returned
			// array is mapped back into the result list.
			CttDACAccontiPrelevamenti[] list=cttBLG.saveAccontiPrelevamenti(session, lstDAC, pkidContratto);
			return ((CttAccontiPrelevamentiMapper)getMapper()).toDTOList(list);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

	}
}
