/*
 * Serves the used periods of a service enrolment. It reads them for one enrolment, saves a
 * replacement list through the enrolment's own validation and server-side save, lists the erogated
 * periods of a service, and looks up a fruitore's enrolment in the school services. Reads pass
 * CdtDACQuery objects to business beans, and MapStruct mappers turn the results into DTOs. ricerca
 * builds on ricercaDAC, which starts from getQuery. Checked failures become WebException through
 * buildWebException.
 */
package it.normenix.suite.tributi.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.tributi.lib.dto.TriDTOPeriodiUsati;
import it.normenix.suite.core.tributi.lib.dto.iscrizioni.TriDTOAccentratoreIscrizioniSearchParams;
import it.normenix.suite.core.tributi.lib.mapper.TriPeriodiUsatiMapper;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.TriDTOPeriodiErogati;
import it.normenix.suite.tributi.pri.mapper.TriPeriodiErogatiMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.tributi.TriBLGIscrizioniServizi;
import it.saga.pubblici.tributi.TriBLGPeriodiErogati;
import it.saga.pubblici.tributi.TriBLGPeriodiUsati;
import it.saga.pubblici.tributi.TriDACIscrizioniServizi;
import it.saga.pubblici.tributi.TriDACListIntestatari;
import it.saga.pubblici.tributi.TriDACPeriodiErogati;
import it.saga.pubblici.tributi.TriDACPeriodiUsati;
import it.saga.pubblici.tributi.TriUtil;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class TriPeriodiUsatiConnector extends CdtCrudConnector<TriBLGPeriodiUsati, TriDTOPeriodiUsati, TriDACPeriodiUsati, TriPeriodiUsatiMapper>
{
	public TriPeriodiUsatiConnector(Class<TriBLGPeriodiUsati> ejbClass, Class<TriDTOPeriodiUsati> dtoClass, Class<TriDACPeriodiUsati> dacClass, Class<TriPeriodiUsatiMapper> mapper) throws WebException
	{
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * Base query for the used-period search: it selects the used periods and fetch-joins
	 * periodoErogato. ricercaDAC may extend the from text before adding the where and order
	 * clauses.
	 */
	private CdtDACQuery getQuery() {
		return new CdtDACQuery()
				.select("dac")
				.from(TriDACPeriodiUsati.class.getName() + " dac " +
						"left join fetch dac.periodoErogato");
	}
	
	public List<TriDACPeriodiUsati> ricercaDAC(TriDTOAccentratoreIscrizioniSearchParams dto) throws WebException {
    	
    	try {

    		AutCFGUserSession us = getUserSession();
    		
    		CdtDACQuery q = getQuery();
            
            // School-institute mode also fetch-joins the class section, its institute, and its
            // section and institute-type enums. A null flag counts as false. The from text is
            // read, extended and set back on the same query.
            if(dto.isIstitutiScolastici() != null && dto.isIstitutiScolastici())
            {
            	String from = q.getFrom() +
	            	" left join fetch dac.classeSezione " +
	            	" left join fetch dac.classeSezione.istituto " +
	            	" left join fetch dac.classeSezione.enumSezione " +
	            	" left join fetch dac.classeSezione.enumTipoIstituto "; 
            	q.setFrom(from);
            }
            // Newest erogated period first. Only rows of the enrolment given by getPkidIscrizione
            // are kept.
            q.orderBy("dac.periodoErogato desc");
            q.addAndClauseInWhere("dac.idIscrizioneServizio = ?", dto.getPkidIscrizione());
            
            return ((TriBLGPeriodiUsati)getBlg()).readCollection(us, q).getList();
		} catch (RemoteException e) {
			throw buildWebException(e);
		} catch (SagaException e) {
			throw buildWebException(e);
		} catch (WebException e) {
			throw buildWebException(e);
		}
    }
	
	public List<TriDTOPeriodiUsati> ricerca(TriDTOAccentratoreIscrizioniSearchParams dto) throws WebException {
    	try {
    		List<TriDACPeriodiUsati> lstDac = this.ricercaDAC(dto);    		
    		
    		return Mappers.getMapper(TriPeriodiUsatiMapper.class).toDTO(lstDac);
    		
    	} catch (WebException e) {
			throw buildWebException(e);
		}
	}
	
	/**
	 * Replaces the used periods of the enrolment named by the first DTO's idIscrizioneServizio, so
	 * the whole list is attached to that one enrolment. The enrolment is read with anagrafica and
	 * servizio requested, given the user session, validated with the new periods and then saved
	 * server-side. An empty message container means success; otherwise the enrolment's messages
	 * are returned.
	 */
	public MsgDTOContainer saveList(List<TriDTOPeriodiUsati> lstDto, boolean flgValidazione) throws WebException {
		
		AutCFGUserSession userSession = getUserSession();
		
		TriDACIscrizioniServizi dacIscrizioniForRead = new TriDACIscrizioniServizi();
		dacIscrizioniForRead.selAnagrafica();
		dacIscrizioniForRead.selServizio();
		dacIscrizioniForRead.setPkid(lstDto.get(0).getIdIscrizioneServizio());
		
		TriPeriodiUsatiMapper mapper =  Mappers.getMapper(TriPeriodiUsatiMapper.class);
		
		try {
			TriBLGIscrizioniServizi blgIscrizioniServizi = (TriBLGIscrizioniServizi) CdtBeanBuilder.getBlg(TriBLGIscrizioniServizi.class);
			TriDACIscrizioniServizi dacIscrizioni = (TriDACIscrizioniServizi) blgIscrizioniServizi.read(userSession, dacIscrizioniForRead, dacIscrizioniForRead.getPkid());
			dacIscrizioni.setUserSession(userSession);
			List<TriDACPeriodiUsati> lstDac = mapper.toDAC(lstDto);
			dacIscrizioni.setPeriodiUsati((ArrayList<TriDACPeriodiUsati>) lstDac);

			MsgDACContainer msgCon = new MsgDACContainer();
			dacIscrizioni.validate();

			// With flgValidazione true, any new warning or error stops before saving. With false,
			// only new errors stop it, and the remaining messages are deleted before the save goes
			// ahead.
			if (flgValidazione) {
				if (dacIscrizioni.getMessages().existsNewWarningOrError()) {
					msgCon = dacIscrizioni.getMessages();
					return Mappers.getMapper(MsgMessagesMapper.class).toMsgDTOContainer(msgCon);
				}
			} else {
				if (dacIscrizioni.getMessages().existsNewError()) {
					msgCon = dacIscrizioni.getMessages();
					return Mappers.getMapper(MsgMessagesMapper.class).toMsgDTOContainer(msgCon);
				} else {
					dacIscrizioni.getMessages().deleteAllMessages();
				}
			}

			// The owners are read from the bean and attached before saveServerSideEx. That call
			// returns the saved enrolment, whose messages are then checked again for new errors.
			dacIscrizioni.setIntestatari(new TriDACListIntestatari(blgIscrizioniServizi.readIntestatari(userSession, dacIscrizioni)));
			dacIscrizioni = (TriDACIscrizioniServizi) dacIscrizioni.saveServerSideEx(userSession, getInitialContext());
			if (dacIscrizioni.getMessages().existsNewError()) {
				msgCon = dacIscrizioni.getMessages();
				return Mappers.getMapper(MsgMessagesMapper.class).toMsgDTOContainer(msgCon);
			}
			
			return Mappers.getMapper(MsgMessagesMapper.class).toMsgDTOContainer(msgCon);
			
		} catch (SagaException e) {
			throw buildWebException(e);
		} catch (RemoteException e) {
			throw buildWebException(e);
		}
	}

	public List<TriDTOPeriodiErogati> getPeriodiErogati(Long idServizio) throws WebException  {
		
		try{
		
			// A null service id is replaced by -1 so the where clause always binds a value.
			// Results come newest dataMax first.
			if(idServizio == null)
				idServizio = new Long(-1);
			 
			CdtDACQuery q = new CdtDACQuery()
					.select("perErog")
					.from(TriDACPeriodiErogati.class.getName()+" perErog")
					.orderBy("perErog.dataMax DESC");
						 
			q.addAndClauseInWhere("perErog.idServizio = ?", idServizio );
			
			List<TriDACPeriodiErogati> lsPeriodiErogati = ((TriBLGPeriodiErogati)CdtBeanBuilder.getBlg(TriBLGPeriodiErogati.class)).readCollection(getUserSession(), q).getList();
	
			return Mappers.getMapper(TriPeriodiErogatiMapper.class).toDTO(lsPeriodiErogati);
			
		} catch (SagaException e) {
			throw buildWebException(e);
		} catch (RemoteException e) {
			throw buildWebException(e);
		}
	}
	
	/**
	 * Looks up the fruitore's enrolment in the school-service id returned by
	 * TriUtil.getIdServiziScolastici. Both ids are written into the where text rather than bound.
	 * With several matches the first one returned is used; with none, the optional holds null.
	 */
	public CdtDTOOptional<Long> getIdIscrizioneIstitutiScolasticiByFruitore(Long idFruitore) throws WebException  {
		
		AutCFGUserSession us;
		
		try {
			us = getUserSession();
			
			CdtDACQuery subQuery = new CdtDACQuery()
					.select("iscr")
					.from(TriDACIscrizioniServizi.class.getName()+" iscr LEFT JOIN fetch iscr.anagrafica")
					.where("iscr.idAnagrafica = "+idFruitore+" AND iscr.idServizio = "+TriUtil.getIdServiziScolastici(us));
					
			List<TriDACIscrizioniServizi> lstDACIscrizioniServizi = ((TriBLGIscrizioniServizi)CdtBeanBuilder.getBlg(TriBLGIscrizioniServizi.class)).readCollection(us, subQuery).getList();
			
			if(lstDACIscrizioniServizi.size() > 0) 
				return CdtDTOOptional.of(lstDACIscrizioniServizi.get(0).getPkid());
			else 
				return CdtDTOOptional.of(null);
			
		} catch (SagaException e) {
			throw buildWebException(e);
		} catch (RemoteException e) {
			throw buildWebException(e);
		}
	}

	/**
	 * Override of the CdtCrudConnector hook: it requests the iscrizione and periodoErogato
	 * relations on the given entity.
	 */
	@Override
	protected void fillRequestedDetails(TriDACPeriodiUsati dac) {
		dac.selIscrizione();
		dac.selPeriodoErogato();
	}
}
