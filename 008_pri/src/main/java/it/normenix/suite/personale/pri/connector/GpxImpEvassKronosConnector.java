/*
 * Bridges a web layer and the absence-event business bean for importing justified absences from an
 * external time-tracking source. The methods are used in sequence, and they share state through
 * one search object. loadGridKronos lists the justification codes. loadGridRapLav or riempiDTO
 * loads the employees for the justifications the user ticked and stores them on the search object.
 * loadGridEvass reads those employees, fetches the raw events and groups them into periods, which
 * it also stores on the search object. kronosImport reads those periods back, saves them, and
 * replaces them with any error rows. A configuration flag chooses between two grouping routines,
 * creaListaPeriodiTrunc and creaListaPeriodi, which share one row layout.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.mapper.GpxGiustifMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOGiustifCustom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOImpevasskronossSearch;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOPeriodiEvassCustom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTORaplavKronosCustom;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.common.CmnDoubleUtils;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACEventopers;
import it.saga.pubblici.personale.dac.GpxDACGiustif;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.dac.GpxDACPerevpers;
import it.saga.pubblici.personale.impl.GpxBLGEvass;
import it.saga.pubblici.personale.impl.GpxBLGPersonalizza;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Holds no fields, so each call is independent. Every method looks the business bean up again
 * through CdtBeanBuilder. Only SagaException and RemoteException are turned into WebException by
 * MsgExceptionHandler; runtime exceptions such as ClassCastException or NumberFormatException
 * leave the method unchanged.
 */
public class GpxImpEvassKronosConnector {
	

	/**
	 * Used to load all Giustificativi
	 * 
	 * @param session
	 * @return 
	 * @throws WebException
	 */
	public CdtDTOPkLite[] caricaGiustificativi(AutCFGUserSession session) throws WebException {
		
		try {
			// The bean is looked up on each call rather than cached, so this method depends on no
			// earlier call.
			GpxBLGEvass bLGEvass = (GpxBLGEvass) CdtBeanBuilder.getBlg(GpxBLGEvass.class);
			GpxDACGiustif[] giustifs = bLGEvass.caricaGiustificazioni(session);
			
			// A null result from the bean is treated like an empty one, and the method returns a
			// zero-length array instead of null.
			if (null != giustifs){
				CdtDTOPkLite[] dtoGiustif = new CdtDTOPkLite[giustifs.length];
				for (int i = 0; i < giustifs.length; i++) {
					CdtDTOPkLite obj = new CdtDTOPkLite();
					// Each element must also be a CtlComboBoxElement whose combo value is a Long,
					// otherwise the casts throw ClassCastException, which is not converted to
					// WebException.
					obj.setPkid((Long) ((CtlComboBoxElement)giustifs[i]).getComboValue());
					// The display text is whatever toString of the element returns; the cast to
					// Object only makes the call explicit.
					obj.setAsString(((Object)giustifs[i]).toString());
					dtoGiustif[i]= obj; 
				}
				
				return dtoGiustif;
			}	
			else {
				
				return new CdtDTOPkLite[0]; //da verificare
				
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	
	/**
	 * Used to load grid Kronos
	 * 
	 * @param session
	 * @param gpxDTOImpevasskronossSearch
	 * @return GpxDTOGiustifCustom[]
	 * @throws WebException
	 */
	public GpxDTOGiustifCustom[] loadGridKronos(AutCFGUserSession session, GpxDTOImpevasskronossSearch gpxDTOImpevasskronossSearch) throws WebException {

		try {
			GpxBLGEvass bLGEvass = (GpxBLGEvass) CdtBeanBuilder.getBlg(GpxBLGEvass.class);

			GpxDTOGiustifCustom[] dto = null;
			
			GpxGiustifMapper giustifMapper = Mappers.getMapper(GpxGiustifMapper.class);
			// The business layer filters by the entity id, the date range and the justification id
			// taken from the search object, and returns one List per row.
			List list = bLGEvass.leggiGiustifKronos(session, gpxDTOImpevasskronossSearch.getPkidEnteaz(), gpxDTOImpevasskronossSearch.getDtaInizio(), gpxDTOImpevasskronossSearch.getDtaFine(), gpxDTOImpevasskronossSearch.getIdGiustif());
			
			List giustifCustom = new ArrayList();
			
			// A null or empty result returns a zero-length array, so callers never receive null.
			if (list != null && list.size() > 0) {
				for (int i = 0; i < list.size(); i++) {
					
					dto = new GpxDTOGiustifCustom[list.size()];
					GpxDTOGiustifCustom dtoNew = new GpxDTOGiustifCustom();
					
					// Each row has a fixed layout: position 0 is the code, 1 the description, 2
					// the Boolean selection flag, 3 the id as a numeric String, and 4 the Kronos
					// flag as a String.
					dtoNew.setCodGiustif((String) ((List) list.get(i)).get(0));
					dtoNew.setDesGiustif((String) ((List) list.get(i)).get(1));
					dtoNew.setFlgTrue((Boolean) ((List) list.get(i)).get(2));
					// The id arrives as text and is parsed here. A non-numeric value throws
					// NumberFormatException, which passes through uncaught by the two catch
					// blocks.
					dtoNew.setId(Long.valueOf((String) ((List)list.get(i)).get(3)));
					dtoNew.setFlgKronos((String) ((List)list.get(i)).get(4));
					
					giustifCustom.add(dtoNew);

				}

				// toArray fills the presized array, and the result holds rows in the order the
				// business layer returned them.
				GpxDTOGiustifCustom[] par = new GpxDTOGiustifCustom[giustifCustom.size()];
				par = (GpxDTOGiustifCustom[]) giustifCustom.toArray(par);
				
				return par;
			}	
			else {
				
				return new GpxDTOGiustifCustom[0]; //da verificare
				
			}
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Used to load grid of Dipendenti from Kronos
	 * 
	 * @param session
	 * @param gpxDTOImpevasskronossSearch
	 * @return GpxDTORaplavKronosCustom[]
	 * @throws WebException
	 */
	public GpxDTORaplavKronosCustom[] loadGridRapLav (AutCFGUserSession session, GpxDTOImpevasskronossSearch gpxDTOImpevasskronossSearch) throws WebException {
		try {
			GpxBLGEvass bLGEvass = (GpxBLGEvass) CdtBeanBuilder.getBlg(GpxBLGEvass.class);

			GpxDTORaplavKronosCustom[] dto = null;
			List giustifCustom = new ArrayList();
			
			List lstGiustifSelezionati = new ArrayList<>();
			
			// Without a justification array nothing is queried and an empty array comes back at
			// the final else branch.
			if (null != gpxDTOImpevasskronossSearch.getLstGiustifSelezionati()) {
				for (int i = 0; i < gpxDTOImpevasskronossSearch.getLstGiustifSelezionati().length; i++) {
					// Only justifications the user ticked are forwarded; unticked ones are skipped
					// entirely.
					if (Boolean.valueOf(gpxDTOImpevasskronossSearch.getLstGiustifSelezionati()[i].isFlgTrue())) {
								
						Long id = Long.valueOf(gpxDTOImpevasskronossSearch.getLstGiustifSelezionati()[i].getId().toString());
						// The Kronos flag is compared numerically, so "1" and "01" both give true,
						// "0" gives false, and non-numeric text throws NumberFormatException.
						boolean flgg = (Long.valueOf(gpxDTOImpevasskronossSearch.getLstGiustifSelezionati()[i].getFlgKronos().toString()).equals(Long.valueOf("1")));
				
						// Each selected justification becomes a two-element row [Long id, boolean
						// kronos], which is the shape the business query expects.
						List row = new ArrayList();
						row.add(id);
						row.add(flgg);
								
						lstGiustifSelezionati.add(row);
					}
				}
				
				// If no justification was ticked, an empty list is still passed, and the query
				// then decides what an empty selection means.
				List list = bLGEvass.leggiDipKronos(session, gpxDTOImpevasskronossSearch.getDtaInizio(), gpxDTOImpevasskronossSearch.getDtaFine(),gpxDTOImpevasskronossSearch.getPkidEnteaz(), lstGiustifSelezionati);
			
				if (list != null && list.size() > 0) {
					for (int i = 0; i < list.size(); i++) {
						//in lista: idRapLav, matricola, nominativo, flag rapporto
					

						dto = new GpxDTORaplavKronosCustom[list.size()];
						
						GpxDTORaplavKronosCustom dtoNew = new GpxDTORaplavKronosCustom();

						// The row layout is [Long idRapLav, Integer matricola, String nominativo,
						// Boolean flag]. A non-Long first value throws ClassCastException.
						dtoNew.setIdRapLav(((Long)((List) list.get(i)).get(0)).longValue());
						dtoNew.setMatricola((Integer) ((List) list.get(i)).get(1));
						dtoNew.setNominativo((String) ((List) list.get(i)).get(2));
						dtoNew.setFlgRapLav((Boolean) ((List) list.get(i)).get(3));
						
						giustifCustom.add(dtoNew);

					}

					GpxDTORaplavKronosCustom[] par = new GpxDTORaplavKronosCustom[giustifCustom.size()];
					par = (GpxDTORaplavKronosCustom[]) giustifCustom.toArray(par);
					
					// Storing the employees on the search object is what later lets loadGridEvass
					// and kronosImport read them back.
					gpxDTOImpevasskronossSearch.setLstDipendentiSelezionati(par);
					
					return par;
				}	
				else {
					
					return new GpxDTORaplavKronosCustom[0]; //da verificare
					
				}
			}
			
			else {
				return new GpxDTORaplavKronosCustom[0]; //da verificare
			}
			
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Used to fill the search DTO with the Dipendenti from Kronos
	 * 
	 * @param session
	 * @param gpxDTOImpevasskronossSearch
	 * @return gpxDTOImpevasskronossSearch
	 * @throws WebException
	 */
	public GpxDTOImpevasskronossSearch riempiDTO (AutCFGUserSession session, GpxDTOImpevasskronossSearch gpxDTOImpevasskronossSearch) throws WebException {
		try {
			GpxBLGEvass bLGEvass = (GpxBLGEvass) CdtBeanBuilder.getBlg(GpxBLGEvass.class);

			GpxDTORaplavKronosCustom[] dto = null;
			List giustifCustom = new ArrayList();
			
			List lstGiustifSelezionati = new ArrayList<>();
			
			// Performs the same selection and query as loadGridRapLav, but hands back the updated
			// search object instead of the employee array.
			if (null != gpxDTOImpevasskronossSearch.getLstGiustifSelezionati()) {
				for (int i = 0; i < gpxDTOImpevasskronossSearch.getLstGiustifSelezionati().length; i++) {
					// Justification rows are built exactly as in loadGridRapLav: [Long id, boolean
					// kronos] for ticked entries only.
					if (Boolean.valueOf(gpxDTOImpevasskronossSearch.getLstGiustifSelezionati()[i].isFlgTrue())) {
								
						Long id = Long.valueOf(gpxDTOImpevasskronossSearch.getLstGiustifSelezionati()[i].getId().toString());
						boolean flgg = (Long.valueOf(gpxDTOImpevasskronossSearch.getLstGiustifSelezionati()[i].getFlgKronos().toString()).equals(Long.valueOf("1")));
				
						List row = new ArrayList();
						row.add(id);
						row.add(flgg);
								
						lstGiustifSelezionati.add(row);
					}

				}
				
				List list = bLGEvass.leggiDipKronos(session, gpxDTOImpevasskronossSearch.getDtaInizio(), gpxDTOImpevasskronossSearch.getDtaFine(),gpxDTOImpevasskronossSearch.getPkidEnteaz(), lstGiustifSelezionati);
			
				// When rows are found, the employee array is written onto the caller's search
				// object, and that same object is returned.
				if (list != null && list.size() > 0) {
					for (int i = 0; i < list.size(); i++) {
						//in lista: idRapLav, matricola, nominativo, flag rapporto
					

						dto = new GpxDTORaplavKronosCustom[list.size()];
						
						GpxDTORaplavKronosCustom dtoNew = new GpxDTORaplavKronosCustom();

						dtoNew.setIdRapLav(((Long)((List) list.get(i)).get(0)).longValue());
						dtoNew.setMatricola((Integer) ((List) list.get(i)).get(1));
						dtoNew.setNominativo((String) ((List) list.get(i)).get(2));
						dtoNew.setFlgRapLav((Boolean) ((List) list.get(i)).get(3));
						
						giustifCustom.add(dtoNew);

					}

					GpxDTORaplavKronosCustom[] par = new GpxDTORaplavKronosCustom[giustifCustom.size()];
					par = (GpxDTORaplavKronosCustom[]) giustifCustom.toArray(par);
					
					// This is the only place riempiDTO changes the caller's object; every other
					// path leaves it untouched.
					gpxDTOImpevasskronossSearch.setLstDipendentiSelezionati(par);
					
					return gpxDTOImpevasskronossSearch;
				}
			}
			
			// With no justification array or no rows, a freshly constructed search object is
			// returned in place of the one passed in, so its dates and selections are not carried
			// over.
			return new GpxDTOImpevasskronossSearch(); //da verificare
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Used to load grid of Evass from Kronos
	 * 
	 * @param session
	 * @param gpxDTOImpevasskronossSearch
	 * @return GpxDTOPeriodiEvassCustom[]
	 * @throws WebException
	 */
	public GpxDTOPeriodiEvassCustom[] loadGridEvass (AutCFGUserSession session, GpxDTOImpevasskronossSearch gpxDTOImpevasskronossSearch) throws WebException {
		try {
			
			List periodiList = new ArrayList();
			List list = null;
			boolean truncEventImp = false;
			ArrayList periodiDaImportare = new ArrayList();
			
			GpxBLGEvass bLGEvass = (GpxBLGEvass) CdtBeanBuilder.getBlg(GpxBLGEvass.class);

			
			List lstGiustifSelezionati = new ArrayList();
			List lstDipendentiSelezionati = new ArrayList();
				
				// The flag is read before anything else because it decides both the grouping
				// routine and whether index 18 exists in each period row.
				truncEventImp = getFlgCutEveImp(session, gpxDTOImpevasskronossSearch.getPkidEnteaz());
				
				// Both the justification array and the employee array must be non-null here, since
				// their lengths are read without a check.
				for (int i = 0; i < gpxDTOImpevasskronossSearch.getLstGiustifSelezionati().length; i++) {
					if (Boolean.valueOf(gpxDTOImpevasskronossSearch.getLstGiustifSelezionati()[i].isFlgTrue())) {
								
						Long id = Long.valueOf(gpxDTOImpevasskronossSearch.getLstGiustifSelezionati()[i].getId().toString());
						boolean flgg = (Long.valueOf(gpxDTOImpevasskronossSearch.getLstGiustifSelezionati()[i].getFlgKronos().toString()).equals(Long.valueOf("1")));
				
						List row = new ArrayList();
						row.add(id);
						row.add(flgg);
								
						lstGiustifSelezionati.add(row);
					}

				}
				
				for (int i = 0; i < gpxDTOImpevasskronossSearch.getLstDipendentiSelezionati().length; i++) {
					
					// Only employees whose relationship flag is set are sent to the query, as a
					// plain list of Long ids.
					if (gpxDTOImpevasskronossSearch.getLstDipendentiSelezionati()[i].isFlgRapLav()) {
						
						Long idRapLav = gpxDTOImpevasskronossSearch.getLstDipendentiSelezionati()[i].getIdRapLav();
						
						lstDipendentiSelezionati.add(idRapLav);
					}

				}
				
				// The query also receives the search object's selection flag, and returns one raw
				// List per event row.
				list = bLGEvass.leggiEvassKronos(session, gpxDTOImpevasskronossSearch.getDtaInizio(), gpxDTOImpevasskronossSearch.getDtaFine(),gpxDTOImpevasskronossSearch.getPkidEnteaz(), lstGiustifSelezionati, lstDipendentiSelezionati, gpxDTOImpevasskronossSearch.getFlgSelezionati());
				if(list != null && list.size() > 0) {
					if (list != null) {
						if (truncEventImp) {
							// In truncated mode only rows inside the search dates become periods,
							// and the grouping uses the search object for those dates. Otherwise
							// every row is grouped.
							periodiDaImportare = creaListaPeriodiTrunc(list, gpxDTOImpevasskronossSearch);
						}else {
							periodiDaImportare = creaListaPeriodi(list);
						}
						
					 // Both grouping routines return rows with the same positions 0 to 17. Index 9
					 // holds the unit label, and index 10 holds the quantity as a String.
					 ArrayList periodi = new ArrayList(periodiDaImportare);

					if(list != null && list.size() > 0) {
						
						// solo i periodi troncati hanno l'elemento 18
						if (truncEventImp) {
							// Rows from creaListaPeriodiTrunc carry 19 entries, so index 18 is
							// read only in this branch.
							for (int i = 0; i < periodi.size(); i++) {

								GpxDTOPeriodiEvassCustom dtoNew = new GpxDTOPeriodiEvassCustom();

								dtoNew.setNumMatricola((Integer)((List) periodi.get(i)).get(0));
								dtoNew.setNominativo((String)((List) periodi.get(i)).get(1));
								dtoNew.setDtaInizio((Date) ((List) periodi.get(i)).get(2));
								dtoNew.setDtaFine((Date) ((List) periodi.get(i)).get(3));
								dtoNew.setCodGiustif((String) ((List) periodi.get(i)).get(4));
								dtoNew.setTipGiustif((String)((List) periodi.get(i)).get(9));
								dtoNew.setQtaEvass((String)((List) periodi.get(i)).get(10));
								
								dtoNew.setElem5((Long)((List) periodi.get(i)).get(5));
								dtoNew.setElem6((Long)((List) periodi.get(i)).get(6));
								dtoNew.setElem7((String)((List) periodi.get(i)).get(7));
								dtoNew.setElem8((Long)((List) periodi.get(i)).get(8));
								dtoNew.setElem11((String)((List) periodi.get(i)).get(11));
								dtoNew.setElem12((Long)((List) periodi.get(i)).get(12));
								dtoNew.setElem13((String)((List) periodi.get(i)).get(13));
								dtoNew.setElem14((String)((List) periodi.get(i)).get(14));
								dtoNew.setElem15((String)((List) periodi.get(i)).get(15));
								dtoNew.setElem16((String)((List) periodi.get(i)).get(16));
								dtoNew.setElem17((String)((List) periodi.get(i)).get(17));
								// Index 18 is true when the period directly continues a day event
								// that lies just before the search window.
								dtoNew.setElem18((Boolean)((List) periodi.get(i)).get(18));
								
								periodiList.add(dtoNew);
								

							}
						}else {
							// Rows from creaListaPeriodi have 18 entries, so elem18 is left unset
							// on these DTOs.
							for (int i = 0; i < periodi.size(); i++) {

								GpxDTOPeriodiEvassCustom dtoNew = new GpxDTOPeriodiEvassCustom();

								dtoNew.setNumMatricola((Integer)((List) periodi.get(i)).get(0));
								dtoNew.setNominativo((String)((List) periodi.get(i)).get(1));
								dtoNew.setDtaInizio((Date) ((List) periodi.get(i)).get(2));
								dtoNew.setDtaFine((Date) ((List) periodi.get(i)).get(3));
								dtoNew.setCodGiustif((String) ((List) periodi.get(i)).get(4));
								dtoNew.setTipGiustif((String)((List) periodi.get(i)).get(9));
								dtoNew.setQtaEvass((String)((List) periodi.get(i)).get(10));
								
								dtoNew.setElem5((Long)((List) periodi.get(i)).get(5));
								dtoNew.setElem6((Long)((List) periodi.get(i)).get(6));
								dtoNew.setElem7((String)((List) periodi.get(i)).get(7));
								dtoNew.setElem8((Long)((List) periodi.get(i)).get(8));
								dtoNew.setElem11((String)((List) periodi.get(i)).get(11));
								dtoNew.setElem12((Long)((List) periodi.get(i)).get(12));
								dtoNew.setElem13((String)((List) periodi.get(i)).get(13));
								dtoNew.setElem14((String)((List) periodi.get(i)).get(14));
								dtoNew.setElem15((String)((List) periodi.get(i)).get(15));
								dtoNew.setElem16((String)((List) periodi.get(i)).get(16));
								dtoNew.setElem17((String)((List) periodi.get(i)).get(17));
								
								periodiList.add(dtoNew);
								

							}
						}
						

						GpxDTOPeriodiEvassCustom[] par = new GpxDTOPeriodiEvassCustom[periodiList.size()];
						par = (GpxDTOPeriodiEvassCustom[]) periodiList.toArray(par);
						
						// The periods are kept on the search object so kronosImport can rebuild
						// its input from them.
						gpxDTOImpevasskronossSearch.setPeriodi(par);
						
						return par;
					}	
					else {
						
						return new GpxDTOPeriodiEvassCustom[0]; //da verificare
						
					}
				}else {
					
					// An empty or null query result yields a zero-length array, and the search
					// object's periods are left as they were.
					return new GpxDTOPeriodiEvassCustom[0]; //da verificare
					
				}
			}
			
			else {
				return new GpxDTOPeriodiEvassCustom[0]; //da verificare
			}
			
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Saves the periods currently on the search object. It returns a zero-length array when the
	 * save reports nothing displayable. Otherwise it returns the failing periods, which also
	 * replace the periods on the search object. The justification, employee and period arrays must
	 * all be non-null.
	 */
	public GpxDTOPeriodiEvassCustom[] kronosImport ( AutCFGUserSession session, GpxDTOImpevasskronossSearch gpxDTOImpevasskronossSearch) throws WebException {
		// These lists are declared before the try block, yet they are used only inside it.
		List listaErrori = new ArrayList();
		List erroriTotList = new ArrayList();
		try {
			
			boolean flgError = false;
			List periodiList = new ArrayList();
			boolean truncEventImp = false;
			List periodiDaImportare = new ArrayList();
			
			GpxBLGEvass bLGEvass = (GpxBLGEvass) CdtBeanBuilder.getBlg(GpxBLGEvass.class);

			
			List lstGiustifSelezionati = new ArrayList();
			List lstDipendentiSelezionati = new ArrayList();
				
				truncEventImp = getFlgCutEveImp(session, gpxDTOImpevasskronossSearch.getPkidEnteaz());
				
				for (int i = 0; i < gpxDTOImpevasskronossSearch.getLstGiustifSelezionati().length; i++) {
					if (Boolean.valueOf(gpxDTOImpevasskronossSearch.getLstGiustifSelezionati()[i].isFlgTrue())) {
								
						Long id = Long.valueOf(gpxDTOImpevasskronossSearch.getLstGiustifSelezionati()[i].getId().toString());
						boolean flgg = (Long.valueOf(gpxDTOImpevasskronossSearch.getLstGiustifSelezionati()[i].getFlgKronos().toString()).equals(Long.valueOf("1")));
				
						List row = new ArrayList();
						row.add(id);
						row.add(flgg);
								
						lstGiustifSelezionati.add(row);
					}

				}
				
				for (int i = 0; i < gpxDTOImpevasskronossSearch.getLstDipendentiSelezionati().length; i++) {
					
					// Employee selection mirrors loadGridEvass: only employees with the
					// relationship flag set contribute their Long id.
					if (Boolean.valueOf(gpxDTOImpevasskronossSearch.getLstDipendentiSelezionati()[i].isFlgRapLav())) {
									
						Long idRapLav = gpxDTOImpevasskronossSearch.getLstDipendentiSelezionati()[i].getIdRapLav();

				
						lstDipendentiSelezionati.add(idRapLav);
					}

				}
				
				// Each displayed period is turned back into a positional List with the same layout
				// the grouping routines produce, so the save call receives rows it can read by
				// index.
				for (int i = 0; i< gpxDTOImpevasskronossSearch.getPeriodi().length; i++){
					// A new List per period is needed because each one is added to
					// periodiDaImportare by reference.
					periodiList = new ArrayList();
					
					Integer numMatricola = gpxDTOImpevasskronossSearch.getPeriodi()[i].getNumMatricola();
					String nominativo = gpxDTOImpevasskronossSearch.getPeriodi()[i].getNominativo();
					Date dtaInizio = gpxDTOImpevasskronossSearch.getPeriodi()[i].getDtaInizio();
					Date dtaFine = gpxDTOImpevasskronossSearch.getPeriodi()[i].getDtaFine();
					String codGiustif = gpxDTOImpevasskronossSearch.getPeriodi()[i].getCodGiustif();
					

					
					Long elem5 = gpxDTOImpevasskronossSearch.getPeriodi()[i].getElem5();
					Long elem6 = gpxDTOImpevasskronossSearch.getPeriodi()[i].getElem6();
					String elem7 = gpxDTOImpevasskronossSearch.getPeriodi()[i].getElem7();
					Long elem8 = gpxDTOImpevasskronossSearch.getPeriodi()[i].getElem8();
					String tipGiustif = gpxDTOImpevasskronossSearch.getPeriodi()[i].getTipGiustif();
					String qtaEvass = gpxDTOImpevasskronossSearch.getPeriodi()[i].getQtaEvass();
					String elem11 = gpxDTOImpevasskronossSearch.getPeriodi()[i].getElem11();
					Long elem12 = gpxDTOImpevasskronossSearch.getPeriodi()[i].getElem12();
					String elem13= gpxDTOImpevasskronossSearch.getPeriodi()[i].getElem13();
					String elem14= gpxDTOImpevasskronossSearch.getPeriodi()[i].getElem14();
					String elem15= gpxDTOImpevasskronossSearch.getPeriodi()[i].getElem15();
					String elem16= gpxDTOImpevasskronossSearch.getPeriodi()[i].getElem16();
					String elem17= gpxDTOImpevasskronossSearch.getPeriodi()[i].getElem17();
					boolean elem18 = gpxDTOImpevasskronossSearch.getPeriodi()[i].isElem18();
					
					
					periodiList.add(numMatricola);
					periodiList.add(nominativo);
					// Formatting to dd/MM/yyyy and parsing back drops any time of day. For
					// example, a start at 14:30 on a date becomes midnight of that same date.
					String formatDate = CmnDateUtil.dateToString(dtaInizio, "dd/MM/yyyy");
					periodiList.add(CmnDateUtil.stringToDate(formatDate, "dd/MM/yyyy"));
					formatDate = CmnDateUtil.dateToString(dtaFine, "dd/MM/yyyy");
					periodiList.add(CmnDateUtil.stringToDate(formatDate, "dd/MM/yyyy"));
					periodiList.add(codGiustif);
					periodiList.add(elem5);
					periodiList.add(elem6);
					periodiList.add(elem7);
					periodiList.add(elem8);
					periodiList.add(tipGiustif);
					periodiList.add(qtaEvass);
					periodiList.add(elem11);
					periodiList.add(elem12);
					periodiList.add(elem13);
					periodiList.add(elem14);
					periodiList.add(elem15);
					periodiList.add(elem16);
					periodiList.add(elem17);
					// Index 18 is appended only in truncated mode, which matches the 19-entry rows
					// that the truncated save expects.
					if (truncEventImp) {	
					periodiList.add(elem18);
					}
					
					periodiDaImportare.add(periodiList);
				
					
				}
				
				// The truncated flag is read again here rather than taken from the grid, so it
				// selects the save routine that matches how the rows were built.
				if (!truncEventImp) {

					listaErrori = bLGEvass.salvaEvAssKronos(session, gpxDTOImpevasskronossSearch.getPkidEnteaz(), gpxDTOImpevasskronossSearch.getDtaInizio(), gpxDTOImpevasskronossSearch.getDtaFine(), gpxDTOImpevasskronossSearch.getDtaInizioCompute(), periodiDaImportare, lstGiustifSelezionati, lstDipendentiSelezionati,true);
				}else {
					listaErrori = bLGEvass.salvaEvAssKronosTrunc(session, gpxDTOImpevasskronossSearch.getPkidEnteaz(), gpxDTOImpevasskronossSearch.getDtaInizio(), gpxDTOImpevasskronossSearch.getDtaFine(), gpxDTOImpevasskronossSearch.getDtaInizioCompute(), periodiDaImportare, lstGiustifSelezionati, lstDipendentiSelezionati,true);

				}
				
				
				// The save returns one entry per failed event. An empty list means the method
				// falls through to the zero-length array at the end.
				if (listaErrori.size() != 0) {
					
					flgError = true;
					
					ArrayList erroriGriglia = new ArrayList();
					
					for (int j = 0; j < listaErrori.size(); j++) {
						
						// Each error entry is a List of the form [String description,
						// GpxDACEventopers event, String justification type, String quantity].
						GpxDACEventopers eventoErrore = (GpxDACEventopers)((List)listaErrori.get(j)).get(1);
						
						String desErr= (String)((List)listaErrori.get(j)).get(0);
						String sTipGiust = (String)((List)listaErrori.get(j)).get(2);
						String sQtaGiustrif = (String)((List)listaErrori.get(j)).get(3);
						
						// Events without a period list produce no grid rows. If every failed event
						// lacks periods, the result is the empty array.
						if (eventoErrore.getListaPeriodiEvass()!= null){
							
							List<GpxDACPerevpers> listaPeriodi = eventoErrore.getListaPeriodiEvass();
							
							for (GpxDACPerevpers periodo:listaPeriodi) {
								
								// One 13-entry row is built per period of the failed event. Its
								// positions 0 to 10 follow the grid layout, index 11 holds the
								// error text, and index 12 the justification id.
								ArrayList rowErrore = new ArrayList();
																	
								rowErrore.add(eventoErrore.getRaplav().getNumMatricola()); // NumMatricola
								rowErrore.add(eventoErrore.getRaplav().getPersona().getAnagUnica().getNominativo()); // Nominativo
								rowErrore.add(periodo.getDtaInizioper()); // Data Inizio
								rowErrore.add(periodo.getDtaFineper()); // Data Fine
								rowErrore.add(periodo.getGiustif().getCodGiustif()); // Codice Giustificativo
								rowErrore.add(eventoErrore.getRaplav().getPkid()); // Elemento 5
								rowErrore.add(eventoErrore.getPkid()); // Elemento 6
								rowErrore.add(""); // Elemento 7
								rowErrore.add(eventoErrore.getRaplav().getPersona().getAnagUnica().getPkid()); //Long elem 8
								rowErrore.add(sTipGiust);
								rowErrore.add(sQtaGiustrif);
								rowErrore.add(desErr);
								rowErrore.add(periodo.getGiustif().getPkid());
							
								erroriGriglia.add(rowErrore);
							}
						}
					}
						// The copy is used so the mapping loop reads from its own list.
						ArrayList erroriList = new ArrayList(erroriGriglia);

						if (erroriList != null && erroriList.size() > 0) {
							for (int i = 0; i < erroriList.size(); i++) {
								//In lista: 
										//Integer matricola, String nominativo, Date dta_inizio, Date dta_fine, String codGiustif,
										//Long idRapLav, Long idEvento, String vuota, Long idAnagrafica,
										//String tipoGiustif, String qtaGiustif, String errore, Long idGiustif
								
								GpxDTOPeriodiEvassCustom dtoNew = new GpxDTOPeriodiEvassCustom();

								// The positions are read in the same order as rowErrore. Index 6,
								// the event id, is not copied onto the DTO.
								dtoNew.setNumMatricola((Integer)((List) erroriList.get(i)).get(0));
								dtoNew.setNominativo((String)((List) erroriList.get(i)).get(1));
								dtoNew.setDtaInizio((Date) ((List) erroriList.get(i)).get(2));
								dtoNew.setDtaFine((Date) ((List) erroriList.get(i)).get(3));
								dtoNew.setCodGiustif((String) ((List) erroriList.get(i)).get(4));

								dtoNew.setElem5((Long)((List) erroriList.get(i)).get(5));
								dtoNew.setElem7((String)((List) erroriList.get(i)).get(7));
								dtoNew.setElem8((Long)((List) erroriList.get(i)).get(8));
								
								dtoNew.setTipGiustif((String)((List) erroriList.get(i)).get(9));
								dtoNew.setQtaEvass((String)((List) erroriList.get(i)).get(10));

								dtoNew.setErrore((String)((List) erroriList.get(i)).get(11));

								dtoNew.setElem12((Long)((List) erroriList.get(i)).get(12));
								// The flag is true on every returned row, because the loop runs
								// only after at least one error was found.
								dtoNew.setFlgError(flgError);
								
								erroriTotList.add(dtoNew);
								

							}
							
							GpxDTOPeriodiEvassCustom[] par = new GpxDTOPeriodiEvassCustom[erroriTotList.size()];
							par = (GpxDTOPeriodiEvassCustom[]) erroriTotList.toArray(par);
							
							// The error rows replace the periods on the search object, so a
							// repeated import works only on the rows that failed.
							gpxDTOImpevasskronossSearch.setPeriodi(par);
							
							return par;
						}	
					} 
				// This is also reached when errors exist but none of them carries periods.
				return new GpxDTOPeriodiEvassCustom[0]; //da verificare
		}
			
			catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}			
	}
	
	/**
	 * Used to get the flag ImpEvass to know if to use truncate or not
	 * 
	 * @param session
	 * @param idEnteaz
	 * @return boolean
	 * @throws WebException
	 */
	private boolean getFlgCutEveImp(AutCFGUserSession session, Long idEnteaz) throws WebException {
		try {
			GpxBLGPersonalizza bLGPersonalizza = (GpxBLGPersonalizza) CdtBeanBuilder.getBlg(GpxBLGPersonalizza.class);
			
			// The entity's configuration is read under the key TPCUTEVEIMP, and only the first
			// returned entry is considered.
			GpxDACInfo[] arrayTpInfo = bLGPersonalizza.leggiInfo(session, idEnteaz, "TPCUTEVEIMP");
			
			if (arrayTpInfo!= null && arrayTpInfo.length > 0) {
				
				// Returns true only when that entry's value equals Double 1.0 under equals. A null
				// value, or a number of another type, gives false.
				return Double.valueOf("1").equals(arrayTpInfo[0].getQtaUlt());

			}
			// When no configuration entry exists, the method returns false, which selects the
			// non-truncated mode.
			return false;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}	
	}
	
	
	/**
	 * Used when the truncate flag is set to 1
	 * 
	 * @param listaEspansa
	 * @param gpxDTOImpevasskronossSearch
	 * @return periodi
	 */
	private ArrayList creaListaPeriodiTrunc(List listaEspansa, GpxDTOImpevasskronossSearch gpxDTOImpevasskronossSearch) {
		// The input rows are walked in order, and consecutive rows that share the same key are
		// merged into periods. Only rows whose date falls within the search dates are grouped. A
		// day row dated before the window is remembered so that a period starting right after it
		// can be marked at index 18. Rows after the window are ignored. The grouping therefore
		// relies on the input being sorted by employee, code and date.
		Iterator iterator = listaEspansa.iterator();
		ArrayList rows = new ArrayList();
		ArrayList row_old = new ArrayList();
		ArrayList row_tmp = new ArrayList();
		
		
		// row_old is seeded with values that cannot match a real row, so the first row in the
		// window always starts a new period. It has 19 slots because the copy at the end of each
		// step writes aRow into it position by position.
		row_old.add(-1);
		row_old.add("DIPENDENTE");
		row_old.add(CmnDateUtil.getCurrentDate());
		row_old.add("-1");
		row_old.add(-1L);
		row_old.add(-1L);
		row_old.add(-1L);
		row_old.add(-1L);
		row_old.add(-1L);
		row_old.add(true);
		row_old.add("");
		row_old.add(-1L);
		row_old.add("");
		row_old.add(-1L);
		row_old.add("");
		row_old.add(-1L);
		row_old.add("");	
		row_old.add("");
		row_old.add(false);
		
		// In row_tmp, a value of -1 at slot 0 marks that no period is open yet, so nothing is
		// saved before the first real row.
		row_tmp.add(-1);
		row_tmp.add("DIPENDENTE");
		row_tmp.add(CmnDateUtil.getCurrentDate());
		row_tmp.add(CmnDateUtil.getCurrentDate());
		row_tmp.add("-1");
		row_tmp.add(-1L);
		row_tmp.add(-1L);
		row_tmp.add(-1L);
		row_tmp.add(-1L);
		row_tmp.add(-1L);
		row_tmp.add(true);
		row_tmp.add(-1L);
		row_tmp.add("");
		row_tmp.add(-1L);
		row_tmp.add("");
		row_tmp.add(-1L);
		row_tmp.add("");
		row_tmp.add("");
		row_tmp.add("");
		row_tmp.add(false);
		
	    // This stays null until a day row dated before the window is seen. After that it holds
	    // only the most recent such row.
	    ArrayList<Object> row_tmp_ext = null;
		while (iterator.hasNext()) {
			ArrayList aRow = (ArrayList) iterator.next();
			// The window includes both its bounds; see isIntPeriodo.
			if(isIntPeriodo(gpxDTOImpevasskronossSearch.getDtaInizio(),gpxDTOImpevasskronossSearch.getDtaFine(), (Date) aRow.get(2))) {

				
				// A value of "1" at index 8 marks a whole-day event; any other value is treated as
				// hours.
				if(((String)aRow.get(8)).equals("1")) {
					
					//se è una giornata:
					//se cambia il persona OPPURE
					//cambia la data + 1 OPPURE
					//cambia codice giustif OPPURE
					//cambia Kronos
					
					if(((Long)aRow.get(4)).longValue()!=((Long)row_old.get(4)).longValue() || !((String)aRow.get(3)).equals(row_old.get(3)) || !((String)aRow.get(6)).equals(row_old.get(6)) || !CmnDateUtil.equalsDay(CmnDateUtil.addDays((Date)row_old.get(2),1), (Date)aRow.get(2))) {
						// A day row opens a new period when key 4, the code at 3 or the value at 6
						// differs from the previous row, or when its date is not the day after it.
						// For example, rows on the 3rd, 4th and 6th give two periods.
						if (((Integer)row_tmp.get(0) != -1)) {
							//salvo il periodo
							row_tmp.set(3,row_old.get(2));
							// A closing day period counts its days inclusively. A period from the
							// 3rd to the 5th gets 3 when getDateDiff returns the 2 days between
							// those dates.
							if (((String)row_old.get(8)).equals("1")) {
								double calc = CmnDateUtil.getDateDiff((Date)row_tmp.get(2), (Date)row_tmp.get(3)) + 1;
								row_tmp.set(10, String.valueOf(calc));
							}
							
							// When the period being closed ends on the day after the remembered
							// pre-window row, with the same keys, it is marked as a continuation
							// at index 18.
							if (row_tmp_ext != null) {
								if (row_tmp_ext.size() > 0 && ((Long)row_old.get(4)).longValue() == ((Long)row_tmp_ext.get(5)).longValue() && ((String)row_old.get(3)).equals(row_tmp_ext.get(4)) && ((String)row_old.get(6)).equals(row_tmp_ext.get(7)) && CmnDateUtil.equalsDay(CmnDateUtil.addDays((Date)row_tmp_ext.get(2), 1), (Date)row_old.get(2))) {
									row_tmp.set(18, true);
								} 
							}
							rows.add(row_tmp);
						}
						// The new open period copies the raw positions shifted by one, leaving
						// room for the end date at index 3. Its index 9 holds a label in place of
						// the raw unit flag.
						row_tmp = new ArrayList();
						row_tmp.add(aRow.get(0));
						row_tmp.add(aRow.get(1));
						row_tmp.add(aRow.get(2));
						row_tmp.add(CmnDateUtil.getCurrentDate()); //data fine provvisoria, aggiornata alla chiusura del periodo
						row_tmp.add(aRow.get(3));
						row_tmp.add(aRow.get(4));
						row_tmp.add(aRow.get(5));
						row_tmp.add(aRow.get(6));
						row_tmp.add(aRow.get(7));
						row_tmp.add(((String)aRow.get(8)).equals("1") ? "Giorno" : "Ore");
						row_tmp.add(aRow.get(9));
						row_tmp.add(aRow.get(10));
						row_tmp.add(aRow.get(11));
						row_tmp.add(aRow.get(12));
						row_tmp.add(aRow.get(13));
						row_tmp.add(aRow.get(14));
						row_tmp.add(aRow.get(15));
						row_tmp.add(aRow.get(16));
						// Index 18 starts false, and it is set only by the continuation checks.
						row_tmp.add(false);
						if(row_tmp_ext!=null) {
							// A period that opens on the day right after the remembered pre-window
							// day row, with the same keys, is marked at once.
							if ((Integer)row_tmp.get(0)!=-1 && row_tmp_ext.size()>0 && ((Long)aRow.get(4)).longValue()==((Long)row_tmp_ext.get(5)).longValue() && ((String)aRow.get(3)).equals(row_tmp_ext.get(4)) && ((String)aRow.get(6)).equals(row_tmp_ext.get(7)) && CmnDateUtil.equalsDay(CmnDateUtil.addDays((Date)row_tmp_ext.get(2), 1), (Date)aRow.get(2))) {
								row_tmp.set(18, true);
							}
						}
					}
					// row_old now mirrors the current row, so every comparison always looks at the
					// row just processed. Input rows may not be longer than row_old's 19 slots.
					for(int j=0;j<aRow.size();j++) {
						row_old.set(j, aRow.get(j));
					}
				} else { // è un'ora
	/*				Nel caso di evento orario: 
	 * 				1. se non cambia il dipendente + data + codice giustificativo + kronos
	 * 					sommo le ore al totale della giornata
	  				2. se cambio persona o data o Kronos, creo un nuovo periodo.
	 */			


					double test = Double.parseDouble((String)aRow.get(13));
					// The hour value is worked out from positions 9, 13 and 14. With 14 equal to
					// "Y" and 13 at or above 1, it is 9 divided by 60, so 90 minutes gives 1.5.
					// With "Y" and 13 below 1 that value is scaled, so 0.5 gives 0.75. With "N" it
					// is 13 divided by 60, so "120" gives 2.0.
					double calc;
					
					//converto i minuti in ore
					
					if (((String)aRow.get(14)).equals("Y") && test == 1.0) {
						calc = CmnDoubleUtils.roundDouble(Double.parseDouble((String)aRow.get(9)) / 60.0) ;
					} else {
						calc = CmnDoubleUtils.roundDouble(Double.parseDouble((String)aRow.get(9)) / 60.0) ;
						if (((String)aRow.get(14)).equals("Y") && test < 1.0) {
							calc = CmnDoubleUtils.roundDouble(test * calc, 2);
						} else if (((String)aRow.get(14)).equals("N")) {
							calc = CmnDoubleUtils.roundDouble(test / 60.0, 2);
						}
					}
					
					// An hourly row with the same keys on the same day as the previous row is
					// added to the open period's running total, and no new period is opened.
					if(((Long)aRow.get(4)).longValue()==((Long)row_old.get(4)).longValue() && ((String)aRow.get(3)).equals(row_old.get(3)) && ((String)aRow.get(6)).equals(row_old.get(6))  && CmnDateUtil.equalsDay(((Date)row_old.get(2)),(Date)aRow.get(2))) {
						calc += Double.valueOf(String.valueOf(row_tmp.get(10)));
						row_tmp.set(10, String.valueOf(calc));
					} else {
						//è cambiato dipendente,causale,data, kronos
						//salvo il periodo
						if (((Integer)row_tmp.get(0) != (-1))) {
							// The end of the closed period is set to the previous row's date. The
							// day count is recalculated only when that previous row was a
							// whole-day row.
							row_tmp.set(3,row_old.get(2));

							if (((String)row_old.get(8)).equals("1")) {
		double calcG = CmnDateUtil.getDateDiff((Date)row_tmp.get(2), (Date)row_tmp.get(3)) + 1;
		row_tmp.set(10, String.valueOf(calcG));
	}
							rows.add(row_tmp);
						}
						row_tmp = new ArrayList();
						row_tmp.add(aRow.get(0));
						row_tmp.add(aRow.get(1));
						row_tmp.add(aRow.get(2));
						row_tmp.add(CmnDateUtil.getCurrentDate());
						row_tmp.add(aRow.get(3));
						row_tmp.add(aRow.get(4));
						row_tmp.add(aRow.get(5));
						row_tmp.add(aRow.get(6));
						row_tmp.add(aRow.get(7));
						row_tmp.add(((String)aRow.get(8)).equals("1") ? "Giorno" : "Ore");
						// For a new hourly period, index 10 starts with this row's converted
						// hours, not the raw minutes.
						row_tmp.add(String.valueOf(calc));
						row_tmp.add(aRow.get(10));
						row_tmp.add(aRow.get(11));
						row_tmp.add(aRow.get(12));
						row_tmp.add(aRow.get(13));
						row_tmp.add(aRow.get(14));
						row_tmp.add(aRow.get(15));
						row_tmp.add(aRow.get(16));
						row_tmp.add(false);
					
					}
					for(int j=0;j<aRow.size();j++) {
						row_old.set(j, aRow.get(j));
					}
				}

			
			} else if ( ((Date)aRow.get(2)).compareTo(gpxDTOImpevasskronossSearch.getDtaInizio()) < 0 ) {
				//aggiungo solo se è una giornata ed è fuori intervallo e prima
				if (((String)aRow.get(8)).equals("1")) {
					// Only whole-day rows before the window are remembered, and each new one
					// replaces the last. Hourly rows and rows after the window are dropped.
					row_tmp_ext = new ArrayList<>();

					row_tmp_ext.add(aRow.get(0));
					row_tmp_ext.add(aRow.get(1));
					row_tmp_ext.add(aRow.get(2));
					row_tmp_ext.add(CmnDateUtil.getCurrentDate());
					row_tmp_ext.add(aRow.get(3));
					row_tmp_ext.add(aRow.get(4));
					row_tmp_ext.add(aRow.get(5));
					row_tmp_ext.add(aRow.get(6));
					row_tmp_ext.add(aRow.get(7));
					row_tmp_ext.add(((String)aRow.get(8)).equals("1") ? "Giorno" : "Ore");
					// The quantity is 0 because this row is used only for the continuation checks
					// and is never returned.
					row_tmp_ext.add(String.valueOf(0));
					row_tmp_ext.add(aRow.get(10));
					row_tmp_ext.add(aRow.get(11));
					row_tmp_ext.add(aRow.get(12));
					row_tmp_ext.add(aRow.get(13));
					row_tmp_ext.add(aRow.get(14));
					row_tmp_ext.add(aRow.get(15));
					row_tmp_ext.add(aRow.get(16));
					row_tmp_ext.add(false);
				}
				
			}
			
		}
		// If no row fell within the window, slot 0 is still -1, and the collected rows are
		// returned, empty when nothing was grouped.
		if ((Integer)row_tmp.get(0) == -1) {
			return rows;
		}
		// The last open period is never closed inside the loop, so it is finished here: its end
		// becomes the last row's date.
		row_tmp.set(3,row_old.get(2));
		// The day count is based on the period's own label here, whereas inside the loop it is
		// based on the previous raw row.
		if (((String)row_tmp.get(9)).equals("Giorno")) {
			double calc = CmnDateUtil.getDateDiff((Date)row_tmp.get(2), (Date)row_tmp.get(3)) + 1;
			row_tmp.set(10, String.valueOf(calc));
		}
		if (row_tmp_ext != null) {
			// The final period is tested against the pre-window row using its start date, so a
			// period beginning the day after that row is marked.
			if (row_tmp_ext.size() > 0 && ((Long)row_tmp.get(5)).longValue() == ((Long)row_tmp_ext.get(5)).longValue() && ((String)row_tmp.get(4)).equals(row_tmp_ext.get(4)) && ((String)row_tmp.get(7)).equals(row_tmp_ext.get(7)) && CmnDateUtil.equalsDay(CmnDateUtil.addDays((Date)row_tmp_ext.get(2), 1), (Date)row_tmp.get(2))) {
				row_tmp.set(18, true);
			} 
		}
		rows.add(row_tmp);
		
		return rows;
	}

	
	/**
	 * Used to create a list with all the informations of events
	 * 
	 * @param listaEspansa
	 * @return
	 */
	private ArrayList creaListaPeriodi(List listaEspansa) {
		// Performs the same grouping as creaListaPeriodiTrunc, with no date window, no pre-window
		// row and no index 18. Each row becomes part of a day period or an hourly total. The input
		// must be sorted so that rows of one employee, code and date run together.
		Iterator iterator = listaEspansa.iterator();
		ArrayList rows = new ArrayList();
		ArrayList row_old = new ArrayList();
		ArrayList row_tmp = new ArrayList();
		// The seeds have 18 slots. That matches the row width this routine produces, and it caps
		// the length of input rows, because each one is copied into row_old position by position.
		row_old.add(-1);
		row_old.add("DIPENDENTE");
		row_old.add(CmnDateUtil.getCurrentDate());
		row_old.add("-1");
		row_old.add(-1L);
		row_old.add(-1L);
		row_old.add(-1L);
		row_old.add(-1L);
		row_old.add(-1L);
		row_old.add(true);
		row_old.add(-1);
		row_old.add("");
		row_old.add(-1L);
		row_old.add("");
		row_old.add(-1L);
		row_old.add("");
		row_old.add("");
		row_old.add("");	
		
		// Slot 0 at -1 means no period is open. This keeps the first row from saving the seed as a
		// period.
		row_tmp.add(-1);
		row_tmp.add("DIPENDENTE");
		row_tmp.add(CmnDateUtil.getCurrentDate());
		row_tmp.add("-1");
		row_tmp.add(-1L);
		row_tmp.add(-1L);
		row_tmp.add(-1L);
		row_tmp.add(-1L);
		row_tmp.add(-1L);
		row_tmp.add(true);
		row_tmp.add(-1);
		row_tmp.add("");
		row_tmp.add(-1L);
		row_tmp.add("");
		row_tmp.add(-1L);
		row_tmp.add("");
		row_tmp.add("");
		row_tmp.add("");			
				
		while (iterator.hasNext()) {
			ArrayList aRow = (ArrayList) iterator.next();

			
			// A value of "1" at index 8 marks a whole-day row, and any other value is handled as
			// hours.
			if(((String)aRow.get(8)).equals("1")) {
				
				//se è una giornata:
				//se cambia il persona OPPURE
				//cambia la data + 1 OPPURE
				//cambia codice giustif OPPURE
				//cambia Kronos
				
				if(((Long)aRow.get(4)).longValue()!=((Long)row_old.get(4)).longValue() || !((String)aRow.get(3)).equals(row_old.get(3)) || !((String)aRow.get(6)).equals(row_old.get(6)) || !CmnDateUtil.equalsDay(CmnDateUtil.addDays((Date)row_old.get(2),1), (Date)aRow.get(2))) {
					// The period is closed when key 4, the code at 3 or the value at 6 changes, or
					// when the date is not the day after the previous row. Consecutive days of one
					// absence collapse into one period.
					if (((Integer)row_tmp.get(0) != -1)) {
						//salvo il periodo
						row_tmp.set(3,row_old.get(2));
						// Whole-day periods get an inclusive day count. From the 10th to the 12th
						// the count is 3, given that getDateDiff returns 2.
						if (((String)row_old.get(8)).equals("1")) {
							double calc = CmnDateUtil.getDateDiff((Date)row_tmp.get(2), (Date)row_tmp.get(3)) + 1;
							row_tmp.set(10, String.valueOf(calc));
						}
	
						rows.add(row_tmp);
					}
					// The open period's end date at index 3 is provisional until the period is
					// closed.
					row_tmp = new ArrayList();
					row_tmp.add(aRow.get(0));
					row_tmp.add(aRow.get(1));
					row_tmp.add(aRow.get(2));
					row_tmp.add(CmnDateUtil.getCurrentDate()); //data fine provvisoria, aggiornata alla chiusura del periodo
					row_tmp.add(aRow.get(3));
					row_tmp.add(aRow.get(4));
					row_tmp.add(aRow.get(5));
					row_tmp.add(aRow.get(6));
					row_tmp.add(aRow.get(7));
					row_tmp.add(((String)aRow.get(8)).equals("1") ? "Giorno" : "Ore");
					row_tmp.add(aRow.get(9));
					row_tmp.add(aRow.get(10));
					row_tmp.add(aRow.get(11));
					row_tmp.add(aRow.get(12));
					row_tmp.add(aRow.get(13));
					row_tmp.add(aRow.get(14));
					row_tmp.add(aRow.get(15));
					row_tmp.add(aRow.get(16));
					
				}
				// row_old is overwritten with the current row, so every comparison uses the row
				// just before it.
				for(int j=0;j<aRow.size();j++) {
					row_old.set(j, aRow.get(j));
				}
			} else { // è un'ora
/*				Nel caso di evento orario: 
 * 				1. se non cambia il dipendente + data + codice giustificativo + kronos
 * 					sommo le ore al totale della giornata
  				2. se cambio persona o data o Kronos, creo un nuovo periodo.
 */			


				double test = Double.parseDouble((String)aRow.get(13));
				// The same minute-to-hour conversion as the truncated routine applies. Position 9
				// is divided by 60, then scaled by 13 when 14 is "Y" and 13 is below 1, or
				// replaced by 13 divided by 60 when 14 is "N".
				double calc;
				
				//converto i minuti in ore
				
				if (((String)aRow.get(14)).equals("Y") && test == 1.0) {
					calc = CmnDoubleUtils.roundDouble(Double.parseDouble((String)aRow.get(9)) / 60.0) ;
				} else {
					calc = CmnDoubleUtils.roundDouble(Double.parseDouble((String)aRow.get(9)) / 60.0) ;
					if (((String)aRow.get(14)).equals("Y") && test < 1.0) {
						calc = CmnDoubleUtils.roundDouble(test * calc, 2) ;
					} else if (((String)aRow.get(14)).equals("N")) {
						calc = CmnDoubleUtils.roundDouble(test / 60.0, 2) ;
					}
				}

				
				// Hourly rows for the same keys on the same calendar day are summed. For example,
				// 30 and 90 minutes give 0.5 plus 1.5, so 2.0.
				if(((Long)aRow.get(4)).longValue()==((Long)row_old.get(4)).longValue() && ((String)aRow.get(3)).equals(row_old.get(3)) && ((String)aRow.get(6)).equals(row_old.get(6))  && CmnDateUtil.equalsDay(((Date)row_old.get(2)),(Date)aRow.get(2))) {
					
					// The running total is read back from index 10 of the open period through
					// String.valueOf.
					Double temp = Double.valueOf(String.valueOf(row_tmp.get(10)));
					calc += temp;
					row_tmp.set(10, String.valueOf(calc));
				} else {
					//è cambiato dipendente,causale,data,kronos
					//salvo il periodo
					if (((Integer)row_tmp.get(0)) != -1) {
						// The closed period ends on the previous row's date, and its count is
						// turned into days only if that previous row was a whole-day row.
						row_tmp.set(3,row_old.get(2));
						
						if (((String)row_old.get(8)).equals("1")) {
	double calcG = CmnDateUtil.getDateDiff((Date)row_tmp.get(2), (Date)row_tmp.get(3)) + 1;
	row_tmp.set(10, String.valueOf(calcG));
}
						rows.add(row_tmp);
					}
					row_tmp = new ArrayList();
					row_tmp.add(aRow.get(0));
					row_tmp.add(aRow.get(1));
					row_tmp.add(aRow.get(2));
					row_tmp.add(CmnDateUtil.getCurrentDate());
					row_tmp.add(aRow.get(3));
					row_tmp.add(aRow.get(4));
					row_tmp.add(aRow.get(5));
					row_tmp.add(aRow.get(6));
					row_tmp.add(aRow.get(7));
					row_tmp.add(((String)aRow.get(8)).equals("1") ? "Giorno" : "Ore");
					// The first hourly row of a period seeds index 10 with its converted hours.
					row_tmp.add(String.valueOf(calc));
					row_tmp.add(aRow.get(10));
					row_tmp.add(aRow.get(11));
					row_tmp.add(aRow.get(12));
					row_tmp.add(aRow.get(13));
					row_tmp.add(aRow.get(14));
					row_tmp.add(aRow.get(15));
					row_tmp.add(aRow.get(16));
				
				}
				for(int j=0;j<aRow.size();j++) {
					row_old.set(j, aRow.get(j));
				}
			}

		}
		
		//salvo l'ultimo periodo
		row_tmp.set(3,row_old.get(2));
		// The last period is closed without a guard, which relies on at least one input row, as
		// loadGridEvass only calls this with a non-empty list. A whole-day period again gets its
		// inclusive day count.
		if (((String)row_tmp.get(9)).equals("Giorno")) {
			double calc = CmnDateUtil.getDateDiff((Date)row_tmp.get(2), (Date)row_tmp.get(3)) + 1;
			row_tmp.set(10, String.valueOf(calc));
		}
		// The final period is added last, so the rows come out in the same order as the input.
		rows.add(row_tmp);
		
		return rows;
	}
	
	private boolean isIntPeriodo (Date dtaIni, Date dtaFin, Date dtaPeriodo ) {
		
		// Date.compareTo compares to the millisecond, so the test uses full timestamps, not
		// calendar days.
		int cmpIni = dtaPeriodo.compareTo(dtaIni);
		int cmpFin = dtaFin.compareTo(dtaPeriodo);
		// Both bounds are inclusive. With a window from the 1st to the 31st at midnight, a date of
		// the 31st at midnight is inside, while the 31st at 10:00 is outside.
		return (cmpIni == 0 ||  cmpFin  == 0 || (cmpIni > 0 && cmpFin > 0 ));

	}

}
