/*
 * Reads and lists the links between a procedimento and a tabpar through the PraBLG bean, and turns
 * the DAC rows into DTOs with the mapper. readByPkid loads one link and swaps its tabpar and
 * procedimento for small pkid-plus-text references read through the connectors that PraPriUtils
 * returns. listaProcedimentiTabpar builds a filtered HQL query, and listaIdTabparCaricati reuses
 * it to collect distinct tabpar ids. getNewNord picks the next nord for a procedimento. Bean calls
 * run with the session from SessionProvider, and their SagaException and RemoteException are
 * passed to MsgExceptionHandler and rethrown.
 */
package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.misc.PraCoreUtils;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimenti;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimentiTabpar;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimentiTabparDatasourceParams;
import it.normenix.suite.pratiche.pri.dto.PraDTOTabpar;
import it.normenix.suite.pratiche.pri.mapper.PraProcedimentiTabparMapper;
import it.normenix.suite.pratiche.pri.misc.PraPriUtils;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonPratiche.dac.Ap1DACProcedimentiTabpar;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pratiche.PraBLG;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class PraProcedimentiTabparConnector extends CdtCrudConnector<PraBLG, PraDTOProcedimentiTabpar, Ap1DACProcedimentiTabpar, PraProcedimentiTabparMapper> {

	public PraProcedimentiTabparConnector(Class<PraBLG> ejbClass, Class<PraDTOProcedimentiTabpar> dtoClass, Class<Ap1DACProcedimentiTabpar> dacClass, Class<PraProcedimentiTabparMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Returns null when the bean finds no row for pkid. Otherwise it maps the DAC and, for each
	 * reference that is set, issues a separate read through the matching connector. Only that
	 * result's pkid and asString are kept, so the DTO carries display text without the full
	 * related object.
	 */
	public PraDTOProcedimentiTabpar readByPkid(Long pkid) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		try {
			Ap1DACProcedimentiTabpar dac = new Ap1DACProcedimentiTabpar();
			// The empty DAC is configured before read, which receives it as the template for the
			// load.
			dac.sel4ToString();
			dac = (Ap1DACProcedimentiTabpar) CdtBeanBuilder.<PraBLG>getBlg(PraBLG.class).read(session, dac, pkid);
			if (dac == null) {
				return null;
			}
			// The session is attached to the loaded DAC before it is handed to the mapper.
			dac.setUserSession(session);
			PraDTOProcedimentiTabpar dto = getMapper().toDTO(dac);
			if (dac.getTabpar() != null) {
				PraDTOTabpar tabparDto = PraPriUtils.getTabparConnector().readByPkid(session, dac.getTabpar().getPkid());
				CdtDTOPkLite tabparDtoLite = new CdtDTOPkLite();
				tabparDtoLite.setPkid(tabparDto.getPkid());
				tabparDtoLite.setAsString(tabparDto.getAsString());
				dto.setTabpar(tabparDtoLite);
			}
			if (dac.getProcedimento() != null) {
				PraDTOProcedimenti procDto = PraPriUtils.getProcedimentiConnector().readByPkid(dac.getProcedimento().getPkid());
				CdtDTOPkLite procDtoLite = new CdtDTOPkLite();
				procDtoLite.setPkid(procDto.getPkid());
				procDtoLite.setAsString(procDto.getAsString());
				dto.setProcedimento(procDtoLite);
			}
			return dto;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * The query starts from "where 1=1" so each optional filter can be appended as " and ...".
	 * Values go into params in the same order as their "?" placeholders. The fetch joins load
	 * tabpar, procedimento and its procedimentoPadre together with the rows. Returns null, not an
	 * empty list, when nothing matches.
	 */
	@SuppressWarnings({ "unchecked"})
	public List<PraDTOProcedimentiTabpar> listaProcedimentiTabpar(PraDTOProcedimentiTabparDatasourceParams dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		try {
			String query =
					" select a "+
					"						 from Ap1DACProcedimentiTabpar a "+
					"				 		left join fetch a.tabpar 				"+
					"				 		left join fetch a.procedimento 			"+
					"				 		left join fetch a.procedimento.procedimentoPadre	"+
					" where 1=1 						"+
					"";
			List params = new ArrayList();
			if (dto.getTabpar() != null && dto.getTabpar().getPkid() != null) {
				query +=" and a.tabpar.pkid = ?";
				params.add(dto.getTabpar().getPkid());
			}
			if (dto.getProcedimento()!=null && dto.getProcedimento().getPkid() != null) {
				query +=" and a.procedimento.pkid = ?";
				params.add(dto.getProcedimento().getPkid());
			}
			// The sort clause is built by PraCoreUtils.getOrderBy from the params, the alias "a"
			// and the field name "nord".
			String orderBy = PraCoreUtils.getOrderBy(dto, "a", "nord");
			query += " order by " + orderBy;

			List<Ap1DACProcedimentiTabpar> result = CdtBeanBuilder.<PraBLG>getBlg(PraBLG.class).readCollection(session, query, params.toArray()).getList();
			if (result != null && result.size() > 0) {
				return getMapper().toDTO(result);
			}
			return null;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * The LinkedHashSet drops duplicates and keeps the order of first appearance, so rows with
	 * tabpar 5, 3, 5 give [5, 3]. Rows without a tabpar pkid are skipped. A null dto or no
	 * matching rows gives an empty list, never null.
	 */
	public List<Long> listaIdTabparCaricati(PraDTOProcedimentiTabparDatasourceParams dto) throws WebException {
		LinkedHashSet<Long> out = new LinkedHashSet<Long>();
		if (dto!=null) {
			List<PraDTOProcedimentiTabpar> listaPt = listaProcedimentiTabpar(dto);
			if (listaPt!=null) {
				for (PraDTOProcedimentiTabpar pt: listaPt) {
					if (pt.getTabpar()!=null && pt.getTabpar().getPkid()!=null)
						out.add(pt.getTabpar().getPkid());
				}
			}
		}
		ArrayList<Long> list = new ArrayList<Long>();
		list.addAll(out);
		return list;
	}

	/**
	 * Returns the next whole number above the highest nord of the procedimento: 3.2 becomes ceil
	 * 4.0 and then 5.0, and 4.0 becomes 5.0. When the procedimento has no rows, max() yields null
	 * and the result is 1.0.
	 */
	public Double getNewNord(Long idProc) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		Double max = null;
		String query =
				" select max(a.nord) "+
				" from Ap1DACProcedimentiTabpar a "+
				" where a.procedimento.pkid = ?"+
				"";
		try {
			List res = CdtBeanBuilder.<PraBLG>getBlg(PraBLG.class).readCollection(session, query, new Object[] {idProc});
			max = (Double) res.get(0);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		if (max!=null) {
			max = Math.ceil(max)+1;
		} else {
			max = 1.0;
		}
		return max;
	}

}
