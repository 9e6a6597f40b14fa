/*
 * Fills the grid of elaboration links for one F24 model: the key passed in is bound to
 * c.modf24.pkid, and the matching rows are read with their model, elaboration, entity contract,
 * contract and pay group loaded through join fetch in the same query. The rows are copied into a
 * typed DAC array and mapped to DTOs by the connector's own mapper from getMapper, and
 * SagaException or RemoteException become WebException.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOModf24elab;
import it.normenix.suite.personale.pri.mapper.GpxModf24elabMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACModf24elab;
import it.saga.pubblici.personale.impl.GpxBLGF24;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.List;

public class GpxModf24elabConnector extends CdtCrudConnector<GpxBLGF24, GpxDTOModf24elab, GpxDACModf24elab, GpxModf24elabMapper> {

	public GpxModf24elabConnector(Class<GpxBLGF24> ejbClass, Class<GpxDTOModf24elab> dtoClass,
			Class<GpxDACModf24elab> dacClass, Class<GpxModf24elabMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);		
	}
	
	public GpxDTOModf24elab[] riempiGridF24elab(AutCFGUserSession session, Long grpf24Pkid) throws WebException{
		try{
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			String strSelect = "select c from GpxDACModf24elab c join fetch c.modf24 join fetch c.elab join fetch c.elab.entecontr " +
					"join fetch c.elab.entecontr.contratto join fetch c.elab.grppaga where c.modf24.pkid = ?"; 
			List lstContr = blgTabBase.readCollection(session, strSelect, new Object[]{grpf24Pkid}).getList();
			GpxDACModf24elab[] dac = (GpxDACModf24elab[]) lstContr.toArray(new GpxDACModf24elab[lstContr.size()]);
			return  (GpxDTOModf24elab[]) this.getMapper().toDTO(dac);
		}catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException r) {
			throw MsgExceptionHandler.handle(r);
		}
	}	

}
