/*
 * Extends the CRUD connector for GpxDACCategprev with save, delete and list operations that
 * coordinate two business beans. GpxBLGTabBase reads stored records, and GpxBLGSoggGiur keeps the
 * related Fascinfo data in step. Saving runs the inherited save first, then re-reads the stored
 * record and passes it to GpxBLGSoggGiur. Deleting first checks linked Istituti and removes the
 * Fascinfo data, and only then runs the inherited delete. Each method fetches its beans from
 * CdtBeanBuilder on every call, and SagaException and RemoteException both become WebException
 * through MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOCategprev;
import it.normenix.suite.personale.pri.mapper.GpxCategprevMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACCategprev;
import it.saga.pubblici.personale.impl.GpxBLGSoggGiur;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.List;

public class GpxCategprevConnector extends CdtCrudConnector<
		GpxBLGTabBase,
		GpxDTOCategprev,
		GpxDACCategprev,
		GpxCategprevMapper> {

	/*
	 * *******************************************************************************************************************
	 * CONSTRUCTOR
	 * *******************************************************************************************************************
	 */

	public GpxCategprevConnector(
		Class<GpxBLGTabBase> ejbClass,
		Class<GpxDTOCategprev> dtoClass,
		Class<GpxDACCategprev> dacClass,
		Class<GpxCategprevMapper> mapper
	) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/*
	 * *******************************************************************************************************************
	 * METHODS: SAVE
	 * *******************************************************************************************************************
	 */

	public GpxDTOCategprev salvaCategprev (AutCFGUserSession session, GpxDTOCategprev dto) throws WebException {
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			GpxBLGSoggGiur blgSoggGiur = (GpxBLGSoggGiur) CdtBeanBuilder.getBlg(GpxBLGSoggGiur.class);
			 
			// The flag is taken before save runs, so it reflects the incoming dto: a null pkid
			// means a new record, and any other value means an update.
			boolean isUpdate = dto.getPkid() != null;
			GpxDTOCategprev savedDTO = (GpxDTOCategprev) save(dto);
			GpxDACCategprev dac = new GpxDACCategprev();
			// If save returns null, the caller gets its own dto back and no linked data is saved.
			if( savedDTO == null ) return dto;
			// Re-reads the stored record by the pkid of the saved DTO, because
			// salvaFascinfoCategprev takes a data object, not a DTO.
			dac = (GpxDACCategprev) blgTabBase.read(session, dac, savedDTO.getPkid());
			if( dac == null ) return dto;
			// The final argument is always the constant true here.
			blgSoggGiur.salvaFascinfoCategprev(session, dac, isUpdate, true);
			
			return savedDTO;
		} catch(SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch(RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/*
	 * *******************************************************************************************************************
	 * METHODS: DELETE
	 * *******************************************************************************************************************
	 */
	
	public GpxDTOCategprev deleteCategprev (AutCFGUserSession session, GpxDTOCategprev dto) throws WebException {
		// Stays false unless the Fascinfo delete actually runs and reports success, so the base
		// delete is guarded by both checks.
		boolean esito = false;
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			GpxBLGSoggGiur blgSoggGiur = (GpxBLGSoggGiur) CdtBeanBuilder.getBlg(GpxBLGSoggGiur.class);
			GpxDACCategprev dac = new GpxDACCategprev();
			dac = (GpxDACCategprev) blgTabBase.read(session, dac, dto.getPkid());
			boolean siIstituti = blgSoggGiur.controIstitutiXDeleteCategprev(session, dac);
			// Linked data is removed only when controIstitutiXDeleteCategprev returns false. If it
			// returns true, esito stays false and the method returns null without deleting.
			if (!siIstituti) esito = blgSoggGiur.deleteFascinfoXDeleteCategprev(session, dac);
			if(!esito) return null;
			// The base delete runs only after the linked delete succeeded.
			return (GpxDTOCategprev) delete(dto);
		} catch(SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch(RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/*
	 * *******************************************************************************************************************
	 * METHODS: LIST
	 * *******************************************************************************************************************
	 */

	public List<GpxDTOCategprev> getList(AutCFGUserSession session) throws WebException {
		List<GpxDACCategprev> list;
		
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			// Reads every GpxDACCategprev row with no filter, which is why the parameter array is
			// empty.
			String query = "select a from " + "GpxDACCategprev a";
			list = blgTabBase.readCollection(session, query, new Object[]{}).getList();
			// A null or empty result returns null rather than an empty list.
			if( list!= null && list.size() > 0 ) return getMapper().toDTO(list);
			return null;
		} catch(SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch(RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

}
