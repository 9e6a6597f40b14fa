/*
 * Builds display data for one timestamp authorization and for its variation grid, calling the
 * business beans directly instead of using a CRUD base class. leggiAutortimbdett reads the record,
 * maps it, then follows each non-null reference with separate reads on the presenzeassenze and
 * personale beans. It stores readable strings for the person, responsible, state and error.
 * riempiGrid reads the variations of one record, maps them, and adds "code - description" labels
 * for the old and new states, with one read per state per row.
 */
package it.normenix.suite.presenzeassenze.pri.connector;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOAutortimb;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOAutortimbvar;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnAutortimbdettMapper;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnAutortimbvarMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAutorstati;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAutortimb;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAutortimbvar;
import it.saga.pubblici.presenzeassenze.dac.KrnDACErrore;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGPresenzeassenze;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class KrnAutortimbdettConnector {
	
	/**
	 * Returns null for a null pkid. Otherwise it needs up to six extra reads: three for the person
	 * chain, then one each for responsible, state and error.
	 */
	public KrnDTOAutortimb leggiAutortimbdett(final AutCFGUserSession session, final Long pkid) throws WebException{
		try{
			
			final KrnAutortimbdettMapper autortimbMapper = Mappers.getMapper(KrnAutortimbdettMapper.class);
			final KrnBLGPresenzeassenze krnBLGPresenzeassenze = CdtBeanBuilder.getBlg(KrnBLGPresenzeassenze.class);
			final GpxBLGPersonale blgPersonale = CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
		
			// These blank instances are passed as the first argument to read, and each cast result
			// replaces them. A reference that is null on the record leaves its instance unused.
			KrnDACAutortimb dacAutortimb = new KrnDACAutortimb();
			KrnDTOAutortimb dtoAutortimb = new KrnDTOAutortimb();
			GpxDACRaplav dacRaplav = new GpxDACRaplav();
			GpxDACPersona dacPersona = new GpxDACPersona();
			An1DACAnagrafeUnica anagUnica = new An1DACAnagrafeUnica();
			An1DACAnagrafeUnica anagAut = new An1DACAnagrafeUnica();		
			KrnDACAutorstati stati = new KrnDACAutorstati();
			KrnDACErrore err = new KrnDACErrore();
		
			if (pkid == null) return null;		
			
			dacAutortimb = (KrnDACAutortimb) krnBLGPresenzeassenze.read(session, dacAutortimb, pkid);
			dtoAutortimb = autortimbMapper.toDTO(dacAutortimb);	
			// The person name is reached through raplav, then persona, then anagUnica, so the
			// raplav must have a persona and the persona an anagUnica.
			if (dacAutortimb.getRaplav() != null){
				dacRaplav = (GpxDACRaplav)blgPersonale.read(session, dacRaplav, dacAutortimb.getRaplav().getPkid());
				dacPersona = (GpxDACPersona)blgPersonale.read(session, dacPersona, dacRaplav.getPersona().getPkid());
				anagUnica = (An1DACAnagrafeUnica) blgPersonale.read(session, anagUnica, dacPersona.getAnagUnica().getPkid());
				dtoAutortimb.setPersona(anagUnica.getNominativo());
			}
			
			if (dacAutortimb.getAuresponsabile() != null){
				anagAut = (An1DACAnagrafeUnica) blgPersonale.read(session, anagAut, dacAutortimb.getAuresponsabile().getPkid());
				// The text is the responsible's nominativo, the birth date formatted dd/MM/yyyy
				// and the codice fiscale, joined as "name - date - CF.code".
				dtoAutortimb.setResponsabile(anagAut.getNominativo()+" - " +CmnDateUtil.dateToString(anagAut.getDataNascita(),"dd/MM/yyyy") + " - CF."+anagAut.getCodiceFiscale());
			}
			
			if (dacAutortimb.getStato() != null) {
				stati = (KrnDACAutorstati) krnBLGPresenzeassenze.read(session, stati, dacAutortimb.getStato().getPkid());
				// Joined as code and description; code 3 with description X gives "3 - X".
				dtoAutortimb.setStati(stati.getCodStato() + " - "+ stati.getDesStato());
			}
			
			if (dacAutortimb.getErrore() != null){
				err = (KrnDACErrore) krnBLGPresenzeassenze.read(session, err, dacAutortimb.getErrore().getPkid());
				dtoAutortimb.setErr(err.getDesErrore());
			}
			
			return dtoAutortimb;		
		}catch(SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch(RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		}
		
	}
	
	/**
	 * Returns null, not an empty list, when the record has no variations. Otherwise each variation
	 * is mapped by MapStruct, then given its new and old state labels.
	 */
	public List<KrnDTOAutortimbvar> riempiGrid(final AutCFGUserSession session, final Long pkid) throws WebException{
		try {
			final KrnAutortimbvarMapper auttimbvarMapper = Mappers.getMapper(KrnAutortimbvarMapper.class);
			final KrnBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
			KrnDACAutorstati statiN = new KrnDACAutorstati();
			KrnDACAutorstati statiO = new KrnDACAutorstati();
			final KrnBLGPresenzeassenze krnBLGPresenzeassenze = CdtBeanBuilder.getBlg(KrnBLGPresenzeassenze.class);
			// The single ? is bound to the pkid of the parent timestamp authorization.
			String auxQuery = "select dac from KrnDACAutortimbvar dac where dac.autortimb.pkid= ?"; 
			List<KrnDACAutortimbvar> lstautotimbvar =blgTabBase.readCollection(session, auxQuery, new Object[]{pkid}).getList();
			List<KrnDTOAutortimbvar> list= new ArrayList<KrnDTOAutortimbvar>();	
			if (lstautotimbvar != null && lstautotimbvar.size()>0){
				for(int i=0; i<lstautotimbvar.size(); i++){
					// This instance is immediately replaced by the mapper's result.
					KrnDTOAutortimbvar elem = new KrnDTOAutortimbvar(); 
					elem = auttimbvarMapper.toDTO(lstautotimbvar.get(i));
					if(lstautotimbvar.get(i).getStatonew()!=null){
						// statiN and statiO are reused across rows, and each read replaces them,
						// so every row gets the labels of its own states.
						statiN = (KrnDACAutorstati) krnBLGPresenzeassenze.read(session, statiN,lstautotimbvar.get(i).getStatonew().getPkid());
						elem.setStatoN(statiN.getCodStato()+" - "+statiN.getDesStato());
					}
					if(lstautotimbvar.get(i).getStatoold()!=null){
						statiO = (KrnDACAutorstati)krnBLGPresenzeassenze.read(session, statiO, lstautotimbvar.get(i).getStatoold().getPkid());
						elem.setStatoO(statiO.getCodStato()+" - "+statiO.getDesStato());
					}
					list.add(elem);
				}	
			}else
					return null;
					
			return list;
			
			}catch(SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch(RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}
		
}
