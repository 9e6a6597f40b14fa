/*
 * Supplies the advertising-specific steps that the abstract annual parameters connector calls.
 * These are saving a parameters record with validation, loading the record for a year, and naming
 * the DAC class. A separate action checks a fee band and returns its messages. Failures from the
 * business bean are turned into WebException, through buildWebException or MsgExceptionHandler.
 */
package it.normenix.suite.pubblicita.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.tributi.lib.connector.parametri.annuali.TriParametriAnnualiConnectorAbstract;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pubblicita.pri.dto.parametri.annuali.PubDTOParametriAnnuali;
import it.normenix.suite.pubblicita.pri.mapper.parametri.annuali.PubParametriAnnualiMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pubblicita.PubBLGParametriAnnuali;
import it.saga.pubblici.pubblicita.PubDACParametriAnnuali;
import it.saga.pubblici.tributi.TriDACFasce;

import java.rmi.RemoteException;

import org.mapstruct.factory.Mappers;

public class PubParametriAnnualiConnector extends TriParametriAnnualiConnectorAbstract<
		PubBLGParametriAnnuali,
		PubDTOParametriAnnuali,
		PubDACParametriAnnuali,
		PubParametriAnnualiMapper,
		Object> {
	
	public PubParametriAnnualiConnector(Class<PubBLGParametriAnnuali> ejbClass,
			Class<PubDTOParametriAnnuali> dtoClass,
			Class<PubDACParametriAnnuali> dacClass,
			Class<PubParametriAnnualiMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	@Override
	protected PubDACParametriAnnuali saveParametriAnnuali(
			AutCFGUserSession userSession, PubDACParametriAnnuali dac)
			throws WebException {
		
		// Validation runs locally first, so a record with new errors is rejected without any
		// remote save call.
		dac.validate();
		if (dac.getMessages().existsNewError())
			throw buildWebException(new SagaException(dac.getMessages()));
		try {
			PubDACParametriAnnuali result = getBlg()
					.save(userSession, dac);
			// The saved result is checked too, because save can report errors in the returned
			// messages instead of throwing; these are rethrown as a WebException.
			if (result.getMessages().existsNewError())
				throw buildWebException(new SagaException(result.getMessages()));
			return result;
		} catch (SagaException e) {
			throw buildWebException(e);
		} catch (RemoteException e) {
			throw buildWebException(e);
		}
	}

	@Override
	protected PubDACParametriAnnuali getParametroAnnualeByAnno(
			AutCFGUserSession userSession, Integer anno, Boolean forceReload)
			throws WebException {
		
		try {
			// Loading is delegated to the business bean, with forceReload passed on unchanged.
			return getBlg().getParametroAnnuale(userSession, anno, forceReload);
		} catch (SagaException e) {
			throw buildWebException(e);
		} catch (RemoteException e) {
			throw buildWebException(e);
		}
	}

	protected Class<? extends CdtDACPkBaseClass<?>> getParametriAnnualiClass() {
		
		// Tells the abstract base which DAC type holds the annual parameters.
		return PubDACParametriAnnuali.class;
	}

	/*
	* Parametri annuali per controllo fascia 
	*/
		public MsgDTOContainer btnCtrlFascia_actionPerformed(CdtDTOPkLite fascia) throws WebException {
			PubBLGParametriAnnuali blg;
			try {

				AutCFGUserSession session = this.getUserSession();
				blg = (PubBLGParametriAnnuali) CdtBeanBuilder.getBlg(PubBLGParametriAnnuali.class);
				MsgMessagesMapper msgMapper = Mappers.getMapper(MsgMessagesMapper.class);
				TriDACFasce fasciaToCheck = new TriDACFasce();
				// The band is reloaded from its pkid through the annual parameters bean, so the
				// check works on the stored record, not on client data.
				fasciaToCheck = blg.read(session, fasciaToCheck, fascia.getPkid());
				MsgDACContainer msgs = blg.controllaFascia(session, fasciaToCheck, true);
				// The check's messages are returned as a DTO container rather than thrown, so the
				// caller receives warnings and errors as data.
				return msgMapper.toMsgDTOContainer(msgs);
				
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
			
		}
	
}
