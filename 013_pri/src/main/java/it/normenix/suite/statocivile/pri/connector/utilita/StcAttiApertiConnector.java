/*
 * Backs the REST screens for open acts: a paged search within one registry, loading, saving and
 * deleting a single open act, and the list of registries for a combo box. Each method gets the
 * session from SessionProvider or from the inherited getUserSession and calls the StcBLG bean or
 * StcService, wrapping a SagaException or RemoteException in a WebException. The search builds a
 * projection query and fills DTOs field by field by column position. The single-record methods
 * convert between DTO and entity through StcAttiApertiMapper.
 */
package it.normenix.suite.statocivile.pri.connector.utilita;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.dto.utilita.StcDTOAttiAperti;
import it.normenix.suite.statocivile.pri.mapper.StcAttiApertiMapper;
import it.normenix.suite.statocivile.pri.rest.utilita.StcAttiApertiRest;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.controls.CtlComboBoxObject;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.logging.Log;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.statocivile.StcBLG;
import it.saga.pubblici.statocivile.StcDACAttiAperti;
import it.saga.pubblici.statocivile.StcDACRegistri;
import it.saga.pubblici.statocivile.StcService;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Connector - Utilita: Atti Aperti
 */
public class StcAttiApertiConnector extends CdtAbstractConnector {

	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	
	protected static LocLocalizator locale = new LocLocalizator(StcAttiApertiConnector.class,  LocLocalizator.getUserLocale());
	private static final Log log = Log.getLog(StcAttiApertiConnector.class);
	/**
	 * Whitelist of field names allowed in the sort clause. The names match the aliases of the
	 * search select, so a field sent by the client reaches the query text only if it is listed
	 * here.
	 */
	private static final List<String> CAMPI_ORDINABILI = Arrays.asList("pkid", "anno", "numero", "parte", "serie", "volume", "ufficio");

	public StcAttiApertiRest.StcDTOAttiApertiWrapper search(StcAttiApertiRest.StcDTOAttiApertiParams params)
	throws WebException {

		CdtDACQuery query = new CdtDACQuery();
		StcAttiApertiRest.StcDTOAttiApertiWrapper returnValues = new StcAttiApertiRest.StcDTOAttiApertiWrapper();
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		// The column order fixes the indexes read below: 0 pkid, 1 anno, 2 numero, 3 parte, 4
		// serie, 5 volume, 6 ufficio.
		query.select("a.pkid, a.anno as anno, a.atto.numero as numero, a.parte as parte, a.serie as serie, a.volume as volume, a.ufficio as ufficio");
		query.from("StcDACAttiAperti a join a.atto join a.tipoAtto join a.tipoAtto.registro");
		
		// The registry filter and the rule that the act number is greater than zero are always
		// applied, whatever the other parameters are.
		query.addAndClauseInWhere("a.tipoAtto.registro.pkid = ? and a.atto.numero > 0", params.pkIdRegistro );
		
		if (params.getSort() != null && params.getSort().length > 0) {
			String campo = params.getSort()[0].getField();
			String dir = params.getSort()[0].getDir();
			// Only the first sort entry counts. A listed field with no direction sorts in the
			// query's default direction. An unlisted field, or a direction other than asc or desc
			// in any case, adds no order clause.
			if (CAMPI_ORDINABILI.contains(campo) && (dir == null || "asc".equalsIgnoreCase(dir) || "desc".equalsIgnoreCase(dir))) {
				query.orderBy(
						dir == null ? campo : campo + " " + dir
				);
			}
		}
		
		try {
			// Same 1-based page calculation: skip 40 with take 20 gives (40+20)/20 = 3.
			int pagina = (int) Math.floor((params.getSkip() + params.getTake())  / params.getTake());
			List<Object[]> list = ((StcBLG) CdtBeanBuilder.getBlg(StcBLG.class)).readCollection(userSession, query.buildQuery(), query.getParams(), params.getTake(), pagina).getList();

			ArrayList<StcDTOAttiAperti> rows = new ArrayList<StcDTOAttiAperti>();
			for (Object[] item : list) {
				StcDTOAttiAperti res = new StcDTOAttiAperti();
				// The casts expect the query to return Long for pkid, anno, numero and parte, and
				// String for volume and ufficio.
				res.setPkid((Long)item[0]);
				res.setAnno((Long)item[1]);
				
				res.setNumero((Long)item[2]);
				res.setParte((Long)item[3]);
				// item[4] is serie
				res.setVolume((String)item[5]);
				res.setUfficio((String)item[6]);
								
				rows.add(res);
			}
			returnValues.data = rows;
			// Counted on the same filtered query, so the total ignores paging.
			returnValues.total = ((StcBLG) CdtBeanBuilder.getBlg(StcBLG.class)).computeRowsetSize(userSession, query);

		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
	
		return returnValues;
	
	}
	
	public StcDTOAttiAperti getAttoAperto(Long idAttoAperto) throws WebException {
		StcAttiApertiMapper mapper = Mappers.getMapper(StcAttiApertiMapper.class);
		CdtDACQuery query = new CdtDACQuery();
		StcAttiApertiRest.StcDTOAttiApertiWrapper returnValues = new StcAttiApertiRest.StcDTOAttiApertiWrapper();
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		query.select("r");
		// The fetch joins load the linked comune, act type and act together with the open act, so
		// the mapper can read them.
		query.from(
				"StcDACAttiAperti r "
				+ "left join fetch r.stComune "
				+ "left join fetch r.tipoAtto "
				+ "left join fetch r.atto"
		);
		query.where("r.pkid = ?");
		query.withParams(idAttoAperto);
		try {
			StcDACAttiAperti firstDAC = (StcDACAttiAperti) ((StcBLG) CdtBeanBuilder.getBlg(StcBLG.class)).readCollection(userSession, query.buildQuery(), query.getParams()).getFirstDAC();
			return (StcDTOAttiAperti) mapper.toDTO(firstDAC);
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
	}
	
	/**
	 * The DTO is mapped to an entity and passed to StcBLG.save, and the saved entity is mapped
	 * back, so the caller receives the stored state.
	 */
	public StcDTOAttiAperti updateAttoAperto(StcDTOAttiAperti attoAperto) throws WebException {
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		StcAttiApertiMapper mapper = Mappers.getMapper(StcAttiApertiMapper.class);
		StcDACAttiAperti dacAttiAperti = (StcDACAttiAperti) mapper.toDAC(attoAperto);
		try {
			StcDACAttiAperti res = (StcDACAttiAperti) ((StcBLG) CdtBeanBuilder.getBlg(StcBLG.class)).save(userSession, dacAttiAperti);
			return (StcDTOAttiAperti) mapper.toDTO(res);
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
	}
	
	/**
	 * Reads the open act together with its linked comune, act type and act, then passes it to
	 * StcBLG.deleteAttoAperto. A sceltaTestata of 1 sets the header-deletion flag, and any other
	 * value clears it. The method returns true whenever no exception is thrown.
	 */
	public boolean deleteAttoAperto(long sceltaTestata, long idAtto) throws WebException {
		CdtDACQuery query = new CdtDACQuery();
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		try {
			query.select("r");
			query.from(
					"StcDACAttiAperti r "
					+ "left join fetch r.stComune "
					+ "left join fetch r.tipoAtto "
					+ "left join fetch r.atto"
			);
			query.where("r.pkid = ?");
			query.withParams(idAtto);
			
			StcDACAttiAperti dacAttiAperti = (StcDACAttiAperti) ((StcBLG) CdtBeanBuilder.getBlg(StcBLG.class)).readCollection(userSession, query.buildQuery(), query.getParams()).getFirstDAC();
			
			boolean deleteTestata = sceltaTestata==1;
			((StcBLG) CdtBeanBuilder.getBlg(StcBLG.class)).deleteAttoAperto(userSession, dacAttiAperti, deleteTestata);
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
		return true;
	}
	
	/**
	 * Each registry becomes a combo entry with its pkid as the value and its mnemonic code as the
	 * label, in the order StcService returns them.
	 */
	public List<CtlComboBoxObject> getComboRegistro() throws WebException {
		ArrayList<CtlComboBoxObject> elements = new ArrayList<CtlComboBoxObject>();
		try {
			List<StcDACRegistri> reg = StcService.getRegistri(getUserSession(), false);
			for (StcDACRegistri r : reg) {
				elements.add(new CtlComboBoxObject(r.getPkid(), r.getCodMnemo()));
			}
			return elements;
		} catch (SagaException e) {
			throw new WebException(e);
		}
	}

}
