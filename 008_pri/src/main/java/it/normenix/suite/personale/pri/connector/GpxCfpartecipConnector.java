/*
 * Backs the course-participation screens. It reads a person's participations and their session
 * links, computes an attendance percentage against the course duration, reads edition data, and
 * saves or deletes a participation. Reads go through the table-base business bean with HQL and
 * positional parameters, while save and delete go through the training business bean. The
 * inherited mapper converts participations, and MapStruct mappers obtained inside the methods
 * convert session links and editions. Every method turns SagaException and RemoteException into
 * WebException through MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOCfedizione;
import it.normenix.suite.personale.pri.dto.GpxDTOCfpartecip;
import it.normenix.suite.personale.pri.dto.GpxDTOCfpartecxsess;
import it.normenix.suite.personale.pri.mapper.GpxCfedizioneMapper;
import it.normenix.suite.personale.pri.mapper.GpxCfpartecipMapper;
import it.normenix.suite.personale.pri.mapper.GpxCfpartecxsessMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACCfedizione;
import it.saga.pubblici.personale.dac.GpxDACCfpartecip;
import it.saga.pubblici.personale.dac.GpxDACCfpartecxsess;
import it.saga.pubblici.personale.dac.GpxDACCfsessxediz;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.impl.GpxBLGFormazione;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Connector relativo a CFPARTECIP
 * 
 */
public class GpxCfpartecipConnector extends
		CdtCrudConnector<GpxBLGFormazione, GpxDTOCfpartecip, GpxDACCfpartecip, GpxCfpartecipMapper> {
	
	public GpxCfpartecipConnector(Class<GpxBLGFormazione> ejbClass, Class<GpxDTOCfpartecip> dtoClass,
			Class<GpxDACCfpartecip> dacClass, Class<GpxCfpartecipMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);

	}

	/**
	 * Returns the participations of one person, latest edition start first and then by course
	 * description. The inner join fetches load edition, course, person and registry in the same
	 * query, and the left joins keep participations whose documents, currency or outcome are
	 * missing.
	 */
	public List<GpxDTOCfpartecip> leggiCfpartecip(AutCFGUserSession sessione, Long idPersonaSelezionata) throws WebException {
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			String hql = "select a from GpxDACCfpartecip a join fetch a.cfedizione join fetch a.cfedizione.cfcorso left join fetch a.docdocumenti left join fetch a.valuta left join fetch a.esito join fetch a.persona join fetch a.persona.anagUnica" +
					" where a.persona.pkid=? order by a.cfedizione.dtaInizio desc, a.cfedizione.cfcorso.desCorso";
			Object[] params = { idPersonaSelezionata };
			List<GpxDACCfpartecip> lstGpxDACCfpartecip = blgTabBase.readCollection(sessione, hql, params).getList();
			return this.mapper.toDTO(lstGpxDACCfpartecip);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Computes qtaPresenza * 100 / course duration; for example 12 hours on a 40-hour course gives
	 * 30.0. The edition is read first, then the inputs are checked. A null, negative or NaN
	 * quantity, a null unit, or a unit different from the course time unit each throw an exception
	 * built from the matching GpxDACCfpartecip message key. No result is returned in those cases.
	 */
	public Double calcPrcPresenza(AutCFGUserSession sessione, Double qtaPresenza, String codUmPresenza, long pkidCfEdizione) throws WebException{
		Double prcPresenza = null;
		try{
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			GpxDACCfedizione gpxDACCfedizione = new GpxDACCfedizione();
			// selCfcorso is called on the empty edition before the read, and the course on the
			// returned edition is what the unit check and the division below use.
			gpxDACCfedizione.selCfcorso();
			gpxDACCfedizione = (GpxDACCfedizione) blgTabBase.read(sessione, gpxDACCfedizione, pkidCfEdizione);
			if (qtaPresenza==null || !(qtaPresenza>=0.0 )) throw MsgExceptionHandler.handle(new Exception(String.valueOf(new MsgDACMessage(3, GpxDACCfpartecip.class, "msgMissingQtaPresenza"))));
			if (codUmPresenza==null) throw MsgExceptionHandler.handle(new Exception(String.valueOf(new MsgDACMessage(3, GpxDACCfpartecip.class, "msgUnitaMisuraMancante"))));
			if (gpxDACCfedizione.getCfcorso().getCodUnitatempo()==null || !gpxDACCfedizione.getCfcorso().getCodUnitatempo().equals(codUmPresenza)) 
				throw MsgExceptionHandler.handle(new Exception(String.valueOf(new MsgDACMessage(3, GpxDACCfpartecip.class, "msgUnitaMisuraIncompatibli"))));
			
			prcPresenza = (qtaPresenza*100)/gpxDACCfedizione.getCfcorso().getQtaDurataCorso();
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return prcPresenza;
	}
	/**
	 * Returns the session links of one participation, with each session and its edition fetched in
	 * the same query. A separate MapStruct mapper is needed because the inherited one is typed for
	 * participations.
	 */
	public List<GpxDTOCfpartecxsess> leggiInfoSessione(AutCFGUserSession sessione, Long pkidCfpartecipsel) throws WebException{
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			String hql = "select a from GpxDACCfpartecxsess a join fetch a.cfsessxediz join fetch a.cfsessxediz.cfedizione where a.cfpartecip.pkid=?";
			Object[] params = { pkidCfpartecipsel };
			List<GpxDACCfpartecxsess> lstGpxDACDACCfpartecxsess = blgTabBase.readCollection(sessione, hql, params).getList();
			GpxCfpartecxsessMapper mapper = Mappers.getMapper(GpxCfpartecxsessMapper.class);
			return mapper.toDTO(lstGpxDACDACCfpartecxsess);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	/**
	 * Returns only the primary keys of the sessions of one edition, because the query selects
	 * a.pkid. The raw result list is returned as List<Long>, which is why the unchecked warning is
	 * suppressed. The entity name comes from the class name instead of being written in the
	 * string.
	 */
	@SuppressWarnings("unchecked")
	public List<Long> leggiSessioneEdizioneCriteria(AutCFGUserSession sessione, Long pkidEdizione) throws WebException{
		try{
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			String hql = "select a.pkid from "+ GpxDACCfsessxediz.class.getName()+" a where a.cfedizione.pkid=?";
			Object[] params = { pkidEdizione };
			return blgTabBase.readCollection(sessione, hql, params).getList();
		}catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	/**
	 * Reads one edition by primary key with a plain read, without the course preselection used in
	 * calcPrcPresenza, and converts it with an edition mapper.
	 */
	public GpxDTOCfedizione leggiEdizioneFull(AutCFGUserSession sessione, Long pkidEdizione) throws WebException{
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			GpxDACCfedizione gpxDACCfedizione = (GpxDACCfedizione) blgTabBase.read(sessione, new GpxDACCfedizione(), pkidEdizione);
			GpxCfedizioneMapper mapper= Mappers.getMapper(GpxCfedizioneMapper.class);
			return mapper.toDTO(gpxDACCfedizione);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * When the DTO carries no person, or a person without pkid, the selected person is read and
	 * attached as a pk-lite reference with its pkid and display string. The DTO is then turned
	 * into a DAC and saved through the training bean, and that DAC is mapped back and returned in
	 * place of the input DTO.
	 */
	public GpxDTOCfpartecip saveCfpartecip(AutCFGUserSession sessione, GpxDTOCfpartecip dto, Long idPersonaSelezionata) throws WebException{
		try {
			GpxBLGFormazione gpxBLGFormazione = (GpxBLGFormazione) CdtBeanBuilder.getBlg(GpxBLGFormazione.class);
			if (dto.getPersona() == null || dto.getPersona().getPkid() == null) {
				GpxDACPersona persona = (GpxDACPersona) gpxBLGFormazione.read(sessione, new GpxDACPersona(),idPersonaSelezionata);
				CdtDTOPkLite personaPkLite = new CdtDTOPkLite();
				personaPkLite.setPkid(persona.getPkid());
				personaPkLite.setAsString(persona.getAsStringFromPkLite());
				dto.setPersona(personaPkLite);
			}
			GpxDACCfpartecip dacT= (GpxDACCfpartecip) this.mapper.toDAC(dto);		
			gpxBLGFormazione.save(sessione, dacT, true);
			dto= this.mapper.toDTO(dacT);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return dto;	}
	
	/**
	 * Converts the DTO to a DAC, deletes it through the training bean, and returns a DTO rebuilt
	 * from the same DAC.
	 */
	public GpxDTOCfpartecip deleteCfpartecip(AutCFGUserSession sessione, GpxDTOCfpartecip dto) throws WebException{
		try {
			GpxBLGFormazione gpxBLGFormazione = (GpxBLGFormazione) CdtBeanBuilder.getBlg(GpxBLGFormazione.class);
			GpxDACCfpartecip dacT= (GpxDACCfpartecip) this.mapper.toDAC(dto);		
			gpxBLGFormazione.delete(sessione, dacT, true);
			dto= this.mapper.toDTO(dacT);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return dto;	}

}
