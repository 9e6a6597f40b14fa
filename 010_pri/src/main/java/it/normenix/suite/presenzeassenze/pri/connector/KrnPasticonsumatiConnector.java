/*
 * Connects the consumed-meals screens to the back-end beans, returning results as DTOs through
 * MapStruct mappers. getListaPaginata fills in missing dates, then has settaFiltri append
 * conditions and their parameters in matching order, and runs one sorted, paged select over
 * KrnDACPasticonsumati. getErrori hands the same filter to KrnBLGMensa for a badge check or
 * another check type. getImpPastiDocument saves an uploaded document and then runs the meal import
 * with it. Every method catches the back end's SagaException and RemoteException and rethrows what
 * MsgExceptionHandler builds from them.
 */
package it.normenix.suite.presenzeassenze.pri.connector;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.connector.utils.GpxUtilCorePers;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOPastiConsumati;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOPastiConsumatiFilter;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOPastiConsumatiImportFilter;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnPastiConsumatiMapper;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.presenzeassenze.dac.KrnDACPasticonsumati;
import it.saga.pubblici.presenzeassenze.dac.KrnDACTracpasti;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGDocumentale;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGMensa;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGTabBase;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class KrnPasticonsumatiConnector {

	public KrnPasticonsumatiConnector() throws WebException {
	}

	/**
	 * Returns one page of consumed meals. The raplav relation is fetched in the same query, and
	 * the result is sorted by at most the first sort key of the filter's pagination.
	 */
	public List<KrnDTOPastiConsumati> getListaPaginata(AutCFGUserSession session, KrnDTOPastiConsumatiFilter filter)
			throws WebException {
		try {
			KrnBLGTabBase blg = CdtBeanBuilder.getBlg(KrnBLGTabBase.class);

		
			List<Object> params = new ArrayList<>();
			StringBuilder builder = new StringBuilder();			
			builder.append(" ");
			
			// A null date becomes the current instant, and is pushed to the end of the day if it
			// falls exactly on midnight. The filter object is changed in place, so the caller sees
			// the filled dates afterwards.
			filter.setDataA(impostadata(filter.getDataA()));		
			filter.setDataDa(impostadata(filter.getDataDa()));			
			
			// settaFiltri must run before the query is built, because it fills both the where text
			// and the params list that the query binds by position.
			settaFiltri(filter, params, builder);
			
			CdtDACQuery cdtDACQuery = new CdtDACQuery().select("pst")
					.from("KrnDACPasticonsumati pst left join fetch pst.raplav").where(builder.toString())
					.withParams(params.toArray());
			// The builder is reused to hold the full query text, so that an order by clause can be
			// appended after the where clause.
			builder = new StringBuilder();
			builder.append(cdtDACQuery.buildQuery());
			if (filter.getDtoPaginazione().getSort() != null && filter.getDtoPaginazione().getSort().length > 0) {
				
				// The sort field "nominativo" has no property of its own on the meal row. It is
				// rewritten to the person's path through raplav, and the change persists in the
				// caller's filter.
				if(filter.getDtoPaginazione().getSort()[0].getField().equalsIgnoreCase("nominativo"))
				{
					filter.getDtoPaginazione().getSort()[0].setField("raplav.persona.anagUnica.nominativo");
				}
				// nel testo della query entrano solo percorsi di proprieta' semplici
				if (filter.getDtoPaginazione().getSort()[0].getField().matches("[A-Za-z0-9_.]+")) {
					// Only the field name from the first sort entry goes into the text, prefixed
					// with the "pst." alias.
					builder.append(" order by ").append("pst.").append(filter.getDtoPaginazione().getSort()[0].getField());
				}
			}
			// The parameters are passed again alongside the finished query text, because the text
			// still holds the ? placeholders.
			CdtSelectParams<KrnDACPasticonsumati> selectParams = new CdtSelectParams(session, builder.toString(),
					params.toArray());
			// The skip and take values from the pagination limit the rows the bean returns.
			selectParams.setSkipTake(filter.getDtoPaginazione().getSkip(), filter.getDtoPaginazione().getTake());
			List<KrnDACPasticonsumati> listaPaginata = blg.select(session, selectParams);
			KrnPastiConsumatiMapper mapper = Mappers.getMapper(KrnPastiConsumatiMapper.class);
			return mapper.toDTO(listaPaginata);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}


	/**
	 * Returns the given timestamp unchanged when it is set. When it is null, the method builds one
	 * from the current time through getDataATimeStamp, so a call made at exactly 00:00 yields
	 * 23:59:59 of the same day.
	 */
	private Timestamp impostadata(Timestamp dataA) {
					
		if(dataA == null)
		{
			Date date = new Date();
			return getDataATimeStamp(date);	
		}
		else
		{
			return  dataA;
		}
		
	}

	/**
	 * Each filter value that is set adds one "and" clause and, with one exception, one parameter
	 * in the same order. The leading "1=1" lets every clause start with "and" even when it is the
	 * first one set. With no filter values set, the condition matches every row.
	 */
	protected void settaFiltri(KrnDTOPastiConsumatiFilter filter, List<Object> params, StringBuilder builder) {
				
		builder.append(" 1=1");
		if (filter.getIdEnte() != null) {
			// Rows with no raplav are kept. The entity restriction applies only to rows that are
			// linked to a person.
			builder.append(" and (pst.raplav is null or pst.raplav.persona.enteaz.pkid = ?)");
			params.add(filter.getIdEnte().getPkid());
		}
					
		// Both date bounds are inclusive. After getListaPaginata's defaulting, both of them are
		// always set there.
		if (filter.getDataDa() != null) {			
			Timestamp dataA = filter.getDataDa();

			builder.append(" and pst.dtaOrapasto >= ?");
			params.add(dataA);
		}
		
		if (filter.getDataA() != null) {			
			Timestamp dataA = filter.getDataA();

			builder.append(" and pst.dtaOrapasto <= ?");
			params.add(dataA);
		}
		
		
		if (filter.getCodBadge() != null) {
			builder.append(" and pst.codBadge = ?");
			params.add(filter.getCodBadge());
		}
		if (filter.getCodRistoratore() != null) {
			builder.append(" and pst.codRistoratore = ?");
			params.add(filter.getCodRistoratore());
		}
		if (filter.getCodTipotransaz() != null) {
			builder.append(" and pst.codTipotransaz = ?");
			params.add(filter.getCodTipotransaz());
		}
		if (filter.getDesTransazione() != null) {
			builder.append(" and pst.desTransazione = ?");
			params.add(filter.getDesTransazione());
		}
		if (filter.getDesPrestazione() != null) {
			builder.append(" and pst.desPrestazione = ?");
			params.add(filter.getDesPrestazione());
		}
		if (filter.getDataFatDa() != null) {
			builder.append(" and pst.dtaFattura >= ?");
			params.add(filter.getDataFatDa());
		}
		if (filter.getDataFatA() != null) {
			builder.append(" and pst.dtaFattura <= ?");
			params.add(filter.getDataFatA());
		}
		if (filter.getDesTipopasto() != null) {
			builder.append(" and pst.desTipopasto = ?");
			params.add(filter.getDesTipopasto());
		}
		if (filter.getCodStato() != null) {
			// State "Z", matched in any case, selects every state other than '0' and '1'. It
			// writes the literals into the text and adds no parameter, so the list stays aligned
			// with the placeholders.
			if(filter.getCodStato().equalsIgnoreCase("Z")) {
				builder.append(" and pst.codStato not in ('0', '1')");
			}
			else {
				builder.append(" and pst.codStato = ?");
				params.add(filter.getCodStato());
			}
		}
		if (filter.getDesErrore() != null) {
			builder.append(" and pst.desErrore = ?");
			params.add(filter.getDesErrore());
		}
		if (filter.getCodMatch() != null) {
			builder.append(" and pst.codMatch = ?");
			params.add(filter.getCodMatch());
		}
		if (filter.getCodAzione() != null) {
			builder.append(" and pst.codAzione = ?");
			params.add(filter.getCodAzione());
		}
		
	}

	/**
	 * When the time is exactly hh 0 and mm 0, the method adds 86399 seconds, one day minus one
	 * second, so 00:00 becomes 23:59:59 of the same day. Seconds are not checked, so 00:00:30 also
	 * gets the shift and ends at 00:00:29 of the next day. Any other time is kept as is.
	 */
	protected Timestamp getDataATimeStamp(Date data) {
		Timestamp dataA = null ;
		if (CmnDateUtil.getHour(data).equals(Integer.valueOf("0")) && CmnDateUtil.getMinute(data).equals(Integer.valueOf("0"))) {
			dataA = new Timestamp(CmnDateUtil.addSeconds(data, 86399).getTime());
		} else {
			dataA = new Timestamp(data.getTime());
		}
		return dataA;
	}

	
	/**
	 * restituisce gli errori riscontrati dal controllo dei pasti consumati
	 * secondo il tipo di controllo e i filtri specificati
	 */
	public List<String> getErrori(AutCFGUserSession session, KrnDTOPastiConsumatiFilter filter) throws WebException {
		try {
			KrnBLGMensa blg = CdtBeanBuilder.getBlg(KrnBLGMensa.class);
			List<String> lstErrori = null ;
			
			// Check type 0 runs the badge check with the date, badge and transaction filters. Any
			// other value goes to controlloPasti, which also receives the type itself and the
			// match and action codes.
			switch (filter.getTipoControllo()) {
			case 0:
				lstErrori = blg.verificaBadge(session,filter.getDataDa(), filter.getDataA(), filter.getDataFatDa(),
						filter.getDataFatA(), filter.getCodBadge(), filter.getCodRistoratore(),
						filter.getCodTipotransaz(), filter.getDesTransazione(), filter.getDesPrestazione(),
						filter.getDesTipopasto());
				break;

			default:
				lstErrori = blg.controlloPasti(session,filter.getTipoControllo(),filter.getDataDa(), filter.getDataA(), filter.getDataFatDa(),
						filter.getDataFatA(), filter.getCodBadge(), filter.getCodRistoratore(),
						filter.getCodTipotransaz(), filter.getDesTransazione(), filter.getDesPrestazione(),
						filter.getDesTipopasto(), filter.getCodMatch(), filter.getCodAzione());
				
			}
			
			return lstErrori;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Reads the meal trace record by its pkid and saves the uploaded document. It then passes the
	 * saved document to the import, which returns the document that is mapped and sent back.
	 */
	public RepDTODocument getImpPastiDocument(AutCFGUserSession session, KrnDTOPastiConsumatiImportFilter filter)
			throws WebException {
		{
			try {
				KrnBLGDocumentale blgDoc = CdtBeanBuilder.getBlg(KrnBLGDocumentale.class);
				KrnBLGMensa blg = CdtBeanBuilder.getBlg(KrnBLGMensa.class);
				KrnDACTracpasti dacTracpasti = new KrnDACTracpasti();
				dacTracpasti = blg.read(session, dacTracpasti, filter.getPkidTracpasti());

				RepDocumentMapper mapper = Mappers.getMapper(RepDocumentMapper.class);

				RepDACDocument repDACDocument = GpxUtilCorePers.createRepDACDocument(session, filter.getDocument(),
						filter.getDocument().getDocumentName());

				// The save happens before the import, so the import receives the persisted
				// document returned by the save rather than the unsaved one.
				repDACDocument = (RepDACDocument) blgDoc.save(session, repDACDocument);

				RepDACDocument doc = blg.importazionePastiAngular(session, dacTracpasti,
						repDACDocument, filter.getDocument().getDocumentName());
				return (RepDTODocument) mapper.toDTO(doc);

			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}
	}

}
