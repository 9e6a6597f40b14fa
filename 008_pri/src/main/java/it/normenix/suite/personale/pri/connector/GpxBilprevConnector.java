/*
 * Gives the web layer access to Bilprev records through the GpxBLGBilprev business bean, and
 * through GpxBLGTabBase for the per-ente list. Most public methods get the bean from
 * CdtBeanBuilder and run a CdtDACQuery, save or delete with the caller's session. They convert
 * between DAC and DTO with the inherited mapper, and MsgExceptionHandler turns RemoteException and
 * SagaException into WebException. Saving forces state "A" on newly created records.
 * verificaBilprev runs a fixed chain of checks that add numeric codes to one list, while each
 * failing check overwrites the result bean's single state and description.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOBilprev;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOServiceResultBean;
import it.normenix.suite.personale.pri.dto.custom.GpxEnumStato;
import it.normenix.suite.personale.pri.mapper.GpxBilprevMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.authentication.AutEXCSessionException;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtParamsList;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACBilprev;
import it.saga.pubblici.personale.frames.gestioneBilPrev.GpxFRMBilprev;
import it.saga.pubblici.personale.impl.GpxBLGBilprev;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.personale.utils.GpxDeleteBPParams;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxBilprevConnector extends CdtCrudConnector<GpxBLGBilprev, GpxDTOBilprev, GpxDACBilprev, GpxBilprevMapper> {

	public GpxBilprevConnector(Class<GpxBLGBilprev> ejbClass, Class<GpxDTOBilprev> dtoClass,
			Class<GpxDACBilprev> dacClass, Class<GpxBilprevMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * Built on each call, with the user session that SessionProvider returns at that moment.
	 */
	private static LocLocalizator loc() {
		return new LocLocalizator(SessionProvider.getUserSession(), GpxFRMBilprev.class);
	}

	/**
	 * Reads every Bilprev row, with no filter and no ordering, and maps the whole list to DTOs.
	 */
	public List<GpxDTOBilprev> getBilprevList(AutCFGUserSession session) throws WebException {
		CdtDACQuery cdtDACQuery = new CdtDACQuery().select("d").from("GpxDACBilprev d ");
		try {
			GpxBLGBilprev blg = (GpxBLGBilprev) CdtBeanBuilder.getBlg(GpxBLGBilprev.class);
			List<GpxDACBilprev> tmpInfo = blg.readCollection(session, cdtDACQuery).getList();
			return getMapper().toDTO(tmpInfo);

		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * RemoteException is handled inside getDACBilprev, so only SagaException, from the bean lookup
	 * or the mapping, is caught here.
	 */
	public GpxDTOBilprev getBilprev(AutCFGUserSession session, Long bilprevPkid) throws WebException {
		try {
			GpxBLGBilprev blgBilprev = (GpxBLGBilprev) CdtBeanBuilder.getBlg(GpxBLGBilprev.class);
			GpxDACBilprev tmpInfo = getDACBilprev(session, blgBilprev, bilprevPkid);
			return (GpxDTOBilprev) getMapper().toDTO(tmpInfo);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}

	}

	public GpxDACBilprev getDACBilprev(AutCFGUserSession session, GpxBLGBilprev blgBilprev, Long bilprevPkid)
			throws WebException {
		try {
			// The pkid is bound as the only positional parameter, and getFirstDAC takes the first
			// row of the result.
			CdtDACQuery cdtDACQuery = new CdtDACQuery().select("d").from("GpxDACBilprev d ").where("d.pkid = ? ");
			cdtDACQuery.addParam(bilprevPkid);
			return (GpxDACBilprev) blgBilprev.readCollection(session, cdtDACQuery).getFirstDAC();
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * The order is required: the DTO is mapped to a DAC, its state is initialized, and only then
	 * is it saved. The returned DTO is built from the DAC that save returns, not from the one that
	 * was passed in.
	 */
	public GpxDTOBilprev saveBilprev(AutCFGUserSession session, GpxDTOBilprev bilprev) throws WebException {
		try {
			GpxBLGBilprev blgBilprev = (GpxBLGBilprev) CdtBeanBuilder.getBlg(GpxBLGBilprev.class);
			GpxDACBilprev bilPrevDAC = (GpxDACBilprev)getMapper().toDAC(bilprev);
			inizializeCodStato(bilPrevDAC);
			return executeSaveBilprev(session, blgBilprev, bilPrevDAC);

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}

		
	}

	/**
	 * Acts only on DACs flagged as created, where any state other than "A", null included, becomes
	 * "A". For example, a created record with "I" returns "A", while an existing record with "I"
	 * keeps "I".
	 */
	private String inizializeCodStato(GpxDACBilprev bilPrevDAC) {
		
		if (bilPrevDAC.isCreated()) {
		
			if (bilPrevDAC.getCodStato() == null || !bilPrevDAC.getCodStato().equals("A")) {
				bilPrevDAC.setCodStato("A");
			}
		}
		return bilPrevDAC.getCodStato();
	}

	private GpxDTOBilprev executeSaveBilprev(AutCFGUserSession session, GpxBLGBilprev blgBilprev,
			GpxDACBilprev bilPrevDAC) throws WebException {
		try {
			GpxDACBilprev BilprevDAC = (GpxDACBilprev) blgBilprev.save(session, bilPrevDAC);
			return (GpxDTOBilprev) getMapper().toDTO(BilprevDAC);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}

	}

	/**
	 * The DTO must carry a pkid that matches a stored row, because the looked-up DAC is used
	 * straight away. The method returns true whenever no exception is thrown.
	 */
	public Boolean deleteBilprev(AutCFGUserSession session, GpxDTOBilprev bilprev) throws WebException {
		try {
			GpxBLGBilprev blgBilprev = (GpxBLGBilprev) CdtBeanBuilder.getBlg(GpxBLGBilprev.class);
			GpxDACBilprev auxDAC = getDACBilprevByDTO(session, blgBilprev, bilprev);
			blgBilprev.aggiornaStatoBilPrev(session, auxDAC.getPkid(), "D");
			// Reading the logon user can raise AutEXCSessionException, which is why this method
			// catches it in addition to the usual two.
			GpxDeleteBPParams params = new GpxDeleteBPParams(session.getLogonUser(), auxDAC);
			blgBilprev.deleteAllBP(session, params);
		} catch (AutEXCSessionException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return true;
	}

	public GpxDTOServiceResultBean verificaBilprev(AutCFGUserSession session, GpxDTOBilprev bilprev) throws WebException{
		try {
			GpxBLGBilprev blgBilprev = (GpxBLGBilprev) CdtBeanBuilder.getBlg(GpxBLGBilprev.class);
			// Worked out before the other lookup, and it reads the stored row itself, so a DTO
			// with a pkid is queried twice per call.
			String codStatoIniziale = getCodStatoIniziale(session, blgBilprev, bilprev);
			GpxDTOServiceResultBean serviceResultBean = new GpxDTOServiceResultBean();
			List<Integer> errori = new ArrayList<>();
			serviceResultBean.setStato(GpxEnumStato.OK);

			GpxDACBilprev dac = getDACBilprevByDTO(session, blgBilprev, bilprev);

			// Each failing check sets the state and description, so the last failure wins, and a
			// later ERRORE replaces an earlier WARNING. If only the ente and state-presence checks
			// fail, errori is [7, 8] and the description is the Cod. Stato message.
			verificaWarningCodStato(bilprev, codStatoIniziale, serviceResultBean, errori);
			verificaEsistenzaDAC(dac, bilprev, serviceResultBean, errori);
			verificaErroreCountUpd(dac, bilprev, serviceResultBean, errori);
			verificaErroreAnniVuoto(bilprev, serviceResultBean, errori);
			verificaErroreCodStato(codStatoIniziale, serviceResultBean, errori);
			verificaErroreBilPrevVar(bilprev, serviceResultBean, errori);
			verificaErroreDataRif(bilprev, serviceResultBean, errori);
			verificaPresenzaEnteaz(bilprev, serviceResultBean, errori);
			verificaPresenzaCodStato(bilprev, serviceResultBean, errori);

			serviceResultBean.setListaErrori(errori);
			return serviceResultBean;

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}

	}

	/**
	 * Returns null without querying when the DTO has no pkid. Otherwise it runs the same pkid
	 * lookup as getDACBilprev, with the parameter supplied through withParams.
	 */
	private GpxDACBilprev getDACBilprevByDTO(AutCFGUserSession session, GpxBLGBilprev blgBilprev,
			GpxDTOBilprev bilprev) throws WebException {
		if (bilprev.getPkid() != null) {
			CdtParamsList p = setParamsForGetBilprev(bilprev.getPkid());
			CdtDACQuery cdtDACQuery = new CdtDACQuery().select("d").from("GpxDACBilprev d ").where("d.pkid = ?")
					.withParams(p.toArray());
			return getDACBilprev(session, blgBilprev, cdtDACQuery);
		}
		return null;
	}

	/**
	 * For an existing record the stored state wins over the DTO's; only when pkid is null, or no
	 * stored row matches it, is the value taken from the mapped DTO after inizializeCodStato.
	 */
	private String getCodStatoIniziale(AutCFGUserSession session, GpxBLGBilprev blgBilprev,
			GpxDTOBilprev bilprev) throws WebException {
		// The mapped and initialized value is computed even when a stored row later replaces it.
		GpxDACBilprev dac = (GpxDACBilprev)getMapper().toDAC(bilprev);
		String codStatoIniziale = getCodStatoIniziale(dac);
		if (bilprev.getPkid() != null) {
			dac = getDACBilprevByDTO(session, blgBilprev, bilprev);
			if (dac != null) {
				return dac.getCodStato();
			}
		}
		return codStatoIniziale;
	}

	/**
	 * Wraps one value as the single query parameter. It is used for a pkid and for an ente id
	 * alike.
	 */
	private CdtParamsList setParamsForGetBilprev(Long params) {
		CdtParamsList p = new CdtParamsList();
		p.add(params);
		return p;
	}

	/**
	 * Returns the state after inizializeCodStato, so a created record always yields "A" here.
	 */
	private String getCodStatoIniziale(GpxDACBilprev bilprev) {
		inizializeCodStato(bilprev);
		if (bilprev != null) {
			return bilprev.getCodStato();
		}
		return "";
	}

	private GpxDACBilprev getDACBilprev(AutCFGUserSession session, GpxBLGBilprev blgBilprev, CdtDACQuery cdtDACQuery)
			throws WebException {
		try {
			return (GpxDACBilprev) blgBilprev.readCollection(session, cdtDACQuery).getFirstDAC();
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Code 0 means the DTO names a pkid but no stored row has it.
	 */
	private void verificaEsistenzaDAC(GpxDACBilprev dac, GpxDTOBilprev bilprev, GpxDTOServiceResultBean serviceResultBean, List<Integer> errori) {
		if (dac == null && bilprev.getPkid() != null) {
			serviceResultBean.setStato(GpxEnumStato.ERRORE);
			serviceResultBean.setDescrizione("errore DAC con pkid non trovato");
			errori.add(0);
		}
	}

	/**
	 * Code 1 means the stored countUpd differs from the DTO's. It is checked only when both a pkid
	 * and a stored row exist, and the stored countUpd must be non-null.
	 */
	private void verificaErroreCountUpd(GpxDACBilprev dac, GpxDTOBilprev bilprev, GpxDTOServiceResultBean serviceResultBean, List<Integer> errori) {
		if (bilprev.getPkid() != null && dac != null && !dac.getCountUpd().equals(bilprev.getCountUpd())) {
			serviceResultBean.setStato(GpxEnumStato.ERRORE);
			serviceResultBean.setDescrizione("errore countUpd");
			errori.add(1);
		}
	}

	/**
	 * Code 2 is the only WARNING. It is raised only when the initial state is "I" and the DTO asks
	 * for a different, non-null state: stored "I" with DTO "A" warns, while stored "A" with DTO
	 * "I" does not.
	 */
	private void verificaWarningCodStato(GpxDTOBilprev bilprev, String codStatoIniziale, GpxDTOServiceResultBean serviceResultBean, List<Integer> errori) {
		if (bilprev.getCodStato() != null && !bilprev.getCodStato().equals(codStatoIniziale)
				&& "I".equals(codStatoIniziale)) {
			serviceResultBean.setStato(GpxEnumStato.WARNING);
			serviceResultBean.setDescrizione(loc().getResourceByKey("Warning"));
			errori.add(2);
		}
	}

	/**
	 * Code 3 means either year field is missing.
	 */
	private void verificaErroreAnniVuoto(GpxDTOBilprev bilprev, GpxDTOServiceResultBean serviceResultBean, List<Integer> errori) {
		if (bilprev.getQtaAnno() == null || bilprev.getQtaAnnoprev() == null) {
			serviceResultBean.setStato(GpxEnumStato.ERRORE);
			serviceResultBean.setDescrizione(loc().getResourceByKey("msgErrAnniVuoto"));
			errori.add(3);
		}
	}

	/**
	 * Code 4 means the initial state is null. That happens when the stored row, or the mapped DAC,
	 * has no state.
	 */
	private void verificaErroreCodStato(String codStatoIniziale, GpxDTOServiceResultBean serviceResultBean, List<Integer> errori) {
		if (codStatoIniziale == null) {
			serviceResultBean.setStato(GpxEnumStato.ERRORE);
			serviceResultBean.setDescrizione(loc().getResourceByKey("msgErrStatoVuoto"));
			errori.add(4);
		}
	}

	/**
	 * Code 5 applies only when monthly detail is on, and fails when the starting month is null or
	 * at most 1. For example, qtaMeseini 1 fails and 2 passes, while flgDettmese false or null
	 * skips the check.
	 */
	private void verificaErroreBilPrevVar(GpxDTOBilprev bilprev, GpxDTOServiceResultBean serviceResultBean, List<Integer> errori) {
		if (bilprev.getFlgDettmese() != null && bilprev.getFlgDettmese() && (
				(bilprev.getQtaMeseini() != null && bilprev.getQtaMeseini() <= 1) ||
				bilprev.getQtaMeseini() == null
				) ) {
			serviceResultBean.setStato(GpxEnumStato.ERRORE);
			serviceResultBean.setDescrizione(loc().getResourceByKey("msgErrBilPrevVar"));
			errori.add(5);
		}
	}

	/**
	 * Code 6 means the reference-date flag is true but no calculation date is given.
	 */
	private void verificaErroreDataRif(GpxDTOBilprev bilprev, GpxDTOServiceResultBean serviceResultBean, List<Integer> errori) {
		if (bilprev.getFlgDataRif()!= null && bilprev.getFlgDataRif() && bilprev.getDtaRifcalcolo() == null) {
			serviceResultBean.setStato(GpxEnumStato.ERRORE);
			serviceResultBean.setDescrizione(loc().getResourceByKey("msgErrDataRif"));
			errori.add(6);
		}
	}
	
	/**
	 * Code 7 means the ente is missing or has no pkid.
	 */
	private void verificaPresenzaEnteaz(GpxDTOBilprev bilprev, GpxDTOServiceResultBean serviceResultBean, List<Integer> errori) {
		if(bilprev.getEnteaz() == null || bilprev.getEnteaz().getPkid() == null) {
			serviceResultBean.setStato(GpxEnumStato.ERRORE);
			serviceResultBean.setDescrizione("Errore Enteaz non valorizzato");
			errori.add(7);
		}
		
	}
	
	/**
	 * Code 8 checks the state on the DTO itself, unlike code 4, which checks the initial state
	 * from storage or mapping.
	 */
	private void verificaPresenzaCodStato(GpxDTOBilprev bilprev, GpxDTOServiceResultBean serviceResultBean, List<Integer> errori) {
		if(bilprev.getCodStato() == null) {
			serviceResultBean.setStato(GpxEnumStato.ERRORE);
			serviceResultBean.setDescrizione("Errore Cod. Stato non valorizzato");
			errori.add(8);
		}
		
	}

	/**
	 * Filters by ente pkid and fetches enteaz in the same query. Rows are sorted descending by
	 * qtaAnnoprev, then qtaAnno, then qtaMeseini, and the query is read through GpxBLGTabBase
	 * instead of GpxBLGBilprev.
	 */
	public List<GpxDTOBilprev> getBilprevList(AutCFGUserSession session, Long idEnte) throws WebException {
		CdtParamsList p = setParamsForGetBilprev(idEnte);
		CdtDACQuery cdtDACQuery = new CdtDACQuery().select("dac").from("GpxDACBilprev dac left join fetch dac.enteaz")
				.where("dac.enteaz.pkid = ?").orderBy("dac.qtaAnnoprev desc, dac.qtaAnno desc, dac.qtaMeseini desc").withParams(p.toArray());
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			List<GpxDACBilprev> tmpInfo;
			tmpInfo = blgTabBase.readCollection(session, cdtDACQuery).getList();
			return getMapper().toDTO(tmpInfo);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
}
