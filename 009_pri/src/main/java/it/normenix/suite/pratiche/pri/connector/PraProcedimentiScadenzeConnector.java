/*
 * Reads, lists and saves the deadline rows linked to a procedure through the PraBLG business
 * layer, and converts between DAC beans and DTOs with the mapper. It also supplies the combo lists
 * the editing form uses, computes the next ordering number, and validates a row before it is
 * saved. Each method takes the user session from SessionProvider. Each method rethrows
 * SagaException and RemoteException through MsgExceptionHandler. After every save or collection
 * update, the tabsca mapping is reloaded so that later lookups see the written rows.
 */
package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabcodTabellati;
import it.normenix.suite.core.pratiche.lib.misc.PraCoreUtils;
import it.normenix.suite.core.pratiche.lib.misc.PraPriTabellati;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimentiDatasourceParams;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimentiScadenze;
import it.normenix.suite.pratiche.pri.dto.custom.PraDTOProcedimentiScadenzeCheck;
import it.normenix.suite.pratiche.pri.mapper.PraProcedimentiScadenzeMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACProcedimenti;
import it.saga.pubblici.pratiche.PraDACProcedimentiScadenze;
import it.saga.pubblici.pratiche.misc.PraScadenze;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTabsca;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PraProcedimentiScadenzeConnector extends CdtCrudConnector<PraBLG, PraDTOProcedimentiScadenze, PraDACProcedimentiScadenze, PraProcedimentiScadenzeMapper> {

	public PraProcedimentiScadenzeConnector(Class<PraBLG> ejbClass, Class<PraDTOProcedimentiScadenze> dtoClass,
											Class<PraDACProcedimentiScadenze> dacClass, Class<PraProcedimentiScadenzeMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	public PraDTOProcedimentiScadenze readByPkid(Long pkid) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		try {
			PraDACProcedimentiScadenze dac = new PraDACProcedimentiScadenze();
			// Marks what the read must load: the fields needed for toString and the linked
			// procedure.
			dac.sel4ToString();
			dac.selProcedimento();
			dac = (PraDACProcedimentiScadenze) CdtBeanBuilder.getBlg(PraBLG.class).read(session, dac, pkid);

			// A missing pkid yields null rather than an empty DTO.
			if(dac == null) return null;
			dac.setUserSession(session);
			PraDTOProcedimentiScadenze dto = this.getMapper().toDTO(dac);

			// A proxied procedure is read again, this time with its parent procedure and its
			// toString fields, so that toString() below can build its label.
			if (CdtUtils.isProxyAndNotNull(dac.getProcedimento())) {
				PraDACProcedimenti pt = new PraDACProcedimenti();
				pt.sel4ToString();
				pt.selProcedimentoPadre();
				PraDACProcedimenti proc = (PraDACProcedimenti) CdtBeanBuilder.getBlg(PraBLG.class).read(session, pt, dac.getProcedimento().getPkid());

				proc.setUserSession(session);

				dac.setProcedimento(proc);
			}

			// The DTO carries only a pk-plus-label reference to the procedure, not a fully mapped
			// procedure.
			if (dac.getProcedimento() != null) {
				CdtDTOPkLite procDto = new CdtDTOPkLite();
				procDto.setPkid(dac.getProcedimento().getPkid());
				procDto.setAsString(dac.getProcedimento().toString());
				dto.setProcedimento(procDto);
			}

			return dto;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	public List<PraDTOProcedimentiScadenze> listaProcedimentiScadenze(PraDTOProcedimentiDatasourceParams dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		if (dto != null) {
			try {
				// The "1=1" lets each optional filter be appended with a plain "and".
				String query = " select a " +
						" from PraDACProcedimentiScadenze a " +
						" left join fetch a.procedimento left join fetch a.procedimento.procedimentoPadre" +
						" where 1=1 ";

				List params = new ArrayList();
				// Here dto.getPkid() is the pkid of the procedure being filtered on, not the pkid
				// of a deadline row; without it, rows of every procedure are returned.
				if (dto.getPkid() != null) {
					query += " and a.procedimento.pkid = ?";
					params.add(dto.getPkid());
				}
				// The ordering clause is built by PraCoreUtils from the params, with alias "a" and
				// field "nordine" passed in.
				query += " order by " + PraCoreUtils.getOrderBy(dto, "a", "nordine");

				List<PraDACProcedimentiScadenze> result = CdtBeanBuilder.getBlg(PraBLG.class).readCollection(session, query, params.toArray()).getList();

				// A null result or a result with no rows falls through to the empty list below.
				if (result != null && result.size() > 0) {
					return this.getMapper().toDTO(result);
				}
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}
		// Callers always get a list, never null, even when dto is null.
		return new ArrayList<PraDTOProcedimentiScadenze>();
	}

	public Map<String, PraDTOCtlComboboxDataSourceElement[]> getCbeTabellati(PraDTOTabcodTabellati params) throws WebException {

		AutCFGUserSession session = SessionProvider.getUserSession();
		Map<String, PraDTOCtlComboboxDataSourceElement[]> result = new HashMap<String, PraDTOCtlComboboxDataSourceElement[]>();

		PraCoreUtils.initParamsPraticaTabs(session, params);

		try {

			// Stays null when no procedure pkid is supplied, and the mnemonic list is then
			// requested with a null procedure.
			PraDACProcedimenti proc = null;

			if(params.getProcedimento() != null && params.getProcedimento().getPkid() != null){
				proc = new PraDACProcedimenti();
				proc.selProcedimentoPadre();
				proc = (PraDACProcedimenti) CdtBeanBuilder.getBlg(PraBLG.class).read(session, proc, params.getProcedimento().getPkid());
			}
			// The map keys are the names the client uses to find each combo's elements.
			result.put("CAMP_DEST_ORI_NULLO", PraPriTabellati.cbeToCbeDto(ApeDACTabsca.getElencoMnemonici(session, params.getAppPrefix(), proc)));
			result.put("OPERAZ", PraPriTabellati.cbeToCbeDto(ApeDACTabsca.getOperazComboValues(session)));

		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		} catch (RemoteException se) {
			throw MsgExceptionHandler.handle(se);
		}

		return result;
	}

	public Long getNewNordine(Long idProc) throws WebException {

		AutCFGUserSession session = SessionProvider.getUserSession();
		// Holds the query result, and is replaced below by that result plus one.
		Long max = 1l;

		try {
			// The max aggregate returns a single row, which is null when the procedure has no
			// deadline rows yet.
			max = (Long)CdtBeanBuilder.getBlg(PraBLG.class)
					.readCollection(session, " select max(a.nordine) "+
							" from PraDACProcedimentiScadenze a " +
							" where a.procedimento.pkid = ? ", new Object[]{idProc}).get(0);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

		// Example: if the highest existing nordine is 4, the result is 5; if the procedure has no
		// rows, the result is 1.
		if (max != null) {
			max = new Long(max.intValue() + 1);
		} else {
			max = new Long(1);
		}

		return max;
	}


	public boolean updateCollections(List<PraDTOProcedimentiScadenze> rows) throws WebException {

		AutCFGUserSession session = SessionProvider.getUserSession();
		MsgDACContainer msg =  null;
		try {
			// The whole list goes to the business layer as DAC beans in a single call.
			msg = CdtBeanBuilder.getBlg(PraBLG.class).updateCollection(session, getMapper().toDAC(rows));
			// Reloads the tabsca mapping, passing true, so it reflects the rows just written.
			PraScadenze.getDBTabscaMapping(session, true);

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}  catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		}
		// Returns true when no message container came back or when it holds no new warning or
		// error.
		return msg == null || !msg.existsNewWarningOrError();
	}

	@Override
	public PraDTOProcedimentiScadenze save(PraDTOProcedimentiScadenze dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// A nordine is assigned only when it is missing and the procedure pkid is known; it must
		// be set before super.save so it is persisted with the row.
		if(dto.getNordine() == null && dto.getProcedimento() != null && dto.getProcedimento().getPkid() != null){
			dto.setNordine(this.getNewNordine(dto.getProcedimento().getPkid()));
		}
		dto = super.save(dto);

		try {
			// As after a collection update, the mapping is reloaded once the row is stored.
			PraScadenze.getDBTabscaMapping(session, true);

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return dto;
	}

	/**
	 * Builds a check result with three flags, all starting false, and sets each flag only when its
	 * own problem is found.
	 */
	public PraDTOProcedimentiScadenzeCheck checkProcedimentiScadenze(PraDTOProcedimentiScadenze dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		PraDTOProcedimentiScadenzeCheck check = new PraDTOProcedimentiScadenzeCheck();
		check.setErrorParseEscludiTiplogia(false);
		check.setValoreDaSommareVuoto(false);
		check.setEscludiTipologiaNotInTipratdet(false);
		// Example: with valore null and operaz 2, or with operaz null, the flag is set; with
		// operaz 1, an empty valore is accepted.
		if(dto.getValore() == null && (dto.getOperaz() == null || dto.getOperaz().longValue() != 1)){
			check.setValoreDaSommareVuoto(true);
		}
		String escludiTipologie = dto.getEscludiTipologie();
		if(escludiTipologie != null) {
			Long idProc = dto.getProcedimento() != null ? dto.getProcedimento().getPkid() : null;
			// The combo values for this procedure are the allowed typology ids, and every excluded
			// typology must be one of them.
			PraDTOCtlComboboxDataSourceElement[] comboTipratdet = PraPriTabellati.getCbeTabellatoTipo(session, "G6336", idProc);
			List<Long> tipratdetList = new ArrayList<Long>();
			for(int i = 0; i < comboTipratdet.length; i++) tipratdetList.add((Long) comboTipratdet[i].getValue());
			// The exclusions are comma-separated. Example: for "3,x", 3 is checked against the
			// list and "x" sets the parse-error flag. An entry with spaces, such as " 4", also
			// fails to parse.
			String[] arrayVal = escludiTipologie.split(",");
			for(int i = 0; i < arrayVal.length; i++){
				try {
					Long escludiTipologieValue = new Long(arrayVal[i]);
					if(!tipratdetList.contains(escludiTipologieValue)) check.setEscludiTipologiaNotInTipratdet(true);
				} catch (NumberFormatException nfe){
					check.setErrorParseEscludiTiplogia(true);
				}
			}
		}

		return check;
	}

}
