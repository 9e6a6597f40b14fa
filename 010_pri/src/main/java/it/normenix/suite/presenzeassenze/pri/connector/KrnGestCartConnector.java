/*
 * Connects the web layer to the timecard business beans. It reads KrnDACCartellino records and
 * turns them into DTOs or grid rows, and it drives state changes, archiving, e-mail and push
 * notifications, and ZIP export. Most public methods take the session and the business beans to
 * call, do their work inside a try block, and rethrow any SagaException or RemoteException as the
 * exception built by MsgExceptionHandler.handle. The codStatoarc field moves between "A" and "P",
 * either one card at a time (read, check, save) or in bulk through KrnBLGDocumentale. The
 * period-wide archive and un-archive operations loop over the single-card ones, and both e-mail
 * paths collect per-person result rows through aggiungiMsgInvioEmail.
 */
package it.normenix.suite.presenzeassenze.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.presenzeassenze.pri.connector.utils.KrnAttivaAgentsSuite;
import it.normenix.suite.presenzeassenze.pri.connector.utils.KrnUtilPers;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOCartellino;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOCartRow;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOGestCart;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTONotPubbCartParams;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOStampaCartellinoParams;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnGestCartMapper;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.saga.library.authentication.AutCFGClientSession;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.gestioneDocumentale.DocBLGFlows;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.messages.SagaException;
import it.saga.library.messages.email.MsgDACEmailAccounts;
import it.saga.library.messages.email.MsgDACEmailMessages;
import it.saga.library.messages.email.MsgEmailSendResult;
import it.saga.library.repository.RepBLGRepository;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;
import it.saga.pubblici.personale.GpxUtils;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.impl.GpxBLGAnagrafica;
import it.saga.pubblici.personale.impl.GpxBLGDocumentale;
import it.saga.pubblici.personale.impl.GpxBLGEnte;
import it.saga.pubblici.personale.impl.GpxBLGFormePag;
import it.saga.pubblici.personale.impl.GpxBLGRapLav;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.personale.utils.GpxUtilPers;
import it.saga.pubblici.personale.utils.mobile.GpxMsgNotPushSendResult;
import it.saga.pubblici.presenzeassenze.KrnUtils;
import it.saga.pubblici.presenzeassenze.dac.KrnDACCartellino;
import it.saga.pubblici.presenzeassenze.dac.KrnDACLstcart;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGAttivaCA;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGCartellino;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGDocumentale;
import it.saga.pubblici.presenzeassenze.utils.KrnVisCartParams;
import it.saga.pubblici.presenzeassenze.utils.webapp.mobile.KrnNPCartSender;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * CRUD connector bound to the KrnBLGCartellino bean, the KrnDTOCartellino DTO, the
 * KrnDACCartellino entity and the KrnGestCartMapper mapper; getMapper() converts DACs to DTOs and
 * back for the methods below.
 */
public class KrnGestCartConnector extends CdtCrudConnector<KrnBLGCartellino, KrnDTOCartellino, KrnDACCartellino, KrnGestCartMapper> {

	/**
	 * Only forwards the four classes to CdtCrudConnector, which can fail with WebException.
	 */
	public KrnGestCartConnector(Class<KrnBLGCartellino> ejbClass, Class<KrnDTOCartellino> dtoClass, Class<KrnDACCartellino> dacClass, Class<KrnGestCartMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * Built on each call, using the session current at that moment.
	 */
	private static LocLocalizator loc() {
		// The resource set named here supplies every localized key used below, such as invioOk,
		// invioErrore, invioErrDest, invioErrFile and the invioNP* keys.
		return new LocLocalizator(SessionProvider.getUserSession(), "KrnFRMGestCartArch");
	}
	
	/**
	 * Builds one grid row per card returned by blg.leggiRighe for the filter's periods. Only the
	 * first row of each run of cards sharing a raplav pkid carries the person header. Returns
	 * null, not an empty list, when the filter has no periods or no cards come back.
	 */
	public List<KrnDTOCartRow> riempiGriglia(AutCFGUserSession session, KrnBLGCartellino blg, KrnDTOGestCart filter) throws WebException {
		
		// Stays null unless at least one card is read, and it is returned as is.
		ArrayList<KrnDTOCartRow> righe = null;
		
		String DATE_FORMAT = "dd/MM/yyyy";
		SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);     

		List listaRighe = null;
		
		// With a null or empty period list nothing is queried and the method falls through to
		// return null.
		if(filter.getLstPeriodi() != null && filter.getLstPeriodi().size() > 0) {
			// Each period becomes "month year" joined by one space, built with plain concatenation
			// and no padding; this list is only used by the "F" load type.
			List listaPeriodiString = new ArrayList(filter.getLstPeriodi().size());				
			for (int i=0; i<filter.getLstPeriodi().size(); i++) {
				listaPeriodiString.add(
						String.valueOf(filter.getLstPeriodi().get(i).getMese()) + " " +
						filter.getLstPeriodi().get(i).getAnno()
					);
			}
			
			try {
				
				// The ente and quadratura ids pass through unchanged, even when null; only the
				// contract id is replaced by a value when missing.
				Long idEnteFasc = filter.getCodEnte(); 
				Long idContrattoFasc = filter.getIdContratto();
				Long idQuadrFasc = filter.getIdQuadratura();
				
				KrnVisCartParams params = null;
				
				// A missing contract id is sent to KrnVisCartParams as -1L instead of null.
				if (filter.getIdContratto()==null) {
					idContrattoFasc = -1L;
				}
				
				// Type "T" passes the period objects themselves and no person filters; type "F"
				// passes the string periods plus identificativo, matricola, nome, cognome, codice
				// fiscale and the rapporto types. Any other value leaves params null, and null is
				// what leggiRighe receives.
				if (filter.getTypeLoad().equals("T")) {
					params = new KrnVisCartParams(filter.getLstPeriodi(), null, null, null, null, 
							null, idContrattoFasc, idEnteFasc, 
							idQuadrFasc, null);
					// A group id of zero or less is sent as null, so only positive ids restrict
					// the search.
					params.setIdGrpPers(filter.getIdGruppiPersone()>0 ? filter.getIdGruppiPersone() : null);
						
				}
				else if (filter.getTypeLoad().equals("F")) {
					// Collects the codTiporl of each selected rapporto type; the null check sits
					// in the loop condition, so a null type list gives an empty list.
					List lstTpRapLav = new ArrayList();
					GpxDACRaplav dacTprlav = null;
					// Each pass builds a GpxDACRaplav with the entry's pkid, but only codTiporl is
					// added to lstTpRapLav.
					for (int i=0; filter.getTpRLav()!=null && i<filter.getTpRLav().size(); i++) {
						dacTprlav = new GpxDACRaplav();
						dacTprlav.setPkid(filter.getTpRLav().get(i).getPkid());
						lstTpRapLav.add(filter.getTpRLav().get(i).getCodTiporl());
					}
					params = new KrnVisCartParams(listaPeriodiString, filter.getIdentificativo(), filter.getMatricola(), 
							filter.getNome(), filter.getCognome(), filter.getCodFiscale(), idContrattoFasc, idEnteFasc, 
							idQuadrFasc, lstTpRapLav);
					params.setIdGrpPers(filter.getIdGruppiPersone()>0 ? filter.getIdGruppiPersone() : null);
				}
				
				// The only call that reads data; its result drives everything after the try block.
				listaRighe = blg.leggiRighe(session, params);
				
				
			}
			catch (SagaException exc) {
				// Both checked exception types are converted and thrown, so a failed read never
				// reaches the row-building code.
				throw MsgExceptionHandler.handle(exc);
			} catch (RemoteException exc) {
				throw MsgExceptionHandler.handle(exc);
			}

			/**
			 * Se la lista non è vuota valorizzo la riga
			 */
			
			System.out.println("==================> listaRighe.size() = " + (listaRighe != null ? listaRighe.size() : "NULL!!"));
			
			// Sentinel that differs from the first card's raplav pkid, so the first card always
			// opens a header row.
			long CurrentIdrRLav = -99999999;
			if(listaRighe!=null && listaRighe.size()>0) {
				//lista di righe di cartellini da mostrare a monitor
				righe = new ArrayList<KrnDTOCartRow>(listaRighe.size());
				Iterator it1 = listaRighe.iterator();
				while(it1.hasNext()) {
					
					KrnDTOCartRow riga = new KrnDTOCartRow();
					KrnDACCartellino cart = (KrnDACCartellino)it1.next();
					// Compares only with the previous card's raplav pkid. If the cards of one
					// raplav are not adjacent in listaRighe, each run gets its own header row.
					if ( cart.getRaplav().getPkid().longValue() != CurrentIdrRLav) {
						//IDENTIFICATIVO DELLA RIGA
						riga.setPkid(cart.getRaplav().getPersona().getAnagUnica().getPkid());
						
						//NOMINATIVO
						riga.setNominativo(cart.getRaplav().getPersona().getAnagUnica().getNominativo());
						
						//DESCRIZIONE DEL RAPPORTO DI LAVORO
						riga.setDesRaplav(cart.getRaplav().getPersona().getTplinealav().getDesTplinealav() +
								" - " + sdf.format(cart.getRaplav().getDtaInizio()) + 
								" - " + cart.getRaplav().getNumMatricola());
						
						// Temporary card used only for its toString, which becomes descCart of the
						// header DTO. It carries the first filter period rather than the card's
						// own period.
						KrnDACCartellino cartTmp = new KrnDACCartellino();
						
						cartTmp.setQtaMese(filter.getLstPeriodi().get(0).getMese());
						cartTmp.setQtaAnno(filter.getLstPeriodi().get(0).getAnno());
						cartTmp.setVisFromMenu(filter.getDaVisualizzare());
						cartTmp.setRaplav(cart.getRaplav());

						// Default DTO for the header row: the card's pkid and states, but month
						// and year taken from the first filter period. The block below replaces it
						// when the card itself belongs to that period.
						KrnDTOCartellino dtoCartellino = new KrnDTOCartellino();
						dtoCartellino.setPkid(cart.getPkid());
						dtoCartellino.setQtaMese(filter.getLstPeriodi().get(0).getMese());
						dtoCartellino.setQtaAnno(filter.getLstPeriodi().get(0).getAnno());
						dtoCartellino.setVisFromMenu(filter.getDaVisualizzare());
						
						
						CdtDTOPkLite rapLavLite = new CdtDTOPkLite();
						rapLavLite.setPkid(cart.getRaplav().getPkid());
						rapLavLite.setAsString(cart.getRaplav().getDesRaplav());
						
						dtoCartellino.setRaplav(rapLavLite);
						dtoCartellino.setCodStato(cart.getCodStato());
						dtoCartellino.setCodStatoarc(cart.getCodStatoarc());
						dtoCartellino.setCodModarc(cart.getCodModarc());
						dtoCartellino.setDtaArchiviazione(cart.getDtaArchiviazione());
						dtoCartellino.setDtaInviomail(cart.getDtaInviomail());
						dtoCartellino.setDtaUltvisport(cart.getDtaUltvisport());
						dtoCartellino.setDtaValidita(cart.getDtaValidita());
						dtoCartellino.setDtaVid(cart.getDtaVid());
						// Uses the temporary card's text, while the period-match block below uses
						// the real card's text.
						dtoCartellino.setDescCart(cartTmp.toString());
						
						
						CdtDTOPkLite docDocumenti = new CdtDTOPkLite();
						docDocumenti.setPkid(cart.getDocdocumenti() != null ? cart.getDocdocumenti().getPkid() : null);
						
						// The document link is set only when the card has one, so the DTO's
						// docdocumenti stays unset instead of holding a pkid-less object.
						if (cart.getDocdocumenti()!=null) {
							dtoCartellino.setDocdocumenti(docDocumenti);
						}
						
						riga.setCartellino(dtoCartellino);
						
						// Records this raplav so the following cards of the same rapporto skip the
						// header block.
						CurrentIdrRLav = cart.getRaplav().getPkid();
					}
					
					// Only a card whose own month and year equal the first filter period replaces
					// the row's DTO. For example, with a first period of month 3, a month-4 card
					// of a new raplav keeps the default DTO built above.
					if (cart.getQtaAnno()!=null && cart.getQtaMese()!=null &&
							cart.getQtaMese().intValue() == filter.getLstPeriodi().get(0).getMese() &&
							cart.getQtaAnno().intValue() == filter.getLstPeriodi().get(0).getAnno()) {
					
						// Sets the flag on the DAC read from the bean as well as on the DTO built
						// next.
						cart.setVisFromMenu(filter.getDaVisualizzare());
						
						KrnDTOCartellino dtoCartellino = new KrnDTOCartellino();
						dtoCartellino.setPkid(cart.getPkid());
						dtoCartellino.setQtaMese(filter.getLstPeriodi().get(0).getMese());
						dtoCartellino.setQtaAnno(filter.getLstPeriodi().get(0).getAnno());
						dtoCartellino.setVisFromMenu(filter.getDaVisualizzare());
						
						
						CdtDTOPkLite rapLavLite = new CdtDTOPkLite();
						rapLavLite.setPkid(cart.getRaplav().getPkid());
						rapLavLite.setAsString(cart.getRaplav().getDesRaplav());
						
						dtoCartellino.setRaplav(rapLavLite);
						dtoCartellino.setCodStato(cart.getCodStato());
						dtoCartellino.setCodStatoarc(cart.getCodStatoarc());
						dtoCartellino.setCodModarc(cart.getCodModarc());
						dtoCartellino.setDtaArchiviazione(cart.getDtaArchiviazione());
						dtoCartellino.setDtaInviomail(cart.getDtaInviomail());
						dtoCartellino.setDtaUltvisport(cart.getDtaUltvisport());
						dtoCartellino.setDtaValidita(cart.getDtaValidita());
						dtoCartellino.setDtaVid(cart.getDtaVid());
						// Unlike the header branch, descCart comes from the real card.
						dtoCartellino.setDescCart(cart.toString());

						CdtDTOPkLite docDocumenti = new CdtDTOPkLite();
						docDocumenti.setPkid(cart.getDocdocumenti() != null ? cart.getDocdocumenti().getPkid() : null);
						
						if (cart.getDocdocumenti()!=null) {
							dtoCartellino.setDocdocumenti(docDocumenti);
						}

						riga.setCartellino(dtoCartellino);
					}
					
					// A row is added for every card, so rows of an already-seen raplav carry no
					// pkid or name, and no DTO unless they match the period.
					righe.add(riga);
				}
			}
		}
		System.out.println("= = = = = >>> righe.size()="+ (righe != null ? righe.size() : "NULL"));
		// Null when there were no periods or no cards; otherwise one row per card read.
		return righe;
	}
	
	/**
	 * Reads a DocDACDocumenti whose pkid is idCart, then resolves it to its repository document.
	 * Returns a DTO with only pkid, name and description, or null if either lookup gives nothing.
	 */
	public RepDTODocument downloadCartellinoByIdCart(AutCFGUserSession session,Long idCart) throws WebException {
		RepDTODocument dtoDocument=null;
		try {
			DocDACDocumenti doc4Read = new DocDACDocumenti();
			System.out.println( "==========> chiamo downloadCartellinoByIdCart(" + idCart + ")" );
			// The read goes through the DocDACDocumenti entity itself, with no template object,
			// using the given session.
			DocDACDocumenti documento = (DocDACDocumenti) doc4Read.readServerSide(session, null, idCart);
			System.out.println( "==========> risultato di downloadCartellinoByIdCart(" + idCart + ") ::: pkid=" + (documento != null ? documento.getPkid() : "NULL!!") );
			if (documento!=null) {
				GpxBLGDocumentale blgDocumentale = (GpxBLGDocumentale) CdtBeanBuilder.getBlg(GpxBLGDocumentale.class);
				// The bean comes from CdtBeanBuilder on each call; the repository entry is derived
				// from the document just read.
				RepDACDocument docRep=blgDocumentale.estraiDocRepDaDoc(session, documento);
				
				System.out.println( "==========> risultato di estraiDocRepDaDoc ::: " + (docRep != null ? docRep.getDocumentDescription() : "NULL!!") );
				// Only these three fields are copied, so the returned DTO never carries the
				// document content.
				if (docRep!=null) {
					dtoDocument=new RepDTODocument();
					dtoDocument.setPkid(docRep.getPkid());
					dtoDocument.setDocumentName(docRep.getDocumentName());
					dtoDocument.setDocumentDescription(docRep.getDocumentDescription());
				}
			}
		}
		catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return dtoDocument;
	}
	
	//getCartelliniDipendente
	public List<KrnDTOCartellino> getCartelliniDipendente(AutCFGUserSession session,Long idRaplav) throws WebException {
		// Fixes the codStatoarc filter to "P"; cards in other states are never returned by this
		// method.
		List<KrnDACCartellino> listCartToNotify = getCartDipOnlyArch(session, idRaplav,"P");
		
		return getMapper().toDTO(listCartToNotify);
	}
	
	/**
	 * Runs an HQL query for one raplav's cards in a given codStatoarc. A RemoteException or
	 * SagaException is converted and thrown as a WebException.
	 */
	private List<KrnDACCartellino> getCartDipOnlyArch(AutCFGUserSession session, Long idRaplav, String CodStatoArc_Arch) throws WebException {
		// The left fetch joins load document, raplav, persona and anagrafe unica in the same
		// query, so the mapper can read them. Cards with no document are still returned because
		// the joins are outer.
		String SQL = "select cart " +
				"from KrnDACCartellino cart " +
				"left join fetch cart.docdocumenti " +
				"left join fetch cart.raplav " +
				"left join fetch cart.raplav.persona " +
				"left join fetch cart.raplav.persona.anagUnica " +
				"where cart.codStatoarc = ? and cart.raplav.pkid = ?";
		
		List<KrnDACCartellino> listCartToNotify = new ArrayList<KrnDACCartellino>();
		try {
			// The positional parameters follow the order of the "?" marks: state code first, then
			// the raplav pkid.
			listCartToNotify = GpxUtils.getBLGDocumentale().readCollection(session, SQL, new Object[] {CodStatoArc_Arch,idRaplav}).getList();
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return listCartToNotify;
	}
	
	/**
	 * Moves one card from "A" to "P". Returns true when the save completes; every failure is
	 * thrown rather than returned as false.
	 */
	public CdtDTOOptional<Boolean> pubblicaCartellino(AutCFGUserSession session, KrnBLGCartellino blg, Long idCart) throws WebException {
		boolean aggiorna = false;
		try {
			KrnDACCartellino cart = new KrnDACCartellino();
			cart = (KrnDACCartellino) blg.read(session, cart, idCart);
			// Only a card whose codStatoarc equals "A" may be published; any other value raises a
			// SagaException, which the catch below converts.
			if ( !cart.getCodStatoarc().equals("A") ) {
				throw new SagaException(new Exception("Impossibile pubblicare il cartellino in quanto non risulta archiviato."));
			}
			// The new state is saved through the same bean that read the card.
			cart.setCodStatoarc("P");
			cart = (KrnDACCartellino) blg.save(session, cart);
			
			aggiorna = true;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		// Always true at this point, because each failure path leaves the method through a throw.
		return CdtDTOOptional.of(aggiorna);
	}
	
	/**
	 * Mirror of pubblicaCartellino: a card must be in "P" and is saved back as "A"; otherwise the
	 * SagaException raised inside is converted and thrown.
	 */
	public CdtDTOOptional<Boolean> rimuoviPubblicazioneCartellino(AutCFGUserSession session, KrnBLGCartellino blg, Long idCart) throws WebException {
		boolean aggiorna = false;
		try {
			KrnDACCartellino cart = new KrnDACCartellino();
			cart = (KrnDACCartellino) blg.read(session, cart, idCart);
			if ( !cart.getCodStatoarc().equals("P") ) {
				throw new SagaException(new Exception("Impossibile rimuovere la pubblicazione del cartellino in quanto non risulta pubblicato."));
			}
			cart.setCodStatoarc("A");
			cart = (KrnDACCartellino) blg.save(session, cart);
			aggiorna = true;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return CdtDTOOptional.of(aggiorna);
	}
	
	/**
	 * Bulk change for one rapporto: every card of idRaplav in "A" is set to "P" by the bean. Year,
	 * month and ente are passed as null.
	 */
	public CdtDTOOptional<Boolean> pubblicaCartelliniDipendente(AutCFGUserSession session, KrnBLGDocumentale blg, Long idRaplav) throws WebException {
		boolean aggiorna = false;
		try {
			// Argument order is from-state, to-state, year, month, raplav id, ente id; the same
			// call with the states swapped undoes it in the next method.
			blg.aggiornaStatoArchCart(session, "A", "P", null, null, idRaplav, null);
			aggiorna = true;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return CdtDTOOptional.of(aggiorna);
	}
	
	public CdtDTOOptional<Boolean> rimuoviPubblicazioneCartelliniDipendente(AutCFGUserSession session, KrnBLGDocumentale blg, Long idRaplav) throws WebException {
		boolean aggiorna = false;
		try {
			blg.aggiornaStatoArchCart(session, "P", "A", null, null, idRaplav, null);
			aggiorna = true;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return CdtDTOOptional.of(aggiorna);
	}
	
	/**
	 * Same bulk change as the per-employee version, but filtered by year, month and ente, with the
	 * raplav id passed as null.
	 */
	public CdtDTOOptional<Boolean> pubblicaCartelliniPeriodo(AutCFGUserSession session, KrnBLGDocumentale blg, Integer anno, Integer mese, Long idEnte) throws WebException {
		boolean aggiorna = false;
		try {
			// The period variant fills the year, month and ente slots and leaves raplav null, the
			// opposite of the per-employee calls.
			blg.aggiornaStatoArchCart(session, "A", "P", anno, mese, null, idEnte);
			aggiorna = true;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return CdtDTOOptional.of(aggiorna);
	}
	
	public CdtDTOOptional<Boolean> rimuoviPubblicazioneCartelliniPeriodo(AutCFGUserSession session, KrnBLGDocumentale blg, Integer anno, Integer mese, Long idEnte) throws WebException {
		boolean aggiorna = false;
		try {
			blg.aggiornaStatoArchCart(session, "P", "A", anno, mese, null, idEnte);
			aggiorna = true;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return CdtDTOOptional.of(aggiorna);
	}
	
	/**
	 * Moves cards from "P" back to "A" through the date-based bean call, with dataRif as the only
	 * filter passed. Returns true unless an exception is thrown.
	 */
	public CdtDTOOptional<Boolean> rimuoviPubblicazioneCedDipCessati(AutCFGUserSession session, KrnBLGDocumentale blg, Date dataRif) throws WebException {
		boolean esito=false;
		try {
			blg.aggiornaStatoArchCartData(session, "P", "A", dataRif);
			esito=true;
		}
		catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return CdtDTOOptional.of(esito);
	}
	
	/**
	 * Queues the archiving of one card: it saves a KrnDACLstcart request under a fresh task code,
	 * then starts processing with the same code through KrnAttivaAgentsSuite.runPA. Returns true
	 * on completion; failures are thrown.
	 */
	public CdtDTOOptional<Boolean> archiviaCartellino(AutCFGUserSession session, KrnBLGAttivaCA blgAttivaCA, KrnDACCartellino cart, boolean pubblica, Long idEnte) throws WebException {
		boolean esito = false;
		try {
			// The task code ties the request row saved below to the runPA call.
			String codTask = blgAttivaCA.calcCodTask(session);
			// The request covers a single day: all four start and end dates are set to the card's
			// dtaValidita.
			KrnDACLstcart dacLstcart = new KrnDACLstcart();
			dacLstcart.prepareForNewInsert();
			dacLstcart.setRaplav(cart.getRaplav());
			// dtaValidita is used for both the work window and the processing window, so a card
			// with a null dtaValidita produces a request with null dates.
			dacLstcart.setDtaInizio(cart.getDtaValidita());
			dacLstcart.setDtaFine(cart.getDtaValidita());
			dacLstcart.setDtaInizioelab(cart.getDtaValidita());
			dacLstcart.setDtaFineelab(cart.getDtaValidita());
			dacLstcart.setCodProcesso("K_ELAB_GIO_PER");
			dacLstcart.setCodStato("0");
			dacLstcart.setFlgPubblico(Boolean.TRUE);
			dacLstcart.setFlgForza(Boolean.FALSE);//FlgForza a default false
			dacLstcart.setCodTask(codTask);
			dacLstcart.setCodOperazione("ST");
			//salvo la persistente con la modifica eseguita.
			blgAttivaCA.save(session, dacLstcart, true);
			// The request row was saved just above. The mode sent to runPA is "A" by default and
			// becomes "P" only when pubblica is true.
			String codModo = "A";
			if(pubblica)
				codModo = "P"; //P
			System.out.println("------------->archiviaCartellino: chiamata a runPA(...)");
			// Year and month come from the card, the ente from the argument; the returned params
			// get the task code and flgPortale=false.
			KrnDTOStampaCartellinoParams krnDTOStampaAttivaCAParams = KrnAttivaAgentsSuite.runPA(session, codTask, cart.getQtaAnno(), cart.getQtaMese(), idEnte, true, codModo, cart);
			krnDTOStampaAttivaCAParams.setCodTask(codTask);
			krnDTOStampaAttivaCAParams.setFlgPortale(false);
			esito = true;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return CdtDTOOptional.of(esito);
	}
	
	public CdtDTOOptional<Boolean> rimuoviArchiviazioneCartellino(AutCFGUserSession session, KrnBLGDocumentale blgDoc, KrnDACCartellino cart) throws WebException {
		boolean esito = false;
		try {
			// Nothing is deleted when the card or its document link is null, and the result then
			// stays false. Otherwise the result is whatever deleteCartArchiviato reports.
			if ( cart!=null && cart.getDocdocumenti()!= null ) {
				esito = blgDoc.deleteCartArchiviato(session, cart);
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return CdtDTOOptional.of(esito);
	}
	
	/**
	 * Archives every card the bean selects for the period, one archiviaCartellino call per card,
	 * and returns them as DTOs. A failure stops the loop, leaving earlier cards already queued.
	 */
	public List<KrnDTOCartellino> archiviaCartelliniPeriodo(AutCFGUserSession session, KrnBLGAttivaCA blgAttivaCA, KrnBLGDocumentale blgDoc, int anno, int mese, boolean pubblica, Long idEnte) throws WebException {
		try {
			// The selection is made once; the same list is both archived and returned.
			List<KrnDACCartellino> cartDaArch = blgDoc.selCartPeriodoXArch(session, anno, mese, idEnte);

			// Each card gets its own task code and request row, because archiviaCartellino builds
			// them per call.
			for (KrnDACCartellino cart : cartDaArch) {
				archiviaCartellino(session, blgAttivaCA, cart, pubblica, idEnte);
			}
			
			// Sets "P" only on the objects in memory so the returned DTOs show the published
			// state; nothing here saves this change.
			if (pubblica) {
				for (KrnDACCartellino cart : cartDaArch) {
					cart.setCodStatoarc("P");
				}
			}

			System.out.println("archiviaCartelliniPeriodo: fine");
			return getMapper().toDTO(cartDaArch);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Un-archives every archived card of the period by calling rimuoviArchiviazioneCartellino on
	 * each. Returns true unless an exception is thrown.
	 */
	public CdtDTOOptional<Boolean> rimuoviArchiviazioneCartelliniPeriodo(AutCFGUserSession session, KrnBLGDocumentale blgDoc, int anno, int mese, Long idEnte) throws WebException {

		boolean esito = false;
		try {
			// The selection uses KrnUtils' bean and the client-side session, not the session and
			// blgDoc arguments, which are only used for the deletions.
			List cartArch = KrnUtils.getBLGDocumentale().selCartPeriodoArchiviati(AutCFGClientSession.getUserSession(), anno, mese, idEnte);
			if ( cartArch!=null && cartArch.size()>0 ) {
				// Each call's boolean result is not checked, so a card skipped for lacking a
				// document does not change the outcome.
				for (int i=0; i<cartArch.size(); i++) {
					rimuoviArchiviazioneCartellino(session, blgDoc, (KrnDACCartellino)cartArch.get(i));
				}
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		// Reached only when no exception was thrown, so the method either returns true or throws.
		esito=true;
		return CdtDTOOptional.of(esito);
	}
	
	/**
	 * Sends a notice e-mail, without attachment, for each given card whose codStatoarc is "P". The
	 * person data is reloaded before each send so invioMail can find a recipient. The returned
	 * flag is true whenever no exception escapes.
	 */
	public CdtDTOOptional<Boolean> inviaNotPubbCartellini(AutCFGUserSession session, GpxBLGFormePag blgFormePag, GpxBLGRapLav blgRaplav, KrnBLGDocumentale blgDoc, KrnDTONotPubbCartParams params) throws WebException {
		boolean esito = false;
		System.out.println("==============> inviaNotPubbCartellini: 1");
		try {
			// The DTOs are converted back to DACs so that their raplav can be replaced with
			// freshly read data below.
			List<KrnDACCartellino> listCartToNotify = getMapper().toDAC( params.getCartellini() );
			
			Integer numEmailErrore = 0;
			Integer numEmailInviate = 0;
	
			System.out.println("==============> inviaNotPubbCartellini: 2 ...listCartToNotify.size()="+(listCartToNotify!=null?listCartToNotify.size():"NULL!"));
			if ( listCartToNotify.size()>0 ) {
				ArrayList rowsMsgEsito = new ArrayList();
				for (KrnDACCartellino cart : listCartToNotify) {
					System.out.println("==============> inviaNotPubbCartellini: cart.getCodStatoarc()="+cart.getCodStatoarc());
					// Cards in any state other than "P" are passed over without a message or
					// count.
					if ( "P".equals(cart.getCodStatoarc()) ) {
						
						GpxDACRaplav rapLav = new GpxDACRaplav();
						rapLav.selPersona();
						
						// selPersona is called on the template before the read, as in the other
						// raplav reads in this document, so that getPersona() can be used right
						// after.
						rapLav = (GpxDACRaplav)  blgRaplav.read(session, rapLav, cart.getRaplav().getPkid());
	
						An1DACAnagrafeUnica dacAnagUnica = new An1DACAnagrafeUnica();
	
						// The anagrafe unica is read by the persona's pkid and attached by hand,
						// then the rebuilt raplav replaces the card's own.
						dacAnagUnica = (An1DACAnagrafeUnica) blgFormePag.read(session, dacAnagUnica, rapLav.getPersona().getPkid());
						
						rapLav.getPersona().setAnagUnica(dacAnagUnica);
	
						cart.setRaplav(rapLav);
						
						// Label used in the result rows: anagrafe pkid, " - ", then nominativo;
						// for example pkid 42 gives "42 - " followed by the name.
						String desPersona = cart.getRaplav().getPersona().getAnagUnica().getPkid().toString() + " - " + 
								cart.getRaplav().getPersona().getAnagUnica().getNominativo();
						
						// The result-row list is filled inside invioMail through
						// aggiungiMsgInvioEmail, which appends to this same list.
						MsgEmailSendResult esitoInvio = invioMail(session, rowsMsgEsito, cart, params.getOggetto(), params.getTesto(), desPersona, params.getIdEmailAccount(), params.getIdEnte());
						System.out.println("==============> inviaNotPubbCartellini: dopo invioMail");
						
						// nessun invio se il dipendente non ha un indirizzo e-mail
						if (esitoInvio == null) {
							continue;
						}
						
						// A message id means a stored message exists and is checked for errors;
						// without an id the send is counted as successful.
						if (esitoInvio.getEmailMessageId()!=null) {
							MsgDACEmailMessages msgInvio = new MsgDACEmailMessages();
							msgInvio = (MsgDACEmailMessages) msgInvio.read(esitoInvio.getEmailMessageId());
							
							if (msgInvio.checkForErrors(null)) {
								numEmailErrore++;
																
								continue;
							}
							else {
								numEmailInviate++;
							}
						}
						else {
							numEmailInviate++;
						}			
					}
				}			
			} else {
				esito = false;
			}
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		// Set after the try block, so an empty card list also ends with true.
		esito = true;
	
		return CdtDTOOptional.of(esito);
	}
	
	/**
	 * Finds the recipient address for the card's person and, if one exists, sends the e-mail and
	 * appends an outcome row to rowsMsgEsito. Returns the send result, or null when there is no
	 * address.
	 */
	private MsgEmailSendResult invioMail(AutCFGUserSession session, ArrayList rowsMsgEsito, KrnDACCartellino cart, String oggetto, String messaggio, String desPersona, Long idEmailAccount, Long idEnte) throws SagaException, RemoteException {
		System.out.println("==========> invioMail 1");
		
		MsgDACEmailAccounts dacEmailAccount=null;
		MsgEmailSendResult esitoInvio=null;
		String emailDest=null;
		An1DACRecapiti recapito=null;
		
		try {
			System.out.println("==========> invioMail 2");
			
			// The recipient lookup uses getRecapitoStampaCed with the ente and the current date,
			// which differs from the lookup used by inviaEmailCartellini.
			recapito = (GpxUtils.getBLGAnagrafica()).getRecapitoStampaCed(session, idEnte, null, null, cart.getRaplav().getPersona().getAnagUnica(), CmnDateUtil.getSicraWebDate(session), true);
			
		} catch (RemoteException exc) {
			// A remote failure of the lookup is wrapped so that callers deal with SagaException
			// only.
			throw new SagaException(exc);
		}
		
		if (recapito!=null) {
			emailDest = recapito.getEmail();
		}
		
		// Both null and empty addresses lead to the null return, which the caller treats as "skip
		// this card".
		if ( emailDest!=null && !emailDest.equals("") ) {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
		
			// Without an account id, a null account is passed to the send call.
			if (idEmailAccount!=null) {
				dacEmailAccount = new MsgDACEmailAccounts();
				dacEmailAccount = (MsgDACEmailAccounts) blgTabBase.read(session, dacEmailAccount, idEmailAccount);
			}
			
			System.out.println("==========> invioMail 3");
			
			// The document array is null, so this e-mail carries no attachment.
			esitoInvio = (GpxUtils.getBLGDocumentale()).inviaDocRepEmail(session, null, dacEmailAccount, emailDest , oggetto, messaggio, true, true, false);
				
			// Only a stored message can be checked for errors; without an id the outcome row is
			// marked as successful.
			if (esitoInvio.getEmailMessageId()!=null) {
				System.out.println("==========> invioMail 3.1");
				
				MsgDACEmailMessages msgInvio = new MsgDACEmailMessages();
				msgInvio = (MsgDACEmailMessages) blgTabBase.read(session, msgInvio, esitoInvio.getEmailMessageId());
				
				if (msgInvio.checkForErrors(null)) {
					// The list passed in is changed in place, so the caller sees the row even
					// though only the local variable is reassigned here.
					rowsMsgEsito = aggiungiMsgInvioEmail(rowsMsgEsito, loc().getResourceByKey("invioErrore"), desPersona, emailDest);
				}
				else {
					rowsMsgEsito = aggiungiMsgInvioEmail(rowsMsgEsito, loc().getResourceByKey("invioOk"), desPersona, emailDest);
				}
			}
			else {
				rowsMsgEsito = aggiungiMsgInvioEmail(rowsMsgEsito, loc().getResourceByKey("invioOk"), desPersona, emailDest);
			}
			
			System.out.println("==========> invioMail 4");
	
			return esitoInvio;
		}
		else {
			// Signals "no address" to the caller, which then skips the card without counting it.
			return null;
		}
	}
	
	/**
	 * Appends one three-column row (outcome, person label, note or address) to the given list and
	 * returns that same list, not a copy; a null list cannot be used.
	 */
	private ArrayList aggiungiMsgInvioEmail(ArrayList rowsMsgEsito, String desEsito, String desPersona, String desNota) {
		ArrayList rowMsg = new ArrayList();
		ArrayList rowsMsgResult = rowsMsgEsito;
		rowMsg.add(desEsito);
		rowMsg.add(desPersona);
		rowMsg.add(desNota);
		
		// Because the row is added to the caller's list, ignoring the return value still records
		// it.
		rowsMsgResult.add(rowMsg);
		
		return rowsMsgResult;
	}
	
	/**
	 * Reloads each card by DTO pkid, hands the whole list to one KrnNPCartSender and sends push
	 * notifications for all of them. Returns the sender's messages, or one error message if
	 * building the notifications fails.
	 */
	private List<GpxMsgNotPushSendResult> invioAllNotPush(AutCFGUserSession session, KrnBLGCartellino blg, GpxBLGEnte blgEnte, ArrayList<KrnDTOCartellino> listCartToNotify, String oggetto, String messaggio, Long idEnte) throws WebException{
		try {
			KrnNPCartSender sender = new KrnNPCartSender();
			
			ArrayList<KrnDACCartellino> listaCart = new ArrayList<KrnDACCartellino>();
			for (KrnDTOCartellino dto : listCartToNotify) {
				KrnDACCartellino cart=null;
				// A null template is passed to read, so the bean must build the entity from the
				// pkid alone.
				cart = (KrnDACCartellino)blg.read(session, cart, dto.getPkid());
				listaCart.add(cart);
			}
			sender.setListCart(listaCart);
			
			List<GpxMsgNotPushSendResult> msgResult = new ArrayList<GpxMsgNotPushSendResult>();
			// The ente is the first result of a pkid lookup; it is passed to notification
			// building.
			GpxDACEnteaz ente = (GpxDACEnteaz)blgEnte.readCollection(session, "select a from GpxDACEnteaz a where a.pkid = ?", new Object[] {idEnte}).getFirstDAC();
			// On a build failure nothing is sent and a single ERRORE message covering all
			// employees is returned.
			if (!sender.buildAllNotificationByCart(oggetto, messaggio, ente)) {
				GpxMsgNotPushSendResult msg = new GpxMsgNotPushSendResult(loc().getResourceByKey("invioNPNotificationError"), "Tutti i dipendenti", null, "Non \u00c3\u00a8 stato possibile creare le notifiche");
				msg.setTpMsg(GpxMsgNotPushSendResult.GpxTypeMsg.ERRORE);
				msgResult.add(msg);
				return msgResult;
			}
			// The boolean returned by the send is not used; the outcome is reported through
			// getLMessages.
			sender.sendAllNotPush(session);
			return sender.getLMessages();
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Invia notifica ad un utente con il riepilogo delle presenze nel mese
	 * 
	 * @param session sessione
	 * @param cartDto cartellino da notificare
	 * @param oggetto oggetto della notifica
	 * @param messaggio messaggio del body della notifica
	 * @param idEnte id dell'ente
	 * @return esito dell'invio
	 */
	private boolean invioNotPush(AutCFGUserSession session, KrnBLGCartellino blg, GpxBLGEnte blgEnte, KrnDTOCartellino cartDto,
			String oggetto, String messaggio, Long idEnte) throws SagaException, RemoteException {
		// Reloads the card by the DTO's pkid through the given bean before building the
		// notification content from it.
		KrnDACCartellino cart=null;
		cart = (KrnDACCartellino)blg.read(session, cart, cartDto.getPkid());
		
		KrnNPCartSender sender = new KrnNPCartSender();
		// The content is built from the card before the recipient is added.
		String strContent = sender.createContentByCart(cart);
		sender.addAnaUsr(cart.getRaplav().getPersona().getAnagUnica());
		GpxDACEnteaz ente = (GpxDACEnteaz)blgEnte.readCollection(session, "select a from GpxDACEnteaz a where a.pkid = ?", new Object[] {idEnte}).getFirstDAC();
		// Build failure is turned into an exception with the localized invioNPNotificationError
		// text rather than a false result.
		if (!sender.buildAllNotificationByAna(oggetto, messaggio, strContent, ente)) {
			throw new SagaException(new Exception( loc().getResourceByKey("invioNPNotificationError") ));
		}
		// The send result is what the method returns, unless one of the message checks below
		// throws first.
		boolean res = sender.sendAllNotPush( session );
		// Only the first message is examined: NORMALE lets the method return, ERRORE and WARNING
		// each throw with their own localized text, and any other type returns normally. An empty
		// message list also returns res.
		if (sender.getLMessages().size()>0) {
			if(!sender.getLMessages().get(0).getTpMsg().equals(GpxMsgNotPushSendResult.GpxTypeMsg.NORMALE)) {
				if (sender.getLMessages().get(0).getTpMsg().equals(GpxMsgNotPushSendResult.GpxTypeMsg.ERRORE))
					throw new SagaException(new Exception( loc().getResourceByKey("invioNPSendError") ));
				else if (sender.getLMessages().get(0).getTpMsg().equals(GpxMsgNotPushSendResult.GpxTypeMsg.WARNING)) {
					throw new SagaException(new Exception( loc().getResourceByKey("invioNPSendWarning") ));
				}
			}
		} 
		
		// True or false exactly as sendAllNotPush reported it.
		return res;
	}
	
	/**
	 * E-mails each card's archived PDF to the person's address and records per-card outcomes.
	 * Returns a nine-slot list: counts of sent, errors, missing addresses, missing files, then
	 * null, null, the row list, null and false.
	 */
	public List inviaEmailCartellini(AutCFGUserSession session, KrnBLGCartellino blgCartellino, GpxBLGFormePag blgFormePag, GpxBLGRapLav blgRaplav, 
			KrnBLGDocumentale blgDoc, GpxBLGAnagrafica blgAnag, KrnDTONotPubbCartParams params) throws WebException {
		boolean esito = false;
		
		// The DTOs become DACs whose raplav and document are replaced with fresh reads in the
		// loop.
		List<KrnDACCartellino> listCartToNotify =  getMapper().toDAC(params.getCartellini());
		
		MsgDACEmailAccounts dacEmailAccount=null;
		
		// Each counter is incremented once per card it matches; cards filtered out by state or
		// missing document are not counted anywhere.
		Integer numEmailInviate = 0;
		Integer numEmailErrore = 0;
		Integer numEmailNoEmailDest = 0;
		Integer numEmailErrFile = 0; 

		ArrayList rowsMsgEsito = new ArrayList();
		try
		{

			DocBLGFlows docBLGFlows = (DocBLGFlows) CdtBeanBuilder.getBlg(DocBLGFlows.class);
			RepBLGRepository blgRepository = (RepBLGRepository) CdtBeanBuilder.getBlg(RepBLGRepository.class);
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
		
			// An empty card list skips everything and returns four zero counts and an empty row
			// list.
			if ( listCartToNotify.size()>0 ) {
		
				if (params.getIdEmailAccount()!=null) {
					dacEmailAccount = new MsgDACEmailAccounts();
					dacEmailAccount = (MsgDACEmailAccounts) blgTabBase.read(session, dacEmailAccount, params.getIdEmailAccount());
				}
				
				// An account is required and must have an ACL id; otherwise no card is processed
				// and one error row labelled "TUTTI" is recorded instead.
				if ( dacEmailAccount!=null && dacEmailAccount.getIdAcl()!=null ) {
								
					for (KrnDACCartellino cart : listCartToNotify) {
						
						// Cards in either "A" or "P" are sent; a null or other state is skipped
						// silently.
						if (cart.getCodStatoarc()!=null && (cart.getCodStatoarc().equals("A") || cart.getCodStatoarc().equals("P"))) {
							
							System.out.println("==============> inviaEmailCartellini 1");

							GpxDACRaplav rapLav = new GpxDACRaplav();
							rapLav.selPersona();
							
							rapLav = (GpxDACRaplav) blgRaplav.read(session, rapLav, cart.getRaplav().getPkid());

							An1DACAnagrafeUnica dacAnagUnica = new An1DACAnagrafeUnica();
							dacAnagUnica = (An1DACAnagrafeUnica) blgFormePag.read(session, dacAnagUnica, rapLav.getPersona().getPkid());
							
							rapLav.getPersona().setAnagUnica(dacAnagUnica);

							cart.setRaplav(rapLav);
								
							String desPersona = cart.getRaplav().getPersona().getAnagUnica().getPkid().toString() + " - " + 
									cart.getRaplav().getPersona().getAnagUnica().getNominativo();
														
							System.out.println("==============> inviaEmailCartellini 2");
							
							// Only cards linked to a document continue; the rest are skipped
							// without a result row.
							if (cart.getDocdocumenti() != null) {
								System.out.println("==============> inviaEmailCartellini 3");
								
								DocDACDocumenti docDacDocumenti = new DocDACDocumenti();
								
								// The document is read again through DocBLGFlows and replaces the
								// card's link, because the repository entry is derived from it
								// next.
								docDacDocumenti = (DocDACDocumenti) docBLGFlows.read(session, docDacDocumenti, cart.getDocdocumenti().getPkid());
								cart.setDocdocumenti(docDacDocumenti);
								
								// A null repository entry leads to the invioErrFile row further
								// down.
								RepDACDocument docRep = blgDoc.estraiDocRepDaDoc(session, cart.getDocdocumenti());
											
								if (docRep!=null){
									System.out.println("==============> inviaEmailCartellini 4");
									
									// docExtract is run on the entry before it is attached, and
									// its result replaces docRep.
									docRep = blgRepository.docExtract(session, docRep);
									
									String emailDest=null;
					
									An1DACRecapiti recapito=null;

									System.out.println("==============> inviaEmailCartellini 4.1");
									
									// The address comes from getDomDomFiscResidenza at the current
									// date, which differs from the lookup invioMail uses.
									recapito = blgAnag.getDomDomFiscResidenza(session, cart.getRaplav().getPersona().getAnagUnica(), CmnDateUtil.getSicraWebDate(session));
									
									System.out.println("==============> inviaEmailCartellini 4.2");
		
									if (recapito!=null) {
										System.out.println("==============> inviaEmailCartellini 4.3");
										
										emailDest = recapito.getEmail();
										
										System.out.println("==============> inviaEmailCartellini 4.4");
									}
									
									// A null or empty address counts as a missing recipient and
									// adds an invioErrDest row.
									if ( emailDest!=null && !emailDest.equals("") ) {
										
										System.out.println("==============> inviaEmailCartellini 5");
										
										System.out.println("==============> inviaEmailCartellini 6");
										
										RepDACDocument[] arrayDocRep = { docRep };
										// Exactly one attachment, the card's PDF entry, is sent
										// through the chosen account.
										MsgEmailSendResult esitoInvio = blgDoc.inviaDocRepEmail(session, arrayDocRep, dacEmailAccount, emailDest , params.getOggetto(), params.getTesto(), true, true, false);
										
										// With a message id, the stored message decides between
										// error and success. Without one the send is treated as
										// successful and the card is stamped.
										if (esitoInvio.getEmailMessageId()!=null) {
											System.out.println("==============> inviaEmailCartellini 7");
											
											MsgDACEmailMessages msgInvio = new MsgDACEmailMessages();
											msgInvio = (MsgDACEmailMessages) msgInvio.read(esitoInvio.getEmailMessageId());
											
											if (msgInvio.checkForErrors(null)) {
												System.out.println("==============> inviaEmailCartellini 8");
												
												rowsMsgEsito = aggiungiMsgInvioEmail(rowsMsgEsito, loc().getResourceByKey("invioErrore"), desPersona, emailDest);
												
												numEmailErrore++;
																				
												continue;
											}
											else {
												System.out.println("==============> inviaEmailCartellini 9");
												
												// dtaInviomail is saved only after a successful
												// send, so failed cards keep their previous date.
												cart.setDtaInviomail(CmnDateUtil.getSicraWebDate(session));
												cart = (KrnDACCartellino) blgCartellino.save(session, cart);
												
												rowsMsgEsito = aggiungiMsgInvioEmail(rowsMsgEsito, loc().getResourceByKey("invioOk"), desPersona, emailDest);
												
												numEmailInviate++;
												
												esito = true;
											}
										}
										else {
											System.out.println("==============> inviaEmailCartellini 10");
											
											cart.setDtaInviomail(CmnDateUtil.getSicraWebDate(session));
											cart = (KrnDACCartellino) blgCartellino.save(session, cart);
											
											rowsMsgEsito = aggiungiMsgInvioEmail(rowsMsgEsito, loc().getResourceByKey("invioOk"), desPersona, emailDest);
											
											numEmailInviate++;
											
											esito = true;
										}			
									}
									else {
										
										System.out.println("==============> inviaEmailCartellini 11");
										
										// The note column holds the localized reason instead of an
										// address.
										rowsMsgEsito = aggiungiMsgInvioEmail(rowsMsgEsito, loc().getResourceByKey("invioErrore"), desPersona, loc().getResourceByKey("invioErrDest"));
										numEmailNoEmailDest++;
									}
								}
								else {
									
									System.out.println("==============> inviaEmailCartellini 12");
									
									// Missing repository entry: the row uses the invioErrFile text
									// and the file-error counter goes up.
									rowsMsgEsito = aggiungiMsgInvioEmail(rowsMsgEsito, loc().getResourceByKey("invioErrore"), desPersona, loc().getResourceByKey("invioErrFile"));
									numEmailErrFile++;
								}
							}
						}
					}			
				}
				else {
					// The returned list is not assigned, but the row still lands in rowsMsgEsito
					// because it is appended in place.
					aggiungiMsgInvioEmail(rowsMsgEsito, loc().getResourceByKey("invioErrore"), "TUTTI", "ACL mancante");
					numEmailErrore++;
				}
			}
		}
		catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		System.out.println("==============> numEmailInviate=" + numEmailInviate + "   numEmailErrore=" + numEmailErrore +
				"   numEmailNoEmailDest=" + numEmailNoEmailDest +   "   numEmailErrFile=" + numEmailErrFile);
		
		// Callers read the result by position: 0 sent, 1 errors, 2 no address, 3 file errors, 6
		// row list; slots 4, 5 and 7 are null and 8 is false.
		List parametri = new ArrayList();
		parametri.add(numEmailInviate);
		parametri.add(numEmailErrore);
		parametri.add(numEmailNoEmailDest);
		parametri.add(numEmailErrFile);
		parametri.add(null);
		parametri.add(null);
		parametri.add(rowsMsgEsito);
		parametri.add(null);
		parametri.add(false);
		
		return parametri;
	}
	
	/**
	 * Packs the PDFs of one card, or of every archived card of a period, into a ZIP saved in the
	 * repository, and returns the new document's pkid. The anno and mese arguments are used in the
	 * file names in both modes, so they must not be null.
	 */
	public Long exportCartelliniPDF(AutCFGUserSession session, KrnBLGCartellino blgCartellino, KrnBLGDocumentale blgDoc, 
			GpxBLGFormePag blgFormePag, GpxBLGRapLav blgRaplav, RepBLGRepository blgRepository,			
			Long idCartellino, Integer anno, Integer mese, Long idEnte) throws WebException {
		Long documentId=null;
		List<String> nomiFiles=new ArrayList<String>(0);
		List<byte []> contentFiles=new ArrayList<byte []>(0);
		try {
			List<KrnDACCartellino> listaCartellini=new ArrayList<KrnDACCartellino>();
			String fileDescription="";
			String documentName="";
			// A given card id selects single-card mode; otherwise the period query is used.
			if (idCartellino!=null) {
				KrnDACCartellino cart = new KrnDACCartellino();
				// The document and raplav relations are selected before reading; the raplav is
				// then reloaded with persona and anagrafe unica as in the e-mail paths.
				cart.selDocdocumenti();
				cart.selRaplav();
				cart=(KrnDACCartellino) blgCartellino.read(session, cart, idCartellino);
				
				GpxDACRaplav rapLav = new GpxDACRaplav();
				rapLav.selPersona();
				rapLav = (GpxDACRaplav) blgRaplav.read(session, rapLav, cart.getRaplav().getPkid());
				
				An1DACAnagrafeUnica dacAnagUnica = new An1DACAnagrafeUnica();
				dacAnagUnica = (An1DACAnagrafeUnica) blgFormePag.read(session, dacAnagUnica, rapLav.getPersona().getPkid());
				
				rapLav.getPersona().setAnagUnica(dacAnagUnica);
	
				cart.setRaplav(rapLav);

				listaCartellini.add(cart);
					
				// In single-card mode the ZIP name starts as null and is taken from the first file
				// name produced in the loop.
				fileDescription="Zip Cartellino "+idCartellino;
				documentName=null;
			}
			else {
				// Period mode: the ZIP name is "Cartellini_" plus year, "-" and month, with no
				// padding; month 3 gives "-3".
				listaCartellini=(List<KrnDACCartellino>) blgDoc.selCartPeriodoArchiviati(session, anno, mese, idEnte);
				fileDescription="Zip Cartellini "+anno+"/"+mese;
				documentName="Cartellini_"+anno+"-"+mese;
			}
			// Cards without a repository entry are left out of the ZIP without any message.
			for (KrnDACCartellino cart:listaCartellini) {
				RepDACDocument docRep = blgDoc.estraiDocRepDaDoc(session, cart.getDocdocumenti());				
				if (docRep!=null) {
					docRep = blgRepository.docExtract(session, docRep);
					
					Long   idRaplav = cart.getRaplav().getPkid();
					Long   idAn1 = cart.getRaplav().getPersona().getAnagUnica().getPkid();
					// The name joins "Cart.", year, month, anagrafe pkid and raplav pkid with
					// dots, each part passed through GpxUtilPers.lpad with widths 4, 2, 8 and 12
					// and "0" as the fill.
					String nomeFile = "Cart." + GpxUtilPers.lpad( anno.toString(), 4, "0") + "." +
					GpxUtilPers.lpad( mese.toString(), 2, "0") + "." +
					GpxUtilPers.lpad( idAn1.toString(), 8, "0") + "." +
					GpxUtilPers.lpad( idRaplav.toString(), 12, "0");
			
					// Only the first file supplies the name, and only when no period name was set.
					if (documentName==null)
						documentName=nomeFile;
					
					docRep.setDocumentName(nomeFile+".pdf");
					contentFiles.add(docRep.getContent());
					nomiFiles.add(docRep.getDocumentName());					
				}				
			}

			// File names and contents are added pairwise in the loop, so the two lists stay
			// aligned by index for zipBytes.
			byte [] zip=KrnUtilPers.zipBytes(nomiFiles, contentFiles);	
			RepDACDocument zipFile = new RepDACDocument();
			zipFile.prepareForNewInsert();
			zipFile.setDocumentDescription(fileDescription);
			Timestamp timestamp = new Timestamp(System.currentTimeMillis());
			// A millisecond timestamp is appended to the name. If no file was added in single-card
			// mode, documentName is still null and the name begins with "null".
			zipFile.setDocumentName(documentName+"_"+timestamp.getTime()+".zip");
			zipFile.setContent(zip);	
			// The inserted record's pkid is the method's result; on any failure an exception is
			// thrown instead.
			zipFile = blgRepository.docInsert(session, zipFile);
			
			documentId=zipFile.getPkid();
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return documentId;
	}

}
