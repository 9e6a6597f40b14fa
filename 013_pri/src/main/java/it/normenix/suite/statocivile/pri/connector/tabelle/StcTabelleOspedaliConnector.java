/*
 * Serves the hospital table. search builds a filtered and sorted object query over StcDACOspedali,
 * reads one page of projected rows through the StcBLG business layer and copies each row into
 * StcDTOOspedali. getOspedale, updateOspedale and deleteOspedale move a single record between
 * StcDTOOspedali and StcDACOspedali with StcOspedaliMapper. Every call takes the current user
 * session from SessionProvider and passes it to the BLG. SagaException and RemoteException from
 * the BLG are both rethrown wrapped in WebException, so callers handle one exception type.
 */
package it.normenix.suite.statocivile.pri.connector.tabelle;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.dto.tabelle.StcDTOOspedali;
import it.normenix.suite.statocivile.pri.mapper.StcOspedaliMapper;
import it.normenix.suite.statocivile.pri.rest.tabelle.StcTabelleOspedaliRest;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.logging.Log;
import it.saga.library.messages.SagaException;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.library.territorio.TerDACComuni;
import it.saga.pubblici.statocivile.StcBLG;
import it.saga.pubblici.statocivile.StcDACOspedali;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class StcTabelleOspedaliConnector extends CdtAbstractConnector{

	private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );

	protected static LocLocalizator locale = new LocLocalizator(StcTabelleOspedaliConnector.class, LocLocalizator.getUserLocale());
	private static final Log log = Log.getLog(StcTabelleOspedaliConnector.class);

	/**
	 * Returns one page of hospitals plus the total match count. Each non-null field of params adds
	 * an AND condition, so params with every filter null list all hospitals.
	 */
	@SuppressWarnings("unchecked")
	public StcTabelleOspedaliRest.StcDTOTabelleOspedaliWrapper search(StcTabelleOspedaliRest.StcDTOOspedaliParams params) throws WebException {
		CdtDACQuery query = new CdtDACQuery();
		StcTabelleOspedaliRest.StcDTOTabelleOspedaliWrapper returnValues = new StcTabelleOspedaliRest.StcDTOTabelleOspedaliWrapper();
		AutCFGUserSession userSession = SessionProvider.getUserSession();

		// The projection order fixes the array indexes read back below, from pkid at 0 to
		// dataCessazione at 9, so any change here must be mirrored in the row mapping.
		query.select("osp.pkid, osp.des as des, osp.comune as comune, osp.accesso as accesso, osp.mittente as mittente, "
				+ "osp.ospedaleNas as ospedaleNas, osp.artOspedaleNas as artOspedaleNas, "
				+ "osp.ospedaleMor as ospedaleMor, osp.flgCessato as flgCessato, osp.dataCessazione as dataCessazione");

		// Left joins keep hospitals that have no comune or accesso instead of dropping them from
		// the result.
		query.from("StcDACOspedali osp left join osp.comune left join osp.accesso");

		// Text filters are case-insensitive substring matches: the column and the value are both
		// uppercased and the value is wrapped in %, so des "rom" becomes the parameter "%ROM%".
		if (params.des != null) {
			query.addAndClauseInWhere("UPPER(osp.des) like (?)", "%" + params.des.toUpperCase() + "%");
		}

		// Comune and accesso are matched by primary key only; the other properties of the passed
		// objects play no part.
		if (params.comune != null) {
			query.addAndClauseInWhere("osp.comune.pkid = ?", params.comune.getPkid());
		}

		if (params.accesso != null) {
			query.addAndClauseInWhere("osp.accesso.pkid = ?", params.accesso.getPkid());
		}

		if (params.mittente != null) {
			query.addAndClauseInWhere("UPPER(osp.mittente) like (?)", "%" + params.mittente.toUpperCase() + "%");
		}
		
		if (params.artOspedaleNas != null) {
			query.addAndClauseInWhere("UPPER(osp.artOspedaleNas) like (?)", "%" + params.artOspedaleNas.toUpperCase() + "%");
		}

		if (params.ospedaleNas != null) {
			query.addAndClauseInWhere("UPPER(osp.ospedaleNas) like (?)", "%" + params.ospedaleNas.toUpperCase() + "%");
		}

		if (params.ospedaleMor != null) {
			query.addAndClauseInWhere("UPPER(osp.ospedaleMor) like (?)", "%" + params.ospedaleMor.toUpperCase() + "%");
		}

		// identificativo can restrict the rows even though it is not among the selected columns.
		if (params.identificativo != null) {
			query.addAndClauseInWhere("UPPER(osp.identificativo) like (?)", "%" + params.identificativo.toUpperCase()+ "%");
		}

		if (params.dataCessazione != null) {
			query.addAndClauseInWhere("osp.dataCessazione = ?", params.dataCessazione);
		}

		if (params.flgCessato != null) {
			query.addAndClauseInWhere("osp.flgCessato = ?", params.flgCessato);
		}

		// Only the first sort entry is used. The field must look like an identifier or a dotted
		// path before it is concatenated into the query text, and a field that fails the pattern
		// leaves the rows unordered. Any direction other than desc, in any case, becomes asc.
		if ( params.getSort() != null && params.getSort().length > 0 ) {
			String sortField = String.valueOf(params.getSort()[0].getField());
			String sortDir = String.valueOf(params.getSort()[0].getDir());
			if (sortField.matches("[A-Za-z_][A-Za-z0-9_.]*")) {
				query.orderBy(sortField + ("desc".equalsIgnoreCase(sortDir) ? " desc" : " asc"));
			}
		}


		try {
			// abbiamo bisogno di 'first' (skip+take) e il 'pageNo', che è un BLG richiede
			// Math.floor(start+take, take)
			int pagina = (int) Math.floor((params.getSkip()+params.getTake())/params.getTake());

			// Reads at most take rows of page pagina, using the built query text and its bound
			// parameters.
			List<Object[]> list = CdtBeanBuilder.getBlg(StcBLG.class).readCollection(
					userSession,
					query.buildQuery(),
					query.getParams(),
					params.getTake(),
					pagina
					).getList();

			ArrayList<StcDTOOspedali> rows = new ArrayList<StcDTOOspedali>();
			Iterator<Object[]> it = list.iterator();
			while (it.hasNext()) {

				Object[] item = it.next();

				StcDTOOspedali res = new StcDTOOspedali();

				res.setPkid((Long) item[0]);
				res.setDes((String) item[1]);
				TerDACComuni com = (TerDACComuni) item[2];
				// The comune label is the comune's toString followed by " - " and its province
				// abbreviation.
				res.setComuneString(com.toString() + " - " + com.getSiglaProvincia());
				TerDACAccessi accessi = (TerDACAccessi) item[3];
				// A hospital without accesso keeps accessoString unset.
				if(accessi != null){
					res.setAccessoString(accessi.toString());	
				}
				res.setMittente((String) item[4]);
				res.setOspedaleNas((String) item[5]);
				res.setArtOspedaleNas((String) item[6]);
				res.setOspedaleMor((String) item[7]);
				res.setFlgCessato((Boolean) item[8]);
				res.setDataCessazione( (Date) item[9]);

				rows.add(res);
			}

			returnValues.data = rows;
			// Counted with the same query, so total covers every matching row and not just this
			// page, which lets a client size its pager.
			returnValues.total = CdtBeanBuilder.getBlg(StcBLG.class).computeRowsetSize(userSession, query);
			return returnValues;

		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
	}

	public StcDTOOspedali getOspedale(Long idOspedale) throws WebException {
		StcOspedaliMapper mapper = Mappers.getMapper( StcOspedaliMapper.class );
		CdtDACQuery query = new CdtDACQuery();
		StcTabelleOspedaliRest.StcDTOTabelleOspedaliWrapper returnValues = new StcTabelleOspedaliRest.StcDTOTabelleOspedaliWrapper();
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		query.select("a");
		// Fetch joins load comune and accesso together with the hospital, so the mapper can read
		// them from the returned entity.
		query.from("StcDACOspedali a left join fetch a.comune left join fetch a.accesso");
		query.where("a.pkid = ?");
		query.withParams(idOspedale);

		try {
			StcDACOspedali firstDAC = (StcDACOspedali) CdtBeanBuilder.getBlg(StcBLG.class).readCollection(
					userSession,
					query.buildQuery(),
					query.getParams()
					).getFirstDAC();
			return mapper.toDTO(firstDAC);

		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}

	}

	/**
	 * Converts the DTO to its entity, saves it through the BLG and returns the BLG's result mapped
	 * back to a DTO.
	 */
	public StcDTOOspedali updateOspedale(StcDTOOspedali ospedale) throws WebException {
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		StcOspedaliMapper mapper = Mappers.getMapper( StcOspedaliMapper.class );

		StcDACOspedali dacOspedali = mapper.toDAC(ospedale);


		try {
			StcDACOspedali res = CdtBeanBuilder.getBlg(StcBLG.class).save(userSession, dacOspedali);
			return mapper.toDTO(res);
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}

	}

	/**
	 * Deletes the record built from the DTO and returns the BLG's result mapped back to a DTO.
	 */
	public StcDTOOspedali deleteOspedale(StcDTOOspedali ospedale) throws WebException {
		StcOspedaliMapper mapper = Mappers.getMapper( StcOspedaliMapper.class );
		StcDACOspedali dacOspedali = mapper.toDAC(ospedale);
		AutCFGUserSession userSession = SessionProvider.getUserSession();


		try {
			StcDACOspedali res = CdtBeanBuilder.getBlg(StcBLG.class).delete(userSession, dacOspedali);
			return mapper.toDTO(res);
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}


	}
}
