package it.normenix.suite.pubblicita.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pubblicita.pri.dto.PubDTOMezziSearchParams;
import it.normenix.suite.pubblicita.pri.dto.accentratore_mezzi.PubDTOMezzi;
import it.normenix.suite.pubblicita.pri.dto.accentratore_mezzi.PubDTOMezziMezzo;
import it.normenix.suite.pubblicita.pri.dto.accentratore_mezzi.PubDTOParSubentro;
import it.normenix.suite.pubblicita.pri.mapper.accentratore_mezzi.PubMezziMapper;
import it.normenix.suite.pubblicita.pri.mapper.accentratore_mezzi.PubMezziMezzoMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1BLGAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.pagamenti.PagDACPosizioniContabili;
import it.saga.pubblici.protocollo.ProDACProtocollo;
import it.saga.pubblici.pubblicita.PubBLGMezzi;
import it.saga.pubblici.pubblicita.PubDACMezzi;
import it.saga.pubblici.pubblicita.PubSubentroParams;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Classe di connettore per il subentro al mezzo pubblicitario
 *
 */
public class PubMezziSubentroConnector extends
		CdtCrudConnector<PubBLGMezzi, PubDTOMezzi, PubDACMezzi, PubMezziMapper> {
	public PubMezziSubentroConnector(Class<PubBLGMezzi> ejbClass,
			Class<PubDTOMezzi> dtoClass, Class<PubDACMezzi> dacClass,
			Class<PubMezziMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * True when at least one active mezzo (flgDatiProvv=0 and dataFin null) has pkidMezzo as its
	 * predecessor. Otherwise false.
	 */
	public CdtDTOOptional controlloSubentroMezzo(Long pkidMezzo) throws WebException {
	AutCFGUserSession us = getUserSession();
		
		try {
			
			String HQL =  "from PubDACMezzi mez where mez.mezzoPrec=? and mez.flgDatiProvv=0 and mez.dataFin is null";
			int numMez = getBlg().count(us, HQL, new Object [] {pkidMezzo});
			
			return CdtDTOOptional.of(numMez>0);
			
		} catch (RemoteException re) {
			throw buildWebException(re);
		} catch (SagaException se) {
			throw buildWebException(se);
		}
		
	}
	
	/**
	 * Metodo per il subentro al mezzo pubblicitario
	 * @param pkidMezzo pkid relativo al mezzo pubblicitario del quale effettuare il subentro
	 * @param par parametri sul subentro per la quale è necessario effettuare il subentro
	 * @return Mezzo subentrato dal mezzo <code>pkidMezzo</code>
	 * @throws WebException
	 */
	public PubDTOMezziMezzo subentroMezzo(Long pkidMezzo, PubDTOParSubentro par) throws WebException {

		AutCFGUserSession us = getUserSession();
		
		try {
			
			// The original mezzo is read first, because its pratica is passed on to the takeover
			// parameters.
			PubDACMezzi mezzoOrig = new PubDACMezzi();
			mezzoOrig = (PubDACMezzi) mezzoOrig.readServerSide(us, getInitialContext(), pkidMezzo);

			PubSubentroParams paramas = new PubSubentroParams();
			
			paramas.setAnno(par.getAnno());
			paramas.setDataDich(par.getDataDich());
			paramas.setDataEffSubentro(par.getDataEff());
			paramas.setDataProtDich(par.getDataProt());
			
			// The declarant is optional. It is read from the registry only when given, so the
			// params keep no declarant otherwise.
			if(par.getDichiarante() != null) {
				An1DACAnagrafeUnica dic = ((An1BLGAnagrafeUnica)CdtBeanBuilder.getBlg(An1BLGAnagrafeUnica.class))
						.read(us, new An1DACAnagrafeUnica(), par.getDichiarante().getPkid());

				paramas.setDichiarante(dic);
			}
			
			paramas.setFlgCallEsterna(par.getFlgCallEsterna());
			paramas.setFlgMantieniAutor(par.getFlgDatiAut());
			paramas.setFlgMantieniPratica(par.getFlgMantieniPratica());
			paramas.setFlgTemporanea(par.getFlgTemporanea());
			paramas.setMotivo(par.getMotivo());
			paramas.setNumProtDich(par.getNumProt());
			
			// -1 is treated like an absent position. A new accounting position is read only for a
			// real pkid, so -1 and null are handled the same way.
			if(par.getNuovaPosizioneContabile()!=null && 
				par.getNuovaPosizioneContabile().getPkid()!=null && 
				!par.getNuovaPosizioneContabile().getPkid().equals(-1L)) {
				
				PagDACPosizioniContabili posCont = new PagDACPosizioniContabili();
				posCont = (PagDACPosizioniContabili) posCont.readServerSide(us, getInitialContext(),
						par.getNuovaPosizioneContabile().getPkid());
				
				paramas.setPosizioneContabileSubentrante(posCont);
			}
		
			// The pratica always comes from the original mezzo, never from par.
			paramas.setPratica(mezzoOrig.getPratica());
			
			if(par.getProtocollo()!=null) {
				ProDACProtocollo pro = new ProDACProtocollo();
				pro = (ProDACProtocollo) pro.readServerSide(us, getInitialContext(),par.getProtocollo().getPkid());
				
				paramas.setProtDich(pro);
			}
			
			if(par.getNuovoIntestatario()!=null) {
				An1DACAnagrafeUnica sub = ((An1BLGAnagrafeUnica)CdtBeanBuilder.getBlg(An1BLGAnagrafeUnica.class))
						.read(us, new An1DACAnagrafeUnica(),par.getNuovoIntestatario().getPkid());
				paramas.setSubentrante(sub);
			}
			
			// The BLG creates and returns the new mezzo. Messages travel on the returned object
			// rather than as an exception.
			PubDACMezzi mezzoNew = getBlg().subentroIntestatario(us, mezzoOrig, paramas);
			
			// Any new warning aborts the takeover, not only an error. It surfaces as a
			// WebException through the SagaException catch.
			if(mezzoNew.getMessages().existsNewWarningOrError()) {
				throw new SagaException(mezzoNew.getMessages());
			}
			return Mappers.getMapper(PubMezziMezzoMapper.class).toDTO(mezzoNew);
		} catch (RemoteException re) {
			throw buildWebException(re);
		} catch (SagaException se) {
			throw buildWebException(se);
		}
		
	}
	
	/**
	 * Metodo che restituisce il numero di riferimenti ad un mezzo pubblicitario in merito al subentro
	 * @param pkid pkid relativo al mezzo pubblicitario del quale verificare il subentro
	 * @return numero dei mezzi SUBENTRATI o il mezzo PADRE
	 * @throws WebException
	 */
	public CdtDTOOptional<Integer> getMezzoSubentroCount(Long pkid) throws WebException {
		AutCFGUserSession us = getUserSession();
		
		// A null pkid returns null, not an empty optional, so callers must check for null.
		if (pkid==null)
			return null;
		
		Integer numPos = 0;

		// Counts active mezzi that either succeed pkid or are pkid itself with a predecessor. For
		// example, a successor mezzo with two active successors of its own gives 3.
		String query = new StringBuilder()
				.append("from ")
				.append(PubDACMezzi.class.getName())
				.append(" as mezzo")
				.append(" where (mezzo.mezzoPrec=?  or (mezzo.pkid=? and mezzo.mezzoPrec is not null)) ")
				// Condizioni di mezzi utilizzati
				.append("  and mezzo.flgDatiProvv=0 and mezzo.dataFin is null").toString();

		try {

			// The same pkid is bound twice, once for each placeholder.
			numPos = getBlg().count(us, query, new Object[] { pkid, pkid });

			return CdtDTOOptional.of(numPos);

		} catch (RemoteException re) {
			throw buildWebException(re);
		} catch (SagaException se) {
			throw buildWebException(se);
		}
	}
	
	/**
	 * Metodo che restituisce il mezzo pubblicitario padre del mezzo passato come parametro
	 * @param pkidMezzo pkid relativo al mezzo pubblicitario del quale dettagliare il mezzo pubblicitario padre
	 * @return Lista contenente il mezzo pubblicitario padre o una lista vuota
	 * @throws WebException
	 */
	public List<PubDTOMezziMezzo> getMezzoSubentro(Long pkidMezzo) throws WebException {
		
		AutCFGUserSession us = getUserSession();
		
		List<PubDTOMezziMezzo> mezzo = new ArrayList<>();
		
		// A null pkid skips the query and yields an empty list.
		if(pkidMezzo != null) {
			
			try {
				
				String hqlQuery = new StringBuilder().append("from ").append(PubDACMezzi.class.getName()).append(" as mezzo ")
						.append(" where mezzo.pkid=? and mezzo.flgDatiProvv=0 and mezzo.dataFin is null").toString();
				
				List<PubDACMezzi> lstMezziDac = getBlg().readCollection(us, hqlQuery, new Object[] {pkidMezzo}).getList();
				
				// The parent is returned only when exactly one active row matches and it has a
				// predecessor. An inactive mezzo or a first-generation one gives an empty list.
				if((lstMezziDac != null) && (lstMezziDac.size() == 1) && (lstMezziDac.get(0).getMezzoPrec() != null)) {
					
					PubDACMezzi mezzoDac = new PubDACMezzi();
					// selDetails is set on the empty instance before read, so it applies to that
					// read.
					mezzoDac.selDetails();
					
					mezzoDac = getBlg().read(us, mezzoDac, lstMezziDac.get(0).getMezzoPrec().getPkid());
					// The child's motivoVariazione is copied onto the parent, so the returned
					// parent shows the reason for the takeover.
					mezzoDac.setMotivoVariazione(lstMezziDac.get(0).getMotivoVariazione());
					mezzo.add(Mappers.getMapper(PubMezziMezzoMapper.class).toDTO(mezzoDac));
				}
				
			} catch (RemoteException re) {
				throw buildWebException(re);
			} catch (SagaException se) {
				throw buildWebException(se);
			}
		}
		
		return mezzo;
	} 
	
	/**
	 * Metodo che restituisce un'informazione di avvenuto subentro di un mezzo
	 * @param pkidMezzo pkid del mezzo del quale recuperare il mezzo collegato
	 * @return True se è stato effettuato un subentro False altrimenti
	 * @throws WebException
	 */
	public CdtDTOOptional<Boolean> subentroMezzoEsiste(Long pkidMezzo) throws WebException {
		AutCFGUserSession us = getUserSession();
		
		String query = new StringBuilder()
			.append("from ")
			.append(PubDACMezzi.class.getName())
			.append(" as mezzo")
			.append(" where mezzo.mezzoPrec.pkid=? and mezzo.flgDatiProvv=0 and mezzo.dataFin is null").toString();
		
		try {
			
			// Counts the active direct successors of pkidMezzo.
			int numMezzi = getBlg().count(us, query, new Object [] {pkidMezzo});
			return CdtDTOOptional.of(numMezzi>0);
		} catch (RemoteException re) {
			throw buildWebException(re);
		} catch (SagaException se) {
			throw buildWebException(se);
		}
	}
	
	/**
	 * Metodo che restituisce la lista dei mezzi pubblicitari collegati al mezzo pubblicitario del quale si sta effettuando
	 * il subentro solo se questo è un subentro a un mezzo pubblicitario
	 * @param parametri dto contenente i campi necessari alla ricerca
	 * @return Lista contenente i mezzi collegati al mezzo pubblicitario del quale si sta effettuando il subentro solo
	 * 		   se questo è un subentro a un mezzo pubblicitario altrimenti ritorna una lista vuota
	 * @throws WebException
	 */
	public List<PubDTOMezziMezzo> getMezzoSubentroRif(PubDTOMezziSearchParams parametri) throws WebException {
		AutCFGUserSession us = getUserSession();
		
		String query = new StringBuilder()
				.append("from ")
				.append(PubDACMezzi.class.getName())
				.append(" as mezzo")
				.append(" where mezzo.mezzoPrec.pkid=? and mezzo.flgDatiProvv=0 and mezzo.dataFin is null").toString();
		
		try {
			
			// Successors are those whose predecessor is parametri.getPkIdMezzo(). No successors
			// gives an empty list.
			List<PubDACMezzi> listaMezziRif = 
					getBlg().readCollection(us, query, new Object [] {parametri.getPkIdMezzo()}).getList();
			List<PubDTOMezziMezzo> listaMezziRetRif = new ArrayList<>();
			
			for(PubDACMezzi mezzo : listaMezziRif) {
				
				mezzo.selDetails();
				// Each successor is read again with selDetails, which costs one extra remote read
				// per row.
				mezzo = getBlg().read(us, mezzo, mezzo.getPkid());
				listaMezziRetRif.add(Mappers.getMapper(PubMezziMezzoMapper.class).toDTO(mezzo));
			}
			
			return listaMezziRetRif;
		} catch (RemoteException re) {
			throw buildWebException(re);
		} catch (SagaException se) {
			throw buildWebException(se);
		}
	}
}
