/*
 * Reads and saves the negozi of a contract through CttBLG. Reading maps each negozio to a DTO with
 * a readable insertion label. Saving numbers the negozi, and for each new one it loads the tipo
 * negozio and clones that type's predefined party and ente spending items. Each clone is sized
 * against the contract amount plus, where flagged, the parent contract's total. It then saves the
 * negozi, links the clones to the saved negozi and, unless told otherwise, saves them with the
 * contract's existing items.
 */
package it.normenix.suite.contratti.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.contratti.pri.dto.CttDTONegozi;
import it.normenix.suite.contratti.pri.mapper.CttNegoziMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnUtils;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.contratti.CttBLG;
import it.saga.pubblici.contratti.dac.CttDACAttiCollegati;
import it.saga.pubblici.contratti.dac.CttDACContraenti;
import it.saga.pubblici.contratti.dac.CttDACContratti;
import it.saga.pubblici.contratti.dac.CttDACNegozi;
import it.saga.pubblici.contratti.dac.CttDACTipiNegozio;
import it.saga.pubblici.contratti.dac.CttDACVociSpesa;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class CttNegoziConnector extends CdtCrudConnector<CttBLG, CttDTONegozi, CttDACNegozi, CttNegoziMapper> {

	public CttNegoziConnector(Class<CttBLG> ejbClass, Class<CttDTONegozi> dtoClass, Class<CttDACNegozi> dacClass,
	        Class<CttNegoziMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	public CttDTONegozi[] getNegozi(AutCFGUserSession session,Long idContratto) throws WebException {
		try {
			CttBLG cttBLG = (CttBLG) CdtBeanBuilder.getBlg(CttBLG.class);
			
			CttNegoziMapper mapperNegozi = Mappers.getMapper(CttNegoziMapper.class);
            // The tipo negozio is fetch-joined, and rows come in prog order, so the array index
            // follows the stored order.
            String query = "Select n from CttDACNegozi n left join fetch n.tipoNegozio where n.contratto.pkid = ? order by n.prog";
            List<CttDACNegozi> list = cttBLG.readCollection(session, query, new Object[]{idContratto}).getList();
            if(list!=null && list.size()>0) {
				CttDTONegozi[] elemNegozi = new CttDTONegozi[list.size()];
				for(int i=0;i<list.size();i++)  {
					CttDTONegozi dtoNegozi = new CttDTONegozi();
					dtoNegozi = mapperNegozi.toDTO(list.get(i));
					// A tipoIns of 1 shows as "da trascodifica" and any other value as "da
					// interfaccia". prog is copied across explicitly after mapping.
					if(list.get(i).getTipoIns()==1) 
						dtoNegozi.setTipoInserimento("da trascodifica");
					else 
						dtoNegozi.setTipoInserimento("da interfaccia");
					
					dtoNegozi.setProg(list.get(i).getProg());
					elemNegozi[i] = dtoNegozi;
				}
				return elemNegozi;
			}
            // A null or empty result returns null, not an empty array.
            return null;

		}catch(SagaException e){
			throw MsgExceptionHandler.handle(e);
		}catch(RemoteException e){
			throw MsgExceptionHandler.handle(e);
		}
	}

	public List<CttDTONegozi> saveNegozi(AutCFGUserSession session, List<CttDTONegozi> dto, Long pkidContratto) throws WebException {
		// Overload that saves the predefined spending items.
		return saveNegozi(session, dto, pkidContratto, false);
	}

	public List<CttDTONegozi> saveNegozi(AutCFGUserSession session, List<CttDTONegozi> dto, Long pkidContratto, boolean ignoraSpesePredefinite) throws WebException {
		try {
			CttBLG cttBLG = (CttBLG) CdtBeanBuilder.getBlg(CttBLG.class);
			CttDACNegozi[] lstDAC = getMapper().toDACArray(dto);
			
			// Each of these lists gets one entry per new negozio, null when its type has no
			// predefined items. Index i therefore means the i-th new negozio.
			List<CttDACVociSpesa[]> listaVociSpesaParte = new ArrayList<>();
			List<CttDACVociSpesa[]> listaVociSpesaEnte = new ArrayList<>();
			CttDACVociSpesa[] vociSpesaParte = null;
			CttDACVociSpesa[] vociSpesaEnte = null;
			// Holds the prog each new negozio receives. It is used later to pick that negozio's
			// counterpart from the array returned by saveNegoziGiuridici.
			List<Integer> indiciNuoviNegozi = new ArrayList<>();
			
			CttDACContratti contratto = new CttDACContratti();		
			if(lstDAC!=null && lstDAC.length >0) {
				int prog = 0;
				CttDACContraenti[] contraenti = null;
				
				String queryContraenti = "select c from CttDACContraenti c where c.contratto = ?";
				// Loads the contraenti of the contract, which are passed to each cloned item's
				// total calculation.
				List<CttDACContraenti> list = cttBLG.readCollection(session, queryContraenti, new Object[]{pkidContratto}).getList();
                if(list!=null) {
                	contraenti = list.toArray(new CttDACContraenti[list.size()]);
                }
				
				// Set before the read, whose result refreshImportoTotale uses for the parent
				// contract.
				contratto.selContrattoPadre();	
				contratto = (CttDACContratti) cttBLG.read(session, contratto, pkidContratto);
				
				
				Double importoTotale = new Double(refreshImportoTotale(contratto));
				
				// The counts of existing party and ente items are the starting prog for the new
				// items. With 3 existing party items and a type with 2 predefined ones, the clones
				// get prog 3 and 4.
				int maxProgVociSpesaParte = contratto.getVociSpesaParte() != null && contratto.getVociSpesaParte().length > 0 ? contratto.getVociSpesaParte().length : 0;
				int maxProgVociSpesaEnte = contratto.getVociSpesaEnte() != null && contratto.getVociSpesaEnte().length > 0 ? contratto.getVociSpesaEnte().length : 0;
				
				
				
				
				for(CttDACNegozi elem : lstDAC) {
					// Only negozi without a pkid are treated as new; existing ones are only
					// renumbered.
					if(elem != null && elem.getPkid() == null) {
						indiciNuoviNegozi.add(prog);
						
						elem.setTipoIns( elem.isContestoBonifica() ?  CttDACAttiCollegati.TIPOINS_TRASCO : CttDACAttiCollegati.TIPOINS_UI);
						
						CttDACTipiNegozio dacTipiNeg = new CttDACTipiNegozio();
						// The tipo negozio is re-read by pkid, so a new negozio must carry a tipo
						// that has a pkid.
						dacTipiNeg = (CttDACTipiNegozio) cttBLG.read(session, dacTipiNeg, elem.getTipoNegozio().getPkid());
						elem.setTipoNegozio(dacTipiNeg);
						
						
						if(dacTipiNeg!=null && dacTipiNeg.getVociSpesaPredefiniteParte()!=null) {
							vociSpesaParte = new CttDACVociSpesa[dacTipiNeg.getVociSpesaPredefiniteParte().length];
							for(int c=0; c<dacTipiNeg.getVociSpesaPredefiniteParte().length; c++) {
								CttDACVociSpesa voce = dacTipiNeg.getVociSpesaPredefiniteParte()[c];
								
								// Each predefined item is cloned so that the changes below go to a
								// copy. The clone's total is computed from this negozio's amount,
								// the contract total and the contraenti. The clone is then
								// prepared as a new insert and marked as a party item.
								voce = (CttDACVociSpesa) CmnUtils.cloneObj(voce);
								voce.updateTotaleVoce(session, elem.getImporto(), importoTotale, contraenti);
								voce.prepareForNewInsert();
								voce.setCreated();
								voce.setFlgSpesaEnte(false);
								voce.setProg(c + maxProgVociSpesaParte);
								
								vociSpesaParte[c] = voce;
							}	
							listaVociSpesaParte.add(vociSpesaParte);	
						} else {
							listaVociSpesaParte.add(null);
						}
						
						if(dacTipiNeg!=null && dacTipiNeg.getVociSpesaPredefiniteEnte()!=null) {
							vociSpesaEnte = new CttDACVociSpesa[dacTipiNeg.getVociSpesaPredefiniteEnte().length];
							for(int c=0; c<dacTipiNeg.getVociSpesaPredefiniteEnte().length; c++) {
								CttDACVociSpesa voce = dacTipiNeg.getVociSpesaPredefiniteEnte()[c];
								
								// Same steps as for the party items, but marked as ente items and
								// numbered after the existing ente items.
								voce = (CttDACVociSpesa) CmnUtils.cloneObj(voce);
								voce.updateTotaleVoce(session, elem.getImporto(), importoTotale, contraenti);
								voce.prepareForNewInsert();
								voce.setCreated();
								voce.setFlgSpesaEnte(true);
								voce.setProg(c + maxProgVociSpesaEnte);
								
								vociSpesaEnte[c] = voce;
							}	
							listaVociSpesaEnte.add(vociSpesaEnte);
						} else {
							listaVociSpesaEnte.add(null);
						}
						
						
						elem.setTipoNegozio(dacTipiNeg);
						
					}
					
					// Every negozio gets the current counter, but only non-deleted ones advance
					// it. For new, deleted, new the progs are 0, 1, 1.
					elem.setProg(prog);
					if(!elem.isDeleted()) {
						prog++;
					}
					
				}
			}
			// Saves all negozi, new ones included, before the items, so the saved negozi exist
			// when the items are linked to them.
			CttDACNegozi[] list = cttBLG.saveNegoziGiuridici(session, lstDAC, pkidContratto);

			// Starts from the contract's existing party and ente items, so the save below receives
			// the full set with the new clones appended.
			List<CttDACVociSpesa> tutteLeVociSpesa = new ArrayList<>();
			
			if(contratto.getVociSpesaParte() != null && contratto.getVociSpesaParte().length > 0)
				tutteLeVociSpesa.addAll(Arrays.asList(contratto.getVociSpesaParte()));
			
			if(contratto.getVociSpesaEnte() != null && contratto.getVociSpesaEnte().length > 0)
				tutteLeVociSpesa.addAll(Arrays.asList(contratto.getVociSpesaEnte()));
			
			
			if(listaVociSpesaParte!=null && listaVociSpesaParte.size()>0) {
				for(int i=0; i<listaVociSpesaParte.size(); i++) {
					if(listaVociSpesaParte.get(i) != null) {
						// Every new voce is linked to the saved element at the position of
						// its own negozio.
						CttDACNegozi negozio = list[indiciNuoviNegozi.get(i)];
						for(int c=0; c<listaVociSpesaParte.get(i).length; c++) {
							listaVociSpesaParte.get(i)[c].setNegozio(negozio);
							
							tutteLeVociSpesa.add(listaVociSpesaParte.get(i)[c]);
						}
					}
				}
			}
			
			if(listaVociSpesaEnte!=null && listaVociSpesaEnte.size()>0) {
				for(int i=0; i<listaVociSpesaEnte.size(); i++) {
					if(listaVociSpesaEnte.get(i) != null) {
						CttDACNegozi negozio = list[indiciNuoviNegozi.get(i)];
						for(int c=0; c<listaVociSpesaEnte.get(i).length; c++) {
							listaVociSpesaEnte.get(i)[c].setNegozio(negozio);
							tutteLeVociSpesa.add(listaVociSpesaEnte.get(i)[c]);
						}
					}
				}
			}
			// With ignoraSpesePredefinite the cloned items are still built and linked but are not
			// saved.
			if(!ignoraSpesePredefinite) {
				cttBLG.saveVociSpesa(session, tutteLeVociSpesa.toArray(new CttDACVociSpesa[tutteLeVociSpesa.size()]), pkidContratto);
			}
			
			
			
			return getMapper().toDTOList(list);
		}catch(SagaException e){
			throw MsgExceptionHandler.handle(e);
		}catch(RemoteException e){
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	
	private double refreshImportoTotale(CttDACContratti contratto) {
		// Returns the contract amount plus the parent's importoTotale, the latter only when
		// flgSommaImportoPadre is true and the parent has a total. Nulls count as 0. For importo
		// 1000, flag true and parent total 500 the result is 1500; with the flag false it is 1000.
		double importo = contratto.getImporto() != null ? contratto.getImporto() : 0d;
		CttDACContratti padre = contratto.getContrattoPadre();
		double importoPadre = Boolean.TRUE.equals(contratto.getFlgSommaImportoPadre()) && padre != null && padre.getImportoTotale() != null ? padre.getImportoTotale() : 0d;
		return importo + importoPadre;
	}
		
	
}
