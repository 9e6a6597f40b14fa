/*
 * Reads, prepares and deletes justification events (KrnDACEvegiustif) for the web layer.
 * riempiGridGiustificativi turns the events of one cartellino within a date range into flat DTOs.
 * getDocSearchParams works out the person and document-folder type values that start a document
 * search. deleteEveGiustif removes one event by pkid. Each method gets its bean from
 * CdtBeanBuilder and turns SagaException or RemoteException into the exception returned by
 * MsgExceptionHandler.
 */
package it.normenix.suite.presenzeassenze.pri.connector;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOCartellino;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOEvegiustif;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnErroreMapper;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnEvegiustifMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.gestioneDocumentale.flows.DocDACTipiFascicolo;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACFascinfotree;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;
import it.saga.pubblici.personale.impl.GpxBLGRapLav;
import it.saga.pubblici.presenzeassenze.dac.KrnDACEvegiustif;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class KrnCartellinoGiustificativiConnector {
	
	private final KrnEvegiustifMapper evegiustifMapper = Mappers.getMapper(KrnEvegiustifMapper.class);
	private final KrnErroreMapper erroreMapper = Mappers.getMapper(KrnErroreMapper.class);

	/**
	 * Returns an empty list when the cartellino has no events in the range.
	 */
	public List<KrnDTOEvegiustif> riempiGridGiustificativi(AutCFGUserSession session,
														   Long pkidCart, Date startDate, Date endDate) 
			throws WebException
	{
		List<KrnDTOEvegiustif> rows = new ArrayList<KrnDTOEvegiustif>();
		
		try {
			// The range is half-open, including startDate and excluding endDate, and rows are
			// sorted by day and then by start time. The fetch joins load the related entities in
			// the same query, so the lite conversions below have their data.
			String sql = "select dac from KrnDACEvegiustif dac "
					+ "join fetch dac.cartellino "
					+ "join fetch dac.giustif "
					+ "left join fetch dac.perevpers "
					+ "left join fetch dac.autorgiu "
					+ "left join fetch dac.autorgiu.raplav "
					+ "left join fetch dac.autorgiu.raplav.persona "
					+ "left join fetch dac.autorgiu.raplav.persona.anagUnica "
					+ "left join fetch dac.autorgiu.auresponsabile "
					+ "left join fetch dac.autorgiu.stato "
					+ "left join fetch dac.autorgiu.giustif "
					+ "left join fetch dac.autorgiu.familiare "
					+ "left join fetch dac.autorgiu.docdocumenti "
					+ "left join fetch dac.mtmissione "
					+ "left join fetch dac.docdocumenti "
					+ "left join fetch dac.familiare "
					+ " where dac.dtaGiustif >= ?"
					+ "  and dac.dtaGiustif < ?"
					+ "  and dac.cartellino.pkid = ?"
					+ "  order by dac.dtaGiustif, dac.dtaOrainizio ";
			KrnBLGTabBase blgTabBase = (KrnBLGTabBase)
					CdtBeanBuilder.getBlg(KrnBLGTabBase.class);

			// The parameters bind to the three ? placeholders in order: startDate, endDate,
			// pkidCart.
			List<KrnDACEvegiustif> lst = blgTabBase
					.readCollection(session, sql, startDate, endDate, pkidCart).getList();
			// Each event is copied field by field into a new DTO. Related entities become lite
			// DTOs through CdtMapper.
			for (KrnDACEvegiustif cur : lst) {
				KrnDTOEvegiustif row = new KrnDTOEvegiustif();
				row.setCRUD(cur.getCRUD());
				row.setPkid(cur.getPkid());
				row.setDataIns(cur.getDataIns());
				row.setDataUpd(cur.getDataUpd());
				row.setCountUpd(cur.getCountUpd());				

				// COMPILO L'ALBERO DEL CARTELLINO
				KrnDTOCartellino dtoCart = new KrnDTOCartellino();
				// The cartellino is reduced to a DTO holding only its pkid. The row always gets a
				// cartellino DTO, which has no pkid if the event has no cartellino.
				if (cur.getCartellino()!=null) {
					dtoCart.setPkid(cur.getCartellino().getPkid());
				}
				row.setCartellino(dtoCart);
				
				row.setQtaMese( cur.getQtaMese() );
				row.setQtaAnno( cur.getQtaAnno() );
				
				row.setGiustif(CdtMapper.toCdtDTOPkLite(cur.getGiustif()));
				row.setDtaOrainizio(cur.getDtaOrainizio());
				row.setDtaOrafine(cur.getDtaOrafine());
				row.setDtaGiustif(cur.getDtaGiustif());
				row.setQtaGiustif(cur.getQtaGiustif());
				row.setQtaGiustifDec(cur.getQtaGiustifDec());
				row.setDesNote(cur.getDesNote());
				row.setDocdocumenti(CdtMapper.toCdtDTOPkLite(cur.getDocdocumenti()));
				row.setFamiliare(CdtMapper.toCdtDTOPkLite(cur.getFamiliare()));
				row.setFlgValidato(cur.getFlgValidato());
				row.setFlgGiorno(cur.getFlgGiorno());
				row.setPerevpers(CdtMapper.toCdtDTOPkLite(cur.getPerevpers()));
				row.setAutorgiu(CdtMapper.toCdtDTOPkLite(cur.getAutorgiu()));
				row.setMtmissione(CdtMapper.toCdtDTOPkLite(cur.getMtmissione()));
				rows.add(row);
			}
			return rows;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	//funzione chiamata per prendere i parametri iniziali di ricerca dei documenti
	public String[] getDocSearchParams(	AutCFGUserSession session, Long pkidRapLav  ) throws WebException
	{
		// The rapporto is read first because the persona's pkid is taken from it.
		try {
			GpxBLGRapLav gpxBLGRapLav = ((GpxBLGRapLav)CdtBeanBuilder.getBlg(GpxBLGRapLav.class));
			GpxDACRaplav gpxDACRaplav = new GpxDACRaplav();
			gpxDACRaplav = (GpxDACRaplav) gpxBLGRapLav.read(session, gpxDACRaplav, pkidRapLav );

			GpxDACPersona dacPersona = new GpxDACPersona();
			// Marks tplinealav and anagUnica for loading with the persona, because both are read
			// further down.
			dacPersona.selTplinealav();
			dacPersona.selAnagUnica();
			dacPersona = (GpxDACPersona) gpxBLGRapLav.read(session , dacPersona , gpxDACRaplav.getPersona().getPkid());
			gpxDACRaplav.setPersona( dacPersona );
			DocDACTipiFascicolo doctipofasc = null ;
			// The query deliberately ends with "and ". One of the two branches below must add the
			// last condition before the query is run.
			String queryFIT = "select a from GpxDACFascinfotree a " +
					"left join fetch a.fascinfo " +
					"left join fetch a.fascinfo " +
					"left join fetch a.fascinfo.doctipofasc " +
					"where a.fascinfo.flgTpmeta=? and a.fascinfo.codInfo=? and ";

			// These two values fill the first two placeholders: flgTpmeta = false and codInfo =
			// "EVASS".
			List <Object> params = new ArrayList<Object>();
			params.add( false );
			params.add( "EVASS" );

			// The folder tree is filtered by the persona's tplinealav only when getFlgLineaanag()
			// is false and a tplinealav with a pkid is present. In that case a third parameter is
			// added. Otherwise only entries with no tplinealav match.
			if( !dacPersona.getFlgLineaanag() && 
					dacPersona.getTplinealav()!=null &&
					dacPersona.getTplinealav().getPkid()!=null) {
				queryFIT = queryFIT + "a.tplinealav.pkid=?";
				params.add ( dacPersona.getTplinealav().getPkid() );
			}else{
				queryFIT = queryFIT + "a.tplinealav is null";
			}

			GpxBLGPersonale blgPersonale = ((GpxBLGPersonale)CdtBeanBuilder.getBlg(GpxBLGPersonale.class));
			// Only the first matching tree entry is used. If nothing matches, doctipofasc stays
			// null.
			GpxDACFascinfotree fit = (GpxDACFascinfotree)blgPersonale.readCollection(session, queryFIT, params.toArray() )
					.getFirstDAC();
			if (fit != null) {
				doctipofasc = fit.getFascinfo().getDoctipofasc();
			}

			// The array always has four slots: anagUnica pkid as a string, nominativo, folder type
			// code, folder type description. The last two are null when no folder type was found.
			String[] ret = new String[4];
			ret[0] = String.valueOf( dacPersona.getAnagUnica().getPkid() );
			ret[1] = dacPersona.getAnagUnica().getNominativo();
			ret[2] = doctipofasc!=null? doctipofasc.getCodice(): null;
			ret[3] = doctipofasc!=null? doctipofasc.getDes(): null;

			return ret;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	//cancella un giustificativo
	public boolean deleteEveGiustif(AutCFGUserSession session,Long pkid	) throws WebException 
	{
		try
		{
			// The event is read by pkid before the delete, so the delete acts on the stored
			// entity.
			KrnBLGTabBase blgTabBase = (KrnBLGTabBase)CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
			KrnDACEvegiustif dac = new KrnDACEvegiustif();
			dac = (KrnDACEvegiustif)blgTabBase.read(session,dac, pkid);

			//cancellazione del giustificativo
			blgTabBase.delete(session, dac);

			// Returns true whenever the delete completes. Any failure ends in a thrown exception,
			// never a false result.
			return true;
		} 
		catch (SagaException e)
		{
			throw MsgExceptionHandler.handle(e);
		} 
		catch (RemoteException e)
		{
			throw MsgExceptionHandler.handle(e);
		}
	}
}
