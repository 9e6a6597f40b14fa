/*
 * Serves the offices table. search reads a sorted page of StcDACUffici rows through StcBLG and
 * copies the code, the description and the two flags into StcDTOUffici. getUfficio, updateUfficio
 * and deleteUfficio convert one record with StcUfficiMapper, then read, save or delete it. Each
 * call passes the current user session to the BLG and rethrows its failures as WebException.
 */
package it.normenix.suite.statocivile.pri.connector.tabelle;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.dto.tabelle.StcDTOUffici;
import it.normenix.suite.statocivile.pri.mapper.StcUfficiMapper;
import it.normenix.suite.statocivile.pri.rest.tabelle.StcTabelleUfficiRest;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.logging.Log;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.statocivile.StcBLG;
import it.saga.pubblici.statocivile.StcDACUffici;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class StcTabelleUfficiConnector extends CdtAbstractConnector{

	private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );

	protected static LocLocalizator locale = new LocLocalizator(StcTabelleUfficiConnector.class, LocLocalizator.getUserLocale());
	private static final Log log = Log.getLog(StcTabelleUfficiConnector.class);

	/**
	 * Returns one page of offices with the total count. Of params only sort, skip and take are
	 * read, so every call lists offices from the whole table.
	 */
	@SuppressWarnings({ "unchecked" })
	public StcTabelleUfficiRest.StcDTOTabelleUfficiWrapper search(StcTabelleUfficiRest.StcDTOUfficiParams params) throws WebException {
		CdtDACQuery query = new CdtDACQuery();
		StcTabelleUfficiRest.StcDTOTabelleUfficiWrapper returnValues = new StcTabelleUfficiRest.StcDTOTabelleUfficiWrapper();
		AutCFGUserSession userSession = SessionProvider.getUserSession();

		query.select("u.pkid, u.codice, u.descrizione, u.flgPregresso, u.flgCessato");

		query.from("StcDACUffici u ");

		// All checks must hold before an order is set. The first sort entry's field must be an
		// identifier or a dotted path, and its direction must be exactly asc or desc in any case,
		// since both are concatenated into the query text. Otherwise the rows stay unordered.
		if ( params.getSort() != null && params.getSort().length > 0
				&& String.valueOf(params.getSort()[0].getField()).matches("[A-Za-z_][A-Za-z0-9_.]*")
				&& String.valueOf(params.getSort()[0].getDir()).matches("(?i)asc|desc") ) {
			query.orderBy(params.getSort()[0].getField() + " " + params.getSort()[0].getDir());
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

			ArrayList<StcDTOUffici> rows = new ArrayList<StcDTOUffici>();
			Iterator<Object[]> it = list.iterator();
			while (it.hasNext()) {

				Object[] item = it.next();

				StcDTOUffici res = new StcDTOUffici();
				// Array positions follow the select list: pkid, codice, descrizione, flgPregresso,
				// flgCessato.
				res.setPkid((Long) item[0]);
				res.setCodice((String) item[1]);
				res.setDescrizione((String) item[2]);
				res.setFlgPregresso((Boolean) item[3]);
				res.setFlgCessato((Boolean) item[4]);

				rows.add(res);
			}

			returnValues.data = rows;
			// Total over the whole table, not limited by the page size.
			returnValues.total = CdtBeanBuilder.getBlg(StcBLG.class).computeRowsetSize(userSession, query);
			return returnValues;

		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
	}

	public StcDTOUffici getUfficio(Long idUfficio) throws WebException {
		StcUfficiMapper mapper = Mappers.getMapper( StcUfficiMapper.class );
		CdtDACQuery query = new CdtDACQuery();
		StcTabelleUfficiRest.StcDTOTabelleUfficiWrapper returnValues = new StcTabelleUfficiRest.StcDTOTabelleUfficiWrapper();
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		query.select("u");
		query.from("StcDACUffici u");
		// Looks up one office by primary key, bound as the query's only parameter.
		query.where("u.pkid = ?");
		query.withParams(idUfficio);

		try {
			StcDACUffici firstDAC = (StcDACUffici) CdtBeanBuilder.getBlg(StcBLG.class).readCollection(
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
	 * Maps the DTO to an entity, saves it through the BLG and returns the BLG's result as a DTO.
	 */
	public StcDTOUffici updateUfficio(StcDTOUffici rito) throws WebException {
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		StcUfficiMapper mapper = Mappers.getMapper( StcUfficiMapper.class );
		StcDACUffici dacUffici = mapper.toDAC(rito);

		try {
			StcDACUffici res = CdtBeanBuilder.getBlg(StcBLG.class).save(userSession, dacUffici);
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
	public StcDTOUffici deleteUfficio(StcDTOUffici rito) throws WebException {
		StcUfficiMapper mapper = Mappers.getMapper( StcUfficiMapper.class );
		StcDACUffici dacUffici = mapper.toDAC(rito);
		AutCFGUserSession userSession = SessionProvider.getUserSession();


		try {
			StcDACUffici res = CdtBeanBuilder.getBlg(StcBLG.class).delete(userSession, dacUffici);
			return mapper.toDTO(res);
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}

	}
}
