/*
 * Loads, saves and exports accident reports tied to one personal event of an employment
 * relationship. initFrameData reads the employer, its INAIL info and any report already stored,
 * then builds one DTO per tab from the database and lays the stored values over it. salvaDenuncia,
 * salvaDenuncia2 and exportFileXml go the other way: load* methods turn each tab DTO into a map,
 * convertWithIteration flattens each map into a text field of the report row, and the loadTab*
 * methods split that same text back, so the key names on both sides must stay in step.
 * exportFileXml also sets status "F" and builds the XML message from the same maps through the
 * crea* helpers, storing it as a repository document. The other public methods serve form events:
 * pay amounts from contract, fixed pay items and payslips, combo sources, and single field groups
 * refreshed after a selection.
 */
package it.normenix.suite.personale.pri.connector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersona;
import it.normenix.suite.core.personale.lib.dto.GpxDTORaplav;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.connector.utils.GpxUtilPers;
import it.normenix.suite.personale.pri.dto.custom.GpxDTODatiRetributivi;
import it.normenix.suite.personale.pri.dto.custom.GpxDTODatoreLavoro;
import it.normenix.suite.personale.pri.dto.custom.GpxDTODenInfortunio;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOInfortunio1;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOInfortunio2;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOLavoratore;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOPerevpers;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOTestimoni;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVeicoli;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.common.CmnDoubleUtils;
import it.saga.library.common.xml.CmnXmlUtils;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepDACDocument;
import it.saga.library.territorio.TerDACComuni;
import it.saga.library.territorio.TerDACStati;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;
import it.saga.pubblici.personale.dac.GpxDACContratto;
import it.saga.pubblici.personale.dac.GpxDACDeninfortunio;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACInailinfo;
import it.saga.pubblici.personale.dac.GpxDACMetaval;
import it.saga.pubblici.personale.dac.GpxDACPerevpers;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.dac.GpxDACSede;
import it.saga.pubblici.personale.dac.GpxDACTprlav;
import it.saga.pubblici.personale.dac.GpxDACTrascodlight;
import it.saga.pubblici.personale.dac.GpxDACXtdominio;
import it.saga.pubblici.personale.dac.GpxDACXtimporti;
import it.saga.pubblici.personale.dac.GpxDACXttrascod;
import it.saga.pubblici.personale.impl.GpxBLGAnagrafica;
import it.saga.pubblici.personale.impl.GpxBLGEnte;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import java.io.IOException;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.mapstruct.factory.Mappers;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Builds DOM fragments for accident-report pay data from an untyped map. Each key's expected boxed
 * type is fixed by the casts below.
 *
 * Copies incident-report DTO fields into caller-supplied maps, one key per field, writing into the
 * map passed in rather than returning a new one.
 *
 * Connector that fills the report frame's witness DTO from the text field of the report DAC.
 *
 * Fills the accident-report frame from the stored report. Free-text blocks are kept as
 * '§'-separated "key=value" pairs and are unpacked here into the tab DTOs.
 *
 * Fills the pay fields of a GpxDTODatiRetributivi from the contract, fixed pay items and payslip
 * sums, selected through INAIL cell mappings.
 */
public class GpxDenInfortunioConnector {

	/**
	 * MapStruct mapper, obtained once per connector instance; the loadTab* methods use it to turn
	 * municipality, state and transcoding rows into the CdtDTOPkLite values that combo fields
	 * hold.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	
	/**
	 * Separator written after every key=value pair, including the last, by convertWithIteration.
	 * Section sign (char 167), the separator between the key=value pairs in the stored
	 * description. It is not a regex metacharacter, so split() treats it literally.
	 * Separator between the key=value pairs in the stored text. It must match the character used
	 * when those strings are written, or every block parses as one pair.
	 */
	private final static String splitParagraph = String.valueOf((char) 167);
	/**
	 * Character appended by loadTabLavoratore to the joined institute and qualification codes
	 * before they are used as codKey of a cell 07 transcoding lookup; the stored codKey values
	 * must end with the same character or no qualification is found.
	 */
	private final static String splitCedilla = String.valueOf((char) 231);

	/**
	 * Values are joined through string concatenation, so a null value becomes the text "null", a
	 * Boolean "true" or "false" and a Double its toString such as "1500.0". The readers rebuild a
	 * map, so the unordered HashMap iteration does no harm, but a value holding '=' or the
	 * separator does not come back whole: split("=") keeps only the part between the first and
	 * second '='.
	 */
	public String convertWithIteration(Map map) {
	    StringBuilder mapAsString = new StringBuilder();
	    // The raw Map's key set is used as Set<String> without a check; every caller passes String
	    // keys, and any other key type would throw ClassCastException inside the loop.
	    Set<String> keys = map.keySet();
	    for (String key : keys) {
	        // Example: a map holding flgDatiRetr=S and oreSett=38 gives
	        // "flgDatiRetr=S§oreSett=38§" in whichever order the map yields; an empty map gives
	        // the empty string.
	        mapAsString.append(key + "=" + map.get(key) + splitParagraph);
	    }
	    return mapAsString.toString();
	}
	
	/**
	 * Saves every tab of the report: each load* method fills its own map from the tab DTO, the
	 * report row is read or created, all seven text fields are replaced and the row is saved.
	 * Every tab DTO but the vehicles one must be non-null, because only loadDatiVeicoli tests for
	 * null. Returns the dto it was given, or null when save returns null.
	 */
	public GpxDTODenInfortunio salvaDenuncia( AutCFGUserSession session, GpxDTODenInfortunio dto ) throws WebException
	{
		// One map per tab; each is filled by its load* method and then flattened into the matching
		// text field of the report row.
		Map<String, Object> mapDatiLav = new HashMap<String, Object>();
		Map<String, Object> mapDatiDatoreLav = new HashMap<String, Object>();
		Map<String, Object> mapDatiDescrinf1 = new HashMap<String, Object>();
		Map<String, Object> mapDatiDescrinf2 = new HashMap<String, Object>();
		Map<String, Object> mapDatiTestimoni = new HashMap<String, Object>();
		Map<String, Object> mapDatiVeicoli = new HashMap<String, Object>();
		Map<String, Object> mapDatiDatiRetr = new HashMap<String, Object>();
		try {
			
			// The business component is looked up on each call; every read, collection query and
			// save below goes through it.
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			
			// The seven load* calls share nothing but the session and blgTabBase and each writes
			// only its own map, so their order does not affect the result.
			loadMapDatiLav(session, blgTabBase, dto.getDtoLavoratore(), mapDatiLav );
			
			loadMapDatiDatoreLav(dto.getDtoDatoreLavoro(), mapDatiDatoreLav );
			
			loadDatiDescrinf1(session, blgTabBase, dto.getDtoInfortunio1(), mapDatiDescrinf1 );
			
			loadDatiDescrinf2(session, blgTabBase, dto.getDtoInfortunio2(), mapDatiDescrinf2 );
			
			loadDatiTestimoni(session, blgTabBase, dto.getDtoTestimoni(), mapDatiTestimoni );
			
			loadDatiVeicoli(session, blgTabBase, dto.getDtoVeicoli(), mapDatiVeicoli );
			
			loadDatiDatiRetr(session, blgTabBase, dto.getDtoDatiRetr(), mapDatiDatiRetr );
			
			GpxDACDeninfortunio dacDenuncia = null;
			
			// A known report key means an update; when the key is null or the read returns null,
			// the branch below builds a new row instead.
			if(dto.getPkidDenuncia() != null) {
				dacDenuncia = new GpxDACDeninfortunio();
				// read fills and returns the row for the pkid; its result replaces the empty
				// instance passed in.
				dacDenuncia =  (GpxDACDeninfortunio) blgTabBase.read(session, dacDenuncia, dto.getPkidDenuncia());
			}		
			
			if (dacDenuncia == null) {
				// A new row is tied to the relationship and to the personal event of
				// dto.getPerevpers(); that DTO must therefore be set whenever no stored row
				// exists.
				dacDenuncia = new GpxDACDeninfortunio();
				
				dacDenuncia.setCreated();
				
				GpxDACRaplav raplav = new GpxDACRaplav();
				// The cast goes through Object, so it compiles whatever getRaplav() is declared to
				// return; at run time the value must be a GpxDTORaplav or ClassCastException is
				// thrown.
				raplav = (GpxDACRaplav) blgTabBase.read(session, raplav, ((GpxDTORaplav)(Object)dto.getPerevpers().getEventopers().getRaplav()).getPkid());
				dacDenuncia.setRaplav(raplav);
						
				// The accident date is the event start date; initFrameData finds the report again
				// by relationship pkid and exactly this date.
				dacDenuncia.setDtaInfortunio(dto.getPerevpers().getDataInizio());
				
				// Status "I" marks a row created by this call; "C" and "F" are set further on or
				// by exportFileXml.
				dacDenuncia.setCodStato("I");
				
				GpxDACPerevpers perevpers = new GpxDACPerevpers();
				// The personal event is read again by its pkid so the row references the stored
				// entity, not the DTO.
				perevpers = (GpxDACPerevpers) blgTabBase.read(session, perevpers, dto.getPerevpers().getPkid());
				dacDenuncia.setPerevpers(perevpers);
			}
			
			// Every text field is overwritten, even for a tab left empty, so the row always
			// reflects the DTOs of this call; an empty map stores the empty string.
			dacDenuncia.setDesDatilavoratore(convertWithIteration(mapDatiLav));
			dacDenuncia.setDesDatidatorelav(convertWithIteration(mapDatiDatoreLav));
			dacDenuncia.setDesDatidescrinf1(convertWithIteration(mapDatiDescrinf1));
			dacDenuncia.setDesDatidescrinf2(convertWithIteration(mapDatiDescrinf2));
			dacDenuncia.setDesDatitestimoni(convertWithIteration(mapDatiTestimoni));
			dacDenuncia.setDesDativeicoli(convertWithIteration(mapDatiVeicoli));
			dacDenuncia.setDesDatiretributivi(convertWithIteration(mapDatiDatiRetr));
			
			// A report already at "F" keeps it; otherwise a completed dto moves the status to "C",
			// and an incomplete one leaves the current status, "I" for a new row.
			if(dto.isCompletato() && !"F".equals(dacDenuncia.getCodStato())) {
				dacDenuncia.setCodStato("C");
			}
			
			// save returns the stored row; only its being null is tested before the dto is
			// returned.
			dacDenuncia = (GpxDACDeninfortunio) blgTabBase.save(session, dacDenuncia);
			
			if(dacDenuncia == null) {
				return null;
			}
			
			// The dto goes back as received; its pkidDenuncia is not updated from the saved row,
			// so for a new report it still holds whatever key it came with.
			return dto;
	    	
		} catch (SagaException e) {
			// Both checked exception kinds are rethrown as the exception
			// MsgExceptionHandler.handle returns; the same pattern closes every public method.
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Same flow as salvaDenuncia but only the pay text is rebuilt: an existing row keeps its other
	 * six text fields as stored, and a new row gets only the pay text. Only dto.getDtoDatiRetr()
	 * must be non-null, plus getPerevpers() when no row exists yet.
	 */
	public GpxDTODenInfortunio salvaDenuncia2( AutCFGUserSession session, GpxDTODenInfortunio dto ) throws WebException
	{
		// The only map this variant needs.
		Map<String, Object> mapDatiDatiRetr = new HashMap<String, Object>();
		try {
			
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			
			// Fills the pay map from the pay tab alone; the worker, employer, accident, witness
			// and vehicle tabs are not read.
			loadDatiDatiRetr(session, blgTabBase, dto.getDtoDatiRetr(), mapDatiDatiRetr );
			
			GpxDACDeninfortunio dacDenuncia = null;
			
			if(dto.getPkidDenuncia() != null) {
				dacDenuncia = new GpxDACDeninfortunio();
				dacDenuncia =  (GpxDACDeninfortunio) blgTabBase.read(session, dacDenuncia, dto.getPkidDenuncia());
			}		
			
			// A new row is created exactly as in salvaDenuncia, with relationship, accident date,
			// status "I" and personal event.
			if (dacDenuncia == null) {
				dacDenuncia = new GpxDACDeninfortunio();
				
				dacDenuncia.setCreated();
				
				GpxDACRaplav raplav = new GpxDACRaplav();
				raplav = (GpxDACRaplav) blgTabBase.read(session, raplav, ((GpxDTORaplav)(Object)dto.getPerevpers().getEventopers().getRaplav()).getPkid());
				dacDenuncia.setRaplav(raplav);
						
				dacDenuncia.setDtaInfortunio(dto.getPerevpers().getDataInizio());
				
				dacDenuncia.setCodStato("I");
				
				GpxDACPerevpers perevpers = new GpxDACPerevpers();
				perevpers = (GpxDACPerevpers) blgTabBase.read(session, perevpers, dto.getPerevpers().getPkid());
				dacDenuncia.setPerevpers(perevpers);
			}
	
			// Only this field is written, so saving here leaves the data of the other tabs in the
			// row untouched.
			dacDenuncia.setDesDatiretributivi(convertWithIteration(mapDatiDatiRetr));
			
			// Same status rule as salvaDenuncia: "F" is never replaced by "C".
			if(dto.isCompletato() && !"F".equals(dacDenuncia.getCodStato())) {
				dacDenuncia.setCodStato("C");
			}
			
			dacDenuncia = (GpxDACDeninfortunio) blgTabBase.save(session, dacDenuncia);
			
			if(dacDenuncia == null) {
				return null;
			}
		
			return dto;
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
		/**
		 * Saves the report as salvaDenuncia does but sets status "F" whatever its completeness,
		 * then builds the XML message from the same seven maps and stores it as a repository
		 * document. The maps still hold the boxed types put by the load* methods, which the crea*
		 * helpers cast. Returns a RepDTODocument holding only the new document's pkid, or null
		 * when no document was created.
		 */
		public RepDTODocument exportFileXml( AutCFGUserSession session, GpxDTODenInfortunio dto ) throws WebException {
			// These maps serve twice: first flattened into the report row, then read key by key to
			// build the XML tree.
			Map<String, Object> mapDatiLav = new HashMap<String, Object>();
			Map<String, Object> mapDatiDatoreLav = new HashMap<String, Object>();
			Map<String, Object> mapDatiDescrinf1 = new HashMap<String, Object>();
			Map<String, Object> mapDatiDescrinf2 = new HashMap<String, Object>();
			Map<String, Object> mapDatiTestimoni = new HashMap<String, Object>();
			Map<String, Object> mapDatiVeicoli = new HashMap<String, Object>();
			Map<String, Object> mapDatiDatiRetr = new HashMap<String, Object>();
			// Flags of the employer map; each stays false when its key is absent, which is the
			// case whenever its checkbox was off, since loadMapDatiDatoreLav only puts them when
			// true.
			boolean flgIaspa = false;
			boolean flgContoStato = false;
			String pat = "";
			String name = "";
			try {
				
				// Same component and same map building as salvaDenuncia.
				GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
				
				// The worker map must carry tipoSegnalazione and the flags, which loadMapDatiLav
				// always puts, before the XML is built from it.
				loadMapDatiLav(session, blgTabBase, dto.getDtoLavoratore(), mapDatiLav );
				
				loadMapDatiDatoreLav(dto.getDtoDatoreLavoro(), mapDatiDatoreLav );
				
				loadDatiDescrinf1(session, blgTabBase, dto.getDtoInfortunio1(), mapDatiDescrinf1 );
				
				loadDatiDescrinf2(session, blgTabBase, dto.getDtoInfortunio2(), mapDatiDescrinf2 );
				
				loadDatiTestimoni(session, blgTabBase, dto.getDtoTestimoni(), mapDatiTestimoni );
				
				loadDatiVeicoli(session, blgTabBase, dto.getDtoVeicoli(), mapDatiVeicoli );
				
				loadDatiDatiRetr(session, blgTabBase, dto.getDtoDatiRetr(), mapDatiDatiRetr );
				
				GpxDACDeninfortunio dacDenuncia = null;
				
				if(dto.getPkidDenuncia() != null) {
					dacDenuncia = new GpxDACDeninfortunio();
					dacDenuncia =  (GpxDACDeninfortunio) blgTabBase.read(session, dacDenuncia, dto.getPkidDenuncia());
				}		
				
				// A new row is built exactly as in salvaDenuncia.
				if (dacDenuncia == null) {
					dacDenuncia = new GpxDACDeninfortunio();
					
					dacDenuncia.setCreated();
					
					GpxDACRaplav raplav = new GpxDACRaplav();
					raplav = (GpxDACRaplav) blgTabBase.read(session, raplav, ((GpxDTORaplav)(Object)dto.getPerevpers().getEventopers().getRaplav()).getPkid());
					dacDenuncia.setRaplav(raplav);
							
					dacDenuncia.setDtaInfortunio(dto.getPerevpers().getDataInizio());
					
					dacDenuncia.setCodStato("I");
					
					GpxDACPerevpers perevpers = new GpxDACPerevpers();
					perevpers = (GpxDACPerevpers) blgTabBase.read(session, perevpers, dto.getPerevpers().getPkid());
					dacDenuncia.setPerevpers(perevpers);
				}
				
				// All seven text fields are replaced, as in salvaDenuncia.
				dacDenuncia.setDesDatilavoratore(convertWithIteration(mapDatiLav));
				dacDenuncia.setDesDatidatorelav(convertWithIteration(mapDatiDatoreLav));
				dacDenuncia.setDesDatidescrinf1(convertWithIteration(mapDatiDescrinf1));
				dacDenuncia.setDesDatidescrinf2(convertWithIteration(mapDatiDescrinf2));
				dacDenuncia.setDesDatitestimoni(convertWithIteration(mapDatiTestimoni));
				dacDenuncia.setDesDativeicoli(convertWithIteration(mapDatiVeicoli));
				dacDenuncia.setDesDatiretributivi(convertWithIteration(mapDatiDatiRetr));
				// Export always finalises the report, completed or not; later saves keep "F"
				// because they only set "C" on reports in another status.
				dacDenuncia.setCodStato("F");
				
				dacDenuncia = (GpxDACDeninfortunio) blgTabBase.save(session, dacDenuncia);
				
				// The cast unboxes the Boolean put by loadMapDatiDatoreLav; a value of another
				// type would throw ClassCastException.
				flgIaspa = mapDatiDatoreLav.containsKey("flgIaspa") ?
	            		(boolean) mapDatiDatoreLav.get("flgIaspa") : false;
	            
	            // Same unboxing for the Conto Stato flag.
	            flgContoStato = mapDatiDatoreLav.containsKey("flgContoStato") ?
	            		(boolean) mapDatiDatoreLav.get("flgContoStato") : false;
	            
	            // The PAT is taken only for an industry/artisan report and only when
	            // loadMapDatiDatoreLav stored one.
	            if(flgIaspa && mapDatiDatoreLav.containsKey("pat")) {
		            pat = (String) mapDatiDatoreLav.get("pat");
		        }
	            
	            // With Conto Stato ticked the fixed nine-character code replaces any PAT, even
	            // when the PAT flag is also true.
	            if(flgContoStato){
		            pat = "000000001";
		        }
	            
				name = pat + "_" + CmnDateUtil.dateToString(CmnDateUtil.getSicraWebDate(session), "ddMMyyyy_HHmmss") + ".xml";
		        
		         // From here the tree is built from the maps alone: no DTO is read again, so a
		         // field missing from a map is missing from the XML.
		         Document d = CmnXmlUtils.newXmlDocument();
		         
		         //CREO I TAG RICHIESTA
		         Element DenunciaComunicazione = d.createElement("DenunciaComunicazione");
		         
		         // loadMapDatiLav always puts tipoSegnalazione, "D" or "C", so this first child is
		         // always written.
		         if(mapDatiLav.containsKey("tipoSegnalazione")) {
		         Element tipoSegnalazione = d.createElement("tipoSegnalazione");
		         // The value is cast to String; loadMapDatiLav stores it as a String literal.
		         tipoSegnalazione.setTextContent((String) mapDatiLav.get("tipoSegnalazione"));
		         DenunciaComunicazione.appendChild(tipoSegnalazione);
		         }
		         
		         //CREO I SOTTO TAG PER INDUSTRIA E ARTIGIANI
		         if(flgIaspa) {
		        	 // Industry/artisan block, built only when the PAT flag is true; the order of
		        	 // appendChild calls below is the element order of the output.
		        	 Element IndustriaArtigianiPat = d.createElement("IndustriaArtigianiPat");
		        	 
		        	 Element indirizzoSedeLegale = d.createElement("indirizzoSedeLegale");
		        	 // The legal seat address comes from the keys ending in "SL".
		        	 creaSedeLegale(d, indirizzoSedeLegale, mapDatiDatoreLav );
		        	 IndustriaArtigianiPat.appendChild(indirizzoSedeLegale);
		   
		        	 Element indirizzoCorrispondenza = d.createElement("indirizzoCorrispondenza");
		        	 // The correspondence address comes from the keys ending in "Corr"; it always
		        	 // has at least the nazione element.
		        	 creaCorrispondenza(d, indirizzoCorrispondenza, mapDatiDatoreLav );
		        	 IndustriaArtigianiPat.appendChild(indirizzoCorrispondenza);
		        	 
		        	 //tipo gestione
		        	 Element tipoGestione = d.createElement("tipoGestione");
		        	 // An element with no text is written when the key is missing;
		        	 // loadMapDatiDatoreLav puts "IND_PAT", or "CON_STA" when Conto Stato is also
		        	 // ticked, in which case both blocks carry "CON_STA".
		        	 if(mapDatiDatoreLav.containsKey("tipoGestione")) {
		        	 tipoGestione.setTextContent((String) mapDatiDatoreLav.get("tipoGestione"));
		        	 }
		        	 IndustriaArtigianiPat.appendChild(tipoGestione);
		        	 
		        	 //reparto
		        	 if(mapDatiDatoreLav.containsKey("reparto")) {
			        	 // The stored key reparto becomes the element repartoCantiere.
			        	 Element repartoCantiere = d.createElement("repartoCantiere");
			        	 repartoCantiere.setTextContent((String) mapDatiDatoreLav.get("reparto"));
			        	 IndustriaArtigianiPat.appendChild(repartoCantiere);
		        	 }
		        	 
		        	 //lavoro svolto
		        	 if(mapDatiDatoreLav.containsKey("lavoroSvolto")) {
			        	 // The stored key lavoroSvolto keeps its name as element.
			        	 Element lavoroSvolto = d.createElement("lavoroSvolto");
			        	 lavoroSvolto.setTextContent((String) mapDatiDatoreLav.get("lavoroSvolto"));
			        	 IndustriaArtigianiPat.appendChild(lavoroSvolto);
		        	 }
		        	 
		        	 //modalita invio indennita
		        	 if(mapDatiDatoreLav.containsKey("flgVaglia")) {
			        	 // flgVaglia holds "DAS" and flgAccredito "DAC"; when both payment options
			        	 // are set two modalitaInvioIndennita elements are written, the second
			        	 // with the IBAN.
			        	 Element modalitaInvioIndennita = d.createElement("modalitaInvioIndennita");
			        	 Element codiceFormaPagamento = d.createElement("codiceFormaPagamento");
			        	 // The stored payment code itself becomes the text of
			        	 // codiceFormaPagamento.
			        	 codiceFormaPagamento.setTextContent((String) mapDatiDatoreLav.get("flgVaglia"));
			        	 modalitaInvioIndennita.appendChild(codiceFormaPagamento);
			        	 IndustriaArtigianiPat.appendChild(modalitaInvioIndennita);
		        	 }
		        	 
		        	 if(mapDatiDatoreLav.containsKey("flgAccredito")) {
			        	 Element modalitaInvioIndennita = d.createElement("modalitaInvioIndennita");
			        	 Element codiceFormaPagamento = d.createElement("codiceFormaPagamento");
			        	 codiceFormaPagamento.setTextContent((String) mapDatiDatoreLav.get("flgAccredito"));
			        	 modalitaInvioIndennita.appendChild(codiceFormaPagamento);
		        		 
		        		 // The IBAN goes only under the credit-transfer option, never under the
		        		 // other one.
		        		 if(mapDatiDatoreLav.containsKey("codIban")) {
				        	 Element iban = d.createElement("iban");
				        	 iban.setTextContent((String) mapDatiDatoreLav.get("codIban"));
				        	 modalitaInvioIndennita.appendChild(iban);
		        		 }
		        		 
			        	 IndustriaArtigianiPat.appendChild(modalitaInvioIndennita);
		        	 }
		        	 
		        	 // The whole block is attached only after all its children, so nothing is
		        	 // appended for an unticked PAT.
		        	 DenunciaComunicazione.appendChild(IndustriaArtigianiPat);
		         }
		         
		         //CREO SOTTO TAG PER CONTO STATO
		         if(flgContoStato) {
		        	 // Conto Stato block: the same two addresses and tipoGestione as the PAT
		        	 // block, but no department, work or payment elements; both blocks are written
		        	 // when both flags are true.
		        	 Element ContoStato = d.createElement("ContoStato");
		        	 
		        	 Element indirizzoSedeLegale = d.createElement("indirizzoSedeLegale");
		        	 creaSedeLegale(d, indirizzoSedeLegale, mapDatiDatoreLav );
		        	 // Same legal-seat children as in the PAT block, built from the same map.
		        	 ContoStato.appendChild(indirizzoSedeLegale);
		   
		        	 Element indirizzoCorrispondenza = d.createElement("indirizzoCorrispondenza");
		        	 creaCorrispondenza(d, indirizzoCorrispondenza, mapDatiDatoreLav );
		        	 ContoStato.appendChild(indirizzoCorrispondenza);
		        	 
		        	 //tipo gestione
		        	 Element tipoGestione = d.createElement("tipoGestione");
		        	 if(mapDatiDatoreLav.containsKey("tipoGestione")) {
		        	 tipoGestione.setTextContent((String) mapDatiDatoreLav.get("tipoGestione"));
		        	 }
		        	 // tipoGestione here is always present, because loadMapDatiDatoreLav puts
		        	 // "CON_STA" together with the flag.
		        	 ContoStato.appendChild(tipoGestione);
		        	 
		        	 DenunciaComunicazione.appendChild(ContoStato);
		         }
		         
		         //CREO I SOTTO TAG PER INFORMAZIONI LAVORATORE
		         Element datiLavoratore = d.createElement("datiLavoratore");
		         // creaLavoratore writes every worker key but tipoSegnalazione as a child named by
		         // the key, in sorted order, so uppercase keys such as COMUNE_ESTERO_DF and TipoPT
		         // come first.
		         Element lavoratore = d.createElement("lavoratore");
		         creaLavoratore(d, lavoratore, mapDatiLav );
		         datiLavoratore.appendChild(lavoratore);
		         
		         // flgDatiRetr and flgDatiRetrPT are the "S" markers loadDatiDatiRetr puts when
		         // each pay section is ticked; their own value is never written.
		         if(mapDatiDatiRetr.containsKey("flgDatiRetr")) {
		        	 Element datiRetributivi = d.createElement("datiRetributivi");
		        	 // creaDatiRetributivi drops zero amounts, so the element can come out empty
		        	 // when every amount is zero.
		        	 creaDatiRetributivi(d, datiRetributivi, mapDatiDatiRetr);
		        	 datiLavoratore.appendChild(datiRetributivi);
		         }
		         
		         if(mapDatiDatiRetr.containsKey("flgDatiRetrPT")) {
		        	 Element datiRetributiviPartTime = d.createElement("datiRetributiviPartTime");
		        	 // The part-time section uses its own key set, built by creaDatiRetributiviPT.
		        	 creaDatiRetributiviPT(d, datiRetributiviPartTime, mapDatiDatiRetr);
		        	 datiLavoratore.appendChild(datiRetributiviPartTime);
		         }
		         
		         // datiLavoratore is always written, with at least the lavoratore child.
		         DenunciaComunicazione.appendChild(datiLavoratore);
		         
		         //CREO I SOTTO TAG PER INFORMAZIONI EVENTO
		         Element datiEvento = d.createElement("datiEvento");
		         Element evento = d.createElement("evento");
		         // creaEvento writes every key of the first accident tab, including the flags that
		         // loadDatiDescrinf1 always stores.
		         creaEvento(d, evento, mapDatiDescrinf1);
		         datiEvento.appendChild(evento);
		         
		         // modoInfortunio gates the whole cause block: without it the other second-tab
		         // keys are not exported even when present.
		         if(mapDatiDescrinf2.containsKey("modoInfortunio")) {
			         Element causaCircostanza = d.createElement("causaCircostanza");
			         // creaCausa writes every second-tab key except flgInfoDisp and
			         // comunicazioneDT, which go to pubblicaSicurezza below, so no key appears
			         // twice.
			         creaCausa(d, causaCircostanza, mapDatiDescrinf2);
			         datiEvento.appendChild(causaCircostanza);
		         }
		         
		         // flgInfoDisp is stored as "S" or "N" whenever the answer is non-null, so this
		         // block appears for either answer and holds only those two keys.
		         if(mapDatiDescrinf2.containsKey("flgInfoDisp")) {
			         Element pubblicaSicurezza = d.createElement("pubblicaSicurezza");
			         creaPubblicaSicurezza(d, pubblicaSicurezza, mapDatiDescrinf2);
			         datiEvento.appendChild(pubblicaSicurezza);
		         }
		         
		         DenunciaComunicazione.appendChild(datiEvento);
		         
		         //CREO I SOTTO TAG PER INFORMAZIONI TESTIMONI
		         if(mapDatiTestimoni.containsKey("cognome1")) {
		        	 // The surname of witness 1 gates the whole list, and each later witness is
		        	 // written only with its own surname; nazioneN is stored for every witness, so
		        	 // it cannot serve as this test.
		        	 Element testimoni = d.createElement("testimoni");
		        	 Element testimone1 = d.createElement("testimone");
		        	 // creaTestimone selects the keys ending in the witness number and names each
		        	 // element without that number.
		        	 creaTestimone(d, testimone1, "1", mapDatiTestimoni);
		        	 testimoni.appendChild(testimone1);
		        	 if(mapDatiTestimoni.containsKey("cognome2")) {
		        		 Element testimone2 = d.createElement("testimone");
			        	 creaTestimone(d, testimone2, "2", mapDatiTestimoni);
			        	 testimoni.appendChild(testimone2);
		        	 }
		        	 if(mapDatiTestimoni.containsKey("cognome3")) {
		        		 Element testimone3 = d.createElement("testimone");
			        	 creaTestimone(d, testimone3, "3", mapDatiTestimoni);
			        	 testimoni.appendChild(testimone3);
		        	 }
		        	 if(mapDatiTestimoni.containsKey("cognome4")) {
		        		 Element testimone4 = d.createElement("testimone");
			        	 creaTestimone(d, testimone4, "4", mapDatiTestimoni);
			        	 testimoni.appendChild(testimone4);
		        	 }
		        	 if(mapDatiTestimoni.containsKey("cognome5")) {
		        		 Element testimone5 = d.createElement("testimone");
			        	 creaTestimone(d, testimone5, "5", mapDatiTestimoni);
			        	 testimoni.appendChild(testimone5);
		        	 }
		        	 // The list is attached only when witness 1 exists.
		        	 DenunciaComunicazione.appendChild(testimoni);
		         }
		         
		         //CREO I SOTTO TAG PER INFORMAZIONI VEICOLI
		         if(mapDatiVeicoli.containsKey("targa1")) {
		        	 // The plate of vehicle 1 gates the list; the authority element is taken from
		        	 // vehicle 1 alone and placed before the first veicolo.
		        	 Element veicoli = d.createElement("veicoli");
		        	 
		        	 // Authorities stored for vehicles 2 to 5 stay in the report text but are not
		        	 // exported.
		        	 if(mapDatiVeicoli.containsKey("desAutoritaPS1")) {
			        	 Element autoritaPubbSicurezza = d.createElement("autoritaPubbSicurezza");
			        	 autoritaPubbSicurezza.setTextContent((String) mapDatiVeicoli.get("desAutoritaPS1"));
			        	 veicoli.appendChild(autoritaPubbSicurezza);
		        	 }
		        	 
		        	 Element veicolo1 = d.createElement("veicolo");
		        	 // creaVeicolo writes plate, insurer, driver and owner for the given number.
		        	 creaVeicolo(d, veicolo1, "1", mapDatiVeicoli);
		        	 veicoli.appendChild(veicolo1);
		        	 
		        	 // Each later vehicle is written only when its own plate is stored.
		        	 if(mapDatiVeicoli.containsKey("targa2")) {
			        	 Element veicolo2 = d.createElement("veicolo");
			        	 creaVeicolo(d, veicolo2, "2", mapDatiVeicoli);
			        	 veicoli.appendChild(veicolo2);
		        	 }
		        	 
		        	 if(mapDatiVeicoli.containsKey("targa3")) {
			        	 Element veicolo3 = d.createElement("veicolo");
			        	 creaVeicolo(d, veicolo3, "3", mapDatiVeicoli);
			        	 veicoli.appendChild(veicolo3);
		        	 }
		        	 
		        	 if(mapDatiVeicoli.containsKey("targa4")) {
			        	 Element veicolo4 = d.createElement("veicolo");
			        	 creaVeicolo(d, veicolo4, "4", mapDatiVeicoli);
			        	 veicoli.appendChild(veicolo4);
		        	 }
		        	 
		        	 if(mapDatiVeicoli.containsKey("targa5")) {
			        	 Element veicolo5 = d.createElement("veicolo");
			        	 creaVeicolo(d, veicolo5, "5", mapDatiVeicoli);
			        	 veicoli.appendChild(veicolo5);
		        	 }
		        	 
		        	 DenunciaComunicazione.appendChild(veicoli);
		         }
		        
		        // The root is attached last, after all its children are built.
		        d.appendChild(DenunciaComunicazione);
				
		        // The tree is written to a string and parsed into a new Document, which
		        // getXMLContent writes again; the stored bytes come from that parsed copy.
		        String s = CmnXmlUtils.writeXmlToString(d);
				
		        Document doc = CmnXmlUtils.loadXmlDocument(s);
				
				// The stored file name uses the current time in milliseconds, giving
				// "Denuncia_infortunio" followed by the epoch millis and ".xml".
				Timestamp timestamp = new Timestamp(System.currentTimeMillis());
				
				// A null result from createRepDACDocument makes the method return null without a
				// document key.
				RepDACDocument dacDocument = GpxUtilPers.createRepDACDocument(session, getXMLContent(doc), "Denuncia_infortunio"+timestamp.getTime()+".xml", null);
						
				if(dacDocument == null) {
					return null;
				}
				
				RepDTODocument dtoDocument = new RepDTODocument();
				// Only the pkid of the stored document is returned; callers fetch the content by
				// that key.
				dtoDocument.setPkid(dacDocument.getPkid());
				return dtoDocument;

			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (IOException e) {
				// IOException from the XML handling is converted the same way as the database
				// exceptions.
				throw MsgExceptionHandler.handle(e);
			}
		}

	/**
	 * Writes the general pay section from the map of loadDatiDatiRetr, casting each key to the
	 * type that method stores: amounts and percentages Double, oreSett and ggFerie Long. A zero
	 * amount is treated as absent. Numbers are written with toString, e.g. 1500.0 as "1500.0" and
	 * 12000000.0 as "1.2E7".
	 */
	private void creaDatiRetributivi(Document d, Element datiRetributivi, Map mapDatiDatiRetr) {
		// The value is unboxed after containsKey, so a key present with a null value would throw
		// NullPointerException; loadDatiDatiRetr puts only non-null values.
		if (mapDatiDatiRetr.containsKey("impRetribuzione") && (Double)mapDatiDatiRetr.get("impRetribuzione")!=0) {
			Element impRetribuzione=d.createElement("impRetribuzione");
			// Example: 1850.5 is written "1850.5", 1850.0 as "1850.0".
			impRetribuzione.setTextContent(((Double)mapDatiDatiRetr.get("impRetribuzione")).toString());
			datiRetributivi.appendChild(impRetribuzione);
		}
		if (mapDatiDatiRetr.containsKey("cmbTipoRetrib")) {
			Element codTipoRetribuzione=d.createElement("codTipoRetribuzione");
			// The pay type is the domain codValore stored by loadDatiDatiRetr, written as is.
			codTipoRetribuzione.setTextContent(	(String)mapDatiDatiRetr.get("cmbTipoRetrib"));
			datiRetributivi.appendChild(codTipoRetribuzione);
		}
		// oreSett must be a Long, the type of getOreSett(); zero hours drop the element.
		if (mapDatiDatiRetr.containsKey("oreSett") && (Long)mapDatiDatiRetr.get("oreSett")!=0) {
			Element numOreSettimanali=d.createElement("numOreSettimanali");
			numOreSettimanali.setTextContent(((Long)mapDatiDatiRetr.get("oreSett")).toString());
			datiRetributivi.appendChild(numOreSettimanali);
		}
		// retribuzioniCambiate depends on a non-zero changed amount; the change date goes inside
		// it only then, as the yyyy-MM-dd text stored by loadDatiDatiRetr.
		if (mapDatiDatiRetr.containsKey("impRetOrariaMens") && (Double)mapDatiDatiRetr.get("impRetOrariaMens")!=0) {
			Element retribuzioniCambiate=d.createElement("retribuzioniCambiate");
			Element impRetOrariaMens=d.createElement("impRetOrariaMens");
			impRetOrariaMens.setTextContent(((Double)mapDatiDatiRetr.get("impRetOrariaMens")).toString());
			retribuzioniCambiate.appendChild(impRetOrariaMens);
			if (mapDatiDatiRetr.containsKey("dtaDalVar")) {
				Element dataDa=d.createElement("dataDa");
				dataDa.setTextContent(	(String)mapDatiDatiRetr.get("dtaDalVar"));
				retribuzioniCambiate.appendChild(dataDa);
			}
			
			// The change date never appears without a non-zero changed amount.
			datiRetributivi.appendChild(retribuzioniCambiate);
		}
		// The second half of this test requires one of impLavStraord, impFestDom, impNatura,
		// impDiaria and impIndMagg to be non-zero; absent or null values count as zero.
		// impFestSoppr alone never opens the block, and a
		// non-zero impFestSoppr is written only when one of the other five is non-zero.
		if (
				(mapDatiDatiRetr.containsKey("impLavStraord") ||
				mapDatiDatiRetr.containsKey("impFestDom") ||
				mapDatiDatiRetr.containsKey("impNatura") ||
				mapDatiDatiRetr.containsKey("impDiaria") ||
				mapDatiDatiRetr.containsKey("impIndMagg") ||
				mapDatiDatiRetr.containsKey("impFestSoppr")) &&(isNonZero(mapDatiDatiRetr, "impLavStraord") ||
				isNonZero(mapDatiDatiRetr, "impFestDom") ||
				isNonZero(mapDatiDatiRetr, "impNatura") ||
				isNonZero(mapDatiDatiRetr, "impDiaria") ||
				isNonZero(mapDatiDatiRetr, "impIndMagg"))
				) {
			Element elementiAggiuntivi=d.createElement("elementiAggiuntivi");
			// Each child repeats its own non-zero test, so a stored zero adds nothing to an opened
			// block.
			if (mapDatiDatiRetr.containsKey("impLavStraord") && (Double)mapDatiDatiRetr.get("impLavStraord")!=0) {
				Element impStraordinario=d.createElement("impStraordinario");
				impStraordinario.setTextContent(((Double)mapDatiDatiRetr.get("impLavStraord")).toString());
				elementiAggiuntivi.appendChild(impStraordinario);
			}
			if (mapDatiDatiRetr.containsKey("impFestDom") && (Double)mapDatiDatiRetr.get("impFestDom")!=0){
				Element impFestivitaDomenicali=d.createElement("impFestivitaDomenicali");
				impFestivitaDomenicali.setTextContent(((Double)mapDatiDatiRetr.get("impFestDom")).toString());
				elementiAggiuntivi.appendChild(impFestivitaDomenicali);
			}
			if (mapDatiDatiRetr.containsKey("impNatura") && (Double)mapDatiDatiRetr.get("impNatura")!=0) {
				Element impPrestazioniNatura=d.createElement("impPrestazioniNatura");
				impPrestazioniNatura.setTextContent(((Double)mapDatiDatiRetr.get("impNatura")).toString());
				elementiAggiuntivi.appendChild(impPrestazioniNatura);
			}
			if (mapDatiDatiRetr.containsKey("impDiaria") && (Double)mapDatiDatiRetr.get("impDiaria")!=0) {
				Element impDiariaTrasferta=d.createElement("impDiariaTrasferta");
				impDiariaTrasferta.setTextContent(((Double)mapDatiDatiRetr.get("impDiaria")).toString());
				elementiAggiuntivi.appendChild(impDiariaTrasferta);
			}
			if (mapDatiDatiRetr.containsKey("impIndMagg") && (Double)mapDatiDatiRetr.get("impIndMagg")!=0) {
				Element impIndennita=d.createElement("impIndennita");
				impIndennita.setTextContent(((Double)mapDatiDatiRetr.get("impIndMagg")).toString());
				elementiAggiuntivi.appendChild(impIndennita);
			}
			if (mapDatiDatiRetr.containsKey("impFestSoppr") && (Double)mapDatiDatiRetr.get("impFestSoppr")!=0) {
				Element impFestivita=d.createElement("impFestivita");
				impFestivita.setTextContent(((Double)mapDatiDatiRetr.get("impFestSoppr")).toString());
				elementiAggiuntivi.appendChild(impFestivita);
			}
			// The block is appended only when its opening test passed, so it always has at least
			// one child.
			datiRetributivi.appendChild(elementiAggiuntivi);
		}
		// The annual block is looked at when any of its keys is present, but the element is
		// created by the first non-zero value and appended only if one exists; prcMaggOmni is
		// tested inside though not in this opening test, so it is written only when another annual
		// key is present too.
		if (
				(mapDatiDatiRetr.containsKey("prcTredic") ||
				mapDatiDatiRetr.containsKey("impTredic") ||
				mapDatiDatiRetr.containsKey("prcPremio") ||
				mapDatiDatiRetr.containsKey("impPremio") ||
				mapDatiDatiRetr.containsKey("prcMensAgg") ||
				mapDatiDatiRetr.containsKey("impMensAgg") ||
				mapDatiDatiRetr.containsKey("prcFerie") ||
				mapDatiDatiRetr.containsKey("ggFerie"))
				) {
			// created only when at least one non-zero value is present
			Element elementiAggiuntiviAnnuali=null;
			// Output order is fixed by the order of these tests: 13th-month amount and percentage,
			// bonus amount and percentage, holiday percentage and days, extra-months amount and
			// percentage, then the increase percentage.
			if (mapDatiDatiRetr.containsKey("impTredic") && (Double)mapDatiDatiRetr.get("impTredic")!=0) {
				if (elementiAggiuntiviAnnuali==null)
					elementiAggiuntiviAnnuali=d.createElement("elementiAggiuntiviAnnuali");
				Element impTredicesima=d.createElement("impTredicesima");
				impTredicesima.setTextContent(((Double)mapDatiDatiRetr.get("impTredic")).toString());
				elementiAggiuntiviAnnuali.appendChild(impTredicesima);	
			}
			if (mapDatiDatiRetr.containsKey("prcTredic") && (Double)mapDatiDatiRetr.get("prcTredic")!=0){
				if (elementiAggiuntiviAnnuali==null)
					elementiAggiuntiviAnnuali=d.createElement("elementiAggiuntiviAnnuali");
				Element percTredicesima=d.createElement("percTredicesima");
				percTredicesima.setTextContent(((Double)mapDatiDatiRetr.get("prcTredic")).toString());
				elementiAggiuntiviAnnuali.appendChild(percTredicesima);
			}
			if (mapDatiDatiRetr.containsKey("impPremio") && (Double)mapDatiDatiRetr.get("impPremio")!=0) {
				if (elementiAggiuntiviAnnuali==null)
					elementiAggiuntiviAnnuali=d.createElement("elementiAggiuntiviAnnuali");
				Element impPremioProd=d.createElement("impPremioProd");
				impPremioProd.setTextContent(((Double)mapDatiDatiRetr.get("impPremio")).toString());
				elementiAggiuntiviAnnuali.appendChild(impPremioProd);
			}
			if (mapDatiDatiRetr.containsKey("prcPremio") && (Double)mapDatiDatiRetr.get("prcPremio")!=0) {
				if (elementiAggiuntiviAnnuali==null)
					elementiAggiuntiviAnnuali=d.createElement("elementiAggiuntiviAnnuali");
				Element percPremioProd=d.createElement("percPremioProd");
				percPremioProd.setTextContent(((Double)mapDatiDatiRetr.get("prcPremio")).toString());
				elementiAggiuntiviAnnuali.appendChild(percPremioProd);
			}
			if (mapDatiDatiRetr.containsKey("prcFerie") && (Double)mapDatiDatiRetr.get("prcFerie")!=0) {
				if (elementiAggiuntiviAnnuali==null)
					elementiAggiuntiviAnnuali=d.createElement("elementiAggiuntiviAnnuali");
				Element percGgCompensativi=d.createElement("percGgCompensativi");
				percGgCompensativi.setTextContent(((Double)mapDatiDatiRetr.get("prcFerie")).toString());
				elementiAggiuntiviAnnuali.appendChild(percGgCompensativi);
			}			
			
			// ggFerie must be a Long, unlike the Double amounts. Any
			// other type throws ClassCastException.
			if (mapDatiDatiRetr.containsKey("ggFerie") && (Long)mapDatiDatiRetr.get("ggFerie")!=0) {
				if (elementiAggiuntiviAnnuali==null)
					elementiAggiuntiviAnnuali=d.createElement("elementiAggiuntiviAnnuali");
				Element numGgCompensativi=d.createElement("numGgCompensativi");
				numGgCompensativi.setTextContent(((Long)mapDatiDatiRetr.get("ggFerie")).toString());
				elementiAggiuntiviAnnuali.appendChild(numGgCompensativi);
			}
			if (mapDatiDatiRetr.containsKey("impMensAgg") && (Double)mapDatiDatiRetr.get("impMensAgg")!=0) {
				if (elementiAggiuntiviAnnuali==null)
					elementiAggiuntiviAnnuali=d.createElement("elementiAggiuntiviAnnuali");
				Element impAltreMensilitaAgg=d.createElement("impAltreMensilitaAgg");
				impAltreMensilitaAgg.setTextContent(((Double)mapDatiDatiRetr.get("impMensAgg")).toString());
				elementiAggiuntiviAnnuali.appendChild(impAltreMensilitaAgg);
			}
			if (mapDatiDatiRetr.containsKey("prcMensAgg") && (Double)mapDatiDatiRetr.get("prcMensAgg")!=0){
				if (elementiAggiuntiviAnnuali==null)
					elementiAggiuntiviAnnuali=d.createElement("elementiAggiuntiviAnnuali");
				Element percAltreMensilitaAgg=d.createElement("percAltreMensilitaAgg");
				percAltreMensilitaAgg.setTextContent(((Double)mapDatiDatiRetr.get("prcMensAgg")).toString());
				elementiAggiuntiviAnnuali.appendChild(percAltreMensilitaAgg);
			}
			if (mapDatiDatiRetr.containsKey("prcMaggOmni") && (Double)mapDatiDatiRetr.get("prcMaggOmni")!=0){
				if (elementiAggiuntiviAnnuali==null)
					elementiAggiuntiviAnnuali=d.createElement("elementiAggiuntiviAnnuali");
				Element percMaggOmni=d.createElement("percMaggOmni");
				percMaggOmni.setTextContent(((Double)mapDatiDatiRetr.get("prcMaggOmni")).toString());
				elementiAggiuntiviAnnuali.appendChild(percMaggOmni);
			}	
			// Nothing is appended when every annual value was zero.
			if (elementiAggiuntiviAnnuali!=null)
				datiRetributivi.appendChild(elementiAggiuntiviAnnuali);
		}
		
		
	}
	
	/**
	 * Zero test that tolerates a missing key or null value, both counting as zero; any other value
	 * must be a Double. Used only by the opening test of the additional-items block.
	 */
	private boolean isNonZero(Map map, String key) {
		return map.get(key) != null && (Double) map.get(key) != 0;
	}

	/**
	 * Writes the part-time section. Key types follow loadDatiDatiRetr: oreAnnueTP, oreSettSuppl,
	 * oreSettSupplEff and impLavStraordPT Long, retrAnnuaTP Double, oreSettTP Integer, the rest
	 * String. Unlike the general section a zero does not drop the element: retrAnnuaTP and
	 * impLavStraordPT of zero give an empty element, other numbers are written as "0".
	 */
	private void creaDatiRetributiviPT(Document d, Element datiRetributiviPartTime, Map mapDatiDatiRetr) {
		// clausoleCCNL appears when either flag is set; loadDatiDatiRetr stores them only as "S",
		// so an unticked one is simply missing.
		if (mapDatiDatiRetr.containsKey("flgLavoroFlex") || mapDatiDatiRetr.containsKey("flgLavoroElastico")) {
			Element clausoleCCNL=d.createElement("clausoleCCNL");
			if (mapDatiDatiRetr.containsKey("flgLavoroFlex")) {
				Element lavoroFlessibile=d.createElement("lavoroFlessibile");
				// The flag's stored text, "S", is written as is.
				lavoroFlessibile.setTextContent((String)mapDatiDatiRetr.get("flgLavoroFlex"));
				clausoleCCNL.appendChild(lavoroFlessibile);
			}
			if (mapDatiDatiRetr.containsKey("flgLavoroElastico")) {
				Element lavoroElastico=d.createElement("lavoroElastico");
				lavoroElastico.setTextContent((String)mapDatiDatiRetr.get("flgLavoroElastico"));
				clausoleCCNL.appendChild(lavoroElastico);
			}
			datiRetributiviPartTime.appendChild(clausoleCCNL);
		}		
		 if (mapDatiDatiRetr.containsKey("pattuito")) {
			Element condizioniPattuite=d.createElement("condizioniPattuite");
			// The agreed conditions are free text, stored only when not empty.
			condizioniPattuite.setTextContent((String)mapDatiDatiRetr.get("pattuito"));
			datiRetributiviPartTime.appendChild(condizioniPattuite);
		}		 
		if (mapDatiDatiRetr.containsKey("oreAnnueTP")) {
			Element oreAnnueTempoPieno=d.createElement("oreAnnueTempoPieno");
			// oreAnnueTP must be a Long; setDatiRetrPT fills it from the contract hours times 52.
			oreAnnueTempoPieno.setTextContent(((Long)mapDatiDatiRetr.get("oreAnnueTP")).toString());
			datiRetributiviPartTime.appendChild(oreAnnueTempoPieno);
		}
		if (mapDatiDatiRetr.containsKey("retrAnnuaTP")) {
			Element retrAnnuaTempoPieno=d.createElement("retrAnnuaTempoPieno");
			// The conditional mixes "" and a Double, so its value is an Object whose toString
			// gives "" for zero and, e.g., "21000.0" otherwise.
			retrAnnuaTempoPieno.setTextContent((((Double)mapDatiDatiRetr.get("retrAnnuaTP"))==0?"":(Double)mapDatiDatiRetr.get("retrAnnuaTP")).toString());
			datiRetributiviPartTime.appendChild(retrAnnuaTempoPieno);
		}
		if (mapDatiDatiRetr.containsKey("oreSettTP")) {
			Element oreLavsettimanali=d.createElement("oreLavsettimanali");
			// oreSettTP must be an Integer, the type of getOre1(); a Long here would throw
			// ClassCastException.
			oreLavsettimanali.setTextContent(((Integer)mapDatiDatiRetr.get("oreSettTP")).toString());
			datiRetributiviPartTime.appendChild(oreLavsettimanali);
		}
		// oreLavSupplementari appears when either supplementary count is stored, holding only the
		// stored ones.
		if (mapDatiDatiRetr.containsKey("oreSettSuppl") || mapDatiDatiRetr.containsKey("oreSettSupplEff")) {
			Element oreLavSupplementari=d.createElement("oreLavSupplementari"); 
			if (mapDatiDatiRetr.containsKey("oreSettSuppl")) {
				Element oreSupplDaContratto=d.createElement("oreSupplDaContratto");
				oreSupplDaContratto.setTextContent(((Long)mapDatiDatiRetr.get("oreSettSuppl")).toString());
				oreLavSupplementari.appendChild(oreSupplDaContratto);
			}
			if (mapDatiDatiRetr.containsKey("oreSettSupplEff")) {
				Element oreSupplEffettive=d.createElement("oreSupplEffettive");
				oreSupplEffettive.setTextContent(((Long)mapDatiDatiRetr.get("oreSettSupplEff")).toString());
				oreLavSupplementari.appendChild(oreSupplEffettive);
			}		
			datiRetributiviPartTime.appendChild(oreLavSupplementari);
		}
		if (mapDatiDatiRetr.containsKey("impLavStraordPT")) {
			Element impLavStraordinario=d.createElement("impLavStraordinario");
			// Same zero-to-empty rule as retrAnnuaTP, here with a Long, e.g. 0 gives "" and 12
			// gives "12".
			impLavStraordinario.setTextContent((((Long)mapDatiDatiRetr.get("impLavStraordPT"))==0?"":(Long)mapDatiDatiRetr.get("impLavStraordPT")).toString());
			datiRetributiviPartTime.appendChild(impLavStraordinario);
		}
		if (mapDatiDatiRetr.containsKey("altroLavoro1")) {
			Element altroDatore=d.createElement("altroDatore");
			altroDatore.setTextContent((String)mapDatiDatiRetr.get("altroLavoro1"));
			datiRetributiviPartTime.appendChild(altroDatore);
		}	
		if (mapDatiDatiRetr.containsKey("altroLavoro2")) {
			Element altroDatore=d.createElement("altroDatore");
			altroDatore.setTextContent((String)mapDatiDatiRetr.get("altroLavoro2"));
			datiRetributiviPartTime.appendChild(altroDatore);
		}		
	}
	
	/**
	 * Writes one vehicle from the keys ending in num: plate, insurer, driver and owner. The driver
	 * needs cognome+num and the owner cognomeProp+num or ragSoc+num. An address, and with it the
	 * phone elements, is written only when the nation code is stored, so a person without nazione
	 * gets no phone elements either.
	 */
	private void creaVeicolo(Document doc, Element veicolo, String num, Map mapDatiVeicoli) {
		Element targa, compAssicurativa, conducente, proprietario, cognome, nome, indirizzo, codiceNazione, codiceIstat, cap, indirizzoInt, descrizioneComuneEstero, prefissoInternazionale, telefonoFisso, ragioneSociale;
		//targa
		if (mapDatiVeicoli.containsKey("targa" + num)) {
			// Plate and insurer are written before the people, in this fixed order.
			targa = doc.createElement("targa");
			targa.setTextContent((String) mapDatiVeicoli.get("targa" + num));
			veicolo.appendChild(targa);
		}
		//compagnia assicurativa
		if (mapDatiVeicoli.containsKey("compagniaAss" + num)) {
			compAssicurativa = doc.createElement("compAssicurativa");
			compAssicurativa.setTextContent((String) mapDatiVeicoli.get("compagniaAss" + num));
			veicolo.appendChild(compAssicurativa);
		}
		//conducente
		if (mapDatiVeicoli.containsKey("cognome" + num)) {
			// The driver block opens on the surname; the name follows only when stored.
			conducente = doc.createElement("conducente");
			cognome = doc.createElement("cognome");
			cognome.setTextContent((String) mapDatiVeicoli.get("cognome" + num));
			conducente.appendChild(cognome);
			if (mapDatiVeicoli.containsKey("nome" + num)) {
				nome = doc.createElement("nome");
				nome.setTextContent((String) mapDatiVeicoli.get("nome" + num));
				conducente.appendChild(nome);
			}
			//indirizzo
			if (mapDatiVeicoli.containsKey("nazione" + num)) {
				// The inner element reuses the name indirizzo for the street, nested inside the
				// outer indirizzo.
				indirizzo = doc.createElement("indirizzo");
				codiceNazione = doc.createElement("codiceNazione");
				codiceNazione.setTextContent((String) mapDatiVeicoli.get("nazione" + num));
				indirizzo.appendChild(codiceNazione);
				if (mapDatiVeicoli.containsKey("istat" + num)) {
					codiceIstat = doc.createElement("codiceIstat");
					codiceIstat.setTextContent((String) mapDatiVeicoli.get("istat" + num));
					indirizzo.appendChild(codiceIstat);
				}
				if (mapDatiVeicoli.containsKey("cap" + num)) {
					cap = doc.createElement("cap");
					cap.setTextContent((String) mapDatiVeicoli.get("cap" + num));
					indirizzo.appendChild(cap);
				}
				if (mapDatiVeicoli.containsKey("indirizzo" + num)) {
					indirizzoInt = doc.createElement("indirizzo");
					indirizzoInt.setTextContent((String) mapDatiVeicoli.get("indirizzo" + num));
					indirizzo.appendChild(indirizzoInt);
				}
				// descrizioneComuneEstero carries the municipality description that loadVeicolo
				// stores for any nation, Italian ones included.
				if (mapDatiVeicoli.containsKey("comune" + num)) {
					descrizioneComuneEstero = doc.createElement("descrizioneComuneEstero");
					descrizioneComuneEstero.setTextContent((String) mapDatiVeicoli.get("comune" + num));
					indirizzo.appendChild(descrizioneComuneEstero);
				}
				conducente.appendChild(indirizzo);
				//telefono
				if (mapDatiVeicoli.containsKey("prefisso" + num)) {
					// Prefix and phone sit inside the nation test, after the address element.
					prefissoInternazionale = doc.createElement("prefissoInternazionale");
					prefissoInternazionale.setTextContent((String) mapDatiVeicoli.get("prefisso" + num));
					conducente.appendChild(prefissoInternazionale);
				}
				if (mapDatiVeicoli.containsKey("telefono" + num)) {
					telefonoFisso = doc.createElement("telefonoFisso");
					telefonoFisso.setTextContent((String) mapDatiVeicoli.get("telefono" + num));
					conducente.appendChild(telefonoFisso);
				}
			}
			// The driver block is attached after its address and phones.
			veicolo.appendChild(conducente);
		}
		//proprietario
		if (mapDatiVeicoli.containsKey("cognomeProp" + num) || mapDatiVeicoli.containsKey("ragSoc" + num)) {
			proprietario = doc.createElement("proprietario");
			if (mapDatiVeicoli.containsKey("cognomeProp" + num)) {
				cognome = doc.createElement("cognome");
				cognome.setTextContent((String) mapDatiVeicoli.get("cognomeProp" + num));
				proprietario.appendChild(cognome);
			}
			if (mapDatiVeicoli.containsKey("nomeProp" + num)) {
				nome = doc.createElement("nome");
				nome.setTextContent((String) mapDatiVeicoli.get("nomeProp" + num));
				proprietario.appendChild(nome);
			}
			if (mapDatiVeicoli.containsKey("ragSoc" + num)) {
				ragioneSociale = doc.createElement("ragioneSociale");
				ragioneSociale.setTextContent((String) mapDatiVeicoli.get("ragSoc" + num));
				proprietario.appendChild(ragioneSociale);
			}
			//indirizzo
			if (mapDatiVeicoli.containsKey("nazioneProp" + num)) {
				// The owner's address uses the same children as the driver's, read from the "Prop"
				// keys.
				indirizzo = doc.createElement("indirizzo");
				codiceNazione = doc.createElement("codiceNazione");
				codiceNazione.setTextContent((String) mapDatiVeicoli.get("nazioneProp" + num));
				indirizzo.appendChild(codiceNazione);
				if (mapDatiVeicoli.containsKey("istatProp" + num)) {
					codiceIstat = doc.createElement("codiceIstat");
					codiceIstat.setTextContent((String) mapDatiVeicoli.get("istatProp" + num));
					indirizzo.appendChild(codiceIstat);
				}
				if (mapDatiVeicoli.containsKey("capProp" + num)) {
					cap = doc.createElement("cap");
					cap.setTextContent((String) mapDatiVeicoli.get("capProp" + num));
					indirizzo.appendChild(cap);
				}
				if (mapDatiVeicoli.containsKey("indirizzoProp" + num)) {
					indirizzoInt = doc.createElement("indirizzo");
					indirizzoInt.setTextContent((String) mapDatiVeicoli.get("indirizzoProp" + num));
					indirizzo.appendChild(indirizzoInt);
				}
				if (mapDatiVeicoli.containsKey("comuneProp" + num)) {
					descrizioneComuneEstero = doc.createElement("descrizioneComuneEstero");
					descrizioneComuneEstero.setTextContent((String) mapDatiVeicoli.get("comuneProp" + num));
					indirizzo.appendChild(descrizioneComuneEstero);
				}
				proprietario.appendChild(indirizzo);
				//telefono
				if (mapDatiVeicoli.containsKey("prefissoProp" + num)) {
					prefissoInternazionale = doc.createElement("prefissoInternazionale");
					prefissoInternazionale.setTextContent((String) mapDatiVeicoli.get("prefissoProp" + num));
					proprietario.appendChild(prefissoInternazionale);
				}
				if (mapDatiVeicoli.containsKey("telefonoProp" + num)) {
					telefonoFisso = doc.createElement("telefonoFisso");
					telefonoFisso.setTextContent((String) mapDatiVeicoli.get("telefonoProp" + num));
					proprietario.appendChild(telefonoFisso);
				}
			}
			// The owner block is attached last, after the driver.
			veicolo.appendChild(proprietario);
		}
	}
	
	/**
	 * Copies the pay tab into the map with the boxed types of its getters; null fields are
	 * skipped, zero ones kept, since the XML writers decide about zeros. Combos are stored by
	 * domain codValore, which loadTabDatiRetr maps back to a pkid with a query. dtoDatiRetr must
	 * not be null.
	 */
	private void loadDatiDatiRetr(AutCFGUserSession session, GpxBLGTabBase blgTabBase, GpxDTODatiRetributivi dtoDatiRetr, Map mapDatiDatiRetr) throws WebException {
		//dati retributivi generali
		if (dtoDatiRetr.isFlgDatiRetr()) {
			// This "S" marker is read twice: loadTabDatiRetr restores the checkbox from it and
			// exportFileXml writes datiRetributivi only when it is present.
			mapDatiDatiRetr.put("flgDatiRetr", "S");
			if (dtoDatiRetr.getCmbRetrib() != null) {
				try {
					// The pkid chosen in the combo is replaced by its codValore; the row must
					// exist, or getCodValore is called on null.
					GpxDACXtdominio dacCmbRetrib = (GpxDACXtdominio)blgTabBase.read(session, new GpxDACXtdominio(), dtoDatiRetr.getCmbRetrib());
					mapDatiDatiRetr.put("cmbTipoRetrib", dacCmbRetrib.getCodValore());
				} catch (SagaException e) {
					throw MsgExceptionHandler.handle(e);
				} catch (RemoteException e) {
					throw MsgExceptionHandler.handle(e);
				}
			}
			if (dtoDatiRetr.getImportoRetr() != null) {
				// The amount keeps its Double type here; convertWithIteration turns it into text
				// only when the row is saved.
				mapDatiDatiRetr.put("impRetribuzione", dtoDatiRetr.getImportoRetr());
			}
			if (dtoDatiRetr.getOreSett() != null) {
				mapDatiDatiRetr.put("oreSett", dtoDatiRetr.getOreSett());
			}
			if (dtoDatiRetr.getRetrOraMens() != null) {
				mapDatiDatiRetr.put("impRetOrariaMens", dtoDatiRetr.getRetrOraMens());
			}
			if (dtoDatiRetr.getData() != null) {
				// Dates are stored as yyyy-MM-dd text and parsed back with the same pattern.
				mapDatiDatiRetr.put("dtaDalVar", CmnDateUtil.dateToString(dtoDatiRetr.getData(), "yyyy-MM-dd"));
			}
			if (dtoDatiRetr.getImporto1() != null) {
				// importo1 to importo6 go, in order, to impLavStraord, impFestDom, impNatura,
				// impDiaria, impIndMagg and impFestSoppr; setDatiRetr fills them from the codes
				// STRAORD, FEST, NATURA, DIARIA, MENSA and SOPPR.
				mapDatiDatiRetr.put("impLavStraord", dtoDatiRetr.getImporto1());
			}
			if (dtoDatiRetr.getImporto2() != null) {
				mapDatiDatiRetr.put("impFestDom", dtoDatiRetr.getImporto2());
			}
			if (dtoDatiRetr.getImporto3() != null) {
				mapDatiDatiRetr.put("impNatura", dtoDatiRetr.getImporto3());
			}
			if (dtoDatiRetr.getImporto4() != null) {
				mapDatiDatiRetr.put("impDiaria", dtoDatiRetr.getImporto4());
			}
			if (dtoDatiRetr.getImporto5() != null) {
				mapDatiDatiRetr.put("impIndMagg", dtoDatiRetr.getImporto5());
			}
			if (dtoDatiRetr.getImporto6() != null) {
				mapDatiDatiRetr.put("impFestSoppr", dtoDatiRetr.getImporto6());
			}
			if (dtoDatiRetr.getPerc13() != null) {
				mapDatiDatiRetr.put("prcTredic", dtoDatiRetr.getPerc13());
			}
			if (dtoDatiRetr.getImporto13() != null) {
				// Percentage and amount of each annual item are stored separately;
				// creaDatiRetributivi writes each of them when non-zero.
				mapDatiDatiRetr.put("impTredic", dtoDatiRetr.getImporto13());
			}
			if (dtoDatiRetr.getPercPremio() != null) {
				mapDatiDatiRetr.put("prcPremio", dtoDatiRetr.getPercPremio());
			}
			if (dtoDatiRetr.getImportoPremio() != null) {
				mapDatiDatiRetr.put("impPremio", dtoDatiRetr.getImportoPremio());
			}
			if (dtoDatiRetr.getPercMensAgg() != null) {
				mapDatiDatiRetr.put("prcMensAgg", dtoDatiRetr.getPercMensAgg());
			}
			if (dtoDatiRetr.getImportoMensAgg() != null) {
				mapDatiDatiRetr.put("impMensAgg", dtoDatiRetr.getImportoMensAgg());
			}
			if (dtoDatiRetr.getPercFerie() != null) {
				mapDatiDatiRetr.put("prcFerie", dtoDatiRetr.getPercFerie());
			}
			if (dtoDatiRetr.getGiorniFerie() != null) {
				// ggFerie is a Long, the one integer among the annual values; creaDatiRetributivi
				// casts it accordingly.
				mapDatiDatiRetr.put("ggFerie", dtoDatiRetr.getGiorniFerie());
			}
			if (dtoDatiRetr.getPercMaggiorazione() != null) {
				mapDatiDatiRetr.put("prcMaggOmni", dtoDatiRetr.getPercMaggiorazione());
			}
		}
		//dati retributivi part-time/flessibile
		if (dtoDatiRetr.isFlgDatiRetr2()) {
			// Marker for the part-time section, read the same way as flgDatiRetr.
			mapDatiDatiRetr.put("flgDatiRetrPT", "S");
			if (dtoDatiRetr.isFlgFless()) {
				// The two clause flags are stored only when ticked, always as "S".
				mapDatiDatiRetr.put("flgLavoroFlex", "S");
			}
			if (dtoDatiRetr.isFlgElas()) {
				mapDatiDatiRetr.put("flgLavoroElastico", "S");
			}
			if (dtoDatiRetr.getCondizioni() != null) {
				if (!"".equals(dtoDatiRetr.getCondizioni())) {
					mapDatiDatiRetr.put("pattuito", dtoDatiRetr.getCondizioni());
				}
			}
			if (dtoDatiRetr.getOreAnnueCCNL() != null) {
				// oreAnnueTP and retrAnnuaTP are the values setDatiRetrPT computes from the
				// contract, or the user's edits of them.
				mapDatiDatiRetr.put("oreAnnueTP", dtoDatiRetr.getOreAnnueCCNL());
			}
			if (dtoDatiRetr.getRetrbCCNL() != null) {
				mapDatiDatiRetr.put("retrAnnuaTP", dtoDatiRetr.getRetrbCCNL());
			}
			if (dtoDatiRetr.getOre1() != null) {
				// getOre1() returns an Integer and getOre2() to getOre4() return Long;
				// creaDatiRetributiviPT casts each to the matching type.
				mapDatiDatiRetr.put("oreSettTP", dtoDatiRetr.getOre1());
			}
			if (dtoDatiRetr.getOre2() != null) {
				mapDatiDatiRetr.put("oreSettSuppl", dtoDatiRetr.getOre2());
			}
			if (dtoDatiRetr.getOre3() != null) {
				mapDatiDatiRetr.put("oreSettSupplEff", dtoDatiRetr.getOre3());
			}
			if (dtoDatiRetr.getOre4() != null) {
				// The part-time overtime key holds the Long from getOre4().
				mapDatiDatiRetr.put("impLavStraordPT", dtoDatiRetr.getOre4());
			}
			if (dtoDatiRetr.getTxtArea1() != null) {
				if (!"".equals(dtoDatiRetr.getTxtArea1())) {
					// Each free-text line is stored only when it has text.
					mapDatiDatiRetr.put("altroLavoro1", dtoDatiRetr.getTxtArea1());
				}
			}
			if (dtoDatiRetr.getTxtArea2() != null) {
				if (!"".equals(dtoDatiRetr.getTxtArea2())) {
					mapDatiDatiRetr.put("altroLavoro2", dtoDatiRetr.getTxtArea2());
				}
			}
		}
	}
	
	/**
	 * Stores up to five witnesses under keys ending in their number, 1 to 5. A name is kept only
	 * together with a surname, and nazioneN is put for every witness, the code or a single space,
	 * so the map is never empty and exportFileXml tests cognomeN instead. The test reads
	 * getNazioneN while the value stored is getCodNazioneN.
	 */
	private void loadDatiTestimoni(AutCFGUserSession session, GpxBLGTabBase blgTabBase, GpxDTOTestimoni dtoTestimoni, Map mapDatiTestimoni) throws WebException {
        String num = "1";
        if (dtoTestimoni.getCognome1()!= null && !"".equals(dtoTestimoni.getCognome1()))
        {
    		// The surname opens the witness; exportFileXml writes a testimone element only when
    		// this key exists.
    		mapDatiTestimoni.put("cognome"+num, dtoTestimoni.getCognome1());
    		if (dtoTestimoni.getNome1()!= null && dtoTestimoni.getNome1() != "")
            	mapDatiTestimoni.put("nome"+num, dtoTestimoni.getNome1());
        }
        // A single space stands for no nation; loadTabTestimoni sees it as not "IT" and looks for
        // a municipality.
        if (dtoTestimoni.getNazione1()!= null && !"".equals(dtoTestimoni.getNazione1()))
    		mapDatiTestimoni.put("nazione"+num, dtoTestimoni.getCodNazione1());
		else
			mapDatiTestimoni.put("nazione"+num, " ");
        if (dtoTestimoni.getIstat1()!= null && !"".equals(dtoTestimoni.getIstat1()))
    		mapDatiTestimoni.put("istat"+num, dtoTestimoni.getIstat1());
        if (dtoTestimoni.getCap1()!= null && !"".equals(dtoTestimoni.getCap1()))
    		mapDatiTestimoni.put("cap"+num, dtoTestimoni.getCap1());
        if (dtoTestimoni.getIndirizzo1()!= null && dtoTestimoni.getIndirizzo1() != "")
    		mapDatiTestimoni.put("indirizzo"+num,dtoTestimoni.getIndirizzo1());
        // For a nation code other than "IT" the municipality's description is read from its pkid
        // and stored; loadTabTestimoni finds the row again by description, postcode and numeric
        // ISTAT code.
        if (!"IT".equals(dtoTestimoni.getCodNazione1()) && dtoTestimoni.getCodNazione1() != "" && dtoTestimoni.getComune1() != null){
          //estero perchè uguale a null	  
          try {
  		    // The municipality row is read only for its description; its pkid is not stored.
  		    TerDACComuni dacTerComune = (TerDACComuni) blgTabBase.read(session, new TerDACComuni(), dtoTestimoni.getComune1().getPkid());
  		    if (dacTerComune != null){
      			mapDatiTestimoni.put("comune"+num,dacTerComune.getDes());
      	    }
    	  } catch (SagaException e) {
    		throw MsgExceptionHandler.handle(e);
     	  } catch (RemoteException e) {
      		throw MsgExceptionHandler.handle(e);
    	  }
        }
        // Prefix and phone are stored independently of nation and surname.
        if (dtoTestimoni.getPref1()!= null && dtoTestimoni.getPref1() != "")
        	mapDatiTestimoni.put("prefisso"+num,dtoTestimoni.getPref1());
        if (dtoTestimoni.getTel1()!= null && dtoTestimoni.getTel1() != "")
        	mapDatiTestimoni.put("telefono"+num,dtoTestimoni.getTel1());
        

        // Witnesses 2 to 5 repeat the same steps with their own getters and key suffix.
        num = "2";
        if (dtoTestimoni.getCognome2()!= null && !"".equals(dtoTestimoni.getCognome2()))
        {
        	mapDatiTestimoni.put("cognome"+num,dtoTestimoni.getCognome2());
       		if (dtoTestimoni.getNome2()!= null && dtoTestimoni.getNome2() != "")
       			mapDatiTestimoni.put("nome"+num,dtoTestimoni.getNome2());
         }
        if (dtoTestimoni.getNazione2()!= null && !"".equals(dtoTestimoni.getNazione2()))
    		mapDatiTestimoni.put("nazione"+num, dtoTestimoni.getCodNazione2());
		else
			mapDatiTestimoni.put("nazione"+num, " ");
        if (dtoTestimoni.getIstat2()!= null && !"".equals(dtoTestimoni.getIstat2()))
    		mapDatiTestimoni.put("istat"+num,dtoTestimoni.getIstat2());
        if (dtoTestimoni.getCap2()!= null && !"".equals(dtoTestimoni.getCap2()))
    		mapDatiTestimoni.put("cap"+num,dtoTestimoni.getCap2());
        if (dtoTestimoni.getIndirizzo2()!= null && dtoTestimoni.getIndirizzo2() != "")
    		mapDatiTestimoni.put("indirizzo"+num,dtoTestimoni.getIndirizzo2());
        if (!"IT".equals(dtoTestimoni.getCodNazione2()) && dtoTestimoni.getCodNazione2() != "" && dtoTestimoni.getComune2() != null){
        	//estero perchè uguale a null	  
             try {
   		       TerDACComuni dacTerComune = (TerDACComuni) blgTabBase.read(session, new TerDACComuni(), dtoTestimoni.getComune2().getPkid());
  		       if (dacTerComune != null){
      			 mapDatiTestimoni.put("comune"+num,dacTerComune.getDes());
  		       }
    	     } catch (SagaException e) {
    		    throw MsgExceptionHandler.handle(e);
      	     } catch (RemoteException e) {
      		    throw MsgExceptionHandler.handle(e);
    	    }
        }
        if (dtoTestimoni.getPref2()!= null && dtoTestimoni.getPref2() != "")
           	mapDatiTestimoni.put("prefisso"+num, dtoTestimoni.getPref2());
        if (dtoTestimoni.getTel2()!= null && dtoTestimoni.getTel2() != "")
           	mapDatiTestimoni.put("telefono"+num, dtoTestimoni.getTel2());
        
        
        num = "3";
        if (dtoTestimoni.getCognome3()!= null && !"".equals(dtoTestimoni.getCognome3()))
        {
        	mapDatiTestimoni.put("cognome"+num,dtoTestimoni.getCognome3());
       		if (dtoTestimoni.getNome3()!= null && dtoTestimoni.getNome3() != "")
       			mapDatiTestimoni.put("nome"+num,dtoTestimoni.getNome3());
        }
        if (dtoTestimoni.getNazione3()!= null && !"".equals(dtoTestimoni.getNazione3()))
    		mapDatiTestimoni.put("nazione"+num,dtoTestimoni.getCodNazione3());
		else
			mapDatiTestimoni.put("nazione"+num, " ");
        if (dtoTestimoni.getIstat3()!= null && !"".equals(dtoTestimoni.getIstat3()))
    		mapDatiTestimoni.put("istat"+num,dtoTestimoni.getIstat3());
        if (dtoTestimoni.getCap3()!= null && !"".equals(dtoTestimoni.getCap3()))
    		mapDatiTestimoni.put("cap"+num,dtoTestimoni.getCap3());
        if (dtoTestimoni.getIndirizzo3()!= null && dtoTestimoni.getIndirizzo3() != "")
    		mapDatiTestimoni.put("indirizzo"+num,dtoTestimoni.getIndirizzo3());
        if (!"IT".equals(dtoTestimoni.getCodNazione3()) && dtoTestimoni.getCodNazione3() != "" && dtoTestimoni.getComune3() != null){
        	//estero perchè uguale a null	  
             try {
   		       TerDACComuni dacTerComune = (TerDACComuni) blgTabBase.read(session, new TerDACComuni(), dtoTestimoni.getComune3().getPkid());
  		       if (dacTerComune != null){
   			     mapDatiTestimoni.put("comune"+num, dacTerComune.getDes());
  		       }
    	     } catch (SagaException e) {
    		    throw MsgExceptionHandler.handle(e);
      	     } catch (RemoteException e) {
       		    throw MsgExceptionHandler.handle(e);
    	    }
        }
        if (dtoTestimoni.getPref3()!= null && dtoTestimoni.getPref3() != "")
           	mapDatiTestimoni.put("prefisso"+num, dtoTestimoni.getPref3());
        if (dtoTestimoni.getTel3()!= null && dtoTestimoni.getTel3() != "")
           	mapDatiTestimoni.put("telefono"+num, dtoTestimoni.getTel3());

        
        num = "4";
        if (dtoTestimoni.getCognome4()!= null && !"".equals(dtoTestimoni.getCognome4()))
        {
        	mapDatiTestimoni.put("cognome"+num,dtoTestimoni.getCognome4());
       		if (dtoTestimoni.getNome4()!= null && dtoTestimoni.getNome4() != "")
       			mapDatiTestimoni.put("nome"+num,dtoTestimoni.getNome4());
        }
        if (dtoTestimoni.getNazione4()!= null && !"".equals(dtoTestimoni.getNazione4()))
    		mapDatiTestimoni.put("nazione"+num,dtoTestimoni.getCodNazione4());
		else
			mapDatiTestimoni.put("nazione"+num, " ");
        if (dtoTestimoni.getIstat4()!= null && !"".equals(dtoTestimoni.getIstat4()))
    		mapDatiTestimoni.put("istat"+num,dtoTestimoni.getIstat4());
        if (dtoTestimoni.getCap4()!= null && !"".equals(dtoTestimoni.getCap4()))
    		mapDatiTestimoni.put("cap"+num,dtoTestimoni.getCap4());
        if (dtoTestimoni.getIndirizzo4()!= null && dtoTestimoni.getIndirizzo4() != "")
    		mapDatiTestimoni.put("indirizzo"+num,dtoTestimoni.getIndirizzo4());
        if (!"IT".equals(dtoTestimoni.getCodNazione4()) && dtoTestimoni.getCodNazione4() != "" && dtoTestimoni.getComune4() != null){
        	//estero perchè uguale a null	  
             try {
   		       TerDACComuni dacTerComune =(TerDACComuni) blgTabBase.read(session, new TerDACComuni(), dtoTestimoni.getComune4().getPkid());
  		       if (dacTerComune != null){
   			     mapDatiTestimoni.put("comune"+num,dacTerComune.getDes());
  		       }
    	     } catch (SagaException e) {
    		    throw MsgExceptionHandler.handle(e);
      	     } catch (RemoteException e) {
      		    throw MsgExceptionHandler.handle(e);
    	    }
        }        
        if (dtoTestimoni.getPref4()!= null && dtoTestimoni.getPref4() != "")
           	mapDatiTestimoni.put("prefisso"+num,dtoTestimoni.getPref4());
        if (dtoTestimoni.getTel4()!= null && dtoTestimoni.getTel4() != "")
           	mapDatiTestimoni.put("telefono"+num,dtoTestimoni.getTel4());

        
        num = "5";
        if (dtoTestimoni.getCognome5()!= null && !"".equals(dtoTestimoni.getCognome5()))
        {
        	mapDatiTestimoni.put("cognome"+num,dtoTestimoni.getCognome5());
       		if (dtoTestimoni.getNome5()!= null && dtoTestimoni.getNome5() != "")
       			mapDatiTestimoni.put("nome"+num,dtoTestimoni.getNome5());
        }
        if (dtoTestimoni.getNazione5()!= null && !"".equals(dtoTestimoni.getNazione5()))
    		mapDatiTestimoni.put("nazione"+num,dtoTestimoni.getCodNazione5());
		else
			mapDatiTestimoni.put("nazione"+num, " ");
        if (dtoTestimoni.getIstat5()!= null && !"".equals(dtoTestimoni.getIstat5()))
    		mapDatiTestimoni.put("istat"+num,dtoTestimoni.getIstat5());
        if (dtoTestimoni.getCap5()!= null && !"".equals(dtoTestimoni.getCap5()))
    		mapDatiTestimoni.put("cap"+num,dtoTestimoni.getCap5());
        if (dtoTestimoni.getIndirizzo5()!= null && dtoTestimoni.getIndirizzo5() != "")
    		mapDatiTestimoni.put("indirizzo"+num,dtoTestimoni.getIndirizzo5());
        if (!"IT".equals(dtoTestimoni.getCodNazione5()) && dtoTestimoni.getCodNazione5() != "" && dtoTestimoni.getComune5() != null){
        	//estero perchè uguale a null	  
             try {
   		       TerDACComuni dacTerComune = (TerDACComuni) blgTabBase.read(session, new TerDACComuni(), dtoTestimoni.getComune5().getPkid());
  		       if (dacTerComune != null){
   			     mapDatiTestimoni.put("comune"+num,dacTerComune.getDes());
  		       }
    	     } catch (SagaException e) {
    		    throw MsgExceptionHandler.handle(e);
      	     } catch (RemoteException e) {
      		    throw MsgExceptionHandler.handle(e);
    	    }
        }
        if (dtoTestimoni.getPref5()!= null && dtoTestimoni.getPref5() != "")
           	mapDatiTestimoni.put("prefisso"+num,dtoTestimoni.getPref5());
        if (dtoTestimoni.getTel5()!= null && dtoTestimoni.getTel5() != "")
           	mapDatiTestimoni.put("telefono"+num,dtoTestimoni.getTel5());
		
	}



    /**
     * Stores the second accident tab. Lesion nature and site go in as domain codValore. The
     * outcome flags and day counts are stored only when the information-available answer is false;
     * when it is null neither flgInfoDisp nor the outcome keys are stored.
     */
    private void loadDatiDescrinf2(AutCFGUserSession session, GpxBLGTabBase blgTabBase, GpxDTOInfortunio2 dtoInfortunio2, Map mapDatiDescrinf2) throws WebException {
		// modoInfortunio is the key exportFileXml tests before writing the cause block.
		if (dtoInfortunio2.getModoInfortunio() != null && dtoInfortunio2.getModoInfortunio() != "")
			mapDatiDescrinf2.put("modoInfortunio", dtoInfortunio2.getModoInfortunio());
		if (dtoInfortunio2.getDoveInfortunio() != null && dtoInfortunio2.getDoveInfortunio() != "")
			mapDatiDescrinf2.put("doveInfortunio", dtoInfortunio2.getDoveInfortunio());
		if (dtoInfortunio2.getTipoLav() != null && dtoInfortunio2.getTipoLav() != "")
			mapDatiDescrinf2.put("tipoLav", dtoInfortunio2.getTipoLav());
		// flgConsueto is stored only together with modoInfortunio, so the cause block, which needs
		// modoInfortunio, always carries it.
		if (dtoInfortunio2.getModoInfortunio() != null && dtoInfortunio2.getModoInfortunio() != "")
			mapDatiDescrinf2.put("flgConsueto", (dtoInfortunio2.isFlgConsueto() ? "S" : "N"));
		if (dtoInfortunio2.getMomentoInf() != null && dtoInfortunio2.getMomentoInf() != "")
			mapDatiDescrinf2.put("particolareInf", dtoInfortunio2.getMomentoInf());
		if (dtoInfortunio2.getImprevistoInf() != null && dtoInfortunio2.getImprevistoInf() != "")
			mapDatiDescrinf2.put("imprevisto", dtoInfortunio2.getImprevistoInf());
		if (dtoInfortunio2.getConseguenzaInf() != null && dtoInfortunio2.getConseguenzaInf() != "")
			mapDatiDescrinf2.put("conseguenza", dtoInfortunio2.getConseguenzaInf());
		// altezza keeps the type of getAltezzaInf(); loadTabInfortunio2 parses it back with
		// Long.parseLong.
		if (dtoInfortunio2.getAltezzaInf() != null)
			mapDatiDescrinf2.put("altezza", dtoInfortunio2.getAltezzaInf());
		
		if (dtoInfortunio2.getCmbLesione() != null)
		{
  		    GpxDACXtdominio dacCmbNatura;
		    try {
			    // The nature combo pkid is replaced by its codValore; loadTabInfortunio2 looks it
			    // up again in cell TPNATURA.
			    dacCmbNatura = (GpxDACXtdominio) blgTabBase.read(session, new GpxDACXtdominio(), dtoInfortunio2.getCmbLesione());
				mapDatiDescrinf2.put("cmbNatura", dacCmbNatura.getCodValore());
		   	} catch (SagaException e) {
		   		throw MsgExceptionHandler.handle(e);
		   	} catch (RemoteException e) {
		   		throw MsgExceptionHandler.handle(e);
		   	}		
		}	
		if (dtoInfortunio2.getLesioneAltro() != null && dtoInfortunio2.getLesioneAltro() != "")
			mapDatiDescrinf2.put("altraNatura", dtoInfortunio2.getLesioneAltro());
		if (dtoInfortunio2.getCmbSede() != null)
		{
		    GpxDACXtdominio dacCmbSede;
		    try {
			    // Same for the body site, looked up again in cell TPLESIONE.
			    dacCmbSede = (GpxDACXtdominio) blgTabBase.read(session, new GpxDACXtdominio(), dtoInfortunio2.getCmbSede());
				mapDatiDescrinf2.put("cmbSede", dacCmbSede.getCodValore());
		   	} catch (SagaException e) {
		   		throw MsgExceptionHandler.handle(e);
		   	} catch (RemoteException e) {
		   		throw MsgExceptionHandler.handle(e);
		   	}		
		}
		if (dtoInfortunio2.getLesioneAltrSede() != null && dtoInfortunio2.getLesioneAltrSede() != "")
			mapDatiDescrinf2.put("altraSede", dtoInfortunio2.getLesioneAltrSede());
		// isFlgCampiDisp() returns a Boolean that may be null; it is tested for null before
		// unboxing.
		if (dtoInfortunio2.isFlgCampiDisp() != null)
			mapDatiDescrinf2.put("flgInfoDisp", (dtoInfortunio2.isFlgCampiDisp() ? "S" : "N"));
		if (dtoInfortunio2.isFlgCampiDisp() != null &&  dtoInfortunio2.isFlgCampiDisp() == false)
		{
			// flgMorte and flgSembra come from isFlgMorte1 and isFlgMorte2, and loadTabInfortunio2
			// maps them back the same way.
			mapDatiDescrinf2.put("flgMorte", (dtoInfortunio2.isFlgMorte1() ? "S" : "N"));
			mapDatiDescrinf2.put("flgSembra", (dtoInfortunio2.isFlgMorte2() ? "S" : "N"));
			mapDatiDescrinf2.put("flgInabilita", (dtoInfortunio2.isFlgInab() ? "S" : "N"));
			// Day counts are stored only when set; they stay Long until the text is built.
			if (dtoInfortunio2.getGiorniInab() != null)
				mapDatiDescrinf2.put("ggInabilita", dtoInfortunio2.getGiorniInab());
			if (dtoInfortunio2.getGiorniEsito() != null)
				mapDatiDescrinf2.put("ggEsito", dtoInfortunio2.getGiorniEsito());
		}
		// Other injured people and the communication text are free text, stored when set.
		if (dtoInfortunio2.getPersoneLese() != null && dtoInfortunio2.getPersoneLese() != "")
			mapDatiDescrinf2.put("altrePers", dtoInfortunio2.getPersoneLese());
		if (dtoInfortunio2.getArt57Cfg() != null && dtoInfortunio2.getArt57Cfg() != "")
			mapDatiDescrinf2.put("comunicazioneDT", dtoInfortunio2.getArt57Cfg());
	
		if (mapDatiDescrinf2 != null && mapDatiDescrinf2.size() == 1)
			mapDatiDescrinf2 = null;
		
	}

	/**
	 * Stores the first accident tab: place, municipality, the other firm where it happened, date
	 * and times, flags and up to two certificates. Most flags are stored as "S" or "N" every time;
	 * dates go as yyyy-MM-dd and times as HH:mm.
	 */
	private void loadDatiDescrinf1(final AutCFGUserSession session, final GpxBLGTabBase blgTabBase, final GpxDTOInfortunio1 dtoInfortunio1, final Map mapDatiDescrinf1) throws WebException {
		if (dtoInfortunio1.getLuogo() != null && dtoInfortunio1.getLuogo() != "") {
			mapDatiDescrinf1.put("luogo", dtoInfortunio1.getLuogo());
		}
		// nazioneInf is always present: the nation code or a single space.
		if (dtoInfortunio1.getCodNazioneInf() != null && dtoInfortunio1.getCodNazioneInf() != "") {
			mapDatiDescrinf1.put("nazioneInf", dtoInfortunio1.getCodNazioneInf());
		} else {
			mapDatiDescrinf1.put("nazioneInf", " ");
		}

		if (dtoInfortunio1.getIstat() != null && dtoInfortunio1.getIstat() != "") {
			mapDatiDescrinf1.put("istatInf", dtoInfortunio1.getIstat());
		}
		if (dtoInfortunio1.getCap() != null && dtoInfortunio1.getCap() != "") {
			mapDatiDescrinf1.put("capInf", dtoInfortunio1.getCap());
		}
		if (dtoInfortunio1.getIndirizzo() != null && dtoInfortunio1.getIndirizzo() != "") {
			mapDatiDescrinf1.put("indirizzoInf", dtoInfortunio1.getIndirizzo());
		}

		// verifico se il luogo dell'infortunio è in Italia o all'estero
		if (!"IT".equals(dtoInfortunio1.getCodNazioneInf()) && dtoInfortunio1.getCodNazioneInf() != "") { // verifico se si tratta del comune estero.
			// Foreign places store the municipality as comuneInf, Italian ones as
			// comuneInfSoloVis; loadTabInfortunio1 picks the key with the same nation test, and
			// both are exported, since creaEvento writes every key.
			if (dtoInfortunio1.getComune() != null) {
				TerDACComuni dacTerComune;
				try {
					// The municipality row is read only for its description.
					dacTerComune = ((TerDACComuni) blgTabBase.read(session, new TerDACComuni(), dtoInfortunio1.getComune().getPkid()));
					if (dacTerComune != null) {
						mapDatiDescrinf1.put("comuneInf", dacTerComune.getDes());
					}
				} catch (SagaException e) {
					throw MsgExceptionHandler.handle(e);
				} catch (RemoteException e) {
					throw MsgExceptionHandler.handle(e);
				}
			}

		} else {
			if (dtoInfortunio1.getComune() != null) {
				TerDACComuni dacTerComune;
				try {
					dacTerComune = ((TerDACComuni) blgTabBase.read(session, new TerDACComuni(), dtoInfortunio1.getComune().getPkid()));
					if (dacTerComune != null) {
						mapDatiDescrinf1.put("comuneInfSoloVis", dacTerComune.getDes());
					}
				} catch (SagaException e) {
					throw MsgExceptionHandler.handle(e);
				} catch (RemoteException e) {
					throw MsgExceptionHandler.handle(e);
				}
			}
		}

		if (dtoInfortunio1.getAsl() != null && dtoInfortunio1.getAsl() != "") {
			mapDatiDescrinf1.put("aslInf", dtoInfortunio1.getAsl());
		}

		// The other firm's data and the subcontract flag are stored only when that box is ticked;
		// loadTabInfortunio1 ticks it again when codFiscAltra comes back.
		if (dtoInfortunio1.isFlgPressoAzienda()) {
			if (dtoInfortunio1.getCfAzienda() != null && dtoInfortunio1.getCfAzienda() != "") {
				mapDatiDescrinf1.put("codFiscAltra", dtoInfortunio1.getCfAzienda());
			}
			if (dtoInfortunio1.getRagSocAzienda() != null && dtoInfortunio1.getRagSocAzienda() != "") {
				mapDatiDescrinf1.put("ragSocAltra", dtoInfortunio1.getRagSocAzienda());
			}
			// flgSubAppalto is "S" or "N" whenever the firm box is ticked.
			mapDatiDescrinf1.put("flgSubAppalto", dtoInfortunio1.isFlgTerzi() ? "S": "N");
		}

		if (dtoInfortunio1.getDataEvento() != null) {
			// The event date is text such as "2023-05-17" in form only: pattern yyyy-MM-dd.
			mapDatiDescrinf1.put("dataEvento", CmnDateUtil.dateToString(dtoInfortunio1.getDataEvento(), "yyyy-MM-dd"));
		}

		if (dtoInfortunio1.getOreAlle() != null) {
			// A new SimpleDateFormat is made on each call; only hours and minutes are kept, e.g.
			// "14:05".
			String timeEv = (new SimpleDateFormat("HH:mm")).format(dtoInfortunio1.getOreAlle());
			mapDatiDescrinf1.put("oraEvento", timeEv);
		}

		if (dtoInfortunio1.getOreDurante() != null) {
			// oraLavorativa keeps the value of getOreDurante() as is.
			mapDatiDescrinf1.put("oraLavorativa", dtoInfortunio1.getOreDurante());
		}

		// Leaving work is stored only when ticked, and loadTabInfortunio1 ticks it again only from
		// dataAbbandono.
		if (dtoInfortunio1.isFlgAbbandonatoLav()) {
			if (dtoInfortunio1.getDataAbbandono() != null) {
				mapDatiDescrinf1.put("dataAbbandono", CmnDateUtil.dateToString(dtoInfortunio1.getDataAbbandono(), "yyyy-MM-dd"));
			}
			if (dtoInfortunio1.getOreAlleAbbandono() != null) {
				String timeaAbb = (new SimpleDateFormat("HH:mm")).format(dtoInfortunio1.getOreAlleAbbandono());
				mapDatiDescrinf1.put("oraAbbandono", timeaAbb);
			}
		}

		// These three flags are stored on every save, "S" or "N".
		mapDatiDescrinf1.put("flgFestivo", dtoInfortunio1.isFlgFestivo() ? "S": "N");
		mapDatiDescrinf1.put("flgNotturno", dtoInfortunio1.isFlgTurnoNotte() ? "S" : "N");
		mapDatiDescrinf1.put("flgDLPresente", dtoInfortunio1.isFlgDatorePresente() ? "S" : "N");

		// The truth statement is stored only when the employer was not present, and noVerita only
		// when the statement is denied.
		if (dtoInfortunio1.isFlgDatorePresente() == false) {
			mapDatiDescrinf1.put("flgVerita", dtoInfortunio1.isFlgVerita() ? "S": "N");
			if (dtoInfortunio1.isFlgVerita() == false && dtoInfortunio1.getTxtVerita() != null && dtoInfortunio1.getTxtVerita() != "") {
				mapDatiDescrinf1.put("noVerita", dtoInfortunio1.getTxtVerita() );
			}
		}

		if (dtoInfortunio1.getDataDatoreAbbandono() != null) {
			// The date the employer learned of the event, same date pattern.
			mapDatiDescrinf1.put("dtaConoscenza", CmnDateUtil.dateToString(dtoInfortunio1.getDataDatoreAbbandono(), "yyyy-MM-dd"));
		}

		// Both flags are always stored; the incident type below depends on the second.
		mapDatiDescrinf1.put("flgInfItinere", dtoInfortunio1.isFlgInfortunio() ? "S": "N");
		mapDatiDescrinf1.put("flgInfMT", dtoInfortunio1.isFlgIncidente() ? "S" : "N");

		// The incident type code is stored only when isFlgIncidente() is true and a type was
		// chosen.
		if (dtoInfortunio1.isFlgIncidente() && dtoInfortunio1.getCmbTipoIncidente() != null) {
			try {
				GpxDACXtdominio dacTipInf = ((GpxDACXtdominio) blgTabBase.read(session, new GpxDACXtdominio(), dtoInfortunio1.getCmbTipoIncidente()));
				mapDatiDescrinf1.put("cmbTpinfortunio", dacTipInf.getCodValore());
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}

		// Certificate 1's dates and flags are stored only together with its number.
		if (dtoInfortunio1.getNumCert1() != null && dtoInfortunio1.getNumCert1() != "") {
			mapDatiDescrinf1.put("idCertificato1", dtoInfortunio1.getNumCert1());

			if (dtoInfortunio1.getDataRil1Cfg() != null) {
				mapDatiDescrinf1.put("dtaRilascio1", CmnDateUtil.dateToString(dtoInfortunio1.getDataRil1Cfg(), "yyyy-MM-dd"));
			}
			if (dtoInfortunio1.getDataRic1Cfg() != null) {
				mapDatiDescrinf1.put("dtaRicezione1", CmnDateUtil.dateToString(dtoInfortunio1.getDataRic1Cfg(), "yyyy-MM-dd"));
			}

			mapDatiDescrinf1.put("flgPrognosi", dtoInfortunio1.isFlgPrognosiRis1() ? "S": "N");
			mapDatiDescrinf1.put("flgMalInf", dtoInfortunio1.isFlgMalattia1() ? "S" : "N");

			if (dtoInfortunio1.getPrognosiDal1Cfg() != null) {
				mapDatiDescrinf1.put("dtaDal1", CmnDateUtil.dateToString(dtoInfortunio1.getPrognosiDal1Cfg(), "yyyy-MM-dd"));
			}
			if (dtoInfortunio1.getPrognosiA1Cfg() != null) {
				mapDatiDescrinf1.put("dtaAl1", CmnDateUtil.dateToString(dtoInfortunio1.getPrognosiA1Cfg(), "yyyy-MM-dd"));
			}

		}

		// Certificate 2 follows the same rule, without the prognosis and illness flags.
		if (dtoInfortunio1.getNumCert2Cfg() != null && dtoInfortunio1.getNumCert2Cfg() != "") {
			mapDatiDescrinf1.put("idCertificato2", dtoInfortunio1.getNumCert2Cfg());

			if (dtoInfortunio1.getDataRil2Cfg() != null) {
				mapDatiDescrinf1.put("dtaRilascio2", CmnDateUtil.dateToString(dtoInfortunio1.getDataRil2Cfg(), "yyyy-MM-dd"));
			}
			if (dtoInfortunio1.getDataRic2Cfg() != null) {
				mapDatiDescrinf1.put("dtaRicezione2", CmnDateUtil.dateToString(dtoInfortunio1.getDataRic2Cfg(), "yyyy-MM-dd"));
			}
			if (dtoInfortunio1.getPrognosiDal2Cfg() != null) {
				mapDatiDescrinf1.put("dtaDal2", CmnDateUtil.dateToString(dtoInfortunio1.getPrognosiDal2Cfg(), "yyyy-MM-dd"));
			}
			if (dtoInfortunio1.getPrognosiA2Cfg() != null) {
				mapDatiDescrinf1.put("dtaAl2", CmnDateUtil.dateToString(dtoInfortunio1.getPrognosiA2Cfg(), "yyyy-MM-dd"));
			}
		}

	}

	/**
	 * Stores the employer tab without database access. The PAT branch and the Conto Stato branch
	 * each put their flag as a Boolean, written as "true" by convertWithIteration and unboxed by
	 * exportFileXml; when both are ticked tipoGestione ends as "CON_STA". Legal-seat contacts end
	 * in "SL" and correspondence ones in "Corr", the suffixes creaSedeLegale and
	 * creaCorrispondenza select.
	 */
	private void loadMapDatiDatoreLav(final GpxDTODatoreLavoro dtoDatoreLavoro, final Map mapDatiDatoreLav) {
		if (dtoDatoreLavoro.isFlgPAT()) {
			// Stored as Boolean true only: an unticked PAT leaves no key.
			mapDatiDatoreLav.put("flgIaspa", dtoDatoreLavoro.isFlgPAT());

			if (dtoDatoreLavoro.getPosAssTerr() != null && dtoDatoreLavoro.getPosAssTerr() != "") {
				// The PAT text put here is what exportFileXml reads for the pat variable.
				mapDatiDatoreLav.put("pat", dtoDatoreLavoro.getPosAssTerr());
			}

			// "IND_PAT" is replaced below when Conto Stato is also ticked.
			mapDatiDatoreLav.put("tipoGestione", "IND_PAT");

			if (dtoDatoreLavoro.getLuogoLavoro() != null && dtoDatoreLavoro.getLuogoLavoro() != "") {
				mapDatiDatoreLav.put("reparto", dtoDatoreLavoro.getLuogoLavoro());
			}
			if (dtoDatoreLavoro.getLavoroAzienda() != null && dtoDatoreLavoro.getLavoroAzienda() != "") {
				mapDatiDatoreLav.put("lavoroSvolto", dtoDatoreLavoro.getLavoroAzienda());
			}

			if (dtoDatoreLavoro.isPagamento1()) {
				// Fixed payment codes; exportFileXml writes them into codiceFormaPagamento.
				mapDatiDatoreLav.put("flgVaglia", "DAS");
			}

			if (dtoDatoreLavoro.isPagamento2()) {
				// The IBAN is stored only with the credit option.
				mapDatiDatoreLav.put("flgAccredito", "DAC");
				if (dtoDatoreLavoro.getIban() != null && dtoDatoreLavoro.getIban() != "") {
					mapDatiDatoreLav.put("codIban", dtoDatoreLavoro.getIban());
				}

			}

		}

		// Conto Stato is independent of PAT; both may be stored.
		if (dtoDatoreLavoro.isFlgContoStato()) {
			mapDatiDatoreLav.put("flgContoStato", dtoDatoreLavoro.isFlgContoStato());
			mapDatiDatoreLav.put("tipoGestione", "CON_STA");
		}

		if (dtoDatoreLavoro.getEmailSL() != null && dtoDatoreLavoro.getEmailSL() != "") {
			// Keys ending in "SL" become, without the suffix, the children of indirizzoSedeLegale.
			mapDatiDatoreLav.put("emailSL", dtoDatoreLavoro.getEmailSL());
		}
		if (dtoDatoreLavoro.getPecSL() != null && dtoDatoreLavoro.getPecSL() != "") {
			mapDatiDatoreLav.put("pecSL", dtoDatoreLavoro.getPecSL());
		}
		if (dtoDatoreLavoro.getPrefSL() != null && dtoDatoreLavoro.getPrefSL() != "") {
			mapDatiDatoreLav.put("prefissoSL", dtoDatoreLavoro.getPrefSL());
		}
		if (dtoDatoreLavoro.getTelSL() != null && dtoDatoreLavoro.getTelSL() != "") {
			mapDatiDatoreLav.put("telefonoSL", dtoDatoreLavoro.getTelSL());
		}
		if (dtoDatoreLavoro.getAslSL() != null && dtoDatoreLavoro.getAslSL() != "") {
			mapDatiDatoreLav.put("aslSL", dtoDatoreLavoro.getAslSL());
		}

		if (dtoDatoreLavoro.getCodNazioneCorr() != null && dtoDatoreLavoro.getCodNazioneCorr() != "") {
			// Keys ending in "Corr" become the children of indirizzoCorrispondenza.
			mapDatiDatoreLav.put("nazioneCorr", dtoDatoreLavoro.getCodNazioneCorr());
		}else{
			// A single space when no nation code, so the correspondence address always has a
			// nazione element.
			mapDatiDatoreLav.put("nazioneCorr", " ");
		}
		if (dtoDatoreLavoro.getIstatCorr() != null && dtoDatoreLavoro.getIstatCorr() != "") {
			mapDatiDatoreLav.put("istatCorr", dtoDatoreLavoro.getIstatCorr());
		}
		if (dtoDatoreLavoro.getCapCorr() != null && dtoDatoreLavoro.getCapCorr() != "") {
			mapDatiDatoreLav.put("capCorr", dtoDatoreLavoro.getCapCorr());
		}
		if (dtoDatoreLavoro.getIndirizzoCorr() != null && dtoDatoreLavoro.getIndirizzoCorr() != "") {
			mapDatiDatoreLav.put("indirizzoCorr", dtoDatoreLavoro.getIndirizzoCorr());
		}

		// verifico se Italia o estero

		if (!"ITALIA".equals(dtoDatoreLavoro.getNazioneCorr()) && dtoDatoreLavoro.getNazioneCorr() != "") { // verifico se si tratta del comune estero.
			// COMUNE_ESTERO ends in neither "Corr" nor "SL", so it stays in the stored text but is
			// not exported; this test uses the nation description, while the nazioneCorr key above
			// uses the code.
			mapDatiDatoreLav.put("COMUNE_ESTERO", dtoDatoreLavoro.getComuneCorr());
		}

		// Correspondence e-mail and PEC are stored independently of the address fields.
		if (dtoDatoreLavoro.getEmailCorr() != null && dtoDatoreLavoro.getEmailCorr() != "") {
			mapDatiDatoreLav.put("emailCorr", dtoDatoreLavoro.getEmailCorr());
		}
		if (dtoDatoreLavoro.getPecCorr() != null && dtoDatoreLavoro.getPecCorr() != "") {
			mapDatiDatoreLav.put("pecCorr", dtoDatoreLavoro.getPecCorr());
		}

	}
	
	/**
	 * Stores the worker tab. Lookups turn combo pkids into domain codValore, or codInfo for the
	 * ISTAT professional entry; dates and times become text and the flags are stored every time.
	 * Every key but tipoSegnalazione is exported under datiLavoratore/lavoratore with the key as
	 * element name.
	 */
	private void loadMapDatiLav(AutCFGUserSession session, GpxBLGTabBase blgTabBase,
			GpxDTOLavoratore dtoLavoratore, Map mapDatiLav) throws WebException{
		if(dtoLavoratore.isRdoDenuncia()){
			// tipoSegnalazione is always present; loadTabLavoratore restores the radio from "D"
			// and exportFileXml writes it at the root.
			mapDatiLav.put("tipoSegnalazione", "D");
		}else {
			mapDatiLav.put("tipoSegnalazione", "C");
		}
		if(dtoLavoratore.getCognome()!=null && dtoLavoratore.getCognome()!= ""){
			// Name and tax code come from the DTO, which loadTabLavoratore fills from the
			// registry.
			mapDatiLav.put("cognome", dtoLavoratore.getCognome());
		}
		if(dtoLavoratore.getNome()!=null && dtoLavoratore.getNome()!= ""){
			mapDatiLav.put("nome", dtoLavoratore.getNome());
		}
		if(dtoLavoratore.getCodiFis()!=null && dtoLavoratore.getCodiFis()!= ""){
			mapDatiLav.put("codFisc", dtoLavoratore.getCodiFis());
		}
		
		if(dtoLavoratore.getCodNazioneNasc()!=null && dtoLavoratore.getCodNazioneNasc()!= ""){
			// statoNasc holds the birth nation code, "IT" for Italian births.
			mapDatiLav.put("statoNasc", dtoLavoratore.getCodNazioneNasc());
		}
		if(dtoLavoratore.getCittadinanza()!=null){
			try {
				TerDACStati stato = (TerDACStati) blgTabBase.read(session, new TerDACStati(), dtoLavoratore.getCittadinanza().getPkid());
				// The whole TerDACStati row goes into the map; convertWithIteration and
				// creaElementi both write its toString, and loadTabLavoratore does not read this
				// key back.
				mapDatiLav.put("cittadinanza", stato);
				
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}
		if(dtoLavoratore.getCodCittadinanza()!=null && dtoLavoratore.getCodCittadinanza()!= ""){
			mapDatiLav.put("codCitt", dtoLavoratore.getCodCittadinanza());
		}
		if(dtoLavoratore.getSesso()!=null && dtoLavoratore.getSesso()!= ""){
			mapDatiLav.put("sesso", dtoLavoratore.getSesso());
		}
		if(dtoLavoratore.getStatoCivile()!=null){
			try {
				// Civil status is stored by domain codValore; loadTabLavoratore looks it up again
				// in cell STCIV.
				GpxDACXtdominio dacStatoCiv = (GpxDACXtdominio) blgTabBase.read(session, new GpxDACXtdominio(), dtoLavoratore.getStatoCivile());
				mapDatiLav.put("statoCiv", dacStatoCiv.getCodValore());
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}
		if(dtoLavoratore.getComuneNascita() != null && dtoLavoratore.getComuneNascita() != ""){
			mapDatiLav.put("comNasc", dtoLavoratore.getComuneNascita());
		}
		if(dtoLavoratore.getIstatNascita() != null && dtoLavoratore.getIstatNascita() != ""){
			mapDatiLav.put("istatNasc", dtoLavoratore.getIstatNascita());
		}
		if(dtoLavoratore.getCodCittadinanza() != null && dtoLavoratore.getCodCittadinanza() != ""){
			mapDatiLav.put("codCitt", dtoLavoratore.getCodCittadinanza());
		}
		if(dtoLavoratore.getProvNascita() != null && dtoLavoratore.getProvNascita() != ""){
			mapDatiLav.put("provNasc", dtoLavoratore.getProvNascita());
		}
		if(dtoLavoratore.getDataNascita() != null){
			// Birth and death dates as yyyy-MM-dd; only dataDec is read back, since the birth date
			// comes from the registry.
			mapDatiLav.put("dataNasc", CmnDateUtil.dateToString(dtoLavoratore.getDataNascita(), "yyyy-MM-dd"));
		}
		if(dtoLavoratore.getDataDecesso() != null){
			mapDatiLav.put("dataDec", CmnDateUtil.dateToString(dtoLavoratore.getDataDecesso(), "yyyy-MM-dd"));
		}
		if(dtoLavoratore.getIndirizzoRes() != null && dtoLavoratore.getIndirizzoRes() != ""){
			mapDatiLav.put("indirizzoRes", dtoLavoratore.getIndirizzoRes());
		}
		if(dtoLavoratore.getCodNazioneRes() != null && dtoLavoratore.getCodNazioneRes() != ""){
			mapDatiLav.put("nazioneRes", dtoLavoratore.getCodNazioneRes());
		}
		if(dtoLavoratore.getComuneRes() != null && dtoLavoratore.getComuneRes() != ""){
			mapDatiLav.put("comuneRes", dtoLavoratore.getComuneRes());
		}
		// COMUNE_ESTERO_RES is keyed on the residence nation description, COMUNE_ESTERO_DF below
		// on the domicile nation code; either value may be null, which the text stores as "null"
		// and the XML skips.
		if(!"ITALIA".equals(dtoLavoratore.getNazioneRes()) && dtoLavoratore.getNazioneRes()!=""){
			mapDatiLav.put("COMUNE_ESTERO_RES", dtoLavoratore.getComuneRes());
		}
		if(dtoLavoratore.getProvRes()!=null && dtoLavoratore.getProvRes() != ""){
			mapDatiLav.put("provRes", dtoLavoratore.getProvRes());
		}
		if(dtoLavoratore.getCapRes()!=null && dtoLavoratore.getCapRes() != ""){
			mapDatiLav.put("capRes", dtoLavoratore.getCapRes());
		}
		if(dtoLavoratore.getIstatRes() != null && dtoLavoratore.getIstatRes() != ""){
			mapDatiLav.put("istatRes", dtoLavoratore.getIstatRes());
		}
		if(dtoLavoratore.getAslRes() != null && dtoLavoratore.getAslRes() != ""){
			mapDatiLav.put("aslRes", dtoLavoratore.getAslRes());
		}
		if(dtoLavoratore.getIndirizzoDom() != null && dtoLavoratore.getIndirizzoDom() != ""){
			mapDatiLav.put("indirizzoDF", dtoLavoratore.getIndirizzoDom());
		}
		if(dtoLavoratore.getCodNazioneDF() != null && dtoLavoratore.getCodNazioneDF()!= ""){
			mapDatiLav.put("nazioneDF", dtoLavoratore.getCodNazioneDF());
		}else {
			// A single space when no domicile nation code, as for the other nation keys.
			mapDatiLav.put("nazioneDF", " ");
		}
		if(!"IT".equals(dtoLavoratore.getCodNazioneDF())&& dtoLavoratore.getCodNazioneDF()!=""){
			mapDatiLav.put("COMUNE_ESTERO_DF", dtoLavoratore.getComuneDom());
		}
		if(dtoLavoratore.getComuneDom()!=null && dtoLavoratore.getComuneDom()!= ""){
			mapDatiLav.put("comuneDF", dtoLavoratore.getComuneDom());
		}
		if(dtoLavoratore.getProvDom()!=null && dtoLavoratore.getProvDom()!= ""){
			mapDatiLav.put("provDF", dtoLavoratore.getProvDom());
		}
		if(dtoLavoratore.getCapDom()!=null && dtoLavoratore.getCapDom() != ""){
			mapDatiLav.put("capDF", dtoLavoratore.getCapDom());
		}
		if(dtoLavoratore.getIstatDom()!=null && dtoLavoratore.getIstatDom()!= ""){
			mapDatiLav.put("istatDF", dtoLavoratore.getIstatDom());
		}
		if(dtoLavoratore.getAslDom()!=null && dtoLavoratore.getAslDom()!= ""){
			mapDatiLav.put("aslDF", dtoLavoratore.getAslDom());
		}
		// The stored flag is the inverse of the checkbox; loadTabLavoratore inverts it again by
		// testing for "N", so the checkbox survives the round trip.
		mapDatiLav.put("flgConsenso", dtoLavoratore.isFlgConsensoLav() ? "N" : "S");//se true N
		// Contact details are stored only when that checkbox is ticked.
		if(dtoLavoratore.isFlgConsensoLav()){
			if(dtoLavoratore.getPrefTel()!=null && dtoLavoratore.getPrefTel()!=""){
				mapDatiLav.put("prefisso", dtoLavoratore.getPrefTel());
			}
			if(dtoLavoratore.getTelefono()!=null &&dtoLavoratore.getTelefono()!=""){
				mapDatiLav.put("telefono", dtoLavoratore.getTelefono());
			}
			if(dtoLavoratore.getPrefCell()!=null && dtoLavoratore.getPrefCell()!=""){
				mapDatiLav.put("prefissoCell", dtoLavoratore.getPrefCell());
			}
			if(dtoLavoratore.getCellulare() != null && dtoLavoratore.getCellulare() != ""){
				mapDatiLav.put("telefonoCell", dtoLavoratore.getCellulare());
			}
			if(dtoLavoratore.getEmail()!=null && dtoLavoratore.getEmail()!=""){
				mapDatiLav.put("email", dtoLavoratore.getEmail());
			}
			if(dtoLavoratore.getPec()!=null && dtoLavoratore.getPec()!=""){
				mapDatiLav.put("pec", dtoLavoratore.getPec());
			}
			
		}
		// These four flags are always stored; loadTabLavoratore reads them without a null check.
		mapDatiLav.put("flgStudente", dtoLavoratore.isFlgStudente() ? "S" : "N");
		mapDatiLav.put("flgParente", dtoLavoratore.isFlgParente() ? "S" : "N");
		mapDatiLav.put("flgCarico", dtoLavoratore.isFlgPersoneACarico() ? "S" : "N");
		mapDatiLav.put("flgInps", dtoLavoratore.isFlgINPS() ? "S" : "N" );
		try {
			
			if(dtoLavoratore.getTipoLavoratore() != null){
				// Worker type as codValore of cell 03, looked up again on load.
				GpxDACXtdominio dacTipLav = (GpxDACXtdominio) blgTabBase.read(session, new GpxDACXtdominio(), dtoLavoratore.getTipoLavoratore());
				mapDatiLav.put("tipLav", dacTipLav.getCodValore());
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		if(dtoLavoratore.getCmbTipoContrDatasource() != null){
			// The selected contract id is stored as text only when it is one of the datasource's
			// pkids; loadTabLavoratore parses it back with Long.parseLong.
			for (int i = 0; i < dtoLavoratore.getCmbTipoContrDatasource().size(); i++){
				if(dtoLavoratore.getCmbTipoContrDatasource().get(i).getPkid().equals(dtoLavoratore.getTipoContratto())){
					mapDatiLav.put("tipContr", dtoLavoratore.getCmbTipoContrDatasource().get(i).getPkid().toString());
				}
			}
		}
		// The three part-time radios map to "1", "2" and "3"; when more than one is set the later
		// test overwrites, so misto wins over verticale over orizzontale.
		if(dtoLavoratore.isPtOrizzontale()){
			mapDatiLav.put("TipoPT", "1");
		}
		if(dtoLavoratore.isPtVerticale()){
			mapDatiLav.put("TipoPT", "2");
		}
		if(dtoLavoratore.isPtMisto()){
			mapDatiLav.put("TipoPT", "3");
		}
		if(dtoLavoratore.getPercPt()!=null){
			// prcPT keeps its Double type and is written as e.g. "50.0".
			mapDatiLav.put("prcPT", dtoLavoratore.getPercPt());
		}
		
		if(dtoLavoratore.getOreDalle()!=null){
			// Working hours as HH:mm text, parsed back with the same pattern.
			String timeIni =  new SimpleDateFormat("HH:mm").format(dtoLavoratore.getOreDalle());
			mapDatiLav.put("orarioIni", timeIni);
		}
		if(dtoLavoratore.getOreA()!=null){
			String timeFin =  new SimpleDateFormat("HH:mm").format(dtoLavoratore.getOreA());
			mapDatiLav.put("orarioFin", timeFin);
		}
		
		if(dtoLavoratore.getDataAssunzione()!=null){
			mapDatiLav.put("dataAss", CmnDateUtil.dateToString(dtoLavoratore.getDataAssunzione(), "yyyy-MM-dd"));
		}
		
		if(dtoLavoratore.getDataFineRapp()!=null){
			mapDatiLav.put("dataCessaz", CmnDateUtil.dateToString(dtoLavoratore.getDataFineRapp(), "yyyy-MM-dd"));
		}
		try {
			if(dtoLavoratore.getSettoreCCNL() != null){
				// Sector, category and insurance qualification go in as codValore;
				// loadTabLavoratore restores the category within the sector's code prefix.
				GpxDACXtdominio dacSettCCNL = (GpxDACXtdominio)blgTabBase.read(session, new GpxDACXtdominio(), dtoLavoratore.getSettoreCCNL());
				mapDatiLav.put("settCCNL", dacSettCCNL.getCodValore());
			}
			if(dtoLavoratore.getCatCCNL() != null){
				GpxDACXtdominio dacCatCCNL = (GpxDACXtdominio)blgTabBase.read(session, new GpxDACXtdominio(), dtoLavoratore.getCatCCNL());
				mapDatiLav.put("catCCNL", dacCatCCNL.getCodValore());
			}
			if(dtoLavoratore.getQualAss() != null){
				GpxDACXtdominio dacQualAss = (GpxDACXtdominio)blgTabBase.read(session, new GpxDACXtdominio(), dtoLavoratore.getQualAss());
				mapDatiLav.put("qualAss", dacQualAss.getCodValore());
			}
			if(dtoLavoratore.getVoceProfessionaleIstat() != null){
				GpxDACTrascodlight voxProf=(GpxDACTrascodlight)blgTabBase.read(session, new GpxDACTrascodlight(), dtoLavoratore.getVoceProfessionaleIstat().getPkid());
				// The ISTAT professional entry is stored by its codInfo, which loadTabLavoratore
				// looks up among light transcodings of type "VX".
				mapDatiLav.put("voxProf", voxProf.getCodInfo());
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
	}

	/**
	 * Builds the whole report frame for one personal event. It reads the employer with its
	 * registry row, the employer's INAIL info and any report stored for the same relationship and
	 * event start date, then fills each tab from the database and lays the stored values over it.
	 * The employer query must find a row, since its pkid feeds the INAIL query.
	 */
	public GpxDTODenInfortunio initFrameData(AutCFGUserSession session,
			GpxDTOPerevpers dtoSelezionato) throws WebException {
		GpxDTODenInfortunio dtoFrame = new GpxDTODenInfortunio();
		GpxDACEnteaz ente = null;
		GpxDACInailinfo dacInailInfo = null; 
		GpxDACDeninfortunio dacDenuncia = null;
		
		try{
			
			// The three business components are looked up once and handed to the tab loaders.
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase)CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			GpxBLGEnte blgEnte = (GpxBLGEnte)CdtBeanBuilder.getBlg(GpxBLGEnte.class);
			GpxBLGAnagrafica blgAnagrafica = (GpxBLGAnagrafica)CdtBeanBuilder.getBlg(GpxBLGAnagrafica.class);
			
			//query per tab datore di lavoro
			String query = "select dac from GpxDACEnteaz dac join fetch dac.anagunica where dac.pkid = ?";
			// The fetch join loads the registry row with the employer; loadTabDatoreLavoro reads
			// tax code and name from it.
			ente = (GpxDACEnteaz)blgTabBase.readCollection(session, query, new Object[]{((GpxDTOPersona) ((GpxDTORaplav) (Object) dtoSelezionato.getEventopers().getRaplav()).getPersona()).getEnteaz().getPkid()}).getFirstDAC();
			
			String queryInfo = "select ii from GpxDACInailinfo ii left join fetch ii.settore left join fetch ii.categoria left join fetch ii.corrispondenza left join fetch ii.corrispondenza.area left join fetch ii.corrispondenza.comune left join fetch ii.corrispondenza.comune.provincia where ii.enteaz.pkid = ?";
			// Only the row getFirstDAC returns is used; it may be null, and every tab loader that
			// reads it tests for null.
			dacInailInfo = (GpxDACInailinfo)blgTabBase.readCollection(session, queryInfo, new Object[]{ente.getPkid()}).getFirstDAC();
			
			String queryDenuncia = "select d from GpxDACDeninfortunio d join fetch d.raplav where d.raplav.pkid = ? and d.dtaInfortunio = ? ";
			// Same key as salvaDenuncia sets on a new row: relationship pkid and accident date
			// equal to the event start date.
			dacDenuncia =(GpxDACDeninfortunio)blgTabBase.readCollection(session, queryDenuncia, new Object[]{((GpxDTORaplav) (Object) dtoSelezionato.getEventopers().getRaplav()).getPkid(), dtoSelezionato.getDataInizio()}).getFirstDAC();
			
			if(dacDenuncia!=null){
				// With the report pkid on the frame, a later save updates this row instead of
				// creating another.
				dtoFrame.setPkidDenuncia(dacDenuncia.getPkid());
			}
			// The event itself travels with the frame; salvaDenuncia needs it to create a new row.
			dtoFrame.setPerevpers(dtoSelezionato);
			
			// loadTabLavoratore must run before loadTabDatiRetr, which copies the multiplier text
			// set on the worker tab.
			loadTabLavoratore(session, blgTabBase, blgAnagrafica, dtoFrame, dtoSelezionato, dacInailInfo,  dacDenuncia);
			loadTabDatoreLavoro(session, blgTabBase, blgEnte, dtoFrame, dtoSelezionato, dacInailInfo, ente,  dacDenuncia);
			loadTabInfortunio1(session, blgTabBase, dtoFrame, dtoSelezionato, dacDenuncia);
			loadTabInfortunio2(session, blgTabBase, dtoFrame, dacDenuncia);
			loadTabTestimoni(session, blgTabBase, dtoFrame, dacDenuncia);
			loadTabVeicoli(session, blgTabBase, dtoFrame, dacDenuncia);
			loadTabDatiRetr(session, blgTabBase, dtoFrame, dtoSelezionato, dacInailInfo, dacDenuncia);
			
			// Every tab DTO is set, stored report or not, so the save methods find them all
			// non-null.
			return dtoFrame;
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
	}

    /**
     * Reads the witness data stored as "key=value" pairs, separated by '§', in the report's
     * text field and copies each witness's name, address, phone and municipality into the
     * witness DTO of the frame.
     */
    private void loadTabTestimoni(AutCFGUserSession session, GpxBLGTabBase blgTabBase, GpxDTODenInfortunio dtoFrame, GpxDACDeninfortunio dacDenuncia)
            throws WebException {
        GpxDTOTestimoni dtoTestimoni = new GpxDTOTestimoni();
        // With no stored report or witness text the tab is an empty DTO.
        if(dacDenuncia != null && dacDenuncia.getDesDatitestimoni() != null) {
            String stringDatiTestimoni = dacDenuncia.getDesDatitestimoni();
            if(stringDatiTestimoni != null && !stringDatiTestimoni.equals("")) {
                // Pairs with an empty value split into a single element and are dropped, so a
                // value saved as empty comes back unset.
                List<String> arrDatiTestimoni = Arrays.asList(stringDatiTestimoni.split(splitParagraph));
                Map datiTestimoniMapFromDac = new HashMap();
                for (String couple : arrDatiTestimoni){
                    String[] elem = couple.split("=");
                    if(elem.length > 1){
                        String key = elem[0];
                        String val = elem[1];
                        datiTestimoniMapFromDac.put(key, val);
                    }
                }
                // Finds the municipality again from its stored description, postcode and ISTAT
                // code, among rows whose pkid equals hcod.
                String sel = "select dac from TerDACComuni dac where dac.des = ? and dac.cap = ? and dac.cod = ? and dac.pkid = dac.hcod";

                //testimone 1
                String valCognome1 = (String) datiTestimoniMapFromDac.get("cognome1");
                // Each stored value is copied only when present, so missing keys leave the DTO's
                // defaults.
                if (valCognome1 != null)
                    dtoTestimoni.setCognome1(valCognome1);
                String valNome1 = (String) datiTestimoniMapFromDac.get("nome1");
                if (valNome1 != null) {
                    dtoTestimoni.setNome1(valNome1);
                }
                // cap1 and istat1 are read before the nation because the municipality lookup below
                // needs them.
                String valcap1 = (String) datiTestimoniMapFromDac.get("cap1");
                if (valcap1 != null) {
                    dtoTestimoni.setCap1(valcap1);
                }
                String valIstat1 = (String) datiTestimoniMapFromDac.get("istat1");
                if (valIstat1 != null) {
                    dtoTestimoni.setIstat1(valIstat1);
                }
                String valNazione1 = (String) datiTestimoniMapFromDac.get("nazione1");
                if (valNazione1 != null) {
                    // A stored "IT" is shown as "ITALIA"; any other stored value leaves the nation
                    // field unset and only the municipality is looked up.
                    if(valNazione1.equals("IT")) {
                        dtoTestimoni.setNazione1("ITALIA");
                    }
                    else{
                        String valComune1 = (String) datiTestimoniMapFromDac.get("comune1");
                        if (valComune1 != null) {
                            try {
                                // Long.valueOf needs the stored ISTAT digits; a lookup error
                                // clears the municipality instead of failing the frame.
                                TerDACComuni dacCom1 = (TerDACComuni)blgTabBase.readCollection(session, sel, new Object[]{valComune1, valcap1, Long.valueOf(valIstat1)}).getFirstDAC();
                                dtoTestimoni.setComune1(cdtMapper.toCdtDTOPkLite(dacCom1));
                            } catch (SagaException ex) {
                                dtoTestimoni.setComune1(null);
                            } catch (RemoteException ex) {
                                dtoTestimoni.setComune1(null);
                            }
                        }
                    }
                }
                // Street, prefix and phone are copied whatever the nation.
                String valIndirizzo1 = (String) datiTestimoniMapFromDac.get("indirizzo1");
                if (valIndirizzo1 != null) {
                    dtoTestimoni.setIndirizzo1(valIndirizzo1);
                }
                String valPrefisso1 = (String) datiTestimoniMapFromDac.get("prefisso1");
                if (valPrefisso1 != null) {
                    dtoTestimoni.setPref1(valPrefisso1);
                }
                String valTelefono1 = (String) datiTestimoniMapFromDac.get("telefono1");
                if (valTelefono1 != null) {
                    dtoTestimoni.setTel1(valTelefono1);
                }
                //testimone 2
                String valCognome2 = (String) datiTestimoniMapFromDac.get("cognome2");
                // Witnesses 2 to 5 repeat the same steps with their own suffix.
                if (valCognome2 != null)
                    dtoTestimoni.setCognome2(valCognome2);
                String valNome2 = (String) datiTestimoniMapFromDac.get("nome2");
                if (valNome2 != null) {
                    dtoTestimoni.setNome2(valNome2);
                }
                String valcap2 = (String) datiTestimoniMapFromDac.get("cap2");
                if (valcap2 != null) {
                    dtoTestimoni.setCap2(valcap2);
                }
                String valIstat2 = (String) datiTestimoniMapFromDac.get("istat2");
                if (valIstat2 != null) {
                    dtoTestimoni.setIstat2(valIstat2);
                }
                String valNazione2 = (String) datiTestimoniMapFromDac.get("nazione2");
                if (valNazione2 != null) {
                    if(valNazione2.equals("IT")) {
                        dtoTestimoni.setNazione2("ITALIA");
                    }
                    else{
                        String valComune2 = (String) datiTestimoniMapFromDac.get("comune2");
                        if (valComune2 != null) {
                            try {
                                TerDACComuni dacCom2 = (TerDACComuni)blgTabBase.readCollection(session, sel, new Object[]{valComune2, valcap2, Long.valueOf(valIstat2)}).getFirstDAC();
                                dtoTestimoni.setComune2(cdtMapper.toCdtDTOPkLite(dacCom2));
                            } catch (SagaException ex) {
                                dtoTestimoni.setComune2(null);
                            } catch (RemoteException ex) {
                                dtoTestimoni.setComune2(null);
                            }
                        }
                    }
                }
                String valIndirizzo2 = (String) datiTestimoniMapFromDac.get("indirizzo2");
                if (valIndirizzo2 != null) {
                    dtoTestimoni.setIndirizzo2(valIndirizzo2);
                }
                String valPrefisso2 = (String) datiTestimoniMapFromDac.get("prefisso2");
                if (valPrefisso2 != null) {
                    dtoTestimoni.setPref2(valPrefisso2);
                }
                String valTelefono2 = (String) datiTestimoniMapFromDac.get("telefono2");
                if (valTelefono2 != null) {
                    dtoTestimoni.setTel2(valTelefono2);
                }
                //testimone 3
                String valCognome3 = (String) datiTestimoniMapFromDac.get("cognome3");
                // Witness 3, same pattern.
                if (valCognome3 != null)
                    dtoTestimoni.setCognome3(valCognome3);
                String valNome3 = (String) datiTestimoniMapFromDac.get("nome3");
                if (valNome3 != null) {
                    dtoTestimoni.setNome3(valNome3);
                }
                String valcap3 = (String) datiTestimoniMapFromDac.get("cap3");
                if (valcap3 != null) {
                    dtoTestimoni.setCap3(valcap3);
                }
                String valIstat3 = (String) datiTestimoniMapFromDac.get("istat3");
                if (valIstat3 != null) {
                    dtoTestimoni.setIstat3(valIstat3);
                }
                String valNazione3 = (String) datiTestimoniMapFromDac.get("nazione3");
                if (valNazione3 != null) {
                    if(valNazione3.equals("IT")) {
                        dtoTestimoni.setNazione3("ITALIA");
                    }
                    else{
                        String valComune3 = (String) datiTestimoniMapFromDac.get("comune3");
                        if (valComune3 != null) {
                            try {
                                TerDACComuni dacCom3 = (TerDACComuni)blgTabBase.readCollection(session, sel, new Object[]{valComune3, valcap3, Long.valueOf(valIstat3)}).getFirstDAC();
                                dtoTestimoni.setComune3(cdtMapper.toCdtDTOPkLite(dacCom3));
                            } catch (SagaException ex) {
                                dtoTestimoni.setComune3(null);
                            } catch (RemoteException ex) {
                                dtoTestimoni.setComune3(null);
                            }
                        }
                    }
                }
                String valIndirizzo3 = (String) datiTestimoniMapFromDac.get("indirizzo3");
                if (valIndirizzo3 != null) {
                    dtoTestimoni.setIndirizzo3(valIndirizzo3);
                }
                String valPrefisso3 = (String) datiTestimoniMapFromDac.get("prefisso3");
                if (valPrefisso3 != null) {
                    dtoTestimoni.setPref3(valPrefisso3);
                }
                String valTelefono3 = (String) datiTestimoniMapFromDac.get("telefono3");
                if (valTelefono3 != null) {
                    dtoTestimoni.setTel3(valTelefono3);
                }
                //testimone 4
                String valCognome4 = (String) datiTestimoniMapFromDac.get("cognome4");
                // Witness 4, same pattern.
                if (valCognome4 != null)
                    dtoTestimoni.setCognome4(valCognome4);
                String valNome4 = (String) datiTestimoniMapFromDac.get("nome4");
                if (valNome4 != null) {
                    dtoTestimoni.setNome4(valNome4);
                }
                String valcap4 = (String) datiTestimoniMapFromDac.get("cap4");
                if (valcap4 != null) {
                    dtoTestimoni.setCap4(valcap4);
                }
                String valIstat4 = (String) datiTestimoniMapFromDac.get("istat4");
                if (valIstat4 != null) {
                    dtoTestimoni.setIstat4(valIstat4);
                }
                String valNazione4 = (String) datiTestimoniMapFromDac.get("nazione4");
                if (valNazione4 != null) {
                    if(valNazione4.equals("IT")) {
                        dtoTestimoni.setNazione4("ITALIA");
                    }
                    else{
                        String valComune4 = (String) datiTestimoniMapFromDac.get("comune4");
                        if (valComune4 != null) {
                            try {
                                TerDACComuni dacCom4 = (TerDACComuni)blgTabBase.readCollection(session, sel, new Object[]{valComune4, valcap4, Long.valueOf(valIstat4)}).getFirstDAC();
                                dtoTestimoni.setComune4(cdtMapper.toCdtDTOPkLite(dacCom4));
                            } catch (SagaException ex) {
                                dtoTestimoni.setComune4(null);
                            } catch (RemoteException ex) {
                                dtoTestimoni.setComune4(null);
                            }
                        }
                    }
                }
                String valIndirizzo4 = (String) datiTestimoniMapFromDac.get("indirizzo4");
                if (valIndirizzo4 != null) {
                    dtoTestimoni.setIndirizzo4(valIndirizzo4);
                }
                String valPrefisso4 = (String) datiTestimoniMapFromDac.get("prefisso4");
                if (valPrefisso4 != null) {
                    dtoTestimoni.setPref4(valPrefisso4);
                }
                String valTelefono4 = (String) datiTestimoniMapFromDac.get("telefono4");
                if (valTelefono4 != null) {
                    dtoTestimoni.setTel4(valTelefono4);
                }
                //testimone 5
                String valCognome5 = (String) datiTestimoniMapFromDac.get("cognome5");
                // Witness 5, same pattern.
                if (valCognome5 != null)
                    dtoTestimoni.setCognome5(valCognome5);
                String valNome5 = (String) datiTestimoniMapFromDac.get("nome5");
                if (valNome5 != null) {
                    dtoTestimoni.setNome5(valNome5);
                }
                String valcap5 = (String) datiTestimoniMapFromDac.get("cap5");
                if (valcap5 != null) {
                    dtoTestimoni.setCap5(valcap5);
                }
                String valIstat5 = (String) datiTestimoniMapFromDac.get("istat5");
                if (valIstat5 != null) {
                    dtoTestimoni.setIstat5(valIstat5);
                }
                String valNazione5 = (String) datiTestimoniMapFromDac.get("nazione5");
                if (valNazione5 != null) {
                    if(valNazione5.equals("IT")) {
                        dtoTestimoni.setNazione5("ITALIA");
                    }
                    else{
                        String valComune5 = (String) datiTestimoniMapFromDac.get("comune5");
                        if (valComune5 != null) {
                            try {
                                TerDACComuni dacCom5 = (TerDACComuni)blgTabBase.readCollection(session, sel, new Object[]{valComune5, valcap5, Long.valueOf(valIstat5)}).getFirstDAC();
                                dtoTestimoni.setComune5(cdtMapper.toCdtDTOPkLite(dacCom5));
                            } catch (SagaException ex) {
                                dtoTestimoni.setComune5(null);
                            } catch (RemoteException ex) {
                                dtoTestimoni.setComune5(null);
                            }
                        }
                    }
                }
                String valIndirizzo5 = (String) datiTestimoniMapFromDac.get("indirizzo5");
                if (valIndirizzo5 != null) {
                    dtoTestimoni.setIndirizzo5(valIndirizzo5);
                }
                String valPrefisso5 = (String) datiTestimoniMapFromDac.get("prefisso5");
                if (valPrefisso5 != null) {
                    dtoTestimoni.setPref5(valPrefisso5);
                }
                String valTelefono5 = (String) datiTestimoniMapFromDac.get("telefono5");
                if (valTelefono5 != null) {
                    dtoTestimoni.setTel5(valTelefono5);
                }
            }
        }
        // The DTO is set even when nothing was stored, so the frame always has a witness tab.
        dtoFrame.setDtoTestimoni(dtoTestimoni);
    }

	/**
	 * Rebuilds the vehicles tab from the stored vehicle text: for each of five vehicles the plate,
	 * insurer and authority, the driver, and from the "Prop" keys the owner. A stored "IT" becomes
	 * "ITALIA"; other nations leave the nation field unset and look the municipality up. Missing
	 * keys leave fields unset and lookup errors leave the municipality null.
	 */
	private void loadTabVeicoli(AutCFGUserSession session, GpxBLGTabBase blgTabBase, GpxDTODenInfortunio dtoFrame, GpxDACDeninfortunio dacDenuncia) throws WebException {

		GpxDTOVeicoli dtoVeicoli = new GpxDTOVeicoli();

		// With no stored report or vehicle text the tab is an empty DTO.
		if ((dacDenuncia != null) && (dacDenuncia.getDesDativeicoli() != null)) {
			String stringDatiVeicoli = dacDenuncia.getDesDativeicoli();
			if ((stringDatiVeicoli != null) && (!stringDatiVeicoli.equals(""))) {

				// coppie chiave=valore separate dal carattere "§"
				List<String> arrDatiVeicoli = Arrays.asList(stringDatiVeicoli.split(splitParagraph));
				// Same key=value parsing as the other tabs: '=' splits, empty values are dropped.
				Map datiVeicoliMapFromDac = new HashMap();
				for (String couple : arrDatiVeicoli) {

					String[] elem = couple.split("=");
					if (elem.length > 1) {
						String key = elem[0];
						String val = elem[1];
						datiVeicoliMapFromDac.put(key,val);
						continue;
					}
				}

				// Same municipality query as for witnesses.
				String sel = "select dac from TerDACComuni dac where dac.des = ? and dac.cap = ? and dac.cod = ? and dac.pkid = dac.hcod";

				String valTarga1 = (String) datiVeicoliMapFromDac.get("targa1");
				if (valTarga1 != null) {
					dtoVeicoli.setTarga1(valTarga1);
				}
				String valCompagniaAss1 = (String) datiVeicoliMapFromDac.get("compagniaAss1");
				if (valCompagniaAss1 != null) {
					dtoVeicoli.setAssicurazione1(valCompagniaAss1);
				}
				// An authority is restored for every vehicle, though exportFileXml writes only the
				// first one.
				String valAutoritaPS1 = (String) datiVeicoliMapFromDac.get("desAutoritaPS1");
				if (valAutoritaPS1 != null) {
					dtoVeicoli.setNomeAutorita1(valAutoritaPS1);
				}
				String valCognome1 = (String) datiVeicoliMapFromDac.get("cognome1");
				if (valCognome1 != null) {
					dtoVeicoli.setCognome1(valCognome1);
				}
				String valNome1 = (String) datiVeicoliMapFromDac.get("nome1");
				if (valNome1 != null) {
					dtoVeicoli.setNome1(valNome1);
				}
				String valcap1 = (String) datiVeicoliMapFromDac.get("cap1");
				if (valcap1 != null) {
					dtoVeicoli.setCap1(valcap1);
				}
				String valIstat1 = (String) datiVeicoliMapFromDac.get("istat1");
				if (valIstat1 != null) {
					dtoVeicoli.setIstat1(valIstat1);
				}
				String valNazione1 = (String) datiVeicoliMapFromDac.get("nazione1");
				if (valNazione1 != null) {
					// The reverse of loadVeicolo, which stores "ITALIA" as "IT".
					if (valNazione1.equals("IT")) {
						dtoVeicoli.setNazione1("ITALIA");
					} else {
						String valComune1 = (String) datiVeicoliMapFromDac.get("comune1");
						if (valComune1 != null) {
							try {
								// Postcode and ISTAT of the same driver drive the lookup; a
								// failure only clears the municipality.
								TerDACComuni dacCom1 = (TerDACComuni) blgTabBase.readCollection(session, sel, new Object[]{valComune1, valcap1, Long.valueOf(valIstat1)}).getFirstDAC();
								dtoVeicoli.setComune1(cdtMapper.toCdtDTOPkLite(dacCom1));
							} catch (SagaException e) {
								dtoVeicoli.setComune1(null);
							} catch (RemoteException e) {
								dtoVeicoli.setComune1(null);
							}
						}
					}
				}
				String valIndirizzo1 = (String) datiVeicoliMapFromDac.get("indirizzo1");
				if (valIndirizzo1 != null) {
					dtoVeicoli.setIndirizzo1(valIndirizzo1);
				}
				String valPrefisso1 = (String) datiVeicoliMapFromDac.get("prefisso1");
				if (valPrefisso1 != null) {
					dtoVeicoli.setPref1(valPrefisso1);
				}
				String valTelefono1 = (String) datiVeicoliMapFromDac.get("telefono1");
				if (valTelefono1 != null) {
					dtoVeicoli.setTel1(valTelefono1);
				}
				// Owner fields: the map keys use "Prop" while the DTO setters use "Altro".
				String valCognomeProp1 = (String) datiVeicoliMapFromDac.get("cognomeProp1");
				if (valCognomeProp1 != null) {
					dtoVeicoli.setCognomeAltro1(valCognomeProp1);
				}
				String valNomeProp1 = (String) datiVeicoliMapFromDac.get("nomeProp1");
				if (valNomeProp1 != null) {
					dtoVeicoli.setNomeAltro1(valNomeProp1);
				}
				String valRagSoc1 = (String) datiVeicoliMapFromDac.get("ragSoc1");
				if (valRagSoc1 != null) {
					dtoVeicoli.setRagSocAltro1(valRagSoc1);
				}
				String valcapProp1 = (String) datiVeicoliMapFromDac.get("capProp1");
				if (valcapProp1 != null) {
					dtoVeicoli.setCapAltro1(valcapProp1);
				}
				String valIstatProp1 = (String) datiVeicoliMapFromDac.get("istatProp1");
				if (valIstatProp1 != null) {
					dtoVeicoli.setIstatAltro1(valIstatProp1);
				}
				String valNazioneProp1 = (String) datiVeicoliMapFromDac.get("nazioneProp1");
				if (valNazioneProp1 != null) {
					// The owner's nation follows the driver's rule, "IT" shown as "ITALIA".
					if (valNazioneProp1.equals("IT")) {
						dtoVeicoli.setNazioneAltro1("ITALIA");
					} else {
						String valComuneProp1 = (String) datiVeicoliMapFromDac.get("comuneProp1");
						if (valComuneProp1 != null) {
							try {
								TerDACComuni dacComProp1 = (TerDACComuni) blgTabBase.readCollection(session, sel, new Object[]{valComuneProp1, valcapProp1, Long.valueOf(valIstatProp1)}).getFirstDAC();
								dtoVeicoli.setComuneAltro1(cdtMapper.toCdtDTOPkLite(dacComProp1));
							} catch (SagaException e) {
								dtoVeicoli.setComuneAltro1(null);
							} catch (RemoteException e) {
								dtoVeicoli.setComuneAltro1(null);
							}
						}
					}
				}
				String valIndirizzoProp1 = (String) datiVeicoliMapFromDac.get("indirizzoProp1");
				if (valIndirizzoProp1 != null) {
					dtoVeicoli.setIndirizzoAltro1(valIndirizzoProp1);
				}
				String valPrefissoProp1 = (String) datiVeicoliMapFromDac.get("prefissoProp1");
				if (valPrefissoProp1 != null) {
					dtoVeicoli.setPrefAltro1(valPrefissoProp1);
				}
				String valTelefonoProp1 = (String) datiVeicoliMapFromDac.get("telefonoProp1");
				if (valTelefonoProp1 != null) {
					dtoVeicoli.setTelAltro1(valTelefonoProp1);
				}


				// Vehicle 2 repeats the same steps with suffix 2.
				String valTarga2 = (String) datiVeicoliMapFromDac.get("targa2");
				if (valTarga2 != null) {
					dtoVeicoli.setTarga2(valTarga2);
				}
				String valCompagniaAss2 = (String) datiVeicoliMapFromDac.get("compagniaAss2");
				if (valCompagniaAss2 != null) {
					dtoVeicoli.setAssicurazione2(valCompagniaAss2);
				}
				String valAutoritaPS2 = (String) datiVeicoliMapFromDac.get("desAutoritaPS2");
				if (valAutoritaPS2 != null) {
					dtoVeicoli.setNomeAutorita2(valAutoritaPS2);
				}
				String valCognome2 = (String) datiVeicoliMapFromDac.get("cognome2");
				if (valCognome2 != null) {
					dtoVeicoli.setCognome2(valCognome2);
				}
				String valNome2 = (String) datiVeicoliMapFromDac.get("nome2");
				if (valNome2 != null) {
					dtoVeicoli.setNome2(valNome2);
				}
				String valcap2 = (String) datiVeicoliMapFromDac.get("cap2");
				if (valcap2 != null) {
					dtoVeicoli.setCap2(valcap2);
				}
				String valIstat2 = (String) datiVeicoliMapFromDac.get("istat2");
				if (valIstat2 != null) {
					dtoVeicoli.setIstat2(valIstat2);
				}
				String valNazione2 = (String) datiVeicoliMapFromDac.get("nazione2");
				if (valNazione2 != null) {
					if (valNazione2.equals("IT")) {
						dtoVeicoli.setNazione2("ITALIA");
					} else {
						String valComune2 = (String) datiVeicoliMapFromDac.get("comune2");
						if (valComune2 != null) {
							try {
								TerDACComuni dacCom2 = (TerDACComuni) blgTabBase.readCollection(session, sel, new Object[]{valComune2, valcap2, Long.valueOf(valIstat2)}).getFirstDAC();
								dtoVeicoli.setComune2(cdtMapper.toCdtDTOPkLite(dacCom2));
							} catch (SagaException e) {
								dtoVeicoli.setComune2(null);
							} catch (RemoteException e) {
								dtoVeicoli.setComune2(null);
							}
						}
					}
				}
				String valIndirizzo2 = (String) datiVeicoliMapFromDac.get("indirizzo2");
				if (valIndirizzo2 != null) {
					dtoVeicoli.setIndirizzo2(valIndirizzo2);
				}
				String valPrefisso2 = (String) datiVeicoliMapFromDac.get("prefisso2");
				if (valPrefisso2 != null) {
					dtoVeicoli.setPref2(valPrefisso2);
				}
				String valTelefono2 = (String) datiVeicoliMapFromDac.get("telefono2");
				if (valTelefono2 != null) {
					dtoVeicoli.setTel2(valTelefono2);
				}
				String valCognomeProp2 = (String) datiVeicoliMapFromDac.get("cognomeProp2");
				if (valCognomeProp2 != null) {
					dtoVeicoli.setCognomeAltro2(valCognomeProp2);
				}
				String valNomeProp2 = (String) datiVeicoliMapFromDac.get("nomeProp2");
				if (valNomeProp2 != null) {
					dtoVeicoli.setNomeAltro2(valNomeProp2);
				}
				String valRagSoc2 = (String) datiVeicoliMapFromDac.get("ragSoc2");
				if (valRagSoc2 != null) {
					dtoVeicoli.setRagSocAltro2(valRagSoc2);
				}
				String valcapProp2 = (String) datiVeicoliMapFromDac.get("capProp2");
				if (valcapProp2 != null) {
					dtoVeicoli.setCapAltro2(valcapProp2);
				}
				String valIstatProp2 = (String) datiVeicoliMapFromDac.get("istatProp2");
				if (valIstatProp2 != null) {
					dtoVeicoli.setIstatAltro2(valIstatProp2);
				}
				String valNazioneProp2 = (String) datiVeicoliMapFromDac.get("nazioneProp2");
				if (valNazioneProp2 != null) {
					if (valNazioneProp2.equals("IT")) {
						dtoVeicoli.setNazioneAltro2("ITALIA");
					} else {
						String valComuneProp2 = (String) datiVeicoliMapFromDac.get("comuneProp2");
						if (valComuneProp2 != null) {
							try {
								TerDACComuni dacComProp2 = (TerDACComuni) blgTabBase.readCollection(session, sel, new Object[]{valComuneProp2, valcapProp2, Long.valueOf(valIstatProp2)}).getFirstDAC();
								dtoVeicoli.setComuneAltro2(cdtMapper.toCdtDTOPkLite(dacComProp2));
							} catch (SagaException e) {
								dtoVeicoli.setComuneAltro2(null);
							} catch (RemoteException e) {
								dtoVeicoli.setComuneAltro2(null);
							}
						}
					}
				}
				String valIndirizzoProp2 = (String) datiVeicoliMapFromDac.get("indirizzoProp2");
				if (valIndirizzoProp2 != null) {
					dtoVeicoli.setIndirizzoAltro2(valIndirizzoProp2);
				}
				String valPrefissoProp2 = (String) datiVeicoliMapFromDac.get("prefissoProp2");
				if (valPrefissoProp2 != null) {
					dtoVeicoli.setPrefAltro2(valPrefissoProp2);
				}
				String valTelefonoProp2 = (String) datiVeicoliMapFromDac.get("telefonoProp2");
				if (valTelefonoProp2 != null) {
					dtoVeicoli.setTelAltro2(valTelefonoProp2);
				}


				// Vehicle 3, same pattern.
				String valTarga3 = (String) datiVeicoliMapFromDac.get("targa3");
				if (valTarga3 != null) {
					dtoVeicoli.setTarga3(valTarga3);
				}
				String valCompagniaAss3 = (String) datiVeicoliMapFromDac.get("compagniaAss3");
				if (valCompagniaAss3 != null) {
					dtoVeicoli.setAssicurazione3(valCompagniaAss3);
				}
				String valAutoritaPS3 = (String) datiVeicoliMapFromDac.get("desAutoritaPS3");
				if (valAutoritaPS3 != null) {
					dtoVeicoli.setNomeAutorita3(valAutoritaPS3);
				}
				String valCognome3 = (String) datiVeicoliMapFromDac.get("cognome3");
				if (valCognome3 != null) {
					dtoVeicoli.setCognome3(valCognome3);
				}
				String valNome3 = (String) datiVeicoliMapFromDac.get("nome3");
				if (valNome3 != null) {
					dtoVeicoli.setNome3(valNome3);
				}
				String valcap3 = (String) datiVeicoliMapFromDac.get("cap3");
				if (valcap3 != null) {
					dtoVeicoli.setCap3(valcap3);
				}
				String valIstat3 = (String) datiVeicoliMapFromDac.get("istat3");
				if (valIstat3 != null) {
					dtoVeicoli.setIstat3(valIstat3);
				}
				String valNazione3 = (String) datiVeicoliMapFromDac.get("nazione3");
				if (valNazione3 != null) {
					if (valNazione3.equals("IT")) {
						dtoVeicoli.setNazione3("ITALIA");
					} else {
						String valComune3 = (String) datiVeicoliMapFromDac.get("comune3");
						if (valComune3 != null) {
							try {
								TerDACComuni dacCom3 = (TerDACComuni) blgTabBase.readCollection(session, sel, new Object[]{valComune3, valcap3, Long.valueOf(valIstat3)}).getFirstDAC();
								dtoVeicoli.setComune3(cdtMapper.toCdtDTOPkLite(dacCom3));
							} catch (SagaException e) {
								dtoVeicoli.setComune3(null);
							} catch (RemoteException e) {
								dtoVeicoli.setComune3(null);
							}
						}
					}
				}
				String valIndirizzo3 = (String) datiVeicoliMapFromDac.get("indirizzo3");
				if (valIndirizzo3 != null) {
					dtoVeicoli.setIndirizzo3(valIndirizzo3);
				}
				String valPrefisso3 = (String) datiVeicoliMapFromDac.get("prefisso3");
				if (valPrefisso3 != null) {
					dtoVeicoli.setPref3(valPrefisso3);
				}
				String valTelefono3 = (String) datiVeicoliMapFromDac.get("telefono3");
				if (valTelefono3 != null) {
					dtoVeicoli.setTel3(valTelefono3);
				}
				String valCognomeProp3 = (String) datiVeicoliMapFromDac.get("cognomeProp3");
				if (valCognomeProp3 != null) {
					dtoVeicoli.setCognomeAltro3(valCognomeProp3);
				}
				String valNomeProp3 = (String) datiVeicoliMapFromDac.get("nomeProp3");
				if (valNomeProp3 != null) {
					dtoVeicoli.setNomeAltro3(valNomeProp3);
				}
				String valRagSoc3 = (String) datiVeicoliMapFromDac.get("ragSoc3");
				if (valRagSoc3 != null) {
					dtoVeicoli.setRagSocAltro3(valRagSoc3);
				}
				String valcapProp3 = (String) datiVeicoliMapFromDac.get("capProp3");
				if (valcapProp3 != null) {
					dtoVeicoli.setCapAltro3(valcapProp3);
				}
				String valIstatProp3 = (String) datiVeicoliMapFromDac.get("istatProp3");
				if (valIstatProp3 != null) {
					dtoVeicoli.setIstatAltro3(valIstatProp3);
				}
				String valNazioneProp3 = (String) datiVeicoliMapFromDac.get("nazioneProp3");
				if (valNazioneProp3 != null) {
					if (valNazioneProp3.equals("IT")) {
						dtoVeicoli.setNazioneAltro3("ITALIA");
					} else {
						String valComuneProp3 = (String) datiVeicoliMapFromDac.get("comuneProp3");
						if (valComuneProp3 != null) {
							try {
								TerDACComuni dacComProp3 = (TerDACComuni) blgTabBase.readCollection(session, sel, new Object[]{valComuneProp3, valcapProp3, Long.valueOf(valIstatProp3)}).getFirstDAC();
								dtoVeicoli.setComuneAltro3(cdtMapper.toCdtDTOPkLite(dacComProp3));
							} catch (SagaException e) {
								dtoVeicoli.setComuneAltro3(null);
							} catch (RemoteException e) {
								dtoVeicoli.setComuneAltro3(null);
							}
						}
					}
				}
				String valIndirizzoProp3 = (String) datiVeicoliMapFromDac.get("indirizzoProp3");
				if (valIndirizzoProp3 != null) {
					dtoVeicoli.setIndirizzoAltro3(valIndirizzoProp3);
				}
				String valPrefissoProp3 = (String) datiVeicoliMapFromDac.get("prefissoProp3");
				if (valPrefissoProp3 != null) {
					dtoVeicoli.setPrefAltro3(valPrefissoProp3);
				}
				String valTelefonoProp3 = (String) datiVeicoliMapFromDac.get("telefonoProp3");
				if (valTelefonoProp3 != null) {
					dtoVeicoli.setTelAltro3(valTelefonoProp3);
				}


				// Vehicle 4, same pattern.
				String valTarga4 = (String) datiVeicoliMapFromDac.get("targa4");
				if (valTarga4 != null) {
					dtoVeicoli.setTarga4(valTarga4);
				}
				String valCompagniaAss4 = (String) datiVeicoliMapFromDac.get("compagniaAss4");
				if (valCompagniaAss4 != null) {
					dtoVeicoli.setAssicurazione4(valCompagniaAss4);
				}
				String valAutoritaPS4 = (String) datiVeicoliMapFromDac.get("desAutoritaPS4");
				if (valAutoritaPS4 != null) {
					dtoVeicoli.setNomeAutorita4(valAutoritaPS4);
				}
				String valCognome4 = (String) datiVeicoliMapFromDac.get("cognome4");
				if (valCognome4 != null) {
					dtoVeicoli.setCognome4(valCognome4);
				}
				String valNome4 = (String) datiVeicoliMapFromDac.get("nome4");
				if (valNome4 != null) {
					dtoVeicoli.setNome4(valNome4);
				}
				String valcap4 = (String) datiVeicoliMapFromDac.get("cap4");
				if (valcap4 != null) {
					dtoVeicoli.setCap4(valcap4);
				}
				String valIstat4 = (String) datiVeicoliMapFromDac.get("istat4");
				if (valIstat4 != null) {
					dtoVeicoli.setIstat4(valIstat4);
				}
				String valNazione4 = (String) datiVeicoliMapFromDac.get("nazione4");
				if (valNazione4 != null) {
					if (valNazione4.equals("IT")) {
						dtoVeicoli.setNazione4("ITALIA");
					} else {
						String valComune4 = (String) datiVeicoliMapFromDac.get("comune4");
						if (valComune4 != null) {
							try {
								TerDACComuni dacCom4 = (TerDACComuni) blgTabBase.readCollection(session, sel, new Object[]{valComune4, valcap4, Long.valueOf(valIstat4)}).getFirstDAC();
								dtoVeicoli.setComune4(cdtMapper.toCdtDTOPkLite(dacCom4));
							} catch (SagaException e) {
								dtoVeicoli.setComune4(null);
							} catch (RemoteException e) {
								dtoVeicoli.setComune4(null);
							}
						}
					}
				}
				String valIndirizzo4 = (String) datiVeicoliMapFromDac.get("indirizzo4");
				if (valIndirizzo4 != null) {
					dtoVeicoli.setIndirizzo4(valIndirizzo4);
				}
				String valPrefisso4 = (String) datiVeicoliMapFromDac.get("prefisso4");
				if (valPrefisso4 != null) {
					dtoVeicoli.setPref4(valPrefisso4);
				}
				String valTelefono4 = (String) datiVeicoliMapFromDac.get("telefono4");
				if (valTelefono4 != null) {
					dtoVeicoli.setTel4(valTelefono4);
				}
				String valCognomeProp4 = (String) datiVeicoliMapFromDac.get("cognomeProp4");
				if (valCognomeProp4 != null) {
					dtoVeicoli.setCognomeAltro4(valCognomeProp4);
				}
				String valNomeProp4 = (String) datiVeicoliMapFromDac.get("nomeProp4");
				if (valNomeProp4 != null) {
					dtoVeicoli.setNomeAltro4(valNomeProp4);
				}
				String valRagSoc4 = (String) datiVeicoliMapFromDac.get("ragSoc4");
				if (valRagSoc4 != null) {
					dtoVeicoli.setRagSocAltro4(valRagSoc4);
				}
				String valcapProp4 = (String) datiVeicoliMapFromDac.get("capProp4");
				if (valcapProp4 != null) {
					dtoVeicoli.setCapAltro4(valcapProp4);
				}
				String valIstatProp4 = (String) datiVeicoliMapFromDac.get("istatProp4");
				if (valIstatProp4 != null) {
					dtoVeicoli.setIstatAltro4(valIstatProp4);
				}
				String valNazioneProp4 = (String) datiVeicoliMapFromDac.get("nazioneProp4");
				if (valNazioneProp4 != null) {
					if (valNazioneProp4.equals("IT")) {
						dtoVeicoli.setNazioneAltro4("ITALIA");
					} else {
						String valComuneProp4 = (String) datiVeicoliMapFromDac.get("comuneProp4");
						if (valComuneProp4 != null) {
							try {
								TerDACComuni dacComProp4 = (TerDACComuni) blgTabBase.readCollection(session, sel, new Object[]{valComuneProp4, valcapProp4, Long.valueOf(valIstatProp4)}).getFirstDAC();
								dtoVeicoli.setComuneAltro4(cdtMapper.toCdtDTOPkLite(dacComProp4));
							} catch (SagaException e) {
								dtoVeicoli.setComuneAltro4(null);
							} catch (RemoteException e) {
								dtoVeicoli.setComuneAltro4(null);
							}
						}
					}
				}
				String valIndirizzoProp4 = (String) datiVeicoliMapFromDac.get("indirizzoProp4");
				if (valIndirizzoProp4 != null) {
					dtoVeicoli.setIndirizzoAltro4(valIndirizzoProp4);
				}
				String valPrefissoProp4 = (String) datiVeicoliMapFromDac.get("prefissoProp4");
				if (valPrefissoProp4 != null) {
					dtoVeicoli.setPrefAltro4(valPrefissoProp4);
				}
				String valTelefonoProp4 = (String) datiVeicoliMapFromDac.get("telefonoProp4");
				if (valTelefonoProp4 != null) {
					dtoVeicoli.setTelAltro4(valTelefonoProp4);
				}


				// Vehicle 5, same pattern.
				String valTarga5 = (String) datiVeicoliMapFromDac.get("targa5");
				if (valTarga5 != null) {
					dtoVeicoli.setTarga5(valTarga5);
				}
				String valCompagniaAss5 = (String) datiVeicoliMapFromDac.get("compagniaAss5");
				if (valCompagniaAss5 != null) {
					dtoVeicoli.setAssicurazione5(valCompagniaAss5);
				}
				String valAutoritaPS5 = (String) datiVeicoliMapFromDac.get("desAutoritaPS5");
				if (valAutoritaPS5 != null) {
					dtoVeicoli.setNomeAutorita5(valAutoritaPS5);
				}
				String valCognome5 = (String) datiVeicoliMapFromDac.get("cognome5");
				if (valCognome5 != null) {
					dtoVeicoli.setCognome5(valCognome5);
				}
				String valNome5 = (String) datiVeicoliMapFromDac.get("nome5");
				if (valNome5 != null) {
					dtoVeicoli.setNome5(valNome5);
				}
				String valcap5 = (String) datiVeicoliMapFromDac.get("cap5");
				if (valcap5 != null) {
					dtoVeicoli.setCap5(valcap5);
				}
				String valIstat5 = (String) datiVeicoliMapFromDac.get("istat5");
				if (valIstat5 != null) {
					dtoVeicoli.setIstat5(valIstat5);
				}
				String valNazione5 = (String) datiVeicoliMapFromDac.get("nazione5");
				if (valNazione5 != null) {
					if (valNazione5.equals("IT")) {
						dtoVeicoli.setNazione5("ITALIA");
					} else {
						String valComune5 = (String) datiVeicoliMapFromDac.get("comune5");
						if (valComune5 != null) {
							try {
								TerDACComuni dacCom5 = (TerDACComuni) blgTabBase.readCollection(session, sel, new Object[]{valComune5, valcap5, Long.valueOf(valIstat5)}).getFirstDAC();
								dtoVeicoli.setComune5(cdtMapper.toCdtDTOPkLite(dacCom5));
							} catch (SagaException e) {
								dtoVeicoli.setComune5(null);
							} catch (RemoteException e) {
								dtoVeicoli.setComune5(null);
							}
						}
					}
				}
				String valIndirizzo5 = (String) datiVeicoliMapFromDac.get("indirizzo5");
				if (valIndirizzo5 != null) {
					dtoVeicoli.setIndirizzo5(valIndirizzo5);
				}
				String valPrefisso5 = (String) datiVeicoliMapFromDac.get("prefisso5");
				if (valPrefisso5 != null) {
					dtoVeicoli.setPref5(valPrefisso5);
				}
				String valTelefono5 = (String) datiVeicoliMapFromDac.get("telefono5");
				if (valTelefono5 != null) {
					dtoVeicoli.setTel5(valTelefono5);
				}
				String valCognomeProp5 = (String) datiVeicoliMapFromDac.get("cognomeProp5");
				if (valCognomeProp5 != null) {
					dtoVeicoli.setCognomeAltro5(valCognomeProp5);
				}
				String valNomeProp5 = (String) datiVeicoliMapFromDac.get("nomeProp5");
				if (valNomeProp5 != null) {
					dtoVeicoli.setNomeAltro5(valNomeProp5);
				}
				String valRagSoc5 = (String) datiVeicoliMapFromDac.get("ragSoc5");
				if (valRagSoc5 != null) {
					dtoVeicoli.setRagSocAltro5(valRagSoc5);
				}
				String valcapProp5 = (String) datiVeicoliMapFromDac.get("capProp5");
				if (valcapProp5 != null) {
					dtoVeicoli.setCapAltro5(valcapProp5);
				}
				String valIstatProp5 = (String) datiVeicoliMapFromDac.get("istatProp5");
				if (valIstatProp5 != null) {
					dtoVeicoli.setIstatAltro5(valIstatProp5);
				}
				String valNazioneProp5 = (String) datiVeicoliMapFromDac.get("nazioneProp5");
				if (valNazioneProp5 != null) {
					if (valNazioneProp5.equals("IT")) {
						dtoVeicoli.setNazioneAltro5("ITALIA");
					} else {
						String valComuneProp5 = (String) datiVeicoliMapFromDac.get("comuneProp5");
						if (valComuneProp5 != null) {
							try {
								TerDACComuni dacComProp5 = (TerDACComuni) blgTabBase.readCollection(session, sel, new Object[]{valComuneProp5, valcapProp5, Long.valueOf(valIstatProp5)}).getFirstDAC();
								dtoVeicoli.setComuneAltro5(cdtMapper.toCdtDTOPkLite(dacComProp5));
							} catch (SagaException e) {
								dtoVeicoli.setComuneAltro5(null);
							} catch (RemoteException e) {
								dtoVeicoli.setComuneAltro5(null);
							}
						}
					}
				}
				String valIndirizzoProp5 = (String) datiVeicoliMapFromDac.get("indirizzoProp5");
				if (valIndirizzoProp5 != null) {
					dtoVeicoli.setIndirizzoAltro5(valIndirizzoProp5);
				}
				String valPrefissoProp5 = (String) datiVeicoliMapFromDac.get("prefissoProp5");
				if (valPrefissoProp5 != null) {
					dtoVeicoli.setPrefAltro5(valPrefissoProp5);
				}
				String valTelefonoProp5 = (String) datiVeicoliMapFromDac.get("telefonoProp5");
				if (valTelefonoProp5 != null) {
					dtoVeicoli.setTelAltro5(valTelefonoProp5);
				}

			}
		}
		// The DTO is set even when nothing was stored.
		dtoFrame.setDtoVeicoli(dtoVeicoli);

	}

    /**
     * Lists the domain rows of one cell, given by params as system, group and cell code, each as a
     * CdtDTOPkLite of pkid and toString text, in the query's order. Returns an empty list, not
     * null, when the cell has no rows.
     */
    public ArrayList<CdtDTOPkLite> getDatasource(
            AutCFGUserSession session,
            GpxBLGTabBase blgTabBase,
            Object[] params) throws WebException {
        try {
            // Three placeholders, matched in order by params: codSistema, codGruppo, codCella.
            String auxQuery = "select dac from GpxDACXtdominio dac "
                    + "where dac.xtcella.xtgruppo.codSistema = ? "
                    + "and  dac.xtcella.xtgruppo.codGruppo= ? "
                    + " and dac.xtcella.codCella = ?";
            List<GpxDACXtdominio> lstStatoCiv = blgTabBase.readCollection(session, auxQuery, params).getList();

            ArrayList<CdtDTOPkLite> ds = new ArrayList();
            // Rows are mapped one to one; nothing is filtered or sorted here.
            if (lstStatoCiv != null && lstStatoCiv.size() > 0) {
                for (GpxDACXtdominio elem : lstStatoCiv) {
                    CdtDTOPkLite dto = new CdtDTOPkLite();
                    dto.setPkid(elem.getPkid());
                    dto.setAsString(elem.toString());
                    ds.add(dto);
                }

            }
            return ds;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Lists the CCNL categories of cell "06" that belong to a sector: their codValore starts with
     * the sector's codValore, so a sector code "X" keeps categories "X1" and "X2". Sorted by
     * desLookup. Returns null, not an empty list, when the sector pkid has no row.
     */
    public ArrayList<CdtDTOPkLite> getCmbCatDatasource(
            AutCFGUserSession session,
            GpxBLGTabBase blgTabBase,
            Long idSettore) throws WebException {
        Object[] params = null;
        try {
            // The sector row supplies the code prefix.
            GpxDACXtdominio dacSettore = (GpxDACXtdominio) blgTabBase.read(session, new GpxDACXtdominio(), idSettore);
            if (dacSettore == null) return null;
            String auxQuery = "select dac from GpxDACXtdominio dac "
                    + "where dac.xtcella.xtgruppo.codSistema = ? "
                    + "and  dac.xtcella.xtgruppo.codGruppo= ? "
                    + "and dac.xtcella.codCella = ? "
                    + "and dac.codValore like ? order by dac.desLookup";
            // The trailing "%" turns the sector code into a prefix match for LIKE.
            params = new Object[]{"INAIL", "DENINF", "06", dacSettore.getCodValore() + "%"};
            List<GpxDACXtdominio> lstCat = blgTabBase.readCollection(session, auxQuery, params).getList();

            ArrayList<CdtDTOPkLite> ds = new ArrayList();
            if (lstCat != null && lstCat.size() > 0) {
                for (GpxDACXtdominio elem : lstCat) {
                    CdtDTOPkLite dto = new CdtDTOPkLite();
                    dto.setPkid(elem.getPkid());
                    dto.setAsString(elem.toString());
                    ds.add(dto);
                }
            }
            return ds;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Citizenship code for a state: "W001" when its feminine citizenship text is "ITALIANA",
     * otherwise its codice catasto. Returns null, not an empty optional, when the state does not
     * exist.
     */
    public CdtDTOOptional<String> loadCodCittadinanza(AutCFGUserSession session, Long idCittadinanza) throws WebException {
        try {
            TerDACStati stato = (TerDACStati) ((GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class)).read(session, new TerDACStati(), idCittadinanza);
            if (stato == null) return null;
            if("ITALIANA".equals(stato.getDesCittadinanzaFemminile())) return CdtDTOOptional.of("W001");
            return CdtDTOOptional.of(stato.getCodiceCatasto());
        } catch  (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Fixed contract list; pkids 1 to 4 are those loadTabLavoratore picks from the TDE/TIE code
     * and the full-time test, while 5 and 6 are reached only through a stored tipContr.
     */
    private ArrayList<CdtDTOPkLite> getContrattiDatasource() {
        ArrayList<CdtDTOPkLite> listaContrattiDs = new ArrayList<>();
        CdtDTOPkLite elem1 = new CdtDTOPkLite();
        elem1.setPkid(1L);
        elem1.setAsString("Indeterminato a tempo pieno");
        listaContrattiDs.add(elem1);
        CdtDTOPkLite elem2 = new CdtDTOPkLite();
        elem2.setPkid(2L);
        elem2.setAsString("Determinato a tempo pieno");
        listaContrattiDs.add(elem2);
        CdtDTOPkLite elem3 = new CdtDTOPkLite();
        elem3.setPkid(3L);
        elem3.setAsString("Indeterminato a tempo parziale");
        listaContrattiDs.add(elem3);
        CdtDTOPkLite elem4 = new CdtDTOPkLite();
        elem4.setPkid(4L);
        elem4.setAsString("Determinato a tempo parziale");
        listaContrattiDs.add(elem4);
        CdtDTOPkLite elem5 = new CdtDTOPkLite();
        elem5.setPkid(5L);
        elem5.setAsString("Indeterminato");
        listaContrattiDs.add(elem5);
        CdtDTOPkLite elem6 = new CdtDTOPkLite();
        elem6.setPkid(6L);
        elem6.setAsString("Determinato");
        listaContrattiDs.add(elem6);
        return  listaContrattiDs;
    }

    /**
     * Returns a fresh worker DTO holding only contact data of the registry person, from the
     * residence record valid at the session's date; both prefixes are always "+39". The e-mail
     * goes to the PEC field when the record's flgPec is true, otherwise to the ordinary e-mail; a
     * null flgPec counts as false.
     */
    public GpxDTOLavoratore flgConsensoOnChange(AutCFGUserSession session, Long an1Pkid) throws WebException {
        GpxDTOLavoratore dto = new GpxDTOLavoratore();
        try {
            An1DACAnagrafeUnica an1 = new An1DACAnagrafeUnica();
            an1.selComuneNascita();
            an1 = (An1DACAnagrafeUnica) ((GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class)).read(session, an1, an1Pkid);
            Date sisDate = CmnDateUtil.getSicraWebDate(session);
            // With no residence record only the two prefixes are set.
            An1DACRecapiti recapitoRes = ((GpxBLGAnagrafica) CdtBeanBuilder.getBlg(GpxBLGAnagrafica.class)).getDomFiscResidenza(session, an1, sisDate);

            dto.setPrefTel("+39");
            dto.setPrefCell("+39");
            if(recapitoRes!=null) {
                if (recapitoRes.getTelefono() != null) dto.setTelefono(recapitoRes.getTelefono());
                if (recapitoRes.getCellulare() != null) dto.setCellulare(recapitoRes.getCellulare());
                Boolean flgPec = recapitoRes.getFlgPec();
                if (flgPec == null) flgPec = Boolean.FALSE;
                // The one e-mail of the record fills exactly one of the two fields.
                if (flgPec) dto.setPec(recapitoRes.getEmail());
                else dto.setEmail(recapitoRes.getEmail());
            }
            return  dto;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
	
	/**
	 * Builds the worker tab in three passes: combo sources and registry data for birth, residence
	 * and domicile; then contract type, part time, insurance qualification and ISTAT entry from
	 * the relationship and the person's curriculum over the event period; then overrides from the
	 * stored worker text. Curriculum queries take rows with dtaInizio on or before the event end
	 * and dtaFine on or after its start, most recent start first, and use the row getFirstDAC
	 * returns.
	 */
	private void loadTabLavoratore(AutCFGUserSession session, 
			GpxBLGTabBase blgTabBase, GpxBLGAnagrafica blgAnagrafica,
			GpxDTODenInfortunio dtoFrame, GpxDTOPerevpers dtoSelezionato,
			GpxDACInailinfo dacInailInfo,
			GpxDACDeninfortunio dacDenuncia)
			throws WebException {
			GpxDTOLavoratore dtoLavoratore = new GpxDTOLavoratore();
			// Flags start false so that they are defined even when no report is stored.
			dtoLavoratore.setFlgConsensoLav(false);
			dtoLavoratore.setFlgStudente(false);
			dtoLavoratore.setFlgParente(false);
			dtoLavoratore.setFlgPersoneACarico(false);
			dtoLavoratore.setFlgINPS(false);
			// Maps the relationship type code to a domain row: the cell 03 transcoding with that
			// codKey names, in desValore, the codValore of the domain row in the same cell.
			String queryCmbTpLav ="select b "
					+"from GpxDACXttrascod dac,  GpxDACXtdominio b "
					+"where dac.xtcella.codCella = ? "
					+"and dac.xtcella.xtgruppo.codSistema= ? "
					+"and dac.xtcella.xtgruppo.codGruppo= ? "
					+"and dac.codKey = ? "
					+"and dac.xtcella.pkid = b.xtcella.pkid "
					+"and dac.desValore = b.codValore";
			GpxDACTprlav dacTprlav = null;
			An1DACRecapiti recapitoDF = null;
			try {
				// The relationship type must be set on the event's relationship; its code is the
				// key of the mapping above.
				dacTprlav = (GpxDACTprlav) blgTabBase.read(session, new GpxDACTprlav(), dtoSelezionato.getEventopers().getRaplav().getTprlav().getPkid());
				Object[] queryCmbTpLavParam = new Object[] { "03", "INAIL", "DENINF", dacTprlav.getCodTiporl() };
				GpxDACXtdominio dacCmbTplav = (GpxDACXtdominio) blgTabBase.readCollection(session, queryCmbTpLav, queryCmbTpLavParam).getFirstDAC();
				if (dacCmbTplav != null) {
					dtoLavoratore.setTipoLavoratore(dacCmbTplav.getPkid());
				}
				if (dacInailInfo != null) {
					if(dacInailInfo.getSettore() != null) {
						// Sector and category come from the employer's INAIL info when it has
						// them; stored values may replace them later.
						dtoLavoratore.setSettoreCCNL(dacInailInfo.getSettore().getPkid());
					}
					if(dacInailInfo.getCategoria() != null) {
						dtoLavoratore.setCatCCNL(dacInailInfo.getCategoria().getPkid());
					}
				}
				Object[] statoCivParams = new Object[] {"INAIL", "DENINF", "STCIV" };
				// Combo sources for civil status, worker type, sector and insurance qualification,
				// all of system INAIL and group DENINF.
				dtoLavoratore.setCmbStatoCivDatasource(getDatasource(session, blgTabBase, statoCivParams));
				Object[] tpLavParams = new Object[] {"INAIL", "DENINF", "03" };
				dtoLavoratore.setCmbTpLavDatasource(getDatasource(session, blgTabBase, tpLavParams));	//Popolamento Combo Tipo Lavoratore
				Object[] settCCNLParams = new Object[] {"INAIL", "DENINF", "05" };
				dtoLavoratore.setCmbSettCCNLDatasource(getDatasource(session, blgTabBase, settCCNLParams));	//Popolamento Combo Settore CCNL
				if (dtoLavoratore.getSettoreCCNL() != null) {
					dtoLavoratore.setCmbCatCCNLDatasource(getCmbCatDatasource(session, blgTabBase, dtoLavoratore.getSettoreCCNL())); //Popolamento Combo Categoria CCNL
				} else {
					// With no sector from the INAIL info, the categories of the first sector in
					// the combo are offered; the sector combo must then have at least one row.
					dtoLavoratore.setCmbCatCCNLDatasource(getCmbCatDatasource(session, blgTabBase, dtoLavoratore.getCmbSettCCNLDatasource().get(0).getPkid()));
				}
				Object[] qualAssParams = new Object[] {"INAIL", "DENINF", "07" };
				dtoLavoratore.setCmbQualAssDatasource(getDatasource(session, blgTabBase, qualAssParams));	//Popolamento Combo Qualifica ai fini assicurativi 07
				
				/* ----------------------------------------------------------------------------------
				 * DATI DEL LAVORATORE
				 * ----------------------------------------------------------------------------------*/
				
				An1DACAnagrafeUnica an1 = new An1DACAnagrafeUnica();
				an1.selComuneNascita();
				
				// The registry person of the relationship is read with its birth municipality.
				an1 = (An1DACAnagrafeUnica) blgTabBase.read(session, an1, dtoSelezionato.getEventopers().getRaplav().getPersona().getAnagUnica().getPkid());
				
				dtoLavoratore.setCognome(an1.getCognome());
				dtoLavoratore.setNome(an1.getNome());
				dtoLavoratore.setCodiFis(an1.getCodiceFiscale());
				String statoN = "";
				String codNazioneNasc = "";
				// A birth municipality with no state is Italian: citizenship is then the state
				// whose feminine citizenship text is "ITALIANA", shown with its generic text, and
				// since the query selects by that text the code is always "W001".
				if (an1.getComuneNascita() != null && an1.getComuneNascita().getStato() == null) {
					//nel caso italia
					statoN = "ITALIA";
					codNazioneNasc = "IT";
					TerDACStati stato = (TerDACStati) blgTabBase.readCollection(session, "select dac from TerDACStati dac where dac.desCittadinanzaFemminile = ?", new Object[] {"ITALIANA" }).getFirstDAC();
					CdtDTOPkLite cittadinza = cdtMapper.toCdtDTOPkLite(stato); 
					cittadinza.setAsString(stato.getDesCittadinanzaGenerica());
					dtoLavoratore.setCittadinanza(cittadinza);
					if ("ITALIANA".equals(stato.getDesCittadinanzaFemminile())) {
						dtoLavoratore.setCodCittadinanza("W001");	
					} else {
						dtoLavoratore.setCodCittadinanza(stato.getCodiceCatasto());
					}
				} else {
					//nel caso estero
					statoN = an1.getComuneNascita().getStato().getDes();
					// Otherwise the birth state is taken as citizenship, and its code follows the
					// same "ITALIANA"/codice catasto rule as loadCodCittadinanza.
					codNazioneNasc = an1.getComuneNascita().getStato().getCodiceIso31662();
					TerDACStati statoEstero = an1.getComuneNascita().getStato();
					if (statoN != null) {
						dtoLavoratore.setCittadinanza(cdtMapper.toCdtDTOPkLite(statoEstero));
					}
					if ("ITALIANA".equals(statoEstero.getDesCittadinanzaFemminile())) {
						dtoLavoratore.setCodCittadinanza("W001");	
					} else {
						dtoLavoratore.setCodCittadinanza(statoEstero.getCodiceCatasto());
					}
				}
				
				// statoN is the nation description, "ITALIA" for Italian births, and
				// codNazioneNasc its code.
				dtoLavoratore.setStatoNascita(statoN);
				dtoLavoratore.setCodNazioneNasc(codNazioneNasc);
				
				// Sex is compared with the registry constant MASCHIO; any other value gives "F".
				dtoLavoratore.setSesso(an1.getSesso().equals(An1DACAnagrafeUnica.MASCHIO) ? "M" : "F");
				
				dtoLavoratore.setComuneNascita(an1.getComuneNascita().getDes());
				
				TerDACComuni comNascIstat = (TerDACComuni)an1.getComuneNascita();
				
				// Six-digit ISTAT code left-padded with zeros: abroad the state's ISTAT
				// citizenship code, in Italy the municipality code, e.g. 1234 becomes "001234".
				dtoLavoratore.setIstatNascita((!"ITALIA".equals(statoN))
					? this.lpad(comNascIstat.getStato().getCodiceIstatCittadinanza().toString(), 6, "0")
					: this.lpad(comNascIstat.getCod().toString(), 6, "0") );

				// Foreign births get no province.
				dtoLavoratore.setProvNascita(!"ITALIA".equals(statoN) ? null : an1.getComuneNascita().getProvincia().getSigla());
				
				dtoLavoratore.setDataNascita(an1.getDataNascita());
				
				
				java.util.Date sisDate = CmnDateUtil.getSicraWebDate(session);
				// Residence comes from the registry record valid at the session's date; a record
				// without access point leaves all residence fields empty.
				An1DACRecapiti recapitoRes = blgAnagrafica.getDomFiscResidenza(session, an1, sisDate);
				if (recapitoRes != null && recapitoRes.getAccesso() != null) {
					String recRes = recapitoRes.getAccesso().getDes();
					if (recapitoRes.getAccesso().getCivico() != null) {
						// The address is the access description plus ", " and the house number
						// when there is one, e.g. "Via Roma, 12".
						recRes += ", " + recapitoRes.getAccesso().getCivico().toString();
					}
					dtoLavoratore.setIndirizzoRes(recRes);
					String stato = "";
					String codNazioneRes = "";
					// A municipality without state is Italian, otherwise the state's description
					// and ISO code are used, as for the birth place.
					if (recapitoRes.getAccesso().getComune().getStato() == null) {
						stato = "ITALIA";
						codNazioneRes = "IT";
					} else {
						stato = recapitoRes.getAccesso().getComune().getStato().getDes();
						codNazioneRes = recapitoRes.getAccesso().getComune().getStato().getCodiceIso31662();
					}
					dtoLavoratore.setNazioneRes(stato);
					dtoLavoratore.setCodNazioneRes(codNazioneRes);
					dtoLavoratore.setComuneRes(recapitoRes.getAccesso().getComune().getDes());
					dtoLavoratore.setProvRes(recapitoRes.getAccesso().getComune().getProvincia().getSigla());
					// The postcode comes from getCapEreditandoSeNull of the access point.
					dtoLavoratore.setCapRes(recapitoRes.getAccesso().getCapEreditandoSeNull());
					if(recapitoRes.getAccesso().getComune().getCod() != null) {
						dtoLavoratore.setIstatRes(this.lpad(recapitoRes.getAccesso().getComune().getCod().toString(), 6, "0"));
					}
					if (recapitoRes.getAccesso().getComune().getCodAsl() != null) {
						// The ASL code is cut to its first five characters; a shorter code would
						// throw StringIndexOutOfBoundsException.
						String recCorr = recapitoRes.getAccesso().getComune().getCodAsl().substring(0, 5);
						dtoLavoratore.setAslRes(recCorr);
					}
				}
				// The domicile record is read here and copied below, outside the try.
				recapitoDF = blgAnagrafica.getDomicilio(session, an1, sisDate);
			} catch (SagaException e1) {
				throw MsgExceptionHandler.handle(e1);
			} catch (RemoteException e1) {
				throw MsgExceptionHandler.handle(e1);
			}
			// Domicile fields follow the same rules as residence: address with house number,
			// nation, municipality, province, postcode, padded ISTAT and five-character ASL.
			if (recapitoDF != null && recapitoDF.getAccesso() != null) {
				String recDF = recapitoDF.getAccesso().getDes();
				if (recapitoDF.getAccesso().getCivico() != null){
					recDF += ", " + recapitoDF.getAccesso().getCivico().toString();
				} 
				dtoLavoratore.setIndirizzoDom(recDF);
				String statoDF = "";
				String codNazioneDF = "";
				if (recapitoDF.getAccesso().getComune().getStato() == null) {
					statoDF = "ITALIA";
					codNazioneDF = "IT";
				} else {
					statoDF = recapitoDF.getAccesso().getComune().getStato().getDes();
					codNazioneDF = recapitoDF.getAccesso().getComune().getStato().getCodiceIso31662();
				}
				if (recapitoDF.getAccesso().getComune().getCodAsl() != null) {
					String recCorr = recapitoDF.getAccesso().getComune().getCodAsl().substring(0, 5);
					dtoLavoratore.setAslDom(recCorr);
				}
				dtoLavoratore.setNazioneDom(statoDF);
				dtoLavoratore.setCodNazioneDF(codNazioneDF);
				dtoLavoratore.setComuneDom(recapitoDF.getAccesso().getComune().getDes());
				dtoLavoratore.setProvDom(recapitoDF.getAccesso().getComune().getProvincia().getSigla());
				dtoLavoratore.setCapDom(recapitoDF.getAccesso().getCapEreditandoSeNull());
				dtoLavoratore.setIstatDom(this.lpad(recapitoDF.getAccesso().getComune().getCod().toString(), 6, "0"));
			}
			
			/* ----------------------------------------------------------------------------------
			 * DATI RAPPORTO DEL LAVORATORE
			 * ----------------------------------------------------------------------------------*/
			
			dtoLavoratore.setCmbTipoContrDatasource(getContrattiDatasource());	//Popolamento Combo Contratto
			// Same mapping as the worker type, through cell 04, giving the contract kind TDE or
			// TIE.
			String queryCmbTpContr ="select b from GpxDACXttrascod dac,  GpxDACXtdominio b where dac.xtcella.codCella = ? "
							+"and dac.xtcella.xtgruppo.codSistema= ? and dac.xtcella.xtgruppo.codGruppo= ? "
							+"and dac.codKey = ? and dac.xtcella.pkid = b.xtcella.pkid and dac.desValore = b.codValore";
			
			GpxDACXtdominio dacCmbTpContr = null;
			
			try {
				Object[] queryCmbTpContrParam = new Object[] { "04", "INAIL", "DENINF", dacTprlav.getCodTiporl()};
				dacCmbTpContr = (GpxDACXtdominio) blgTabBase.readCollection(session, queryCmbTpContr, queryCmbTpContrParam).getFirstDAC();
			} catch (SagaException e1) {
				throw MsgExceptionHandler.handle(e1);
			} catch (RemoteException e1) {
				throw MsgExceptionHandler.handle(e1);
			}
			
			if (dacCmbTpContr != null){
				// The ERPRE curriculum entry overlapping the event supplies the multiplier; end
				// date then start date are passed to build the overlap test.
				String queryQtaMoltPre ="select dac.metaval from GpxDACCurriculum dac where dac.persona.pkid = ? and dac.tpmeta.codTpmeta = ? and dac.dtaInizio <= ? and  dac.dtaFine >= ? order by dac.dtaInizio desc";
				
				try {
					Object[] queryQtaMoltPreParam = new Object[] {dtoSelezionato.getEventopers().getRaplav().getPersona().getPkid(), "ERPRE", dtoSelezionato.getDataFine(), dtoSelezionato.getDataInizio()};
					GpxDACMetaval dacMetaval = (GpxDACMetaval) blgTabBase.readCollection(session, queryQtaMoltPre, queryQtaMoltPreParam).getFirstDAC();
					
					if (dacMetaval != null) {
						// The multiplier is kept as text in the worker DTO, e.g. "0.5";
						// loadTabDatiRetr parses it back with Double.valueOf.
						dtoLavoratore.setQtaMoltPreGiur(String.valueOf(dacMetaval.getQtaMoltpregiur()));
						if (dacMetaval.getQtaMoltpregiur() < 1) {
							// Below 1 the relationship counts as part time: the percentage is the
							// multiplier times 100, e.g. 0.5 gives 50.0, and the part-time kind
							// comes from the TPT transcoding of the entry's codVallst: "P"
							// orizzontale, "V" verticale, "M" misto.
							Double prc =(dacMetaval.getQtaMoltpregiur()*100);
							dtoLavoratore.setPercPt(prc);
							String queryTpPt  = "select dac from GpxDACXttrascod dac "
									+"where dac.xtcella.codCella = ? "
									+"and dac.xtcella.xtgruppo.codSistema= ? "
									+"and dac.xtcella.xtgruppo.codGruppo = ? "
									+"and dac.codKey = ? ";
							GpxDACXttrascod dacCmbTpPT = (GpxDACXttrascod) blgTabBase.readCollection(session, queryTpPt,
									new Object[]{"TPT", "INAIL","DENINF", dacMetaval.getCodVallst()}).getFirstDAC();
							if(dacCmbTpPT!=null) {
								// imposto la radio button per la percentuale part time
								if("P".equals(dacCmbTpPT.getDesValore())) { 
									dtoLavoratore.setPtOrizzontale(true);
								} else if("V".equals(dacCmbTpPT.getDesValore())) {
									dtoLavoratore.setPtVerticale(true);
								} else if("M".equals(dacCmbTpPT.getDesValore())) {
									dtoLavoratore.setPtMisto(true);
								} 
							}
						}
					}
					else {
						// Without an entry the multiplier text is "1.0".
						dtoLavoratore.setQtaMoltPreGiur(String.valueOf(Double.valueOf(1)));						
					}
					
					// TDE gives contract 2 when the multiplier equals exactly 1.0 and 4 otherwise;
					// TIE gives 1 or 3. Without an ERPRE entry the equality test fails, so 4 or 3
					// is chosen; other codes leave the contract unset.
					if("TDE".equals(dacCmbTpContr.getCodValore())){ //tempo determinato
						if (dacMetaval != null && dacMetaval.getQtaMoltpregiur().equals(1.0)) {
							dtoLavoratore.setTipoContratto(2L);
						} else {
							dtoLavoratore.setTipoContratto(4L);
						}
					} else if ("TIE".equals(dacCmbTpContr.getCodValore())) {//tempo indeterminato
							if (dacMetaval != null && dacMetaval.getQtaMoltpregiur().equals(1.0)) {
								dtoLavoratore.setTipoContratto(1L);
							} else {
								dtoLavoratore.setTipoContratto(3L);
							}
					} 
				} catch (SagaException e1) {
					throw MsgExceptionHandler.handle(e1);
				} catch (RemoteException e1) {
					throw MsgExceptionHandler.handle(e1);
				}
			}
			
			try {
				// Hiring date and end date come from the relationship row.
				GpxDACRaplav rapLav = (GpxDACRaplav) blgTabBase.read(session, new GpxDACRaplav(), dtoSelezionato.getEventopers().getRaplav().getPkid());
				dtoLavoratore.setDataAssunzione(rapLav.getDtaInizio());
				
				java.util.Date dtaFineLav = rapLav.getDtaFine();
				// An end equal to the literal date parsed here is shown as no end date in the tab.
				if (dtaFineLav.equals(CmnDateUtil.stringToDate("31/12/2999"))) {
					dtaFineLav = null;
				}
				dtoLavoratore.setDataFineRapp(dtaFineLav);
				
				// The query joins institute code and subject qualification code with its own
				// literal separator; splitCedilla is appended afterwards to form the codKey of the
				// cell 07 transcoding.
				String queryQualAss = "select concat(dac.metaval.qualxpos.istposiz.istituto.codIstituto, 'Ã§', dac.metaval.qualxpos.qualsogg.codQualsogg)"
						+"from GpxDACCurriculum dac where dac.persona.pkid = ? and dac.tpmeta.codTpmeta = ? "
						+"and dac.codSubcurr like 'INAI%' and dac.dtaInizio <= ? and  dac.dtaFine >= ? order by dac.dtaInizio desc";
				String queryCmbQualAss ="select b from GpxDACXttrascod dac,  GpxDACXtdominio b where dac.xtcella.codCella = ? "
						+"and dac.xtcella.xtgruppo.codSistema= ? and dac.xtcella.xtgruppo.codGruppo= ? "
						+"and dac.codKey = ? and dac.xtcella.pkid = b.xtcella.pkid and dac.desValore = b.codValore";
	
				Object[] queryQualAssParams = new Object[] {dtoSelezionato.getEventopers().getRaplav().getPersona().getPkid(), 
						"ISCPREV",
						dtoSelezionato.getDataFine(), 
						dtoSelezionato.getDataInizio() };
				// getFirstItem gives the single selected value, the joined code text, or null.
				String key = (String) blgTabBase.readCollection(session, queryQualAss, queryQualAssParams).getFirstItem();
				
				if(key != null) {
					key = key + splitCedilla;
					Object[] queryCmbQualAssParam = new Object[] { "07", "INAIL", "DENINF", key };
					GpxDACXtdominio dacCmbQualAss = (GpxDACXtdominio) blgTabBase.readCollection(session, queryCmbQualAss, queryCmbQualAssParam).getFirstDAC();
					
					if (dacCmbQualAss != null) {
						// The qualification found here may be replaced by a stored qualAss below.
						dtoLavoratore.setQualAss(dacCmbQualAss.getPkid());	//Setto id su combo Qualifica ai fini assicurativi
					}
				} 
			} catch (SagaException e1) {
				throw MsgExceptionHandler.handle(e1);
			} catch (RemoteException e1) {
				throw MsgExceptionHandler.handle(e1);
			}
			
			// Takes the light transcoding linked, through GpxDACVoxprofmeta, to the metaval of the
			// PROFILOP curriculum entry overlapping the event.
			String queryTrascod = "select tl from GpxDACTrascodlight tl, GpxDACCurriculum dac where dac.persona.pkid = ? and dac.tpmeta.codTpmeta = ? and dac.dtaInizio <= ? and  dac.dtaFine >= ? and dac.metaval.pkid in (select vp.metaval.pkid from GpxDACVoxprofmeta vp where vp.trascodlight.pkid = tl.pkid) order by dac.dtaInizio desc";
			
			GpxDACTrascodlight dacTl = null;
			
			try {
				dacTl = (GpxDACTrascodlight) blgTabBase.readCollection(session, queryTrascod, new Object[] {dtoSelezionato.getEventopers().getRaplav().getPersona().getPkid(), "PROFILOP", dtoSelezionato.getDataFine(), dtoSelezionato.getDataInizio()}).getFirstDAC();
			} catch (SagaException e1) {
				throw MsgExceptionHandler.handle(e1);
			} catch (RemoteException e1) {
				throw MsgExceptionHandler.handle(e1);
			}
			
			if (dacTl != null) {
				// The ISTAT entry is shown as a CdtDTOPkLite built by the mapper.
				dtoLavoratore.setVoceProfessionaleIstat(cdtMapper.toCdtDTOPkLite(dacTl));
			}
			
			/* ----------------------------------------------------------------------------------
			 * DATI AGGIUNTIVI DEL LAVORATORE RECUPERATI DALLA TABELLA DELLA DENUNCIA
			 * ----------------------------------------------------------------------------------*/
			
			if((dacDenuncia != null) && 
				(dacDenuncia.getDesDatilavoratore() != null)){
				// Stored values override the computed ones only for the keys read below; name, tax
				// code, birth and most address fields always come from the registry.
				String stringDatiLav = dacDenuncia.getDesDatilavoratore(); 
				List<String> arrDatiLav = Arrays.asList(stringDatiLav.split(splitParagraph));
				Map datiLavMapFromDac = new HashMap();
				for (String couple : arrDatiLav) {
					String[] elem = couple.split("=");
					if (elem.length > 1) {
						String chiave = elem[0];
						String valore = elem[1];
						datiLavMapFromDac.put(chiave,valore);
					}
				}
				
				// Looks up a domain row by system, group, cell and exact codValore, the inverse of
				// the codValore stored on save.
				String auxQuery = "select dac from GpxDACXtdominio dac where dac.xtcella.xtgruppo.codSistema = ? "
						+	"and  dac.xtcella.xtgruppo.codGruppo= ?  "
						+	"and dac.xtcella.codCella = ? "
						+	"and dac.codValore = ?"; 
				
				if(datiLavMapFromDac.get("tipoSegnalazione") != null) {
					String valTipoSegnalazione = (String) datiLavMapFromDac.get("tipoSegnalazione");
					if(valTipoSegnalazione.equals("D")) {
						dtoLavoratore.setRdoDenuncia(true);
					} else {
						dtoLavoratore.setRdoDenuncia(false);
					}
				} else { // se dac != null la radio sarà per default sempre su denuncia
						// With a stored report but no tipoSegnalazione key, Denuncia is selected.
						dtoLavoratore.setRdoDenuncia(true);
				}
				
				// The stored civil status code is mapped back to its pkid in cell STCIV, only when
				// that combo has rows.
				if (datiLavMapFromDac.containsKey("statoCiv") && ((dtoLavoratore.getCmbStatoCivDatasource() != null) && (dtoLavoratore.getCmbStatoCivDatasource().size()>0))) {
					try {
						GpxDACXtdominio dacStatoCiv = (GpxDACXtdominio) blgTabBase.readCollection(session, auxQuery,
								new Object[] {"INAIL", "DENINF", "STCIV", datiLavMapFromDac.get("statoCiv")}).getFirstDAC();
						if (dacStatoCiv != null) {
							dtoLavoratore.setStatoCivile(dacStatoCiv.getPkid());
						}
					} catch (SagaException e) {
						throw MsgExceptionHandler.handle(e);
					} catch (RemoteException e) {
						throw MsgExceptionHandler.handle(e);
					}
				}
				
				if (datiLavMapFromDac.containsKey("dataDec")) {
					DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
					try {
						// The date of death comes only from the stored text; an unparsable value
						// clears it.
						dtoLavoratore.setDataDecesso(format.parse((String) datiLavMapFromDac.get("dataDec")));
					} catch (ParseException e) {
						dtoLavoratore.setDataDecesso(null);
					}
				}
				// Stored postcode and ASL of the residence replace the registry values.
				if(datiLavMapFromDac.get("capRes") != null) {
					dtoLavoratore.setCapRes((String) datiLavMapFromDac.get("capRes"));
				}
				if(datiLavMapFromDac.get("aslRes") != null) {
					dtoLavoratore.setAslRes((String) datiLavMapFromDac.get("aslRes"));
				}
				
				String valFlgCons = (String) datiLavMapFromDac.get("flgConsenso");
				// These five keys are always written by loadMapDatiLav, so text saved by it has
				// them; the consent flag is ticked when the stored value is "N", undoing the
				// inversion.
				dtoLavoratore.setFlgConsensoLav(valFlgCons.equals("N"));
			
				String valFlgStud = (String) datiLavMapFromDac.get("flgStudente");
				dtoLavoratore.setFlgStudente(valFlgStud.equals("S"));
			
				String valFlgParente = (String) datiLavMapFromDac.get("flgParente");
				dtoLavoratore.setFlgParente(valFlgParente.equals("S"));
			
				String valFlgCarico = (String) datiLavMapFromDac.get("flgCarico");
				dtoLavoratore.setFlgPersoneACarico(valFlgCarico.equals("S"));
			
				String valFlgInps = (String) datiLavMapFromDac.get("flgInps");
				dtoLavoratore.setFlgINPS(valFlgInps.equals("S"));
				
				String valTpLav = (String) datiLavMapFromDac.get("tipLav");
				if(valTpLav != null) {
					try {
						List lstTpLav = blgTabBase.readCollection(session, auxQuery, 
								new Object[] {"INAIL", "DENINF", "03", valTpLav}).getList();
						// get(0) takes the first domain row with that code; the code must exist in
						// cell 03.
						GpxDACXtdominio dacTipolav = (GpxDACXtdominio) lstTpLav.get(0);
						dtoLavoratore.setTipoLavoratore(dacTipolav.getPkid());
						
					} catch (SagaException e) {
						throw MsgExceptionHandler.handle(e);
					} catch (RemoteException e) {
						throw MsgExceptionHandler.handle(e);
					}
					
				}
				
				String valTipContr= (String) datiLavMapFromDac.get("tipContr");
				if(valTipContr != null) {
					// The stored contract id replaces the one derived from TDE/TIE.
					dtoLavoratore.setTipoContratto(Long.parseLong(valTipContr));
				}
				
				String valTipoPT = (String) datiLavMapFromDac.get("TipoPT");
				// Stored radios are only ever set true, on top of any set from the curriculum.
				if (valTipoPT != null) {
					if(valTipoPT.equals("1")) {
						dtoLavoratore.setPtOrizzontale(true);
					} else if(valTipoPT.equals("2")) {
						dtoLavoratore.setPtVerticale(true);
					} else if(valTipoPT.equals("3")) {
						dtoLavoratore.setPtMisto(true);
					}
				}
				if(datiLavMapFromDac.containsKey("prcPT")) {
					String valPrcPT = (String) datiLavMapFromDac.get("prcPT");
					// prcPT was stored as Double text, e.g. "50.0", and parses back with
					// Double.valueOf.
					dtoLavoratore.setPercPt(Double.valueOf(valPrcPT));
				}
				try {
				if(datiLavMapFromDac.containsKey("orarioIni")) {
						String valOrarioIni = (String) datiLavMapFromDac.get("orarioIni");
						// Times come back through the same HH:mm pattern they were written with.
						dtoLavoratore.setOreDalle(new SimpleDateFormat("HH:mm").parse(valOrarioIni));
				}
				if(datiLavMapFromDac.containsKey("orarioFin")) {
						String valOrarioFin = (String) datiLavMapFromDac.get("orarioFin");
						dtoLavoratore.setOreA(new SimpleDateFormat("HH:mm").parse(valOrarioFin));
				}
				} catch (ParseException e) {
						dtoLavoratore.setDataDecesso(null);
				}
				
				String valSettCCNL = (String) datiLavMapFromDac.get("settCCNL");
				if(valSettCCNL != null) { 
					try {
						List lstSettCCNL = blgTabBase.readCollection(session, auxQuery,
								new Object[] { "INAIL", "DENINF", "05", valSettCCNL }).getList();
						// The sector is restored first, because the category query filters on its
						// codValore prefix as well as the exact stored category code.
						GpxDACXtdominio dacSettore = (GpxDACXtdominio) lstSettCCNL.get(0);
						dtoLavoratore.setSettoreCCNL(dacSettore.getPkid());
						String valCatCCNL = (String) datiLavMapFromDac.get("catCCNL");
						if (valCatCCNL != null && dacSettore != null) {
							String auxQuery1 = "select dac from GpxDACXtdominio dac where dac.xtcella.xtgruppo.codSistema = ? "
									+"and  dac.xtcella.xtgruppo.codGruppo= ? and dac.xtcella.codCella = ? and dac.codValore like ? and dac.codValore = ?";
							List lstArrCatCCNL = blgTabBase.readCollection(session, auxQuery1, 
									new Object[] {"INAIL", "DENINF", "06",dacSettore.getCodValore() + "%" , valCatCCNL}).getList();
							GpxDACXtdominio dacCatCCNL = (GpxDACXtdominio) lstArrCatCCNL.get(0);
							dtoLavoratore.setCatCCNL(dacCatCCNL.getPkid());
						}
					} catch (SagaException e) {
						throw MsgExceptionHandler.handle(e);
					} catch (RemoteException e) {
						throw MsgExceptionHandler.handle(e);
					}
					
					
				} 
				
				String valQualAss = (String) datiLavMapFromDac.get("qualAss");
				if(valQualAss != null) {
					try {
						List lstQualAss = blgTabBase.readCollection(session, auxQuery, 
								new Object[] { "INAIL", "DENINF", "07", valQualAss }).getList();
						GpxDACXtdominio dacQualAss = (GpxDACXtdominio) lstQualAss.get(0);
						// The stored qualification replaces the one found through splitCedilla.
						dtoLavoratore.setQualAss(dacQualAss.getPkid());
					} catch (SagaException e) {
						throw MsgExceptionHandler.handle(e);
					} catch (RemoteException e) {
						throw MsgExceptionHandler.handle(e);
					}
					
				}
				
				String valVoxProf = (String) datiLavMapFromDac.get("voxProf");
				if(valVoxProf != null) {
					try {
						String query = "select dac from GpxDACTrascodlight dac where dac.codTipo = ? and dac.codInfo = ? ";
						// Professional entries are light transcodings of type "VX" matched on
						// codInfo; a lookup error clears the field.
						List lstVoxProf = blgTabBase.readCollection(session, query, new Object[] {"VX", valVoxProf}).getList();
						dtoLavoratore.setVoceProfessionaleIstat(cdtMapper.toCdtDTOPkLite( (GpxDACTrascodlight) lstVoxProf.get(0)));
					} catch (SagaException e) {
						dtoLavoratore.setVoceProfessionaleIstat(null);
					} catch (RemoteException e) {
						dtoLavoratore.setVoceProfessionaleIstat(null);
					}	
				}
			} else {
				// Without stored text the tab starts as a Denuncia with all flags false.
				dtoLavoratore.setRdoDenuncia(true);
				dtoLavoratore.setFlgConsensoLav(false);
				dtoLavoratore.setFlgStudente(false);
				dtoLavoratore.setFlgParente(false);
				dtoLavoratore.setFlgPersoneACarico(false);
				dtoLavoratore.setFlgINPS(false);
			}
			
			
			// The worker tab is set on the frame before loadTabDatiRetr reads its multiplier.
			dtoFrame.setDtoLavoratore(dtoLavoratore);
	}
	
	/**
	 * Builds the employer tab from the employer's registry row and legal seat, its INAIL info and
	 * the PAT found in the person's curriculum, then lets the stored employer text override. ente
	 * must not be null. PAT starts ticked, and only a stored flgIaspa other than "true" unticks
	 * it.
	 */
	private void loadTabDatoreLavoro(
		AutCFGUserSession session, 
		GpxBLGTabBase blgTabBase, 
		GpxBLGEnte blgEnte,
		GpxDTODenInfortunio dtoFrame,
		GpxDTOPerevpers dtoSelezionato, 
		GpxDACInailinfo dacInailInfo,
		GpxDACEnteaz ente, 
		GpxDACDeninfortunio dacDenuncia
	) throws WebException{
		
		String stato="";
		String codNazioneSL="";
		GpxDTODatoreLavoro dtoDatoreLavoro = new GpxDTODatoreLavoro();
		
		dtoDatoreLavoro.setFlgPAT(true);
		// The INAIL info's Boolean fields may be null; each is tested before unboxing.
		dtoDatoreLavoro.setPagamento1(dacInailInfo!=null && dacInailInfo.getFlgVaglia()!=null && dacInailInfo.getFlgVaglia());
		dtoDatoreLavoro.setPagamento2(dacInailInfo!=null && dacInailInfo.getFlgAccredito()!=null && dacInailInfo.getFlgAccredito());
		dtoDatoreLavoro.setIban(dacInailInfo!=null? dacInailInfo.getCodIban() : null);
		// Tax code and name come from the registry row fetched with the employer.
		dtoDatoreLavoro.setCodFis(ente.getAnagunica().getCodiceFiscale());
		dtoDatoreLavoro.setRagSoc(ente.getAnagunica().getNominativo());
		// The INAIL position code comes from the ISCPREV curriculum entry of subtype "INAI%"
		// overlapping the event, for the institute "INAIL".
		String queryPat = "select dac.metaval.qualxpos.istposiz.codAssegnato from GpxDACCurriculum dac where dac.persona.pkid = ?"
				+ " and dac.tpmeta.codTpmeta = ? and dac.codSubcurr like 'INAI%'" + " and dac.dtaInizio <= ?"
				+ " and  dac.dtaFine >= ? and dac.metaval.qualxpos.istposiz.istituto.codIstituto = ? order by dac.dtaInizio desc";
		GpxDACSede dacSede;
		try {
			String patSel = (String) blgTabBase.readCollection(session, queryPat,
					new Object[] {((GpxDTOPersona) ((GpxDTORaplav) (Object) dtoSelezionato.getEventopers().getRaplav())
							.getPersona()).getPkid(),
							"ISCPREV", dtoSelezionato.getDataFine(), dtoSelezionato.getDataInizio(), "INAIL"}).getFirstItem();
			if(patSel != null){
				// The PAT is the first eight characters of the assigned code left-padded to nine
				// with "0", e.g. "12345678AB" gives "012345678"; a code shorter than eight
				// characters would throw StringIndexOutOfBoundsException.
				dtoDatoreLavoro.setPosAssTerr(lpad(patSel.substring(0, 8), 9, "0"));
			}
			
			// The legal seat is read through the employer component.
			dacSede = blgEnte.leggiDACSedeLegale(session, ente.getPkid());
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} 
		
		// The legal seat's address is its access description plus ", " and the house number when
		// present.
		if (dacSede !=null) {
			String recSL = dacSede.getAccessi().getDes();
			if (dacSede.getAccessi().getCivico() != null) {
				recSL = recSL + ", " + dacSede.getAccessi().getCivico().toString();
			}
		    dtoDatoreLavoro.setIndirizzoSL(recSL);
		}
		
		if (dacSede == null) {
		} else {
			// A seat municipality without state is Italian, otherwise the state's description and
			// ISO code are used.
			if (dacSede.getAccessi().getComune().getStato() == null) {
				stato = "ITALIA";
				codNazioneSL="IT";
			} else {
				stato = dacSede.getAccessi().getComune().getStato().getDes();
				codNazioneSL = dacSede.getAccessi().getComune().getStato().getCodiceIso31662();
			}
			
				dtoDatoreLavoro.setNazioneSL(stato);
				dtoDatoreLavoro.setCodNazioneSL(codNazioneSL);
				dtoDatoreLavoro.setComuneSL(dacSede.getAccessi().getComune().getDes());
				dtoDatoreLavoro.setProvSL(dacSede.getAccessi().getComune().getProvincia().getSigla());
				dtoDatoreLavoro.setCapSL(dacSede.getAccessi().getCapEreditandoSeNull());
				// Six-digit ISTAT code of the seat's municipality, zero-padded.
				dtoDatoreLavoro.setIstatSL(lpad(dacSede.getAccessi().getComune().getCod().toString(),6,"0"));
				dtoDatoreLavoro.setEmailSL(dacSede.getDesEmail());
				
				// flgPAT was set to true above, so the seat's PEC is copied only when
				// getFlgComregimpr() is true.
				if (dtoDatoreLavoro.isFlgPAT()){
					if (dacSede.getFlgComregimpr()) dtoDatoreLavoro.setPecSL(dacSede.getDesEmailpec());
				} else {
					dtoDatoreLavoro.setPecSL(dacSede.getDesEmailpec());
				}
				
				if (dacSede.getDesTelsede() != null) {
					dtoDatoreLavoro.setTelSL(dacSede.getDesTelsede());
				}
				
				// "+39" is set whenever a legal seat exists; a stored prefissoSL replaces it.
				dtoDatoreLavoro.setPrefSL("+39");
			
			}
		
		
	// With INAIL info the ASL is taken as stored there; without it, from the seat's municipality
	// cut to five characters.
	if (dacInailInfo != null) {
			String recCorr = dacInailInfo.getCodAsl();
			dtoDatoreLavoro.setAslSL(recCorr);
			
			// The correspondence address exists only in the INAIL info; its fields follow the same
			// rules as the legal seat.
			if (dacInailInfo.getCorrispondenza() != null) {
			recCorr = dacInailInfo.getCorrispondenza().getDes();
			if (dacInailInfo.getCorrispondenza().getCivico() != null) {
				recCorr = recCorr + ", " + dacInailInfo.getCorrispondenza().getCivico().toString();
			}
			dtoDatoreLavoro.setIndirizzoCorr(recCorr);
			
			String statoCorr="";
			String codNazioneCorr="";
			if (dacInailInfo.getCorrispondenza().getComune().getStato() == null) {
				statoCorr = "ITALIA";
				codNazioneCorr="IT";
			} else {
				statoCorr = dacInailInfo.getCorrispondenza().getComune().getStato().getDes();
				codNazioneCorr = dacInailInfo.getCorrispondenza().getComune().getStato().getCodiceIso31662();
			}
			dtoDatoreLavoro.setNazioneCorr(statoCorr);
			dtoDatoreLavoro.setCodNazioneCorr(codNazioneCorr);
			dtoDatoreLavoro.setComuneCorr(dacInailInfo.getCorrispondenza().getComune().getDes());
			dtoDatoreLavoro.setProvCorr(dacInailInfo.getCorrispondenza().getComune().getProvincia().getSigla());
			dtoDatoreLavoro.setCapCorr(dacInailInfo.getCorrispondenza().getCapEreditandoSeNull());
			dtoDatoreLavoro.setIstatCorr(lpad(dacInailInfo.getCorrispondenza().getComune().getCod().toString(),6,"0"));
			}
			
			// Correspondence e-mail and PEC come from the INAIL info, even without a
			// correspondence address.
			dtoDatoreLavoro.setEmailCorr(dacInailInfo.getDesEmail());
			dtoDatoreLavoro.setPecCorr(dacInailInfo.getDesEmailPec());			
			
			if (dacSede != null) {
				// The seat's PEC is also kept in its own field, independent of getFlgComregimpr.
				dtoDatoreLavoro.setDesEmailPECbis(dacSede.getDesEmailpec());
			}
	} else {
		//Quando aziende sono di nuova iscrizione o non senza dati INAIL		
		if(dacSede != null && dacSede.getAccessi().getComune().getCodAsl() != null){
			String recCorr = dacSede.getAccessi().getComune().getCodAsl().substring(0, 5);
			dtoDatoreLavoro.setAslSL(recCorr);
		}	
	}		
	
		
	//dati del datore di lavoro provenienti dalla denuncia
		if (dacDenuncia!=null && dacDenuncia.getDesDatidatorelav()!= null) {
			// The stored text overrides only the keys read below; Boolean flags were written as
			// "true" by convertWithIteration and are compared with that text.
			String stringDatiDatoreLav = dacDenuncia.getDesDatidatorelav();
			List<String> arrDatiDatoreLav = Arrays.asList(stringDatiDatoreLav.split(splitParagraph));
			Map datiDatoreLavMapFromDac = new HashMap();

			for (String couple : arrDatiDatoreLav) {
				String[] elem = couple.split("=");
				if (elem.length>1) {
					String chiave = elem[0];
					String valore = elem[1];
					datiDatoreLavMapFromDac.put(chiave , valore);
				}
			}

				String valFlgIaspa = (String) datiDatoreLavMapFromDac.get("flgIaspa");
				if (valFlgIaspa != null) {
					// A stored flgIaspa exists only when PAT was ticked at save, since
					// loadMapDatiDatoreLav never stores false.
					dtoDatoreLavoro.setFlgPAT(valFlgIaspa.equals("true"));
					if (valFlgIaspa.equals("true")) {

						// The stored PAT, department and work description are restored only for a
						// PAT report.
						if (datiDatoreLavMapFromDac.get("pat") != null) {
							String valPat = (String) datiDatoreLavMapFromDac.get("pat");
							dtoDatoreLavoro.setPosAssTerr(valPat);
						}

						if (datiDatoreLavMapFromDac.get("reparto") != null) {
							String valReparto = (String) datiDatoreLavMapFromDac.get("reparto");
							dtoDatoreLavoro.setLuogoLavoro(valReparto);
						}

						if (datiDatoreLavMapFromDac.get("lavoroSvolto") != null) {
							String valLavSvolto = (String) datiDatoreLavMapFromDac.get("lavoroSvolto");
							dtoDatoreLavoro.setLavoroAzienda(valLavSvolto);
						}
					}
				}	
				// Conto Stato is restored from its own flag, independent of PAT.
				String valFlgContoStato = (String) datiDatoreLavMapFromDac.get("flgContoStato");
				if(valFlgContoStato != null){
					dtoDatoreLavoro.setFlgContoStato(valFlgContoStato.equals("true"));
				}
				String valEmailSL = (String) datiDatoreLavMapFromDac.get("emailSL");
				if(valEmailSL != null){
					dtoDatoreLavoro.setEmailSL(valEmailSL);
				}
				String valPecSL = (String) datiDatoreLavMapFromDac.get("pecSL");
				if(valPecSL != null){
					dtoDatoreLavoro.setPecSL(valPecSL);
				}
				String valPrefissoSL = (String) datiDatoreLavMapFromDac.get("prefissoSL");
				if(valPrefissoSL != null){
					dtoDatoreLavoro.setPrefSL(valPrefissoSL);
				}
				String valTelefonoSL = (String) datiDatoreLavMapFromDac.get("telefonoSL");
				if(valTelefonoSL != null){
					dtoDatoreLavoro.setTelSL(valTelefonoSL);
				}
				String valAslSL = (String) datiDatoreLavMapFromDac.get("aslSL");
				if(valAslSL != null){
					dtoDatoreLavoro.setAslSL(valAslSL);
				}
				// Correspondence values stored on save replace those of the INAIL info.
				String valIstatCorr = (String) datiDatoreLavMapFromDac.get("istatCorr");
				if(valIstatCorr != null){
					dtoDatoreLavoro.setIstatCorr(valIstatCorr);
				}
				String valCapCorr = (String) datiDatoreLavMapFromDac.get("capCorr");
				if(valCapCorr != null){
					dtoDatoreLavoro.setCapCorr(valCapCorr);
				}
				String valIndirizzoCorr = (String) datiDatoreLavMapFromDac.get("indirizzoCorr");
				if(valIndirizzoCorr != null){
					dtoDatoreLavoro.setIndirizzoCorr(valIndirizzoCorr);
				}
				String valEmailCorr = (String) datiDatoreLavMapFromDac.get("emailCorr");
				if (valEmailCorr != null) {
					dtoDatoreLavoro.setEmailCorr(valEmailCorr);
				}
				String valPecCorr = (String) datiDatoreLavMapFromDac.get("pecCorr");
				if (valPecCorr != null) {
					dtoDatoreLavoro.setPecCorr(valPecCorr);
				}
		}else {
			// Without stored text the tab starts with PAT ticked and Conto Stato off.
			dtoDatoreLavoro.setFlgPAT(true);
			dtoDatoreLavoro.setFlgContoStato(false);
		}
		
	// The employer tab is set on the frame in every case.
	dtoFrame.setDtoDatoreLavoro(dtoDatoreLavoro);
	}
	
	/**
	 * Recomputes the employer fields that follow from ticking PAT: payment flags and IBAN from the
	 * INAIL info, tax code and name from the employer's registry row, and the PAT from the
	 * curriculum, padded as in loadTabDatoreLavoro. Addresses, contacts and ASL are left unset in
	 * the returned DTO.
	 */
	public GpxDTODatoreLavoro flgPatSelected(AutCFGUserSession session, GpxDTOPerevpers dtoSelezionato) throws WebException {
		GpxDTODatoreLavoro dtoDatoreLavoro = new GpxDTODatoreLavoro();
		GpxDACEnteaz ente = null;
		GpxDACInailinfo dacInailInfo = null;
		
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			
			String query = "select dac from GpxDACEnteaz dac join fetch dac.anagunica where dac.pkid = ?";
			// Same employer query as initFrameData; the employer must exist.
			ente = (GpxDACEnteaz) blgTabBase
					.readCollection(session, query, new Object[] {
							((GpxDTOPersona) ((GpxDTORaplav) (Object) dtoSelezionato
									.getEventopers().getRaplav())
									.getPersona()).getEnteaz().getPkid() })
							.getFirstDAC();

			String queryInfo = "select ii from GpxDACInailinfo ii"
					+ " left join fetch ii.settore left join fetch ii.categoria"
					+ " left join fetch ii.corrispondenza"
					+ " left join fetch ii.corrispondenza.area"
					+ " left join fetch ii.corrispondenza.comune"
					+ " left join fetch ii.corrispondenza.comune.provincia"
					+ " where ii.enteaz.pkid = ?";
			dacInailInfo = (GpxDACInailinfo) blgTabBase
					.readCollection(session, queryInfo, new Object[] { ente.getPkid() })
					.getFirstDAC();

			// The returned DTO always has PAT ticked.
			dtoDatoreLavoro.setFlgPAT(true);
			dtoDatoreLavoro.setPagamento1(dacInailInfo!=null && dacInailInfo.getFlgVaglia()!=null && dacInailInfo.getFlgVaglia());
			dtoDatoreLavoro.setPagamento2(dacInailInfo!=null && dacInailInfo.getFlgAccredito()!=null && dacInailInfo.getFlgAccredito());
			dtoDatoreLavoro.setIban(dacInailInfo!=null? dacInailInfo.getCodIban() : null);
			dtoDatoreLavoro.setCodFis(ente.getAnagunica().getCodiceFiscale());
			dtoDatoreLavoro.setRagSoc(ente.getAnagunica().getNominativo());

			String queryPat = "select dac.metaval.qualxpos.istposiz.codAssegnato from GpxDACCurriculum dac where dac.persona.pkid = ?"
					+ " and dac.tpmeta.codTpmeta = ? and dac.codSubcurr like 'INAI%'" + " and dac.dtaInizio <= ?"
					+ " and  dac.dtaFine >= ? and dac.metaval.qualxpos.istposiz.istituto.codIstituto = ? order by dac.dtaInizio desc";
			String patSel = (String) blgTabBase
					.readCollection(session, queryPat,
							new Object[] {((GpxDTOPersona) ((GpxDTORaplav) (Object) dtoSelezionato
											.getEventopers().getRaplav())
											.getPersona()).getPkid(),
									"ISCPREV", dtoSelezionato.getDataFine(), dtoSelezionato.getDataInizio(), "INAIL"})
					.getFirstItem();
			if (patSel != null) {
				// Same eight-character cut and nine-character padding as in loadTabDatoreLavoro.
				dtoDatoreLavoro.setPosAssTerr(lpad(patSel.substring(0, 8), 9, "0"));
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return dtoDatoreLavoro;
	}

	/**
	 * Builds the first accident tab. Certificate 1 and its prognosis period start from the
	 * personal event itself (certificate code, issue and arrival dates, event start and end), and
	 * stored values then override; a certificate code on the event also ticks flgMalattia1. The
	 * incident-type and hour combos are always filled.
	 */
	private void loadTabInfortunio1(AutCFGUserSession session, GpxBLGTabBase blgTabBase, GpxDTODenInfortunio dtoFrame, GpxDTOPerevpers dtoSelezionato, GpxDACDeninfortunio dacDenuncia) throws WebException {
		GpxDTOInfortunio1 dtoInfortunio1 = new GpxDTOInfortunio1();
		dtoInfortunio1.setFlgInfortunio(false);
		dtoInfortunio1.setFlgIncidente(false);
		dtoInfortunio1.setFlgPressoAzienda(false);
		Object[] tpInfParams = { "INAIL", "DENINF", "TPINC" };
		// Incident types are the rows of cell TPINC.
		dtoInfortunio1.setCmbTipoIncidenteDatasource(this.getDatasource(session, blgTabBase, tpInfParams));
		if (dtoSelezionato.getCodCertificato() != null) {
			// A certificate code on the event ticks flgMalattia1 as well.
			dtoInfortunio1.setNumCert1(dtoSelezionato.getCodCertificato());
			dtoInfortunio1.setFlgMalattia1(true);
		}
		if (dtoSelezionato.getDtaRilcertif() != null) {
			dtoInfortunio1.setDataRil1Cfg(dtoSelezionato.getDtaRilcertif());
		}
		if (dtoSelezionato.getDtaArrivocertif() != null) {
			dtoInfortunio1.setDataRic1Cfg(dtoSelezionato.getDtaArrivocertif());
		}
		if (dtoSelezionato.getDataInizio() != null) {
			// The prognosis period defaults to the event's start and end.
			dtoInfortunio1.setPrognosiDal1Cfg(dtoSelezionato.getDataInizio());
		}
		if (dtoSelezionato.getDataFine() != null) {
			dtoInfortunio1.setPrognosiA1Cfg(dtoSelezionato.getDataFine());
		}
		// The hour combo is the fixed list "00" to "24".
		dtoInfortunio1.setCmbOraDatasource(this.getCmbOraDatasource());
		if ((dacDenuncia != null) && (dacDenuncia.getDesDatidescrinf1() != null)) {
			String stringDatiDescrInf1 = dacDenuncia.getDesDatidescrinf1();
			// Same key=value parsing as the other tabs.
			List<String> arrDatiDescrInf1 = Arrays.asList(stringDatiDescrInf1.split(splitParagraph));
			// coppie chiave=valore separate da '\u00a7'
			Map datiDescrInf1MapFromDac = new HashMap();
			for (String couple : arrDatiDescrInf1) {
				String[] elem = couple.split("=");
				if (elem.length > 1) {
					String chiave = elem[0];
					String valore = elem[1];
					datiDescrInf1MapFromDac.put(chiave, valore);
				}
			}
			// Place, ISTAT, postcode and address are copied as stored.
			String valLuogo = (String) datiDescrInf1MapFromDac.get("luogo");
			if (valLuogo != null) {
				dtoInfortunio1.setLuogo(valLuogo);
			}
			String valIstatInf = (String) datiDescrInf1MapFromDac.get("istatInf");
			if (valIstatInf != null) {
				dtoInfortunio1.setIstat(valIstatInf);
			}
			String valCapInf = (String) datiDescrInf1MapFromDac.get("capInf");
			if (valCapInf != null) {
				dtoInfortunio1.setCap(valCapInf);
			}
			String valIndirizzoInf = (String) datiDescrInf1MapFromDac.get("indirizzoInf");
			if (valIndirizzoInf != null) {
				dtoInfortunio1.setIndirizzo(valIndirizzoInf);
			}
			String codNazioneTmp = (String) datiDescrInf1MapFromDac.get("nazioneInf");
			String valDesComuneInf = null;
			// Foreign codes, including the single space meaning none, read comuneInf; "IT" or a
			// missing key reads comuneInfSoloVis.
			if ((codNazioneTmp != null) && (!codNazioneTmp.equals("IT"))) {
				valDesComuneInf = (String) datiDescrInf1MapFromDac.get("comuneInf");
			} else {
				valDesComuneInf = (String) datiDescrInf1MapFromDac.get("comuneInfSoloVis");
			}
			if (valDesComuneInf != null) {
				try {
					String sel = "select dac from TerDACComuni dac "
							+ "where dac.des = ? and dac.cap = ? and dac.cod = ? and dac.pkid = dac.hcod";
					// The lookup uses the stored postcode and ISTAT code; Long.valueOf needs the
					// stored ISTAT digits, and a lookup error clears the municipality.
					TerDACComuni dacCom = (TerDACComuni) blgTabBase.readCollection(session, sel, new Object[] { valDesComuneInf, valCapInf, Long.valueOf(valIstatInf) }).getFirstDAC();
					CdtMapper cdtMapper = this.cdtMapper;
					dtoInfortunio1.setComune(CdtMapper.toCdtDTOPkLite(dacCom));
				} catch (SagaException e) {
					dtoInfortunio1.setComune(null);
				} catch (RemoteException e) {
					dtoInfortunio1.setComune(null);
				}
			}
			String valAslInf = (String) datiDescrInf1MapFromDac.get("aslInf");
			if (valAslInf != null) {
				dtoInfortunio1.setAsl(valAslInf);
			}
			String valCFAltra = (String) datiDescrInf1MapFromDac.get("codFiscAltra");
			if (valCFAltra != null) {
				// The other-firm checkbox is ticked from the presence of its tax code alone.
				dtoInfortunio1.setFlgPressoAzienda(true);
				dtoInfortunio1.setCfAzienda(valCFAltra);
				String valRagSocAltra = (String) datiDescrInf1MapFromDac.get("ragSocAltra");
				if (valRagSocAltra != null) {
					dtoInfortunio1.setRagSocAzienda(valRagSocAltra);
				}
				String valFlgSubAppalto = (String) datiDescrInf1MapFromDac.get("flgSubAppalto");
				if ((valFlgSubAppalto != null) && (valFlgSubAppalto.equals("S"))) {
					dtoInfortunio1.setFlgTerzi(true);
				}
			}
			
			String valDEv = (String) datiDescrInf1MapFromDac.get("dataEvento");
			if (valDEv != null) {
				// Dates and times come back through CmnDateUtil.stringToDate with the patterns
				// used on save.
				dtoInfortunio1.setDataEvento(CmnDateUtil.stringToDate(valDEv, "yyyy-MM-dd"));
			}
			String valOEv = (String) datiDescrInf1MapFromDac.get("oraEvento");
			if (valOEv != null) {
				dtoInfortunio1.setOreAlle(CmnDateUtil.stringToDate(valOEv, "HH:mm"));
			}
			String valOra = (String) datiDescrInf1MapFromDac.get("oraLavorativa");
			if (valOra != null) {
				dtoInfortunio1.setOreDurante(valOra);
			}
			String valDtaAbbandono = (String) datiDescrInf1MapFromDac.get("dataAbbandono");
			if (valDtaAbbandono != null) {
				// Leaving work is ticked again only when its date was stored.
				dtoInfortunio1.setFlgAbbandonatoLav(true);
				dtoInfortunio1.setDataAbbandono(CmnDateUtil.stringToDate(valDtaAbbandono, "yyyy-MM-dd"));
				String valOraAbbandono = (String) datiDescrInf1MapFromDac.get("oraAbbandono");
				if (valOraAbbandono != null) {
					dtoInfortunio1.setOreAlleAbbandono(CmnDateUtil.stringToDate(valOraAbbandono, "HH:mm"));
				}
			}
			String valFlgFestivo = (String) datiDescrInf1MapFromDac.get("flgFestivo");
			// Stored flags only ever tick; an "N" leaves the DTO's default.
			if ((valFlgFestivo != null) && (valFlgFestivo.equals("S"))) {
				dtoInfortunio1.setFlgFestivo(true);
			}
			String valFlgNotturno = (String) datiDescrInf1MapFromDac.get("flgNotturno");
			if ((valFlgNotturno != null) && (valFlgNotturno.equals("S"))) {
				dtoInfortunio1.setFlgTurnoNotte(true);
			}
			String valFlgDLPresente = (String) datiDescrInf1MapFromDac.get("flgDLPresente");
			// flgVerita and noVerita are read only when the employer was not present, the same
			// condition under which they were stored.
			if (valFlgDLPresente != null) {
				if (valFlgDLPresente.equals("S")) {
					dtoInfortunio1.setFlgDatorePresente(true);
				} else {
					String valFlgVerita = (String) datiDescrInf1MapFromDac.get("flgVerita");
					if (valFlgVerita != null) {
						if (valFlgVerita.equals("S")) {
							dtoInfortunio1.setFlgVerita(true);
						} else {
							String valNoVerita = (String) datiDescrInf1MapFromDac.get("noVerita");
							if (valNoVerita != null) {
								dtoInfortunio1.setTxtVerita(valNoVerita);
							}
						}
					}
				}
			}
			String valDConosc = (String) datiDescrInf1MapFromDac.get("dtaConoscenza");
			if (valDConosc != null) {
				dtoInfortunio1.setDataDatoreAbbandono(CmnDateUtil.stringToDate(valDConosc, "yyyy-MM-dd"));
			}
			String valFlgInfItinere = (String) datiDescrInf1MapFromDac.get("flgInfItinere");
			if ((valFlgInfItinere != null) && (valFlgInfItinere.equals("S"))) {
				dtoInfortunio1.setFlgInfortunio(true);
			}
			String valFlgInfMT = (String) datiDescrInf1MapFromDac.get("flgInfMT");
			if ((valFlgInfMT != null) && (valFlgInfMT.equals("S"))) {
				// The incident checkbox and its type are restored together from flgInfMT.
				dtoInfortunio1.setFlgIncidente(true);
				String valTpInfortunio = (String) datiDescrInf1MapFromDac.get("cmbTpinfortunio");
				if (valTpInfortunio != null) {
					try {
						String auxQuery1 = "select dac from GpxDACXtdominio dac "
								+ "where dac.xtcella.xtgruppo.codSistema = ? and  dac.xtcella.xtgruppo.codGruppo= ? "
								+ "and dac.xtcella.codCella = ? and dac.codValore like ? and dac.codValore = ?";
						List lstTpInf = blgTabBase.readCollection(session, auxQuery1, new Object[] { "INAIL", "DENINF", "TPINC", valTpInfortunio }).getList();
						dtoInfortunio1.setCmbTipoIncidente(((GpxDACXtdominio) lstTpInf.get(0)).getPkid());
					} catch (SagaException e) {
						throw MsgExceptionHandler.handle(e);
					} catch (RemoteException e) {
						throw MsgExceptionHandler.handle(e);
					}
				}
			}
			String valIdCert1 = (String) datiDescrInf1MapFromDac.get("idCertificato1");
			if (valIdCert1 != null) {
				// Stored certificate 1 replaces the one taken from the event, including its dates
				// when stored.
				dtoInfortunio1.setNumCert1(valIdCert1);
				String valDRil1 = (String) datiDescrInf1MapFromDac.get("dtaRilascio1");
				if (valDRil1 != null) {
					dtoInfortunio1.setDataRil1Cfg(CmnDateUtil.stringToDate(valDRil1, "yyyy-MM-dd"));
				}
				String valDRic1 = (String) datiDescrInf1MapFromDac.get("dtaRicezione1");
				if (valDRic1 != null) {
					dtoInfortunio1.setDataRic1Cfg(CmnDateUtil.stringToDate(valDRic1, "yyyy-MM-dd"));
				}
				String valFlgPrognosi = (String) datiDescrInf1MapFromDac.get("flgPrognosi");
				if ((valFlgPrognosi != null) && (valFlgPrognosi.equals("S"))) {
					dtoInfortunio1.setFlgPrognosiRis1(true);
				}
				String valFlgMalInf = (String) datiDescrInf1MapFromDac.get("flgMalInf");
				if ((valFlgMalInf != null) && (valFlgMalInf.equals("S"))) {
					dtoInfortunio1.setFlgMalattia1(true);
				}
				String valDDal1 = (String) datiDescrInf1MapFromDac.get("dtaDal1");
				if (valDDal1 != null) {
					dtoInfortunio1.setPrognosiDal1Cfg(CmnDateUtil.stringToDate(valDDal1, "yyyy-MM-dd"));
				}
				String valDAl1 = (String) datiDescrInf1MapFromDac.get("dtaAl1");
				if (valDAl1 != null) {
					dtoInfortunio1.setPrognosiA1Cfg(CmnDateUtil.stringToDate(valDAl1, "yyyy-MM-dd"));
				}
			}
			String valIdCert2 = (String) datiDescrInf1MapFromDac.get("idCertificato2");
			if (valIdCert2 != null) {
				// Certificate 2 exists only in the stored text.
				dtoInfortunio1.setNumCert2Cfg(valIdCert2);
				String valDRil2 = (String) datiDescrInf1MapFromDac.get("dtaRilascio2");
				if (valDRil2 != null) {
					dtoInfortunio1.setDataRil2Cfg(CmnDateUtil.stringToDate(valDRil2, "yyyy-MM-dd"));
				}
				String valDRic2 = (String) datiDescrInf1MapFromDac.get("dtaRicezione2");
				if (valDRic2 != null) {
					dtoInfortunio1.setDataRic2Cfg(CmnDateUtil.stringToDate(valDRic2, "yyyy-MM-dd"));
				}
				String valDDal2 = (String) datiDescrInf1MapFromDac.get("dtaDal2");
				if (valDDal2 != null) {
					dtoInfortunio1.setPrognosiDal2Cfg(CmnDateUtil.stringToDate(valDDal2, "yyyy-MM-dd"));
				}
				String valDAl2 = (String) datiDescrInf1MapFromDac.get("dtaAl2");
				if (valDAl2 != null) {
					dtoInfortunio1.setPrognosiA2Cfg(CmnDateUtil.stringToDate(valDAl2, "yyyy-MM-dd"));
				}
			}
		}
		// The tab is set on the frame whether or not text was stored.
		dtoFrame.setDtoInfortunio1(dtoInfortunio1);
	}

	/**
	 * Hour choices "00" to "24", 25 entries with text only and no pkid.
	 */
	private ArrayList<CdtDTOPkLite> getCmbOraDatasource() {
		String[] listAsString = { "00", "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12", "13",
				"14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24" };
		ArrayList<CdtDTOPkLite> listaOreDs = new ArrayList<>();
		// Each entry's text is its hour; pkid stays unset.
		for (int i = 0; i < listAsString.length; i++) {
			CdtDTOPkLite elem = new CdtDTOPkLite();
			elem.setAsString(listAsString[i]);
			listaOreDs.add(elem);
		}
		return listaOreDs;
	}

	/**
	 * Returns a fresh first-tab DTO holding only what the chosen municipality implies: nation, its
	 * code and province; postcode, six-digit ISTAT and five-character ASL for Italian
	 * municipalities; the fixed codes "99999", "999999" and "EE999" for foreign ones. An unknown
	 * id returns a DTO with these fields empty.
	 */
	public GpxDTOInfortunio1 onComuneValueChanges(AutCFGUserSession session, Long idComune) throws WebException {
		GpxDTOInfortunio1 dtoInfortunio1 = new GpxDTOInfortunio1();
		try {
			TerDACComuni dacTerComune = new TerDACComuni();
			dacTerComune.selProvincia();
			dacTerComune = (TerDACComuni) ((GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class))
					.read(session, dacTerComune, idComune);
			if (dacTerComune != null) {
				String stato = "";
				String codNazioneInf = "";
				// A municipality without state is Italian.
				if (dacTerComune.getStato() == null) {
					stato = "ITALIA";
					codNazioneInf = "IT";
					dtoInfortunio1.setCap(dacTerComune.getCap());
					dtoInfortunio1.setIstat(lpad(dacTerComune.getCod().toString(), 6, "0"));
					if (dacTerComune.getCodAsl() != null) {
						// The ASL code is cut to its first five characters.
						String recCorr = dacTerComune.getCodAsl().substring(0, 5);
						dtoInfortunio1.setAsl(recCorr);
					} else {
						dtoInfortunio1.setAsl(null);
					}
				} else {
					stato = dacTerComune.getStato().getDes();
					codNazioneInf = dacTerComune.getStato().getCodiceIso31662();
					// Foreign municipalities always get these three fixed codes instead of their
					// own data.
					dtoInfortunio1.setCap("99999");
					dtoInfortunio1.setIstat("999999");
					dtoInfortunio1.setAsl("EE999");
				}
				dtoInfortunio1.setNazione(stato);
				dtoInfortunio1.setCodNazioneInf(codNazioneInf);
				// The province is set only when the municipality has one.
				if (dacTerComune.getProvincia() != null) {
					dtoInfortunio1.setProv(dacTerComune.getProvincia().getSigla());
				}
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return dtoInfortunio1;
	}

	/**
	 * Builds the second accident tab: the nature and site combos are always filled, then stored
	 * values are restored. Each stored code is mapped back to a pkid in cell TPNATURA or TPLESIONE
	 * using the first matching row. flgCampiDisp stays null when no flgInfoDisp was stored, the
	 * third state loadDatiDescrinf2 tests for.
	 */
	private void loadTabInfortunio2(AutCFGUserSession session, GpxBLGTabBase blgTabBase, GpxDTODenInfortunio dtoFrame, GpxDACDeninfortunio dacDenuncia) throws WebException {
		GpxDTOInfortunio2 dtoInfortunio2 = new GpxDTOInfortunio2();
		Object[] tpLesioneParams = new Object[3];
		tpLesioneParams[0] = "INAIL";
		tpLesioneParams[1] = "DENINF";
		tpLesioneParams[2] = "TPNATURA";
		// Nature combo from cell TPNATURA, site combo from cell TPLESIONE.
		dtoInfortunio2.setCmbLesioneDatasource(getDatasource(session, blgTabBase, tpLesioneParams));
		Object[] tpSedeParams = new Object[3];
		tpSedeParams[0] = "INAIL";
		tpSedeParams[1] = "DENINF";
		tpSedeParams[2] = "TPLESIONE";
		dtoInfortunio2.setCmbSedeDatasource(getDatasource(session, blgTabBase, tpSedeParams));
		if (dacDenuncia != null && dacDenuncia.getDesDatidescrinf2() != null) {
			String stringDatiDescrInf2 = dacDenuncia.getDesDatidescrinf2();
			if (stringDatiDescrInf2 == null)
				return;
			
			// Same key=value parsing as the other tabs.
			List<String> arrDatiDescrInf2 = Arrays.asList(stringDatiDescrInf2.split(splitParagraph));
			
			Map datiDescrInf2MapFromDac = new HashMap<>();
			
			for (String couple : arrDatiDescrInf2) {
				String[] elem = couple.split("=");
				if (elem.length > 1) {
					String chiave = elem[0];
					String valore = elem[1];
					
					datiDescrInf2MapFromDac.put(chiave, valore);
				}
			}
			
			// Free-text fields are copied as stored.
			String valModoInfortunio = ((String)datiDescrInf2MapFromDac.get("modoInfortunio"));
			if (valModoInfortunio != null)
				dtoInfortunio2.setModoInfortunio(valModoInfortunio);
			
			String valDoveInfortunio = ((String)datiDescrInf2MapFromDac.get("doveInfortunio"));
			if (valDoveInfortunio != null)
				dtoInfortunio2.setDoveInfortunio(valDoveInfortunio);
			
			String valTipoLav = ((String)datiDescrInf2MapFromDac.get("tipoLav"));
			if (valTipoLav != null)
				dtoInfortunio2.setTipoLav(valTipoLav);
			
			String valFlgConsueto = ((String)datiDescrInf2MapFromDac.get("flgConsueto"));
			// flgConsueto is "S" or "N" when stored; "S" ticks it.
			if (valFlgConsueto != null)
				dtoInfortunio2.setFlgConsueto(valFlgConsueto.equals("S") ? true : false);
			
			String valParticolareInf = ((String)datiDescrInf2MapFromDac.get("particolareInf"));
			if (valParticolareInf != null)
				dtoInfortunio2.setMomentoInf(valParticolareInf);
			
			String valImprevisto = ((String)datiDescrInf2MapFromDac.get("imprevisto"));
			if (valImprevisto != null)
				dtoInfortunio2.setImprevistoInf(valImprevisto);
			
			String valConseguenza = ((String)datiDescrInf2MapFromDac.get("conseguenza"));
			if (valConseguenza != null)
				dtoInfortunio2.setConseguenzaInf(valConseguenza);
			
			String valAltezza = ((String)datiDescrInf2MapFromDac.get("altezza"));
			if (valAltezza != null)
				dtoInfortunio2.setAltezzaInf(Long.parseLong(valAltezza));
			
			String auxQuery = 
					"select dac from GpxDACXtdominio dac where dac.xtcella.xtgruppo.codSistema = ? and  dac.xtcella.xtgruppo.codGruppo= ? " 
					+ " and dac.xtcella.codCella = ? and dac.codValore = ?";
			// One variable carries several stored values in turn: nature code, other nature, site
			// code and other site.
			String valNatura = (String)datiDescrInf2MapFromDac.get("cmbNatura");
			try {
				if (valNatura != null) {
					//1°combo -TPNATURA natura della lesione -- cmbNatura
					List lstTpnatura = blgTabBase.readCollection(session, auxQuery, new Object[] {"INAIL", "DENINF", "TPNATURA", valNatura}).getList();
							
					// The first row with the stored nature code gives the pkid; the code must
					// exist in the cell.
					dtoInfortunio2.setCmbLesione(((GpxDACXtdominio)lstTpnatura.get(0)).getPkid());
				}
				valNatura = ((String)datiDescrInf2MapFromDac.get("altraNatura"));
				if (valNatura != null)
					dtoInfortunio2.setLesioneAltro(valNatura);
				
				valNatura = ((String)datiDescrInf2MapFromDac.get("cmbSede"));
				if (valNatura != null) {
					//2°combo -TPLESIONE sede della lesione //cmbSede
					List lstTpSede = blgTabBase.readCollection(session, auxQuery, new Object[] {"INAIL", "DENINF", "TPLESIONE", valNatura}).getList();
					// Same for the site code.
					dtoInfortunio2.setCmbSede(((GpxDACXtdominio)lstTpSede.get(0)).getPkid());
				}
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
			valNatura = ((String)datiDescrInf2MapFromDac.get("altraSede"));
			if (valNatura != null)
				dtoInfortunio2.setLesioneAltrSede(valNatura);
			
			String valFlgInfoDisp = ((String)datiDescrInf2MapFromDac.get("flgInfoDisp"));
			// A missing flgInfoDisp sets the answer back to null rather than false.
			if (valFlgInfoDisp != null)
				dtoInfortunio2.setFlgCampiDisp(valFlgInfoDisp.equals("S"));
			else
				dtoInfortunio2.setFlgCampiDisp(null);
			
			String valFlgMorte = ((String)datiDescrInf2MapFromDac.get("flgMorte"));
			if (valFlgMorte != null)
				dtoInfortunio2.setFlgMorte1(valFlgMorte.equals("S"));
			
			String valFlgSembra = ((String)datiDescrInf2MapFromDac.get("flgSembra"));
			if (valFlgSembra != null)
				dtoInfortunio2.setFlgMorte2(valFlgSembra.equals("S"));
			
			String valFlgInabilita = ((String)datiDescrInf2MapFromDac.get("flgInabilita"));
			if (valFlgInabilita != null)
				dtoInfortunio2.setFlgInab(valFlgInabilita.equals("S"));
			
			String valGgInabilita = ((String)datiDescrInf2MapFromDac.get("ggInabilita"));
			// The text "null" is skipped as well as a missing key, since convertWithIteration
			// writes a null value that way.
			if (valGgInabilita != null && !valGgInabilita.equals("null"))
				dtoInfortunio2.setGiorniInab(Long.parseLong(valGgInabilita));
			
			String valGgEsito = ((String)datiDescrInf2MapFromDac.get("ggEsito"));
			if (valGgEsito != null && !valGgEsito.equals("null"))
				dtoInfortunio2.setGiorniEsito(Long.parseLong(valGgEsito));
			
			String valAltrePers = ((String)datiDescrInf2MapFromDac.get("altrePers"));
			if (valAltrePers != null)
				dtoInfortunio2.setPersoneLese(valAltrePers);
			
			String valComunicazioneDT = ((String)datiDescrInf2MapFromDac.get("comunicazioneDT"));
			if (valComunicazioneDT != null)
				dtoInfortunio2.setArt57Cfg(valComunicazioneDT);
		}
		
		// The tab is set on the frame in every case.
		dtoFrame.setDtoInfortunio2(dtoInfortunio2);
		
	}
	
	/**
	 * True only when the domain row exists and its codValore is "0"; an unknown pkid gives false.
	 */
	public CdtDTOOptional<Boolean> isAltraNaturaSelected(AutCFGUserSession session, Long pkid) throws WebException {
		boolean esito = false;
		
		try {
			GpxDACXtdominio el = (GpxDACXtdominio) ((GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class)).read(session, new GpxDACXtdominio(), pkid);
			if (el != null && "0".equals(el.getCodValore())) {
				esito = true;
			}
			
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		return CdtDTOOptional.of(esito);
	}
	
	/**
	 * Builds the pay-data tab. The type combo and the person and period fields are filled
	 * unconditionally, and the multiplier when the worker tab has one; the rest come from the
	 * INAIL info and from the report's stored pay text.
	 */
	private void loadTabDatiRetr(AutCFGUserSession session, GpxBLGTabBase blgTabBase, GpxDTODenInfortunio dtoFrame, GpxDTOPerevpers dtoSelezionato, GpxDACInailinfo dacInailInfo, GpxDACDeninfortunio dacDenuncia) throws WebException {
		GpxDTODatiRetributivi dtoDatiRetr = new GpxDTODatiRetributivi();
		
		//drop-down filling for dati retributivi
		String auxQuery = 
		"select dac from GpxDACXtdominio dac where dac.xtcella.xtgruppo.codSistema = ?"
				+ " and  dac.xtcella.codCella = ? order by dac.codValore";
		try {
			// The pay-type combo is every domain row of system INAIL and cell TPRETR, in any
			// group, ordered by codValore.
			List<GpxDACXtdominio> lstTpRetrib = blgTabBase.readCollection(session, auxQuery, new Object[] {"INAIL", "TPRETR"}).getList();
			
			ArrayList<CdtDTOPkLite> ds = new ArrayList<CdtDTOPkLite>();
			if (lstTpRetrib != null && lstTpRetrib.size() > 0) {
				for (GpxDACXtdominio elem : lstTpRetrib) {
					CdtDTOPkLite dto = new CdtDTOPkLite();
					dto.setPkid(elem.getPkid());
					dto.setAsString(elem.toString());
					ds.add(dto);
				}
			}
			
			// Person and event period are kept on the tab; setDatiRetr, setDatiRetrPT and their
			// helpers use them as query parameters.
			dtoDatiRetr.setPkidPersona(((GpxDTOPersona) ((GpxDTORaplav) (Object) dtoSelezionato.getEventopers().getRaplav()).getPersona()).getPkid());
			dtoDatiRetr.setDataFine(dtoSelezionato.getDataFine());
			dtoDatiRetr.setDataInizio(dtoSelezionato.getDataInizio());
			
			dtoDatiRetr.setCmbRetribDatasource(ds);
			
			// The multiplier is the text set by loadTabLavoratore, e.g. "0.5" or "1.0", so the
			// worker tab must already be on the frame.
			if (dtoFrame.getDtoLavoratore().getQtaMoltPreGiur() != null) {
				dtoDatiRetr.setQtaMoltPreGiur(Double.valueOf(dtoFrame.getDtoLavoratore().getQtaMoltPreGiur()));
			}
			
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		
		if (dacInailInfo != null) {
			dtoDatiRetr.setFlgFeriecontr(dacInailInfo.getFlgFeriecontr());
			// A null calculation mode in the INAIL info falls back to "VOX", the mode in which
			// setDatiRetr divides the yearly sum by 12.
			dtoDatiRetr.setCmbCodTpcalcmensagg(dacInailInfo.getCodTpcalcmensagg() == null ? "VOX" : dacInailInfo.getCodTpcalcmensagg());
		}
		
		if (dacDenuncia != null && dacDenuncia.getDesDatiretributivi() != null) {
			String stringDatiRetr = dacDenuncia.getDesDatiretributivi();
			
			if (stringDatiRetr != null && !stringDatiRetr.equals("")) {
			
				// Same key=value parsing as the other tabs.
				List<String> arrDatiretr = Arrays.asList(stringDatiRetr.split(splitParagraph));
				
				Map datiRetrMapFromDac = new HashMap<>();
				
				for (String couple : arrDatiretr) {
					String[] elem = couple.split("=");
					if (elem.length > 1) {
						String key = elem[0];
						String val = elem[1];
						
						datiRetrMapFromDac.put(key, val);
					}
				}
				
				String valFlgDatiRetr = (String)datiRetrMapFromDac.get("flgDatiRetr");
				
				if (valFlgDatiRetr != null) {
					// The general section's checkbox comes from the stored "S" marker; its fields
					// are restored only when it is "S".
					dtoDatiRetr.setFlgDatiRetr(valFlgDatiRetr.equals("S"));
					
					if (valFlgDatiRetr.equals("S")) {
						
						String valtipoRetrib = (String)datiRetrMapFromDac.get("cmbTipoRetrib");
						if (valtipoRetrib != null) {
							try {
								String query = 
								"select dac from GpxDACXtdominio dac where dac.xtcella.xtgruppo.codSistema = ?"
										+ " and  dac.xtcella.codCella = ? and dac.codValore = ?";
								// The pay type is mapped back from its codValore within system
								// INAIL and cell TPRETR.
								List<GpxDACXtdominio> list = blgTabBase.readCollection(session, query, new Object[] {"INAIL", "TPRETR", valtipoRetrib}).getList();
								
								dtoDatiRetr.setCmbRetrib(list.get(0).getPkid());
							} catch (SagaException e) {
								throw MsgExceptionHandler.handle(e);
							} catch (RemoteException e) {
								throw MsgExceptionHandler.handle(e);
							}
						}
						
						String valImpRetribuzione = (String)datiRetrMapFromDac.get("impRetribuzione");
						if (valImpRetribuzione != null) {
							// Amounts come back from their Double text, e.g. "1500.0".
							dtoDatiRetr.setImportoRetr(Double.valueOf(valImpRetribuzione));
						}
						
						
						String valoreSett = (String)datiRetrMapFromDac.get("oreSett");
						if (valoreSett != null) {
							// Counts were stored from Long values and parse back with
							// Long.valueOf.
							dtoDatiRetr.setOreSett(Long.valueOf(valoreSett));
						}
						
						String valImpRetOrariaMens = (String)datiRetrMapFromDac.get("impRetOrariaMens");
						if (valImpRetOrariaMens != null) {
							dtoDatiRetr.setRetrOraMens(Double.valueOf(valImpRetOrariaMens));
						}
						
						String valDtaDalVar = (String)datiRetrMapFromDac.get("dtaDalVar");
						if (valDtaDalVar != null) {
							
							// The change date uses the yyyy-MM-dd pattern it was stored with.
							dtoDatiRetr.setData(CmnDateUtil.stringToDate(valDtaDalVar, "yyyy-MM-dd"));
						}
						
						String valImpLavStraord = (String)datiRetrMapFromDac.get("impLavStraord");
						if (valImpLavStraord != null) {
							dtoDatiRetr.setImporto1(Double.valueOf(valImpLavStraord));
						}
						
						String valImpFestDom = (String)datiRetrMapFromDac.get("impFestDom");
						if (valImpFestDom != null) {
							dtoDatiRetr.setImporto2(Double.valueOf(valImpFestDom));
						}
						
						String valImpNatura = (String)datiRetrMapFromDac.get("impNatura");
						if (valImpNatura != null) {
							dtoDatiRetr.setImporto3(Double.valueOf(valImpNatura));
						}
						
						String valImpDiaria = (String)datiRetrMapFromDac.get("impDiaria");
						if (valImpDiaria != null) {
							dtoDatiRetr.setImporto4(Double.valueOf(valImpDiaria));
						}
						
						String valImpIndMagg = (String)datiRetrMapFromDac.get("impIndMagg");
						if (valImpIndMagg != null) {
							dtoDatiRetr.setImporto5(Double.valueOf(valImpIndMagg));
						}
						
						String valImpFestSoppr = (String)datiRetrMapFromDac.get("impFestSoppr");
						if (valImpFestSoppr != null) {
							dtoDatiRetr.setImporto6(Double.valueOf(valImpFestSoppr));
						}
						
						String valPrcTredic = (String)datiRetrMapFromDac.get("prcTredic");
						if (valPrcTredic != null) {
							dtoDatiRetr.setPerc13(Double.valueOf(valPrcTredic));
						}
						
						String valImpTredic = (String)datiRetrMapFromDac.get("impTredic");
						if (valImpTredic != null) {
							dtoDatiRetr.setImporto13(Double.valueOf(valImpTredic));
						}
						
						String valPrcPremio = (String)datiRetrMapFromDac.get("prcPremio");
						if (valPrcPremio != null) {
							dtoDatiRetr.setPercPremio(Double.valueOf(valPrcPremio));
						}
						
						String valImpPremio = (String)datiRetrMapFromDac.get("impPremio");
						if (valImpPremio != null) {
							dtoDatiRetr.setImportoPremio(Double.valueOf(valImpPremio));
						}
						
						String valPrcMensAgg = (String)datiRetrMapFromDac.get("prcMensAgg");
						if (valPrcMensAgg != null) {
							dtoDatiRetr.setPercMensAgg(Double.valueOf(valPrcMensAgg));
						}
						
						String valImpMensAgg = (String)datiRetrMapFromDac.get("impMensAgg");
						if (valImpMensAgg != null) {
							dtoDatiRetr.setImportoMensAgg(Double.valueOf(valImpMensAgg));
						}
						
						String valPrcFerie = (String)datiRetrMapFromDac.get("prcFerie");
						if (valPrcFerie != null) {
							dtoDatiRetr.setPercFerie(Double.valueOf(valPrcFerie));
						}
						
						String valGgFerie = (String)datiRetrMapFromDac.get("ggFerie");
						if (valGgFerie != null) {
							// ggFerie parses as Long, its type on save.
							dtoDatiRetr.setGiorniFerie(Long.valueOf(valGgFerie));
						}
						
						String valPrcMaggOmni = (String)datiRetrMapFromDac.get("prcMaggOmni");
						if (valPrcMaggOmni != null) {
							dtoDatiRetr.setPercMaggiorazione(Double.valueOf(valPrcMaggOmni));
						}
						
					}
				}

				//dati relativi al part-time
				
				String valFlgDatiRetrPT = (String)datiRetrMapFromDac.get("flgDatiRetrPT");
				
				if (valFlgDatiRetrPT != null) {
					// The part-time checkbox comes from its own "S" marker.
					dtoDatiRetr.setFlgDatiRetr2(valFlgDatiRetrPT.equals("S"));
					
					if (valFlgDatiRetrPT.equals("S")) {
						
						String valFlgLavoroFlex = (String)datiRetrMapFromDac.get("flgLavoroFlex");
						if (valFlgLavoroFlex != null) {
							dtoDatiRetr.setFlgFless(valFlgLavoroFlex.equals("S"));
						}
						
						String valFlgLavoroElastico = (String)datiRetrMapFromDac.get("flgLavoroElastico");
						if (valFlgLavoroElastico != null) {
							dtoDatiRetr.setFlgElas(valFlgLavoroElastico.equals("S"));
						}
						
						String valPattuito = (String)datiRetrMapFromDac.get("pattuito");
						if (valPattuito != null) {
							dtoDatiRetr.setCondizioni(valPattuito);
						}
						
						String valOreAnnueTP = (String)datiRetrMapFromDac.get("oreAnnueTP");
						if (valOreAnnueTP != null) {
							dtoDatiRetr.setOreAnnueCCNL(Long.valueOf(valOreAnnueTP));
						}
						
						String valRetrAnnuaTP = (String)datiRetrMapFromDac.get("retrAnnuaTP");
						if (valRetrAnnuaTP != null) {
							dtoDatiRetr.setRetrbCCNL(Double.valueOf(valRetrAnnuaTP));
						}
						
						String valOreSettTP = (String)datiRetrMapFromDac.get("oreSettTP");
						if (valOreSettTP != null) {
							// oreSettTP parses as Integer to match setOre1.
							dtoDatiRetr.setOre1(Integer.valueOf(valOreSettTP));
						}
						
						
						String valOreSettSuppl = (String)datiRetrMapFromDac.get("oreSettSuppl");
						if (valOreSettSuppl != null) {
							dtoDatiRetr.setOre2(Long.valueOf(valOreSettSuppl));
						}
						
						
						String valOreSettSupplEff = (String)datiRetrMapFromDac.get("oreSettSupplEff");
						if (valOreSettSupplEff != null) {
							dtoDatiRetr.setOre3(Long.valueOf(valOreSettSupplEff));
						}
						
						
						String valImpLavStraordPT = (String)datiRetrMapFromDac.get("impLavStraordPT");
						if (valImpLavStraordPT != null) {
							// The part-time overtime value parses as Long, the type of setOre4.
							dtoDatiRetr.setOre4(Long.valueOf(valImpLavStraordPT));
						}
						
						String valAltroLavoro1 = (String)datiRetrMapFromDac.get("altroLavoro1");
						if (valAltroLavoro1 != null) {
							dtoDatiRetr.setTxtArea1(valAltroLavoro1);
						}
						
						String valAltroLavoro2 = (String)datiRetrMapFromDac.get("altroLavoro2");
						if (valAltroLavoro2 != null) {
							dtoDatiRetr.setTxtArea2(valAltroLavoro2);
						}
					}
				}
			}

		}
		// The pay tab is set on the frame in every case.
		dtoFrame.setDtoDatiRetr(dtoDatiRetr);
		
	}

	/**
	 * Fills the part-time reference values from the contract reached through the person's
	 * curriculum level over the event period: weekly contract hours, yearly hours as 52 weeks, the
	 * worker's weekly hours scaled by the multiplier, and the yearly full-time pay from
	 * calcolaRetrTP. Without a contract the DTO comes back unchanged; getQtaMoltPreGiur() must be
	 * set, as loadTabDatiRetr does.
	 */
	public GpxDTODatiRetributivi setDatiRetrPT(AutCFGUserSession session, GpxDTODatiRetributivi dtoDatiRetr) throws WebException {
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase)CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			
			String query = "select con from GpxDACCurriculum cur, GpxDACMetaval meta,  GpxDACLivello liv,  GpxDACContrev rev, GpxDACContratto con where"
					+" cur.persona.pkid = ? and cur.metaval.pkid = meta.pkid and liv.pkid = meta.livello.pkid and rev.pkid = liv.contrev.pkid and con.pkid = rev.contratto.pkid"
					+" and cur.dtaInizio <= ? and  cur.dtaFine >= ?";
			// Curriculum, metaval, level, revision and contract are joined to reach the contract
			// valid in the event period.
			GpxDACContratto contratto = (GpxDACContratto)blgTabBase.readCollection(session, query, new Object[]{dtoDatiRetr.getPkidPersona(),dtoDatiRetr.getDataFine(), dtoDatiRetr.getDataInizio()} ).getFirstDAC();
			
			if(contratto!=null) {
				// longValue truncates, e.g. 37.5 hours gives 37.
				dtoDatiRetr.setOreSettCCNL(contratto.getQtaOrarioContr().longValue());
				// Example: 38 weekly hours give 1976.0, stored as 1976.
				Double oreAnnue = contratto.getQtaOrarioContr()*52.0;
				
				dtoDatiRetr.setOreAnnueCCNL(oreAnnue.longValue());
				
				// Example: 38 hours with multiplier 0.5 give 19; the product is rounded by
				// CmnDoubleUtils.roundDouble and then truncated by intValue.
				dtoDatiRetr.setOre1(Double.valueOf(CmnDoubleUtils.roundDouble(contratto.getQtaOrarioContr()*dtoDatiRetr.getQtaMoltPreGiur())).intValue());
				
				// VOXORA is the cell that lists the fixed pay items for the full-time yearly pay.
				dtoDatiRetr.setRetrbCCNL(calcolaRetrTP(session, blgTabBase, dtoDatiRetr, "VOXORA"));
			}
				
			return dtoDatiRetr;
				
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Yearly pay for the part-time section: the items listed in cell cod of group RETRIBPT select
	 * the person's fixed pay items active on the event date, summed with each mapping's qtaSegno
	 * as weight; the sum is multiplied by the contract's pay months and passed through
	 * CmnDoubleUtils.roundDouble with argument 1. Returns 0.0 when the cell lists no item.
	 */
	private Double calcolaRetrTP(AutCFGUserSession session, GpxBLGTabBase blgTabBase, GpxDTODatiRetributivi dtoDatiRetr, String cod) throws WebException {
		try {
			Double importo = Double.valueOf("0");
	
			String querySEVox = "select a.codFiltro1 from GpxDACXtimporti a"
					+" where a.xtcella.codCella = ? and a.xtcella.xtgruppo.codSistema='INAIL' and a.xtcella.xtgruppo.codGruppo=? ";
	
			// Each result is a codFiltro1 value, an item number as text, used only as a query
			// parameter below.
			List<GpxDACXtimporti> lstSEVox  = blgTabBase.readCollection(session, querySEVox , new Object[]{cod, "RETRIBPT"}).getList();
	
			if ((lstSEVox != null) && (lstSEVox.size() > 0 )) {
	
				List parStipTab = new ArrayList();
				String queryStipTab =	"select coalesce(sum(dac.impValore * i.qtaSegno), 0) from GpxDACWrapVoxFisseDip dac, GpxDACXtimporti i "
						+" where dac.persona.pkid = ? and dac.dtaInizio <= ? and dac.dtaFine >= ? and  i.xtcella.xtgruppo.codSistema='INAIL' and i.xtcella.xtgruppo.codGruppo='RETRIBPT'"
						+" and i.codTipoEle='VOX' and  cast(dac.numVoce as string) = i.codFiltro1 and cast(dac.numVoce as string) in ("+CdtUtils.buildQuestionMark(lstSEVox.size())+" ) ";
				
				
				parStipTab.add(dtoDatiRetr.getPkidPersona());
				parStipTab.add(dtoDatiRetr.getDataEvento());
				parStipTab.add(dtoDatiRetr.getDataEvento());
				parStipTab.addAll(lstSEVox);
				// coalesce makes a person with no matching items give 0 rather than null.
				importo = (Double)blgTabBase.readCollection(session, queryStipTab, parStipTab.toArray()).getFirstItem();
				
				String queryContr = "select dac.metaval.livello.contrev.contratto from GpxDACCurriculum dac where dac.persona.pkid = ? and dac.tpmeta.codTpmeta = ? and dac.dtaInizio <= ? and  dac.dtaFine >= ? order by dac.dtaInizio desc";
				// The pay months come from the contract of the LIVELLO curriculum entry
				// overlapping the event period.
				GpxDACContratto dacContratto = (GpxDACContratto)blgTabBase.readCollection(session, queryContr , new Object[]{dtoDatiRetr.getPkidPersona(), "LIVELLO", dtoDatiRetr.getDataFine(), dtoDatiRetr.getDataInizio()}).getFirstDAC();
				
				// Example: a monthly sum of 1200.0 with 13 pay months gives 15600.0; without a
				// contract the monthly sum is returned.
				if (dacContratto != null )
					importo = CmnDoubleUtils.roundDouble(importo*dacContratto.getQtaMesiPaga(), 1);
	
	
			}
	
			return importo;
	
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Recomputes the general pay amounts from payroll data for the person and event: holiday days
	 * from the contract when flgFeriecontr is set, pay and 13th month from fixed items active on
	 * the event date, the bonus from the previous year's payslips, the six additional amounts from
	 * the month before the event, and the extra months by the INAIL calculation mode. Each call
	 * overwrites what these fields held.
	 */
	public GpxDTODatiRetributivi setDatiRetr(AutCFGUserSession session, GpxBLGTabBase blgTabBase,  GpxDTODatiRetributivi dtoDatiRetr) throws WebException {
		try {
			
			
//			recupero i dati del contratto
			String query = "select con from GpxDACCurriculum cur, GpxDACMetaval meta,  GpxDACLivello liv,  GpxDACContrev rev, GpxDACContratto con where"
				+" cur.persona.pkid = ? and cur.metaval.pkid = meta.pkid and liv.pkid = meta.livello.pkid and rev.pkid = liv.contrev.pkid and con.pkid = rev.contratto.pkid"
				+" and cur.dtaInizio <= ? and  cur.dtaFine >= ?";
			GpxDACContratto contratto = (GpxDACContratto)blgTabBase.readCollection(session, query, new Object[]{dtoDatiRetr.getPkidPersona(),dtoDatiRetr.getDataFine(), dtoDatiRetr.getDataInizio()} ).getFirstDAC();
			if (dtoDatiRetr.isFlgFeriecontr() && contratto != null) {
				// Holiday days come from the contract's qtaFerieSpett, truncated to a Long.
				dtoDatiRetr.setGiorniFerie( contratto.getQtaFerieSpett().longValue() );
			}
			else {
				// Without the flag or a contract the days are cleared.
				dtoDatiRetr.setGiorniFerie( null );
			}
			
			// Fixed items listed in cell RETR give the pay amount, TREDIC the 13th month.
			dtoDatiRetr.setImportoRetr(calcolaImporti(session,blgTabBase,dtoDatiRetr,"RETR"));
			
			dtoDatiRetr.setImporto13(calcolaImporti(session,blgTabBase,dtoDatiRetr,"TREDIC"));
			
			// The bonus is the previous year's payslip sum for the items of cell PREMIO.
			dtoDatiRetr.setImportoPremio(calcolaPremio(session,blgTabBase,dtoDatiRetr,"PREMIO"));
			
			
			// Each additional amount is the previous month's payslip sum for its cell; importo5
			// uses MENSA and fills impIndMagg on save.
			dtoDatiRetr.setImporto1(calcolaImp15GgPrec(session, blgTabBase,dtoDatiRetr, "STRAORD"));
			dtoDatiRetr.setImporto2(calcolaImp15GgPrec(session, blgTabBase, dtoDatiRetr, "FEST"));
			dtoDatiRetr.setImporto3(calcolaImp15GgPrec(session, blgTabBase, dtoDatiRetr, "NATURA"));
			dtoDatiRetr.setImporto4(calcolaImp15GgPrec(session, blgTabBase, dtoDatiRetr, "DIARIA"));
			dtoDatiRetr.setImporto5(calcolaImp15GgPrec(session, blgTabBase, dtoDatiRetr, "MENSA"));
			dtoDatiRetr.setImporto6(calcolaImp15GgPrec(session, blgTabBase, dtoDatiRetr, "SOPPR"));
			
			// VOX spreads the yearly fixed-item sum over 12 months, e.g. 2400.0 gives 200.0; CMP
			// uses the month before the event and CAP the previous year's payslips. Any other mode
			// leaves the amount as it was.
			if ("VOX".equals( dtoDatiRetr.getCmbCodTpcalcmensagg()) )
				dtoDatiRetr.setImportoMensAgg( CmnDoubleUtils.roundDouble( calcolaImporti(session, blgTabBase,dtoDatiRetr,"MAGG") / Double.valueOf("12")) );
			else if ("CMP".equals( dtoDatiRetr.getCmbCodTpcalcmensagg()) )
				dtoDatiRetr.setImportoMensAgg( calcolaImp15GgPrec(session, blgTabBase,dtoDatiRetr, "MAGG") );
			else if ("CAP".equals( dtoDatiRetr.getCmbCodTpcalcmensagg()) )
				dtoDatiRetr.setImportoMensAgg( calcolaPremio(session, blgTabBase,dtoDatiRetr, "MAGG") );
			
			return dtoDatiRetr;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

	}
	
	/**
	 * Sums the payslip items mapped in cell cod of group DENINF for the person over the fiscal
	 * month before the event, each weighted by qtaSegno, counting only payslips with codStato '2'.
	 * coalesce makes an empty month give 0.
	 */
	private Double calcolaImp15GgPrec(AutCFGUserSession session, GpxBLGTabBase blgTabBase, GpxDTODatiRetributivi dtoDatiRetr, String cod) throws WebException {
		Double importo = Double.valueOf("0");
		// getMonth is treated as 1-based: month m uses m-1 of the same year.
		Integer mese = CmnDateUtil.getMonth(dtoDatiRetr.getDataEvento()) -1 ; 
		Integer anno = CmnDateUtil.getYear(dtoDatiRetr.getDataEvento());
		
		// Month 1 rolls back to month 12 of the previous year, e.g. an event in month 1 of year Y
		// uses month 12 of Y-1.
		if (CmnDateUtil.getMonth(dtoDatiRetr.getDataEvento()) == 1) {
			mese =12;
			anno = CmnDateUtil.getYear(dtoDatiRetr.getDataEvento()) - 1;
		}
			
		List parStipTab = new ArrayList();
		// Items are matched by item number as text against codFiltro1, joined in the query rather
		// than through a separate list.
		String sQuery = "select (coalesce(sum(v.impImpvox  * imp.qtaSegno),0)) as impvoce  from GpxDACVoxced v,"
			+" GpxDACXtimporti imp where v.cedolino.raplav.persona.pkid=? and v.cedolino.codStato = '2'" 
			+" and v.cedolino.elab.qtaAnnoelab = ? and v.cedolino.elab.qtaMesefisc = ? and  imp.xtcella.codCella = ? and imp.xtcella.xtgruppo.codSistema='INAIL' and imp.xtcella.xtgruppo.codGruppo='DENINF'" 
			+"and cast(v.voce.numVoce as string) = imp.codFiltro1 " ;
		// Parameter order: person, year, month, cell code.
		parStipTab.add(dtoDatiRetr.getPkidPersona());
		parStipTab.add(anno);
		parStipTab.add(mese);
		parStipTab.add(cod);
		
		
		try {
			importo = (Double)blgTabBase.readCollection(session, sQuery, parStipTab.toArray()).getFirstItem();
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return importo;
		
	}
	
	
	/**
	 * Sums, without sign weighting, the person's payslip items listed in cell cod of group DENINF
	 * over the whole elaboration year before the event's, using payslips with codStato '2' only.
	 * Returns 0.0 when the cell lists no item.
	 */
	private Double calcolaPremio(AutCFGUserSession session, GpxBLGTabBase blgTabBase, GpxDTODatiRetributivi dtoDatiRetr, String cod) throws WebException {
		try {
			Double importo = Double.valueOf("0");
			
			String querySEVox = "select a.codFiltro1 from GpxDACXtimporti a"
				+" where a.xtcella.codCella = ? and a.xtcella.xtgruppo.codSistema='INAIL' and a.xtcella.xtgruppo.codGruppo=? ";
	
			List<GpxDACXtimporti> lstSEVox  = blgTabBase.readCollection(session, querySEVox , new Object[]{cod, "DENINF"}).getList();
	
			if ((lstSEVox != null) && (lstSEVox.size() > 0 )) {

				List parStipTab = new ArrayList();
				String sQuery = "select coalesce(sum(v.impImpvox),0) as impvoce from GpxDACVoxced v"
						+" where v.cedolino.raplav.persona.pkid=? and v.cedolino.codStato = '2' and v.cedolino.elab.qtaAnnoelab = ?" 
						+" and cast(v.voce.numVoce as string) in ("+CdtUtils.buildQuestionMark(lstSEVox.size())+" ) ";
				
				parStipTab.add(dtoDatiRetr.getPkidPersona());
				// Example: an event in year Y uses payslips elaborated in Y-1, all months
				// together.
				parStipTab.add(CmnDateUtil.getYear(dtoDatiRetr.getDataEvento())-1);
				parStipTab.addAll(lstSEVox);
				importo = (Double)blgTabBase.readCollection(session, sQuery, parStipTab.toArray()).getFirstItem();
			}
		
		return importo;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
	}

	/**
	 * Sums the person's fixed pay items active on the event date whose item number is listed in
	 * cell cod of group DENINF, without sign weighting; 0.0 when the cell lists no item.
	 */
	private Double calcolaImporti(AutCFGUserSession session, GpxBLGTabBase blgTabBase, GpxDTODatiRetributivi dtoDatiRetr, String cod) throws WebException {
		try {
			Double importo = Double.valueOf("0");
	
			String querySEVox = "select a.codFiltro1 from GpxDACXtimporti a"
					+" where a.xtcella.codCella = ? and a.xtcella.xtgruppo.codSistema='INAIL' and a.xtcella.xtgruppo.codGruppo=? ";
	
			List<GpxDACXtimporti> lstSEVox  = blgTabBase.readCollection(session, querySEVox , new Object[]{cod, "DENINF"}).getList();
	
			
	
			if ((lstSEVox != null) && (lstSEVox.size() > 0 )) {
	
				List parStipTab = new ArrayList();
				// The IN list gets one placeholder per listed item, filled after the person and
				// the event date twice.
				String queryStipTab =	"select coalesce(sum(dac.impValore), 0) from GpxDACWrapVoxFisseDip dac"
						+" where dac.persona.pkid = ? and dac.dtaInizio <= ? and dac.dtaFine >= ? and cast(dac.numVoce as string) in ("+CdtUtils.buildQuestionMark(lstSEVox.size())+" ) ";
				
				
	
				
				parStipTab.add(dtoDatiRetr.getPkidPersona());
				parStipTab.add(dtoDatiRetr.getDataEvento());
				parStipTab.add(dtoDatiRetr.getDataEvento());
				parStipTab.addAll(lstSEVox);
				importo = (Double)blgTabBase.readCollection(session, queryStipTab, parStipTab.toArray()).getFirstItem();
				
	
			}
	
			return importo;
		}
		catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}


	/**
	 * Recomputes all pay amounts through setDatiRetr, then stores the chosen pay type's codValore
	 * in the DTO; an unknown pkid leaves the code as it was.
	 */
	public GpxDTODatiRetributivi onCmbTipoRetribValueChange(AutCFGUserSession session, GpxDTODatiRetributivi dtoDatiRetr, Long pkid) throws WebException {
		
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase)CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			// A fresh component is passed down; setDatiRetr and its helpers run their queries
			// through it.
			setDatiRetr(session, blgTabBase,dtoDatiRetr);
			
			GpxDACXtdominio el = (GpxDACXtdominio)blgTabBase.read(session,new GpxDACXtdominio(), pkid);
			if (el!=null) {
				String codValore = el.getCodValore();
				dtoDatiRetr.setCodValore(codValore);
			}
			
			return dtoDatiRetr;
		
		}
		catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
	}

	

	/**
	 * Funzione per Left Padding
	 */
	/**
	 * The vehicles' tab as the keys that loadTabVeicoli reads back: for each vehicle its plate,
	 * insurer and authority, its driver's data and, with the suffix "Prop", its owner's.
	 */
	private void loadDatiVeicoli(AutCFGUserSession session, GpxBLGTabBase blgTabBase, GpxDTOVeicoli v, Map<String, Object> mapDatiVeicoli) throws WebException {
		// A null vehicles DTO leaves the map empty.
		if (v == null) {
			return;
		}
		loadVeicolo(session, blgTabBase, mapDatiVeicoli, "1", v.getTarga1(), v.getAssicurazione1(), v.getNomeAutorita1(), v.getCognome1(), v.getNome1(),
				v.getIndirizzo1(), v.getCap1(), v.getIstat1(), v.getNazione1(), v.getComune1(), v.getPref1(), v.getTel1());
		// The owner call passes null plate, insurer and authority; putValore skips nulls, so the
		// driver's values under the bare number are kept.
		loadVeicolo(session, blgTabBase, mapDatiVeicoli, "Prop1", null, null, null, v.getCognomeAltro1(), v.getNomeAltro1(),
				v.getIndirizzoAltro1(), v.getCapAltro1(), v.getIstatAltro1(), v.getNazioneAltro1(), v.getComuneAltro1(), v.getPrefAltro1(), v.getTelAltro1());
		// The owner's company name is put directly, outside loadVeicolo.
		putValore(mapDatiVeicoli, "ragSoc1", v.getRagSocAltro1());
		loadVeicolo(session, blgTabBase, mapDatiVeicoli, "2", v.getTarga2(), v.getAssicurazione2(), v.getNomeAutorita2(), v.getCognome2(), v.getNome2(),
				v.getIndirizzo2(), v.getCap2(), v.getIstat2(), v.getNazione2(), v.getComune2(), v.getPref2(), v.getTel2());
		loadVeicolo(session, blgTabBase, mapDatiVeicoli, "Prop2", null, null, null, v.getCognomeAltro2(), v.getNomeAltro2(),
				v.getIndirizzoAltro2(), v.getCapAltro2(), v.getIstatAltro2(), v.getNazioneAltro2(), v.getComuneAltro2(), v.getPrefAltro2(), v.getTelAltro2());
		putValore(mapDatiVeicoli, "ragSoc2", v.getRagSocAltro2());
		loadVeicolo(session, blgTabBase, mapDatiVeicoli, "3", v.getTarga3(), v.getAssicurazione3(), v.getNomeAutorita3(), v.getCognome3(), v.getNome3(),
				v.getIndirizzo3(), v.getCap3(), v.getIstat3(), v.getNazione3(), v.getComune3(), v.getPref3(), v.getTel3());
		loadVeicolo(session, blgTabBase, mapDatiVeicoli, "Prop3", null, null, null, v.getCognomeAltro3(), v.getNomeAltro3(),
				v.getIndirizzoAltro3(), v.getCapAltro3(), v.getIstatAltro3(), v.getNazioneAltro3(), v.getComuneAltro3(), v.getPrefAltro3(), v.getTelAltro3());
		putValore(mapDatiVeicoli, "ragSoc3", v.getRagSocAltro3());
		loadVeicolo(session, blgTabBase, mapDatiVeicoli, "4", v.getTarga4(), v.getAssicurazione4(), v.getNomeAutorita4(), v.getCognome4(), v.getNome4(),
				v.getIndirizzo4(), v.getCap4(), v.getIstat4(), v.getNazione4(), v.getComune4(), v.getPref4(), v.getTel4());
		loadVeicolo(session, blgTabBase, mapDatiVeicoli, "Prop4", null, null, null, v.getCognomeAltro4(), v.getNomeAltro4(),
				v.getIndirizzoAltro4(), v.getCapAltro4(), v.getIstatAltro4(), v.getNazioneAltro4(), v.getComuneAltro4(), v.getPrefAltro4(), v.getTelAltro4());
		putValore(mapDatiVeicoli, "ragSoc4", v.getRagSocAltro4());
		loadVeicolo(session, blgTabBase, mapDatiVeicoli, "5", v.getTarga5(), v.getAssicurazione5(), v.getNomeAutorita5(), v.getCognome5(), v.getNome5(),
				v.getIndirizzo5(), v.getCap5(), v.getIstat5(), v.getNazione5(), v.getComune5(), v.getPref5(), v.getTel5());
		loadVeicolo(session, blgTabBase, mapDatiVeicoli, "Prop5", null, null, null, v.getCognomeAltro5(), v.getNomeAltro5(),
				v.getIndirizzoAltro5(), v.getCapAltro5(), v.getIstatAltro5(), v.getNazioneAltro5(), v.getComuneAltro5(), v.getPrefAltro5(), v.getTelAltro5());
		putValore(mapDatiVeicoli, "ragSoc5", v.getRagSocAltro5());
	}

	/** One person of a vehicle: the keys end in the vehicle's number, the owner's in "Prop" and the number. */
	private void loadVeicolo(AutCFGUserSession session, GpxBLGTabBase blgTabBase, Map<String, Object> map, String suffisso, String targa,
			String assicurazione, String autorita, String cognome, String nome, String indirizzo, String cap, String istat, String nazione,
			CdtDTOPkLite comune, String pref, String tel) throws WebException {
		// Example: suffix "Prop2" gives num "2", so vehicle fields use keys like targa2 while
		// person fields use cognomeProp2.
		String num = suffisso.replace("Prop", "");
		putValore(map, "targa" + num, targa);
		putValore(map, "compagniaAss" + num, assicurazione);
		putValore(map, "desAutoritaPS" + num, autorita);
		putValore(map, "cognome" + suffisso, cognome);
		putValore(map, "nome" + suffisso, nome);
		putValore(map, "indirizzo" + suffisso, indirizzo);
		putValore(map, "cap" + suffisso, cap);
		putValore(map, "istat" + suffisso, istat);
		// "ITALIA" is stored as "IT", the code loadTabVeicoli turns back into "ITALIA"; any other
		// value is stored as given.
		putValore(map, "nazione" + suffisso, "ITALIA".equals(nazione) ? "IT" : nazione);
		putValore(map, "prefisso" + suffisso, pref);
		putValore(map, "telefono" + suffisso, tel);
		// The municipality description is stored for any nation; a comune without pkid is ignored.
		if (comune != null && comune.getPkid() != null) {
			try {
				TerDACComuni dacTerComune = (TerDACComuni) blgTabBase.read(session, new TerDACComuni(), comune.getPkid());
				if (dacTerComune != null) {
					map.put("comune" + suffisso, dacTerComune.getDes());
				}
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}
	}

	/** Puts the value under the key when it is neither null nor empty. */
	private void putValore(Map<String, Object> map, String key, String value) {
		if (value != null && !value.isEmpty()) {
			map.put(key, value);
		}
	}

	/** The legal seat's data of the employer: its keys ending in "SL", each an element. */
	private void creaSedeLegale(Document d, Element el, Map<String, Object> map) {
		// Example: aslSL, emailSL and telefonoSL become asl, email and telefono, in that sorted
		// order.
		creaElementi(d, el, map, "SL", null);
	}

	/** The employer's address for the correspondence: its keys ending in "Corr", each an element. */
	private void creaCorrispondenza(Document d, Element el, Map<String, Object> map) {
		// Example: capCorr, indirizzoCorr and nazioneCorr become cap, indirizzo and nazione;
		// nazioneCorr is always present, at least a single space.
		creaElementi(d, el, map, "Corr", null);
	}

	/** The worker's data: every key but the report's kind, which stands at the top. */
	private void creaLavoratore(Document d, Element el, Map<String, Object> map) {
		// Elements named after the keys include flags such as flgConsenso and the cittadinanza
		// row, written through String.valueOf.
		creaElementi(d, el, map, "", Arrays.asList("tipoSegnalazione"));
	}

	/** The event's data of the first tab of the accident: every key. */
	private void creaEvento(Document d, Element el, Map<String, Object> map) {
		// Both comuneInf and comuneInfSoloVis are written when present, each under its own key
		// name.
		creaElementi(d, el, map, "", null);
	}

	/** The cause and circumstances of the second tab of the accident: every key but those of the public safety. */
	private void creaCausa(Document d, Element el, Map<String, Object> map) {
		// The two excluded keys go to pubblicaSicurezza instead, so no key is written twice.
		creaElementi(d, el, map, "", Arrays.asList("flgInfoDisp", "comunicazioneDT"));
	}

	/** Whether the public safety authority was told, and when. */
	private void creaPubblicaSicurezza(Document d, Element el, Map<String, Object> map) {
		// Copies only the public-safety keys that exist, so an absent one gives no element.
		HashMap<String, Object> sicurezza = new HashMap<String, Object>();
		for (String key : Arrays.asList("flgInfoDisp", "comunicazioneDT")) {
			if (map.containsKey(key)) {
				sicurezza.put(key, map.get(key));
			}
		}
		creaElementi(d, el, sicurezza, "", null);
	}

	/** The witness of that number: its keys ending in the number, each an element named without it. */
	private void creaTestimone(Document d, Element el, String num, Map<String, Object> map) {
		// Example: num "1" turns cognome1, nome1 and telefono1 into cognome, nome and telefono.
		creaElementi(d, el, map, num, null);
	}

	/** An element for each key of the map that ends in the suffix and is not left out, named by the key without it, holding its value; in the keys' order. */
	private void creaElementi(Document d, Element el, Map<String, Object> map, String suffisso, List<String> esclusi) {
		// A TreeSet copy gives natural String order, so the output does not depend on HashMap
		// iteration; uppercase letters sort before lowercase.
		for (String key : new java.util.TreeSet<String>(map.keySet())) {
			// The length test keeps a key equal to the suffix from producing an element with an
			// empty name, and null values are skipped.
			if (key.endsWith(suffisso) && key.length() > suffisso.length() && (esclusi == null || !esclusi.contains(key))
					&& map.get(key) != null) {
				// Example: suffix "SL" and key "pecSL" give the element pec; an empty suffix keeps
				// the whole key.
				Element figlio = d.createElement(key.substring(0, key.length() - suffisso.length()));
				figlio.setTextContent(String.valueOf(map.get(key)));
				el.appendChild(figlio);
			}
		}
	}

	/** The document's text in UTF-8. */
	private byte[] getXMLContent(Document doc) throws SagaException {
		return CmnXmlUtils.writeXmlToString(doc).getBytes(java.nio.charset.StandardCharsets.UTF_8);
	}

	/**
	 * Prepends filler until the string reaches count characters, counting one per prepend, so a
	 * longer filler adds more; a string already at or over count is returned unchanged, never cut.
	 * Example: lpad("1234", 6, "0") gives "001234". str must not be null.
	 */
	public String lpad (String str, int count, String filler) {

		int i, diff;

		// A zero or negative difference skips the loop.
		diff = count - str.length();
		for (i=0; i<diff; i++) {
			str = filler + str;
		}

		return str;
	}

}
