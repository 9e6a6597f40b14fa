/*
 * Bridges the web layer to the TFR business beans for a person's matured and revalued TFR records,
 * plus a lookup of a single employment relationship. Methods fetch a bean through CdtBeanBuilder
 * and resolve the person's TFR destination through a lazily built GpxDestTFRConnector. They
 * convert between DAC and DTO with MapStruct mappers and turn SagaException and RemoteException
 * into WebException through MsgExceptionHandler. Years are listed first, then the records of a
 * chosen year are read; saves attach one record to the destination before saving it.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTORaplav;
import it.normenix.suite.core.personale.lib.mapper.GpxRaplavMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.connector.fascicolo.GpxDestTFRConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOPerstfrmatriv;
import it.normenix.suite.personale.pri.dto.fascicolo.GpxDTOPersonatfr;
import it.normenix.suite.personale.pri.mapper.GpxPersonatfrMapper;
import it.normenix.suite.personale.pri.mapper.GpxPerstfrmatrivMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACPersonatfr;
import it.saga.pubblici.personale.dac.GpxDACPerstfrmatriv;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.impl.GpxBLGDestTFR;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxTFRMaturRivalConnector extends CdtCrudConnector<GpxBLGDestTFR, GpxDTOPerstfrmatriv, GpxDACPerstfrmatriv, GpxPerstfrmatrivMapper> {

	/**
	 * Static, so it is created once by getConnectorTfrDest and shared by every instance of this
	 * class. It is a separate field from the one in the liquidated-TFR connector.
	 */
	private static GpxDestTFRConnector connectorTfrDest; 
	
	public GpxTFRMaturRivalConnector(Class<GpxBLGDestTFR> ejbClass, Class<GpxDTOPerstfrmatriv> dtoClass,
			Class<GpxDACPerstfrmatriv> dacClass, Class<GpxPerstfrmatrivMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
 	 * Seleziona tutti gli anni su cui esistono maturate/rivalutate per una persona specifica
	 * @param session informazioni della sessione corrente
	 * @param idPersonaSelezionata identificativo della persona selezionata
	 * @return una lista di integer degli anni di persone tfr
	 * @throws WebException se la destinazione TFR non e' definita o la lettura fallisce
	 */
	public List<Integer> leggiAnniPersTfrmatriv(AutCFGUserSession session, Long idPersonaSelezionata) throws WebException {
		// The query returns each year once, newest first, for records whose destination pkid
		// matches the single bound parameter. For records in 2021, 2023 and 2023 the list is
		// [2023, 2021].
		String HQL = "select distinct dac.qtaAnno from GpxDACPerstfrmatriv dac "
				+ "left join dac.personatfr "
				+ "left join dac.elab "
				+ "left join dac.raplav "
				+ "where dac.personatfr.pkid = ? "
				+ "order by dac.qtaAnno desc";
		
		try {
			// Estraggo tutte le destinazioni come se fosero reali destinazioni
			GpxDTOPersonatfr personaTfr = getConnectorTfrDest().leggiPersonatfr(session, idPersonaSelezionata);
			
			// The years are read only when the person has a destination with an id; otherwise a
			// WebException is thrown instead of an empty list being returned.
			if (personaTfr != null && personaTfr.getPkid() != null)
			{
				GpxBLGTabBase blg = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
				return blg.readCollection(session, HQL, new Object[]{personaTfr.getPkid()}).getList();
			}
			else
			{
				throw MsgExceptionHandler.handle( new Exception("Impossibile effettuare un salvataggio senza aver definito prima una destinazione TFR"));
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Returns the records for one year. The destination DTO is mapped to a DAC and handed to the
	 * bean along with the year, and the result is converted with the inherited mapper field.
	 */
	public List<GpxDTOPerstfrmatriv> leggiPersTfrmatriv(AutCFGUserSession session, Long idPersonaSelezionata, Integer anno) throws WebException{
		try {
			GpxBLGDestTFR blgDestTFR = CdtBeanBuilder.getBlg(GpxBLGDestTFR.class);
			
			// Estraggo tutte le destinazioni come se fosero reali destinazioni
			GpxDTOPersonatfr personaTfr = getConnectorTfrDest().leggiPersonatfr(session, idPersonaSelezionata);
			
			// Mappo il DTO della persona in DAC
			GpxPersonatfrMapper mapper = Mappers.getMapper(GpxPersonatfrMapper.class);
			GpxDACPersonatfr gpxDACPersonatfr = mapper.toDAC(personaTfr);
			
			// Leggo le maturate rivalutate dell'anno indicato
			List<GpxDACPerstfrmatriv> gpxDACPerstfrmatriv = blgDestTFR.leggiAnniPersTfrmatriv(session, gpxDACPersonatfr, anno);
			
			return this.mapper.toDTO(gpxDACPerstfrmatriv);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Reads a relationship by its pkid through the generic table bean and converts it with the
	 * raplav mapper. The cast narrows the mapper's return type to GpxDTORaplav.
	 */
	public GpxDTORaplav leggiRapLav(AutCFGUserSession session, Long pkidRapLav) throws WebException{
		try {
			GpxBLGTabBase blg = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			
			GpxDACRaplav gpxDACRaplav = blg.read(session, new GpxDACRaplav(), pkidRapLav);
			
			GpxRaplavMapper gpxRaplavMapper = Mappers.getMapper(GpxRaplavMapper.class);
			
			return (GpxDTORaplav) gpxRaplavMapper.toDTO(gpxDACRaplav);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Saves one matured and revalued record by setting it as the only element of its destination's
	 * list and saving the destination with true. If the DTO has no destination id, the person's
	 * destination is found and written into the DTO. The save is refused when no destination
	 * exists.
	 */
	public GpxDTOPerstfrmatriv savePerstfrMaturRival(AutCFGUserSession session, GpxDTOPerstfrmatriv dto, long pkidPersonaSelezionata ) throws WebException
	{
		try 
		{
			GpxBLGDestTFR gpxBLGDestTFR = CdtBeanBuilder.getBlg(GpxBLGDestTFR.class);	
			
			if (dto.getPersonatfr()==null || dto.getPersonatfr().getPkid()==null)
			{
				// Estraggo tutte le destinazioni come se fosero reali destinazioni
				GpxDTOPersonatfr personaTfr = getConnectorTfrDest().leggiPersonatfr(session, pkidPersonaSelezionata);
				CdtDTOPkLite personaTfrPkLite = new CdtDTOPkLite();
				
				if (personaTfr == null || personaTfr.getPkid() == null)
				{
					throw MsgExceptionHandler.handle( new Exception("Impossibile effettuare un salvataggio senza aver definito prima una destinazione TFR"));
				}

				personaTfrPkLite.setPkid(personaTfr.getPkid());
				personaTfrPkLite.setAsString(personaTfr.getAsString());

				dto.setPersonatfr(personaTfrPkLite);
			}
			
			// The full destination DAC is read by id so it can carry the record into the bean's
			// save. The returned DTO is mapped from the same record instance.
			GpxDACPersonatfr gpxDACPersonatfr = gpxBLGDestTFR.read(session, new GpxDACPersonatfr(), dto.getPersonatfr().getPkid());
			
			GpxDACPerstfrmatriv dacT = (GpxDACPerstfrmatriv) mapper.toDAC(dto);
			gpxDACPersonatfr.setListaPerstfrmatriv(new GpxDACPerstfrmatriv[] {dacT});
			
			gpxDACPersonatfr.setUpdated();
			
			gpxBLGDestTFR.save(session, gpxDACPersonatfr, true);

			return (GpxDTOPerstfrmatriv) mapper.toDTO(dacT);
		}
		catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
	}
	
	/**
	 * Creates the destination connector on the first call and returns the same instance
	 * afterwards.
	 */
	public GpxDestTFRConnector getConnectorTfrDest() throws WebException {
		if (connectorTfrDest==null) {
			connectorTfrDest = new GpxDestTFRConnector(GpxBLGDestTFR.class, GpxDTOPersonatfr.class, GpxDACPersonatfr.class, GpxPersonatfrMapper.class);
		}
		
		return connectorTfrDest;
	}

}
