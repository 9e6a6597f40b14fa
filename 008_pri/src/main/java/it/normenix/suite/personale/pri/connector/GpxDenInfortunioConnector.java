package it.normenix.suite.personale.pri.connector;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTORaplav;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.connector.utils.GpxUtilPers;
import it.normenix.suite.personale.pri.dto.custom.GpxDTODenInfortunio;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.common.xml.CmnXmlUtils;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.personale.dac.GpxDACDeninfortunio;
import it.saga.pubblici.personale.dac.GpxDACPerevpers;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import java.io.IOException;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.mapstruct.factory.Mappers;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class GpxDenInfortunioConnector {

	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	
	/**
	 * Separator written after every key=value pair, including the last, by convertWithIteration.
	 */
	private final static String splitParagraph = String.valueOf((char) 167);
	private final static String splitCedilla = String.valueOf((char) 231);

	/**
	 * Flattens a map to "key=value" pairs, each followed by splitParagraph, so {a=1} becomes "a=1"
	 * plus the separator. An empty map gives an empty string and a null value is written as
	 * "null". Pair order follows the map's key iteration, which a HashMap does not fix. Nothing is
	 * escaped, so keys and values must not contain "=" or the separator. Every key must be a
	 * String, or the loop throws ClassCastException.
	 */
	public String convertWithIteration(Map map) {
	    StringBuilder mapAsString = new StringBuilder();
	    Set<String> keys = map.keySet();
	    for (String key : keys) {
	        mapAsString.append(key + "=" + map.get(key) + splitParagraph);
	    }
	    return mapAsString.toString();
	}
	
	/**
	 * Rebuilds every serialized section of the denuncia from the dto and saves it. SagaException
	 * and RemoteException come out as WebException. The dto is returned as given; null only when
	 * save yields null.
	 */
	public GpxDTODenInfortunio salvaDenuncia( AutCFGUserSession session, GpxDTODenInfortunio dto ) throws WebException
	{
		Map<String, Object> mapDatiLav = new HashMap<String, Object>();
		Map<String, Object> mapDatiDatoreLav = new HashMap<String, Object>();
		Map<String, Object> mapDatiDescrinf1 = new HashMap<String, Object>();
		Map<String, Object> mapDatiDescrinf2 = new HashMap<String, Object>();
		Map<String, Object> mapDatiTestimoni = new HashMap<String, Object>();
		Map<String, Object> mapDatiVeicoli = new HashMap<String, Object>();
		Map<String, Object> mapDatiDatiRetr = new HashMap<String, Object>();
		try {
			
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			
			// All seven maps are filled before the record is read or created. An exception from
			// any loader aborts the call before anything is saved.
			loadMapDatiLav(session, blgTabBase, dto.getDtoLavoratore(), mapDatiLav );
			
			loadMapDatiDatoreLav(dto.getDtoDatoreLavoro(), mapDatiDatoreLav );
			
			loadDatiDescrinf1(session, blgTabBase, dto.getDtoInfortunio1(), mapDatiDescrinf1 );
			
			loadDatiDescrinf2(session, blgTabBase, dto.getDtoInfortunio2(), mapDatiDescrinf2 );
			
			loadDatiTestimoni(session, blgTabBase, dto.getDtoTestimoni(), mapDatiTestimoni );
			
			loadDatiVeicoli(session, blgTabBase, dto.getDtoVeicoli(), mapDatiVeicoli );
			
			loadDatiDatiRetr(session, blgTabBase, dto.getDtoDatiRetr(), mapDatiDatiRetr );
			
			GpxDACDeninfortunio dacDenuncia = null;
			
			// A null key, or a key that read does not find, both fall through to creating a new
			// record in state "I".
			if(dto.getPkidDenuncia() != null) {
				dacDenuncia = new GpxDACDeninfortunio();
				dacDenuncia =  (GpxDACDeninfortunio) blgTabBase.read(session, dacDenuncia, dto.getPkidDenuncia());
			}		
			
			if (dacDenuncia == null) {
				dacDenuncia = new GpxDACDeninfortunio();
				
				dacDenuncia.setCreated();
				
				GpxDACRaplav raplav = new GpxDACRaplav();
				// A new record needs the dto's perevpers, its eventopers and that raplav all set,
				// or this throws NullPointerException. The cast goes through Object so Java
				// accepts it at compile time; the real type is only checked at run time.
				raplav = (GpxDACRaplav) blgTabBase.read(session, raplav, ((GpxDTORaplav)(Object)dto.getPerevpers().getEventopers().getRaplav()).getPkid());
				dacDenuncia.setRaplav(raplav);
						
				dacDenuncia.setDtaInfortunio(dto.getPerevpers().getDataInizio());
				
				dacDenuncia.setCodStato("I");
				
				GpxDACPerevpers perevpers = new GpxDACPerevpers();
				perevpers = (GpxDACPerevpers) blgTabBase.read(session, perevpers, dto.getPerevpers().getPkid());
				dacDenuncia.setPerevpers(perevpers);
			}
			
			dacDenuncia.setDesDatilavoratore(convertWithIteration(mapDatiLav));
			dacDenuncia.setDesDatidatorelav(convertWithIteration(mapDatiDatoreLav));
			dacDenuncia.setDesDatidescrinf1(convertWithIteration(mapDatiDescrinf1));
			dacDenuncia.setDesDatidescrinf2(convertWithIteration(mapDatiDescrinf2));
			dacDenuncia.setDesDatitestimoni(convertWithIteration(mapDatiTestimoni));
			dacDenuncia.setDesDativeicoli(convertWithIteration(mapDatiVeicoli));
			dacDenuncia.setDesDatiretributivi(convertWithIteration(mapDatiDatiRetr));
			
			// A record already in "F" is never moved back to "C". If the dto is not marked
			// completed, the stored state is kept as it is, so an existing "C" stays "C".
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
	 * Like salvaDenuncia, but only the retributive section is rebuilt. On an existing record the
	 * other six sections keep their stored text; on a new record they stay unset.
	 */
	public GpxDTODenInfortunio salvaDenuncia2( AutCFGUserSession session, GpxDTODenInfortunio dto ) throws WebException
	{
		Map<String, Object> mapDatiDatiRetr = new HashMap<String, Object>();
		try {
			
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			
			loadDatiDatiRetr(session, blgTabBase, dto.getDtoDatiRetr(), mapDatiDatiRetr );
			
			GpxDACDeninfortunio dacDenuncia = null;
			
			if(dto.getPkidDenuncia() != null) {
				dacDenuncia = new GpxDACDeninfortunio();
				dacDenuncia =  (GpxDACDeninfortunio) blgTabBase.read(session, dacDenuncia, dto.getPkidDenuncia());
			}		
			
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
	
			dacDenuncia.setDesDatiretributivi(convertWithIteration(mapDatiDatiRetr));
			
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
		 * Finalizes and saves the denuncia, builds the DenunciaComunicazione XML from the same
		 * maps, and stores it as a repository document. Only the new document's pkid is returned,
		 * or null if no document was created.
		 */
		public RepDTODocument exportFileXml( AutCFGUserSession session, GpxDTODenInfortunio dto ) throws WebException {
			Map<String, Object> mapDatiLav = new HashMap<String, Object>();
			Map<String, Object> mapDatiDatoreLav = new HashMap<String, Object>();
			Map<String, Object> mapDatiDescrinf1 = new HashMap<String, Object>();
			Map<String, Object> mapDatiDescrinf2 = new HashMap<String, Object>();
			Map<String, Object> mapDatiTestimoni = new HashMap<String, Object>();
			Map<String, Object> mapDatiVeicoli = new HashMap<String, Object>();
			Map<String, Object> mapDatiDatiRetr = new HashMap<String, Object>();
			boolean flgIaspa = false;
			boolean flgContoStato = false;
			String pat = "";
			String name = "";
			try {
				
				GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
				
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
				
				dacDenuncia.setDesDatilavoratore(convertWithIteration(mapDatiLav));
				dacDenuncia.setDesDatidatorelav(convertWithIteration(mapDatiDatoreLav));
				dacDenuncia.setDesDatidescrinf1(convertWithIteration(mapDatiDescrinf1));
				dacDenuncia.setDesDatidescrinf2(convertWithIteration(mapDatiDescrinf2));
				dacDenuncia.setDesDatitestimoni(convertWithIteration(mapDatiTestimoni));
				dacDenuncia.setDesDativeicoli(convertWithIteration(mapDatiVeicoli));
				dacDenuncia.setDesDatiretributivi(convertWithIteration(mapDatiDatiRetr));
				// Export always moves the record to "F", and it is saved before any XML is built.
				// A failure later in this method still leaves the record final, and from then on
				// the save methods never set it back to "C".
				dacDenuncia.setCodStato("F");
				
				dacDenuncia = (GpxDACDeninfortunio) blgTabBase.save(session, dacDenuncia);
				
				// A missing key means false. A present value must be a non-null Boolean, or the
				// unboxing cast throws.
				flgIaspa = mapDatiDatoreLav.containsKey("flgIaspa") ?
	            		(boolean) mapDatiDatoreLav.get("flgIaspa") : false;
	            
	            flgContoStato = mapDatiDatoreLav.containsKey("flgContoStato") ?
	            		(boolean) mapDatiDatoreLav.get("flgContoStato") : false;
	            
	            if(flgIaspa && mapDatiDatoreLav.containsKey("pat")) {
		            pat = (String) mapDatiDatoreLav.get("pat");
		        }
	            
	            // When both flags are set, the conto stato value replaces the pat taken above.
	            if(flgContoStato){
		            pat = "000000001";
		        }
	            
				name = pat + "_" + CmnDateUtil.dateToString(CmnDateUtil.getSicraWebDate(session), "ddMMyyyy_HHmmss") + ".xml";
		        
		         Document d = CmnXmlUtils.newXmlDocument();
		         
		         //CREO I TAG RICHIESTA
		         Element DenunciaComunicazione = d.createElement("DenunciaComunicazione");
		         
		         if(mapDatiLav.containsKey("tipoSegnalazione")) {
		         Element tipoSegnalazione = d.createElement("tipoSegnalazione");
		         tipoSegnalazione.setTextContent((String) mapDatiLav.get("tipoSegnalazione"));
		         DenunciaComunicazione.appendChild(tipoSegnalazione);
		         }
		         
		         //CREO I SOTTO TAG PER INDUSTRIA E ARTIGIANI
		         if(flgIaspa) {
		        	 Element IndustriaArtigianiPat = d.createElement("IndustriaArtigianiPat");
		        	 
		        	 Element indirizzoSedeLegale = d.createElement("indirizzoSedeLegale");
		        	 creaSedeLegale(d, indirizzoSedeLegale, mapDatiDatoreLav );
		        	 IndustriaArtigianiPat.appendChild(indirizzoSedeLegale);
		   
		        	 Element indirizzoCorrispondenza = d.createElement("indirizzoCorrispondenza");
		        	 creaCorrispondenza(d, indirizzoCorrispondenza, mapDatiDatoreLav );
		        	 IndustriaArtigianiPat.appendChild(indirizzoCorrispondenza);
		        	 
		        	 //tipo gestione
		        	 Element tipoGestione = d.createElement("tipoGestione");
		        	 // tipoGestione is always appended, left empty when the key is absent, while
		        	 // the other optional fields below are skipped entirely.
		        	 if(mapDatiDatoreLav.containsKey("tipoGestione")) {
		        	 tipoGestione.setTextContent((String) mapDatiDatoreLav.get("tipoGestione"));
		        	 }
		        	 IndustriaArtigianiPat.appendChild(tipoGestione);
		        	 
		        	 //reparto
		        	 if(mapDatiDatoreLav.containsKey("reparto")) {
			        	 Element repartoCantiere = d.createElement("repartoCantiere");
			        	 repartoCantiere.setTextContent((String) mapDatiDatoreLav.get("reparto"));
			        	 IndustriaArtigianiPat.appendChild(repartoCantiere);
		        	 }
		        	 
		        	 //lavoro svolto
		        	 if(mapDatiDatoreLav.containsKey("lavoroSvolto")) {
			        	 Element lavoroSvolto = d.createElement("lavoroSvolto");
			        	 lavoroSvolto.setTextContent((String) mapDatiDatoreLav.get("lavoroSvolto"));
			        	 IndustriaArtigianiPat.appendChild(lavoroSvolto);
		        	 }
		        	 
		        	 //modalita invio indennita
		        	 if(mapDatiDatoreLav.containsKey("flgVaglia")) {
			        	 Element modalitaInvioIndennita = d.createElement("modalitaInvioIndennita");
			        	 Element codiceFormaPagamento = d.createElement("codiceFormaPagamento");
			        	 codiceFormaPagamento.setTextContent((String) mapDatiDatoreLav.get("flgVaglia"));
			        	 modalitaInvioIndennita.appendChild(codiceFormaPagamento);
			        	 IndustriaArtigianiPat.appendChild(modalitaInvioIndennita);
		        	 }
		        	 
		        	 // If both flgVaglia and flgAccredito are present, two modalitaInvioIndennita
		        	 // elements are emitted, the vaglia one first.
		        	 if(mapDatiDatoreLav.containsKey("flgAccredito")) {
			        	 Element modalitaInvioIndennita = d.createElement("modalitaInvioIndennita");
			        	 Element codiceFormaPagamento = d.createElement("codiceFormaPagamento");
			        	 codiceFormaPagamento.setTextContent((String) mapDatiDatoreLav.get("flgAccredito"));
			        	 modalitaInvioIndennita.appendChild(codiceFormaPagamento);
		        		 
		        		 if(mapDatiDatoreLav.containsKey("codIban")) {
				        	 Element iban = d.createElement("iban");
				        	 iban.setTextContent((String) mapDatiDatoreLav.get("codIban"));
				        	 modalitaInvioIndennita.appendChild(iban);
		        		 }
		        		 
			        	 IndustriaArtigianiPat.appendChild(modalitaInvioIndennita);
		        	 }
		        	 
		        	 DenunciaComunicazione.appendChild(IndustriaArtigianiPat);
		         }
		         
		         //CREO SOTTO TAG PER CONTO STATO
		         if(flgContoStato) {
		        	 Element ContoStato = d.createElement("ContoStato");
		        	 
		        	 Element indirizzoSedeLegale = d.createElement("indirizzoSedeLegale");
		        	 creaSedeLegale(d, indirizzoSedeLegale, mapDatiDatoreLav );
		        	 ContoStato.appendChild(indirizzoSedeLegale);
		   
		        	 Element indirizzoCorrispondenza = d.createElement("indirizzoCorrispondenza");
		        	 creaCorrispondenza(d, indirizzoCorrispondenza, mapDatiDatoreLav );
		        	 ContoStato.appendChild(indirizzoCorrispondenza);
		        	 
		        	 //tipo gestione
		        	 Element tipoGestione = d.createElement("tipoGestione");
		        	 if(mapDatiDatoreLav.containsKey("tipoGestione")) {
		        	 tipoGestione.setTextContent((String) mapDatiDatoreLav.get("tipoGestione"));
		        	 }
		        	 ContoStato.appendChild(tipoGestione);
		        	 
		        	 DenunciaComunicazione.appendChild(ContoStato);
		         }
		         
		         //CREO I SOTTO TAG PER INFORMAZIONI LAVORATORE
		         Element datiLavoratore = d.createElement("datiLavoratore");
		         Element lavoratore = d.createElement("lavoratore");
		         creaLavoratore(d, lavoratore, mapDatiLav );
		         datiLavoratore.appendChild(lavoratore);
		         
		         // The full-time and part-time blocks are independent, so both, either or neither
		         // may appear.
		         if(mapDatiDatiRetr.containsKey("flgDatiRetr")) {
		        	 Element datiRetributivi = d.createElement("datiRetributivi");
		        	 creaDatiRetributivi(d, datiRetributivi, mapDatiDatiRetr);
		        	 datiLavoratore.appendChild(datiRetributivi);
		         }
		         
		         if(mapDatiDatiRetr.containsKey("flgDatiRetrPT")) {
		        	 Element datiRetributiviPartTime = d.createElement("datiRetributiviPartTime");
		        	 creaDatiRetributiviPT(d, datiRetributiviPartTime, mapDatiDatiRetr);
		        	 datiLavoratore.appendChild(datiRetributiviPartTime);
		         }
		         
		         DenunciaComunicazione.appendChild(datiLavoratore);
		         
		         //CREO I SOTTO TAG PER INFORMAZIONI EVENTO
		         Element datiEvento = d.createElement("datiEvento");
		         Element evento = d.createElement("evento");
		         creaEvento(d, evento, mapDatiDescrinf1);
		         datiEvento.appendChild(evento);
		         
		         // causaCircostanza depends on modoInfortunio only, and pubblicaSicurezza on
		         // flgInfoDisp only.
		         if(mapDatiDescrinf2.containsKey("modoInfortunio")) {
			         Element causaCircostanza = d.createElement("causaCircostanza");
			         creaCausa(d, causaCircostanza, mapDatiDescrinf2);
			         datiEvento.appendChild(causaCircostanza);
		         }
		         
		         if(mapDatiDescrinf2.containsKey("flgInfoDisp")) {
			         Element pubblicaSicurezza = d.createElement("pubblicaSicurezza");
			         creaPubblicaSicurezza(d, pubblicaSicurezza, mapDatiDescrinf2);
			         datiEvento.appendChild(pubblicaSicurezza);
		         }
		         
		         DenunciaComunicazione.appendChild(datiEvento);
		         
		         //CREO I SOTTO TAG PER INFORMAZIONI TESTIMONI
		         if(mapDatiTestimoni.containsKey("cognome1")) {
		        	 Element testimoni = d.createElement("testimoni");
		        	 Element testimone1 = d.createElement("testimone");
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
		        	 DenunciaComunicazione.appendChild(testimoni);
		         }
		         
		         //CREO I SOTTO TAG PER INFORMAZIONI VEICOLI
		         if(mapDatiVeicoli.containsKey("targa1")) {
		        	 Element veicoli = d.createElement("veicoli");
		        	 
		        	 if(mapDatiVeicoli.containsKey("desAutoritaPS1")) {
			        	 Element autoritaPubbSicurezza = d.createElement("autoritaPubbSicurezza");
			        	 autoritaPubbSicurezza.setTextContent((String) mapDatiVeicoli.get("desAutoritaPS1"));
			        	 veicoli.appendChild(autoritaPubbSicurezza);
		        	 }
		        	 
		        	 Element veicolo1 = d.createElement("veicolo");
		        	 creaVeicolo(d, veicolo1, "1", mapDatiVeicoli);
		        	 veicoli.appendChild(veicolo1);
		        	 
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
		        
		        d.appendChild(DenunciaComunicazione);
				
		        // The document is written to a string and parsed again; getXMLContent receives the
		        // reparsed copy.
		        String s = CmnXmlUtils.writeXmlToString(d);
				
		        Document doc = CmnXmlUtils.loadXmlDocument(s);
				
				Timestamp timestamp = new Timestamp(System.currentTimeMillis());
				
				// The stored file name uses the current epoch milliseconds, as
				// "Denuncia_infortunio<millis>.xml".
				RepDACDocument dacDocument = GpxUtilPers.createRepDACDocument(session, getXMLContent(doc), "Denuncia_infortunio"+timestamp.getTime()+".xml", null);
						
				if(dacDocument == null) {
					return null;
				}
				
				RepDTODocument dtoDocument = new RepDTODocument();
				dtoDocument.setPkid(dacDocument.getPkid());
				return dtoDocument;

			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (IOException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}

}
