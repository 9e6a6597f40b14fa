/*
 * Exposes funeral-practice records to the REST layer by searching, reading by id, saving and
 * deleting them through the statocivile business layer. Every public method maps between the DTO
 * and the DAC entity with a MapStruct mapper and turns back-end failures into a WebException.
 * Saving runs a fixed chain: validate, rebuild the deceased's registry record, reload the linked
 * act, align the practice with the act and its event, derive the authorization years, number the
 * new authorizations, then persist. Searching builds a query from optional filters and a checked
 * sort field.
 */
package it.normenix.suite.statocivile.pri.connector.pratiche;

import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.dto.MsgDTOMessage;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.pratiche.StcDTOPraticheFunerarie;
import it.normenix.suite.statocivile.pri.mapper.pratiche.StcPraticheFunerarieMapper;
import it.normenix.suite.statocivile.pri.rest.pratiche.StcDTOPraticheFunerarieSearchParams;
import it.normenix.suite.statocivile.pri.rest.pratiche.StcPraticheFunerarieRest;
import it.normenix.suite.statocivile.pri.utils.StcSortDescriptor;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.logging.Log;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.library.territorio.TerDACComuni;
import it.saga.pubblici.anagrafeUnica.An1BLGAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1Utils;
import it.saga.pubblici.statocivile.StcBLG;
import it.saga.pubblici.statocivile.StcBLGPratiche;
import it.saga.pubblici.statocivile.StcDACAttiEvento;
import it.saga.pubblici.statocivile.StcDACAttiTestata;
import it.saga.pubblici.statocivile.StcDACPraticheFunerarie;
import it.saga.pubblici.statocivile.StcService;
import it.saga.pubblici.statocivile.misc.StcAttoVariabile;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class StcPraticheFunerarieConnector extends CdtAbstractConnector{

	private static final Log log = Log.getLog(StcPraticheFunerarieConnector.class);

	/**
	 * Reads every row matching the filters built by getQueryFromSearchParams and maps each one to
	 * a DTO. There is no paging, so total is always the size of data, and an empty result gives
	 * total 0 with an empty list.
	 */
	public StcPraticheFunerarieRest.StcPraticheFunerarieDataWrapper search(StcDTOPraticheFunerarieSearchParams queryParams) throws WebException{
		
		log.debug("Richiesta lista StcPraticheFunerarie con i parametri: "+queryParams.toString());
		
		AutCFGUserSession userSession = getUserSession();

		try {
			StcBLGPratiche praticheBlg = StcService.getBLGPratiche();
			CdtDACQuery query = getQueryFromSearchParams(queryParams);
			List<StcDTOPraticheFunerarie> listaPratiche = new ArrayList();
			StcPraticheFunerarieMapper mapper = Mappers.getMapper(StcPraticheFunerarieMapper.class);
			
			StcPraticheFunerarieRest.StcPraticheFunerarieDataWrapper dataWrapper = new StcPraticheFunerarieRest.StcPraticheFunerarieDataWrapper();
			
			// The business layer returns an untyped collection, so the cast assumes every element
			// is a StcDACPraticheFunerarie.
			List<StcDACPraticheFunerarie> result = (List<StcDACPraticheFunerarie>) praticheBlg.readCollection(userSession, query).getList();
			
			for (int i=0; i<result.size(); i++) {
				StcDTOPraticheFunerarie pratiche = mapper.toDTO(result.get(i));
				listaPratiche.add(pratiche);
			}
			
			dataWrapper.total = listaPratiche.size();
			dataWrapper.data = listaPratiche;
			
			return dataWrapper;
			
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
	}
	
	/**
	 * The left join fetch clauses load the deceased, the places, the act and the company in the
	 * same query as the practice, so the mapper finds them already loaded.
	 */
	public StcDTOPraticheFunerarie getById(Long idPraticaFuneraria) throws WebException {
		
		StcPraticheFunerarieMapper mapper = Mappers.getMapper( StcPraticheFunerarieMapper.class );
		
		CdtDACQuery query = new CdtDACQuery();
		
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		
		query.select("p");
		query.from(
				"StcDACPraticheFunerarie p "
				+ "left join fetch p.an1Defunto "
				+ "left join fetch p.stStatoCittadinanza "
				+ "left join fetch p.stComuneMorte "
				+ "left join fetch p.comuneRes "
				+ "left join fetch p.atto "
				+ "left join fetch p.comuneCremazione "
				+ "left join fetch p.comuneCeneri "
				+ "left join fetch p.comuneInizioTrasporto "
				+ "left join fetch p.comuneFineTrasporto "
				+ "left join fetch p.impresa "
				);
		// The single positional parameter is bound by withParams just below; only one row can
		// match a primary key.
		query.where( "p.pkid = ?" );

		query.withParams( new Object[] { idPraticaFuneraria } );
		
		try {
			
			StcDACPraticheFunerarie firstDAC = (StcDACPraticheFunerarie) ((StcBLG)CdtBeanBuilder.getBlg( StcBLG.class )).readCollection(userSession, query.buildQuery(), query.getParams()).getFirstDAC();

			return mapper.toDTO(firstDAC);
			
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
	}
	
	/**
	 * The order of steps matters: the act must be reloaded before controlloAttoDiMorte compares
	 * against it, and the years must be set before setNumeriAutorizzazioni reads them. Every
	 * failure, including the WebException thrown inside, is wrapped again by the catch at the end.
	 */
	public StcDTOPraticheFunerarie savePratiche( StcDTOPraticheFunerarie pratiche ) throws WebException {
		
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		
		StcPraticheFunerarieMapper mapper = Mappers.getMapper(StcPraticheFunerarieMapper.class);
		
		StcDACPraticheFunerarie dacPratiche = (StcDACPraticheFunerarie) mapper.toDAC(pratiche);
		
		try {
			
			// Validation errors found on the mapped entity stop the save before any lookup runs;
			// the SagaException is then wrapped as a WebException by the general catch.
			dacPratiche.validate();

			if ( dacPratiche.getMessages().existsNewError() )
				throw dacPratiche.getMessages().getSagaException();
			
			// Replaces the deceased sent by the client with a record built by mappingAn1Defunto;
			// the practice must carry a deceased, because that method reads its pkid.
			dacPratiche.setAn1Defunto(mappingAn1Defunto(dacPratiche.getAn1Defunto()));
			
			// Reloads the act by pkid so the comparison uses stored act values rather than what
			// the client sent; the practice must reference an act with a pkid.
			dacPratiche.setAtto((StcDACAttiTestata)StcService.getBLG().readCollection(userSession, "select t from StcDACAttiTestata t where t.pkid = ?", new Object[] {dacPratiche.getAtto().getPkid() }).getFirstDAC());
			
			// Besides building messages, this call overwrites practice fields with the act's
			// values. Any message in the mapped container aborts the save, so the caller gets the
			// discrepancies rather than a silent correction.
			MsgDTOMessage msgError = controlloAttoDiMorte(dacPratiche,dacPratiche.getAtto());
			
			if(msgError!=null && msgError.getContainer()!=null && msgError.getContainer().getMessages().size()>0) {
				throw new WebException(msgError);
			}
			
			// calcolo l'anno della autorizzazione con la data di autorizzazione
			
			Long annoAutTrasporto = null;
			Long annoAutSepoltura = null;
			Long annoAutCremazione = null;
			
			// calcolo l'anno dell'autorizzazione alla CREMAZIONE
			if(dacPratiche.getDataAutCremazione()!=null) {
				// GregorianCalendar uses the default time zone, so the year is the one the
				// authorization date falls in on the server's clock.
				GregorianCalendar calendar = new GregorianCalendar();
				calendar.setTime(dacPratiche.getDataAutCremazione());
				annoAutCremazione = new Long(calendar.get(Calendar.YEAR));
				dacPratiche.setAnnoAutCremazione(annoAutCremazione);
			}			
			else {
				// Clearing the year when the date is missing makes setNumeriAutorizzazioni skip
				// numbering for that kind of authorization.
				dacPratiche.setAnnoAutCremazione(null);
			}
				
			// calcolo l'anno dell'autorizzazione alla SEPOLTURA			
			if(dacPratiche.getDataAutSepoltura()!=null) {
				GregorianCalendar calendar = new GregorianCalendar();
				calendar.setTime(dacPratiche.getDataAutSepoltura());
				annoAutSepoltura = new Long(calendar.get(Calendar.YEAR));
				dacPratiche.setAnnoAutSepoltura(annoAutSepoltura);
			}			
			else {
				dacPratiche.setAnnoAutSepoltura(null);
			}
			
			// calcolo l'anno dell'autorizzazione al TRASPORTO		
			if(dacPratiche.getDataAutTrasporto()!=null) {
				GregorianCalendar calendar = new GregorianCalendar();
				calendar.setTime(dacPratiche.getDataAutTrasporto());
				annoAutTrasporto = new Long(calendar.get(Calendar.YEAR));
				dacPratiche.setAnnoAutTrasporto(annoAutTrasporto);
			}
			else {
				dacPratiche.setAnnoAutTrasporto(null);
			}

			// Runs only after the three year fields are set, because the numbering is per year.
			setNumeriAutorizzazioni(dacPratiche);
						
			// The saved entity is mapped back, so the caller receives any numbers assigned during
			// this save.
			StcDACPraticheFunerarie res = (StcDACPraticheFunerarie)((StcBLG) CdtBeanBuilder.getBlg( StcBLG.class )).save(userSession, dacPratiche);

			return mapper.toDTO(res);
			
		} catch (Exception e) {
			throw new WebException(e);
		} 
	}
	
	/**
	 * Maps the DTO to an entity, hands it to the business layer's delete and maps the returned
	 * entity back to a DTO.
	 */
	public StcDTOPraticheFunerarie deletePratiche( StcDTOPraticheFunerarie pratiche ) throws WebException {
				
		StcPraticheFunerarieMapper mapper = Mappers.getMapper(StcPraticheFunerarieMapper.class);
				
		StcDACPraticheFunerarie dacPratiche = (StcDACPraticheFunerarie) mapper.toDAC(pratiche);
		
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		
		try {
			
			StcDACPraticheFunerarie res = (StcDACPraticheFunerarie) ((StcBLG) CdtBeanBuilder.getBlg( StcBLG.class )).delete(userSession, dacPratiche);

			return mapper.toDTO(res);
			
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
	}
	
	/**
	 * Assigns a number only when the date and year are present and no number exists yet, so a
	 * practice saved again keeps its numbers. Each new number is the highest number stored for
	 * that year plus one, as computed by the getNumero methods.
	 */
	private StcDACPraticheFunerarie setNumeriAutorizzazioni(StcDACPraticheFunerarie pratica) throws WebException{
		if(pratica == null)
			return pratica;
		Long annoAutTrasporto = pratica.getAnnoAutTrasporto();
		Long annoAutSepoltura = pratica.getAnnoAutSepoltura();
		Long annoAutCremazione = pratica.getAnnoAutCremazione();
		
		//Numero autorizzazione sepoltura
		
		if(pratica.getDataAutSepoltura()!=null && annoAutSepoltura!=null && pratica.getNumeroAutSepoltura()==null) {
			// The null check on the year keeps the unboxing into the long parameter from throwing.
			Long numeroAutSepoltura=getNumeroSepoltura(annoAutSepoltura);
			pratica.setNumeroAutSepoltura(numeroAutSepoltura);
		}
		
		//numero autorizzazione trasporto
		if(pratica.getDataAutTrasporto()!=null && annoAutTrasporto!=null && pratica.getNumeroAutTrasporto()==null) {	
			Long numeroAutTrasporto=getNumeroTrasporto(annoAutTrasporto);
			pratica.setNumeroAutTrasporto(numeroAutTrasporto);
		}
		
		//numero autorizzazione cremazione
		if(pratica.getDataAutCremazione()!=null && annoAutCremazione!=null && pratica.getNumeroAutCremazione()==null) {	
			Long numeroAutCremazione=getNumeroCremazione(annoAutCremazione);
			pratica.setNumeroAutCremazione(numeroAutCremazione);
		}
		
		return pratica;
	}
	
	/**
	 * Returns null when either argument is null. Otherwise it always returns a parent message
	 * whose children list each field that differed, possibly none, and it copies the act's values
	 * into the practice as it goes.
	 */
	private MsgDTOMessage controlloAttoDiMorte(StcDACPraticheFunerarie praticaPassata, StcDACAttiTestata testataPassata) throws SagaException, WebException {
	
		MsgMessagesMapper mapper = Mappers.getMapper(MsgMessagesMapper.class);
	
		MsgDTOMessage msgDTOMessage = null;
		
		if(testataPassata!=null && praticaPassata!=null) {
			// Only the first linked EVENTO record is used, and it is cast to StcDACAttiEvento.
			List<? extends StcAttoVariabile> datiCollegati = StcService.getDatiCollegatiAtto(getUserSession(), testataPassata.getPkid(), "EVENTO", "EVENTO", false);
			
			TerDACComuni comuneEvento = null;
			Timestamp dataEvento = null;
			
			//DataMorte e ComuneMorte dell'evento 
			if(datiCollegati!=null && datiCollegati.size()>0) {
				// Without event data, comuneEvento and dataEvento stay null, so the checks below
				// clear the practice's place and date of death.
				StcDACAttiEvento eventoAtto = (StcDACAttiEvento)datiCollegati.get(0);
				comuneEvento = eventoAtto.getStComuneEve();
				if(eventoAtto.getDataEve() != null)
					dataEvento = new Timestamp(eventoAtto.getDataEve().getTime());
				else 
					dataEvento = null; 
			}
			
			//Dati atto collegato 
			Long annoAtto = testataPassata.getAnno();
			Long numeroAtto = testataPassata.getNumero();
			Long parteAtto = testataPassata.getParte();
			String serieAtto = testataPassata.getSerie();
			Long idSubSerieAtto = testataPassata.getIdSubSerie();
			String volumeAtto = testataPassata.getVolume();
			String tomoAtto = testataPassata.getTomo();
			String ufficioAtto = testataPassata.getUfficio();
			
			// se la pratica riguarda un nato morto  devo prendere come riferimento dei controlli il luogo di nascita del defunto
			TerDACComuni comunePratica = Boolean.TRUE.equals(testataPassata.getFlgNatoMorto()) ? praticaPassata.getAn1Defunto().getComuneNascita() :
					praticaPassata.getStComuneMorte();
			
			//Dati pratica 
			Timestamp dataPratica = null;
			
			if(praticaPassata!=null && praticaPassata.getDataMorte()!=null) {
				dataPratica =  new Timestamp(praticaPassata.getDataMorte().getTime());
			}	
			Long annoPratica = praticaPassata.getAnnoAttoMorte();
			Long numeroPratica = praticaPassata.getNumeroAttoMorte();
			Long partePratica = praticaPassata.getParteAttoMorte();
			String seriePratica = praticaPassata.getSerieAttoMorte();
			Long idSubSeriePratica = praticaPassata.getIdSubSerieAttoMor();
			String volumePratica = praticaPassata.getVolumeAttoMorte();
			String tomoPratica = praticaPassata.getTomoAttoMorte();
			String ufficioPratica = praticaPassata.getUfficioAttoMorte();
			
			List lista = new ArrayList();
			
			// Comparison is by pkid. A differing or missing practice place takes the event's place
			// with a message, a place with no event counterpart is cleared without a message, and
			// two nulls change nothing.
			if ((comunePratica!=null && comuneEvento!=null && !comunePratica.getPkid().equals(comuneEvento.getPkid())) ||
				(comunePratica==null && comuneEvento!=null )){
			
				//se i dati della pratica sono diversi (!equals) da quelli collegati all'evento, il dato leggibile della pratica viene modificato
				TerDACComuni comune = comuneEvento;
				praticaPassata.setStComuneMorte(comune);
				
				lista.add(new MsgDACMessage(1, this.getClass(), "msgComuneMorteDiverso"));
			} else if(comunePratica!=null && comuneEvento==null) {
				praticaPassata.setStComuneMorte(null);
			}
			
			// The three clauses together mean "not equal, with two nulls counting as equal". Any
			// difference copies the event date into the practice.
			if((dataPratica!=null && !dataPratica.equals(dataEvento)) || (dataPratica==null && dataEvento!=null) || (dataPratica!=null && dataEvento==null)) {
				
				praticaPassata.setDataMorte(dataEvento);
				
				lista.add(new MsgDACMessage(1, this.getClass(), "msgDataMorteDiverso"));
			}

			// The act-number fields are checked only when the flag is explicitly FALSE; a null
			// flag skips them just as TRUE does. Each differing field is copied from the act and
			// adds its own child message.
			if (Boolean.FALSE.equals(testataPassata.getFlgNatoMorto())) {
				if((annoPratica!=null && !annoPratica.equals(annoAtto)) || (annoPratica==null && annoAtto!=null) || (annoPratica!=null && annoAtto==null)) {
					
					praticaPassata.setAnnoAttoMorte(annoAtto);
					
					lista.add(new MsgDACMessage(1, this.getClass(), "msgAnnoAttoMorteDiverso"));
				}
				if((numeroPratica!=null && !numeroPratica.equals(numeroAtto)) || (numeroPratica==null && numeroAtto!=null) || (numeroPratica!=null && numeroAtto==null)) {
					
					praticaPassata.setNumeroAttoMorte(numeroAtto);
					
					lista.add(new MsgDACMessage(1, this.getClass(), "msgNumeroAttoMorteDiverso"));
				}
				if((partePratica!=null && !partePratica.equals(parteAtto)) || (partePratica==null && parteAtto!=null) || (partePratica!=null && parteAtto==null)) {
					
					praticaPassata.setParteAttoMorte(parteAtto);
					
					lista.add(new MsgDACMessage(1, this.getClass(), "msgParteAttoMorteDiverso"));
				}
				
				if((seriePratica!=null && !seriePratica.equals(serieAtto)) || (seriePratica==null && serieAtto!=null) || (seriePratica!=null && serieAtto==null)) {
					
					praticaPassata.setSerieAttoMorte(serieAtto);
					
					lista.add(new MsgDACMessage(1, this.getClass(), "msgSerieAttoMorteDiverso"));
				}
				
				if((idSubSeriePratica!=null && !idSubSeriePratica.equals(idSubSerieAtto)) || (idSubSeriePratica==null && idSubSerieAtto!=null) || (idSubSeriePratica!=null && idSubSerieAtto==null)) {
					
					praticaPassata.setIdSubSerieAttoMor(idSubSerieAtto);
					
					lista.add(new MsgDACMessage(1, this.getClass(), "msgVolumeAttoMorteDiverso"));
				}
				
				if((volumePratica!=null && !volumePratica.equals(volumeAtto)) || (volumePratica==null && volumeAtto!=null) || (volumePratica!=null && volumeAtto==null)) {
					
					praticaPassata.setVolumeAttoMorte(volumeAtto);
					
					lista.add(new MsgDACMessage(1, this.getClass(), "msgVolumeAttoMorteDiverso"));
				}
				
				if((tomoPratica!=null && !tomoPratica.equals(tomoAtto)) || (tomoPratica==null && tomoAtto!=null) || (tomoPratica!=null && tomoAtto==null)) {
					
					praticaPassata.setTomoAttoMorte(tomoAtto);
					
					lista.add(new MsgDACMessage(1, this.getClass(), "msgTomoAttoMorteDiverso"));
				}
				
				if((ufficioPratica!=null && !ufficioPratica.equals(ufficioAtto)) || (ufficioPratica==null && ufficioAtto!=null) || (ufficioPratica!=null && ufficioAtto==null)) {
					
					praticaPassata.setUfficioAttoMorte(ufficioAtto);
					
					lista.add(new MsgDACMessage(1, this.getClass(), "msgUfficioAttoMorteDiverso"));
				}
			}
			
			// The parent message always exists; the children collected above become its child
			// messages.
			MsgDACMessage messaggio = new MsgDACMessage(1, this.getClass(), "msgDatiPrelevatiAttoDISCREPANZE");
			
			MsgDACMessage arrayMsg[] = (MsgDACMessage[]) lista.toArray(new MsgDACMessage[lista.size()]);

			messaggio.setChildMessages(arrayMsg);
			
			msgDTOMessage = mapper.toMsgDTOMessage(messaggio);
			
		}
		
		return msgDTOMessage;
	}
	
	/**
	 * Three cases: with no pkid a new natural-person record is created with a start date from the
	 * session. With a pkid and flgAnagrafe FALSE the stored record is read with birth place and
	 * details and marked updated. With a pkid and any other flag value a new empty object is used
	 * without a created or updated mark.
	 */
	private An1DACAnagrafeUnica mappingAn1Defunto(An1DACAnagrafeUnica anagrafe) throws SagaException, RemoteException {
		
		An1DACAnagrafeUnica res = new An1DACAnagrafeUnica();
		if (anagrafe.getPkid()==null) {
			res.setFisicaGiuridica("F");
			res.setDataIni( CmnDateUtil.getSicraWebDateWithoutTime(getUserSession()) );
			res.setCreated();
		} else if (anagrafe.getPkid()!=null && Boolean.FALSE.equals(anagrafe.getFlgAnagrafe())) {
			res.selComuneNascita();
			res.selDettagli();
			res = (An1DACAnagrafeUnica) ((An1BLGAnagrafeUnica)CdtBeanBuilder.getBlg(An1BLGAnagrafeUnica.class)).read(getUserSession(), res, anagrafe.getPkid());
			
			res.setDataIni(CmnDateUtil.getSicraWebDateWithoutTime());
			res.setUpdated();
			
		}
		
		// In every case, the personal fields sent by the client overwrite those of the record
		// built above.
		res.setCognome(anagrafe.getCognome());
		res.setNome(anagrafe.getNome());
		res.setDataNascita(anagrafe.getDataNascita());
		if(anagrafe.getDataNascita()!=null) {
			// A non-null birth date is marked with day precision; a null date leaves the flag as
			// the record had it.
			res.setFlgDataNascita(An1DACAnagrafeUnica.GIORNO);
		}
		res.setSesso(anagrafe.getSesso());
		res.setComuneNascita(anagrafe.getComuneNascita());
		
		// Computed last because it reads the surname, name, birth date, sex and birth place just
		// copied into res.
		res.setCodiceFiscale(An1Utils.computeCodiceFiscale(res));
		
		return res;
	}
	
	/**
	 * Takes the highest burial number stored for the year and adds one. A year with no numbers yet
	 * gives a null maximum, treated as 0, so the first number is 1; a maximum of 41 gives 42. Two
	 * saves running at once can read the same maximum.
	 */
	public long getNumeroSepoltura(long annoAutSepoltura) throws WebException {
		try {
			Long result = ((List<Long>) ((StcBLG) CdtBeanBuilder.getBlg( StcBLG.class ))
					.readCollection(getUserSession(), 
							"select max( p.numeroAutSepoltura ) from StcDACPraticheFunerarie p where p.annoAutSepoltura = ? ", 
							new Object[] { annoAutSepoltura } ).getList() ).get(0);
			// An aggregate max query returns one row holding null when nothing matches, so get(0)
			// finds an element and the null check covers the empty year.
			if ( result == null )
				result = new Long(0l);
			return new Long(result.longValue() + 1l);
		} catch (Exception e) {
			throw new WebException(e);
		}
	}
	
	/**
	 * Same scheme as getNumeroSepoltura, applied to transport numbers of the given year.
	 */
	public long getNumeroTrasporto(long annoAutTrasporto) throws WebException {
		try {
			Long result = ((List<Long>) ((StcBLG) CdtBeanBuilder.getBlg( StcBLG.class ))
					.readCollection(getUserSession(), 
							"select max( p.numeroAutTrasporto ) from StcDACPraticheFunerarie p where p.annoAutTrasporto = ? ", 
							new Object[] { annoAutTrasporto } ).getList() ).get(0);
			if ( result == null )
				result = new Long(0l);
			return new Long(result.longValue() + 1L);
		} catch (Exception e) {
			throw new WebException(e);
		}
	}
	
	/**
	 * Same scheme as getNumeroSepoltura, applied to cremation numbers of the given year.
	 */
	public long getNumeroCremazione(long annoAutCremazione) throws WebException {
		try {
			Long result = ((List<Long>) ((StcBLG) CdtBeanBuilder.getBlg( StcBLG.class ))
					.readCollection(getUserSession(), 
							"select max( p.numeroAutCremazione ) from StcDACPraticheFunerarie p where p.annoAutCremazione = ? ", 
							new Object[] { annoAutCremazione } ).getList() ).get(0);
			if ( result == null )
				result = new Long( 0l );
			return new Long( result.longValue() + 1l);
		} catch (Exception e) {
			throw new WebException(e);
		}
	}
		
	/**
	 * Each non-null filter appends " and condition" and adds its value to params in the same
	 * order, so the placeholders and values stay aligned. With a deceased and a death-act year
	 * set, where is " and p.an1Defunto.pkid = ? and p.annoAttoMorte = ?" and params holds the
	 * pkid, then the year.
	 */
	private CdtDACQuery getQueryFromSearchParams(StcDTOPraticheFunerarieSearchParams queryParams) {
		CdtDACQuery result = new CdtDACQuery();

		String select = "p ",
			from = "StcDACPraticheFunerarie p left join fetch p.an1Defunto left join fetch p.comuneRes left join fetch p.atto left join fetch p.comuneCremazione left join fetch p.comuneCeneri ",
			where = "";

		List params = new ArrayList();
		
		result.setSelect(select);
		result.setFrom(from);
		
		if (queryParams.getAn1Defunto() != null) {
			where += " and p.an1Defunto.pkid = ?";
			params.add(queryParams.getAn1Defunto().getPkid());
		}
		if (queryParams.getAnnoAttoMorte() != null) {
			where += " and p.annoAttoMorte = ?";
			params.add(queryParams.getAnnoAttoMorte());
		}
		if (queryParams.getNumeroAutSepoltura() != null) {
			where += " and p.numeroAutSepoltura = ?";
			params.add(queryParams.getNumeroAutSepoltura());
		}
		if (queryParams.getNumeroAutTrasporto() != null) {
			where += " and p.numeroAutTrasporto = ?";
			params.add(queryParams.getNumeroAutTrasporto());
		}
		if (queryParams.getNumeroAutCremazione() != null) {
			where += " and p.numeroAutCremazione = ?";
			params.add(queryParams.getNumeroAutCremazione());
		}
		if (queryParams.getComuneRes() != null) {
			where += " and p.comuneRes.pkid = ?";
			params.add(queryParams.getComuneRes().getPkid());
		}
		if (queryParams.getComuneCremazione() != null) {
			where += " and p.comuneCremazione.pkid = ?";
			params.add(queryParams.getComuneCremazione().getPkid());
		}
		if (queryParams.getComuneCeneri() != null) {
			where += " and p.comuneCeneri.pkid = ?";
			params.add(queryParams.getComuneCeneri().getPkid());
		}
		
		if (!"".equals(where)) {
			// Removing only the first " and" turns the chain into a valid condition; with no
			// filters the where clause is not set at all.
			result.setWhere(where.replaceFirst(" and", ""));
		}
		
		// getSort must not be null, and only the first descriptor is used.
		StcSortDescriptor[] sortDes = queryParams.getSort();
		String orderField = sortDes.length>0 ? sortDes[0].getField() : null;
		String orderDir = sortDes.length>0 ? sortDes[0].getDir() : null;
		// The field and direction are concatenated into the query text, so they are used only when
		// both checks pass. A field "an1Defunto.cognome" with direction " DESC " gives
		// "p.an1Defunto.cognome DESC". Any rejected value falls back to sorting by surname, then
		// name.
		if (isPropertyPath(orderField) && isSortDirection(orderDir)) {
			result.setOrderBy("p." + orderField + (orderDir == null || orderDir.trim().isEmpty() ? "" : " " + orderDir.trim()));
		} else {
			result.setOrderBy("p.an1Defunto.cognome, p.an1Defunto.nome");
		}

		// Set last so the array holds every value added by the filters above, in placeholder
		// order.
		result.setParams(params.toArray());

		return result;
	}

	/**
	 * Accepts a dotted path whose segments are each a Java identifier, such as "comuneRes.pkid".
	 * The -1 limit keeps empty segments, so "a..b" or "a." is rejected, as are "1a" and "a b".
	 * Ignorable identifier characters are rejected too.
	 */
	private static boolean isPropertyPath(String field) {
		if (field == null || field.isEmpty())
			return false;
		for (String part : field.split("\\.", -1)) {
			if (part.isEmpty() || !Character.isJavaIdentifierStart(part.charAt(0)))
				return false;
			for (int i = 1; i < part.length(); i++) {
				char c = part.charAt(i);
				if (!Character.isJavaIdentifierPart(c) || Character.isIdentifierIgnorable(c))
					return false;
			}
		}
		return true;
	}

	/**
	 * A null or blank direction passes and adds no keyword to the order clause; otherwise only asc
	 * or desc in any letter case is accepted, with surrounding spaces trimmed.
	 */
	private static boolean isSortDirection(String dir) {
		if (dir == null || dir.trim().isEmpty())
			return true;
		String d = dir.trim();
		return "asc".equalsIgnoreCase(d) || "desc".equalsIgnoreCase(d);
	}
	
}
