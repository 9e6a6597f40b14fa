/*
 * Serves the rites table. search filters, sorts and pages StcDACRiti rows through StcBLG and maps
 * each projected array to StcDTORiti. getRito, updateRito and deleteRito convert a single record
 * with StcRitiMapper, then read, save or delete it. Each call uses the current user session from
 * SessionProvider, and BLG failures of either kind surface as WebException.
 */
package it.normenix.suite.statocivile.pri.connector.tabelle;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.dto.tabelle.StcDTORiti;
import it.normenix.suite.statocivile.pri.mapper.StcRitiMapper;
import it.normenix.suite.statocivile.pri.rest.tabelle.StcTabelleRitiRest;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.logging.Log;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.statocivile.StcBLG;
import it.saga.pubblici.statocivile.StcDACRiti;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class StcTabelleRitiConnector extends CdtAbstractConnector{

	private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );

	protected static LocLocalizator locale = new LocLocalizator(StcTabelleRitiConnector.class, LocLocalizator.getUserLocale());
	private static final Log log = Log.getLog(StcTabelleRitiConnector.class);

	/**
	 * Returns one page of rites plus the total count of rows matching the filters. Filters left
	 * null add no condition.
	 */
	@SuppressWarnings({ "unchecked" })
	public StcTabelleRitiRest.StcDTOTabelleRitiWrapper search(StcTabelleRitiRest.StcDTORitiParams params) throws WebException {
		CdtDACQuery query = new CdtDACQuery();
		StcTabelleRitiRest.StcDTOTabelleRitiWrapper returnValues = new StcTabelleRitiRest.StcDTOTabelleRitiWrapper();
		AutCFGUserSession userSession = SessionProvider.getUserSession();

		// Indexes 0 to 3 of each result array follow this select order: pkid, des,
		// tipoCertificazione, flgCessato.
		query.select("r.pkid, r.des, r.tipoCertificazione, r.flgCessato");

		query.from("StcDACRiti r ");

		// The description match ignores case and the text may occur anywhere: "bat" becomes
		// "%BAT%". The other two filters require equality.
		if (params.des != null) {
			query.addAndClauseInWhere("UPPER(r.des) like (?)", "%" + params.des.toUpperCase() + "%");
		}

		if (params.tipoCertificazione != null) {
			query.addAndClauseInWhere("r.tipoCertificazione = ?", params.tipoCertificazione);
		}

		if (params.flgCessato != null) {
			query.addAndClauseInWhere("r.flgCessato = ?", params.flgCessato);
		}

		// Sorting uses only the first entry. The field must look like a plain or dotted identifier
		// and the direction must be asc or desc in any case, because both are concatenated into
		// the query text. If either check fails the rows come unordered. The direction is appended
		// as received, for example "DESC".
		if ( params.getSort() != null && params.getSort().length > 0 ) {
			String sortField = String.valueOf(params.getSort()[0].getField());
			String sortDir = String.valueOf(params.getSort()[0].getDir());
			if (sortField.matches("[A-Za-z_][A-Za-z0-9_.]*")
					&& ("asc".equalsIgnoreCase(sortDir) || "desc".equalsIgnoreCase(sortDir))) {
				query.orderBy(sortField + " " + sortDir);
			}
		}

		try {
			// abbiamo bisogno di 'first' (skip+take) e il 'pageNo', che è un BLG richiede
			// Math.floor(start+take, take)
			int pagina = (int) Math.floor((params.getSkip()+params.getTake())/params.getTake());
			
			List<Object[]> list = CdtBeanBuilder.getBlg(StcBLG.class).readCollection(
					userSession,
					query.buildQuery(),
					query.getParams(),
					params.getTake(),
					pagina
					).getList();

			ArrayList<StcDTORiti> rows = new ArrayList<StcDTORiti>();
			Iterator<Object[]> it = list.iterator();
			while (it.hasNext()) {

				Object[] item = it.next();

				StcDTORiti res = new StcDTORiti();
				res.setPkid((Long) item[0]);
				res.setDes((String) item[1]);
				// Same casts as the select order above; changing a selected column's type or
				// position breaks these casts.
				res.setTipoCertificazione((Long) item[2]);
				res.setFlgCessato((Boolean) item[3]);

				rows.add(res);
			}

			returnValues.data = rows;
			// Counted with the same filters, so the total ignores paging.
			returnValues.total = CdtBeanBuilder.getBlg(StcBLG.class).computeRowsetSize(userSession, query);
			return returnValues;

		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
	}

	public StcDTORiti getRito(Long idRito) throws WebException  {
		StcRitiMapper mapper = Mappers.getMapper( StcRitiMapper.class );
		CdtDACQuery query = new CdtDACQuery();
		StcTabelleRitiRest.StcDTOTabelleRitiWrapper returnValues = new StcTabelleRitiRest.StcDTOTabelleRitiWrapper();
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		// Selecting the whole entity lets the mapper build the complete DTO from it.
		query.select("r");
		query.from("StcDACRiti r");
		query.where("r.pkid = ?");
		query.withParams(idRito);

		try {
			StcDACRiti firstDAC = (StcDACRiti) CdtBeanBuilder.getBlg(StcBLG.class).readCollection(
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
	public StcDTORiti updateRito(StcDTORiti rito) throws WebException  {
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		StcRitiMapper mapper = Mappers.getMapper( StcRitiMapper.class );
		StcDACRiti dacRiti = mapper.toDAC(rito);

		try {
			StcDACRiti res = CdtBeanBuilder.getBlg(StcBLG.class).save(userSession, dacRiti);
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
	public StcDTORiti deleteRito(StcDTORiti rito) throws WebException {
		StcRitiMapper mapper = Mappers.getMapper( StcRitiMapper.class );
		StcDACRiti dacRiti = mapper.toDAC(rito);
		AutCFGUserSession userSession = SessionProvider.getUserSession();


		try {
			StcDACRiti res = CdtBeanBuilder.getBlg(StcBLG.class).delete(userSession, dacRiti);
			return mapper.toDTO(res);
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}


	}
}
