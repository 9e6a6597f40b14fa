/*
 * Moves a contract's Vocitfr rows between GpxBLGFondiPens and GpxDTOContrattoFull. getListById
 * reads one contract and its rows. It sorts the rows by codUso into twelve dedicated arrays plus a
 * grid with one slot for each of the 32 codes from getArrayCodUso, then maps the contract to a
 * DTO. salvaContratto goes the other way: popolaListaCodUso turns each of thirteen DTO lists back
 * into DAC objects, the arrays are set on a freshly read contract, salvaVocitfrDiContratto stores
 * them, and getList supplies the returned DTO. The public data methods fetch the bean from
 * CdtBeanBuilder on each call and route SagaException and RemoteException through
 * MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOContrattoFull;
import it.normenix.suite.personale.pri.dto.GpxDTOVocitfr;
import it.normenix.suite.personale.pri.mapper.GpxContrattoFullMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACContratto;
import it.saga.pubblici.personale.dac.GpxDACVoce;
import it.saga.pubblici.personale.dac.GpxDACVocitfr;
import it.saga.pubblici.personale.impl.GpxBLGFondiPens;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * <h1>Cdt Connector implementation for DTO VociTFR</h1>
 */
public class GpxVocitfrConnector extends CdtCrudConnector<GpxBLGFondiPens, GpxDTOContrattoFull, GpxDACContratto, GpxContrattoFullMapper> {
	
	/**
	 * The generic types tie this connector to the contract, not to the Vocitfr row; getMapper()
	 * therefore yields the GpxContrattoFullMapper cast in later methods.
	 */
	public GpxVocitfrConnector(final Class<GpxBLGFondiPens> ejbClass, final Class<GpxDTOContrattoFull> dtoClass, final Class<GpxDACContratto> dacClass, final Class<GpxContrattoFullMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	
	/**
	 * Builds a new array on each call, so getListById's grid order cannot be changed through a
	 * shared copy. The dedicated codes such as "4" or "10C" are not in it, so those rows never
	 * land in the grid.
	 */
	private String[] getArrayCodUso() {
		return new String[]{"0","1","2","3","8C","8D","8E","11","12","13","14","15","16",
				  "17","18","19","20","21","22","23","24","25","26","27","28","29","30","31","32","33",
				  "34","35"};
	}
	
	
	/**
	 * Returns null when no contract has this pkid; otherwise returns the mapped contract with the
	 * grid always filled and the twelve dedicated arrays set only when the contract has at least
	 * one stored row.
	 */
	@Override
	public GpxDTOContrattoFull getListById(AutCFGUserSession session, Long pkid) throws WebException {
		// Collects rows whose codUso matches none of the twelve dedicated codes; only these can
		// replace a placeholder in the grid.
		List<GpxDACVocitfr> lstVocitfrCodUso = new ArrayList<GpxDACVocitfr>();
		List<GpxDACVocitfr> lstVocitfrCodUso04 = new ArrayList<GpxDACVocitfr>();
		List<GpxDACVocitfr> lstVocitfrCodUso05 = new ArrayList<GpxDACVocitfr>();
		List<GpxDACVocitfr> lstVocitfrCodUso06 = new ArrayList<GpxDACVocitfr>();
		List<GpxDACVocitfr> lstVocitfrCodUso07 = new ArrayList<GpxDACVocitfr>();
		List<GpxDACVocitfr> lstVocitfrCodUso07B = new ArrayList<GpxDACVocitfr>();
		List<GpxDACVocitfr> lstVocitfrCodUso08 = new ArrayList<GpxDACVocitfr>();
		List<GpxDACVocitfr> lstVocitfrCodUso08B = new ArrayList<GpxDACVocitfr>();
		List<GpxDACVocitfr> lstVocitfrCodUso09 = new ArrayList<GpxDACVocitfr>();
		List<GpxDACVocitfr> lstVocitfrCodUso10 = new ArrayList<GpxDACVocitfr>();
		List<GpxDACVocitfr> lstVocitfrCodUso09B = new ArrayList<GpxDACVocitfr>();
		List<GpxDACVocitfr> lstVocitfrCodUso10B = new ArrayList<GpxDACVocitfr>();
		List<GpxDACVocitfr> lstVocitfrCodUso10C = new ArrayList<GpxDACVocitfr>();
		String[] arrayCodUso = getArrayCodUso();
		try {	
			GpxBLGFondiPens blgFondipens = (GpxBLGFondiPens) CdtBeanBuilder.getBlg(GpxBLGFondiPens.class);
			// recupero il contratto
			String query = "select a from GpxDACContratto a where a.pkid = ?";
			// The pkid is bound to the single ? placeholder; getFirstDAC takes the first row, and
			// null there means no such contract.
			GpxDACContratto contratto = (GpxDACContratto) blgFondipens.readCollection(session, query, pkid).getFirstDAC();
			if (contratto == null) {
				return null;
			}
			// aggiungo tutte le voci di Tfr
			String queryLstVocitfrCodUso = "select v from GpxDACVocitfr v left join fetch v.voce where v.contratto.pkid = ?";
			// The fetch join loads each row's voce in the same query, so the mapper can read it
			// without another round trip.
			List<GpxDACVocitfr> voci = blgFondipens.readCollection(session, queryLstVocitfrCodUso,
					contratto.getPkid()).getList();
			// A null or empty result goes to the else branch, which builds only placeholder slots.
			if(voci != null && voci.size() > 0) {
				for(GpxDACVocitfr voce : voci) {
					// Comparisons ignore case, so a stored "7b" goes to the 7B list. Because every
					// test is an exact match followed by continue, each row lands in exactly one
					// list, whatever the order of the tests.
					if(voce.getCodUso().equalsIgnoreCase("4")) {
						lstVocitfrCodUso04.add(voce);
						continue;
					}
					if(voce.getCodUso().equalsIgnoreCase("5")) {
						lstVocitfrCodUso05.add(voce);
						continue;
					}
					if(voce.getCodUso().equalsIgnoreCase("6")) {
						lstVocitfrCodUso06.add(voce);
						continue;
					}
					if(voce.getCodUso().equalsIgnoreCase("7")) {
						lstVocitfrCodUso07.add(voce);
						continue;
					}
					if(voce.getCodUso().equalsIgnoreCase("7B")) {
						lstVocitfrCodUso07B.add(voce);
						continue;
					}
					if(voce.getCodUso().equalsIgnoreCase("8")) {
						lstVocitfrCodUso08.add(voce);
						continue;
					}
					if(voce.getCodUso().equalsIgnoreCase("8B")) {
						lstVocitfrCodUso08B.add(voce);
						continue;
					}
					if(voce.getCodUso().equalsIgnoreCase("9")) {
						lstVocitfrCodUso09.add(voce);
						continue;
					}
					if(voce.getCodUso().equalsIgnoreCase("10")) {
						lstVocitfrCodUso10.add(voce);
						continue;
					}
					if(voce.getCodUso().equalsIgnoreCase("9B")) {
						lstVocitfrCodUso09B.add(voce);
						continue;
					}
					if(voce.getCodUso().equalsIgnoreCase("10B")) {
						lstVocitfrCodUso10B.add(voce);
						continue;
					}
					if(voce.getCodUso().equalsIgnoreCase("10C")) {
						lstVocitfrCodUso10C.add(voce);
						continue;
					}
					// Any row not matched above falls through to the grid candidates.
					lstVocitfrCodUso.add(voce);
				}
				// creo la lista della griglia Voci Ritenute
				GpxDACVocitfr[] vocitfr = new GpxDACVocitfr[arrayCodUso.length];
				for (int i = 0; i < arrayCodUso.length; i++) {
					vocitfr[i] = new GpxDACVocitfr();
					vocitfr[i].setCodUso(arrayCodUso[i]);
					vocitfr[i].setContratto(contratto);
					for(GpxDACVocitfr vocetfrCodUso : lstVocitfrCodUso) {
						if(vocetfrCodUso.getCodUso().equalsIgnoreCase(arrayCodUso[i])) {
							vocitfr[i] = vocetfrCodUso;
						}
					}
				}
				contratto.setLstVocitfrCodUso(vocitfr);
				// setto le altre liste con le relative voci
				GpxDACVocitfr[] daclstVocitfrCodUso04 = new GpxDACVocitfr[lstVocitfrCodUso04.size()]; 
				daclstVocitfrCodUso04 = lstVocitfrCodUso04.toArray(daclstVocitfrCodUso04);
				contratto.setLstVocitfrCodUso04(daclstVocitfrCodUso04);
				
				GpxDACVocitfr[] daclstVocitfrCodUso05 = new GpxDACVocitfr[lstVocitfrCodUso05.size()]; 
				daclstVocitfrCodUso05 = lstVocitfrCodUso05.toArray(daclstVocitfrCodUso05);
				contratto.setLstVocitfrCodUso05(daclstVocitfrCodUso05);
				
				GpxDACVocitfr[] daclstVocitfrCodUso06 = new GpxDACVocitfr[lstVocitfrCodUso06.size()]; 
				daclstVocitfrCodUso06 = lstVocitfrCodUso06.toArray(daclstVocitfrCodUso06);
				contratto.setLstVocitfrCodUso06(daclstVocitfrCodUso06);
				
				GpxDACVocitfr[] daclstVocitfrCodUso07 = new GpxDACVocitfr[lstVocitfrCodUso07.size()]; 
				daclstVocitfrCodUso07 = lstVocitfrCodUso07.toArray(daclstVocitfrCodUso07);
				contratto.setLstVocitfrCodUso07(daclstVocitfrCodUso07);
				
				GpxDACVocitfr[] daclstVocitfrCodUso07B = new GpxDACVocitfr[lstVocitfrCodUso07B.size()]; 
				daclstVocitfrCodUso07B = lstVocitfrCodUso07B.toArray(daclstVocitfrCodUso07B);
				contratto.setLstVocitfrCodUso07B(daclstVocitfrCodUso07B);
				
				GpxDACVocitfr[] daclstVocitfrCodUso08 = new GpxDACVocitfr[lstVocitfrCodUso08.size()]; 
				daclstVocitfrCodUso08 = lstVocitfrCodUso08.toArray(daclstVocitfrCodUso08);
				contratto.setLstVocitfrCodUso08(daclstVocitfrCodUso08);
				
				GpxDACVocitfr[] daclstVocitfrCodUso08B = new GpxDACVocitfr[lstVocitfrCodUso08B.size()]; 
				daclstVocitfrCodUso08B = lstVocitfrCodUso08B.toArray(daclstVocitfrCodUso08B);
				contratto.setLstVocitfrCodUso08B(daclstVocitfrCodUso08B);
				
				GpxDACVocitfr[] daclstVocitfrCodUso09 = new GpxDACVocitfr[lstVocitfrCodUso09.size()]; 
				daclstVocitfrCodUso09 = lstVocitfrCodUso09.toArray(daclstVocitfrCodUso09);
				contratto.setLstVocitfrCodUso09(daclstVocitfrCodUso09);
				
				GpxDACVocitfr[] daclstVocitfrCodUso09B = new GpxDACVocitfr[lstVocitfrCodUso09B.size()]; 
				daclstVocitfrCodUso09B = lstVocitfrCodUso09B.toArray(daclstVocitfrCodUso09B);
				contratto.setLstVocitfrCodUso09B(daclstVocitfrCodUso09B);
				
				GpxDACVocitfr[] daclstVocitfrCodUso10 = new GpxDACVocitfr[lstVocitfrCodUso10.size()]; 
				daclstVocitfrCodUso10 = lstVocitfrCodUso10.toArray(daclstVocitfrCodUso10);
				contratto.setLstVocitfrCodUso10(daclstVocitfrCodUso10);
				
				GpxDACVocitfr[] daclstVocitfrCodUso10B = new GpxDACVocitfr[lstVocitfrCodUso10B.size()]; 
				daclstVocitfrCodUso10B = lstVocitfrCodUso10B.toArray(daclstVocitfrCodUso10B);
				contratto.setLstVocitfrCodUso10B(daclstVocitfrCodUso10B);
				
				GpxDACVocitfr[] daclstVocitfrCodUso10C = new GpxDACVocitfr[lstVocitfrCodUso10C.size()]; 
				daclstVocitfrCodUso10C = lstVocitfrCodUso10C.toArray(daclstVocitfrCodUso10C);
				contratto.setLstVocitfrCodUso10C(daclstVocitfrCodUso10C);

				//resetto le liste
				lstVocitfrCodUso.clear();
				lstVocitfrCodUso04.clear();
				lstVocitfrCodUso05.clear();
				lstVocitfrCodUso06.clear();
				lstVocitfrCodUso07.clear();
				lstVocitfrCodUso07B.clear();
				lstVocitfrCodUso08.clear();
				lstVocitfrCodUso08B.clear();
				lstVocitfrCodUso09.clear();
				lstVocitfrCodUso09B.clear();
				lstVocitfrCodUso10.clear();
				lstVocitfrCodUso10B.clear();
				lstVocitfrCodUso10C.clear();
				
				
			// nel caso non presenti voci devo creare i codici di utilizzo
			} else {
				// creo la lista della griglia Voci Ritenute
				GpxDACVocitfr[] vocitfr = new GpxDACVocitfr[arrayCodUso.length];
				// When no rows are stored, only the grid is set, and every slot is an unsaved
				// placeholder; the twelve dedicated setters are not called on this path.
				for (int i = 0; i < arrayCodUso.length; i++) {
					vocitfr[i] = new GpxDACVocitfr();
					vocitfr[i].setCodUso(arrayCodUso[i]);
					vocitfr[i].setContratto(contratto);
				}
				
				contratto.setLstVocitfrCodUso(vocitfr);
			}
			
			
			
			// The mapper converts the contract together with whatever arrays were set above.
			return ((GpxContrattoFullMapper) getMapper()).toDTO(contratto);
		} catch (SagaException e) {
			// Both checked exceptions from the business layer leave as whatever
			// MsgExceptionHandler.handle produces.
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	
	/**
	 * Reads every contract without a filter. It returns null, not an empty list, when there are
	 * none, which is why salvaContratto checks for both null and size.
	 */
	@Override
	public List<GpxDTOContrattoFull> getList(AutCFGUserSession session) throws WebException {
		try {
			GpxBLGFondiPens blgFondipens = (GpxBLGFondiPens) CdtBeanBuilder.getBlg(GpxBLGFondiPens.class);
			String query = "select a from GpxDACContratto a";
			List<GpxDACContratto> list = blgFondipens.readCollection(session, query).getList();
			
			if(list == null || list.size() <= 0) {
				return null;
			}
			
			return ((GpxContrattoFullMapper) getMapper()).toDTO(list);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	
	/**
	 * cancella tutte le voci contratto di un contratto
	 * 
	 * @param session
	 * @param dto
	 * @return
	 * @throws WebException
	 */
	public CdtDTOOptional<Boolean> eliminaVociContratto(AutCFGUserSession session, GpxDTOContrattoFull dto) throws WebException {
		// The initial true is always overwritten by the delete result before it is returned; on an
		// exception nothing is returned.
		boolean esito = true;
		try {
			GpxBLGFondiPens blgFondipens = (GpxBLGFondiPens) CdtBeanBuilder.getBlg(GpxBLGFondiPens.class);
			
			GpxDACContratto dacContratto = new GpxDACContratto();
			
			// Only the pkid is taken from the DTO; the contract passed to the delete is the stored
			// one.
			dacContratto = (GpxDACContratto) blgFondipens.read(session, dacContratto, dto.getPkid());
			
			esito = blgFondipens.deleteVocitfrDiContratto(session, dacContratto, true);
			return CdtDTOOptional.of(esito);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * salva Contratto 
	 * 
	 * @param session
	 * @param dto
	 * @return
	 * @throws WebException
	 */
	public GpxDTOContrattoFull salvaContratto(AutCFGUserSession session, GpxDTOContrattoFull dto) throws WebException {
		// One list for each DTO list, in the same roles as in getListById, filled by
		// popolaListaCodUso and then turned into arrays.
		List<GpxDACVocitfr> lstVocitfrCodUso = new ArrayList<GpxDACVocitfr>();
		List<GpxDACVocitfr> lstVocitfrCodUso04 = new ArrayList<GpxDACVocitfr>();
		List<GpxDACVocitfr> lstVocitfrCodUso05 = new ArrayList<GpxDACVocitfr>();
		List<GpxDACVocitfr> lstVocitfrCodUso06 = new ArrayList<GpxDACVocitfr>();
		List<GpxDACVocitfr> lstVocitfrCodUso10C = new ArrayList<GpxDACVocitfr>();
		List<GpxDACVocitfr> lstVocitfrCodUso07 = new ArrayList<GpxDACVocitfr>();
		List<GpxDACVocitfr> lstVocitfrCodUso07B = new ArrayList<GpxDACVocitfr>();
		List<GpxDACVocitfr> lstVocitfrCodUso08 = new ArrayList<GpxDACVocitfr>();
		List<GpxDACVocitfr> lstVocitfrCodUso08B = new ArrayList<GpxDACVocitfr>();
		List<GpxDACVocitfr> lstVocitfrCodUso09 = new ArrayList<GpxDACVocitfr>();
		List<GpxDACVocitfr> lstVocitfrCodUso10 = new ArrayList<GpxDACVocitfr>();
		List<GpxDACVocitfr> lstVocitfrCodUso09B = new ArrayList<GpxDACVocitfr>();
		List<GpxDACVocitfr> lstVocitfrCodUso10B = new ArrayList<GpxDACVocitfr>();
		try {
			GpxBLGFondiPens blgFondipens = (GpxBLGFondiPens) CdtBeanBuilder.getBlg(GpxBLGFondiPens.class);
			
			GpxDACContratto dacContratto = new GpxDACContratto();
			
			// Only the Vocitfr arrays are replaced below, so every other contract field sent to
			// the save comes from the stored contract, not from the DTO.
			dacContratto = (GpxDACContratto) blgFondipens.read(session, dacContratto, dto.getPkid());
			
			// The grid list is taken as the DTO sends it, not padded to 32 slots. Placeholder
			// slots that have neither a pkid nor a voce are dropped by popolaListaCodUso. The
			// calls fill separate lists, so their order does not matter.
			popolaListaCodUso(session, blgFondipens, dacContratto, dto.getLstVocitfrCodUso(), lstVocitfrCodUso);
			
			popolaListaCodUso(session, blgFondipens, dacContratto, dto.getLstVocitfrCodUso04(), lstVocitfrCodUso04);

			popolaListaCodUso(session, blgFondipens, dacContratto, dto.getLstVocitfrCodUso05(), lstVocitfrCodUso05);

			
			popolaListaCodUso(session, blgFondipens, dacContratto, dto.getLstVocitfrCodUso06(), lstVocitfrCodUso06);

			
			popolaListaCodUso(session, blgFondipens, dacContratto, dto.getLstVocitfrCodUso10C(), lstVocitfrCodUso10C);

			
			popolaListaCodUso(session, blgFondipens, dacContratto, dto.getLstVocitfrCodUso07(), lstVocitfrCodUso07);

			
			popolaListaCodUso(session, blgFondipens, dacContratto, dto.getLstVocitfrCodUso07B(), lstVocitfrCodUso07B);

			
			popolaListaCodUso(session, blgFondipens, dacContratto, dto.getLstVocitfrCodUso08(), lstVocitfrCodUso08);

			
			popolaListaCodUso(session, blgFondipens, dacContratto, dto.getLstVocitfrCodUso08B(), lstVocitfrCodUso08B);

			
			popolaListaCodUso(session, blgFondipens, dacContratto, dto.getLstVocitfrCodUso09(), lstVocitfrCodUso09);
			
			popolaListaCodUso(session, blgFondipens, dacContratto, dto.getLstVocitfrCodUso09B(), lstVocitfrCodUso09B);
			
			
			popolaListaCodUso(session, blgFondipens, dacContratto, dto.getLstVocitfrCodUso10(), lstVocitfrCodUso10);
			
			
			popolaListaCodUso(session, blgFondipens, dacContratto, dto.getLstVocitfrCodUso10B(), lstVocitfrCodUso10B);
			
			
			
			//SETTO TUTTE LE LISTE
			
			GpxDACVocitfr[] daclstVocitfrCodUso = new GpxDACVocitfr[lstVocitfrCodUso.size()]; 
			daclstVocitfrCodUso = lstVocitfrCodUso.toArray(daclstVocitfrCodUso);
			dacContratto.setLstVocitfrCodUso(daclstVocitfrCodUso);
			
			GpxDACVocitfr[] daclstVocitfrCodUso04 = new GpxDACVocitfr[lstVocitfrCodUso04.size()]; 
			daclstVocitfrCodUso04 = lstVocitfrCodUso04.toArray(daclstVocitfrCodUso04);
			dacContratto.setLstVocitfrCodUso04(daclstVocitfrCodUso04);
			
			GpxDACVocitfr[] daclstVocitfrCodUso05 = new GpxDACVocitfr[lstVocitfrCodUso05.size()]; 
			daclstVocitfrCodUso05 = lstVocitfrCodUso05.toArray(daclstVocitfrCodUso05);
			dacContratto.setLstVocitfrCodUso05(daclstVocitfrCodUso05);
			
			GpxDACVocitfr[] daclstVocitfrCodUso06 = new GpxDACVocitfr[lstVocitfrCodUso06.size()]; 
			daclstVocitfrCodUso06 = lstVocitfrCodUso06.toArray(daclstVocitfrCodUso06);
			dacContratto.setLstVocitfrCodUso06(daclstVocitfrCodUso06);
			
			GpxDACVocitfr[] daclstVocitfrCodUso07 = new GpxDACVocitfr[lstVocitfrCodUso07.size()]; 
			daclstVocitfrCodUso07 = lstVocitfrCodUso07.toArray(daclstVocitfrCodUso07);
			dacContratto.setLstVocitfrCodUso07(daclstVocitfrCodUso07);
			
			GpxDACVocitfr[] daclstVocitfrCodUso07B = new GpxDACVocitfr[lstVocitfrCodUso07B.size()]; 
			daclstVocitfrCodUso07B = lstVocitfrCodUso07B.toArray(daclstVocitfrCodUso07B);
			dacContratto.setLstVocitfrCodUso07B(daclstVocitfrCodUso07B);
			
			GpxDACVocitfr[] daclstVocitfrCodUso08 = new GpxDACVocitfr[lstVocitfrCodUso08.size()]; 
			daclstVocitfrCodUso08 = lstVocitfrCodUso08.toArray(daclstVocitfrCodUso08);
			dacContratto.setLstVocitfrCodUso08(daclstVocitfrCodUso08);
			
			GpxDACVocitfr[] daclstVocitfrCodUso08B = new GpxDACVocitfr[lstVocitfrCodUso08B.size()]; 
			daclstVocitfrCodUso08B = lstVocitfrCodUso08B.toArray(daclstVocitfrCodUso08B);
			dacContratto.setLstVocitfrCodUso08B(daclstVocitfrCodUso08B);
			
			GpxDACVocitfr[] daclstVocitfrCodUso09 = new GpxDACVocitfr[lstVocitfrCodUso09.size()]; 
			daclstVocitfrCodUso09 = lstVocitfrCodUso09.toArray(daclstVocitfrCodUso09);
			dacContratto.setLstVocitfrCodUso09(daclstVocitfrCodUso09);
			
			GpxDACVocitfr[] daclstVocitfrCodUso09B = new GpxDACVocitfr[lstVocitfrCodUso09B.size()]; 
			daclstVocitfrCodUso09B = lstVocitfrCodUso09B.toArray(daclstVocitfrCodUso09B);
			dacContratto.setLstVocitfrCodUso09B(daclstVocitfrCodUso09B);
			
			GpxDACVocitfr[] daclstVocitfrCodUso10 = new GpxDACVocitfr[lstVocitfrCodUso10.size()]; 
			daclstVocitfrCodUso10 = lstVocitfrCodUso10.toArray(daclstVocitfrCodUso10);
			dacContratto.setLstVocitfrCodUso10(daclstVocitfrCodUso10);
			
			GpxDACVocitfr[] daclstVocitfrCodUso10B = new GpxDACVocitfr[lstVocitfrCodUso10B.size()]; 
			daclstVocitfrCodUso10B = lstVocitfrCodUso10B.toArray(daclstVocitfrCodUso10B);
			dacContratto.setLstVocitfrCodUso10B(daclstVocitfrCodUso10B);
			
			GpxDACVocitfr[] daclstVocitfrCodUso10C = new GpxDACVocitfr[lstVocitfrCodUso10C.size()]; 
			daclstVocitfrCodUso10C = lstVocitfrCodUso10C.toArray(daclstVocitfrCodUso10C);
			dacContratto.setLstVocitfrCodUso10C(daclstVocitfrCodUso10C);
			
			
			// The saved contract replaces the local reference; a null result skips the lookup and
			// leads to the final null return.
			dacContratto = blgFondipens.salvaVocitfrDiContratto(session, dacContratto, true);
			
			// ricerco nell'elenco il contratto modificato		
			if (dacContratto != null) {
				// The returned DTO comes from re-reading all contracts through getList and
				// matching on pkid, so it reflects getList's mapping, not the grouping done in
				// getListById.
				List<GpxDTOContrattoFull> lista = getList(session);
				if (lista != null && lista.size() > 0) {
					for (GpxDTOContrattoFull dtoContratto: lista) {
						if (dtoContratto.getPkid().equals(dacContratto.getPkid())) {
							return dtoContratto;
						}
					}	
				}
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

		// Reached when the save returned null, getList found no contracts, or no contract matched
		// the saved pkid.
		return null;
		
	}


/**
 * @param session 
 * @param blgFondipens
 * @param dacContratto
 * @param lstDtoVocitfr
 * @param lstDacVocitfr
 * @throws WebException
 * 
 * funzione utilizzata per la lettura dei dac dai dto
 */
private void popolaListaCodUso(AutCFGUserSession session,
		GpxBLGFondiPens blgFondipens, GpxDACContratto dacContratto,
		List<GpxDTOVocitfr> lstDtoVocitfr, List<GpxDACVocitfr> lstDacVocitfr) throws WebException {
	// A null or empty DTO list adds nothing, which leaves lstDacVocitfr as the caller passed it.
	try {
		if (lstDtoVocitfr != null && lstDtoVocitfr.size() > 0) {
			for(GpxDTOVocitfr dtoVocetfr : lstDtoVocitfr) {
				// la voce tfr è gia presente a DB quindi devo leggerlo dal db
				if(dtoVocetfr.getPkid() != null) {
					GpxDACVocitfr dacVoceTfr = new GpxDACVocitfr();
					dacVoceTfr = (GpxDACVocitfr) blgFondipens.read(session, dacVoceTfr, dtoVocetfr.getPkid());
					// The voce is re-read by the pkid the DTO carries; a DTO with no voce clears
					// the link on the stored row.
					if(dtoVocetfr.getVoce() != null) {
						GpxDACVoce voce = new GpxDACVoce();
						voce = (GpxDACVoce) blgFondipens.read(session, voce, dtoVocetfr.getVoce().getPkid());
						dacVoceTfr.setVoce(voce);
					} else {
						dacVoceTfr.setVoce(null);
					}
					// The DTO's CRUD flag is carried onto the DAC for salvaVocitfrDiContratto.
					dacVoceTfr.setCRUD(dtoVocetfr.getCRUD());
					lstDacVocitfr.add(dacVoceTfr);
				} else {
					// la voce è nuova quindi la creo e gli setto solo il dac voce con il pk presente sul dto
					if(dtoVocetfr.getVoce() != null && dtoVocetfr.getCRUD() != 3) {
						GpxDACVocitfr dacVoceTfr = new GpxDACVocitfr();
						GpxDACVoce voce = new GpxDACVoce();
						voce = (GpxDACVoce) blgFondipens.read(session, voce, dtoVocetfr.getVoce().getPkid());
						dacVoceTfr.setVoce(voce);
						dacVoceTfr.setCodUso(dtoVocetfr.getCodUso());
						dacVoceTfr.setContratto(dacContratto);
						lstDacVocitfr.add(dacVoceTfr);
					}
				}
			}
		}
	} catch (SagaException e) {
		// Failures of the reads inside the loop abort the whole conversion, so salvaContratto
		// never saves a partly filled set of lists.
		throw MsgExceptionHandler.handle(e);
	} catch (RemoteException e) {
		throw MsgExceptionHandler.handle(e);
	}
	
}
}
