/*
 * Builds selection and grid data for personnel event periods. The GpxDACGiustif rows flagged
 * flgInfortunio are turned into pk/label pairs for a selector. caricaGrid and caricaGridDenInf
 * load the GpxDACPerevpers rows of one entity that overlap a date range, optionally limited to one
 * GpxDACGiustif. For each period they run a second query on GpxDACDeninfortunio to derive a status
 * label, and the result is wrapped in a GpxDTOPerevpers. controllaSistemiEsterni checks whether a
 * system code has any rows joined across four configuration entities.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOEventopers;
import it.normenix.suite.core.personale.lib.mapper.GpxEventopersMapperCustom;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOElencodenInailSearch;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOPerevpers;
import it.normenix.suite.personale.pri.mapper.GpxEventopersMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.logging.Log;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACDeninfortunio;
import it.saga.pubblici.personale.dac.GpxDACEventopers;
import it.saga.pubblici.personale.dac.GpxDACGiustif;
import it.saga.pubblici.personale.dac.GpxDACPerevpers;
import it.saga.pubblici.personale.impl.GpxBLGEvass;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxEventopersConnector extends CdtCrudConnector<GpxBLGEvass, GpxDTOEventopers, GpxDACEventopers, GpxEventopersMapper> {
	private static Log log = Log.getLog(GpxEventopersConnector.class);
	private final GpxEventopersMapperCustom cMapper = Mappers.getMapper(GpxEventopersMapperCustom.class);

    public GpxEventopersConnector(Class<GpxBLGEvass> ejbClass, Class<GpxDTOEventopers> dtoClass, Class<GpxDACEventopers> dacClass, Class<GpxEventopersMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }
    
    /**
     * Builds one CdtDTOPkLite per justification whose flgInfortunio is true, sorted by
     * description, for use as a lookup list.
     */
    public ArrayList<CdtDTOPkLite>  caricaGiustificativi(AutCFGUserSession session) throws WebException {
    
    	try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
	    	
			String auxQuery = "select giu from GpxDACGiustif giu where giu.flgInfortunio = ? order by giu.desGiustif";
			         
			List listaGiustif  = blgTabBase.readCollection(session, auxQuery, new Object[] { true }).getList();            
			   
			ArrayList<CdtDTOPkLite> listaGiustificativi =  new ArrayList<CdtDTOPkLite>();
			for(int i=0; i < listaGiustif.size(); i++) {
				CdtDTOPkLite dto = new CdtDTOPkLite();
				// The label is whatever the entity's toString produces, not a specific field.
				dto.setAsString( ((GpxDACGiustif) listaGiustif.get(i)).toString());
				dto.setPkid( ((GpxDACGiustif) listaGiustif.get(i)).getPkid());
				listaGiustificativi.add(dto);
			}
			    
			
			return listaGiustificativi;
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * The dates arrive as epoch milliseconds; a null dataInizio or dataFine fails on unboxing
	 * before any query runs, while a null pkIdGiustif just drops that filter.
	 */
	public List<GpxDTOPerevpers> caricaGrid(AutCFGUserSession session,
									  Long idEnteaz,
									  Long dataInizio,
									  Long dataFine,
									  Long pkIdGiustif) throws WebException {

    	Date dtaFine = new Date(dataFine.longValue());
    	Date dtaInizio = new Date(dataInizio.longValue());
    	
		String labelStato = "";
		List<GpxDTOPerevpers> listToReturn = new ArrayList<GpxDTOPerevpers>();
		
		// The fetch joins load the event, employment relation, person, registry data and related
		// lookups together with each period, so building the DTO below needs no further loading;
		// the birthplace chain uses left joins so people without it are still returned.
		String SQL = "select dac from GpxDACPerevpers dac "
				+ "join fetch dac.giustif "
				+ "join fetch dac.eventopers "
				+ "join fetch dac.eventopers.raplav "
				+ "join fetch dac.eventopers.raplav.persona "
				+ "join fetch dac.eventopers.raplav.persona.tplinealav "
				+ "join fetch dac.eventopers.raplav.persona.anagUnica "
				+ "left join fetch dac.eventopers.raplav.persona.anagUnica.comuneNascita "
				+ "left join fetch dac.eventopers.raplav.persona.anagUnica.comuneNascita.stato "
				+ "left join fetch dac.eventopers.raplav.persona.anagUnica.comuneNascita.provincia "
				+ "join fetch dac.eventopers.raplav.tprlav "
				+ "where dac.giustif.flgInfortunio = ? and " 
					+ "dac.dtaInizioper <= ? and " 
					+ "dac.dtaFineper >= ? and " 
					+ "dac.eventopers.raplav.persona.enteaz.pkid = ?";
		
		// Values are added in placeholder order. The date test is an overlap check: a period is
		// kept if it starts on or before the range end and ends on or after the range start. For
		// example, with a range of 1–31 March, a period from 25 February to 3 March is kept.
		ArrayList par = new ArrayList();
		par.add(true);
		par.add(dtaFine);
		par.add(dtaInizio);
		par.add(idEnteaz);
		
		if(pkIdGiustif!=null) {
			// The optional filter goes after the fixed conditions, so its value is appended last,
			// matching its placeholder position.
			SQL+= " and dac.giustif.pkid = ? ";
			par.add(pkIdGiustif);
		}
		
		// The ordering is appended after any optional filter so it stays at the end of the query.
		SQL+= "order by dac.eventopers.raplav.persona.anagUnica.nominativo";
		Object[] params = new Object[par.size()];
		params = par.toArray(params);
		
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			List<GpxDACPerevpers> risultato = blgTabBase.readCollection(session, SQL, params).getList();
			for(int i=0; i < risultato.size(); i++) {
				// One extra query per period row looks up the matching records by employment
				// relation and period pkid.
				String SQL2 = "select dac from GpxDACDeninfortunio dac where dac.raplav.pkid = ? and dac.perevpers.pkid = ? ";
				List<GpxDACDeninfortunio> risultatoDenInfort = blgTabBase.readCollection(session, SQL2, new Object[] { risultato.get(i).getEventopers().getRaplav().getPkid() , risultato.get(i).getPkid() }).getList();
				if(risultatoDenInfort.size()!=0) {
					for(int j = 0;  j < risultatoDenInfort.size(); j++) {
						if(risultatoDenInfort.get(j) != null && risultatoDenInfort.get(j).getCodStato() != null) {
							if(risultatoDenInfort.get(j).getCodStato().equals("I")) {
								labelStato = "Inserita";
							}else if(risultatoDenInfort.get(j).getCodStato().equals("C")) {
								labelStato = "Completata";
							}else if(risultatoDenInfort.get(j).getCodStato().equals("F")) {
								labelStato = "File";
							}
						}
					}
				}else {
					// With no matching record, the period is labelled "Non Inserita".
					labelStato = "Non Inserita";
				}
				
				// The label is stored on the entity and then read back through getStato for the
				// DTO constructor.
				risultato.get(i).setStato(labelStato);
				
				GpxDTOPerevpers gpxDTOPerevpersAppo = new GpxDTOPerevpers(
						risultato.get(i), 
						getMapper().toDTO(risultato.get(i).getEventopers()), 
						risultato.get(i).getDtaInizioper(), 
						risultato.get(i).getDtaFineper(), 
						risultato.get(i).getGiustif().getDesGiustif(),
						risultato.get(i).getStato());
				listToReturn.add(gpxDTOPerevpersAppo);
			}
		}catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}		

		return listToReturn;
	}

	/**
	 * Returns true when at least one GpxDACXtgruppo row with this codSistema is linked through
	 * GpxDACXtcella and GpxDACXttrascinfo to a GpxDACTpexpersinfo; the distinct and ordering do
	 * not change the outcome.
	 */
	public Boolean controllaSistemiEsterni(AutCFGUserSession sess, String codSistema) throws WebException {
		Boolean toRet = false;
			 
		GpxBLGTabBase blgTabBase;
		try {
			blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
	    	
			String SQL = "select distinct a.codSistema from GpxDACXtgruppo a, GpxDACTpexpersinfo b, GpxDACXttrascinfo c, GpxDACXtcella d where c.tpexpersinfo = b.pkid and c.xtcella = d.pkid and d.xtgruppo = a.pkid and a.codSistema = ? order by a.codSistema";

			List resList = blgTabBase.readCollection(sess, SQL, new Object[] { codSistema } ).getList();
			
			toRet = (resList.size() > 0);

		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		} catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		}
		return toRet;
	}
	/**
	 * Same query and status logic as caricaGrid, but it takes Date values and the filters from a
	 * search DTO and skips the lookup when the end date is missing.
	 */
	public List<GpxDTOPerevpers> caricaGridDenInf(AutCFGUserSession session,
			  GpxDTOElencodenInailSearch gpxDTOElencodenInailSearch) throws WebException {
		
		Date dtaFine = gpxDTOElencodenInailSearch.getDataFine();
		Date dtaInizio = gpxDTOElencodenInailSearch.getDataInizio();
		
		String labelStato = "";
		List<GpxDTOPerevpers> listToReturn = new ArrayList<GpxDTOPerevpers>();
		
		String SQL = "select dac from GpxDACPerevpers dac "
				+ "join fetch dac.giustif "
				+ "join fetch dac.eventopers "
				+ "join fetch dac.eventopers.raplav "
				+ "join fetch dac.eventopers.raplav.persona "
				+ "join fetch dac.eventopers.raplav.persona.tplinealav "
				+ "join fetch dac.eventopers.raplav.persona.anagUnica "
				+ "left join fetch dac.eventopers.raplav.persona.anagUnica.comuneNascita "
				+ "left join fetch dac.eventopers.raplav.persona.anagUnica.comuneNascita.stato "
				+ "left join fetch dac.eventopers.raplav.persona.anagUnica.comuneNascita.provincia "
				+ "join fetch dac.eventopers.raplav.tprlav "
				+ "where dac.giustif.flgInfortunio = ? and " 
		 + "dac.dtaInizioper <= ? and " 
				+ "dac.dtaFineper >= ? and " 
				+ "dac.eventopers.raplav.persona.enteaz.pkid = ?";
		
		ArrayList par = new ArrayList();
		par.add(true);
		par.add(dtaFine);
		par.add(dtaInizio);
		// The entity id and the optional cmbGiustificativo value are bound as pkids in placeholder
		// order after the two dates.
		par.add(gpxDTOElencodenInailSearch.getIdEnteaz());
		
		if(gpxDTOElencodenInailSearch.getCmbGiustificativo()!=null) {
			SQL+= " and dac.giustif.pkid = ? ";
			par.add(gpxDTOElencodenInailSearch.getCmbGiustificativo());
		}
		
		SQL+= "order by dac.eventopers.raplav.persona.anagUnica.nominativo";
		Object[] params = new Object[par.size()];
		params = par.toArray(params);
		
		try {
			//controllo sulla data fine: se null non ritorna nulla
			if(params[1] != null) {
				GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
				List<GpxDACPerevpers> risultato = blgTabBase.readCollection(session, SQL, params).getList();
				for(int i=0; i < risultato.size(); i++) {
					String SQL2 = "select dac from GpxDACDeninfortunio dac where dac.raplav.pkid = ? and dac.perevpers.pkid = ? ";
					List<GpxDACDeninfortunio> risultatoDenInfort = blgTabBase.readCollection(session, SQL2, new Object[] { risultato.get(i).getEventopers().getRaplav().getPkid() , risultato.get(i).getPkid() }).getList();
					// When records exist, the label comes from the last one with code I, C or F;
					// when there are none, the label is "Non Inserita".
					if(risultatoDenInfort.size()!=0) {
						for(int j = 0;  j < risultatoDenInfort.size(); j++) {
							if(risultatoDenInfort.get(j) != null && risultatoDenInfort.get(j).getCodStato() != null) {
								if(risultatoDenInfort.get(j).getCodStato().equals("I")) {
									labelStato = "Inserita";
								}else if(risultatoDenInfort.get(j).getCodStato().equals("C")) {
									labelStato = "Completata";
								}else if(risultatoDenInfort.get(j).getCodStato().equals("F")) {
									labelStato = "File";
								}
							}
						}
					}else {
						labelStato = "Non Inserita";
					}
					
					risultato.get(i).setStato(labelStato);
					
					GpxDTOPerevpers gpxDTOPerevpersAppo = new GpxDTOPerevpers(
							risultato.get(i), 
							getMapper().toDTO(risultato.get(i).getEventopers()), 
							risultato.get(i).getDtaInizioper(), 
							risultato.get(i).getDtaFineper(), 
							risultato.get(i).getGiustif().getDesGiustif(),
							risultato.get(i).getStato());
					listToReturn.add(gpxDTOPerevpersAppo);
				}
			}
		
		}catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}		
		
		return listToReturn;
	}	
}
