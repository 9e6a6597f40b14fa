/*
 * Lists and counts PubDACTipiMezzo records through the generic CdtBLGGenericDBOperation bean,
 * filtering on optional sigla and description substrings. Both methods build the same where clause
 * the same way: conditions are gathered in a separate string and joined with "and". The list
 * method then adds ordering from the search params and skip/take paging. Backend exceptions become
 * WebException.
 */
package it.normenix.suite.pubblicita.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pubblicita.pri.dto.PubDTOTipiMezzo;
import it.normenix.suite.pubblicita.pri.dto.PubDTOTipiMezzoSearch;
import it.normenix.suite.pubblicita.pri.mapper.PubTipiMezzoMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pubblicita.PubDACTipiMezzo;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class PubTipiMezzoConnector
		extends CdtCrudConnector<CdtBLGGenericDBOperation, PubDTOTipiMezzo, PubDACTipiMezzo, PubTipiMezzoMapper> {

	public PubTipiMezzoConnector(Class<CdtBLGGenericDBOperation> ejbClass, Class<PubDTOTipiMezzo> dtoClass, Class<PubDACTipiMezzo> dacClass, Class<PubTipiMezzoMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Returns one page of vehicle types as DTOs. Each filter is a case-insensitive substring match
	 * wrapped in "%" wildcards.
	 */
	public List<PubDTOTipiMezzo> getTipiMezzo(AutCFGUserSession session, PubDTOTipiMezzoSearch params) throws WebException {
		try {
			final CdtBLGGenericDBOperation cdtBLGGenericDBOperation = ( CdtBLGGenericDBOperation )CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class);

			final List<Object> queryParams = new ArrayList<Object>();
			final StringBuilder builder = new StringBuilder();
			builder.append("select t from PubDACTipiMezzo t ");
			// The where text is built apart from the query and appended only when at least one
			// filter is set, so an unfiltered query gets no bare "where ".
			String where = "where ";
			if(params.getSigla() != null) {
				where += "UPPER(t.sigla) like UPPER(?) ";
				queryParams.add("%"+params.getSigla()+"%");
			}
			if(params.getDes() != null) {
				// The parameter count also shows whether the sigla condition was already added.
				// For example, sigla "A" and des "B" give "where UPPER(t.sigla) like UPPER(?) and
				// UPPER(t.des) like UPPER(?) " with params "%A%" and "%B%". If only des is set,
				// there is no "and".
				if(queryParams.size() > 0)
					where += "and ";
				where += "UPPER(t.des) like UPPER(?) ";
				queryParams.add("%"+params.getDes()+"%");
			}


			if(queryParams.size() > 0)
				builder.append(where);

			// The alias must be "t", as in the select, with "cod" as the default sort field.
			final String sort = params.getOrderBy("t", "cod");
			builder.append(sort);

			final CdtSelectParams<PubDACTipiMezzo> selectParams = new CdtSelectParams<PubDACTipiMezzo>(builder.toString(), queryParams.toArray());
            // Paging is set on the select params, not written into the query text.
            selectParams.setSkipTake(params.getSkip(),params.getTake());
			final List<PubDACTipiMezzo> list = cdtBLGGenericDBOperation.select(session, selectParams).getList();
			return getMapper().toDTO(list);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Repeats the filter logic of getTipiMezzo exactly, without ordering or paging. Any change to
	 * one filter must be made in both methods, or the grid total will disagree with the listed
	 * rows.
	 */
	public int countGridRows(AutCFGUserSession session, PubDTOTipiMezzoSearch params) throws WebException {
		try {
			final CdtBLGGenericDBOperation cdtBLGGenericDBOperation = ( CdtBLGGenericDBOperation )CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class);

			final List<Object> queryParams = new ArrayList<Object>();
			final StringBuilder builder = new StringBuilder();
			builder.append("from PubDACTipiMezzo t ");
			String where = "where ";
			if(params.getSigla() != null) {
				where += "UPPER(t.sigla) like UPPER(?) ";
				queryParams.add("%"+params.getSigla()+"%");
			}
			if(params.getDes() != null) {
				if(queryParams.size() > 0)
					where += "and ";
				where += "UPPER(t.des) like UPPER(?) ";
				queryParams.add("%"+params.getDes()+"%");
			}


			if(queryParams.size() > 0)
				builder.append(where);

			// The count query starts at "from", with no select clause, and gets the same
			// positional parameters as the list query.
			return cdtBLGGenericDBOperation.count(session, builder.toString(), queryParams.toArray());
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
}
