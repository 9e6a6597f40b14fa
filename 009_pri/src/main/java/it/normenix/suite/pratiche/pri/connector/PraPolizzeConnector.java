/*
 * Connects the insurance policy (polizze) screens to the PraBLG business bean. Most methods take
 * the user session from SessionProvider, map DTOs to DAC objects with MapStruct mappers, call the
 * bean, and map the results back to DTOs. SagaException and RemoteException are rethrown as
 * WebException through MsgExceptionHandler.handle. Saving a policy also writes its release
 * (svincoli) rows with the saved policy's key. The guarantee tab check combines an application
 * parameter lookup with a document lookup. The list lookups return null, not an empty list, when
 * input is missing or nothing is found.
 */
package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.PraDTODocFideiussione;
import it.normenix.suite.pratiche.pri.dto.PraDTOPolizze;
import it.normenix.suite.pratiche.pri.dto.PraDTOPolizzeSvincoli;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimentiTab;
import it.normenix.suite.pratiche.pri.mapper.PraDTODocFideiussioneMapper;
import it.normenix.suite.pratiche.pri.mapper.PraPolizzeMapper;
import it.normenix.suite.pratiche.pri.mapper.PraPolizzeSvincoliMapper;
import it.normenix.suite.pratiche.pri.mapper.PraPraticheDocumentiMapper;
import it.normenix.suite.pratiche.pri.misc.PraDocFideiussioneDatasourceParams;
import it.normenix.suite.pratiche.pri.misc.PraPraticheDatasourceParams;
import it.normenix.suite.pratiche.pri.misc.PraPriUtils;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonPratiche.Ap1Params;
import it.saga.library.commonPratiche.Ap1Tributi;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACPolizze;
import it.saga.pubblici.pratiche.PraDACPolizzeSvincoli;
import it.saga.pubblici.pratiche.PraDACPratiche;
import it.saga.pubblici.pratiche.PraDACPraticheDocumenti;
import it.saga.pubblici.praticheEdilizie.misc.ApePraticaDocumentoCollDetail;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * The generic arguments bind the bean, DTO, DAC and mapper types for the base class. listaPolizze
 * and readById use its getMapper(), while the other methods fetch a mapper through
 * Mappers.getMapper.
 */
public class PraPolizzeConnector extends
		CdtCrudConnector<PraBLG, PraDTOPolizze, PraDACPolizze, PraPolizzeMapper> {

	public PraPolizzeConnector(Class<PraBLG> ejbClass,
			Class<PraDTOPolizze> dtoClass,
			Class<PraDACPolizze> dacClass,
			Class<PraPolizzeMapper> mapper) throws WebException {

		super(ejbClass, dtoClass, dacClass, mapper);

	}

	/**
	 * Returns the policies of one pratica. It returns null when idPratica is null or the query
	 * finds no rows, so callers must check for null. Example: idPratica 42 runs the query ending
	 * in "where 1=1  and a.pratica.pkid = ?" with parameters [42].
	 */
	public List<PraDTOPolizze> listaPolizze(
			PraPraticheDatasourceParams paramsDS)
			throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		if (paramsDS.getIdPratica() != null) {
			try {
				// The "1=1" condition lets each filter be appended with a leading "and".
				String query = " select a from PraDACPolizze a where 1=1 ";
				List<Object> params = new ArrayList<Object>();
				query += " and a.pratica.pkid = ?";
				params.add(paramsDS.getIdPratica());

				List<PraDACPolizze> result = CdtBeanBuilder.getBlg(
						PraBLG.class).readCollection(session, query,
						params.toArray()).getList();
				if (result != null && result.size() > 0) {
					return getMapper().toDTO(result);
				}
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}
		return null;
	}

	/**
	 * Maps the DTO to a DAC and deletes it. The result is always true, because a failure is thrown
	 * as WebException instead of returning false.
	 */
	public CdtDTOOptional<Boolean> deletePolizza(PraDTOPolizze polizza)
			throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		try {
			PraBLG blg = CdtBeanBuilder.getBlg(PraBLG.class);
			PraPolizzeMapper mapper = Mappers
					.getMapper(PraPolizzeMapper.class);
			blg.delete(session, mapper.toDAC(polizza));
			return CdtDTOOptional.of(true);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * The order of steps matters here. The policy is saved first, so the DAC returned by save
	 * carries the pkid. That key is then set on every svincolo DTO before the list is mapped and
	 * passed to updateCollection. If the svincoli were mapped before the loop, they would not
	 * carry the policy key. The returned DTO is mapped from the saved policy DAC.
	 */
	public PraDTOPolizze savePolizza(PraDTOPolizze polizza)
			throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		try {
			PraBLG blg = CdtBeanBuilder.getBlg(PraBLG.class);
			PraPolizzeMapper mapper = Mappers
					.getMapper(PraPolizzeMapper.class);
			PraDACPolizze polizzaDAC = mapper.toDAC(polizza);
			polizzaDAC = blg.save(session, polizzaDAC);

			// inizio gestione svincoli

			if (polizza.getSvincoliList() != null) {
				// devo valorizzare l'ID della polizza negli oggetti svincolo
				for (PraDTOPolizzeSvincoli svincolo : polizza
						.getSvincoliList()) {
					// Each svincolo gets its own key holder holding only the pkid, not the whole
					// policy.
					CdtDTOPkLite polizzaLite = new CdtDTOPkLite();
					polizzaLite.setPkid(polizzaDAC.getPkid());
					svincolo.setPolizza(polizzaLite);
				}

				PraPolizzeSvincoliMapper mapperSvincoli = Mappers
						.getMapper(PraPolizzeSvincoliMapper.class);

				List<PraDACPolizzeSvincoli> polizzaSvincoliDAC = mapperSvincoli
						.toDAC(polizza.getSvincoliList());

				blg.updateCollection(session, polizzaSvincoliDAC);

			}

			return mapper.toDTO(polizzaDAC);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Returns true when the "codice_documento_fidejussione" parameter for the given application
	 * prefix is non-null. Only SagaException is caught here.
	 */
	public boolean existFideiussioneParam(String app)
			throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		try {
			return Ap1Params.getParametroString(session, app,
					"codice_documento_fidejussione") != null;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Needs both an app prefix and a pratica id. Otherwise it returns null without calling the
	 * bean. It reads the pratica by id and maps the supplied pratica document DTO to a DAC.
	 * Ap1Tributi then returns the guarantee detail rows, which the static
	 * PraDTODocFideiussioneMapper converts. An empty or null row list also gives null.
	 */
	public List<PraDTODocFideiussione> listaDocFideiussione(
			PraDocFideiussioneDatasourceParams docFideiussioneDatasourceParams)
			throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		if (docFideiussioneDatasourceParams.getAppPrefix() != null
				&& docFideiussioneDatasourceParams.getIdPratica() != null) {
			try {
				PraBLG blg = CdtBeanBuilder.getBlg(PraBLG.class);

				PraDACPratiche praticaDAC = new PraDACPratiche();

				praticaDAC = blg.read(session, praticaDAC,
						docFideiussioneDatasourceParams.getIdPratica());

				PraPraticheDocumentiMapper mapperPraticheDocumenti = Mappers
						.getMapper(PraPraticheDocumentiMapper.class);

				PraDACPraticheDocumenti praDocDAC = mapperPraticheDocumenti
						.toDAC(docFideiussioneDatasourceParams.getPraDoc());

				List<ApePraticaDocumentoCollDetail> righeDocumenti = Ap1Tributi
						.getDocDetailsFideiussione(session,
								docFideiussioneDatasourceParams.getAppPrefix(),
								praticaDAC, praDocDAC);

				if (righeDocumenti != null && righeDocumenti.size() > 0) {
					return PraDTODocFideiussioneMapper
							.toDTO(righeDocumenti);
				}
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}
		return null;
	}

	/**
	 * Both lookups always run, because the results are stored before being combined, so the
	 * document query runs even when the parameter is missing. Example: the parameter exists but
	 * the document list is null, so the result is false.
	 */
	public boolean showFideiussioneTab(
			PraDocFideiussioneDatasourceParams docFideiussioneDatasourceParams)
			throws WebException {
		boolean existsFideiussioneParam = this
				.existFideiussioneParam(docFideiussioneDatasourceParams
						.getAppPrefix());
		List<PraDTODocFideiussione> docFideiussioneList = this
				.listaDocFideiussione(docFideiussioneDatasourceParams);
		boolean existsDocFideiussione = docFideiussioneList != null
				&& docFideiussioneList.size() != 0;

		return existsFideiussioneParam && existsDocFideiussione;
	}

	/**
	 * Reads one policy by primary key and converts it with the base class mapper.
	 */
	public PraDTOPolizze readById(Long pkid) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		try {
			PraDACPolizze dac = CdtBeanBuilder.getBlg(PraBLG.class).read(
					session, new PraDACPolizze(), pkid);
			return (PraDTOPolizze) getMapper().toDTO(dac);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Loads the flat pratica record for idPratica, passing null as the first argument to
	 * readByPkid. It returns what getOggettiToHidden gives for the three policy panel codes, with
	 * tab type PraDTOProcedimentiTab.TIPO_TAB.
	 */
	public List<String> showTabs(Long idPratica) throws WebException {
		return PraPriUtils
				.getPraticheFlatConnector()
				.getOggettiToHidden(
						SessionProvider.getUserSession(),
						PraPriUtils.getPraticheFlatConnector().readByPkid(null,
								idPratica), PraDTOProcedimentiTab.TIPO_TAB,
						new String[] { "PNL_POLIZZE", "PNL_SVINCOLI",
								"PNL_DOC_FIDEJ"});
	}

}
