/*
 * Builds one level of a tree of civil-status cases for a UI tree view. It maps StcDACCasi records
 * to StcDTOAlberoCasi through the inherited mapper. With no pkid it returns the top-level cases.
 * With a pkid it returns the selected case's visible children, plus option nodes taken from its
 * ancestors or from its own option code when it has no children. Nodes are tagged with an icon
 * code, a casoPadre and a has-children flag. All lookups filter one in-memory list from getCasi
 * through StcService helpers, and isOpzioneNascosta runs an extra query.
 */
package it.normenix.suite.statocivile.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.dto.StcDTOAlberoCasi;
import it.normenix.suite.statocivile.pri.mapper.StcCasiMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.logging.Log;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.statocivile.StcBLG;
import it.saga.pubblici.statocivile.StcDACCasi;
import it.saga.pubblici.statocivile.StcService;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Typed on StcBLG, the tree DTO, the StcDACCasi record and StcCasiMapper; initTree depends on the
 * inherited getUserSession and getMapper.
 */
public class StcAlberoCasiConnector extends CdtCrudConnector<StcBLG, StcDTOAlberoCasi, StcDACCasi, StcCasiMapper > {
	
	/**
	 * Static, so it is created once at class load with the locale of the user current at that
	 * moment.
	 */
	protected static LocLocalizator locale = new LocLocalizator(StcAlberoCasiConnector.class, LocLocalizator.getUserLocale());

	private static final Log log = Log.getLog(StcAlberoCasiConnector.class);
	/**
	 * Icon codes that initTree writes into tipoIcona so the tree knows how to draw and expand a
	 * node.
	 */
	public static final int CASO_FOGLIA_SENZA_OPZIONI = 0;
	public static final int CASO_FOGLIA_CON_OPZIONI = 1;
	public static final int CASO_NON_FOGLIA = 2;

	public static final int OPZIONE_ATTIVA = 3;
	public static final int OPZIONE_NON_ATTIVA = 4;
	public static final int OPZIONE_CON_FIGLI = 5;

	public StcAlberoCasiConnector(Class<StcBLG> ejbClass, Class<StcDTOAlberoCasi> dtoClass, Class<StcDACCasi> dacClass, Class<StcCasiMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * pkid is the selected node, or null for the root level; padre is copied into casoPadre of
	 * some option nodes. Nodes are returned in the order they were added, or null on failure.
	 */
	public StcDTOAlberoCasi[] initTree(Long pkid, Long padre) throws WebException
	{
		new Date().getTime(); 

		AutCFGUserSession session = getUserSession();
		
		try {
			StcBLG stcBlg = StcService.getBLG();
			StcDACCasi casoInput = null;

			// casoInput stays null at the root level; the pkid branch later reads its opzione and
			// its ancestors.
			if (pkid != null) {
				casoInput = (StcDACCasi) StcService.getBLG().readCollection(session, "Select c from StcDACCasi c where c.pkid = ? ", new Object[] {pkid}).getFirstDAC();
			}

			// Every case is fetched once here, and all children, options and ancestors below are
			// filtered from this list in memory.
			List<StcDACCasi> listaCasi = stcBlg.getCasi(session, true, false, null);
			List<StcDACCasi> casiNascosti = new ArrayList<>();
			
			List<StcDTOAlberoCasi> listaCasiToSend = new ArrayList<>();
			if (listaCasi != null) {
				if (pkid == null) {
					//se passo null come pkid iniziale, devo cercare solo i casi notevoli
					Iterator<StcDACCasi> itr = listaCasi.iterator();
					while (itr.hasNext()) 
					{
						StcDACCasi caso = itr.next();
						// A root case has neither a parent case nor a parent option, is not ceased
						// or hidden, and is either standard or customised and flagged to be shown.
						// Boolean.FALSE.equals treats a null flag as not matching, so a null
						// flgCessato excludes the case.
						if (caso.getPadre() == null && caso.getOpzionePadre() == null &&
								Boolean.FALSE.equals(caso.getFlgCessato()) &&
								Boolean.FALSE.equals(caso.getFlgNascosto()) &&
								(Boolean.FALSE.equals(caso.getFlgPersonalizzato()) ||
								(Boolean.TRUE.equals(caso.getFlgPersonalizzato()) && Boolean.TRUE.equals(caso.getFlgMostraPers()))))
						{
							// Set on the record before mapping so the DTO carries the mark.
							caso.setIsCasoPerAtti(true);
							StcDTOAlberoCasi dtoCaso = (StcDTOAlberoCasi) getMapper().toDTO(caso);
							
							// Non-empty children make the node CASO_NON_FOGLIA and expandable;
							// otherwise it becomes a leaf with no options.
							List<StcDACCasi> listaCasiFigli = StcService.getCasiFigliCaso(listaCasi, caso.getPkid());
							if (listaCasiFigli!=null && listaCasiFigli.isEmpty() == false)								
							{
								dtoCaso.setFlgHasChildren(true);
								dtoCaso.setTipoIcona(CASO_NON_FOGLIA);
								dtoCaso.setCasoPadre(pkid);
							} else
							{
								dtoCaso.setTipoIcona(CASO_FOGLIA_SENZA_OPZIONI);
							}
							// Whatever was set just above, a root node ends with casoPadre equal
							// to its own pkid.
							dtoCaso.setCasoPadre(dtoCaso.getPkid());
							listaCasiToSend.add(dtoCaso);	
						}					
					}
				} else
				{
					//se passo un pkid iniziale, 
					//devo listare i suoi figli caso e opzione, salendo sugli antenati finché ne trovo uno con un'opzione
					List<StcDACCasi> listaCasiFigli = StcService.getCasiFigliCaso(listaCasi, pkid);
					
					// Children branch: only the direct children of the selected case become nodes
					// here.
					Iterator<StcDACCasi> itr = listaCasiFigli.iterator();
					//controllo che caso selezionato abbia casi figli
					while (itr.hasNext()) 
					{
						StcDACCasi caso = itr.next();
						caso.setIsCasoPerAtti(true);

						// Hidden children, and customised ones explicitly not shown, go to
						// casiNascosti and produce no node.
						if(Boolean.TRUE.equals(caso.getFlgNascosto())) {
							casiNascosti.add(caso);
							continue;
						}
						if(Boolean.TRUE.equals(caso.getFlgPersonalizzato()) && Boolean.FALSE.equals(caso.getFlgMostraPers())) {
							casiNascosti.add(caso);
							continue;
						}
						// Ceased children, and those with a null ceased flag, produce no node
						// either.
						if (Boolean.FALSE.equals(caso.getFlgCessato()))
						{	
							StcDTOAlberoCasi dtoCaso = (StcDTOAlberoCasi) getMapper().toDTO(caso);
						
							List<StcDACCasi> opzioni = null;
							
							// Cerco in base al padre se ci sono figli
							List<StcDACCasi> listaCasiFigliDeiFigli = StcService.getCasiFigliCaso(listaCasi, caso.getPkid());
							// Only the first grandchild is inspected. If it is an option, the node
							// gets OPZIONE_CON_FIGLI with casoPadre = padre; otherwise it gets
							// CASO_NON_FOGLIA with casoPadre = pkid.
							if (listaCasiFigliDeiFigli!=null && listaCasiFigliDeiFigli.isEmpty() == false)
							{
								dtoCaso.setFlgHasChildren(true);
								// Controllo un figlio
								StcDACCasi casoFiglio = listaCasiFigliDeiFigli.get(0);
								
								if (casoFiglio != null && casoFiglio.getFlgOpzione())
								{
									// Le sue opzioni
									dtoCaso.setTipoIcona(OPZIONE_CON_FIGLI);
									dtoCaso.setCasoPadre(padre);
								} else
								{
									// Sono figli di un caso
									dtoCaso.setTipoIcona(CASO_NON_FOGLIA);
									dtoCaso.setCasoPadre(pkid);
								}							
							} else
							{
								// Cerco in base all'opzione se ci sono figli	
								opzioni = StcService.getOpzioniCaso(listaCasi, dtoCaso.getOpzione());

								if (opzioni!=null && opzioni.isEmpty() == false)
								{
									// Assumo che le opzioni in select siano relative al caso selezionato
									for ( int i=0; i<opzioni.size(); i++)
									{
										if (Boolean.FALSE.equals(opzioni.get(i).getFlgCessato()))
										{
											// Se c'e' almeno una opzione valida, allora il caso selezionato e'
											// NON-FOGLIA
											dtoCaso.setFlgHasChildren(true);
											dtoCaso.setTipoIcona(CASO_FOGLIA_CON_OPZIONI);
											dtoCaso.setCasoPadre(pkid);
											break;
										}
									}
								}
							}
							
							// This runs only when the flag is Boolean FALSE; a null flag skips the
							// ancestor check.
							if (Boolean.FALSE.equals(dtoCaso.getFlgHasChildren()))
							{
								// Verifico la tree SOLO SE il caso non e' un caso con opzione
								if (casoInput.getOpzione() == null || isOpzioneNascosta(session, casoInput.getOpzione()))
								{
									List<StcDACCasi> listaCasiAntenatiCaso = StcService.getCasiAntenatiCaso(listaCasi, casoInput);
									
									Iterator<StcDACCasi> itrIter = listaCasiAntenatiCaso.iterator();
									// Folding sugli antenati
									while (itrIter.hasNext())
									{			
										StcDACCasi antenato = itrIter.next();
										// Ancestors without an option code are skipped. The first
										// one whose options include a visible, non-ceased option
										// marks the node expandable and stops the walk. Example:
										// with ancestors A (no code) and B (code with one active
										// option), the flag is set at B and the loop breaks.
										if (antenato.getOpzione() != null)
										{
											String casoAntenatoConOpzione = antenato.getOpzione();
											
											// Verifico che le opzioni siano in out
											List<StcDACCasi> listaOpzioniCaso = StcService.getOpzioniCaso(listaCasi, casoAntenatoConOpzione);
											Iterator<StcDACCasi> itr2 = listaOpzioniCaso.iterator();
											while (itr2.hasNext()) {
												StcDACCasi opzione = itr2.next();
												if(Boolean.TRUE.equals(opzione.getFlgNascosto())) {
													casiNascosti.add(opzione);
													continue;
												}
												if(Boolean.TRUE.equals(opzione.getFlgPersonalizzato()) && Boolean.FALSE.equals(opzione.getFlgMostraPers())) {
													casiNascosti.add(opzione);
													continue;
												}
												if(Boolean.FALSE.equals(opzione.getFlgCessato()))
												{
													dtoCaso.setFlgHasChildren(true);																		
												} 
											}
											if(Boolean.TRUE.equals(dtoCaso.getFlgHasChildren()))
												break;
										}
									}
								} else
								{
									// se entro qua e' perche' il caso era una opzione
									// setto il flag per la tree a true! per non far controllare gli antenati
									dtoCaso.setFlgHasChildren(true);
								}
							}
							
							// Still childless and no options found: an option-flagged case gets
							// OPZIONE_NON_ATTIVA with padre, and any other case becomes a plain
							// leaf with pkid.
							if (Boolean.FALSE.equals(dtoCaso.getFlgHasChildren()))
							{
								// Se non ci sono un caso valido
								if (opzioni == null || opzioni.isEmpty() == true)
								{
									if (Boolean.TRUE.equals(dtoCaso.getFlgOpzione()))
									{										
										dtoCaso.setTipoIcona(OPZIONE_NON_ATTIVA);
										dtoCaso.setCasoPadre(padre);
									} else
									{
										dtoCaso.setTipoIcona(CASO_FOGLIA_SENZA_OPZIONI);
										dtoCaso.setCasoPadre(pkid);
									}
								}
							}
							
							// A leaf points casoPadre at itself, overriding the pkid set just
							// above.
							if (dtoCaso.getTipoIcona() == CASO_FOGLIA_SENZA_OPZIONI)
							{
								//il caso padre sara' il caso stesso in modo da poter selezionare il caso nel figlio use-open
								dtoCaso.setCasoPadre(dtoCaso.getPkid());
							}		
							
							listaCasiToSend.add(dtoCaso);
						}
					}
					
					// Second phase, only when the selected case has no children: the visible,
					// non-ceased options of every ancestor's option code are appended as option
					// nodes.
					List<StcDACCasi> listaCasiAntenatiCaso = StcService.getCasiAntenatiCaso(listaCasi, casoInput);
					// Se il caso selezionato non ha figli
					if (listaCasiAntenatiCaso != null && (listaCasiFigli == null || listaCasiFigli.size() == 0 ))
					{					
						// Lavoro sugli antenati cercare opzioni in caso_inn
						Iterator<StcDACCasi> itrIter = listaCasiAntenatiCaso.iterator();
						while (itrIter.hasNext())
						{
							StcDACCasi antenato = itrIter.next();	
							// The call is made even when the ancestor's opzione is null; a null
							// result skips that ancestor.
							List<StcDACCasi> opzioni = StcService.getOpzioniCaso(listaCasi, antenato.getOpzione());
							
							// Se ha opzioni dovro' riportare le opzioni
							if (opzioni==null) continue;

							Iterator<StcDACCasi> itr2 = opzioni.iterator();
							while (itr2.hasNext()) 
							{
								StcDACCasi opzione = itr2.next();
								if(Boolean.TRUE.equals(opzione.getFlgNascosto())) {
									casiNascosti.add(opzione);
									continue;
								}
								if(Boolean.TRUE.equals(opzione.getFlgPersonalizzato()) && Boolean.FALSE.equals(opzione.getFlgMostraPers())) {
									casiNascosti.add(opzione);
									continue;
								}
								if (Boolean.FALSE.equals(opzione.getFlgCessato())) 
								{
									// The DTO is added before its fields are set; the list holds
									// the same object, so later setters still show in the result.
									StcDTOAlberoCasi dtoCaso = (StcDTOAlberoCasi) getMapper().toDTO(opzione);
									listaCasiToSend.add(dtoCaso);
									dtoCaso.setTipoIcona(OPZIONE_CON_FIGLI);
									dtoCaso.setCasoPadre(padre);									
									
									// Determino se l'opzione in questione ha dei casi figli
									List<StcDACCasi> listaCasiFigliDeiFigli = StcService.getCasiFigliCaso(listaCasi, opzione.getPkid());
									// The option node stays expandable if it has child cases or
									// any non-ceased option under its own code; otherwise it is
									// downgraded to OPZIONE_NON_ATTIVA.
									if (listaCasiFigliDeiFigli!=null && listaCasiFigliDeiFigli.isEmpty() == false) 
									{
										dtoCaso.setFlgHasChildren(true);
									} else
									{
										// Cerco le opzioni
										List<StcDACCasi> opzioniList = StcService.getOpzioniCaso(listaCasi, dtoCaso.getOpzione());
										if (opzioniList!=null && opzioniList.isEmpty() == false)
										{	
											for ( int i=0; i<opzioniList.size(); i++)
											{
												if (Boolean.FALSE.equals(opzioniList.get(i).getFlgCessato()))
												{
													dtoCaso.setFlgHasChildren(true);
													break;
												}
											}
										}
									}
									
									// Controllo il children
									if ( Boolean.FALSE.equals(dtoCaso.getFlgHasChildren()))
									{
										dtoCaso.setTipoIcona(OPZIONE_NON_ATTIVA);
									}
								}
							}	
						}	
					}
						
					// apro le opzioni del caso selezionato solo se non ha figli
					if (casoInput.getOpzione() != null)
					{
						List<StcDACCasi> listaOpzioniCaso = StcService.getOpzioniCaso(listaCasi, casoInput.getOpzione());
	
						Iterator<StcDACCasi> stcDACCasiIterator = listaOpzioniCaso.iterator();
						while (stcDACCasiIterator.hasNext()) 
						{
							StcDACCasi opzione = stcDACCasiIterator.next();
							
							if (listaCasiFigli==null || listaCasiFigli.size() == 0 ) 
							{
								if(Boolean.TRUE.equals(opzione.getFlgNascosto())) {
									casiNascosti.add(opzione);
									continue;
								}
								if(Boolean.TRUE.equals(opzione.getFlgPersonalizzato()) && Boolean.FALSE.equals(opzione.getFlgMostraPers())) {
									casiNascosti.add(opzione);
									continue;
								}
								if (Boolean.FALSE.equals(opzione.getFlgCessato())) {
									StcDTOAlberoCasi dtoCaso = (StcDTOAlberoCasi) getMapper().toDTO(opzione);
									listaCasiToSend.add(dtoCaso);
									dtoCaso.setTipoIcona(OPZIONE_CON_FIGLI);
									
									// Determino se l'opzione in questione ha dei casi figli
									List<StcDACCasi> listaCasiFigliDeiFigli = StcService.getCasiFigliCaso(listaCasi, opzione.getPkid());
									if (listaCasiFigliDeiFigli!=null && listaCasiFigliDeiFigli.isEmpty() == false) 
									{
										dtoCaso.setFlgHasChildren(true);
									} else
									{
										// Cerco le opzioni
										List<StcDACCasi> opzioniList = StcService.getOpzioniCaso(listaCasi, dtoCaso.getOpzione());
										if (opzioniList!=null && opzioniList.isEmpty() == false)
										{
											// Assumo che le opzioni in select siano relative al caso selezionato
											for ( int i=0; i<opzioniList.size(); i++)
											{
												if (Boolean.FALSE.equals(opzioniList.get(i).getFlgCessato()))
												{
													dtoCaso.setFlgHasChildren(true);
													break;
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			
			// Copies the list in order; an empty list yields a zero-length array, not null.
			StcDTOAlberoCasi[] listaCasiVisibili = new StcDTOAlberoCasi[listaCasiToSend.size()];
			for (int i=0; i<listaCasiToSend.size(); i++)
			{
				listaCasiVisibili[i] = listaCasiToSend.get(i);
			}
			
			return listaCasiVisibili;
		} catch (SagaException e) {
			e.printStackTrace();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		
		return null;
	}
	
	/**
	 * Queries a case whose opzionePadre equals the given code and looks only at the first row. It
	 * returns true only when that row exists and is flagged hidden; no match gives false.
	 */
	private boolean isOpzioneNascosta(AutCFGUserSession session, String opzione) throws SagaException, RemoteException {
		StcDACCasi caso = (StcDACCasi) StcService.getBLG().readCollection(session, "Select c from StcDACCasi c where c.opzionePadre = ?", new Object[] {opzione}).getFirstDAC();
		if(caso!=null && Boolean.TRUE.equals(caso.getFlgNascosto())) {
			return true;
		} else {
			return false;
		}
	}
}
