/*
 * Connects the web layer to the business logic for a person's fiscal records, their fiscal
 * communications and the communication detail rows. Each public method looks up a business bean
 * through CdtBeanBuilder and converts between DTO and DAC objects with MapStruct mappers: the
 * inherited `mapper` handles fiscal records, and the two fields handle communication headers and
 * details. Both SagaException and RemoteException are passed to MsgExceptionHandler, and whatever
 * it returns is thrown. The only instance state is the mappers, and each call fetches its bean
 * again. saveComfis saves the header, then the details, and then removes a header that was left
 * with no details.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOAnagfis;
import it.normenix.suite.personale.pri.dto.GpxDTOFisccom;
import it.normenix.suite.personale.pri.dto.GpxDTOFisccomdet;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOComfisParams;
import it.normenix.suite.personale.pri.mapper.GpxAnagfisMapper;
import it.normenix.suite.personale.pri.mapper.GpxFisccomMapper;
import it.normenix.suite.personale.pri.mapper.GpxFisccomdetMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACAnagfis;
import it.saga.pubblici.personale.dac.GpxDACFisccom;
import it.saga.pubblici.personale.dac.GpxDACFisccomdet;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.impl.GpxBLGAnagfis;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxAnagfisConnector extends CdtCrudConnector<GpxBLGAnagfis, GpxDTOAnagfis, GpxDACAnagfis, GpxAnagfisMapper> {

    /**
     * Mapper for communication detail rows, used for both directions of the conversion in save,
     * read and delete.
     */
    private final GpxFisccomdetMapper comfisdetMapper = Mappers.getMapper(GpxFisccomdetMapper.class);
    /**
     * Mapper for the communication header, kept apart from the inherited fiscal-record mapper.
     */
    private final GpxFisccomMapper comfisMapper = Mappers.getMapper(GpxFisccomMapper.class);

    /**
     * Passes the four classes unchanged to CdtCrudConnector.
     */
    public GpxAnagfisConnector(Class<GpxBLGAnagfis> ejbClass, Class<GpxDTOAnagfis> dtoClass, Class<GpxDACAnagfis> dacClass, Class<GpxAnagfisMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    /**
     * Restituisce le anagrafiche fiscali della persona.
     * @param pkPersona  {@link Long} con id della persona
     * @return           {@link GpxDTOAnagfis[]} con l'array di anagrafiche fiscali filtrate per id persona
     */
    public GpxDTOAnagfis[] leggiAnniPersona(AutCFGUserSession session, Long pkPersona) throws WebException {
        GpxDACPersona pers = null;
        GpxDACAnagfis listaAnagfis[] = null;
        GpxDTOAnagfis listaAnagfisDto[] = null;

        try {
            GpxBLGAnagfis blgAnagfis = (GpxBLGAnagfis) CdtBeanBuilder.getBlg(GpxBLGAnagfis.class);

            // A null pkPersona skips all reads and returns null, not an empty array.
            if (pkPersona != null) {

	            // Lettura persona
	            pers = (GpxDACPersona) blgAnagfis.read(session, new GpxDACPersona(), pkPersona);
	            // Lettura multi
	            if (pers != null)
	            	listaAnagfis = blgAnagfis.leggiAnniPersona(session,  pers);
	
	            // This runs whether or not the person was found, so listaAnagfis is still null
	            // when the read returned nothing.
	            listaAnagfisDto = mapper.toDTO(listaAnagfis);
            }
            return listaAnagfisDto;

        } catch (SagaException e) {
            // Both catch blocks send the exception to the same handler, so callers see only what
            // the handler returns.
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
    
    /**
     * Restituisce i dettagli delle comunicazioni fiscali dell'anagrafica fiscale.
     * @param pkAnagfis  {@link Long} con id dell'anagrafica fiscale
     * @return           lista di {@link GpxDTOFisccomdet}
     */
    public List<GpxDTOFisccomdet> leggiComunicazioniFiscali(AutCFGUserSession session, Long pkAnagfis, ArrayList<String>params) throws WebException {
    	 List<GpxDACFisccomdet> listaFisccomdet = null;
    	 List<GpxDTOFisccomdet> listaFisccomdetDTO = null;

        try {
            GpxBLGAnagfis blgAnagfis = (GpxBLGAnagfis) CdtBeanBuilder.getBlg(GpxBLGAnagfis.class);

            if (pkAnagfis != null) {

            	GpxDACAnagfis anagfis = new GpxDACAnagfis();
            	// Reads the fiscal record by primary key, using a fresh DAC instance as the type
            	// to load.
            	anagfis =  (GpxDACAnagfis) blgAnagfis.read(session, anagfis, pkAnagfis);

            	if (anagfis != null)
	            	listaFisccomdet = blgAnagfis.leggiComunicazioniFiscali(session, anagfis, params);
            	listaFisccomdetDTO = comfisdetMapper.toDTO(listaFisccomdet);
            }
            return listaFisccomdetDTO;

        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
    
    /**
     * Legge le info CODTIPOCALPR, DETRMINPERIOD e CODBONUSDL6614 dell'ente.
     * @param pkEnte Long pkid dell'ente
     * @return mappa con i valori trovati
     * @throws WebException WebException
     */
    public HashMap<String,String> leggiInfoCombo (AutCFGUserSession session, Long pkEnte, ArrayList<String>params) throws WebException {
    	
    	// Keys are added only for values that are present, so a missing key means either no info
    	// row or a null codUlt.
    	HashMap<String,String> map = new HashMap<>();
    	
    	try {
			GpxBLGPersonale blgPersonale = (GpxBLGPersonale) CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
			
			// Only the first returned row is used. The three lookups map CODTIPOCALPR,
			// DETRMINPERIOD and CODBONUSDL6614 to codTipocalpr, codDetrminperiod and
			// codBonusDL6614.
			GpxDACInfo[] arrayDACInfo = blgPersonale.leggiInfo(session, pkEnte, "CODTIPOCALPR"); 
			
			if (arrayDACInfo != null && arrayDACInfo.length > 0 && arrayDACInfo[0].getCodUlt() != null) {
				map.put("codTipocalpr", arrayDACInfo[0].getCodUlt());
			}
			
			arrayDACInfo = blgPersonale.leggiInfo(session, pkEnte, "DETRMINPERIOD"); 
			
			if (arrayDACInfo != null && arrayDACInfo.length > 0 && arrayDACInfo[0].getCodUlt() != null) {
				map.put("codDetrminperiod", arrayDACInfo[0].getCodUlt());
			}
			
			arrayDACInfo = blgPersonale.leggiInfo(session, pkEnte, "CODBONUSDL6614"); 
			
			if (arrayDACInfo != null && arrayDACInfo.length > 0 && arrayDACInfo[0].getCodUlt() != null) {
				map.put("codBonusDL6614", arrayDACInfo[0].getCodUlt());
			}

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
    	
    	return map;
    }
    
    
    /**
     * Somma l'imponibile IRPEF dei cedolini e delle altre retribuzioni della persona per l'anno indicato.
     * @param pkEnte Long pkid dell'ente (0 per tutti gli enti)
     * @param pkPers Long pkid della persona
     * @param annoRiferimento anno di riferimento
     * @return imponibile IRPEF
     * @throws WebException WebException
     */
    public Double getImponibileIrpefAnnoPrec (AutCFGUserSession session, Long pkEnte, Long pkPers, Long annoRiferimento) throws WebException {
    	
    	// Starting at 0.00 makes the result 0.0 when neither query matches anything.
    	Double impIrpef1 = 0.00;
    	
    	try {
    		GpxBLGAnagfis blgAnagfis = (GpxBLGAnagfis) CdtBeanBuilder.getBlg(GpxBLGAnagfis.class);
    	
			
			// Sums net taxable amounts from payslips with state "2" and tax type code "N" in the
			// given year. The clause "(pkid = ? or ? = 0)" binds pkEnte twice, so pkEnte = 0 makes
			// the second test true and includes every entity.
			String selIrpef1 = "SELECT  sum(a.impImponibnetto) from GpxDACFisced a where a.cedolino.raplav.persona.pkid = ? and  a.cedolino.codStato = ? and (a.cedolino.raplav.persona.enteaz.pkid = ? or  ? = 0) and a.cedolino.elab.qtaAnnoelab = ? and a.tassloc.tipotass.tipotasscong.codTipotass = ?";
			
			// Parameter order must match the placeholders: person, state "2", pkEnte, pkEnte
			// again, year, tax type "N".
			List irpef1 = blgAnagfis.readCollection(session, selIrpef1, new Object[] { pkPers, "2", pkEnte ,pkEnte, annoRiferimento, "N"}).getList();
			
			// An aggregate query returns one row even when nothing matches, and its value is then
			// null, hence the check on get(0).
			if (irpef1 != null && irpef1.size() > 0 && irpef1.get(0) != null) {
				impIrpef1 = (Double) irpef1.get(0);
			}
			
			// Sums taxable amounts from other remunerations for the same person, year and tax
			// type, with no entity filter.
			String selIrpefAltra = "SELECT  sum(a.impImponibile) from GpxDACFiscaltra a where a.altraretr.persona.pkid = ? and  a.altraretr.qtaAnno = ? and a.tipotass.tipotasscong.codTipotass = ?";
			
			List altra = blgAnagfis.readCollection(session, selIrpefAltra, new Object[] { pkPers, annoRiferimento, "N"}).getList();
			
			// The second sum is added only when it is non-null. For example, 1000.0 from payslips
			// plus 250.5 from other remunerations gives 1250.5.
			if (altra != null && altra.size() > 0 && altra.get(0) != null && impIrpef1 != null) {
				impIrpef1 += (Double) altra.get(0);
			} 
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
    	
    	return impIrpef1;
    }
    
    /**
     * Turns the local tax combo elements from the business bean into lightweight DTOs. The combo
     * value, cast to Long, becomes the pkid, and the element's toString becomes the display text.
     */
    public List<CdtDTOPkLite> getTassloc(AutCFGUserSession session) throws WebException {

    	List<CdtDTOPkLite> listObjects = new ArrayList<>(); 
        
        try {
        	GpxBLGAnagfis blgAnagfis = (GpxBLGAnagfis) CdtBeanBuilder.getBlg(GpxBLGAnagfis.class);
        	
			CtlComboBoxElement[] arrayRelazioni = blgAnagfis.getTassloc(session);
			
			// An empty array leaves the returned list empty.
			if (arrayRelazioni.length > 0) {
				for (CtlComboBoxElement item : arrayRelazioni ) {
					CdtDTOPkLite dto = new CdtDTOPkLite();
					dto.setPkid((Long)item.getComboValue());
					dto.setAsString(item.toString());	
					listObjects.add(dto);
				}
			}
			
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);

        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
        return listObjects;
    }
    
    /**
     * Salva la comunicazione fiscale con i suoi dettagli
     * @param comfisParams {@link GpxDTOComfisParams} con la lista di dettagli da salvare
     */
    
    public GpxDTOFisccom saveComfis(AutCFGUserSession session, GpxDTOComfisParams comfisParams) throws WebException {

    	// The list holds the detail rows to save, the anagfis is the parent record, and the comfis
    	// is the existing header, which may be null.
    	List<GpxDTOFisccomdet> dtoToSave = comfisParams.getList();
    	GpxDTOAnagfis dtoAnagfis = comfisParams.getAnagfis();
    	GpxDTOFisccom dtoComfis = comfisParams.getComfis();
    	
    	List<GpxDACFisccomdet> dacToSave = comfisdetMapper.toDAC(dtoToSave);
    	GpxDACAnagfis dacAnagfis = mapper.toDAC(dtoAnagfis);
    	GpxDACFisccom dacFisccom = null;
    	
    	// Genero DAC di comfis
    	
    	if (dtoComfis == null) {
    		dacFisccom = new GpxDACFisccom();
    		dacFisccom.setAnagfis(dacAnagfis);
    		dacFisccom.setCodProvenienza("F");
    	}
    	else {
    		dacFisccom = comfisMapper.toDAC(dtoComfis);
    	}
    	
        try {
            GpxBLGAnagfis blgAnagfis = (GpxBLGAnagfis) CdtBeanBuilder.getBlg(GpxBLGAnagfis.class);

            // Salvo testata
            dacFisccom = (GpxDACFisccom)blgAnagfis.save(session, dacFisccom);
            // Salvo i dettagli in GpxFisccomdet
            if (dacToSave.size() > 0) {
            	// Details are saved only when the list is not empty. The boolean flag is passed
            	// through as true.
            	blgAnagfis.saveGridComfis(session, dacFisccom, dacToSave, true);
            }
            // Se ho salvato la testata ma non ho salvato nessun det
            if (dacFisccom != null && dacFisccom.getPkid() != null) {
            	// Re-reads the details still linked to the saved header. If none are left, the
            	// header is deleted, so no header is kept without details.
            	List lista = (List)blgAnagfis.readCollection(session, "select a from GpxDACFisccomdet a where a.fisccom.pkid = ?", new Object[] { dacFisccom.getPkid()} ).getList();
            	if (lista == null || lista.size() == 0)
            		dacFisccom = (GpxDACFisccom)blgAnagfis.delete(session,dacFisccom);
            }
            // Converts whichever object the last save or delete returned.
            dtoComfis = comfisMapper.toDTO(dacFisccom);
            return dtoComfis;

        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    
    /**
     * Returns true whenever no exception is thrown; every failure reaches the caller as a thrown
     * exception.
     */
    public boolean deleteComfis(AutCFGUserSession session, GpxDTOComfisParams comfisParams) throws WebException {
    	
    	try {
			GpxBLGAnagfis blgAnagfis = (GpxBLGAnagfis) CdtBeanBuilder.getBlg(GpxBLGAnagfis.class);
			
			List<GpxDTOFisccomdet> dacTassToDel = comfisParams.getList();
			List<GpxDACFisccomdet> dacToDel = new ArrayList<>();
			GpxDTOFisccom comfis = comfisParams.getComfis();
			
			// Raccolgo i dettagli con CRUD diverso da 0 da eliminare insieme alla testata
			if (dacTassToDel.size() > 0) {
				for (GpxDTOFisccomdet gpxDTOFisccomdet : dacTassToDel) {
					// Rows whose CRUD flag is 0 are skipped; every other row is converted and
					// queued for deletion.
					if (gpxDTOFisccomdet.getCRUD() != 0)
						dacToDel.add(comfisdetMapper.toDAC(gpxDTOFisccomdet));
				}
			}
			// The business delete runs only when there is something to remove: at least one detail
			// row or a header.
			if (dacToDel.size() > 0 || comfis != null) {
				blgAnagfis.deleteComfis(session, comfisMapper.toDAC(comfis), dacToDel, true);
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
    	
    	return true;
    	
    }
}
