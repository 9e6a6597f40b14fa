/*
 * Backs a document-selection screen for payment documents: it supplies the form's starting values,
 * the lists for its pickers, and the search itself. `init` fills the filter DTO with fixed flags,
 * a registration-date lower bound and three flags read from the user's stored preferences.
 * `getSpedizioni`, `getCausali` and `getAppPrefix` read lookup data through the session and return
 * it as DTOs or plain lists. `leggiDocumentiContabili` passes the filled DTO to `creaQuery`, which
 * sets up a base query on `PagDACDocTestata` under alias `dt` and adds one criterion per filled
 * field from `getCriteria`. The resulting HQL text and parameters are then read and mapped to
 * `PagDTODocTestata`.
 */
package it.normenix.suite.pagamenti.extra.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pagamenti.lib.dto.PagDTODocTestata;
import it.normenix.suite.core.pagamenti.lib.dto.causali.PagDTOCausali;
import it.normenix.suite.core.pagamenti.lib.mapper.PagCausaliMapper;
import it.normenix.suite.core.pagamenti.lib.mapper.PagDocTestataMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pagamenti.extra.pri.dto.custom.PaxDTOSelezioniDocumenti;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.authentication.AutEXCSessionException;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.controls.CtlComboBoxStringItem;
import it.saga.library.expressions.ExpQuery;
import it.saga.library.expressions.query.ExpEntity;
import it.saga.library.expressions.query.ExpEntityJoin;
import it.saga.library.expressions.query.ExpQueryContainer;
import it.saga.library.expressions.query.ExpQueryDescriptor;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pagamenti.PagBLG;
import it.saga.pubblici.pagamenti.PagBLGDocTestata;
import it.saga.pubblici.pagamenti.PagDACCausali;
import it.saga.pubblici.pagamenti.PagDACDocTestata;
import it.saga.pubblici.pagamenti.PagDACImportiEmessiPagEsiView;
import it.saga.pubblici.pagamenti.PagDACRate;
import it.saga.pubblici.pagamenti.PagService;
import it.saga.pubblici.pagamenti.esportazione.PagSelezioniDocumentiParamsMain;
import it.saga.pubblici.pagamenti.extra.PaxDACEventoPubblicazione;
import it.saga.pubblici.tributi.TriBLGSpedizioni;
import it.saga.pubblici.tributi.TriDACSpedizioni;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PaxSelezioniDocumentiConnector extends CdtAbstractConnector {
	
	/**
	 * Preference keys share this prefix; `init` reads each one through `recuperaPreferenza` with
	 * "0" as the fallback.
	 */
	private final static String PARAM_PREFIX = "selezione_documenti_jppa.criteri.";
	private final static String PARAM_SOLO_CON_IUV = PARAM_PREFIX + "solo_con_iuv";
	private final static String PARAM_SENZA_EVENTI_PUB = PARAM_PREFIX + "senza_eventi_pub";
	private final static String PARAM_SOLO_MODALITA_PAGOPA = PARAM_PREFIX + "solo_modalita_pagopa";
	/**
	 * Held as a constant because it names the criterion descriptor added when the "without
	 * publication events" flag is set.
	 */
	private final static String CRIT_NAME_SENZA_EVENTI_PUB = "senza_eventi_pub";
	
	private final PagCausaliMapper causaliMapper = Mappers.getMapper(PagCausaliMapper.class);
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);

	/**
	 * Builds the default filter; the residue, tax-code and OCR flags start true, so a fresh search
	 * already applies those three restrictions.
	 */
	public PaxDTOSelezioniDocumenti init() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		try {
			PaxDTOSelezioniDocumenti dto = new PaxDTOSelezioniDocumenti();
			dto.setFlgSoloConResiduoDaPagare(true);
			dto.setFlgSoloConCf(true);
			dto.setFlgSoloConOcr(true);
			// The lower bound is the first day of the year of the session's working date, so by
			// default only documents registered in the current working year are selected.
			dto.setDataRegDa(CmnDateUtil.newDate(CmnDateUtil.getYear(CmnDateUtil.getSicraWebDate(session)), 1, 1));
			// `Boolean.valueOf` yields true only for "true" in any letter case, so the "0"
			// fallback, like any other stored text, leaves the flag false.
			dto.setFlgSenzaEventiPub(Boolean.valueOf(recuperaPreferenza(session, PARAM_SENZA_EVENTI_PUB, "0")));
			dto.setFlgSoloConIuv(Boolean.valueOf(recuperaPreferenza(session, PARAM_SOLO_CON_IUV, "0")));
			dto.setFlgSoloTipoPagPagoPa(Boolean.valueOf(recuperaPreferenza(session, PARAM_SOLO_MODALITA_PAGOPA, "0")));
			return dto;
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		}
	}
	
	/**
	 * Returns the session value as a String, or the given default when the session holds nothing
	 * under that name.
	 */
	private String recuperaPreferenza(AutCFGUserSession session, String nome, String defaultValue) throws AutEXCSessionException {
		String result = (String) session.get(4, "pag", nome);
		if (result == null) {
			return defaultValue;
		}
		return result;
	}
	
	/**
	 * Binds `appPrefix` as a query parameter. A null list from the read is passed on as null, not
	 * as an empty list.
	 */
	public List<CdtDTOPkLite> getSpedizioni(String appPrefix) throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		try {
			TriBLGSpedizioni blg = CdtBeanBuilder.getBlg(TriBLGSpedizioni.class);
			String sql = "select s from TriDACSpedizioni s where s.appPrefix = ?";
			List<TriDACSpedizioni> list = blg.readCollection(session, sql, new Object[] { appPrefix }).getList();
			if (list == null) {
				return null;
			}
			return cdtMapper.toCdtDTOPkLite(list);
		} catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		}
	}
	
	/**
	 * Only causali with `eu` equal to 'E' are read, sorted by register descending and then by
	 * description.
	 */
	public List<PagDTOCausali> getCausali() throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		try {
			PagBLG blg = CdtBeanBuilder.getBlg(PagBLG.class);
			String sql = "select c from PagDACCausali c where c.eu = 'E' order by c.registro desc, c.des";
			List<PagDACCausali> list = blg.readCollection(session, sql, new Object[0]).getList();
			if (list == null) {
				return null;
			}
			return causaliMapper.toDTO(list);
		} catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		}
	}
	
	/**
	 * Each application becomes a small list of value then description. When the value is null,
	 * only the description is added, so callers can get one-element entries and must check the
	 * size.
	 */
	public List<List<String>> getAppPrefix() throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		try {
			CtlComboBoxStringItem[] elements = PagService.getBLG().getItemsComboApplications(session);
			if (elements == null) {
				return null;
			}
			List<List<String>> list = new ArrayList<List<String>>();
			for (int i = 0; i < elements.length; i++) {
				List<String> keyValue = new ArrayList<String>();
				if (elements[i].getValue() != null) {
					keyValue.add(elements[i].getValue().toString());
				}
				keyValue.add(elements[i].getDescription());
				list.add(keyValue);
			}
			return list;
		} catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		}
	}

	/**
	 * Turns each filled DTO field into a named `ExpQueryDescriptor` on the base entity. Its
	 * condition text uses the `dt` alias declared in `creaQuery`, and values are bound through `?`
	 * placeholders rather than joined into the text.
	 */
	private ExpQueryDescriptor[] getCriteria(PaxDTOSelezioniDocumenti dto) {
		List<ExpQueryDescriptor> listaCriteria = new ArrayList<ExpQueryDescriptor>();
		if (dto.getNominativo() != null && dto.getNominativo().getPkid() != null) {
			ExpQueryDescriptor d = new ExpQueryDescriptor("pag_nominativo")
					.addEntity(PagSelezioniDocumentiParamsMain.Alias.getEntityBase()).addCriteria("dt.anagrafica.pkid=?",
							dto.getNominativo().getPkid());
			listaCriteria.add(d);
		} 

		if (dto.getUfficio() != null && dto.getUfficio().getPkid() != null) {
			ExpQueryDescriptor d = new ExpQueryDescriptor("pag_ufficio")
					.addEntity(PagSelezioniDocumentiParamsMain.Alias.getEntityBase())
					.addCriteria("dt.ufficioResp.pkid=?", dto.getUfficio().getPkid());
			listaCriteria.add(d);
		}

		if (dto.getCodiceDa() != null) {
			ExpQueryDescriptor d = new ExpQueryDescriptor("pag_da_cod")
					.addEntity(PagSelezioniDocumentiParamsMain.Alias.getEntityBase())
					.addCriteria("dt.cod>=?", dto.getCodiceDa());
			listaCriteria.add(d);
		} 

		if (dto.getCodiceA() != null) {
			ExpQueryDescriptor d = new ExpQueryDescriptor("pag_a_cod")
					.addEntity(PagSelezioniDocumentiParamsMain.Alias.getEntityBase())
					.addCriteria("dt.cod<=?", dto.getCodiceA());
			listaCriteria.add(d);
		} 

		if (dto.getDataDocDa() != null) {
			ExpQueryDescriptor d = new ExpQueryDescriptor("pag_da_data_doc")
					.addEntity(PagSelezioniDocumentiParamsMain.Alias.getEntityBase())
					.addCriteria("dt.dataDoc>=?", dto.getDataDocDa());
			listaCriteria.add(d);
		} 

		if (dto.getDataDocA() != null) {
			ExpQueryDescriptor d = new ExpQueryDescriptor("pag_a_data_doc")
					.addEntity(PagSelezioniDocumentiParamsMain.Alias.getEntityBase())
					.addCriteria("dt.dataDoc<=?", dto.getDataDocA());
			listaCriteria.add(d);
		} 

		if (dto.getDataProDa() != null) {
			ExpQueryDescriptor d = new ExpQueryDescriptor("pag_da_data_pro")
					.addEntity(PagSelezioniDocumentiParamsMain.Alias.getEntityBase())
					.addCriteria("dt.dataProtocollo>=?", dto.getDataProDa());
			listaCriteria.add(d);
		} 

		if (dto.getDataProA() != null) {
			ExpQueryDescriptor d = new ExpQueryDescriptor("pag_a_data_pro")
					.addEntity(PagSelezioniDocumentiParamsMain.Alias.getEntityBase())
					.addCriteria("dt.dataProtocollo<=?", dto.getDataProA());
			listaCriteria.add(d);
		} 

		if (dto.getDataRegDa() != null) {
			ExpQueryDescriptor d = new ExpQueryDescriptor("pag_da_data_reg")
					.addEntity(PagSelezioniDocumentiParamsMain.Alias.getEntityBase())
					.addCriteria("dt.dataReg>=?", dto.getDataRegDa());
			listaCriteria.add(d);
		} 

		if (dto.getDataRegA() != null) {
			ExpQueryDescriptor d = new ExpQueryDescriptor("pag_a_data_reg")
					.addEntity(PagSelezioniDocumentiParamsMain.Alias.getEntityBase())
					.addCriteria("dt.dataReg<=?", dto.getDataRegA());
			listaCriteria.add(d);
		} 

		// An empty causale selection does not mean "all". It restricts the result to documents
		// with no causale at all. `getCausaliPkid()` is dereferenced without a null check, so the
		// DTO must always hold a list.
		if (dto.getCausaliPkid().size() > 0) {
			ExpQueryDescriptor d = new ExpQueryDescriptor("pag_causali")
					.addEntity(PagSelezioniDocumentiParamsMain.Alias.getEntityBase())
					.addCriteria("dt.causale in (" + CdtUtils.buildQuestionMark(dto.getCausaliPkid().size()) + ")",
							dto.getCausaliPkid().toArray());
			listaCriteria.add(d);
		} else {
			ExpQueryDescriptor d = new ExpQueryDescriptor("pag_causali")
					.addEntity(PagSelezioniDocumentiParamsMain.Alias.getEntityBase()).addCriteria("dt.causale is null");
			listaCriteria.add(d);
		}
		
		// Documents with no responsible office always pass this filter. Documents with an office
		// pass only if it is one of the listed ones.
		if (dto.getListaIdUfficiAppartenenza() != null && dto.getListaIdUfficiAppartenenza().size() > 0) {
			ExpQueryDescriptor d = new ExpQueryDescriptor("pag_uffici_appartenenza")
					.addEntity(PagSelezioniDocumentiParamsMain.Alias.getEntityBase())
					.addCriteria("(dt.ufficioResp is null or dt.ufficioResp in ("
							+ CdtUtils.buildQuestionMark(dto.getListaIdUfficiAppartenenza().size()) + "))",
							dto.getListaIdUfficiAppartenenza().toArray());
			listaCriteria.add(d);
		}
		
		// Keeps a document only when at least one of its rates, reached through the payment
		// option, carries a pagoPA IUV.
		if (Boolean.TRUE.equals(dto.getFlgSoloConIuv())) {
			ExpQueryDescriptor d = new ExpQueryDescriptor("solo_con_iuv")
					.addEntity(PagSelezioniDocumentiParamsMain.Alias.getEntityBase())
					.addCriteria("dt in ( select r.opzionePag.docTestata "
							+ " from PagDACRate r "
							+ " where r.pagoPaIuv is not null)");
			listaCriteria.add(d);
		}
		
		// Drops documents that already have a publication event from either of the two listed
		// publisher drivers, counting only events recorded for the document-header class.
		if (Boolean.TRUE.equals(dto.getFlgSenzaEventiPub())) {
			ExpQueryDescriptor d = new ExpQueryDescriptor(CRIT_NAME_SENZA_EVENTI_PUB)
					.addEntity(PagSelezioniDocumentiParamsMain.Alias.getEntityBase())
					.addCriteria("dt not in ( select e.idOggettoPubblicato from "
							+ PaxDACEventoPubblicazione.class.getName() + " e "
							+ "where e.idDriverPubblicazione in "
							+ "('it.saga.pubblici.pagamenti.extra.pubblicazione.PaxPubblicatorePdtJCity',"
							+ "'it.saga.pubblici.pagamenti.extra.pubblicazione.PaxPubblicatorePagoPA') "
							+ "and e.className = 'it.saga.pubblici.pagamenti.PagDACDocTestata')");
			listaCriteria.add(d);
		}
		
		// Refers to alias `tp`, which exists only because `creaQuery` joins `formaPag.tipoPag`;
		// removing that join breaks this criterion.
		if (Boolean.TRUE.equals(dto.getFlgSoloTipoPagPagoPa())) {
			ExpQueryDescriptor d = new ExpQueryDescriptor("solo_tipo_pag_pagopa")
					.addEntity(PagSelezioniDocumentiParamsMain.Alias.getEntityBase())
					.addCriteria("tp.modalitaPagFatturapa = ?", "MP23");
			listaCriteria.add(d);
		}
		
		if (dto.getAppPrefix() != null) {
			ExpQueryDescriptor d = new ExpQueryDescriptor("app_prefix")
					.addEntity(PagSelezioniDocumentiParamsMain.Alias.getEntityBase())
					.addCriteria("dt.appPrefix = ?", dto.getAppPrefix());
			listaCriteria.add(d);
		}
		
		// Sums the view's amounts per document and keeps the document only if the emitted total is
		// positive and above the paid total. For example, emitted 100 and paid 40 is kept, while
		// emitted 100 and paid 100 is dropped.
		if (Boolean.TRUE.equals(dto.getFlgSoloConResiduoDaPagare())) {
			ExpQueryDescriptor d = new ExpQueryDescriptor("con_residuo")
					.addEntity(PagSelezioniDocumentiParamsMain.Alias.getEntityBase())
					.addCriteria("exists (select v.docTestataEsi.pkid "
							+ "from " + PagDACImportiEmessiPagEsiView.class.getName() + " v "
							+ "where v.docTestataEsi.pkid = " + "dt" + ".pkid "
							+ "group by v.docTestataEsi.pkid "
							+ "having sum(v.importoEmesso) > 0 and sum(v.importoEmesso) > sum(v.importoPagato))");
			listaCriteria.add(d);
		}
		
		if (Boolean.TRUE.equals(dto.getFlgSoloConCf())) {
			ExpQueryDescriptor d = new ExpQueryDescriptor("con_cf")
					.addEntity(PagSelezioniDocumentiParamsMain.Alias.getEntityBase())
					.addCriteria("dt.anagrafica.codiceFiscale is not null");
			listaCriteria.add(d);
		}

		// Requires that no rate of the document lacks an OCR code. A document with no rates at all
		// therefore also passes.
		if (Boolean.TRUE.equals(dto.getFlgSoloConOcr())) {
			ExpQueryDescriptor d = new ExpQueryDescriptor("con_ocr")
					.addEntity(PagSelezioniDocumentiParamsMain.Alias.getEntityBase())
					.addCriteria("not exists (select r.pkid "
							+ "from " + PagDACRate.class.getName() + " r "
							+ "where r.codiceOcr is null and r.opzionePag.docTestata = " + "dt" + ".pkid)");
			listaCriteria.add(d);
		}
		
		// The shipment subquery is narrowed to the chosen application prefix when one is set;
		// otherwise it spans shipments of every prefix.
		if (dto.getSpedizioniPkid() != null && dto.getSpedizioniPkid().size() > 0) {
			// the app prefix is embedded in a quoted literal, so single quotes are doubled
			ExpQueryDescriptor d = new ExpQueryDescriptor("con_ocr")
					.addEntity(PagSelezioniDocumentiParamsMain.Alias.getEntityBase())
					.addCriteria("dt.spedizione.pkid @CHOOSE(select s from "+ TriDACSpedizioni.class.getName() + " s "
							+ (dto.getAppPrefix() != null ? "where s.appPrefix = '" + dto.getAppPrefix().replace("'", "''") + "'" : "") + "|pkid)@");
			listaCriteria.add(d);
		}
		
		// Descriptors are returned in the order they were added, one per active filter.
		return listaCriteria.toArray(new ExpQueryDescriptor[listaCriteria.size()]);
	}


	/**
	 * Declares `dt` with joins aliased `an1`, `cau`, `uff`, `fp` and `tp`, and sorts by
	 * registration date, newest first. The criteria from `getCriteria` are written against these
	 * aliases, so renaming any of them breaks the matching conditions.
	 */
	private ExpQuery creaQuery(AutCFGUserSession us, PaxDTOSelezioniDocumenti dto) throws WebException {
		try {
			ExpQueryDescriptor queryDescriptor = new ExpQueryDescriptor("")
					.addEntity(new ExpEntity(PagDACDocTestata.class, "dt")
							.addJoin(new ExpEntityJoin("anagrafica", false, true, "an1"))
							.addJoin(new ExpEntityJoin("causale", false, true, "cau"))
							.addJoin(new ExpEntityJoin("ufficioResp", true, true, "uff"))
							.addJoin(new ExpEntityJoin("formaPag", true, true, "fp"))
							.addJoin(new ExpEntityJoin("formaPag.tipoPag", true, true, "tp")))
					.addSelection("dt").addOrdering("dt.dataReg desc");
			ExpQueryContainer queryContainer = new ExpQueryContainer(queryDescriptor);

			ExpQueryDescriptor[] listaCriteria = getCriteria(dto);
			// Criteria must be added to the container before `buildQueryDescriptor`, because
			// building merges them into the base descriptor.
			queryContainer.addCriteria(listaCriteria);

			// `SagaException` from building is wrapped by `buildWebException`, unlike the public
			// lookup methods, which go through `MsgExceptionHandler`.
			return queryContainer.buildQueryDescriptor().buildQuery();
		} catch (SagaException e) {
			throw buildWebException(e);
		}
	}

	/**
	 * Builds the query from the DTO, runs its HQL text with the bound parameters through the
	 * document-header bean, and maps the entities to DTOs in the query's order.
	 */
	public List<PagDTODocTestata> leggiDocumentiContabili(PaxDTOSelezioniDocumenti dto) throws WebException {
		AutCFGUserSession us = getUserSession();
		try {
			ExpQuery query = creaQuery(us, dto);
			
			List<PagDACDocTestata> dacTestate = ((PagBLGDocTestata)CdtBeanBuilder.getBlg(PagBLGDocTestata.class))
				.readCollection(us, query.getHQLText(), query.getParams())
				.getList();
			
			// A fresh mapper is obtained on each call, while the causali and common mappers are
			// held in fields.
			return Mappers.getMapper(PagDocTestataMapper.class).toDTO(dacTestate);
		} catch (SagaException e) {
			throw buildWebException(e);
		} catch (RemoteException e) {
			throw buildWebException(e);
		}
	}

}
