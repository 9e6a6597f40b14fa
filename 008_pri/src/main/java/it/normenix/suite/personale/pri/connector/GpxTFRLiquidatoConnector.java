/*
 * Bridges the web layer to the TFR business beans for a person's liquidated TFR amounts, plus a
 * few lookups used alongside them: employment relationships, pension funds and a production flag.
 * Each public method gets a bean from CdtBeanBuilder, reads or saves DAC objects, converts them to
 * DTOs with MapStruct mappers, and turns SagaException or RemoteException into WebException
 * through MsgExceptionHandler. Reads and saves are keyed on the person's TFR destination record,
 * which is either found from the person id or taken from the DTO. A save fails when no destination
 * exists. A lazily built GpxDestTFRConnector, static and so shared by every instance, supplies
 * that destination lookup.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.connector.fascicolo.GpxDestTFRConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOFondipens;
import it.normenix.suite.personale.pri.dto.GpxDTOInfo;
import it.normenix.suite.personale.pri.dto.GpxDTOPerstfrliq;
import it.normenix.suite.personale.pri.dto.GpxDTOPerstfrmatriv;
import it.normenix.suite.personale.pri.dto.fascicolo.GpxDTOPersonatfr;
import it.normenix.suite.personale.pri.mapper.GpxFondipensMapper;
import it.normenix.suite.personale.pri.mapper.GpxInfoMapper;
import it.normenix.suite.personale.pri.mapper.GpxPersonatfrMapper;
import it.normenix.suite.personale.pri.mapper.GpxPerstfrliqMapper;
import it.normenix.suite.personale.pri.mapper.GpxPerstfrmatrivMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACFondipens;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACPersonabp;
import it.saga.pubblici.personale.dac.GpxDACPersonatfr;
import it.saga.pubblici.personale.dac.GpxDACPerstfrliq;
import it.saga.pubblici.personale.dac.GpxDACPerstfrliqdet;
import it.saga.pubblici.personale.dac.GpxDACPerstfrmatriv;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.impl.GpxBLGDestTFR;
import it.saga.pubblici.personale.impl.GpxBLGRapLav;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxTFRLiquidatoConnector extends CdtCrudConnector<GpxBLGDestTFR, GpxDTOPerstfrliq, GpxDACPerstfrliq, GpxPerstfrliqMapper> {
	
	/**
	 * Created on the first call to getConnectorTfrDest and then reused by every instance of this
	 * class, since the field is static.
	 */
	private static GpxDestTFRConnector connectorTfrDest; 
	
	public GpxTFRLiquidatoConnector(Class<GpxBLGDestTFR> ejbClass, Class<GpxDTOPerstfrliq> dtoClass,
			Class<GpxDACPerstfrliq> dacClass, Class<GpxPerstfrliqMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Returns the liquidated entries under the person's TFR destination. It reads the person with
	 * the selAnagUnica selection, looks up that person's destination, then asks the bean for the
	 * entries linked to it. When the person has no destination the result is an empty list, not
	 * null.
	 */
	public List<GpxDTOPerstfrliq> leggiPerstfrliq(AutCFGUserSession session, Long idPersonaSelezionata) throws WebException {
		List<GpxDTOPerstfrliq> ret = new ArrayList<>();
		try {
			GpxBLGDestTFR blg = CdtBeanBuilder.getBlg(GpxBLGDestTFR.class);
			
			GpxDACPersona persona = new GpxDACPersona();
			persona.selAnagUnica();			
			
			persona = blg.read(session, persona, idPersonaSelezionata);
			
			// Estraggo tutte le destinazioni come se fosero reali destinazioni
			GpxDACPersonatfr personaTfr = blg.leggiPersonatfr(session, persona);
			
			if (personaTfr != null) {
				// Mappo tutti i dati dei liquidati
				ret = this.mapper.toDTO(blg.leggiPersTfrliq(session, personaTfr));
			}
			
			return ret;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
	}
	
	/**
	 * Filters the full list in memory, keeping entries whose codTptratt equals the argument
	 * exactly. A null argument matches nothing, and an empty list comes back when no entry
	 * matches.
	 */
	public List<GpxDTOPerstfrliq> leggiPerstfrliqXCodTptratt(AutCFGUserSession session, Long idPersonaSelezionata, String codTptratt) throws WebException {
		List<GpxDTOPerstfrliq> leggiPerstfrliq = leggiPerstfrliq(session, idPersonaSelezionata);
		List<GpxDTOPerstfrliq> ret = new ArrayList<GpxDTOPerstfrliq>();

		for (GpxDTOPerstfrliq perstfrliq : leggiPerstfrliq) {
			if (perstfrliq.getCodTptratt().equals(codTptratt)) {
				ret.add(perstfrliq);
			}
		}
		
		return ret;
	}
	
	/**
	 * Passes the istituto code straight to the bean and returns its answer unchanged.
	 */
	public Boolean leggiIFR(AutCFGUserSession session, String istituto) throws WebException {
		try {
			GpxBLGDestTFR blg = CdtBeanBuilder.getBlg(GpxBLGDestTFR.class);

			return blg.leggiIFR(session, istituto);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Lists the person's employment relationships as pkid/description pairs. isBilPrev picks which
	 * person DAC is read before all relationships are requested: GpxDACPersonabp when true,
	 * GpxDACPersona otherwise.
	 */
	public ArrayList<CdtDTOPkLite> caricaElencoRaplav(AutCFGUserSession session, long pkidPersona, boolean isBilPrev) throws WebException
	{
		try 
		{
			GpxBLGRapLav blgRapLav = CdtBeanBuilder.getBlg(GpxBLGRapLav.class);
			
			GpxDACRaplav[] listaRaplav;
			if (isBilPrev)
			{	
				GpxDACPersonabp persona = blgRapLav.read(session, new GpxDACPersonabp(), pkidPersona );
				listaRaplav = blgRapLav.leggiTuttiRapLav(session, persona );
			}
			else
			{
				GpxDACPersona personabp = blgRapLav.read(session, new GpxDACPersona(), pkidPersona );
				listaRaplav = blgRapLav.leggiTuttiRapLav(session, personabp );
			}
			ArrayList<CdtDTOPkLite> lites = new ArrayList<>(listaRaplav.length);
			// The length check only skips the loop; with no relationships an empty list is
			// returned.
			if (listaRaplav.length > 0)
			{	
				for (GpxDACRaplav dacRaplav : listaRaplav) 
				{
					// The computed label is also stored on the DAC itself, then copied with its
					// pkid into the lite DTO.
					String auxDescrizione=calcolaDescrizioneRapportoDiLavoro(dacRaplav);
					dacRaplav.setDesRaplav(auxDescrizione);
					
					CdtDTOPkLite pklite = new CdtDTOPkLite();
					pklite.setPkid(dacRaplav.getPkid());
					pklite.setAsString(auxDescrizione);
					
					lites.add(pklite);
				}
			} 
			
			return lites;
		} catch (RemoteException e) 
		{
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) 
		{
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Builds the label from start date, end date and matricola, with dates in dd/MM/yyyy. For a
	 * relationship starting 1 March 2010 with no end and matricola 123, the result is "Inizio
	 * 01/03/2010 Fine 31/12/2999 Matricola 123". The fixed date is written whenever getDtaFine is
	 * null, and a null matricola is appended as the text null.
	 */
	private String calcolaDescrizioneRapportoDiLavoro( GpxDACRaplav dacRaplav )
	{
		final String DATE_FORMAT = "dd/MM/yyyy";
		String auxDescrizione = "Inizio " + CmnDateUtil.dateToString(dacRaplav.getDtaInizio(), DATE_FORMAT);
		if (dacRaplav.getDtaFine() != null){ 
			
			auxDescrizione = auxDescrizione + " Fine " + CmnDateUtil.dateToString(dacRaplav.getDtaFine(), DATE_FORMAT);
		} else {
			auxDescrizione = auxDescrizione + " Fine " + "31/12/2999";
		}
		auxDescrizione = auxDescrizione + " Matricola " + dacRaplav.getNumMatricola();
		return auxDescrizione;
	}
	
	/**
	 * Reads only the funds whose codFondopens is AZIENDA or FONTESOR. The codes are fixed in the
	 * query, so no parameters are passed. The mapper's result is cast to ArrayList, so it must be
	 * of that type.
	 */
	public ArrayList<GpxDTOFondipens> leggiFondipens(AutCFGUserSession session) throws WebException{
		String SQL = "select dac from GpxDACFondipens dac where dac.codFondopens in ('AZIENDA', 'FONTESOR')";
		
		try {
			GpxBLGTabBase blg = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			
			List lstFondipens = blg.readCollection(session, SQL, new Object[0]).getList();
			GpxFondipensMapper mapper = Mappers.getMapper(GpxFondipensMapper.class);
			return (ArrayList<GpxDTOFondipens>) mapper.toDTO(lstFondipens);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Reads one pension fund by pkid. If that read throws SagaException, the same id is retried as
	 * a GpxDACPerstfrliqdet key with its fund selected through selFondipens, and the fund linked
	 * to that detail is returned.
	 */
	public GpxDTOFondipens leggiFondipensFull(AutCFGUserSession session, long pkidFondoPens) throws WebException{
		GpxFondipensMapper mapper = Mappers.getMapper(GpxFondipensMapper.class); 
		GpxDTOFondipens gpxDTOFondipens;
		try {
			GpxBLGTabBase blg = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			
			GpxDACFondipens gpxDACFondipens = blg.read(session, new GpxDACFondipens(), pkidFondoPens);
			gpxDTOFondipens = mapper.toDTO(gpxDACFondipens);
		} catch (SagaException e) {
			try {
				GpxBLGTabBase blg = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
				
				GpxDACPerstfrliqdet gpxDACPerstfrliqdet = new GpxDACPerstfrliqdet();
				gpxDACPerstfrliqdet.selFondipens();
				gpxDACPerstfrliqdet = blg.read(session, gpxDACPerstfrliqdet, pkidFondoPens);
				
				gpxDTOFondipens = mapper.toDTO(gpxDACPerstfrliqdet.getFondipens());
			} catch (SagaException e2) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e2) {
				throw MsgExceptionHandler.handle(e);
			}
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return gpxDTOFondipens;
	}
	
	/**
	 * Saves one liquidated entry by attaching it to its TFR destination and saving the
	 * destination. When the DTO carries no destination id, the person's destination is looked up
	 * and written into the DTO first, so the caller's DTO is changed.
	 */
	public GpxDTOPerstfrliq savePerstfrliq(AutCFGUserSession session, GpxDTOPerstfrliq dto, long pkidPersonaSelezionata) throws WebException
	{
		try 
		{
			GpxBLGDestTFR gpxBLGDestTFR = CdtBeanBuilder.getBlg(GpxBLGDestTFR.class);	
			
			if (dto.getPersonatfr()==null || dto.getPersonatfr().getPkid()==null)
			{
				// Estraggo tutte le destinazioni come se fosero reali destinazioni
				GpxDTOPersonatfr personaTfr = getConnectorTfrDest().leggiPersonatfr(session, pkidPersonaSelezionata);
				CdtDTOPkLite personaTfrPkLite = new CdtDTOPkLite();
				
				// Without any destination there is nothing to attach the entry to, so the save
				// stops with a WebException.
				if (personaTfr == null || personaTfr.getPkid() == null)
				{
					throw MsgExceptionHandler.handle( new Exception("Impossibile effettuare un salvataggio senza aver definito prima una destinazione TFR"));
				}

				personaTfrPkLite.setPkid(personaTfr.getPkid());
				personaTfrPkLite.setAsString(personaTfr.getAsString());

				dto.setPersonatfr(personaTfrPkLite);
			}
			
			// The full destination DAC is read by id so it can carry the entry into the bean's
			// save.
			GpxDACPersonatfr gpxDACPersonatfr = gpxBLGDestTFR.read(session, new GpxDACPersonatfr(), dto.getPersonatfr().getPkid());
			
			GpxDACPerstfrliq dacT = (GpxDACPerstfrliq) mapper.toDAC(dto);
			// The destination's liquidated list is set to a one-element array holding just this
			// entry. setUpdated marks the destination as changed before save is called with true.
			gpxDACPersonatfr.setListaPerstfrliq(new GpxDACPerstfrliq[] {dacT});
			
			gpxDACPersonatfr.setUpdated();
			
			gpxBLGDestTFR.save(session, gpxDACPersonatfr, true);

			// The returned DTO is mapped from the same DAC instance that was passed inside the
			// destination to save.
			return (GpxDTOPerstfrliq) mapper.toDTO(dacT);
		}
		catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
	}
	
	/**
	 * Returns the GpxDACInfo rows whose codTpinfo is GPX_PROD and codValinfo is S, bound as the
	 * two query parameters in that order. An empty list means no such row exists.
	 */
	public ArrayList<GpxDTOInfo> checkProd(AutCFGUserSession session) throws WebException{
		String SQL = "select a from GpxDACInfo a where a.codTpinfo = ? and a.codValinfo = ?";
		
		try {
			GpxBLGTabBase blg = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			
			List lstInfo = blg.readCollection(session, SQL, new Object[] {"GPX_PROD", "S"}).getList();
			GpxInfoMapper mapper = Mappers.getMapper(GpxInfoMapper.class);
			return (ArrayList<GpxDTOInfo>) mapper.toDTO(lstInfo);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Lazily creates the shared destination connector for GpxDACPersonatfr and GpxDTOPersonatfr on
	 * first use.
	 */
	public GpxDestTFRConnector getConnectorTfrDest() throws WebException {
		if (connectorTfrDest==null) {
			connectorTfrDest = new GpxDestTFRConnector(GpxBLGDestTFR.class, GpxDTOPersonatfr.class, GpxDACPersonatfr.class, GpxPersonatfrMapper.class);
		}		
		return connectorTfrDest;
	}
	
	/**
	 * Returns the matured and revalued summary for the person's TFR destination, filtered by
	 * codTptratt. The destination DTO from the shared connector is mapped back to a DAC and passed
	 * to the bean, and the resulting records are mapped to DTOs.
	 */
	public List<GpxDTOPerstfrmatriv> leggiRiepilogoPersTfrmatriv(AutCFGUserSession session, Long idPersonaSelezionata, String codTptratt) throws WebException {
		try {
			GpxBLGDestTFR blgDestTFR = CdtBeanBuilder.getBlg(GpxBLGDestTFR.class);
			
			// Estraggo tutte le destinazioni come se fosero reali destinazioni
			GpxDTOPersonatfr personaTfr = getConnectorTfrDest().leggiPersonatfr(session, idPersonaSelezionata);
			
			// Mappo il DTO della persona in DAC
			GpxPersonatfrMapper mapper = Mappers.getMapper(GpxPersonatfrMapper.class);
			GpxDACPersonatfr gpxDACPersonatfr = mapper.toDAC(personaTfr);
			
			// Leggo il riepilogo delle maturate rivalutate
			List<GpxDACPerstfrmatriv> gpxDACPerstfrmatriv = blgDestTFR.leggiRiepilogoPersTfrmatriv(session, gpxDACPersonatfr, codTptratt);
			
			GpxPerstfrmatrivMapper gpxPerstfrmatrivMapper  = Mappers.getMapper(GpxPerstfrmatrivMapper.class);
			return gpxPerstfrmatrivMapper.toDTO(gpxDACPerstfrmatriv);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

}
