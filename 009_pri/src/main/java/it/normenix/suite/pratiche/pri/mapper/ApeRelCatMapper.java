/*
 * Adds two MapStruct after-mapping hooks to the relation mapper, one for each direction, which run
 * once MapStruct's mapping has filled the target. The entity-to-DTO hook flattens dates, types and
 * plan from the zone, constraint and desurb objects into top-level DTO fields. When rifcat is set,
 * it also looks up the linked record. The DTO-to-entity hook reloads zone and constraint through
 * ApeBLG and, depending on isZone, reloads or creates the linked desurb or vinurb object. Both
 * hooks turn RemoteException and SagaException into WebException through MsgExceptionHandler.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.ApeDTORelCat;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonPratiche.Ap1PraUtils;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACAvincoli;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACAzone;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACDesurb;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACG6cat;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACRelCat;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACVinurb;
import it.saga.pubblici.praticheEdilizie.server.ApeBLG;

import java.rmi.RemoteException;

import org.mapstruct.AfterMapping;
import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.factory.Mappers;

@Mapper( uses = { CdtMapper.class, MsgMessagesMapper.class } ) 
public abstract class ApeRelCatMapper implements DacDtoMapper<ApeDACRelCat, ApeDTORelCat> {
	
	// Helper used here to build key-only DTOs for the constraint's zone and for rifcat.
	private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
	
	/**
	 * Mappatura custom dal DAC al DTO
	 * 
	 * @param anySource -- Dac di input
	 * @param target -- Dto di output
	 * @throws WebException 
	 */
	@AfterMapping
	public void calledWithSourceAndTarget(ApeDACRelCat anySource, @MappingTarget ApeDTORelCat target) throws WebException   {
		try {
			// Plan comes from the zone when it has one, otherwise from desurb. For example, an
			// azona with a null piano and a desurb whose piano is P gives P; if both are missing
			// the result is null.
			target.setPiano( anySource.getAzona() != null && anySource.getAzona().getPiano() != null ? anySource.getAzona().getPiano() : ( anySource.getDesurb() != null && anySource.getDesurb().getPiano() != null ? anySource.getDesurb().getPiano() : null ) );
			target.setDataIni( anySource.getAzona() == null ? null : anySource.getAzona().getDataIni() );
			target.setDataFin( anySource.getAzona() == null ? null : anySource.getAzona().getDataFin() );
			target.setDataIniVincolo( anySource.getAvincolo() == null ? null : anySource.getAvincolo().getDataIni() );
			target.setDataFinVincolo( anySource.getAvincolo() == null ? null : anySource.getAvincolo().getDataFin() );
			target.setTipzon( anySource.getAzona() == null ? null : anySource.getAzona().getTipzon() );
			target.setTipzonVincolo( anySource.getAvincolo() == null ? null : anySource.getAvincolo().getTipzon() );
			target.setTipvin( anySource.getAvincolo() == null ? null : anySource.getAvincolo().getTipvin() );
			target.setVigente( anySource.getDesurb() == null ? null : anySource.getDesurb().getVigenteBoolean() );
			target.setCodVin( anySource.getAvincolo() == null ? null : anySource.getAvincolo().getCodvin() );
			target.setAzonaVincolo( anySource.getAvincolo() == null ? null : cdtMapper.toCdtDTOPkLite( anySource.getAvincolo().getAzona() ) );
			// isZone is true exactly when there is no constraint. For example, a null avincolo
			// gives isZone true and null for every constraint field above. The reverse hook uses
			// this flag to choose between desurb and vinurb.
			target.setIsZone( anySource.getAvincolo() == null );
			
			// Runs only when rifcat is set. It reads that ApeDACG6cat by pkid with its pratica
			// fetched in the same query, so idPratica needs no further read. No row, or no
			// pratica, leaves idPratica null.
			if(anySource.getRifcat() != null){
				AutCFGUserSession session = SessionProvider.getUserSession();
				ApeBLG apeBLG = CdtBeanBuilder.getBlg(ApeBLG.class);

				CdtDACQuery query = new CdtDACQuery();
				query.select("a").from("ApeDACG6cat a left join fetch a.pratica").where("a.pkid = ?"); 
				query.addParam(anySource.getRifcat().getPkid());
				
				ApeDACG6cat cat = (ApeDACG6cat) apeBLG.readCollection( session, query ).getFirstDAC();
				
				target.setRifcat(cdtMapper.toCdtDTOPkLite(cat));
				
				target.setIdPratica(cat != null && cat.getPratica() != null ? cat.getPratica().getPkid() : null);
			}
		} catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		} catch (SagaException re) {
			throw MsgExceptionHandler.handle(re);
		}
	}
	
	/**
	 * Mappatura custom dal DTO al DAC
	 * 
	 * @param anySource -- Dto di input
	 * @param target -- Dac di output
	 * @throws WebException 
	 */
	@AfterMapping
	public void calledWithSourceAndTarget(ApeDTORelCat anySource, @MappingTarget ApeDACRelCat target) throws WebException   {
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();			
			ApeBLG apeBLG = (ApeBLG) CdtBeanBuilder.getBlg( ApeBLG.class );

			// Tests the DTO but reloads using the target's own pkid, so it relies on MapStruct
			// having already copied azona into the target. The zone is reloaded before the desurb
			// branch, which then links the reloaded zone.
			if(anySource.getAzona() != null)
				target.setAzona((ApeDACAzone) apeBLG.read(session, target.getAzona(), target.getAzona().getPkid()));

			if(anySource.getAvincolo() != null)
				target.setAvincolo((ApeDACAvincoli) apeBLG.read(session, target.getAvincolo(), target.getAvincolo().getPkid()));

			// A null isZone skips both branches and leaves desurb and vinurb as mapped. True
			// reloads desurb and links it to the zone; false does the same with vinurb and the
			// constraint.
			if(anySource.getIsZone() != null){
				if(anySource.getIsZone()){
					if(anySource.getDesurb() != null){
						target.setDesurb((ApeDACDesurb) apeBLG.read(session, target.getDesurb(), target.getDesurb().getPkid()));

						target.getDesurb().setAzone(target.getAzona());

					}

					if(anySource.getDesurb() == null){
						// With no desurb in the DTO, a new one is built for the concession found
						// from idPratica and tied to the reloaded zone.
						ApeDACConces conces = Ap1PraUtils.getConces(session, anySource.getIdPratica(), false);

						ApeDACDesurb desurb = new ApeDACDesurb();
						desurb.setConces(conces);
						desurb.setAzone(target.getAzona());

						target.setDesurb(desurb);
					}
				}
				else{
					if(anySource.getVinurb() != null){
						target.setVinurb((ApeDACVinurb) apeBLG.read(session, target.getVinurb(), target.getVinurb().getPkid()));

						target.getVinurb().setAvincolo(target.getAvincolo());
					}

					if(anySource.getVinurb() == null){
						// With no vinurb in the DTO, a new one is built for the concession found
						// from idPratica and tied to the reloaded constraint.
						ApeDACConces conces = Ap1PraUtils.getConces(session, anySource.getIdPratica(), false);

						ApeDACVinurb vinurb = new ApeDACVinurb();
						vinurb.setConces(conces);
						vinurb.setAvincolo(target.getAvincolo());

						target.setVinurb(vinurb);
					}
				}
			}
		} catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		} catch (SagaException re) {
			throw MsgExceptionHandler.handle(re);
		}
	}
}
