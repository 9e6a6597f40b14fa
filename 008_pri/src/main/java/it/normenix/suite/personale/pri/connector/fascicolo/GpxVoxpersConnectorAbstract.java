/*
 * Connects the web layer to the business bean for a person's personal and collective voci. Each
 * public method turns incoming DTOs into DAC entities, picks the selected person as a persona or a
 * personabp according to isBilprev, calls the bean, and maps the results back into DTOs, display
 * rows or index/value entries. Checked RemoteException, SagaException and ParseException are
 * rethrown through MsgExceptionHandler.handle. The date 31/12/2999 marks an open-ended period and
 * is turned into an empty end date for display. getInfotoview depends on instance lists that its
 * two helpers fill in a fixed order.
 */
package it.normenix.suite.personale.pri.connector.fascicolo;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersona;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersonaAbstract;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersonabp;
import it.normenix.suite.core.personale.lib.mapper.GpxPersonaMapper;
import it.normenix.suite.core.personale.lib.mapper.GpxPersonabpMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.connector.utils.GpxUtilPers;
import it.normenix.suite.personale.pri.dto.GpxDTOVoccum;
import it.normenix.suite.personale.pri.dto.custom.GpxCmbEntry;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOFascliteParams;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoxColl;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoxpersParams;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoxpersdateRow;
import it.normenix.suite.personale.pri.dto.fascicolo.GpxDTOVoxpersAbstract;
import it.normenix.suite.personale.pri.mapper.GpxFascinfotreeMapper;
import it.normenix.suite.personale.pri.mapper.GpxVoccumMapper;
import it.normenix.suite.personale.pri.mapper.fascicolo.GpxVoxpersMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.library.gestioneDocumentale.flows.DocDACTipiFascicolo;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.logging.Log;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACFascinfotree;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACPersonabp;
import it.saga.pubblici.personale.dac.GpxDACTpgrpvoxpers;
import it.saga.pubblici.personale.dac.GpxDACVoccum;
import it.saga.pubblici.personale.dac.GpxDACVoce;
import it.saga.pubblici.personale.dac.GpxDACVoxpers;
import it.saga.pubblici.personale.dac.GpxDACVoxpersbp;
import it.saga.pubblici.personale.frames.gestioneFascicolo.pannelli.cmpVoxCollPers.GpxPnlVoxCollPersDettaglio;
import it.saga.pubblici.personale.impl.GpxBLGDocumentale;
import it.saga.pubblici.personale.impl.GpxBLGVoccum;
import it.saga.pubblici.personale.impl.GpxBLGVoxCollPers;

import java.rmi.RemoteException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.mapstruct.factory.Mappers;

/**
 * Base connector for voxpers grids. P is the persona DTO type that saveGridVoxPers casts to
 * GpxDTOPersona or GpxDTOPersonabp, so it must match the DAC variant chosen by isBilprev.
 */
public abstract class GpxVoxpersConnectorAbstract<BEAN extends GpxBLGVoxCollPers, 
                                                  DTO extends GpxDTOVoxpersAbstract, 
                                                  DAC extends CdtDACPkBaseClass, 
												  MAP extends DacDtoMapper<DAC, DTO>, 
												  P extends GpxDTOPersonaAbstract> 
													extends GpxFascicoloAbstractConnector<BEAN, DTO, DAC, MAP> {
    
	/**
	 * Fraction codes that appear at position 2 of a collective row. mapVoxColl turns them into the
	 * matching des* descriptions.
	 */
	private final static String codFrazN = "N";
	
	private final static String codFrazG = "G";
	
	private final static String codFrazT = "T";
	
	private final static String desFrazN = "Non Frazionabile";
	
	private final static String desFrazG = "Frazionabile";
	
	private final static String desFrazT = "Fraz. Totale";
	
	private final static String codAssegnazP ="P";
	
	private final static String codAssegnazC ="C";
	
	/**
	 * Attribution code that leggiVoxpersSingle binds as its second query parameter.
	 */
	private final static String codAttribF ="F";
	
    /**
     * Localizer bound to the detail panel class. caricaLblInfotoview reads the lblContrmans and
     * lblCollstru keys from it.
     */
    private static final LocLocalizator loc = new LocLocalizator(GpxPnlVoxCollPersDettaglio.class);

	private static Log log = Log.getLog(GpxVoxpersConnector.class);
	
	/**
	 * Converts the fascinfotree DTO into a GpxDACFascinfotree, which gives access to the selected
	 * persona or personabp.
	 */
	private final GpxFascinfotreeMapper infotreeMapper = Mappers.getMapper(GpxFascinfotreeMapper.class);
	
	/**
	 * True only for the bilprev variant. It switches persona lookups, casts and entity names
	 * between GpxDACPersona and GpxDACPersonabp.
	 */
	private final boolean isBilprev;

	/**
	 * Three parallel lists shared by getInfotoview and its two loaders. Index i of codes, labels
	 * and values refers to the same item, and each getInfotoview call overwrites them.
	 */
	private List<String> lstCodInfotoview = new ArrayList<>();
	
	private List<String> lstLblInfotoview = new ArrayList<>();

	private List<String> lstValInfotoview = new ArrayList<>();
	
	public GpxVoxpersConnectorAbstract(final Class<BEAN> ejbClass
			, final Class<DTO> dtoClass
			, final Class<DAC> dacClass
			, final Class<MAP> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
		// dacClass is inherited. Only a connector built for GpxDACVoxpersbp runs in bilprev mode.
		this.isBilprev = this.dacClass.equals(GpxDACVoxpersbp.class);
	}
	
	/**
	 * Builds the list of date intervals for the selected person, latest start first. It returns an
	 * empty list when dto or its infotree is null, or when there is no selected person with a
	 * pkid.
	 */
	public List<GpxDTOVoxpersdateRow> leggiVoxpersdate(final AutCFGUserSession session 
																			, final GpxDTOFascliteParams<DTO> dto) throws WebException {
		List listaIntervalli = new ArrayList();
		ArrayList<GpxDTOVoxpersdateRow> finalRows = new ArrayList<>();
		GpxDACFascinfotree dac = null;

		try {
			if (dto == null || dto.getFascinfotree() == null) {
				return finalRows;
			}
			
            dto.getTpmeta();
			dac = infotreeMapper.toDAC(dto.getFascinfotree());
			
			final CdtDACLogBaseClass personaSelezionata;
			if(!this.isBilprev) {
				personaSelezionata = dac.getPersonaSelezionata();
			} else {
				personaSelezionata = dac.getPersonabpSelezionata();
			}
			if(personaSelezionata != null && personaSelezionata.getPkid() != null) {
				// When the info node has a voci group, intervals are read only for its codInfo.
				// Otherwise every interval of the person is read.
				if(dto.getFascinfotree().getFascinfo().getTpGrpVoxPers()!=null){
					listaIntervalli = ((GpxBLGVoxCollPers)this.getBlg()).leggiIntervalliDate(session, personaSelezionata, dto.getFascinfotree().getFascinfo().getCodInfo());
				} else {
					listaIntervalli = ((GpxBLGVoxCollPers)this.getBlg()).leggiIntervalliDate(session, personaSelezionata);
				}
			}
			
			ArrayList rows = new ArrayList();

			if(listaIntervalli.size()>0){
				for(int i=0;i<listaIntervalli.size();i++){
					List dta = (List) listaIntervalli.get(i);
					// Each interval is a list of dd/MM/yyyy strings, start at index 0 and end at
					// index 1. An open-ended end is left out, so the row has one element and its
					// DtaFine stays unset. Example: ["01/01/2020","31/12/2999"] becomes a row with
					// only "01/01/2020".
					ArrayList row = new ArrayList();
					row.add(0,dta.get(0));
					
					if(!dta.get(1).equals("31/12/2999")){ //campi logici
						row.add(1,dta.get(1));
					}
					rows.add(row);
				}
				
				// PeriodiComparator puts the rows in descending start order before they are parsed
				// into dates. A string that does not parse raises ParseException, which is
				// rethrown through the handler.
				Collections.sort(rows, new PeriodiComparator());

				Iterator itRow = rows.iterator();
				while(itRow.hasNext()) {
					ArrayList sortedRow = (ArrayList) itRow.next();
					GpxDTOVoxpersdateRow r = new GpxDTOVoxpersdateRow();
					r.setDtaInizio(CmnDateUtil.dateFromString((String) sortedRow.get(0), "dd/MM/yyyy"));
					if(sortedRow.size()>1) {
						r.setDtaFine(CmnDateUtil.dateFromString((String) sortedRow.get(1), "dd/MM/yyyy"));
					}
					finalRows.add(r);
				}
			}
			return finalRows;
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (ParseException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Returns one entry per slider date of the selected person. The key is the list position as a
	 * string and the value is element 0 of the item, so three items give keys "0", "1" and "2".
	 * Unlike leggiVoxpersdate it only needs the person to be non-null, not its pkid.
	 */
	public List<GpxCmbEntry<String, Object>> leggiIntervalliDate(final AutCFGUserSession session 
    																					, final GpxDTOFascliteParams<DTO> dto) throws WebException {
        List<GpxCmbEntry<String, Object>> listObjects = new ArrayList<GpxCmbEntry<String, Object>>();
        GpxDACFascinfotree dac = null;

        try {
			if (dto == null || dto.getFascinfotree() == null) {
				return listObjects;
			}
			
            dac = infotreeMapper.toDAC(dto.getFascinfotree());
			
            final CdtDACLogBaseClass personaSelezionata;
            if(!this.isBilprev) {
                personaSelezionata = dac.getPersonaSelezionata();
            } else {
                personaSelezionata = dac.getPersonabpSelezionata();
            }
            if(personaSelezionata == null) {
            	return listObjects;
            }
			// A null result from the bean gives an empty list.
			List dteList = ((GpxBLGVoxCollPers)this.getBlg()).leggiDateSlider(session, personaSelezionata);
			if(dteList != null) {
				for(int i=0;i<dteList.size();i++){
					List item = (List) dteList.get(i);
					listObjects.add(new GpxCmbEntry<String,Object>(String.valueOf(i),item.get(0)));
				}
			}
			return listObjects;
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Reads the selected person's personal voci valid between two dates and maps them to DTOs.
	 * Both date strings must be non-null because equals is called on them before any null check on
	 * dto.
	 */
	public List<DTO> getVoxPers(final AutCFGUserSession session
										, final GpxDTOFascliteParams<DTO> dto
										, final String dtaStrIni, final String dtaStrFin) throws WebException {
		List lstPers = null;
		List<DTO> lstVoxPers = new ArrayList<DTO>();

        try {
            // The value "-1" keeps the defaults, today for the start and 31/12/2999 for the end.
            // Any other value is read as a millisecond timestamp.
            Date dtaIni = CmnDateUtil.getCurrentDate();
            Date dtaFin = CmnDateUtil.dateFromString("31/12/2999"); 

            if(!dtaStrIni.equals("-1")) {
                dtaIni = GpxUtilPers.convertMilliSecondsToDate(dtaStrIni);
            }
            if(!dtaStrFin.equals("-1")) {
                dtaFin = GpxUtilPers.convertMilliSecondsToDate(dtaStrFin);
            }
			
			if (dto == null || dto.getFascinfotree() == null) {
				return lstVoxPers;
			}
            final GpxDACFascinfotree dac = infotreeMapper.toDAC(dto.getFascinfotree());
            dto.getTpmeta();
			
            final CdtDACLogBaseClass personaSelezionata;
            if(!this.isBilprev) {
                personaSelezionata = dac.getPersonaSelezionata();
            } else {
                personaSelezionata = dac.getPersonabpSelezionata();
            }
            
            if(personaSelezionata == null) {
            	return lstVoxPers;
            }

            // This method gets the GpxBLGVoxCollPers bean from CdtBeanBuilder instead of getBlg.
            final GpxBLGVoxCollPers blgVoxCollPers = (GpxBLGVoxCollPers)CdtBeanBuilder.getBlg(GpxBLGVoxCollPers.class);
			// As in leggiVoxpersdate, a voci group on the info node restricts the read to its
			// codInfo.
			if(dto.getFascinfotree().getFascinfo().getTpGrpVoxPers()!=null){
				lstPers = blgVoxCollPers.getValoriVoxPers(session, personaSelezionata, dtaIni, dtaFin, dto.getFascinfotree().getFascinfo().getCodInfo());
			} else {
				lstPers = blgVoxCollPers.getValoriVoxPers(session, personaSelezionata, dtaIni, dtaFin);
			}

			if(lstPers==null || lstPers.isEmpty()) {
				return lstVoxPers;
			}

			for(int i=0; i<lstPers.size(); i++){
                // Each element is cast to DAC without a check. It then goes through the generic
                // mapper and mapVoxPers.
                DAC tmp = (DAC)lstPers.get(i);
                
                lstVoxPers.add(mapVoxPers(((DacDtoMapper<DAC, DTO>)mapper).toDTO(tmp)));
			}
		} catch (ParseException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
				
		return lstVoxPers;
	}
	
    /**
     * Marks a mapped DTO as a personal voce and clears an end date that formats as 31/12/2999, so
     * open periods show no end.
     */
    private DTO mapVoxPers(final DTO object) {
        
        object.setDesPersonali("Personale");
        if (CmnDateUtil.dateToString(object.getDtaFine()).equals("31/12/2999")) {
        	object.setDtaFine(null);
        }
				
		return object;
	}

	/**
	 * Reads the collective voci that apply to the selected person and turns each positional row
	 * into a GpxDTOVoxColl.
	 */
	public List<GpxDTOVoxColl> getVoxColl(final AutCFGUserSession session
																			, final GpxDTOFascliteParams<DTO> dto
																			, final String dtaStrIni, final String dtaStrFin, String dtaStrSel) throws WebException {

		List<GpxDTOVoxColl> lstVoxColl = new ArrayList<GpxDTOVoxColl>();
		List lstColl = null;

		try {
            Date dtaIni = CmnDateUtil.getCurrentDate();
            Date dtaFin = CmnDateUtil.dateFromString("31/12/2999");
            // dtaSel follows the same "-1" rule as the other dates and defaults to today.
            Date dtaSel = CmnDateUtil.getCurrentDate();

            if(!dtaStrIni.equals("-1")) {
                dtaIni = GpxUtilPers.convertMilliSecondsToDate(dtaStrIni);
            }
            if(!dtaStrFin.equals("-1")) {
                dtaFin = GpxUtilPers.convertMilliSecondsToDate(dtaStrFin);
            }
            if(!dtaStrSel.equals("-1")) {
                dtaSel = GpxUtilPers.convertMilliSecondsToDate(dtaStrSel);
            }
			
			if (dto == null || dto.getFascinfotree() == null) {
				return lstVoxColl;
			}
            final GpxDACFascinfotree dac = infotreeMapper.toDAC(dto.getFascinfotree());
            
            final CdtDACLogBaseClass personaSelezionata;
            if(!this.isBilprev) {
                personaSelezionata = dac.getPersonaSelezionata();
            } else {
                personaSelezionata = dac.getPersonabpSelezionata();
            }
            
            if(personaSelezionata == null) {
            	return lstVoxColl;
            }

	        lstColl = ((GpxBLGVoxCollPers)this.getBlg()).leggiCollettive(session, personaSelezionata, dtaIni, dtaFin, dtaSel);

			if(lstColl==null || lstColl.isEmpty()) {
				return lstVoxColl;
			}

			for(int i=0; i<lstColl.size(); i++){
				lstVoxColl.add(mapVoxColl(lstColl.get(i)));
			} 
		} catch (ParseException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
				
		return lstVoxColl;
	}
	
    /**
     * The row is positional: 0 voce, 1 assegnazione, 2 fraction code, 3 start, 4 end, 5 a Double
     * value. Example: code "G" sets tpVoce to "Frazionabile". A code other than N, G or T leaves
     * tpVoce unset.
     */
    private GpxDTOVoxColl mapVoxColl(final Object object) {
        List dati = (List)object;
        GpxDTOVoxColl row = new GpxDTOVoxColl();
				
		row.setVoce((String) dati.get(0));
		row.setAssegnazione((String) dati.get(1));
		if(dati.get(2).equals(codFrazN)){
			row.setTpVoce(desFrazN);
		} else if(dati.get(2).equals(codFrazG)){
			row.setTpVoce(desFrazG);
		} else if(dati.get(2).equals(codFrazT)){
			row.setTpVoce(desFrazT);
		}
		// End 31/12/2999 is stored as null so an open period has no end date.
		row.setDataInizio(CmnDateUtil.stringToDate((String) dati.get(3)));
		
		if(!dati.get(4).equals("31/12/2999")){ //campi logici
			row.setDataFine(CmnDateUtil.stringToDate((String) dati.get(4)));
		} else {
			row.setDataFine(null);
		}
		row.setVal(((Double) dati.get(5)));
		return row;
	}
	
	/**
	 * Saves one voxpers row for the selected person. It always returns true, because every failure
	 * leaves through an exception.
	 */
	public Boolean saveGridVoxPers(final AutCFGUserSession session, final GpxDTOVoxpersParams<DTO, P> params) throws WebException {
		try {
			final GpxPersonaMapper personaMapper = Mappers.getMapper(GpxPersonaMapper.class);
			final GpxPersonabpMapper personabpMapper = Mappers.getMapper(GpxPersonabpMapper.class);
			final GpxVoxpersMapper voxpersMapper = Mappers.getMapper(GpxVoxpersMapper.class);
			
			final CdtDACLogBaseClass dacPersona;
			// The persona DTO is cast to GpxDTOPersona or GpxDTOPersonabp according to isBilprev.
			// A P of the other kind throws ClassCastException.
			if (!this.isBilprev) {
				dacPersona = personaMapper.toDAC((GpxDTOPersona)params.getPersonaSelezionata());
			} else {
				dacPersona = personabpMapper.toDAC((GpxDTOPersonabp)params.getPersonaSelezionata());
			}
			
			final DAC dacVoxpers = ((DacDtoMapper<DAC, DTO>)mapper).toDAC(params.getDtoVoxpers());
			
			// The bean's save takes a list, so the single row is wrapped in one.
			final List<DAC> dacToSave = new ArrayList<DAC>();
			dacToSave.add(dacVoxpers);
			((GpxBLGVoxCollPers)this.getBlg()).saveGridVoxPers(session, dacPersona, dacToSave, true);
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		} catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		}
		return true;
	}
	
	/**
	 * Reads the person's voci whose voce has attribution codAttribF, newest start first and then
	 * highest voce number first. The fetch joins load persona, voce and the related entities in
	 * the same query.
	 */
	@SuppressWarnings("unchecked")
	public ArrayList<DTO> leggiVoxpersSingle(final AutCFGUserSession session, final String codTpgrpvoxpers, final long pkidPersona) throws WebException {
		
		try {
			// bilPrev is fixed to false here, so the query always selects from GpxDACVoxpers
			// whatever isBilprev says.
			final boolean bilPrev = false;
			final String hql=
					" select voxpers from " + (bilPrev ? "GpxDACVoxpersbp" : "GpxDACVoxpers") + " voxpers "+
					" join fetch voxpers.persona join fetch voxpers.persona.enteaz left join fetch voxpers.persona.tplinealav join fetch voxpers.persona.anagUnica"+
					" join fetch voxpers.voce left join fetch voxpers.voce.tpgrpvoxpers left join fetch voxpers.tpprovvini left join fetch voxpers.personasost"+
					" left join fetch voxpers.personasost.anagUnica left join fetch voxpers.anagunica  left join fetch voxpers.docdocumenti"+
					" where voxpers.persona.pkid = ? "+ 
					" and voxpers.voce.codAttribuzione = ? and (( voxpers.dtaInizio <= ? )" + 						
					" and (voxpers.dtaFine >= ? ))"+
					(codTpgrpvoxpers == null ? " and voxpers.voce.tpgrpvoxpers is null " : " and voxpers.voce.tpgrpvoxpers.codTpgrpvoxpers = ? ")+
					" order by voxpers.dtaInizio desc, voxpers.voce.numVoce desc ";

			// The start is compared with 31/12/2999 and the end with 01/01/1800. The fifth
			// parameter only fills the group placeholder.
			final Object params[] = new Object[] {pkidPersona, codAttribF, CmnDateUtil.stringToDate("31/12/2999"), CmnDateUtil.stringToDate("01/01/1800"),codTpgrpvoxpers};									
			// With a null group code the query uses "is null" and has four placeholders, so
			// Arrays.copyOf drops the fifth parameter to match.
			ArrayList<DAC> gpxDACVoxpersList = (ArrayList<DAC>) ((GpxBLGVoxCollPers)this.getBlg()).readCollection(session, hql, codTpgrpvoxpers == null ? Arrays.copyOf(params, 4) : params).getList();
			return (ArrayList<DTO>) ((DacDtoMapper<DAC, DTO>)mapper).toDTO(gpxDACVoxpersList);
            
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
	}
    
    /**
     * Orders interval rows by their start string, parsed as dd/MM/yyyy, latest first. Example:
     * "01/03/2021" against "01/01/2020" gives -1, so 2021 comes first. Any case that is not
     * "after" returns 1.
     */
    private static class PeriodiComparator implements Comparator {        
		@Override
		public int compare(Object o1, Object o2) {          
			List mn1 = (List)o1;
			List mn2 = (List)o2;		
			int val = 0;			
			Date dta1 = CmnDateUtil.stringToDate((String) mn1.get(0), "dd/MM/yyyy");	
			Date dta2 = CmnDateUtil.stringToDate((String) mn2.get(0), "dd/MM/yyyy");	
			if (dta1.after(dta2)) {
				val =-1;
			} else {
				val =1;
			}			
		return val;
		}
    }
    
    /**
     * Creates the collection document for one voxpers row unless it already exists, and returns
     * its pk-lite. Any missing id or failed lookup returns the pk-lite of an empty, unsaved
     * DocDACDocumenti.
     */
    public CdtDTOPkLite creaDocVoxPersSingle(final AutCFGUserSession session, final Long pkidVoxpers, final Long pkidTpgrpvoxpers, final Long pkidPersona, 
    		final Long idEnteSelezionato) throws WebException {
		
    	DocDACDocumenti documento = new DocDACDocumenti();
    	
    	try {
			if (pkidVoxpers == null || pkidTpgrpvoxpers == null || pkidPersona == null) {
				return CdtMapper.toCdtDTOPkLite(documento);
			}
			
			final BEAN blg = this.getBlg();
	    	
			// Finds the document type of the fascicolo info node tied to this voci group and to no
			// work line. Only the first result is used.
			final String hql=
					"select a.fascinfo.doctipofasc from GpxDACFascinfotree a "+ 
					" where a.fascinfo.tpGrpVoxPers.pkid = ?"+
					" and a.tplinealav = null";
			final Object params[] = new Object[]{pkidTpgrpvoxpers};
			final DocDACTipiFascicolo doctipofasc = (DocDACTipiFascicolo) blg.readCollection(session, hql, params).getFirstDAC();
			
			GpxDACVoxpers dacSelected = new GpxDACVoxpers();
			// selVoce is called on the template before read, and the voce of the loaded row is
			// used below for its number.
			dacSelected.selVoce();
			dacSelected = (GpxDACVoxpers)blg.read(session, dacSelected, pkidVoxpers);
			
			final GpxDACTpgrpvoxpers dacTpgrpvoxpers = (GpxDACTpgrpvoxpers)blg.read(session, new GpxDACTpgrpvoxpers(), pkidTpgrpvoxpers);

			// Every value that goes into the document subject or the insert call is checked here
			// before anything is written.
			if(dacSelected == null || dacSelected.getPkid() == null || dacTpgrpvoxpers == null || dacTpgrpvoxpers.getDesColldocextML(session) == null
					|| dacSelected.getVoce() == null || dacSelected.getVoce().getNumVoce() == null
					|| doctipofasc == null || doctipofasc.getPkid() == null) {
				return CdtMapper.toCdtDTOPkLite(documento);
			}
			
			final String query =
					"select persona "+
					" from " + (this.isBilprev ? "GpxDACPersonabp" : "GpxDACPersona") + " persona left join fetch persona.anagUnica"+
					" where persona.pkid = ? ";
			
			final Object[] paramsPersona = new Object[] {pkidPersona};
			final CdtDACLogBaseClass persona = (CdtDACLogBaseClass) this.getBlg().readCollection(session, query, paramsPersona).getFirstDAC();
			
	        // The persona is cast to the entity type that the query selected, so the cast follows
	        // isBilprev.
	        final An1DACAnagrafeUnica anagunica = this.isBilprev ? ((GpxDACPersonabp)persona).getAnagUnica() : ((GpxDACPersona)persona).getAnagUnica();
			
			// The subject takes the form "D di N - C - voce 12(Id.345)" for type description D,
			// name N, collection description C, voce number 12 and pkid 345. Without a usable
			// anagrafe name, a single space stands in for N.
			final String oggettoDocumento = 
					doctipofasc.getDes() + " di " + 
					((anagunica != null && anagunica.getPkid() != null && anagunica.getNominativo() != null) ? anagunica.getNominativo() : " ") + " - " + 
					dacTpgrpvoxpers.getDesColldocextML(session) + " - voce " + dacSelected.getVoce().getNumVoce() + "(Id." + dacSelected.getPkid() + ")";
			
			final GpxBLGDocumentale blgDocumentale = (GpxBLGDocumentale)CdtBeanBuilder.getBlg(GpxBLGDocumentale.class);
			
			documento = blgDocumentale.inserisciTestFascDocumentoIFNotExists(session, 
																																			 anagunica, 
																																			 idEnteSelezionato, "TESTFASC", 
																																			 doctipofasc.getCodice(), oggettoDocumento, "U");
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return CdtMapper.toCdtDTOPkLite(documento);
	}
    
	/**
	 * Returns label/value pairs of the info items to show for a voci group and person over a
	 * period. It fills the shared lists through the two loaders below.
	 */
	public List<GpxCmbEntry<String, String>> getInfotoview(final AutCFGUserSession session, 
																														 final Long pkidTpgrpvoxpers, final Long pkidPersona, final Long idEnteSelezionato, final String dtaInizio, final String dtaFine) throws WebException {
		
        final List<GpxCmbEntry<String, String>> infotoview = new ArrayList<>();
		
		// Labels must be loaded first. caricaDesInfotoview reads lstCodInfotoview and
		// lstLblInfotoview and loads no values while the label list is empty.
		caricaLblInfotoview(session, pkidTpgrpvoxpers);
		caricaDesInfotoview(session, pkidPersona, idEnteSelezionato, dtaInizio, dtaFine);
		
		// The label list drives the loop, so an empty label list gives an empty result even when
		// values exist.
		for (int i = 0; i < this.lstLblInfotoview.size(); i++) {
		    
			final String label = this.lstLblInfotoview.get(i);
			// A label with no value at the same index gets an empty string.
			String value = this.lstValInfotoview.size() > 0 && this.lstValInfotoview.size() > i ? this.lstValInfotoview.get(i) : "";
			
			// Toglie dal valore l'etichetta e il separatore ": "
			value = value.replace(label, "");
			// Example: label "Ruolo" with value "Ruolo: Docente" becomes ": Docente" after replace
			// and "Docente" after replaceFirst. replace removes every occurrence of the label, not
			// just the first.
			value = value.replaceFirst(": ", "");
			infotoview.add(new GpxCmbEntry<String, String>(label, value));
		}
		
		return infotoview;
	}
	
	/**
	 * Fills the code and label lists from the bean. Index 0 of the result is the codes and index 1
	 * the labels, kept in the same order.
	 */
	private void caricaLblInfotoview(final AutCFGUserSession session, final Long pkidTpgrpvoxpers) throws WebException {
		
		try {
		    final GpxDACTpgrpvoxpers dacTpgrpvoxpers = (GpxDACTpgrpvoxpers)this.getBlg().read(session, new GpxDACTpgrpvoxpers(), pkidTpgrpvoxpers);
		    final List<List<String>> datiInfo = ((GpxBLGVoxCollPers)this.getBlg()).leggiLblInfotoview(session, dacTpgrpvoxpers);
		    this.lstCodInfotoview = datiInfo.get(0);
		    this.lstLblInfotoview = datiInfo.get(1);
		 
		    // The CONTRMANS and COLLSTRU keys, matched without case, are replaced in place by
		    // localized text. Other labels stay as the bean returned them.
		    if(this.lstLblInfotoview.size()>0){
		    	for(int i=0;i<this.lstLblInfotoview.size(); i++){
		    		if(this.lstLblInfotoview.get(i).equalsIgnoreCase("CONTRMANS")){
		    			this.lstLblInfotoview.set(i, loc.getResourceByKey("lblContrmans"));
		    		} else if(this.lstLblInfotoview.get(i).equalsIgnoreCase("COLLSTRU")){
		    			this.lstLblInfotoview.set(i, loc.getResourceByKey("lblCollstru"));
		    		}
		    	}
		    }
		    
		} catch (SagaException e) {
		    throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
		    throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Fills the value list for the codes and labels already loaded. The persona is always read as
	 * a GpxDACPersona, whatever isBilprev says.
	 */
	private void caricaDesInfotoview(final AutCFGUserSession session,
                            							final Long pkidPersona,
                            							final Long idEnteSelezionato,
                            							final String dtaInizioParam,
                            							final String dtaFineParam) throws WebException {
		try {
		    GpxDACPersona persona = new GpxDACPersona();
		    persona = (GpxDACPersona)this.getBlg().read(session, persona, pkidPersona);

		    // The literal string "null", not a Java null, marks a missing date. Without a start
		    // date no values are loaded.
		    final Date dtaInizio = dtaInizioParam.equals("null") ? null : GpxUtilPers.convertMilliSecondsToDate(dtaInizioParam);
		    // The list is reset before the checks, so a skipped load leaves it empty instead of
		    // holding values from the last call.
		    this.lstValInfotoview = new ArrayList<>();

		    if (persona.getPkid() != null && this.lstLblInfotoview != null && this.lstLblInfotoview.size() > 0 && dtaInizio != null) {
		        
		        // A "null" end date means an open period up to 31/12/2999. Any other value is read
		        // as milliseconds.
		        Date dataFine = CmnDateUtil.stringToDate("31/12/2999");
		        if (!dtaFineParam.equals("null")) {
		            dataFine = GpxUtilPers.convertMilliSecondsToDate(dtaFineParam);
		        }
		        
		        this.lstValInfotoview = ((GpxBLGVoxCollPers)this.getBlg()).leggiDesInfotoview(session, idEnteSelezionato, persona, 
					                                                                                  	dtaInizio, dataFine, lstCodInfotoview, lstLblInfotoview);
		    }
		    
		} catch (SagaException e) {
		    throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
		    throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Returns the first voce of the given group. The literal string "null" skips the query and
	 * returns the pk-lite of an empty, unsaved GpxDACVoce.
	 */
	public CdtDTOPkLite getVoce(final AutCFGUserSession session, final String codTpgrpvoxpers) throws WebException {
		GpxDACVoce dacVoce = new GpxDACVoce();
		
		
		try {
			if(!codTpgrpvoxpers.equals("null")) {
				final String hql = "select a from GpxDACVoce a where a.tpgrpvoxpers.codTpgrpvoxpers = ?";
				final Object[] params = new Object[] {codTpgrpvoxpers};
				dacVoce = (GpxDACVoce)((GpxBLGVoxCollPers)this.getBlg()).readCollection(session, hql, params).getFirstDAC();
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		return CdtMapper.toCdtDTOPkLite(dacVoce);
	}
	
	/**
	 * Loads the voccum rows linked to the voce of the selected voxpers row and maps them to DTOs.
	 * It uses the GpxBLGVoccum bean for both reads.
	 */
	public ArrayList<GpxDTOVoccum> caricaGridVoccum(final AutCFGUserSession session, final long pkidVoxpersSelezionata) throws WebException {
		
		try {
			final GpxBLGVoccum blgVoccum = (GpxBLGVoccum)CdtBeanBuilder.getBlg(GpxBLGVoccum.class);

			GpxDACVoxpers gpxDACVoxpers = new GpxDACVoxpers();
			// selVoce is called before read, and the loaded row's voce is what leggiVoccumDiVoce
			// works on.
			gpxDACVoxpers.selVoce();
            gpxDACVoxpers = (GpxDACVoxpers) blgVoccum.read(session, gpxDACVoxpers, pkidVoxpersSelezionata);
            final ArrayList<GpxDACVoccum> gpxDACVoccum = (ArrayList<GpxDACVoccum>)blgVoccum.leggiVoccumDiVoce(session, gpxDACVoxpers, false);
            
            final GpxVoccumMapper gpxVoccumMapper = Mappers.getMapper(GpxVoccumMapper.class);
			
			return (ArrayList<GpxDTOVoccum>)gpxVoccumMapper.toDTO(gpxDACVoccum);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Returns the voccum situation of a person, split by date. Modified, unsaved voxpers rows are
	 * passed in so the bean can take them into account. The LinkedHashMap keeps the date order of
	 * the TreeMap returned by the bean.
	 */
	public Map<Date, List<GpxCmbEntry<Integer, Object>>> caricaGridIntervalloDate(final AutCFGUserSession session, List<DTO> lstVoxPersonaliModificate, final long pkidPersonaSelezionata, final long pkidVoccum) throws WebException {
 		
		try {
			final GpxBLGVoccum blgVoccum = (GpxBLGVoccum) CdtBeanBuilder.getBlg(GpxBLGVoccum.class);
			
			// The persona is read with the entity that isBilprev picks, with anagUnica fetched.
			final String query =
					"select persona "+
					" from " + (this.isBilprev ? "GpxDACPersonabp" : "GpxDACPersona") + " persona left join fetch persona.anagUnica"+
					" where persona.pkid = ? ";
			
			final Object[] params = new Object[] {pkidPersonaSelezionata};
			final CdtDACLogBaseClass gpxDACPersona = (CdtDACLogBaseClass) this.getBlg().readCollection(session, query, params).getFirstDAC();
			
			final GpxDACVoccum gpxDACVoccum = (GpxDACVoccum)blgVoccum.read(session, new GpxDACVoccum(), pkidVoccum);
			
			// A null list of modified rows becomes empty so the mapper always gets a list.
			if(lstVoxPersonaliModificate == null) {
				lstVoxPersonaliModificate = new ArrayList<DTO>();
			}
			final List<DAC> lstDacVoxPersonaliModificate = (List<DAC>) ((DacDtoMapper)this.mapper).toDAC(lstVoxPersonaliModificate);
			
            final TreeMap mapDateLstVoxpers = (TreeMap) blgVoccum.situazioneVoccumDiVoce(session, gpxDACPersona, gpxDACVoccum, lstDacVoxPersonaliModificate);
            final Map<Date, List<GpxCmbEntry<Integer, Object>>> ret = new LinkedHashMap<Date, List<GpxCmbEntry<Integer, Object>>>();
            final Set<Date> Keis = mapDateLstVoxpers.keySet();
			
			for (final Date key : Keis) {
				final List<GpxCmbEntry<Integer, Object>> ListaValori = new ArrayList<GpxCmbEntry<Integer, Object>>();
				final List dettagliValue = (List) mapDateLstVoxpers.get(key);
				// Each entry's key is its position in the detail list. Elements that are
				// themselves lists are mapped to DTO lists, and others are kept as they are.
				// Example: [list, 3.5] gives (0, mapped list) and (1, 3.5).
				for(int i = 0; i < dettagliValue.size(); i++) {
				    if (dettagliValue.get(i) instanceof List) {
				        ListaValori.add(new GpxCmbEntry<Integer, Object>(i, ((DacDtoMapper)this.mapper).toDTO((List)dettagliValue.get(i))));
				    }
				    else {
				        ListaValori.add(new GpxCmbEntry<Integer, Object>(i, dettagliValue.get(i)));
				    }
				}
				
				ret.put(key, ListaValori);
			}
			
			return ret;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
}
