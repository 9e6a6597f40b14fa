/*
 * Serves the log of updates from ANPR by paging and filtering its rows, showing the message
 * container stored for an error, and starting a mass update from an uploaded list of codici
 * fiscali. Each public method takes the user session, calls a business object and maps the result
 * to DTOs. Any exception is turned into a WebException through MsgExceptionHandler.
 */
package it.normenix.suite.indicegenerale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.grid.lib.dto.CtlGridDTOResult;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOAggAnprLog;
import it.normenix.suite.indicegenerale.pri.mapper.An1AggAnprLogMapper;
import it.normenix.suite.indicegenerale.pri.parameters.An1AggAnprLogFiltroRicerca;
import it.normenix.suite.indicegenerale.pri.parameters.An1AggAnprLogNuovo;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.MsgUtils;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.anagrafeUnica.An1DACAggAnprLog;
import it.saga.pubblici.anagrafeUnica.An1Utils;

import java.util.List;

import org.mapstruct.factory.Mappers;

public class An1AggiornamentoDaAnprConnector extends 
	CdtCrudConnector<CdtBLGGenericDBOperation, 
		An1DTOAggAnprLog, 
		An1DACAggAnprLog, 
		An1AggAnprLogMapper> {

	/**
	 * Binds the generic DB operation bean, the log DTO and DAC classes and their mapper for the
	 * inherited CRUD operations.
	 */
	public An1AggiornamentoDaAnprConnector() throws WebException {
		super(CdtBLGGenericDBOperation.class,
				An1DTOAggAnprLog.class,
				An1DACAggAnprLog.class,
				An1AggAnprLogMapper.class);
	}
	
	/**
	 * Reads the message container saved under idErrore and converts it with the MapStruct mapper
	 * for messages.
	 */
	public MsgDTOContainer dettagliErrore(Long idErrore) throws WebException {
		try {
			AutCFGUserSession session = getUserSession();
			MsgDACContainer msgs = MsgUtils.getBLG().readContainer(session, idErrore);
			return 
				Mappers
				.getMapper(MsgMessagesMapper.class)
				.toMsgDTOContainer(msgs);
		} catch (Exception e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Adds SQL LIKE wildcards: a trailing % unless the trimmed text already ends with one, and a
	 * leading % as well when soloDestra is false. For example "RSS" gives "RSS%" with soloDestra
	 * true and "%RSS%" with false, while an empty string gives "%" either way. orig must not be
	 * null, which is why the callers check it first.
	 */
	private String percentualizza(String orig, boolean soloDestra) {
		if (!orig.trim().endsWith("%")) {
			orig += "%";
		}
		if (!soloDestra && !orig.trim().startsWith("%")) {
			orig = "%"+orig;
		}
		return orig;
	}

	/**
	 * Builds one query from the filter, counts every matching row, then reads only the skip/take
	 * page, so numRec is the total count and not the page size.
	 */
	public CtlGridDTOResult<An1DTOAggAnprLog> cercaConFiltro(An1AggAnprLogFiltroRicerca filtro) throws WebException {
		try {
			AutCFGUserSession session = getUserSession();
			CdtDACQuery query = 
				new CdtDACQuery()
				.select("a")
				.from("An1DACAggAnprLog a left join fetch a.anagrafeUnica")
				.orderBy(filtro.getOrderBy("a", "anagrafeUnica.nominativo", true));
			// Codice fiscale matches as a prefix only, while nominativo and note below match
			// anywhere in the text.
			if (filtro.getCodiceFiscale()!=null) {
				query.addAndClauseInWhere("a.codiceFiscale like ?", 
					percentualizza(filtro.getCodiceFiscale(), true));
			}
			if (filtro.getEsito()!=null) {
				query.addAndClauseInWhere("a.esito=?", filtro.getEsito());
			}
			if (filtro.getNominativo()!=null) {
				query.addAndClauseInWhere("a.anagrafeUnica.nominativo like ?", 
					percentualizza(filtro.getNominativo(), false));
			}
			if (filtro.getNote()!=null) {
				query.addAndClauseInWhere("a.note like ?",
					percentualizza(filtro.getNote(), false));
			}
			// The range is widened to whole days: the start is cut to the beginning of its day and
			// the end is pushed to the last second of its day, so both ends are included.
			if (filtro.getDataAggiornamentoDal()!=null) {
				query.addAndClauseInWhere("a.dataAggiornamento>=?", 
					CmnDateUtil.getDateWithoutTime(filtro.getDataAggiornamentoDal()));
			}
			if (filtro.getDataAggiornamentoAl()!=null) {
				query.addAndClauseInWhere("a.dataAggiornamento<=?", 
					CmnDateUtil.getLastSecondOfDay(filtro.getDataAggiornamentoAl()));
			}
			int count = getBlg().computeRowsetSize(session, query);
			List<An1DACAggAnprLog> dacs = getBlg().select(
				new CdtSelectParams(session, query).setSkipTake(filtro.getSkip(), filtro.getTake()));
			CtlGridDTOResult<An1DTOAggAnprLog> res = 
				new CtlGridDTOResult<>(getMapper().toDTO(dacs));
			res.setNumRec(count);
			return res;
		} catch (Exception e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Maps the uploaded CSV to a repository document and hands it to the anagrafe business object
	 * for the mass update; the result is true whenever that call throws nothing.
	 */
	public CdtDTOOptional<Boolean> nuovoAggiornamento(An1AggAnprLogNuovo nuovo) throws WebException {
		try {
			AutCFGUserSession session = getUserSession();
			RepDACDocument doc = 
				Mappers
				.getMapper(RepDocumentMapper.class)
				.toDAC(nuovo.getCsvCodiciFiscali());
			An1Utils
			.getBLGAn1()
			.aggiornamentoMassivoDaAnpr(session, doc);
			return CdtDTOOptional.of(true);
		} catch (Exception e) {
			throw MsgExceptionHandler.handle(e);
		}
	}


}
