/*
 * Exposes HTTP endpoints under "gestcart" for cartellino records: filling a grid, downloading,
 * listing per employee, publishing and unpublishing, archiving, notifying, emailing and exporting
 * PDFs. Most endpoints follow one pattern: take the current user session from SessionProvider,
 * look up the needed business beans through CdtBeanBuilder.getBlg, and pass them with the request
 * data to the shared connector. In these endpoints a SagaException, and for the archiving calls
 * also a RemoteException, goes through MsgExceptionHandler.handle and the result is thrown to the
 * client. The two GET endpoints pass only the session and an id, with no bean lookup or catch.
 * archiviaCartellino is the only endpoint that first loads a chain of related records itself.
 */
package it.normenix.suite.presenzeassenze.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.presenzeassenze.pri.connector.KrnGestCartConnector;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOCartellino;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOCartRow;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOGestCart;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTONotPubbCartParams;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnGestCartMapper;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepBLGRepository;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.impl.GpxBLGAnagrafica;
import it.saga.pubblici.personale.impl.GpxBLGFormePag;
import it.saga.pubblici.personale.impl.GpxBLGRapLav;
import it.saga.pubblici.presenzeassenze.dac.KrnDACCartellino;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGAttivaCA;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGCartellino;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGDocumentale;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("gestcart")
public class KrnGestCartRest extends CdtBaseRest{
	/**
	 * Created on first use by getGestCartConnector and then reused by every endpoint of this
	 * instance; read it only through that getter.
	 */
	private KrnGestCartConnector connector;

	/**
	 * Lazy getter that builds the connector once, giving it the KrnBLGCartellino,
	 * KrnDTOCartellino, KrnDACCartellino and KrnGestCartMapper classes it works with. Later calls
	 * return the same object.
	 */
	public KrnGestCartConnector getGestCartConnector() throws WebException {
		if (connector == null) {
			connector = new KrnGestCartConnector(KrnBLGCartellino.class, KrnDTOCartellino.class, KrnDACCartellino.class, KrnGestCartMapper.class);
		}
		return connector;
	}
	
	@POST
	@Path("riempiGriglia")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<KrnDTOCartRow> riempiGriglia(KrnDTOGestCart dto) throws WebException {
		// The JSON body arrives as a KrnDTOGestCart and the connector turns it into the grid rows.
		// The business bean is looked up on every call rather than stored in a field.
		try {
			KrnBLGCartellino blg = (KrnBLGCartellino)CdtBeanBuilder.getBlg(KrnBLGCartellino.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			return getGestCartConnector().riempiGriglia(session, blg, dto);
		} catch(SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	@GET
	@Path("downloadCartellinoByIdCart/{idCart}")
	@Produces(MediaType.APPLICATION_JSON)
	public RepDTODocument downloadCartellinoByIdCart(@PathParam(value="idCart") Long idCart) throws WebException {
		// No bean is looked up and no SagaException is caught here, so the connector gets only the
		// session and the id from the path.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGestCartConnector().downloadCartellinoByIdCart(session, idCart);
	}

	@GET
	@Path("getCartelliniDipendente/{idRaplav}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<KrnDTOCartellino> getCartelliniDipendente(@PathParam(value="idRaplav") Long idRaplav) throws WebException {
		// The employee is chosen by the idRaplav path segment and the connector returns that
		// employee's cartellini as DTOs.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGestCartConnector().getCartelliniDipendente(session, idRaplav);
	}

	
	@POST
	@Path("pubblicaCartellino/{idCart}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> pubblicaCartellino(@PathParam(value="idCart") Long idCart) throws WebException {
		// Publishes a single cartellino chosen by idCart. No request body is read even though JSON
		// is declared as consumed.
		try {
			KrnBLGCartellino blg = (KrnBLGCartellino)CdtBeanBuilder.getBlg(KrnBLGCartellino.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			return getGestCartConnector().pubblicaCartellino(session, blg, idCart);
		} catch(SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}	
	
	@POST
	@Path("rimuoviPubblicazioneCartellino/{idCart}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> rimuoviPubblicazioneCartellino(@PathParam(value="idCart") Long idCart) throws WebException {
		try {
			KrnBLGCartellino blg = (KrnBLGCartellino)CdtBeanBuilder.getBlg(KrnBLGCartellino.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			return getGestCartConnector().rimuoviPubblicazioneCartellino(session, blg, idCart);
		} catch(SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}		
	}	
	
	@POST
	@Path("pubblicaCartelliniDipendente/{idRaplav}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> pubblicaCartelliniDipendente(@PathParam(value="idRaplav") Long idRaplav) throws WebException {
		try {
			// The per-employee publish and unpublish endpoints use KrnBLGDocumentale rather than
			// KrnBLGCartellino and are keyed by idRaplav instead of idCart.
			KrnBLGDocumentale blg = (KrnBLGDocumentale)CdtBeanBuilder.getBlg(KrnBLGDocumentale.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			return getGestCartConnector().pubblicaCartelliniDipendente(session, blg, idRaplav);
		} catch(SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}	
	
	@POST
	@Path("rimuoviPubblicazioneCartelliniDipendente/{idRaplav}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> rimuoviPubblicazioneCartelliniDipendente(@PathParam(value="idRaplav") Long idRaplav) throws WebException {
		try {
			KrnBLGDocumentale blg = (KrnBLGDocumentale)CdtBeanBuilder.getBlg(KrnBLGDocumentale.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			return getGestCartConnector().rimuoviPubblicazioneCartelliniDipendente(session, blg, idRaplav);
		} catch(SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}		
	}	
	
	@POST
	@Path("pubblicaCartelliniPeriodo/{anno}/{mese}/{idEnte}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> pubblicaCartelliniPeriodo(@PathParam(value="anno") Integer anno, @PathParam(value="mese") Integer mese, @PathParam(value="idEnte") Long idEnte) throws WebException {
		try {
			// anno, mese and idEnte are passed to the connector unchanged as boxed values, so any
			// range check is left to the connector.
			KrnBLGDocumentale blg = (KrnBLGDocumentale)CdtBeanBuilder.getBlg(KrnBLGDocumentale.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			return getGestCartConnector().pubblicaCartelliniPeriodo(session, blg, anno, mese, idEnte);
		} catch(SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}	
	
	@POST
	@Path("rimuoviPubblicazioneCartelliniPeriodo/{anno}/{mese}/{idEnte}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> rimuoviPubblicazioneCartelliniPeriodo(@PathParam(value="anno") Integer anno, @PathParam(value="mese") Integer mese, @PathParam(value="idEnte") Long idEnte) throws WebException {
		try {
			KrnBLGDocumentale blg = (KrnBLGDocumentale)CdtBeanBuilder.getBlg(KrnBLGDocumentale.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			return getGestCartConnector().rimuoviPubblicazioneCartelliniPeriodo(session, blg, anno, mese, idEnte);
		} catch(SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}		
	}	
	
	@POST
	@Path("rimuoviPubblicazioneCedDipCessati/{data}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> rimuoviPubblicazioneCedDipCessati(@PathParam(value="data") Long millisData) throws WebException {
		try {
			KrnBLGDocumentale blg = (KrnBLGDocumentale)CdtBeanBuilder.getBlg(KrnBLGDocumentale.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			// The path segment is read as milliseconds since the epoch and wrapped in a Date
			// before the call. For example, 0 becomes the epoch instant itself.
			return getGestCartConnector().rimuoviPubblicazioneCedDipCessati(session, blg, new Date(millisData));
		} catch(SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}		
	}	
	
	@POST
	@Path("archiviaCartellino/{idCart}/{pubblica}/{idEnte}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> archiviaCartellino(@PathParam(value="idCart") Long idCart, @PathParam(value="pubblica") int pubblica, @PathParam(value="idEnte") Long idEnte) throws WebException {
		// Loads a cartellino together with its employment relationship, person and anagrafe unica
		// record, joins them into one object graph, and passes that graph to the connector for
		// archiving.
		try {
			KrnBLGCartellino blg = (KrnBLGCartellino)CdtBeanBuilder.getBlg(KrnBLGCartellino.class);
			GpxBLGFormePag blgFormePag = (GpxBLGFormePag)CdtBeanBuilder.getBlg(GpxBLGFormePag.class);
			GpxBLGRapLav blgRaplav = (GpxBLGRapLav)CdtBeanBuilder.getBlg(GpxBLGRapLav.class);
			KrnBLGAttivaCA blgAttivaCA = (KrnBLGAttivaCA)CdtBeanBuilder.getBlg(KrnBLGAttivaCA.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			// The sel calls are made on the empty object before read so that they take effect on
			// that read. getRaplav() below depends on this read filling in the link.
			KrnDACCartellino cart = new KrnDACCartellino();
			cart.selDocdocumenti();
			cart.selRaplav();
			cart = (KrnDACCartellino)blg.read(session, cart, idCart);
			GpxDACRaplav rapLav = new GpxDACRaplav();
			rapLav.selPersona();
			// Reads the employment relationship by the key found on the cartellino. This assumes
			// the cartellino has a linked raplav; selPersona is set first so that getPersona()
			// works on the next step.
			rapLav = (GpxDACRaplav)blgRaplav.read(session, rapLav, cart.getRaplav().getPkid());
			GpxDACPersona dacPersona = new GpxDACPersona();
			dacPersona.selAnagUnica();
			// Both the person and the anagrafe unica record are read through the GpxBLGFormePag
			// bean, each by the key taken from the previous read.
			dacPersona = (GpxDACPersona)blgFormePag.read(session, dacPersona, rapLav.getPersona().getPkid());
			An1DACAnagrafeUnica dacAnagUnica = new An1DACAnagrafeUnica(); 
			dacAnagUnica = (An1DACAnagrafeUnica)blgFormePag.read(session, dacAnagUnica, dacPersona.getAnagUnica().getPkid());

			// Puts the fully read records back into the graph in order: first anagrafe into
			// persona, then rapLav into the cartellino. The connector receives them all through
			// cart.
			rapLav.getPersona().setAnagUnica(dacAnagUnica);
			cart.setRaplav(rapLav);
			// Only pubblica == 1 means true. Any other integer, such as 0, 2 or -1, is passed as
			// false.
			return getGestCartConnector().archiviaCartellino(session, blgAttivaCA, cart, (pubblica==1), idEnte);
		} catch(SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch(RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}		
	}	
	
	@POST
	@Path("rimuoviArchiviazioneCartellino/{idCart}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> rimuoviArchiviazioneCartellino(@PathParam(value="idCart") Long idCart) throws WebException {
		try {
			KrnBLGDocumentale blgDoc = (KrnBLGDocumentale)CdtBeanBuilder.getBlg(KrnBLGDocumentale.class);
			KrnBLGCartellino blg = (KrnBLGCartellino)CdtBeanBuilder.getBlg(KrnBLGCartellino.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			// Only documents are selected here; unlike archiviaCartellino, no raplav, person or
			// anagrafe data is loaded before delegating.
			KrnDACCartellino cart = new KrnDACCartellino();
			cart.selDocdocumenti();
			cart = (KrnDACCartellino)blg.read(session, cart, idCart);
			return getGestCartConnector().rimuoviArchiviazioneCartellino(session, blgDoc, cart);
		} catch(SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch(RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}		
	}	
	
	@POST
	@Path("archiviaCartelliniPeriodo/{anno}/{mese}/{pubblica}/{idEnte}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<KrnDTOCartellino> archiviaCartelliniPeriodo(@PathParam(value="anno") int anno, @PathParam(value="mese") int mese, @PathParam(value="pubblica") int pubblica, @PathParam(value="idEnte") Long idEnte) throws WebException {
		try {
			KrnBLGDocumentale blgDoc = (KrnBLGDocumentale)CdtBeanBuilder.getBlg(KrnBLGDocumentale.class);
			KrnBLGAttivaCA blgAttivaCA = (KrnBLGAttivaCA)CdtBeanBuilder.getBlg(KrnBLGAttivaCA.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			// Unlike the single-cartellino variant, this returns a list of cartellino DTOs rather
			// than a Boolean wrapper. pubblica follows the same rule: 1 means true, anything else
			// means false.
			return getGestCartConnector().archiviaCartelliniPeriodo(session, blgAttivaCA, blgDoc, anno, mese, (pubblica==1), idEnte);
		} catch(SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}	
	
	@POST
	@Path("rimuoviArchiviazioneCartelliniPeriodo/{anno}/{mese}/{idEnte}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> rimuoviArchiviazioneCartelliniPeriodo(@PathParam(value="anno") int anno, @PathParam(value="mese") int mese, @PathParam(value="idEnte") Long idEnte) throws WebException {
		try {
			KrnBLGDocumentale blgDoc = (KrnBLGDocumentale)CdtBeanBuilder.getBlg(KrnBLGDocumentale.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			// Removes archiving for all cartellini of the given year, month and ente using only
			// the documentale bean.
			return getGestCartConnector().rimuoviArchiviazioneCartelliniPeriodo(session, blgDoc, anno, mese, idEnte);
		} catch(SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}		
	}	
	
	@POST
	@Path("inviaNotPubbCartellini")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> inviaNotPubbCartellini(KrnDTONotPubbCartParams params) throws WebException {
		try {
			KrnBLGDocumentale blgDoc = (KrnBLGDocumentale)CdtBeanBuilder.getBlg(KrnBLGDocumentale.class);
			GpxBLGFormePag blgFormePag = (GpxBLGFormePag)CdtBeanBuilder.getBlg(GpxBLGFormePag.class);
			GpxBLGRapLav blgRaplav = (GpxBLGRapLav)CdtBeanBuilder.getBlg(GpxBLGRapLav.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			// The notification parameters come from the JSON body; the connector gets the
			// formepag, raplav and documentale beans to work with.
			return getGestCartConnector().inviaNotPubbCartellini(session, blgFormePag, blgRaplav, blgDoc, params);
		} catch(SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}		
	}	
	
	@POST
	@Path("inviaEmailCartellini")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List inviaEmailCartellini(KrnDTONotPubbCartParams params) throws WebException {
		try {
			KrnBLGCartellino blgCartellino = (KrnBLGCartellino)CdtBeanBuilder.getBlg(KrnBLGCartellino.class);
			KrnBLGDocumentale blgDoc = (KrnBLGDocumentale)CdtBeanBuilder.getBlg(KrnBLGDocumentale.class);
			GpxBLGFormePag blgFormePag = (GpxBLGFormePag)CdtBeanBuilder.getBlg(GpxBLGFormePag.class);
			GpxBLGRapLav blgRaplav = (GpxBLGRapLav)CdtBeanBuilder.getBlg(GpxBLGRapLav.class);
			GpxBLGAnagrafica blgAnag = (GpxBLGAnagrafica)CdtBeanBuilder.getBlg(GpxBLGAnagrafica.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			// Five business beans are looked up and passed along with the body parameters. The
			// result is an untyped List, so its element type is set by the connector.
			return getGestCartConnector().inviaEmailCartellini(session, blgCartellino, blgFormePag, blgRaplav, blgDoc, blgAnag, params);
		} catch(SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}		
	}	
	
	@POST
	@Path("exportCartelliniPDF/{idCartellino}/{anno}/{mese}/{idEnte}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public Long exportCartelliniPDF(@PathParam(value="idCartellino") Long idCartellino,@PathParam(value="anno") Integer anno,@PathParam(value="mese") Integer mese,@PathParam(value="idEnte") Long idEnte) throws WebException {
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			KrnBLGDocumentale blgDoc = (KrnBLGDocumentale)CdtBeanBuilder.getBlg(KrnBLGDocumentale.class);
			KrnBLGCartellino blgCartellino = (KrnBLGCartellino)CdtBeanBuilder.getBlg(KrnBLGCartellino.class);
			GpxBLGFormePag blgFormePag = (GpxBLGFormePag)CdtBeanBuilder.getBlg(GpxBLGFormePag.class);
			GpxBLGRapLav blgRaplav = (GpxBLGRapLav)CdtBeanBuilder.getBlg(GpxBLGRapLav.class);
			RepBLGRepository blgRepository = (RepBLGRepository)CdtBeanBuilder.getBlg(RepBLGRepository.class);
			// A negative idCartellino is a signal for "no single cartellino" and is passed on as
			// null. For example, -1 becomes null, while 0 or 57 are passed as given. The Long
			// returned by the connector goes straight back to the client.
			return getGestCartConnector().exportCartelliniPDF(session, blgCartellino, blgDoc, blgFormePag, blgRaplav, blgRepository, idCartellino>-1?idCartellino:null, anno, mese, idEnte);
		} catch(SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}	
	
	
}
