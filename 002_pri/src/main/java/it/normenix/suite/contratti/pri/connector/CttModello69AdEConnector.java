/*
 * Reads the modello 69 AdE record of a contract and saves it. Saving copies the AdE date, number,
 * series and office onto the contract through CttBLG and saves the contract. Then
 * CdtCrudConnector.save persists the model itself. SagaException goes through MsgExceptionHandler,
 * and RemoteException goes through the inherited buildWebException.
 */
package it.normenix.suite.contratti.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.contratti.pri.dto.CttDTOModello69AdE;
import it.normenix.suite.contratti.pri.mapper.CttModello69AdEMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.contratti.CttBLG;
import it.saga.pubblici.contratti.dac.CttDACContratti;
import it.saga.pubblici.contratti.dac.CttDACModelli69AdE;
import it.saga.pubblici.contratti.dac.CttDACUffici;

import java.rmi.RemoteException;

import org.mapstruct.factory.Mappers;

public class CttModello69AdEConnector extends CdtCrudConnector<CttBLG, CttDTOModello69AdE, CttDACModelli69AdE, CttModello69AdEMapper> {	

	public CttModello69AdEConnector(Class<CttBLG> ejbClass, Class<CttDTOModello69AdE> dtoClass, Class<CttDACModelli69AdE> dacClass,
            Class<CttModello69AdEMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	public CttDTOModello69AdE getModello69AdEByIdContratto(AutCFGUserSession session,CttBLG cttBLG,Long pkidContratto)  throws WebException {
		CttDTOModello69AdE dto = null;
		// Builds the mapper through MapStruct's Mappers factory instead of the inherited
		// getMapper.
		CttModello69AdEMapper mapperModello69 = Mappers.getMapper(CttModello69AdEMapper.class);
		try {
    		// Fetch-joins the AdE office and binds pkidContratto to the ?. Only the first row,
    		// from getFirstDAC, is mapped, so any further rows for the same contract are not
    		// returned.
    		CdtDACQuery cdtDACQuery = new CdtDACQuery().select("a").from(" CttDACModelli69AdE a left join fetch a.ufficioAdEDAC where a.contratto.pkid = ?");
    		cdtDACQuery.addParam(pkidContratto);    		
    		CttDACModelli69AdE dac = (CttDACModelli69AdE)cttBLG.readCollection(session, cdtDACQuery).getFirstDAC();
       		dto = mapperModello69.toDTO(dac);
    		return dto;
    	}
    	catch(SagaException se) {
    		throw MsgExceptionHandler.handle(se);
    	}
        catch (RemoteException e) {
            throw buildWebException(e); 
        }
	}
		
	@Override
	public CttDTOModello69AdE save(CttDTOModello69AdE dto) throws WebException  {
		CttDACContratti dac = new CttDACContratti();		
		dac.selAll();
		
		try {
			CttBLG cttBLG = CdtBeanBuilder.getBlg(CttBLG.class);
			AutCFGUserSession session = SessionProvider.getUserSession();						
			// Requires dto.getContratto() with a pkid. The contract is re-read from the bean
			// rather than taken from the DTO.
			dac = (CttDACContratti) cttBLG.read(session, dac, dto.getContratto().getPkid());
	
			dac.setDataRegistrazione(dto.getDataAdE());
			dac.setNumRegistrazione(dto.getNumeroAdE());
			dac.setSerieRegistrazione(dto.getSerieAdE());
			
			// The registration office is replaced only when the DTO names one by pkid; otherwise
			// the contract keeps its current office.
			if (dto.getUfficioAdEDAC()!=null && dto.getUfficioAdEDAC().getPkid()!=null) {
				CttDACUffici dacUffReg=new CttDACUffici();
				dacUffReg=(CttDACUffici) cttBLG.read(session, dacUffReg, dto.getUfficioAdEDAC().getPkid());
				dac.setUfficioRegistrazione(dacUffReg);				
			}
			
			// The contract is saved in its own call before super.save stores the model. An
			// exception here ends the method before the model is saved.
			dac=(CttDACContratti) cttBLG.save(session, dac);
			
			// Incremento del CountUpd del DTO
			if (dto.getCountUpd() != null)
				dto.setCountUpd((long) (dto.getCountUpd().intValue() + 1));
			
		}
		catch(SagaException se) {
			throw MsgExceptionHandler.handle(se);
		}
        catch (RemoteException e) {
            throw buildWebException(e); 
        }
		
		// Runs outside the try, so errors from the inherited save bypass these handlers. It stores
		// the model DTO with countUpd already incremented.
		dto = (CttDTOModello69AdE) super.save(dto);
		return dto;	
	}
}
