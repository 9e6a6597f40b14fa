/*
 * Lists and counts provvedimenti for the appeal-deadline grid against a reference date, and marks
 * chosen ones as perfected. The list and count calls pass the same alias "p", code "pub" and
 * dataRif, so the total matches the pages; only the list adds skip, take and ordering.
 * perfezionaTuttiGliAtti reads every matching id for a date and hands them to
 * perfezionaAttiSelezionati. Backend exceptions become WebException through MsgExceptionHandler.
 */
package it.normenix.suite.pubblicita.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.tributi.lib.dto.TriDTOProvvTest;
import it.normenix.suite.core.tributi.lib.mapper.TriProvvTestMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pubblicita.pri.dto.PubDTOTermineRicorsoSearch;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pubblicita.provvedimenti.PubBLGProvvTest;
import it.saga.pubblici.tributi.TriBLGProvvTest;
import it.saga.pubblici.tributi.TriDACProvvTest;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PubTermineRicorsoConnector {
	/**
	 * A MapStruct mapper is fetched on each call to turn the backend rows into DTOs.
	 */
	public List<TriDTOProvvTest> getProvv(AutCFGUserSession session, PubDTOTermineRicorsoSearch params) throws WebException{
		try {
			final TriBLGProvvTest triBLGProvvTest = ( TriBLGProvvTest )CdtBeanBuilder.getBlg(TriBLGProvvTest.class);
			final TriProvvTestMapper triProvvTestMapper = Mappers.getMapper(TriProvvTestMapper.class);
			// The alias "p" passed to the backend must match the alias given to getOrderBy, or the
			// order clause would refer to an unknown alias. "cod" is the default sort field.
			final List<TriDACProvvTest> result = triBLGProvvTest.readProvvTestTermineRicorso(session,"p","pub",params.getDataRif(), params.getSkip(), params.getTake(), params.getOrderBy("p", "cod"));
			return triProvvTestMapper.toDTO(result);

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	public int countGridRows(AutCFGUserSession session, PubDTOTermineRicorsoSearch params) throws WebException {
		try {
			final TriBLGProvvTest triBLGProvvTest = ( TriBLGProvvTest )CdtBeanBuilder.getBlg(TriBLGProvvTest.class);
			// Uses the same alias, code and date as getProvv but has no paging, so it gives the
			// total over all pages.
			return triBLGProvvTest.countProvvTestTermineRicorso(session,"p","pub",params.getDataRif());
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Returns true once the backend call completes. A failure is thrown as WebException, not
	 * returned as false.
	 */
	public CdtDTOOptional<Boolean> perfezionaAttiSelezionati(AutCFGUserSession session, List<Long> lstIdProvv) throws WebException {
		try {
			final PubBLGProvvTest pubBLGProvvTest = ( PubBLGProvvTest )CdtBeanBuilder.getBlg(PubBLGProvvTest.class);
			pubBLGProvvTest.perfezionaAttiPerScadenzaTermini(session,lstIdProvv);
			return CdtDTOOptional.of(true);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	public CdtDTOOptional<Boolean> perfezionaTuttiGliAtti(AutCFGUserSession session, Date dataRif) throws WebException {
		try {
			final TriBLGProvvTest triBLGProvvTest = ( TriBLGProvvTest )CdtBeanBuilder.getBlg(TriBLGProvvTest.class);
			// The ids are read with no skip or take, so every act matching dataRif is processed,
			// not only the page shown in the grid.
			final List<Long> lstIdProvv = triBLGProvvTest.readPkidProvTestTermineRicorso(session, "pub",dataRif);
			// Errors from the delegated call already arrive as WebException, so the catch blocks
			// below handle only failures of the id read and the bean lookup.
			return perfezionaAttiSelezionati(session, lstIdProvv);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
}
