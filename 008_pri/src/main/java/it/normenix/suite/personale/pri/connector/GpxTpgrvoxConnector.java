/*
 * Saves and lists voice-group types and saves, deletes and checks their values (valgrvox) through
 * the GpxBLGGrpvox and GpxBLGTabBase business beans. Saving a group type of a stored type first
 * gathers the vervoce pkids of its non-deleted group entries. It then queries stored entries of
 * that type using any of them. If any remain after the resubmitted entries are dropped, it throws
 * a WebException with one localized message per clash and does not save. The valgrvox methods get
 * GpxValgrvoxMapper from MapStruct instead of the inherited mapper.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOTpgrvox;
import it.normenix.suite.personale.pri.dto.GpxDTOValgrvox;
import it.normenix.suite.personale.pri.mapper.GpxTpgrvoxMapper;
import it.normenix.suite.personale.pri.mapper.GpxValgrvoxMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtParamsList;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.localization.LocParameter;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACGrpvox;
import it.saga.pubblici.personale.dac.GpxDACTpgrvox;
import it.saga.pubblici.personale.dac.GpxDACValgrvox;
import it.saga.pubblici.personale.frames.GpxFRMGrpvox;
import it.saga.pubblici.personale.impl.GpxBLGGrpvox;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * <p>Connector: Gruppi Tipologie di voci Base Connector</p>
 */

public class GpxTpgrvoxConnector extends CdtCrudConnector<GpxBLGGrpvox, GpxDTOTpgrvox, GpxDACTpgrvox, GpxTpgrvoxMapper> {
	
	/**
	 * Localizer bound to the GpxFRMGrpvox frame, shared by all instances.
	 */
	private static final LocLocalizator loc = new LocLocalizator(GpxFRMGrpvox.class);
	
	public GpxTpgrvoxConnector(Class<GpxBLGGrpvox> ejbClass, Class<GpxDTOTpgrvox> dtoClass, Class<GpxDACTpgrvox> dacClass, Class<GpxTpgrvoxMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
		
	
	/**
	 * Saves a group type with its values. It first rejects any vervoce that a stored entry of this
	 * group type, other than those sent, already links to.
	 */
	public GpxDTOTpgrvox salvaGruppiVoce(AutCFGUserSession session,GpxDTOTpgrvox dto) throws WebException {

		try {
			GpxBLGGrpvox blgGrpvox = (GpxBLGGrpvox) CdtBeanBuilder.getBlg(GpxBLGGrpvox.class);

			GpxDACTpgrvox dac = (GpxDACTpgrvox)getMapper().toDAC(dto);
				
			StringBuilder sb = new StringBuilder();
			List<Long> params=new ArrayList<Long>();
			List<Object> pkidsInviati=new ArrayList<Object>();
			// Index 0 holds the group type pkid for dac.tpgrvox=?; the vervoce pkids follow from
			// index 1, in the order of the OR placeholders.
			params.add(dac.getPkid());
			
			if (dac.getArrayValgrvox()!=null){
				for (GpxDACValgrvox auxValgrvox:dac.getArrayValgrvox()){
					if (auxValgrvox.getArrayGrpvox()!=null){
						for (int j=0;j<auxValgrvox.getArrayGrpvox().length;j++){
							// Pkids of every submitted entry are collected, deleted ones included,
							// so their stored rows are left out of the clash check.
							if (auxValgrvox.getArrayGrpvox()[j]!=null && auxValgrvox.getArrayGrpvox()[j].getPkid()!=null)
								pkidsInviati.add(auxValgrvox.getArrayGrpvox()[j].getPkid());
							// Only entries that are not flagged deleted and have a vervoce pkid
							// take part, so a deleted entry no longer claims its vervoce.
							if (auxValgrvox.getArrayGrpvox()[j]!=null && 
									auxValgrvox.getArrayGrpvox()[j].getVervoce()!=null && 
									auxValgrvox.getArrayGrpvox()[j].getVervoce().getPkid()!=null &&
									!auxValgrvox.getArrayGrpvox()[j].isDeleted()){
								params.add(auxValgrvox.getArrayGrpvox()[j].getVervoce().getPkid());
							}
						}
					}
				}
			}
			
			//controllo che non ci siano valgrvox con lo stesso vervoce
			if(params.size()>1 && dac.getPkid()!=null){
				// The check runs only for a group type that already has a pkid and at least one
				// vervoce. The loop starts at 1 to skip the type pkid: params [10, 5, 7] give
				// "(dac.vervoce=? or dac.vervoce=?)".
				for(int i=1;i<params.size();i++){
					if ((i)==1)
						sb.append("(");
					sb.append("dac.vervoce=?");
					if((i+1)<params.size()){
						sb.append(" or ");
					}
					else{
						sb.append(")");
					}
				}

				//controllo che non esistano gia valgrvox con stesso vervoce
				String hql = "select dac from GpxDACGrpvox dac left join fetch dac.vervoce left join fetch dac.vervoce.voce left join fetch dac.valgrvox where dac.tpgrvox=? and "+sb.toString();
				
				Long[] itemsArray = new Long[params.size()];
				// The array keeps the order of params, so values line up with the placeholders:
				// the type pkid first, then each vervoce pkid.
				itemsArray = params.toArray(itemsArray);
				
				// Stored rows that belong to the submitted entries are replaced by them, so they are left out.
				List lstGrpvox = new ArrayList();
				List lstLetti = blgGrpvox.readCollection(session, hql, itemsArray).getList();
				if (lstLetti!=null)
					for (Object letto : lstLetti)
						if (!pkidsInviati.contains(((GpxDACGrpvox)letto).getPkid()))
							lstGrpvox.add(letto);
				
				if(lstGrpvox!=null && lstGrpvox.size()>0){
					
					GpxDACGrpvox arrayGrpvox[]=null;
					arrayGrpvox=(GpxDACGrpvox[])lstGrpvox.toArray(new GpxDACGrpvox[lstGrpvox.size()]);
					
					MsgDTOContainer msgContainer=new MsgDTOContainer();
					MsgMessagesMapper mapper = Mappers.getMapper(MsgMessagesMapper.class);
				
					// Each clash becomes a level 3 msgVervoceRipetuta message from GpxFRMGrpvox.
					// Its parameters are the vervoce and the owning valgrvox as strings.
					for(GpxDACGrpvox grpvox:arrayGrpvox)
						msgContainer.add(mapper.toMsgDTOMessage(new MsgDACMessage(3, GpxFRMGrpvox.class, "msgVervoceRipetuta", new LocParameter[]{new LocParameter("StrigVervoce",grpvox.getVervoce().toString()),new LocParameter("stringValgrvox",String.valueOf(grpvox.getValgrvox().toString()))})));
					  
					WebException we=new WebException();
					we.setMessages(msgContainer);
					// This WebException is neither a SagaException nor a RemoteException, so it
					// leaves the method unchanged and nothing is saved.
					throw we;
				}
			}
			
			// Unlike the save in the payment type connector, here the returned object replaces
			// dac, so the DTO reflects what the business bean gives back.
			dac = (GpxDACTpgrvox)blgGrpvox.save(session, dac);
			dto=(GpxDTOTpgrvox) getMapper().toDTO(dac);
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e); 
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return dto;
	}


	public List<GpxDTOTpgrvox> getGrid(AutCFGUserSession session) throws WebException {
		List<GpxDACTpgrvox> list = null;
		CdtParamsList p = new CdtParamsList();
		// The parameter list is empty because the query has no placeholders; rows are ordered by
		// code.
		CdtDACQuery cdtDACQuery = new CdtDACQuery().select("d").from("GpxDACTpgrvox d  ").orderBy("d.codTpgrvox").withParams(p.toArray());
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase)CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			list = blgTabBase.readCollection(session,cdtDACQuery).getList();
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return getMapper().toDTO(list);
	}
	
	
	
	public GpxDTOValgrvox salvaValgrvox(AutCFGUserSession session, GpxDTOValgrvox dto) throws WebException {
		
		GpxValgrvoxMapper mapper=Mappers.getMapper(GpxValgrvoxMapper.class);	
		GpxDACValgrvox dac = (GpxDACValgrvox)mapper.toDAC(dto);
		// The value code is stored upper-cased, so "abc" is saved as "ABC".
		dac.setCodValgrvox(dac.getCodValgrvox().toUpperCase());
		
		try {
			GpxBLGGrpvox blgGrpvox = (GpxBLGGrpvox) CdtBeanBuilder.getBlg(GpxBLGGrpvox.class);
			dac =(GpxDACValgrvox) blgGrpvox.saveValgrvoxSlim(session, dac);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		dto=mapper.toDTO(dac);
		return dto;
	}
	
	public GpxDTOValgrvox deleteValgrvox(AutCFGUserSession session, GpxDTOValgrvox dto) throws WebException {
		
		GpxValgrvoxMapper mapper=Mappers.getMapper(GpxValgrvoxMapper.class);	
		GpxDACValgrvox dac = (GpxDACValgrvox)mapper.toDAC(dto);
		
		try {
			GpxBLGGrpvox blgGrpvox = (GpxBLGGrpvox) CdtBeanBuilder.getBlg(GpxBLGGrpvox.class);
			// The object returned by the delete call is what gets mapped back to the caller.
			dac =(GpxDACValgrvox) blgGrpvox.delValgrvoxSlim(session, dac);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		dto=mapper.toDTO(dac);
		return dto;
	}
	
	
	public GpxDTOValgrvox checkGrpvoxDiValgrvox(AutCFGUserSession session, GpxDTOValgrvox dto) throws WebException {
		
		GpxValgrvoxMapper mapper=Mappers.getMapper(GpxValgrvoxMapper.class);
		GpxDACValgrvox dac = (GpxDACValgrvox)mapper.toDAC(dto);
		// The code is upper-cased as in salvaValgrvox before the business bean checks the value's
		// group entries. The checked object it returns is mapped back.
		dac.setCodValgrvox(dac.getCodValgrvox().toUpperCase());
		
		
		try {
			GpxBLGGrpvox blgGrpvox = (GpxBLGGrpvox) CdtBeanBuilder.getBlg(GpxBLGGrpvox.class);
			dac =(GpxDACValgrvox) blgGrpvox.checkGrpvoxDiValgrvox(session, dac);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		dto=mapper.toDTO(dac);
		return dto;
	}
	
	
}
