/*
 * Serves the INI-PEC request grid and its download action on top of a generic CRUD connector.
 * getAll and getListCount each build a query over the request entity and run it through a generic
 * DB-operation bean from CdtBeanBuilder, then map the rows to DTOs or wrap the count.
 * scaricoFornitura reads the web service settings from parameters, lets JBoss credentials replace
 * them, and then either starts an asynchronous download or returns a message container saying why
 * it did not. Checked failures are turned into WebException.
 */
package it.normenix.suite.indicegenerale.pri.connector.inipec;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.grid.lib.dto.CtlGridDTOPaginationParams;
import it.normenix.suite.grid.lib.utils.GridWarUtils;
import it.normenix.suite.indicegenerale.pri.dto.inipec.An1DTORichiestaIniPec;
import it.normenix.suite.indicegenerale.pri.dto.inipec.An1DTORichiestaIniPecSearch;
import it.normenix.suite.indicegenerale.pri.mapper.inipec.An1RichiestaIniPecMapper;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1Parametri;
import it.saga.pubblici.anagrafeUnica.An1Utils;
import it.saga.pubblici.anagrafeUnica.inipec.An1DACRichiestePecTest;
import it.saga.pubblici.anagrafeUnica.inipec.An1FRMRichiestaIniPecTest;
import it.saga.pubblici.anagrafeUnica.inipec.An1ParamsIniPec;
import it.saga.pubblici.anagrafeUnica.inipec.An1ParamsJBossIniPec;

import java.rmi.RemoteException;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class An1RichiestaIniPecConnector
		extends
			CdtCrudConnector<CdtBLGGenericDBOperation, An1DTORichiestaIniPec, An1DACRichiestePecTest, An1RichiestaIniPecMapper> {

	public An1RichiestaIniPecConnector(Class<CdtBLGGenericDBOperation> ejbClass, Class<An1DTORichiestaIniPec> dtoClass,
			Class<An1DACRichiestePecTest> dacClass, Class<An1RichiestaIniPecMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * MapStruct mapper used only by getAll to turn the fetched DAC rows into DTOs.
	 */
	private An1RichiestaIniPecMapper an1RichiestaIniPecMapper = Mappers.getMapper(An1RichiestaIniPecMapper.class);

	/**
	 * params and its pagination params must be non-null, since sort, skip and take are read
	 * without checks; no other search field goes into the query.
	 */
	public List<An1DTORichiestaIniPec> getAll(An1DTORichiestaIniPecSearch params) throws WebException {
		CtlGridDTOPaginationParams paginationParams = params.getPaginationParams();
		CdtDACQuery query = new CdtDACQuery().select("dac")
				.from(An1DACRichiestePecTest.class.getName() + " dac ");
		// Newest requests come first by default, and the grid's sort descriptor is merged
		// afterwards on the same "dac" alias.
		query.orderBy("dac.dtRichiesta desc");
		GridWarUtils.mergeQueryWithSortDescriptor(query, paginationParams.getSort(), "dac", true);
		try {
			CdtBLGGenericDBOperation blg = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class);
			// Skip and take with dynamic pagination fetch one page only, so the returned list
			// holds at most take rows.
			List<An1DACRichiestePecTest> listDac = blg
					.select(new CdtSelectParams(this.getUserSession(), query)
							.setSkipTake(paginationParams.getSkip(), paginationParams.getTake()).useDynamicPagination())
					.getList();
			return an1RichiestaIniPecMapper.toDTO(listDac);
		} catch (SagaException e) {
			throw buildWebException(e);
		} catch (RemoteException e) {
			throw buildWebException(e);
		}
	}

	/**
	 * Counts every row of the entity with no filter or search criteria, and reports errors through
	 * MsgExceptionHandler rather than buildWebException.
	 */
	public CdtDTOOptional<Integer> getListCount() throws WebException {
		try {
			CdtBLGGenericDBOperation blg = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class);
			CdtDACQuery query = new CdtDACQuery().select("count(s)")
					.from(An1DACRichiestePecTest.class.getName() + " s ");
			Integer count = blg.computeRowsetSize(getUserSession(), query);
			return CdtDTOOptional.of(count);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	public MsgDTOContainer scaricoFornitura(An1DTORichiestaIniPec dto) throws WebException {
		try {
			MsgDACContainer msgCon = new MsgDACContainer();
			AutCFGUserSession userSession = getUserSession();
			String url = An1Parametri.getParamValue(userSession, "web_service_inipec_url");
			String username = An1Parametri.getParamValue(userSession, "web_service_inipec_username");
			String password = An1Parametri.getParamValue(userSession, "web_service_inipec_password");

			// Controllo se sono presenti username e password jboss per utilizzarle al posto di
			// quelle dei parametri
			An1ParamsJBossIniPec parJBossIniPec = An1Utils.getBLGExport().readUtentePasswordJBossIniPec();
			// JBoss credentials win only as a pair; if just one of them is set, both parameter
			// values are kept.
			if (parJBossIniPec.getUsername() != null && parJBossIniPec.getPassword() != null) {
				username = parJBossIniPec.getUsername();
				password = parJBossIniPec.getPassword();
			}

			// If any setting is missing, the method returns a level-2 warning
			// "noParWebServiceIniPec" and starts nothing.
			if (url == null || username == null || password == null) {
				MsgDACMessage msgWarn = new MsgDACMessage(2, An1FRMRichiestaIniPecTest.class,
						"noParWebServiceIniPec");
				msgCon.addNoThrow(msgWarn);
				return Mappers.getMapper(MsgMessagesMapper.class).toMsgDTOContainer(msgCon);
			} else {
				// A download starts only for a request that has an identifier and state 3; for
				// example, a DTO with an identifier and tpStato 3 launches the job for its pkid.
				if (dto.getIdentRichiesta() != null && 3 == dto.getTpStato().intValue()) {
					An1ParamsIniPec params = new An1ParamsIniPec();
					params.setUrl(url);
					params.setUsername(username);
					params.setPassword(password);
					params.setIdRichiestaPecTest(dto.getPkid());
					// The import runs asynchronously, so the level-1 "lancioScarico" message only
					// confirms the launch, not that the download finished.
					An1Utils.getBLGImport().avviaScaricoFornituraIniPecAsincrona(userSession, params);
					MsgDACMessage msgInfo = new MsgDACMessage(1, An1FRMRichiestaIniPecTest.class,
							"lancioScarico");
					msgCon.addNoThrow(msgInfo);
					return Mappers.getMapper(MsgMessagesMapper.class).toMsgDTOContainer(msgCon);

				} else {
					// Any state other than 3 gives the "warScaricoFornitura" warning whether or
					// not an identifier is present.
					if (3 != dto.getTpStato().intValue()) {
						MsgDACMessage msgWarn = new MsgDACMessage(2, An1FRMRichiestaIniPecTest.class,
								"warScaricoFornitura");
						msgCon.addNoThrow(msgWarn);
						return Mappers.getMapper(MsgMessagesMapper.class).toMsgDTOContainer(msgCon);
					}
					// Reached only when the state is 3 but the identifier is null, so the message
					// is built from an exception rather than a message key.
					MsgDACMessage msgWarn = new MsgDACMessage(
							new Exception("Identificativo richiesta non trovato"));
					msgCon.addNoThrow(msgWarn);
					return Mappers.getMapper(MsgMessagesMapper.class).toMsgDTOContainer(msgCon);
				}
			}
		} catch (SagaException ex) {
			// SagaException and RemoteException are both rethrown as WebException through
			// buildWebException.
			throw buildWebException(ex);
		} catch (RemoteException e) {
			throw buildWebException(e);
		}
	}
}
