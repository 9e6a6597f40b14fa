/*
 * Serves a web layer with read and save operations on service-certificate layouts, converting
 * between section DTOs and the back end's DAC objects. Each read loads the GpxDACCertservizio
 * header by key through GpxBLGTabBase. It then asks GpxBLGCertifServizio.leggiCertservdett for the
 * detail rows of one part code per setting and copies the first row's fields into a section DTO,
 * with FALSE, empty-string or null defaults when no row comes back. Saves go the other way:
 * MapStruct mappers turn a section DTO into wrapper DACs, and detail rows get default values and
 * the enteaz record read by key before a saveAngular* call. RemoteException and SagaException from
 * every back-end call are turned into WebException by MsgExceptionHandler, and the class declares
 * no fields of its own.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOCertservdett;
import it.normenix.suite.personale.pri.dto.GpxDTOCertservizio;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCertservizioAltriDati;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCertservizioCorpo;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCertservizioCustom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCertservizioGiornilav;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCertservizioGiornilavGrid;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCertservizioIntcorpo;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCertservizioMetaval;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCertservizioMotivi;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCertservizioRaplav;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCertservizioTestata;
import it.normenix.suite.personale.pri.mapper.GpxCertservAltridatiMapper;
import it.normenix.suite.personale.pri.mapper.GpxCertservCorpoMapper;
import it.normenix.suite.personale.pri.mapper.GpxCertservCustomMapper;
import it.normenix.suite.personale.pri.mapper.GpxCertservGiornilavMapper;
import it.normenix.suite.personale.pri.mapper.GpxCertservIntcorpoMapper;
import it.normenix.suite.personale.pri.mapper.GpxCertservTestataMapper;
import it.normenix.suite.personale.pri.mapper.GpxCertservdettMapper;
import it.normenix.suite.personale.pri.mapper.GpxCertservizioMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtParamsList;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACCertservdett;
import it.saga.pubblici.personale.dac.GpxDACCertservizio;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACGiustif;
import it.saga.pubblici.personale.dac.GpxDACMetaval;
import it.saga.pubblici.personale.dac.GpxDACMetavalWrapper;
import it.saga.pubblici.personale.dac.GpxDACWrapCertservAltridati;
import it.saga.pubblici.personale.dac.GpxDACWrapCertservCorpo;
import it.saga.pubblici.personale.dac.GpxDACWrapCertservCustom;
import it.saga.pubblici.personale.dac.GpxDACWrapCertservGiornilav;
import it.saga.pubblici.personale.dac.GpxDACWrapCertservIntcorpo;
import it.saga.pubblici.personale.dac.GpxDACWrapCertservMetaval;
import it.saga.pubblici.personale.dac.GpxDACWrapCertservMotivi;
import it.saga.pubblici.personale.dac.GpxDACWrapCertservRaplav;
import it.saga.pubblici.personale.dac.GpxDACWrapCertservTestata;
import it.saga.pubblici.personale.impl.GpxBLGCertifServizio;
import it.saga.pubblici.personale.impl.GpxBLGEnte;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.StringTokenizer;

import org.mapstruct.factory.Mappers;

/**
 * Typed on the BLG, DTO, DAC and mapper classes so that the base class's getMapper() returns the
 * GpxCertservizioMapper used by getCertservizio and duplicaCertificato; every section-specific
 * mapper is instead fetched on demand with Mappers.getMapper.
 */
public class GpxCertservizioConnector extends CdtCrudConnector<GpxBLGCertifServizio, GpxDTOCertservizio, GpxDACCertservizio, GpxCertservizioMapper> {

	/**
	 * Hands the four classes straight to CdtCrudConnector, which may throw WebException while
	 * setting itself up.
	 */
	public GpxCertservizioConnector(Class<GpxBLGCertifServizio> ejbClass, Class<GpxDTOCertservizio> dtoClass, Class<GpxDACCertservizio> dacClass, Class<GpxCertservizioMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Returns every GpxDACCertservizio row sorted by codCertificato, mapped to DTOs by the class
	 * mapper; no filter is applied, so an empty table gives whatever the mapper returns for an
	 * empty list.
	 */
	public List<GpxDTOCertservizio> getCertservizio(AutCFGUserSession session) throws WebException {
		CdtParamsList p = new CdtParamsList();
		// The parameter list stays empty because the query text has no placeholders; it is still
		// passed so withParams gets an array rather than nothing.
		CdtDACQuery cdtDACQuery = new CdtDACQuery().select("dac").from("GpxDACCertservizio dac  ").orderBy("dac.codCertificato").withParams(p.toArray());
		List<GpxDACCertservizio> list;
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			list = blgTabBase.readCollection(session, cdtDACQuery).getList();
		} catch (RemoteException e) {
			// Both back-end exception types are converted the same way, so callers only ever see
			// WebException from this method.
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return getMapper().toDTO(list);
	}
	
	
	/**
	 * Loads the header by pkidCert, then the detail rows of part codCert for idEnte, and maps them
	 * to DTOs; the final false argument is the same one every leggiCertservdett call in this class
	 * passes.
	 */
	public List<GpxDTOCertservdett> getCertservdett(AutCFGUserSession session, Long pkidCert, Long idEnte, String codCert) throws WebException {
		// The one-slot array is only a placeholder; it is replaced by whatever leggiCertservdett
		// returns.
		GpxDACCertservdett[] dacCertservdett = new GpxDACCertservdett[1];

		List<GpxDACCertservdett> list = new ArrayList<>();
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			GpxDACCertservizio dacCertservizio  = (GpxDACCertservizio) blgTabBase.read(session, new GpxDACCertservizio(), pkidCert);
			GpxBLGCertifServizio blgCertifServizio = (GpxBLGCertifServizio) CdtBeanBuilder.getBlg(GpxBLGCertifServizio.class);
			dacCertservdett = blgCertifServizio.leggiCertservdett(session, dacCertservizio, codCert, idEnte, false);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		GpxCertservdettMapper certservdettMapper = Mappers.getMapper(GpxCertservdettMapper.class);
		// A null or zero-length result leaves list as the empty ArrayList, so the mapper always
		// receives a list and never null.
		if (dacCertservdett != null && dacCertservdett.length > 0)
			list = Arrays.asList(dacCertservdett);
		return certservdettMapper.toDTO(list);
	}
	
	
	/*
	 * F.to intestazione corpo dati stampa attestato di servizio
	 */
	public GpxDTOCertservizioIntcorpo getIntestazioneCorpo(AutCFGUserSession session, Long pkidCert, Long idEnte) throws WebException {
		
		// Builds the body-heading section: the enteaz label, parts 045 and 046 from the detail
		// rows, and the header's flags and key; the three trailing fields are later sent back by
		// saveIntesCorpoCert inside the custom wrapper.
		GpxDTOCertservizioIntcorpo dto = new GpxDTOCertservizioIntcorpo();
		GpxDACCertservdett[] dacCertservdett45 = new GpxDACCertservdett[1];
		GpxDACCertservdett[] dacCertservdett46 = new GpxDACCertservdett[1];
		GpxDACCertservizio dacCertserv = new GpxDACCertservizio();
		try {
			
			// leggiEnte never returns null; when no enteaz matches idEnte it gives a placeholder
			// with pkid 0.
			CdtDTOPkLite ente = leggiEnte(session, idEnte);
			dto.setEnteaz(ente);
			
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			GpxBLGCertifServizio blgCertifServizio = (GpxBLGCertifServizio) CdtBeanBuilder.getBlg(GpxBLGCertifServizio.class);
			dacCertserv  = (GpxDACCertservizio) blgTabBase.read(session, new GpxDACCertservizio(), pkidCert);
			
			// Only the first row of part 045 is used, even if several come back; its flgGenerico
			// and desParametri feed two DTO fields.
			dacCertservdett45 = blgCertifServizio.leggiCertservdett(session, dacCertserv, "045", idEnte, false);
			if (dacCertservdett45 != null && dacCertservdett45.length > 0) {
				dto.setFlgFinRapLav(dacCertservdett45[0].getFlgGenerico());
				dto.setTxtLavAttivo(dacCertservdett45[0].getDesParametri());
			}else {
				dto.setFlgFinRapLav(Boolean.FALSE);	
				dto.setTxtLavAttivo("");
			}
			
			// Part 046 follows the same first-row rule, filling the print flag and the print
			// label.
			dacCertservdett46 = blgCertifServizio.leggiCertservdett(session, dacCertserv, "046", idEnte, false);
			if (dacCertservdett46 != null && dacCertservdett46.length > 0) {
				dto.setFlgStampaProv(dacCertservdett46[0].getFlgGenerico());
				dto.setEtichettaStampa(dacCertservdett46[0].getDesParametri());
			}else {
				dto.setFlgStampaProv(Boolean.FALSE);
				dto.setEtichettaStampa("");
			}
				
			// Every section read ends by copying these header values, and each save method copies
			// the same three fields back out of its DTO into GpxDACWrapCertservCustom.
			dto.setFlgRicharc(dacCertserv.getFlgRicharc());
			dto.setFlgRichdip(dacCertserv.getFlgRichdip());
			dto.setPkidCert(dacCertserv.getPkid());
			
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return dto;
	}
	
	/**
	 * Reads one enteaz record by primary key with a parameterised query and flattens it into a
	 * CdtDTOPkLite: pkid plus the three description fields as asString, asString2 and asString3.
	 */
	private CdtDTOPkLite leggiEnte (AutCFGUserSession session, Long idEnte) throws WebException{
		GpxDACEnteaz dacEnteaz = null;
		CdtDTOPkLite ente = new CdtDTOPkLite();
		try {
			GpxBLGEnte blgEnte  = (GpxBLGEnte) CdtBeanBuilder.getBlg(GpxBLGEnte.class);
			// getFirstDAC takes the first match; the ? placeholder is bound to idEnte from the
			// Object array.
			dacEnteaz = (GpxDACEnteaz) blgEnte.readCollection(session, "select a from GpxDACEnteaz a where a.pkid = ?", new Object[] { idEnte }).getFirstDAC();
			if (dacEnteaz != null) {
				ente.setPkid(dacEnteaz.getPkid());
				ente.setAsString(dacEnteaz.getDesEnteaz());
				ente.setAsString2(dacEnteaz.getDesEnteaz2());
				ente.setAsString3(dacEnteaz.getDesEnteaz3());
			}else {
				// With no match the placeholder gets pkid 0 and the literal label "Tutti";
				// asString2 and asString3 stay unset.
				ente.setPkid(new Long(0L));
				ente.setAsString("Tutti");
			}
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return ente;
	}
	

	/*
	 * F.to testata fine dati stampa attestato di servizio
	 */
	public GpxDTOCertservizioTestata getTestataFine(AutCFGUserSession session, Long pkidCert, Long idEnte) throws WebException {
		
		// Builds the closing-header section from 14 part codes, each read by its own
		// leggiCertservdett call, so a single request makes 14 detail reads plus the header and
		// enteaz reads.
		GpxDTOCertservizioTestata dto = new GpxDTOCertservizioTestata();
		GpxDACCertservdett[] dacCertservdett10 = new GpxDACCertservdett[1];
		GpxDACCertservdett[] dacCertservdett15 = new GpxDACCertservdett[1];
		GpxDACCertservdett[] dacCertservdett17 = new GpxDACCertservdett[1];
		GpxDACCertservdett[] dacCertservdett400 = new GpxDACCertservdett[1];
		GpxDACCertservdett[] dacCertservdett25 = new GpxDACCertservdett[1];
		GpxDACCertservdett[] dacCertservdett90 = new GpxDACCertservdett[1];
		GpxDACCertservdett[] dacCertservdett100 = new GpxDACCertservdett[1];
		GpxDACCertservdett[] dacCertservdett105 = new GpxDACCertservdett[1];
		GpxDACCertservdett[] dacCertservdett110 = new GpxDACCertservdett[1];
		GpxDACCertservdett[] dacCertservdett111 = new GpxDACCertservdett[1];
		GpxDACCertservdett[] dacCertservdett120 = new GpxDACCertservdett[1];
		GpxDACCertservdett[] dacCertservdett121 = new GpxDACCertservdett[1];
		GpxDACCertservdett[] dacCertservdett102 = new GpxDACCertservdett[1];
		GpxDACCertservdett[] dacCertservdett130 = new GpxDACCertservdett[1];
		GpxDACCertservizio dacCertserv = new GpxDACCertservizio();
		try {
			
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			GpxBLGCertifServizio blgCertifServizio = (GpxBLGCertifServizio) CdtBeanBuilder.getBlg(GpxBLGCertifServizio.class);
			dacCertserv  = (GpxDACCertservizio) blgTabBase.read(session, new GpxDACCertservizio(), pkidCert);	
			
			CdtDTOPkLite ente = leggiEnte(session, idEnte);
			dto.setEnteaz(ente);
			
			// For part 010 only the presence of a row counts: any non-empty result sets the logo
			// flag to TRUE, and the row's contents are ignored.
			dacCertservdett10 = blgCertifServizio.leggiCertservdett(session, dacCertserv, "010", idEnte, false);
			if (dacCertservdett10 != null && dacCertservdett10.length > 0) {
				dto.setFlgStampaLogo(Boolean.TRUE);
			}else {
				dto.setFlgStampaLogo(Boolean.FALSE);
			}
			
			// Parts 015 and 017 each give one Boolean from flgGenerico of the first row, FALSE
			// when absent.
			dacCertservdett15 = blgCertifServizio.leggiCertservdett(session, dacCertserv, "015", idEnte, false);
			if (dacCertservdett15 != null && dacCertservdett15.length > 0) {
				dto.setFlgNoTestataRipetuta(dacCertservdett15[0].getFlgGenerico());	
			}else {
				dto.setFlgNoTestataRipetuta(Boolean.FALSE);
			}
			
			dacCertservdett17 = blgCertifServizio.leggiCertservdett(session, dacCertserv, "017", idEnte, false);
			if (dacCertservdett17 != null && dacCertservdett17.length > 0) {
				dto.setFlgStampaCFdelDip(dacCertservdett17[0].getFlgGenerico());	
			}else {
				dto.setFlgStampaCFdelDip(Boolean.FALSE);
			}
			
			// Part 400 is read here and again in getAltriDati, both times into a field named
			// flgRaggruppaInfo.
			dacCertservdett400 = blgCertifServizio.leggiCertservdett(session, dacCertserv, "400", idEnte, false);
			if (dacCertservdett400 != null && dacCertservdett400.length > 0) {
				dto.setFlgRaggruppaInfo(dacCertservdett400[0].getFlgGenerico());
			}else {
				dto.setFlgRaggruppaInfo(Boolean.FALSE);	
			}
			
			// Part 025 is the one closing-header part that uses two text columns: desTesto for
			// prestatoServizio and desParametri for prestatoServizioEnte.
			dacCertservdett25 = blgCertifServizio.leggiCertservdett(session, dacCertserv, "025", idEnte, false);
			if (dacCertservdett25 != null && dacCertservdett25.length > 0) {
				dto.setPrestatoServizio(dacCertservdett25[0].getDesTesto());	
				dto.setPrestatoServizioEnte(dacCertservdett25[0].getDesParametri());
			}else {
				dto.setPrestatoServizio("");	
				dto.setPrestatoServizioEnte("");
			}
			
			// From here each part feeds one text field from desTesto, defaulting to an empty
			// string; saveTestataFineCert turns these empty strings back into null before saving.
			dacCertservdett90 = blgCertifServizio.leggiCertservdett(session, dacCertserv, "090", idEnte, false);
			if (dacCertservdett90 != null && dacCertservdett90.length > 0) {
				dto.setTestoFineCorpo(dacCertservdett90[0].getDesTesto());	
			}else {
				dto.setTestoFineCorpo("");	
			}
			
			dacCertservdett100 = blgCertifServizio.leggiCertservdett(session, dacCertserv, "100", idEnte, false);
			if (dacCertservdett100 != null && dacCertservdett100.length > 0) {
				dto.setCoda(dacCertservdett100[0].getDesTesto());	
			}else {
				dto.setCoda("");	
			}
			
			dacCertservdett105 = blgCertifServizio.leggiCertservdett(session, dacCertserv, "105", idEnte, false);
			if (dacCertservdett105 != null && dacCertservdett105.length > 0) {
				dto.setCodDoveStampaLuogoData(dacCertservdett105[0].getDesTesto());	
			}else {
				dto.setCodDoveStampaLuogoData("");	
			}
			
			dacCertservdett110 = blgCertifServizio.leggiCertservdett(session, dacCertserv, "110", idEnte, false);
			if (dacCertservdett110 != null && dacCertservdett110.length > 0) {
				dto.setCarica1(dacCertservdett110[0].getDesTesto());	
			}else {
				dto.setCarica1("");	
			}
			
			dacCertservdett111 = blgCertifServizio.leggiCertservdett(session, dacCertserv, "111", idEnte, false);
			if (dacCertservdett111 != null && dacCertservdett111.length > 0) {
				dto.setFirma1(dacCertservdett111[0].getDesTesto());	
			}else {
				dto.setFirma1("");	
			}
			
			dacCertservdett120 = blgCertifServizio.leggiCertservdett(session, dacCertserv, "120", idEnte, false);
			if (dacCertservdett120 != null && dacCertservdett120.length > 0) {
				dto.setCarica2(dacCertservdett120[0].getDesTesto());	
			}else {
				dto.setCarica2("");	
			}
			
			dacCertservdett121 = blgCertifServizio.leggiCertservdett(session, dacCertserv, "121", idEnte, false);
			if (dacCertservdett121 != null && dacCertservdett121.length > 0) {
				dto.setFirma2(dacCertservdett121[0].getDesTesto());	
			}else {
				dto.setFirma2("");	
			}
			
			// Part 102 is read after 121 and fills coda2, the second tail text beside part 100's
			// coda.
			dacCertservdett102 = blgCertifServizio.leggiCertservdett(session, dacCertserv, "102", idEnte, false);
			if (dacCertservdett102 != null && dacCertservdett102.length > 0) {
				dto.setCoda2(dacCertservdett102[0].getDesTesto());	
			}else {
				dto.setCoda2("");	
			}
			
			dacCertservdett130 = blgCertifServizio.leggiCertservdett(session, dacCertserv, "130", idEnte, false);
			if (dacCertservdett130 != null && dacCertservdett130.length > 0) {
				dto.setPiedipagina(dacCertservdett130[0].getDesTesto());	
			}else {
				dto.setPiedipagina("");	
			}
				


			// Header values copied last so saveTestataFineCert can send them back through its
			// custom mapper.
			dto.setFlgRicharc(dacCertserv.getFlgRicharc());
			dto.setFlgRichdip(dacCertserv.getFlgRichdip());
			dto.setPkidCert(dacCertserv.getPkid());

			
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return dto;
	}
	

	/*
	 * F.to intermedia corpo dati stampa attestato di servizio
	 */
	public GpxDTOCertservizioCorpo getCorpo(AutCFGUserSession session, Long pkidCert, Long idEnte) throws WebException {
		
		// Builds the middle-body section from six parts (056, 058, 052, 060, 070, 080); besides
		// text and flags, several parts also give bold and size settings.
		GpxDTOCertservizioCorpo dto = new GpxDTOCertservizioCorpo();
		GpxDACCertservdett[] dacCertservdett56 = new GpxDACCertservdett[1];
		GpxDACCertservdett[] dacCertservdett58 = new GpxDACCertservdett[1];
		GpxDACCertservdett[] dacCertservdett52 = new GpxDACCertservdett[1];
		GpxDACCertservdett[] dacCertservdett60 = new GpxDACCertservdett[1];
		GpxDACCertservdett[] dacCertservdett70 = new GpxDACCertservdett[1];
		GpxDACCertservdett[] dacCertservdett80 = new GpxDACCertservdett[1];
		GpxDACCertservizio dacCertserv = new GpxDACCertservizio();
		try {
			
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			GpxBLGCertifServizio blgCertifServizio = (GpxBLGCertifServizio) CdtBeanBuilder.getBlg(GpxBLGCertifServizio.class);
			dacCertserv  = (GpxDACCertservizio) blgTabBase.read(session, new GpxDACCertservizio(), pkidCert);
			
			CdtDTOPkLite ente = leggiEnte(session, idEnte);
			dto.setEnteaz(ente);
			
			// Part 056 fills the same pair of fields as part 046 does in getIntestazioneCorpo,
			// flag plus label from desParametri.
			dacCertservdett56 = blgCertifServizio.leggiCertservdett(session, dacCertserv, "056", idEnte, false);
			if (dacCertservdett56 != null && dacCertservdett56.length > 0) {
				dto.setFlgStampaProv(dacCertservdett56[0].getFlgGenerico());
				dto.setEtichettaStampa(dacCertservdett56[0].getDesParametri());
			}else {
				dto.setFlgStampaProv(Boolean.FALSE);
				dto.setEtichettaStampa("");
			}
			
			// Part 058 is the richest: flgGenerico, desTesto, two single-character switches packed
			// in desParametri, and bold and size.
			dacCertservdett58 = blgCertifServizio.leggiCertservdett(session, dacCertserv, "058", idEnte, false);
			if (dacCertservdett58 != null && dacCertservdett58.length > 0) {
				dto.setFlgStampaCorsi(dacCertservdett58[0].getFlgGenerico());	
				dto.setEtichettaEnteErog(dacCertservdett58[0].getDesTesto());	
				// desParametri must have at least two characters: the first decides
				// flgNoStampaEdizione and the second flgStampaNotePartec, each TRUE only for "S"
				// in either case. For "sN" this gives TRUE then FALSE; for "S" alone or null,
				// neither flag is set here.
				if (dacCertservdett58[0].getDesParametri() != null && dacCertservdett58[0].getDesParametri().length() > 1) {
					if (dacCertservdett58[0].getDesParametri().substring(0, 1).equalsIgnoreCase("S")) {
						dto.setFlgNoStampaEdizione(Boolean.TRUE);
					}else {
						dto.setFlgNoStampaEdizione(Boolean.FALSE);	
					}
					if (dacCertservdett58[0].getDesParametri().substring(1, 2).equalsIgnoreCase("S")) {
						dto.setFlgStampaNotePartec(Boolean.TRUE);
					}else {
						dto.setFlgStampaNotePartec(Boolean.FALSE);
					}
				}
				// Bold and size are copied whether or not the two switches were parsed.
				dto.setFlgGrassettoCorsi(dacCertservdett58[0].getFlgBold());
				dto.setSizeCorsi(dacCertservdett58[0].getQtaSize());
			}else {
				dto.setFlgStampaCorsi(Boolean.FALSE);
				dto.setEtichettaEnteErog("");
				dto.setFlgNoStampaEdizione(Boolean.FALSE);
				dto.setFlgStampaNotePartec(Boolean.FALSE);
				dto.setFlgGrassettoCorsi(Boolean.FALSE);
				// Size defaults to null rather than zero when part 058 is missing, while the bold
				// flag defaults to FALSE.
				dto.setSizeCorsi(null);
			}
			
			// Part 052 gives the end-date flag and, from desParametri, the text used with
			// meta-information.
			dacCertservdett52 = blgCertifServizio.leggiCertservdett(session, dacCertserv, "052", idEnte, false);
			if (dacCertservdett52 != null && dacCertservdett52.length > 0) {
				dto.setFlgStampaDataFine(dacCertservdett52[0].getFlgGenerico());
				dto.setTestoSeMetainfo(dacCertservdett52[0].getDesParametri());
			}else {
				dto.setFlgStampaDataFine(Boolean.FALSE);
				dto.setTestoSeMetainfo("");	
			}
			
			// Part 060 fills the note flag, the text to append, and the bold and size of that
			// text.
			dacCertservdett60 = blgCertifServizio.leggiCertservdett(session, dacCertserv, "060", idEnte, false);
			if (dacCertservdett60 != null && dacCertservdett60.length > 0) {
				dto.setFlgStampaNotaDipen(dacCertservdett60[0].getFlgGenerico());
				dto.setTestoDaAccodare(dacCertservdett60[0].getDesTesto());
				dto.setFlgGrassettoDipServizio(dacCertservdett60[0].getFlgBold());
				dto.setSizeDipServizio(dacCertservdett60[0].getQtaSize());
			}else {
				dto.setFlgStampaNotaDipen(Boolean.FALSE);
				dto.setTestoDaAccodare("");	
				dto.setFlgGrassettoDipServizio(Boolean.FALSE);
				dto.setSizeDipServizio(null);
			}
			
			// Part 070 uses all five columns the other parts use: flag, desTesto, desParametri,
			// bold and size.
			dacCertservdett70 = blgCertifServizio.leggiCertservdett(session, dacCertserv, "070", idEnte, false);
			if (dacCertservdett70 != null && dacCertservdett70.length > 0) {
				dto.setFlgNoStampaCessaz(dacCertservdett70[0].getFlgGenerico());
				dto.setMotivoStampaCessaz(dacCertservdett70[0].getDesTesto());
				dto.setTestoAccStampaCessaz(dacCertservdett70[0].getDesParametri());
				dto.setFlgGrassettoTestoAcc(dacCertservdett70[0].getFlgBold());
				dto.setSizeTestoAcc(dacCertservdett70[0].getQtaSize());
			}else {
				dto.setFlgNoStampaCessaz(Boolean.FALSE);
				dto.setMotivoStampaCessaz("");	
				dto.setTestoAccStampaCessaz("");
				dto.setFlgGrassettoTestoAcc(Boolean.FALSE);
				dto.setSizeTestoAcc(null);
			}
			
			// Part 080 has no flag; it gives a text plus its bold and size, with null size when
			// absent.
			dacCertservdett80 = blgCertifServizio.leggiCertservdett(session, dacCertserv, "080", idEnte, false);
			if (dacCertservdett80 != null && dacCertservdett80.length > 0) {
				dto.setDesStampaCessAntic(dacCertservdett80[0].getDesTesto());
				dto.setFlgGrassettoDesCessAntic(dacCertservdett80[0].getFlgBold());
				dto.setSizeTestoDesCessAntic(dacCertservdett80[0].getQtaSize());
			}else {
				dto.setDesStampaCessAntic("");
				dto.setFlgGrassettoDesCessAntic(Boolean.FALSE);
				dto.setSizeTestoDesCessAntic(null);
			}
			
			dto.setFlgRicharc(dacCertserv.getFlgRicharc());
			dto.setFlgRichdip(dacCertserv.getFlgRichdip());
			dto.setPkidCert(dacCertserv.getPkid());
			
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return dto;
	}
	
	/*
	 * F.to che ritorna l'intestazione
	 */
	public GpxDTOCertservizioCustom getIntestazione(AutCFGUserSession session, Long pkidCert, Long idEnte) throws WebException {
		
		// Lightest read: only the header flags, its key and the enteaz label, with no detail-row
		// lookups.
		GpxDTOCertservizioCustom dto = new GpxDTOCertservizioCustom();
		GpxDACCertservizio dacCertserv = new GpxDACCertservizio();
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			dacCertserv  = (GpxDACCertservizio) blgTabBase.read(session, new GpxDACCertservizio(), pkidCert);	
			CdtDTOPkLite ente = leggiEnte(session, idEnte);
			dto.setEnteaz(ente);
			dto.setFlgRicharc(dacCertserv.getFlgRicharc());
			dto.setFlgRichdip(dacCertserv.getFlgRichdip());
			dto.setPkidCert(dacCertserv.getPkid());

			
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return dto;
	}
	
	
	/*
	 * F.to sezione giorni di lavoro dati stampa attestato di servizio
	 */
	public GpxDTOCertservizioGiornilav getGiorniLavor(AutCFGUserSession session, Long pkidCert, Long idEnte) throws WebException {
		
		// Builds the working-days section from parts 200, 205, 210 and 215; part 210 also carries
		// an optional tpmeta reference.
		GpxDTOCertservizioGiornilav dto = new GpxDTOCertservizioGiornilav();
		GpxDACCertservdett[] dacCertservdett200 = new GpxDACCertservdett[1] ;
		GpxDACCertservdett[] dacCertservdett205 = new GpxDACCertservdett[1] ;
		GpxDACCertservdett[] dacCertservdett210 = new GpxDACCertservdett[1];
		GpxDACCertservdett[] dacCertservdett215 = new GpxDACCertservdett[1] ;
		GpxDACCertservizio dacCertserv = new GpxDACCertservizio();
		try {
			
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			GpxBLGCertifServizio blgCertifServizio = (GpxBLGCertifServizio) CdtBeanBuilder.getBlg(GpxBLGCertifServizio.class);
			dacCertserv  = (GpxDACCertservizio) blgTabBase.read(session, new GpxDACCertservizio(), pkidCert);	
			
			CdtDTOPkLite ente = leggiEnte(session, idEnte);
			dto.setEnteaz(ente);		
			
			dacCertservdett200 = blgCertifServizio.leggiCertservdett(session, dacCertserv, "200", idEnte, false);
			if (dacCertservdett200 != null && dacCertservdett200.length > 0) {
				dto.setFlgGiorniLav(dacCertservdett200[0].getFlgGenerico());
				dto.setEtichettaGiorniLav(dacCertservdett200[0].getDesParametri());
			}else {
				dto.setFlgGiorniLav(Boolean.FALSE);
				dto.setEtichettaGiorniLav("");	
			}
			
			dacCertservdett205 = blgCertifServizio.leggiCertservdett(session, dacCertserv, "205", idEnte, false);
			if (dacCertservdett205 != null && dacCertservdett205.length > 0) {
				dto.setFlgStampaRiepLavorabili(dacCertservdett205[0].getFlgGenerico());	
				dto.setEtichettaRiepLavorabili(dacCertservdett205[0].getDesParametri());
			}else {
				dto.setFlgStampaRiepLavorabili(Boolean.FALSE);
				dto.setEtichettaRiepLavorabili("");
			}
			
			dacCertservdett210 = blgCertifServizio.leggiCertservdett(session, dacCertserv, "210", idEnte, false);
			// The tpmeta holder is created before the branch so the absent-part case can return it
			// empty instead of null.
			CdtDTOPkLite tpmeta = new CdtDTOPkLite();
			if (dacCertservdett210 != null && dacCertservdett210.length > 0) {
				dto.setFlgStampaNumGiorni(dacCertservdett210[0].getFlgGenerico());	
				dto.setEtichettaNumGiorni(dacCertservdett210[0].getDesParametri());
				// When part 210 exists but has no tpmeta, metaInformazioni and pkidTpmeta are both
				// set to null. When part 210 is missing altogether, metaInformazioni is an empty
				// CdtDTOPkLite and pkidTpmeta is not touched, so clients can meet either shape.
				if (dacCertservdett210[0].getTpmeta() != null) {
					tpmeta.setPkid(dacCertservdett210[0].getTpmeta().getPkid());
					tpmeta.setAsString(dacCertservdett210[0].getTpmeta().getDesTpmeta());
					tpmeta.setAsString2(dacCertservdett210[0].getTpmeta().getDesTpmeta2());
					tpmeta.setAsString3(dacCertservdett210[0].getTpmeta().getDesTpmeta3());
					dto.setMetaInformazioni(tpmeta);
					// pkidTpmeta duplicates metaInformazioni's pkid; saveGGLavorCert rebuilds it
					// from metaInformazioni before mapping, so the two stay aligned on the way
					// back.
					dto.setPkidTpmeta(tpmeta.getPkid());
				}else {
					dto.setMetaInformazioni(null);
					dto.setPkidTpmeta(null);
				}
			}else {			
				dto.setFlgStampaNumGiorni(Boolean.FALSE);
				dto.setEtichettaNumGiorni("");
				dto.setMetaInformazioni(tpmeta);
			}
			
			// Part 215 mirrors 205: flag from flgGenerico, label from desParametri.
			dacCertservdett215 = blgCertifServizio.leggiCertservdett(session, dacCertserv, "215", idEnte, false);
			if (dacCertservdett215 != null && dacCertservdett215.length > 0) {
				dto.setFlgStampaRiepLavorati(dacCertservdett215[0].getFlgGenerico());	
				dto.setEtichettaRiepLavorati(dacCertservdett215[0].getDesParametri());
			}else {
				dto.setFlgStampaRiepLavorati(Boolean.FALSE);
				dto.setEtichettaRiepLavorati("");
			}
			
			dto.setFlgRicharc(dacCertserv.getFlgRicharc());
			dto.setFlgRichdip(dacCertserv.getFlgRichdip());
			dto.setPkidCert(dacCertserv.getPkid());
			
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return dto;
	}
	
	/*
	 * F.to ritorna lista giustificativi da dacCertservdett
	 */
	public List<GpxDTOCertservizioGiornilavGrid> getGiustifByCertserv(AutCFGUserSession session, Long pkidCert, Long idEnte) throws WebException {
		
		// Turns part 213's desParametri, a dash-separated list of giustif keys, into grid rows.
		// For example "12-40-7" gives three reads by keys 12, 40 and 7 and three rows in that
		// order, each holding the giustif key and its description.
		GpxDACCertservdett[] dacCertservdett = new GpxDACCertservdett[1];
		List<GpxDACGiustif> listDacGiustif = new ArrayList<>();
		List<GpxDTOCertservizioGiornilavGrid> listDTO = new ArrayList<>();
		try {
			
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			//read certservizio
			GpxDACCertservizio dacCertservizio = (GpxDACCertservizio) blgTabBase.read(session, new GpxDACCertservizio(), pkidCert);
						
			//leggi certservdett per giustificativi
			GpxBLGCertifServizio blgCertifServizio = (GpxBLGCertifServizio) CdtBeanBuilder.getBlg(GpxBLGCertifServizio.class);	
			dacCertservdett = blgCertifServizio.leggiCertservdett(session, dacCertservizio, "213", idEnte, false) ;

			// No row, or a row without desParametri, yields an empty list rather than an error.
			if (dacCertservdett != null && dacCertservdett.length > 0 && dacCertservdett[0].getDesParametri() != null) {

				// StringTokenizer treats a run of dashes as one separator and drops empty tokens,
				// so "12--40" still gives two keys.
				StringTokenizer st = new StringTokenizer(dacCertservdett[0].getDesParametri(), "-") ;
				int nroDac = st.countTokens();									
				for (int i = 0; i < nroDac; i++) {	
					// A token that isn't a whole number makes Long.valueOf throw
					// NumberFormatException, which is not one of the two caught types and so
					// propagates unchanged.
					Long idGiustif = Long.valueOf(st.nextToken());
					//dac Giustificativo
					GpxDACGiustif dacGiustif = new GpxDACGiustif();
					dacGiustif = (GpxDACGiustif) blgTabBase.read(session, dacGiustif, idGiustif);
					listDacGiustif.add(dacGiustif);	
				}
				
				// The second loop only turns the read DACs into DTOs; each grid row's own pkid is
				// set to the giustif key.
				for (int j = 0; j < listDacGiustif.size(); j++) {
					CdtDTOPkLite dtoLite = new CdtDTOPkLite();
					dtoLite.setPkid(listDacGiustif.get(j).getPkid());
					dtoLite.setAsString(listDacGiustif.get(j).getDesGiustif());
					GpxDTOCertservizioGiornilavGrid dto = new GpxDTOCertservizioGiornilavGrid();
					dto.setGiustif(dtoLite);
					dto.setPkid(dtoLite.getPkid());
					listDTO.add(dto);	
				}
			}
			
			
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return listDTO;
	}
	
	/*
	 * F.to ritorna lista metaval da dacCertservdett
	 */
	public List<GpxDTOCertservizioGiornilavGrid> getMetavalByCertserv(AutCFGUserSession session, Long pkidCert, Long idEnte) throws WebException {
		
		// Same pattern as getGiustifByCertserv but over part 212, whose dash-separated
		// desParametri holds metaval keys; each read record becomes a grid row carrying the
		// metaval's key and desVallst.
		GpxDACCertservdett[] dacCertservdett = new GpxDACCertservdett[1];
		List<GpxDACMetavalWrapper> listDacMetavl = new ArrayList<>();
		List<GpxDTOCertservizioGiornilavGrid> listDTO = new ArrayList<>();
		try {
			
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			//read certservizio
			GpxDACCertservizio dacCertservizio = (GpxDACCertservizio) blgTabBase.read(session, new GpxDACCertservizio(), pkidCert);	
						
			//leggi certservdett per metaval
			GpxBLGCertifServizio blgCertifServizio = (GpxBLGCertifServizio) CdtBeanBuilder.getBlg(GpxBLGCertifServizio.class);	
			dacCertservdett = blgCertifServizio.leggiCertservdett(session, dacCertservizio, "212", idEnte, false) ;
			
			
			if (dacCertservdett != null && dacCertservdett.length > 0 && dacCertservdett[0].getDesParametri() != null) {
				
				StringTokenizer st = new StringTokenizer(dacCertservdett[0].getDesParametri(), "-") ;
				int nroDac = st.countTokens();									
				for (int i = 0; i < nroDac; i++) {	
					Long idMetaval = Long.valueOf(st.nextToken());
					//dac metaval
					GpxDACMetaval dacMetaval = new GpxDACMetaval();
					// selTpmeta is called on each new instance before that instance is passed to
					// read.
					dacMetaval.selTpmeta();
					dacMetaval = (GpxDACMetaval) blgTabBase.read(session, dacMetaval, idMetaval);
					// Each read result is kept inside a GpxDACMetavalWrapper, and the next loop
					// takes it back out with getMetaval().
					listDacMetavl.add(new GpxDACMetavalWrapper(dacMetaval));	
				}
				
				
				// Unlike the giustif grid, these rows get only the metaval reference; the row's
				// own pkid is left unset.
				for (int j = 0; j < listDacMetavl.size(); j++) {
					CdtDTOPkLite dtoLite = new CdtDTOPkLite();
					dtoLite.setPkid(listDacMetavl.get(j).getMetaval().getPkid());
					dtoLite.setAsString(listDacMetavl.get(j).getMetaval().getDesVallst());
					GpxDTOCertservizioGiornilavGrid dto = new GpxDTOCertservizioGiornilavGrid();
					dto.setMetaval(dtoLite);
					listDTO.add(dto);	
				}
			}
	
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return listDTO;
	}
	
	/*
	 * F.to sezione altri dati stampa attestato di servizio
	 */
	public GpxDTOCertservizioAltriDati getAltriDati(AutCFGUserSession session, Long pkidCert, Long idEnte) throws WebException {
		
		// Builds the other-data section from parts 400 to 450 in steps of ten; apart from 400's
		// flag, each part gives one text from desTesto.
		GpxDTOCertservizioAltriDati dto = new GpxDTOCertservizioAltriDati();
		GpxDACCertservdett[] dacCertservdett400 = new GpxDACCertservdett[1] ;
		GpxDACCertservdett[] dacCertservdett410 = new GpxDACCertservdett[1] ;
		GpxDACCertservdett[] dacCertservdett420 = new GpxDACCertservdett[1] ;
		GpxDACCertservdett[] dacCertservdett430 = new GpxDACCertservdett[1] ;
		GpxDACCertservdett[] dacCertservdett440 = new GpxDACCertservdett[1] ;
		GpxDACCertservdett[] dacCertservdett450 = new GpxDACCertservdett[1] ;
		GpxDACCertservizio dacCertserv = new GpxDACCertservizio();
		try {
			
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			GpxBLGCertifServizio blgCertifServizio = (GpxBLGCertifServizio) CdtBeanBuilder.getBlg(GpxBLGCertifServizio.class);
			dacCertserv  = (GpxDACCertservizio) blgTabBase.read(session, new GpxDACCertservizio(), pkidCert);	
			
			CdtDTOPkLite ente = leggiEnte(session, idEnte);
			dto.setEnteaz(ente);
			
			// Same part and target field name as in getTestataFine, so both sections read the same
			// stored setting.
			dacCertservdett400 = blgCertifServizio.leggiCertservdett(session, dacCertserv, "400", idEnte, false);
			if (dacCertservdett400 != null && dacCertservdett400.length > 0) {
				dto.setFlgRaggruppaInfo(dacCertservdett400[0].getFlgGenerico());
			}else {
				dto.setFlgRaggruppaInfo(Boolean.FALSE);	
			}
			
			// Parts 410 to 450 each default to an empty string when absent.
			dacCertservdett410 = blgCertifServizio.leggiCertservdett(session, dacCertserv, "410", idEnte, false);
			if (dacCertservdett410 != null && dacCertservdett410.length > 0) {
				dto.setTxtTitInfoTestata(dacCertservdett410[0].getDesTesto());	
			}else {
				dto.setTxtTitInfoTestata("");	
			}
			
			dacCertservdett420 = blgCertifServizio.leggiCertservdett(session, dacCertserv, "420", idEnte, false);
			if (dacCertservdett420 != null && dacCertservdett420.length > 0) {
				dto.setTxtTitInfoGiustificativi(dacCertservdett420[0].getDesTesto());	
			}else {
				dto.setTxtTitInfoGiustificativi("");	
			}
			
			dacCertservdett430 = blgCertifServizio.leggiCertservdett(session, dacCertserv, "430", idEnte, false);
			if (dacCertservdett430 != null && dacCertservdett430.length > 0) {
				dto.setTxtTitInfoAssenti(dacCertservdett430[0].getDesTesto());	
			}else {
				dto.setTxtTitInfoAssenti("");	
			}
			
			dacCertservdett440 = blgCertifServizio.leggiCertservdett(session, dacCertserv, "440", idEnte, false);
			if (dacCertservdett440 != null && dacCertservdett440.length > 0) {
				dto.setTxtCaratteriIniTestata(dacCertservdett440[0].getDesTesto());	
			}else {
				dto.setTxtCaratteriIniTestata("");	
			}
			
			dacCertservdett450 = blgCertifServizio.leggiCertservdett(session, dacCertserv, "450", idEnte, false);
			if (dacCertservdett450 != null && dacCertservdett450.length > 0) {
				dto.setTxtCaratteriIniRiga(dacCertservdett450[0].getDesTesto());	
			}else {
				dto.setTxtCaratteriIniRiga("");	
			}

			
			dto.setFlgRicharc(dacCertserv.getFlgRicharc());
			dto.setFlgRichdip(dacCertserv.getFlgRichdip());
			dto.setPkidCert(dacCertserv.getPkid());

		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return dto;
	}
	
	/*
	 * F.to ritorna listCodTpmeta per filtro metaval da cercare
	 */
	public List<String> getCodTpmetaFilterMetaval(AutCFGUserSession session, Long pkidCert, Long idEnte) throws WebException {
		
		// Collects codTpmeta from every row of parts 040 and 050, not just the first, skipping
		// rows without tpmeta; duplicates are kept and 040's codes come first.
		List<String> lstCodTpmeta = new ArrayList<>();
		GpxDACCertservdett[] dacCertservdett40 = new GpxDACCertservdett[1];
		GpxDACCertservdett[] dacCertservdett50 = new GpxDACCertservdett[1];
		
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			GpxDACCertservizio dacCertservizio  = (GpxDACCertservizio) blgTabBase.read(session, new GpxDACCertservizio(), pkidCert);	
			GpxBLGCertifServizio blgCertifServizio = (GpxBLGCertifServizio) CdtBeanBuilder.getBlg(GpxBLGCertifServizio.class);
			
			// Both parts are fetched before either is scanned; part 040 is the one
			// saveIntesCorpoCert writes and part 050 the one saveCorpoCert writes.
			dacCertservdett40 = blgCertifServizio.leggiCertservdett(session, dacCertservizio, "040", idEnte, false);
			dacCertservdett50 = blgCertifServizio.leggiCertservdett(session, dacCertservizio, "050", idEnte, false);
			if (dacCertservdett40 != null && dacCertservdett40.length > 0) {
				for (int i = 0; i < dacCertservdett40.length; i++) {
					if (dacCertservdett40[i].getTpmeta() != null)
						lstCodTpmeta.add(dacCertservdett40[i].getTpmeta().getCodTpmeta());	
				}
			}
			
			if (dacCertservdett50 != null && dacCertservdett50.length > 0) {
				for (int i = 0; i < dacCertservdett50.length; i++) {
					if (dacCertservdett50[i].getTpmeta() != null)
						lstCodTpmeta.add(dacCertservdett50[i].getTpmeta().getCodTpmeta());	
				}
			}
			
			// When nothing was collected, because neither part has rows or every row lacks tpmeta,
			// four fixed codes are returned in this order.
			if (lstCodTpmeta.size() == 0) {
				lstCodTpmeta.add("MANSIONE");
				lstCodTpmeta.add("STATO");	
				lstCodTpmeta.add("LIVELLO");	
				lstCodTpmeta.add("ERPRE");	
			}
			
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		return lstCodTpmeta;
	}
	
	
	/*
	 * F.to duplica la certificazione
	 */
	public CdtDTOOptional<Boolean> duplicaCertificato(AutCFGUserSession session, GpxDTOCertservizio dto) throws WebException {

		// Duplicates the certificate whose key is dto.getPkid(); the record handed to the back end
		// is the stored one reread by that key, and from the DTO only desCertificato is passed, as
		// the text for the duplicate.
		boolean esito = false;
		try {
			GpxDACCertservizio dacCertservizio = new GpxDACCertservizio();		
			dacCertservizio =  (GpxDACCertservizio) getMapper().toDAC(dto);
			GpxDACCertservizio dacCertDup = new GpxDACCertservizio();
	
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			GpxBLGCertifServizio blgCertifServizio = (GpxBLGCertifServizio) CdtBeanBuilder.getBlg(GpxBLGCertifServizio.class);
			// This reread replaces the DAC just produced by the mapper, so the stored row is the
			// source of the copy.
			dacCertservizio = (GpxDACCertservizio) blgTabBase.read(session, new GpxDACCertservizio(), dto.getPkid());			
			dacCertDup = blgCertifServizio.duplicaCertificato(session, dacCertservizio, dto.getDesCertificato());
			
			// esito becomes true only when no exception was thrown, so a returned value always
			// holds TRUE; every save method below follows the same rule and reports failure only
			// as WebException.
			esito = true;
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return CdtDTOOptional.of(esito);
	}
	
	
	/*
	 * F.to elimina certservdett dell'ente
	 */
	public CdtDTOOptional<Boolean> deleteCertServDettEnte(AutCFGUserSession session, Long pkidCert, Long pkidEnte) throws WebException {
			
			// Deletes the detail rows of certificate pkidCert for enteaz pkidEnte by delegating
			// entirely to the back end; nothing is read or checked here first.
			boolean esito = false;
			try {

				GpxBLGCertifServizio blgCertifServizio = (GpxBLGCertifServizio) CdtBeanBuilder.getBlg(GpxBLGCertifServizio.class);
				blgCertifServizio.deleteCertServDettEnte(session,  pkidCert, pkidEnte);
				
				esito = true;
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			}
			return CdtDTOOptional.of(esito);
		}
	
	/*
	 * F.to salva sezione testata fine corpo
	 */
	public CdtDTOOptional<Boolean> saveTestataFineCert(AutCFGUserSession session, GpxDTOCertservizioTestata dto) throws WebException {
		// Saves the closing-header section. The custom mapper runs on the DTO as received, then
		// the DTO is normalised in place, changing the caller's object, and only then does the
		// testata mapper build dacTestata from the normalised values.
		boolean esito = false;
		GpxDACWrapCertservCustom dacCustom = new GpxDACWrapCertservCustom();
		GpxDACWrapCertservTestata dacTestata = new GpxDACWrapCertservTestata();
		GpxCertservCustomMapper mapper = Mappers.getMapper(GpxCertservCustomMapper.class);
		dacCustom = (GpxDACWrapCertservCustom) mapper.toDAC(dto);
		
		
		//TODO lasciare eventuali stringe testo a null?
		for (GpxDTOCertservdett dto020 : dto.getArrayDesStampa()) {
			if (dto020.getCodParte().equals("020") && (dto020.getDesTesto() == null || dto020.getDesTesto().equals(""))) {
				dto020.setDesTesto(" ");
			}
		}
		// Each of these eleven text fields turns an empty string into null and leaves null and
		// non-empty values alone; this undoes the empty-string defaults that getTestataFine
		// returns.
		if (dto.getCodDoveStampaLuogoData() != null && dto.getCodDoveStampaLuogoData().equals("")) dto.setCodDoveStampaLuogoData(null);
		if (dto.getTestoFineCorpo() != null && dto.getTestoFineCorpo().equals("")) dto.setTestoFineCorpo(null);
		if (dto.getPrestatoServizio() != null && dto.getPrestatoServizio().equals("")) dto.setPrestatoServizio(null);
		if (dto.getPrestatoServizioEnte() != null && dto.getPrestatoServizioEnte().equals("")) dto.setPrestatoServizioEnte(null);
		if (dto.getCoda() != null && dto.getCoda().equals("")) dto.setCoda(null);
		if (dto.getCoda2() != null && dto.getCoda2().equals("")) dto.setCoda2(null);
		if (dto.getCarica1() != null && dto.getCarica1().equals("")) dto.setCarica1(null);
		if (dto.getCarica2() != null && dto.getCarica2().equals("")) dto.setCarica2(null);
		if (dto.getFirma1() != null && dto.getFirma1().equals("")) dto.setFirma1(null);
		if (dto.getFirma2() != null && dto.getFirma2().equals("")) dto.setFirma2(null);
		if (dto.getPiedipagina() != null && dto.getPiedipagina().equals("")) dto.setPiedipagina(null);
		
		GpxCertservTestataMapper mapperTestata = Mappers.getMapper(GpxCertservTestataMapper.class);
		dacTestata = (GpxDACWrapCertservTestata) mapperTestata.toDAC(dto);

		try {
			
			GpxBLGCertifServizio blgCertifServizio = (GpxBLGCertifServizio) CdtBeanBuilder.getBlg(GpxBLGCertifServizio.class);
			// The custom and testata wrappers go to the back end together in one call.
			blgCertifServizio.saveAngularTestata(session, dacCustom, dacTestata);
			
			esito = true;
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		return CdtDTOOptional.of(esito);
		

	}
	/*
	 * F.to salva sezione rapporto lavoro
	 */
	public CdtDTOOptional<Boolean> saveRaplavCert(AutCFGUserSession session, GpxDTOCertservizioRaplav dto) throws WebException {
		// Saves the employment-relationship rows, where a row counts only if it has a tprlav. The
		// custom wrapper is filled by hand from four DTO fields, as in every later save method.
		boolean esito = false;
		GpxDACWrapCertservCustom dacCustom = new GpxDACWrapCertservCustom();
		GpxDACWrapCertservRaplav dacRaplav = new GpxDACWrapCertservRaplav();
		GpxDACEnteaz dacEnteaz = new GpxDACEnteaz();
		
		dacCustom.setFlgRicharc(dto.getFlgRicharc());
		dacCustom.setFlgRichdip(dto.getFlgRichdip());
		dacCustom.setPkidCert(dto.getPkidCert());
		dacCustom.setPkidEnteaz(dto.getPkidEnteaz());
		
		GpxCertservdettMapper certservdettMapper = Mappers.getMapper(GpxCertservdettMapper.class);

		try {
			GpxBLGEnte blgEnte = (GpxBLGEnte) CdtBeanBuilder.getBlg(GpxBLGEnte.class);
			// The enteaz record is read by the DTO's pkidEnteaz so it can be attached to every
			// detail row below.
			dacEnteaz = (GpxDACEnteaz) blgEnte.readCollection(session, "select a from GpxDACEnteaz a where a.pkid = ?", new Object[] { dto.getPkidEnteaz() }).getFirstDAC();
					
			GpxDACCertservdett[] arrayCertdett = certservdettMapper.toDAC(dto.getArrayRaplav());
			if (arrayCertdett != null) {
				for (int i = 0; i < arrayCertdett.length; i++) {
					// Rows with a tprlav are numbered by position plus one, and rows without one
					// are marked deleted. For three rows whose middle one lacks tprlav, the kept
					// rows get qtaProgr 1 and 3 and the gap stays.
					if (arrayCertdett[i].getTprlav() != null) {
						arrayCertdett[i].setQtaProgr(i + 1);
						// Missing text, bold and size are filled with a space, FALSE and 0; values
						// already present are kept.
						if (arrayCertdett[i].getDesTesto() == null) arrayCertdett[i].setDesTesto(" ");
						if (arrayCertdett[i].getFlgBold() == null) arrayCertdett[i].setFlgBold(Boolean.FALSE);
						if (arrayCertdett[i].getQtaSize() == null) arrayCertdett[i].setQtaSize(0);
					}else {
						arrayCertdett[i].setDeleted();
					}
					// Deleted rows also get the enteaz, so every row sent has it.
					arrayCertdett[i].setEnteaz(dacEnteaz);
				}
			}
			dacRaplav.setArrayRaplav(arrayCertdett);
			GpxBLGCertifServizio blgCertifServizio = (GpxBLGCertifServizio) CdtBeanBuilder.getBlg(GpxBLGCertifServizio.class);
			blgCertifServizio.saveAngularRaplav(session, dacCustom, dacRaplav);

			esito = true;
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return CdtDTOOptional.of(esito);
	}
	
	/*
	 * F.to salva sezione intest corpo
	 */
	public CdtDTOOptional<Boolean> saveIntesCorpoCert(AutCFGUserSession session, GpxDTOCertservizioIntcorpo dto) throws WebException {
		// Saves the body-heading section: the DTO is mapped into the intcorpo wrapper and its
		// tipi-metaval rows are turned into part 040 detail rows.
		boolean esito = false;
		GpxDACWrapCertservCustom dacCustom = new GpxDACWrapCertservCustom();
		GpxDACWrapCertservIntcorpo dacIntcorpo = new GpxDACWrapCertservIntcorpo();
		GpxDACEnteaz dacEnteaz = new GpxDACEnteaz();
		
		dacCustom.setFlgRicharc(dto.getFlgRicharc());
		dacCustom.setFlgRichdip(dto.getFlgRichdip());
		dacCustom.setPkidCert(dto.getPkidCert());
		dacCustom.setPkidEnteaz(dto.getPkidEnteaz());
		
		GpxCertservIntcorpoMapper mapperIntcorpo = Mappers.getMapper(GpxCertservIntcorpoMapper.class);
		dacIntcorpo = (GpxDACWrapCertservIntcorpo) mapperIntcorpo.toDAC(dto);
		
		GpxCertservdettMapper certservdettMapper = Mappers.getMapper(GpxCertservdettMapper.class);

		try {
			
			GpxBLGEnte blgEnte = (GpxBLGEnte) CdtBeanBuilder.getBlg(GpxBLGEnte.class);
			dacEnteaz = (GpxDACEnteaz) blgEnte.readCollection(session, "select a from GpxDACEnteaz a where a.pkid = ?", new Object[] { dto.getPkidEnteaz() }).getFirstDAC();
			
			// Mapping happens before the null fixes below, so the fixes act on the mapped wrapper
			// and not on the DTO.
			GpxDACCertservdett[] arrayCertdett = certservdettMapper.toDAC(dto.getArrayTipiMetaval());
			
			//non possono essere null
			if (dacIntcorpo.getTxtLavAttivo() == null) dacIntcorpo.setTxtLavAttivo(" ");
			if (dacIntcorpo.getEtichettaStampa() == null) dacIntcorpo.setEtichettaStampa(" ");
			
			if (arrayCertdett != null) {
				for (int i = 0; i < arrayCertdett.length; i++) {
					// Rows with a tpmeta are forced to part 040 with numbering by position plus
					// one; getCodTpmetaFilterMetaval reads these rows back. Rows without tpmeta
					// are marked deleted.
					if (arrayCertdett[i].getTpmeta() != null) {
						arrayCertdett[i].setCodParte(String.valueOf("040"));
						arrayCertdett[i].setEnteaz(dacEnteaz);
						arrayCertdett[i].setFlgEscludixente(Boolean.FALSE);
						arrayCertdett[i].setQtaProgr(i + 1);
						// codUsotpmeta is overwritten with "D" on every kept row, while
						// saveCorpoCert sets it only when null.
						arrayCertdett[i].setCodUsotpmeta("D");  
						if (arrayCertdett[i].getDesTesto() == null) arrayCertdett[i].setDesTesto(" ");
						if (arrayCertdett[i].getFlgBold() == null) arrayCertdett[i].setFlgBold(Boolean.FALSE);
						if (arrayCertdett[i].getQtaSize() == null) arrayCertdett[i].setQtaSize(0);
					}else {
						arrayCertdett[i].setDeleted();
					}
					arrayCertdett[i].setEnteaz(dacEnteaz);
				}
			}
			dacIntcorpo.setArrayTipiMetaval(arrayCertdett);
			
			GpxBLGCertifServizio blgCertifServizio = (GpxBLGCertifServizio) CdtBeanBuilder.getBlg(GpxBLGCertifServizio.class);
			blgCertifServizio.saveAngularIntcorpo(session, dacCustom, dacIntcorpo);

			esito = true;
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return CdtDTOOptional.of(esito);
	}
	
	
	/*
	 * F.to salva sezione metaval ignor
	 */
	public CdtDTOOptional<Boolean> saveMetavalIgnorCert(AutCFGUserSession session, GpxDTOCertservizioMetaval dto) throws WebException {
		// Saves the rows of metavals to ignore, as part 310; a row counts only when it has a
		// metaval.
		boolean esito = false;
		GpxDACWrapCertservCustom dacCustom = new GpxDACWrapCertservCustom();
		GpxDACWrapCertservMetaval dacMetaval = new GpxDACWrapCertservMetaval();
		GpxDACEnteaz dacEnteaz = new GpxDACEnteaz();
		
		dacCustom.setFlgRicharc(dto.getFlgRicharc());
		dacCustom.setFlgRichdip(dto.getFlgRichdip());
		dacCustom.setPkidCert(dto.getPkidCert());
		dacCustom.setPkidEnteaz(dto.getPkidEnteaz());
		
		GpxCertservdettMapper certservdettMapper = Mappers.getMapper(GpxCertservdettMapper.class);

		try {
			
			GpxBLGEnte blgEnte = (GpxBLGEnte) CdtBeanBuilder.getBlg(GpxBLGEnte.class);
			dacEnteaz = (GpxDACEnteaz) blgEnte.readCollection(session, "select a from GpxDACEnteaz a where a.pkid = ?", new Object[] { dto.getPkidEnteaz() }).getFirstDAC();
			
			GpxDACCertservdett[] arrayCertdett = certservdettMapper.toDAC(dto.getArrayMetavalIgnor());
			if (arrayCertdett != null) {
				for (int i = 0; i < arrayCertdett.length; i++) {
					// Unlike the rows in saveRaplavCert, kept rows here have qtaProgr, text, bold
					// and size overwritten with fixed values whatever the DTO sent, so every kept
					// row has qtaProgr 1.
					if (arrayCertdett[i].getMetaval() != null) {
						arrayCertdett[i].setCodParte(String.valueOf("310"));
						arrayCertdett[i].setEnteaz(dacEnteaz);
						arrayCertdett[i].setQtaProgr(1); 
						arrayCertdett[i].setFlgEscludixente(Boolean.FALSE); 
						arrayCertdett[i].setDesTesto(" "); 
						arrayCertdett[i].setFlgBold(Boolean.FALSE);
						arrayCertdett[i].setQtaSize(0);
					}else {
						arrayCertdett[i].setDeleted();
					}
					arrayCertdett[i].setEnteaz(dacEnteaz);
				}
			}
			dacMetaval.setArrayMetaval(arrayCertdett);
			
			GpxBLGCertifServizio blgCertifServizio = (GpxBLGCertifServizio) CdtBeanBuilder.getBlg(GpxBLGCertifServizio.class);
			blgCertifServizio.saveAngularMetaval(session, dacCustom, dacMetaval);

			esito = true;
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return CdtDTOOptional.of(esito);
	}
	
	/*
	 * F.to salva sezione motivi
	 */
	public CdtDTOOptional<Boolean> saveMotiviCert(AutCFGUserSession session, GpxDTOCertservizioMotivi dto) throws WebException {
		// Saves two lists of motives keyed by evrlav, the start list as part 320 and the end list
		// as part 330, both handled by the same per-row rules.
		boolean esito = false;
		GpxDACWrapCertservCustom dacCustom = new GpxDACWrapCertservCustom();
		GpxDACWrapCertservMotivi dacMotivi = new GpxDACWrapCertservMotivi();
		GpxDACEnteaz dacEnteaz = new GpxDACEnteaz();
		
		dacCustom.setFlgRicharc(dto.getFlgRicharc());
		dacCustom.setFlgRichdip(dto.getFlgRichdip());
		dacCustom.setPkidCert(dto.getPkidCert());
		dacCustom.setPkidEnteaz(dto.getPkidEnteaz());
		
		GpxCertservdettMapper certservdettMapper = Mappers.getMapper(GpxCertservdettMapper.class);

		try {
			
			GpxBLGEnte blgEnte = (GpxBLGEnte) CdtBeanBuilder.getBlg(GpxBLGEnte.class);
			dacEnteaz = (GpxDACEnteaz) blgEnte.readCollection(session, "select a from GpxDACEnteaz a where a.pkid = ?", new Object[] { dto.getPkidEnteaz() }).getFirstDAC();
			
			GpxDACCertservdett[] arrayCertdettInizio = certservdettMapper.toDAC(dto.getArrayMotiviInizio());
			if (arrayCertdettInizio != null) {
				for (int i = 0; i < arrayCertdettInizio.length; i++) {
					if (arrayCertdettInizio[i].getEvrlav() != null) {
						arrayCertdettInizio[i].setCodParte(String.valueOf("320"));
						arrayCertdettInizio[i].setEnteaz(dacEnteaz);
						arrayCertdettInizio[i].setQtaProgr(1); 
						arrayCertdettInizio[i].setFlgEscludixente(Boolean.FALSE); 
						// A missing text falls back to the evrlav reference's
						// getAsStringFromPkLite(); a text already present is kept.
						if (arrayCertdettInizio[i].getDesTesto() == null)
							arrayCertdettInizio[i].setDesTesto(arrayCertdettInizio[i].getEvrlav().getAsStringFromPkLite()); 
						arrayCertdettInizio[i].setFlgBold(Boolean.FALSE);
						arrayCertdettInizio[i].setQtaSize(0);
					}else {
						arrayCertdettInizio[i].setDeleted();
					}
					arrayCertdettInizio[i].setEnteaz(dacEnteaz);
				}
			}
			dacMotivi.setArrayMotiviInizio(arrayCertdettInizio);
			
			// The end list is converted and sent separately; each array being null is checked on
			// its own.
			GpxDACCertservdett[] arrayCertdettFine = certservdettMapper.toDAC(dto.getArrayMotiviFine());
			if (arrayCertdettFine != null) {
				for (int i = 0; i < arrayCertdettFine.length; i++) {
					if (arrayCertdettFine[i].getEvrlav() != null) {
						arrayCertdettFine[i].setCodParte(String.valueOf("330"));
						arrayCertdettFine[i].setEnteaz(dacEnteaz);
						arrayCertdettFine[i].setQtaProgr(1); 
						arrayCertdettFine[i].setFlgEscludixente(Boolean.FALSE); 
						if (arrayCertdettFine[i].getDesTesto() == null)
							arrayCertdettFine[i].setDesTesto(arrayCertdettFine[i].getEvrlav().getAsStringFromPkLite());
						arrayCertdettFine[i].setFlgBold(Boolean.FALSE);
						arrayCertdettFine[i].setQtaSize(0);
					}else {
						arrayCertdettFine[i].setDeleted();
					}
					arrayCertdettFine[i].setEnteaz(dacEnteaz);
				}
			}
			dacMotivi.setArrayMotiviFine(arrayCertdettFine);
			
			GpxBLGCertifServizio blgCertifServizio = (GpxBLGCertifServizio) CdtBeanBuilder.getBlg(GpxBLGCertifServizio.class);
			blgCertifServizio.saveAngularMotivi(session, dacCustom, dacMotivi);

			esito = true;
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return CdtDTOOptional.of(esito);
	}
	
	/*
	 * F.to salva sezione ggLavor
	 */
	public CdtDTOOptional<Boolean> saveGGLavorCert(AutCFGUserSession session, GpxDTOCertservizioGiornilav dto) throws WebException {
		// Saves the working-days section: the mapped giornilav wrapper plus two absence arrays,
		// metaval and giustif.
		boolean esito = false;
		GpxDACWrapCertservCustom dacCustom = new GpxDACWrapCertservCustom();
		GpxDACWrapCertservGiornilav dacGiornilav = new GpxDACWrapCertservGiornilav();
		GpxDACEnteaz dacEnteaz = new GpxDACEnteaz();
		
		dacCustom.setFlgRicharc(dto.getFlgRicharc());
		dacCustom.setFlgRichdip(dto.getFlgRichdip());
		dacCustom.setPkidCert(dto.getPkidCert());
		dacCustom.setPkidEnteaz(dto.getPkidEnteaz());
		
		// pkidTpmeta is refreshed from metaInformazioni before mapping so the mapper sees the key
		// of the chosen tpmeta; with null metaInformazioni the DTO's own pkidTpmeta is kept.
		if (dto.getMetaInformazioni() != null)
			dto.setPkidTpmeta(dto.getMetaInformazioni().getPkid());
		
		GpxCertservGiornilavMapper mapperGiornilav = Mappers.getMapper(GpxCertservGiornilavMapper.class);
		dacGiornilav = (GpxDACWrapCertservGiornilav) mapperGiornilav.toDAC(dto);
		
		GpxCertservdettMapper certservdettMapper = Mappers.getMapper(GpxCertservdettMapper.class);

		try {
			
			GpxBLGEnte blgEnte = (GpxBLGEnte) CdtBeanBuilder.getBlg(GpxBLGEnte.class);
			dacEnteaz = (GpxDACEnteaz) blgEnte.readCollection(session, "select a from GpxDACEnteaz a where a.pkid = ?", new Object[] { dto.getPkidEnteaz() }).getFirstDAC();
			
			// Here no row is filtered or marked deleted and codParte is not set; every row gets
			// qtaProgr 1, text ".", bold FALSE, size 0, a null flgGenerico and the enteaz.
			GpxDACCertservdett[] arrayCertdettMetaval = certservdettMapper.toDAC(dto.getArrayMetavalAssenze());
			if (arrayCertdettMetaval != null) {
				for (int i = 0; i < arrayCertdettMetaval.length; i++) {
					arrayCertdettMetaval[i].setFlgEscludixente(Boolean.FALSE); 
					arrayCertdettMetaval[i].setQtaProgr(1); 
					arrayCertdettMetaval[i].setDesTesto(".");
					arrayCertdettMetaval[i].setFlgBold(Boolean.FALSE);
					arrayCertdettMetaval[i].setQtaSize(0);
					arrayCertdettMetaval[i].setFlgGenerico(null);
					arrayCertdettMetaval[i].setEnteaz(dacEnteaz);
				}
			}
			dacGiornilav.setArrayMetavalAssenze(arrayCertdettMetaval);
			
			
			// Giustif absence rows get exactly the same fixed values as the metaval rows above.
			GpxDACCertservdett[] arrayCertdettGiustif = certservdettMapper.toDAC(dto.getArrayGiustifAssenze());
			if (arrayCertdettGiustif != null) {
				for (int i = 0; i < arrayCertdettGiustif.length; i++) {
					arrayCertdettGiustif[i].setFlgEscludixente(Boolean.FALSE); 
					arrayCertdettGiustif[i].setQtaProgr(1); 
					arrayCertdettGiustif[i].setDesTesto(".");
					arrayCertdettGiustif[i].setFlgBold(Boolean.FALSE);
					arrayCertdettGiustif[i].setQtaSize(0);
					arrayCertdettGiustif[i].setFlgGenerico(null);
					arrayCertdettGiustif[i].setEnteaz(dacEnteaz);
				}
			}
			dacGiornilav.setArrayGiustifAssenze(arrayCertdettGiustif);
			
			GpxBLGCertifServizio blgCertifServizio = (GpxBLGCertifServizio) CdtBeanBuilder.getBlg(GpxBLGCertifServizio.class);
			blgCertifServizio.saveAngularGiornilav(session, dacCustom, dacGiornilav);

			esito = true;
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return CdtDTOOptional.of(esito);
	}
	
	/*
	 * F.to salva sezione altriDati
	 */
	public CdtDTOOptional<Boolean> saveAltridatiCert(AutCFGUserSession session, GpxDTOCertservizioAltriDati dto) throws WebException {
		// Saves the other-data section: the whole DTO goes through the altridati mapper, and no
		// detail-row array is built or adjusted here.
		boolean esito = false;
		GpxDACWrapCertservCustom dacCustom = new GpxDACWrapCertservCustom();
		GpxDACWrapCertservAltridati dacAltridati = new GpxDACWrapCertservAltridati();
		GpxDACEnteaz dacEnteaz = new GpxDACEnteaz();
		
		dacCustom.setFlgRicharc(dto.getFlgRicharc());
		dacCustom.setFlgRichdip(dto.getFlgRichdip());
		dacCustom.setPkidCert(dto.getPkidCert());
		dacCustom.setPkidEnteaz(dto.getPkidEnteaz());
		
		GpxCertservAltridatiMapper mapperAltridati = Mappers.getMapper(GpxCertservAltridatiMapper.class);
		dacAltridati = (GpxDACWrapCertservAltridati) mapperAltridati.toDAC(dto);
		
		try {
			
			GpxBLGEnte blgEnte = (GpxBLGEnte) CdtBeanBuilder.getBlg(GpxBLGEnte.class);
			// The enteaz record is read by the DTO's pkidEnteaz before the save call, as in the
			// other save methods.
			dacEnteaz = (GpxDACEnteaz) blgEnte.readCollection(session, "select a from GpxDACEnteaz a where a.pkid = ?", new Object[] { dto.getPkidEnteaz() }).getFirstDAC();
			
			GpxBLGCertifServizio blgCertifServizio = (GpxBLGCertifServizio) CdtBeanBuilder.getBlg(GpxBLGCertifServizio.class);
			blgCertifServizio.saveAngularAltridati(session, dacCustom, dacAltridati);

			esito = true;
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return CdtDTOOptional.of(esito);
	}
	
	
	/*
	 * F.to salva sezione corpo
	 */
	public CdtDTOOptional<Boolean> saveCorpoCert(AutCFGUserSession session, GpxDTOCertservizioCorpo dto) throws WebException {
		// Saves the middle-body section: meta-information rows become part 050 and giustif rows
		// part 055, each numbered by position plus one.
		boolean esito = false;
		GpxDACWrapCertservCustom dacCustom = new GpxDACWrapCertservCustom();
		GpxDACWrapCertservCorpo dacCorpo = new GpxDACWrapCertservCorpo();
		GpxDACEnteaz dacEnteaz = new GpxDACEnteaz();
		
		dacCustom.setFlgRicharc(dto.getFlgRicharc());
		dacCustom.setFlgRichdip(dto.getFlgRichdip());
		dacCustom.setPkidCert(dto.getPkidCert());
		dacCustom.setPkidEnteaz(dto.getPkidEnteaz());
		
		GpxCertservCorpoMapper mapperCorpo = Mappers.getMapper(GpxCertservCorpoMapper.class);
		dacCorpo = (GpxDACWrapCertservCorpo) mapperCorpo.toDAC(dto);
		
		GpxCertservdettMapper certservdettMapper = Mappers.getMapper(GpxCertservdettMapper.class);

		try {
			
			GpxBLGEnte blgEnte = (GpxBLGEnte) CdtBeanBuilder.getBlg(GpxBLGEnte.class);
			dacEnteaz = (GpxDACEnteaz) blgEnte.readCollection(session, "select a from GpxDACEnteaz a where a.pkid = ?", new Object[] { dto.getPkidEnteaz() }).getFirstDAC();
			
			GpxDACCertservdett[] arrayCertdettMetainfo = certservdettMapper.toDAC(dto.getArrayMetainfo());
			if (arrayCertdettMetainfo != null) {
				for (int i = 0; i < arrayCertdettMetainfo.length; i++) {
					// Only rows with a tpmeta are kept. Unlike the save methods above, the enteaz
					// is attached only to kept rows, and deleted rows are sent without it.
					if (arrayCertdettMetainfo[i].getTpmeta() != null) {
						arrayCertdettMetainfo[i].setCodParte(String.valueOf("050"));
						arrayCertdettMetainfo[i].setEnteaz(dacEnteaz);
						arrayCertdettMetainfo[i].setFlgEscludixente(Boolean.FALSE);
						arrayCertdettMetainfo[i].setQtaProgr(i + 1);
						// codUsotpmeta is filled with "D" only when missing, so a value chosen by
						// the client survives.
						if (arrayCertdettMetainfo[i].getCodUsotpmeta() == null) arrayCertdettMetainfo[i].setCodUsotpmeta("D");  
						// Empty text is treated like null and replaced with a single space, which
						// the other save methods do only for null.
						if (arrayCertdettMetainfo[i].getDesTesto() == null || arrayCertdettMetainfo[i].getDesTesto().isEmpty()) arrayCertdettMetainfo[i].setDesTesto(" "); 
						// flgGenerico defaults to FALSE here, while saveGGLavorCert forces it to
						// null.
						if (arrayCertdettMetainfo[i].getFlgGenerico() == null) arrayCertdettMetainfo[i].setFlgGenerico(Boolean.FALSE);
						if (arrayCertdettMetainfo[i].getFlgBold() == null) arrayCertdettMetainfo[i].setFlgBold(Boolean.FALSE);
						if (arrayCertdettMetainfo[i].getQtaSize() == null) arrayCertdettMetainfo[i].setQtaSize(0);
					}else {
						arrayCertdettMetainfo[i].setDeleted();
					}
				}
			}
			dacCorpo.setArrayMetainfo(arrayCertdettMetainfo);
			
			GpxDACCertservdett[] arrayCertdettGiutif = certservdettMapper.toDAC(dto.getArrayGiustif());
			if (arrayCertdettGiutif != null) {
				for (int i = 0; i < arrayCertdettGiutif.length; i++) {
					// Giustif rows follow the same keep-or-delete rule, keyed on the giustif
					// reference, without the codUsotpmeta and flgGenerico defaults.
					if (arrayCertdettGiutif[i].getGiustif() != null) {
						arrayCertdettGiutif[i].setCodParte(String.valueOf("055"));
						arrayCertdettGiutif[i].setEnteaz(dacEnteaz);
						arrayCertdettGiutif[i].setFlgEscludixente(Boolean.FALSE);
						arrayCertdettGiutif[i].setQtaProgr(i + 1);
						if (arrayCertdettGiutif[i].getDesTesto() == null) arrayCertdettGiutif[i].setDesTesto(" ");
						if (arrayCertdettGiutif[i].getFlgBold() == null) arrayCertdettGiutif[i].setFlgBold(Boolean.FALSE);
						if (arrayCertdettGiutif[i].getQtaSize() == null) arrayCertdettGiutif[i].setQtaSize(0);
					}else {
						arrayCertdettGiutif[i].setDeleted();
					}
				}
			}
			// Both converted arrays go in the corpo wrapper, which is saved in one call together
			// with the custom wrapper.
			dacCorpo.setArrayGiustif(arrayCertdettGiutif);
			
			GpxBLGCertifServizio blgCertifServizio = (GpxBLGCertifServizio) CdtBeanBuilder.getBlg(GpxBLGCertifServizio.class);
			blgCertifServizio.saveAngularCorpo(session, dacCustom, dacCorpo);

			esito = true;
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return CdtDTOOptional.of(esito);
	}
	
}
