/*
 * Serves the REST layer for the records that link a registry to a responsible user: it lists them
 * with filters, sorting and paging, loads one by id, saves one and deletes one. Every method takes
 * the caller's session from SessionProvider and hands the work to the StcBLG business bean,
 * turning a SagaException or RemoteException into a WebException. Reads go through a CdtDACQuery
 * built here. Single records travel between DTO and entity through StcPraticheResponsabiliMapper.
 */
package it.normenix.suite.statocivile.pri.connector.tabelle.pratiche;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.dto.tabelle.pratiche.StcDTOPraticheResponsabili;
import it.normenix.suite.statocivile.pri.mapper.StcPraticheResponsabiliMapper;
import it.normenix.suite.statocivile.pri.rest.tabelle.pratiche.StcPraticheResponsabiliRest;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.logging.Log;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.statocivile.StcBLG;
import it.saga.pubblici.statocivile.StcDACRegistri;
import it.saga.pubblici.statocivile.pratiche.dacs.StcDACPraticheResponsabili;
import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Connector - Pratiche: Responsabili
 */
public class StcPraticheResponsabiliConnector extends CdtAbstractConnector {

	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	
	protected static LocLocalizator locale = new LocLocalizator (StcPraticheResponsabiliConnector.class,  LocLocalizator.getUserLocale());
	private static final Log log = Log.getLog(StcPraticheResponsabiliConnector.class);

	/**
	 * Builds a projection query from the optional filters and the first sort entry, reads one page
	 * of rows, converts each row into a display DTO and adds the total row count.
	 */
	public StcPraticheResponsabiliRest.StcDTOPraticheResponsabiliWrapper search(StcPraticheResponsabiliRest.StcDTOPraticheResponsabiliParams params)
	throws WebException {

		CdtDACQuery query = new CdtDACQuery();
		StcPraticheResponsabiliRest.StcDTOPraticheResponsabiliWrapper returnValues = new StcPraticheResponsabiliRest.StcDTOPraticheResponsabiliWrapper();
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		// The column order fixes the indexes read below: 0 is pkid, 1 is the registro entity and 2
		// is the utente entity.
		query.select("r.pkid, r.registro as registro, r.utente as utente");
		query.from("StcDACPraticheResponsabili r left join r.registro left join r.utente ");
		
		
		// Each filter is optional and compares by primary key; when both are null, every record is
		// listed.
		if (params.registro != null) {
			query.addAndClauseInWhere("r.registro.pkid = ?", params.registro.getPkid());
		}

		if (params.utente != null) {
			query.addAndClauseInWhere("r.utente.pkid = ?", params.utente.getPkid());
		}
		
		// Only the first sort entry is used. The field must look like a plain or dotted identifier
		// and the direction must be asc or desc in any case, because both are pasted straight into
		// the query text; otherwise no order clause is added.
		if (params.getSort() != null && params.getSort().length > 0
				&& String.valueOf(params.getSort()[0].getField()).matches("[A-Za-z_][A-Za-z0-9_.]*")
				&& String.valueOf(params.getSort()[0].getDir()).matches("(?i)asc|desc")) {
			query.orderBy(
					params.getSort()[0].getField() + " " + params.getSort()[0].getDir()
			);
		}
		
		try {
			// Turns the row offset into a 1-based page number: skip 0 with take 10 gives page 1,
			// and skip 20 with take 10 gives (20+10)/10 = 3.
			int pagina = (int) Math.floor((params.getSkip() + params.getTake())  / params.getTake());
			List<Object[]> list = ((StcBLG) CdtBeanBuilder.getBlg(StcBLG.class)).readCollection(userSession, query.buildQuery(), query.getParams(), params.getTake(), pagina).getList();

			ArrayList<StcDTOPraticheResponsabili> rows = new ArrayList<StcDTOPraticheResponsabili>();
			for (Object[] item : list) {
				StcDTOPraticheResponsabili res = new StcDTOPraticheResponsabili();
				res.setPkid((Long)item[0]);
				StcDACRegistri reg = (StcDACRegistri)item[1];
				// Only the toString form of the linked entity reaches the DTO, not the entity
				// itself; the same holds for utente below.
				res.setRegistroString(reg.toString());
				
				UtrDACUtentiruoli ute = (UtrDACUtentiruoli)item[2];
				res.setUtenteString(ute.toString());
								
				rows.add(res);
			}
			returnValues.data = rows;
			// The total is counted on the same query, so it reflects the filters but not the
			// paging.
			returnValues.total = ((StcBLG) CdtBeanBuilder.getBlg(StcBLG.class)).computeRowsetSize(userSession, query);

		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
	
		return returnValues;
	
	}
	
	/**
	 * The fetch joins load registro and utente together with the record, so the mapper can read
	 * them when it builds the DTO.
	 */
	public StcDTOPraticheResponsabili getResponsabile(Long idResponsabile) throws WebException {
		StcPraticheResponsabiliMapper mapper = Mappers.getMapper(StcPraticheResponsabiliMapper.class);
		CdtDACQuery query = new CdtDACQuery();
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		query.select("r");
		query.from(
				"StcDACPraticheResponsabili r "
				+ "left join fetch r.registro "
				+ "left join fetch r.utente"
		);
		query.where("r.pkid = ?");
		query.withParams(idResponsabile);
		try {
			StcDACPraticheResponsabili firstDAC = (StcDACPraticheResponsabili) ((StcBLG) CdtBeanBuilder.getBlg(StcBLG.class)).readCollection(userSession, query.buildQuery(), query.getParams()).getFirstDAC();
			return (StcDTOPraticheResponsabili) mapper.toDTO(firstDAC);
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
	}
	
	/**
	 * The DTO is mapped to an entity and passed to StcBLG.save. The entity that save returns is
	 * mapped back, so the caller receives the stored state.
	 */
	public StcDTOPraticheResponsabili updateResponsabile(StcDTOPraticheResponsabili responsabile) throws WebException {
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		StcPraticheResponsabiliMapper mapper = Mappers.getMapper(StcPraticheResponsabiliMapper.class);
		StcDACPraticheResponsabili dacResponsabile = (StcDACPraticheResponsabili) mapper.toDAC(responsabile);
		try {
			StcDACPraticheResponsabili res = (StcDACPraticheResponsabili) ((StcBLG) CdtBeanBuilder.getBlg(StcBLG.class)).save(userSession, dacResponsabile);
			return (StcDTOPraticheResponsabili) mapper.toDTO(res);
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
	}
	
	/**
	 * Maps the DTO to an entity, passes it to StcBLG.delete and returns the entity that call gives
	 * back, mapped to a DTO.
	 */
	public StcDTOPraticheResponsabili deleteResponsabile(StcDTOPraticheResponsabili responsabile) throws WebException {
		StcPraticheResponsabiliMapper mapper = Mappers.getMapper(StcPraticheResponsabiliMapper.class);
		StcDACPraticheResponsabili dacResponsabile = (StcDACPraticheResponsabili) mapper.toDAC(responsabile);
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		try {
			StcDACPraticheResponsabili res = (StcDACPraticheResponsabili) ((StcBLG) CdtBeanBuilder.getBlg(StcBLG.class)).delete(userSession, dacResponsabile);
			return (StcDTOPraticheResponsabili) mapper.toDTO(res);
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
	}
}
