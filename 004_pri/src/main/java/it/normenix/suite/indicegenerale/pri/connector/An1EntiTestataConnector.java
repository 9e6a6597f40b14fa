/*
 * Serves queries on An1DACEntiTestata headers and related data. It reads through
 * An1BLGFunzioniBase.readCollection with the current user session and maps the rows to DTOs with
 * MapStruct mappers. searchEnti builds a filtered, sorted query from request parameters.
 * checkIdEnte reuses that search to test whether an idEnte is free for a given header. The other
 * methods list entity types, list the zone details of one header, and build blank details from the
 * leaf zones of a root zone; SagaException and RemoteException are wrapped in WebException.
 */
package it.normenix.suite.indicegenerale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOEnti;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOEntiDettaglio;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOEntiTestata;
import it.normenix.suite.indicegenerale.pri.mapper.An1EntiDettaglioMapper;
import it.normenix.suite.indicegenerale.pri.mapper.An1EntiMapper;
import it.normenix.suite.indicegenerale.pri.mapper.An1EntiTestataMapper;
import it.normenix.suite.indicegenerale.pri.rest.An1EntiTestataRest;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACCollection;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtParamsList;
import it.saga.library.messages.SagaException;
import it.saga.library.territorio.TerDACZone;
import it.saga.pubblici.anagrafeUnica.An1BLGEnti;
import it.saga.pubblici.anagrafeUnica.An1BLGFunzioniBase;
import it.saga.pubblici.anagrafeUnica.An1DACEnti;
import it.saga.pubblici.anagrafeUnica.An1DACEntiDettaglio;
import it.saga.pubblici.anagrafeUnica.An1DACEntiTestata;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.mapstruct.factory.Mappers;

public class An1EntiTestataConnector extends CdtCrudConnector<An1BLGEnti, An1DTOEntiTestata, An1DACEntiTestata, An1EntiTestataMapper>  {

	public An1EntiTestataConnector(Class<An1BLGEnti> blgClass, Class<An1DTOEntiTestata> dtoClass, Class<An1DACEntiTestata> dacClass, Class<An1EntiTestataMapper> mapper) throws WebException {
		super(blgClass, dtoClass, dacClass, mapper);
	}

		/**
		 * Each non-null filter adds one condition: the first gets a leading space and later ones
		 * get " and ". Its value is added to p, whose array later supplies the query parameters.
		 * With no filters the where text stays empty and every header is returned.
		 */
		public List<An1DTOEntiTestata> searchEnti(An1EntiTestataRest.EntiTestataParams entiTestataParams) throws WebException {
		CdtParamsList p = new CdtParamsList();
		String select = "c ";
		String from = "An1DACEntiTestata c left join fetch c.anagUnica left join fetch c.zona ";
		String where = "";
		if(entiTestataParams.idEnte!=null) {
			where += (!where.isEmpty() ? " and " : ' ') + " c.idEnte = " + p.add(entiTestataParams.idEnte) + ' ';
		}
		if(entiTestataParams.idAnagrafica!=null) {
			where += (!where.isEmpty() ? " and " : ' ') + " c.anagUnica = " + p.add(entiTestataParams.idAnagrafica) + ' ';
		}
		if(entiTestataParams.idZona!=null) {
			where += (!where.isEmpty() ? " and " : ' ') + " c.zona.pkid = " + p.add(entiTestataParams.idZona) + ' ';
		}
		String order;
		if (entiTestataParams.sort != null && entiTestataParams.sort.length != 0) {
			// Only the first sort entry is used, and its .asString suffix is removed. A field
			// zona.des.asString with dir asc therefore orders by c.zona.des asc. A rejected field
			// or direction falls back to c.pkid, as does a missing sort.
			String campo = entiTestataParams.sort[0].getField().replace(".asString","");
			String dir = String.valueOf(entiTestataParams.sort[0].getDir());
			// campo e direzione finiscono nella query: si accettano solo nomi di proprietà e asc/desc
			if (campo.matches("[\\w.]+") && dir.matches("(?i)asc|desc")) {
				order = "c." + campo + " " + dir;
			} else {
				order = " c.pkid ";
			}
		} else {
			order = " c.pkid ";
		}
		CdtDACQuery cdtDACQuery = new CdtDACQuery()
				.select(select)
				.from(from)
				.where(where)
				.orderBy(order)
				.withParams(p.toArray());
		try {
			// The same p.toArray() feeds both the query builder and readCollection, so the
			// parameters stay in the order the conditions were added.
			CdtDACCollection coll = ((An1BLGFunzioniBase)CdtBeanBuilder.getBlg(An1BLGFunzioniBase.class)).readCollection(SessionProvider.getUserSession(), cdtDACQuery.buildQuery(), p.toArray());
			List<An1DACEntiTestata> risquery = coll.getList();

			An1EntiTestataMapper mapper = Mappers.getMapper(An1EntiTestataMapper.class);
			return mapper.toDTO(risquery);

		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
	}

	/**
	 * Reads every An1DACEnti row with no filter or ordering.
	 */
	public List<An1DTOEnti> getComboTipoEnte() throws WebException{


		String query = "select c from An1DACEnti c";

		try {
			CdtDACCollection coll = ((An1BLGFunzioniBase)CdtBeanBuilder.getBlg(An1BLGFunzioniBase.class)).readCollection(SessionProvider.getUserSession(), query, new Object[0]);
			List<An1DACEnti> risquery = coll.getList();

			An1EntiMapper mapper = Mappers.getMapper(An1EntiMapper.class);
			return mapper.toDTO(risquery);

		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}


	}

	/**
	 * idEnte is matched against idEntiTestata and written into the query text as a number, so the
	 * parameter array is empty. Rows come back ordered by zone description.
	 */
	public List<An1DTOEntiDettaglio> getDettaglioSuddivisione(long idEnte) throws WebException{


		String query = "select c " +
						" from An1DACEntiDettaglio c " +
						" left join fetch c.zona " +
						" left join fetch c.anagUnica " +
						" where c.idEntiTestata = " + idEnte +
						" order by c.zona.des";

		try {
			CdtDACCollection coll = ((An1BLGFunzioniBase)CdtBeanBuilder.getBlg(An1BLGFunzioniBase.class)).readCollection(SessionProvider.getUserSession(), query, new Object[0]);
			List<An1DACEntiDettaglio> risquery = coll.getList();

			An1EntiDettaglioMapper mapper = Mappers.getMapper(An1EntiDettaglioMapper.class);
			return mapper.toDTO(risquery);

		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}


	}

	// un dettaglio per ogni zona foglia della zona radice passata
	public List<An1DTOEntiDettaglio> getZoneFoglia(long idZonaRadice) throws WebException{
		try {
			List<An1DTOEntiDettaglio> resList = new ArrayList<>();

			TerDACZone zone = new TerDACZone();
			// The root zone is identified only by pkid, and the user session is set recursively on
			// it before getZoneFoglia is called.
			zone.setPkid(idZonaRadice);
			zone.setUserSessionWithRecursion(getUserSession());

			An1EntiDettaglioMapper mapper = Mappers.getMapper(An1EntiDettaglioMapper.class);

			Iterator foglie = zone.getZoneFoglia().getList().iterator();
			while(foglie.hasNext()) {
				// Each leaf zone becomes a new, unsaved detail with only its zone set, and that
				// detail is mapped to one DTO in the result.
				An1DACEntiDettaglio tmpDett = new An1DACEntiDettaglio();
				tmpDett.setZona((TerDACZone) foglie.next());

				resList.add(mapper.toDTO(tmpDett));
			}
			return resList;
		} catch (SagaException e) {
			throw new WebException(e);
		}
	}


	/**
	 * Returns true when no header has the same idEnte, or when the first match has this header's
	 * pkid (Objects.equals, so two nulls also count as equal). False means another header already
	 * uses the idEnte. With a null idEnte searchEnti applies no filter, so the first header by
	 * pkid is compared.
	 */
	public Boolean checkIdEnte(An1DTOEntiTestata testata) throws WebException {
		An1EntiTestataRest.EntiTestataParams entiTestataParams= new An1EntiTestataRest.EntiTestataParams();

		entiTestataParams.idEnte = testata.getIdEnte();

		List<An1DTOEntiTestata> resSearch = this.searchEnti(entiTestataParams);

		if(resSearch==null || resSearch.size()==0) return true;

		if(Objects.equals(resSearch.get(0).getPkid(), testata.getPkid())) {
			return true;
		} else {
			return false;
		}

	}

}
