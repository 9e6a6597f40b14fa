/*
 * Gives the web layer the grids behind a cartellino and the lookups that configure them, using the
 * back-end business beans. Most methods follow the same path: get a business bean from
 * CdtBeanBuilder, turn the search DTO's cartellino into a KrnDACCartellino with
 * KrnCartellinoMapper, call a riempi* method on the bean, and convert the returned DAC list into
 * DTOs. The class keeps no state, and the methods can be called in any order. In every method,
 * SagaException and RemoteException are passed to MsgExceptionHandler and the exception it returns
 * is thrown, so callers only see the converted exception.
 */
package it.normenix.suite.presenzeassenze.pri.connector;

import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOTpgrgiust;
import it.normenix.suite.core.personale.lib.dto.custom.KrnDTOWrapperTetti;
import it.normenix.suite.core.personale.lib.mapper.GpxTpgrgiustMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOWrapperExtra;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOWrapperPrestazioni;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOWrapperProgressivi;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOWrapperUltra;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOCartellinoDatiPeriodoSearch;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnCartellinoMapper;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnWrapperExtraMapper;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnWrapperPrestazioniMapper;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnWrapperUltraMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.dac.GpxDACTpgrgiust;
import it.saga.pubblici.personale.dac.GpxDACValgrgiust;
import it.saga.pubblici.personale.impl.GpxBLGRapLav;
import it.saga.pubblici.presenzeassenze.KrnUtils;
import it.saga.pubblici.presenzeassenze.dac.KrnDACCartellino;
import it.saga.pubblici.presenzeassenze.dac.KrnDACWrapperExtra;
import it.saga.pubblici.presenzeassenze.dac.KrnDACWrapperPrestazioni;
import it.saga.pubblici.presenzeassenze.dac.KrnDACWrapperProgressivi;
import it.saga.pubblici.presenzeassenze.dac.KrnDACWrapperTetti;
import it.saga.pubblici.presenzeassenze.dac.KrnDACWrapperUltra;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGCartellino;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGGestTetti;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.mapstruct.factory.Mappers;

/**
 * Has no fields: each method looks up its bean and mappers on every call and depends only on its
 * arguments and the session.
 */
public class KrnCartellinoDatiPeriodoConnector {

	/**
	 * Returns the GpxDACTpgrgiust rows whose codTpgrp is 'CART', sorted by description and mapped
	 * to DTOs. An empty table gives an empty list.
	 */
	public List<GpxDTOTpgrgiust> getModelliCartellino(final AutCFGUserSession session) throws WebException {
		try {
			KrnBLGCartellino krnBlg = ((KrnBLGCartellino)CdtBeanBuilder.getBlg(KrnBLGCartellino.class));
			String query = "select dac from GpxDACTpgrgiust dac where dac.codTpgrp = 'CART' order by dac.desTpgrgiust";
			List<GpxDACTpgrgiust> lst = krnBlg.readCollection(session, query).getList();
			GpxTpgrgiustMapper tpgrgiustMapper = Mappers.getMapper(GpxTpgrgiustMapper.class);
			return tpgrgiustMapper.toDTO(lst);

		} catch (SagaException e) {
			// The same two catch clauses end every method in this file, so all back-end failures
			// leave the method as one handled exception.
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/*
	 * PRESENZE
	 */
	
	public List<KrnDTOWrapperPrestazioni> getPrestazioni(
			AutCFGUserSession session, KrnDTOCartellinoDatiPeriodoSearch dtoParams) 
			throws WebException {
		
		try {
			
			KrnBLGCartellino krnBlg = ((KrnBLGCartellino)CdtBeanBuilder.getBlg(KrnBLGCartellino.class));
			KrnCartellinoMapper cartellinoMapper = Mappers.getMapper(KrnCartellinoMapper.class);
			// The cast expects KrnCartellinoMapper.toDAC to return a KrnDACCartellino. The same
			// conversion opens getExtra, getUltra, getProgressivi and getTetti.
			KrnDACCartellino cart = (KrnDACCartellino) cartellinoMapper.toDAC(dtoParams.getCartellino());
			
			// The grid is built from the cartellino together with the justification group type id
			// from the search parameters. getExtra and getUltra differ from this method only in
			// the riempiGrid* call and the mapper they use.
			List<KrnDACWrapperPrestazioni> list = 
					krnBlg.riempiGridPrestazioni(session, cart, dtoParams.getIdTpGrGiustif()); 
			
			KrnWrapperPrestazioniMapper prestazioniMapper = 
					Mappers.getMapper(KrnWrapperPrestazioniMapper.class);

			return prestazioniMapper.toDTO(list);

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} 
	}
	
	/*
	 * EXTRA
	 */
	
	public List<KrnDTOWrapperExtra> getExtra(
			AutCFGUserSession session, KrnDTOCartellinoDatiPeriodoSearch dtoParams)
			throws WebException {

		try {
			
			KrnBLGCartellino krnBlg = ((KrnBLGCartellino)CdtBeanBuilder.getBlg(KrnBLGCartellino.class));
			KrnCartellinoMapper cartellinoMapper = Mappers.getMapper(KrnCartellinoMapper.class);
			KrnDACCartellino cart = (KrnDACCartellino) cartellinoMapper.toDAC(dtoParams.getCartellino());

			// Called with the same arguments as riempiGridPrestazioni, but reads the Extra grid.
			List<KrnDACWrapperExtra> list =
					krnBlg.riempiGridExtra(session, cart, dtoParams.getIdTpGrGiustif()); 
			
			KrnWrapperExtraMapper extraMapper = 
					Mappers.getMapper(KrnWrapperExtraMapper.class);

			return extraMapper.toDTO(list);

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} 
	}

	/*
	 * ULTRA
	 */
	
	public List<KrnDTOWrapperUltra> getUltra(
			AutCFGUserSession session, KrnDTOCartellinoDatiPeriodoSearch dtoParams)
			throws WebException {

		try {
			
			KrnBLGCartellino krnBlg = ((KrnBLGCartellino)CdtBeanBuilder.getBlg(KrnBLGCartellino.class));
			KrnCartellinoMapper cartellinoMapper = Mappers.getMapper(KrnCartellinoMapper.class);
			KrnDACCartellino cart = (KrnDACCartellino) cartellinoMapper.toDAC(dtoParams.getCartellino());

			// Called with the same arguments again, this time for the Ultra grid.
			List<KrnDACWrapperUltra> list = 
					krnBlg.riempiGridUltra(session, cart, dtoParams.getIdTpGrGiustif());
			
			KrnWrapperUltraMapper ultraMapper = 
					Mappers.getMapper(KrnWrapperUltraMapper.class);

			return ultraMapper.toDTO(list);

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} 
	}

	/*
	 * PROGRESSIVI
	 */

	public List<KrnDTOWrapperProgressivi> getProgressivi(
			AutCFGUserSession session, KrnDTOCartellinoDatiPeriodoSearch dtoParams)
			throws WebException {

		try {
			
			KrnBLGCartellino krnBlg = ((KrnBLGCartellino)CdtBeanBuilder.getBlg(KrnBLGCartellino.class));
			KrnCartellinoMapper cartellinoMapper = Mappers.getMapper(KrnCartellinoMapper.class);
			KrnDACCartellino cart = (KrnDACCartellino) cartellinoMapper.toDAC(dtoParams.getCartellino());

			// Unlike the other grids, this call also takes progType from the search parameters.
			List<KrnDACWrapperProgressivi> list = 
					krnBlg.riempiGridProgressivi(session, cart, dtoParams.getIdTpGrGiustif(), dtoParams.getProgType());
			
			// The list is converted by hand with the DTO's static factory instead of a MapStruct
			// mapper. It keeps the source order, and an empty source gives an empty list.
			List<KrnDTOWrapperProgressivi> progressiviList = new ArrayList<>();
			
			for (KrnDACWrapperProgressivi prog : list) {
				KrnDTOWrapperProgressivi dtoProg = KrnDTOWrapperProgressivi.getDTOFromDAC(prog);
				progressiviList.add(dtoProg);
			}
			
			return progressiviList;

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} 
	}
	
	/*
	 * TETTI
	 */
	
	public List<KrnDTOWrapperTetti> getTetti(
			AutCFGUserSession session, KrnDTOCartellinoDatiPeriodoSearch dtoParams)
			throws WebException {

		try {
			
			// Ceilings (tetti) come from KrnBLGGestTetti, not KrnBLGCartellino, and no
			// justification group id is passed.
			KrnBLGGestTetti blgGestTetti = ((KrnBLGGestTetti)CdtBeanBuilder.getBlg(KrnBLGGestTetti.class));
			KrnCartellinoMapper cartellinoMapper = Mappers.getMapper(KrnCartellinoMapper.class);
			KrnDACCartellino cart = (KrnDACCartellino) cartellinoMapper.toDAC(dtoParams.getCartellino());

			GpxBLGRapLav blgRapLav = ((GpxBLGRapLav)CdtBeanBuilder.getBlg(GpxBLGRapLav.class));
			GpxDACRaplav raplav = new GpxDACRaplav();
			// The search DTO's cartellino must carry a raplav with a pkid. Otherwise this line
			// fails before anything is read.
			raplav = (GpxDACRaplav)blgRapLav.read(session, raplav, dtoParams.getCartellino().getRaplav().getPkid());
			// Puts the record read from the store in place of the raplav produced by the mapper,
			// so riempiTetti receives the stored rapporto record.
			cart.setRaplav(raplav);
			
			List<KrnDACWrapperTetti> list = 
					blgGestTetti.riempiTetti(session, cart);
			
			List<KrnDTOWrapperTetti> tettiList = new ArrayList<>();
			
			// Each DAC is converted by KrnDTOWrapperTetti's own factory, in the order it was
			// returned.
			for (KrnDACWrapperTetti tetto : list) {
				KrnDTOWrapperTetti tettoDto = KrnDTOWrapperTetti.getDTOFromDAC(tetto);
				tettiList.add(tettoDto);
			}
			
			return tettiList;

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} 
	}

	/**
	 * Builds the column headings for the extra and ultra grids of the given cartellino model. It
	 * takes the session from SessionProvider, not from a parameter.
	 */
	public List<String> getGridExtraCols(final Long modCartellino) throws WebException {

		try {

			// The result always has nine entries in this order: extra[0] long and short
			// description, extra[1..3] long, then ultra[0] long and short description, ultra[1..2]
			// long. The map must contain both lists, with at least four extra and at least three
			// ultra entries, or the get calls throw.
			List<String> cols = new ArrayList<>();
			@SuppressWarnings("rawtypes")
			Map mapCol = KrnUtils.getBLGCartellino().initGridCartellino(SessionProvider.getUserSession(), modCartellino);

			// The map is untyped, so the lists under these keys are cast without a check and are
			// assumed to hold GpxDACValgrgiust.
			@SuppressWarnings("unchecked")
			ArrayList<GpxDACValgrgiust> extra = (ArrayList<GpxDACValgrgiust>) mapCol.get("lstDesColStraord");
			@SuppressWarnings("unchecked")
			ArrayList<GpxDACValgrgiust> ultra = (ArrayList<GpxDACValgrgiust>) mapCol.get("lstDesColUltra");

			//Colonne straordinario
			cols.add(extra.get(0).getDesValgrgiust());
			cols.add(extra.get(0).getDesValgrgiustbreve());
			cols.add(extra.get(1).getDesValgrgiust());
			cols.add(extra.get(2).getDesValgrgiust());
			cols.add(extra.get(3).getDesValgrgiust());

			//Colonne ultra
			cols.add(ultra.get(0).getDesValgrgiust());
			// Only the first ultra entry adds its short description, which matches the pattern
			// used for the extra columns.
			cols.add(ultra.get(0).getDesValgrgiustbreve());
			cols.add(ultra.get(1).getDesValgrgiust());
			cols.add(ultra.get(2).getDesValgrgiust());

			return cols;

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}


}
