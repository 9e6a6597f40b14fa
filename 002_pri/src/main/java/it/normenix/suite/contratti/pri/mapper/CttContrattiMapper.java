/*
 * Converts contract records between the CttDACContratti data type and the CttDTOContratti transfer
 * type in both directions, and can also copy a DTO's values onto a CttDACContratti the caller
 * already holds. toDTO turns each linked record into a CdtDTOPkLite or CdtDTOStaticIdLite value
 * through static CdtMapper helpers. toDAC and copyFieldsFromDtoToDac turn those values back into
 * typed references through cdtMapper.resolve, and use the protected array helpers for links that
 * hold many records. Messages go through MsgMessagesMapper and events through CttEventiMapper.
 * Each direction ends with a CdtMapper call that runs only after every field has been copied.
 */
package it.normenix.suite.contratti.pri.mapper;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.contratti.pri.dto.CttDTOContratti;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.library.gestioneDocumentale.flows.DocDACFascicoli;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.library.territorio.TerDACComuni;
import it.saga.pubblici.contratti.dac.CttDACAttiCollegati;
import it.saga.pubblici.contratti.dac.CttDACCapitaniReggenti;
import it.saga.pubblici.contratti.dac.CttDACContraenti;
import it.saga.pubblici.contratti.dac.CttDACContratti;
import it.saga.pubblici.contratti.dac.CttDACNegozi;
import it.saga.pubblici.contratti.dac.CttDACPlugin;
import it.saga.pubblici.contratti.dac.CttDACProcedureSceltaContraenti;
import it.saga.pubblici.contratti.dac.CttDACRegistri;
import it.saga.pubblici.contratti.dac.CttDACTipiContratto;
import it.saga.pubblici.contratti.dac.CttDACTipiIntervento;
import it.saga.pubblici.contratti.dac.CttDACUffici;
import it.saga.pubblici.contratti.dac.CttDACVociSpesa;
import it.saga.pubblici.organigramma.OrgDACOrganigramma;
import it.saga.pubblici.pagamenti.PagDACDocTestata;
import it.saga.pubblici.pagamenti.PagDACTipiPag;
import it.saga.pubblici.protocollo.ProDACProtocollo;
import it.saga.pubblici.protocollo.ProDACTitolario;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * The uses list lets MapStruct wire these mappers into generated code. The three methods below are
 * written by hand, so they call the mapper instances held in the fields below instead.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, 
	CttEventiMapper.class})
public abstract class CttContrattiMapper implements DacDtoMapper<CttDACContratti, CttDTOContratti> {

	// Obtained from the MapStruct factory when the instance is built. It serves the instance calls
	// used here: resolveProxy, lookup, resolveFakeProxy, resolve and toCdtDTOUserLog. Static
	// helpers such as toCdtDTOPkLite are called on the class name instead.
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	// Converts the messages container in both directions: toMsgDTOContainer for toDTO, and
	// toMsgDacContainer for toDAC and copyFieldsFromDtoToDac.
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	// Maps the eventi collection whole, in both directions, rather than reducing it to key values
	// like the other multi-valued links.
	private final CttEventiMapper cttEventiMapper = Mappers.getMapper(CttEventiMapper.class);
	
	// Builds a DTO from a DAC, field by field. A DAC of null gives null. If resolveProxy returns
	// an object, that object is the result and no fields are copied.
	@Override
	public CttDTOContratti toDTO(CttDACContratti dac) throws WebException {
		// A null DAC ends the mapping here, so none of the mappers below ever sees a null source.
		if ( dac == null ) {
			return null;
		}
		
		// This empty DTO is created before resolveProxy so it can be passed to that call. If the
		// call returns null, the same instance is filled and returned.
		CttDTOContratti cttDTOContratti = new CttDTOContratti();
		// When resolveProxy returns a non-null object, that object is cast and returned directly,
		// and every setter below is skipped. The cast assumes the returned object is a
		// CttDTOContratti; any other type would fail with a ClassCastException.
		CttDTOContratti target = (CttDTOContratti)cdtMapper.resolveProxy(cttDTOContratti, dac);
		if ( target != null )
			return target;
		
		// Messages are copied first. This step runs even for a DAC whose other fields are still
		// empty.
		cttDTOContratti.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
        // Audit and versioning data: CRUD marker, key, insert and update dates, and the update
        // counter. toDAC also copies countUpd, and then passes it to CdtMapper.resolveCountUpd.
        cttDTOContratti.setCRUD(dac.getCRUD());
        cttDTOContratti.setPkid(dac.getPkid());
        cttDTOContratti.setDataIns(dac.getDataIns());
        // On the DAC the user id fields are resolved to Long (see toDAC). Here they become
        // CdtDTOUserLog values through cdtMapper, so the DTO field type differs from the DAC one.
        cttDTOContratti.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
        cttDTOContratti.setDataUpd(dac.getDataUpd());
        cttDTOContratti.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
        cttDTOContratti.setCountUpd(dac.getCountUpd());
        
        // The progressive numbers and the codes from here on are copied as they are, with no
        // conversion.
        cttDTOContratti.setNumQuietanzaProg(dac.getNumQuietanzaProg());
        cttDTOContratti.setNumRepertorioProg(dac.getNumRepertorioProg());
        cttDTOContratti.setCodiceTrasco(dac.getCodiceTrasco());
        cttDTOContratti.setApplicazione(dac.getApplicazione());
        
        // customData is passed by reference in both directions. It is not rebuilt here.
        cttDTOContratti.setCustomData(dac.getCustomData());
        
        // Fields with the FunzRogPF prefix are plain values copied one to one. Only
        // FunzRogPFAccesso and FunzRogPFComuneNas, set further down, are link fields converted
        // through CdtMapper.
        cttDTOContratti.setFunzRogPFDataNas(dac.getFunzRogPFDataNas());
        cttDTOContratti.setFunzRogPFComuneNasGenerico(dac.getFunzRogPFComuneNasGenerico());
        cttDTOContratti.setFunzRogPFAccessoGenericoProvincia(dac.getFunzRogPFAccessoGenericoProvincia());
        cttDTOContratti.setFunzRogPFAccessoGenericoComune(dac.getFunzRogPFAccessoGenericoComune());
        cttDTOContratti.setFunzRogPFAccessoGenericoCAP(dac.getFunzRogPFAccessoGenericoCAP());
        cttDTOContratti.setFunzRogPFAccessoGenericoIndirizzo(dac.getFunzRogPFAccessoGenericoIndirizzo());
        cttDTOContratti.setFunzRogPFCodFiscale(dac.getFunzRogPFCodFiscale());
        cttDTOContratti.setFunzRogPFSesso(dac.getFunzRogPFSesso());
        cttDTOContratti.setFunzRogPFNome(dac.getFunzRogPFNome());
        cttDTOContratti.setFunzRogPFCognome(dac.getFunzRogPFCognome());
        cttDTOContratti.setFunzRogPFCarica(dac.getFunzRogPFCarica());
        
        // The FunzRogPG plain fields are copied the same way. Their one link, FunzRogPGAccesso, is
        // set further down as a CdtDTOStaticIdLite.
        cttDTOContratti.setFunzRogPGAccessoGenericoProvincia(dac.getFunzRogPGAccessoGenericoProvincia());
        cttDTOContratti.setFunzRogPGAccessoGenericoComune(dac.getFunzRogPGAccessoGenericoComune());
        cttDTOContratti.setFunzRogPGAccessoGenericoCAP(dac.getFunzRogPGAccessoGenericoCAP());
        cttDTOContratti.setFunzRogPGAccessoGenericoIndirizzo(dac.getFunzRogPGAccessoGenericoIndirizzo());
        cttDTOContratti.setFunzRogPGPIVA(dac.getFunzRogPGPIVA());
        cttDTOContratti.setFunzRogPGCodFiscale(dac.getFunzRogPGCodFiscale());
        cttDTOContratti.setFunzRogPGNominativo(dac.getFunzRogPGNominativo());
        
        // Plain dates, numbers, amounts, flags and text from here on keep their values unchanged.
        // No defaults are applied, so a null on the DAC stays null on the DTO.
        cttDTOContratti.setNumQuietanza(dac.getNumQuietanza());
        cttDTOContratti.setDataQuietanza(dac.getDataQuietanza());
        cttDTOContratti.setDataInvioCCIAA(dac.getDataInvioCCIAA());
        cttDTOContratti.setDataInvioDitta(dac.getDataInvioDitta());
        cttDTOContratti.setRespProcedimentoGAPTxt(dac.getRespProcedimentoGAPTxt());
        cttDTOContratti.setUfficioCompetenteGAPTxt(dac.getUfficioCompetenteGAPTxt());
        cttDTOContratti.setDataInvioGAP(dac.getDataInvioGAP());
        cttDTOContratti.setNumGAP(dac.getNumGAP());
        // Getter and setter names differ in case here: getCUP feeds setCup, and getCIG feeds
        // setCig. toDAC reverses the pairing with setCIG(getCig()) and setCUP(getCup()). A rename
        // on either side must update both methods.
        cttDTOContratti.setCup(dac.getCUP());
        cttDTOContratti.setCig(dac.getCIG());
        cttDTOContratti.setNumTrascrizione(dac.getNumTrascrizione());
        cttDTOContratti.setDataTrascrizione(dac.getDataTrascrizione());
        cttDTOContratti.setSerieRegistrazione(dac.getSerieRegistrazione());
        cttDTOContratti.setVolumeRegistrazione(dac.getVolumeRegistrazione());
        cttDTOContratti.setNumRegistrazione(dac.getNumRegistrazione());
        cttDTOContratti.setDataRegistrazione(dac.getDataRegistrazione());
        cttDTOContratti.setNumRepertorioEsternoProg(dac.getNumRepertorioEsternoProg());
        cttDTOContratti.setNumRepertorioEsterno(dac.getNumRepertorioEsterno());
        cttDTOContratti.setDataRepertorioEsterno(dac.getDataRepertorioEsterno());
        cttDTOContratti.setNumRepertorio(dac.getNumRepertorio());
        cttDTOContratti.setDataRepertorio(dac.getDataRepertorio());
        cttDTOContratti.setNumProtDomanda(dac.getNumProtDomanda());
        cttDTOContratti.setDataProtDomanda(dac.getDataProtDomanda());
        cttDTOContratti.setNumDomanda(dac.getNumDomanda());
        cttDTOContratti.setDataDomanda(dac.getDataDomanda());
        cttDTOContratti.setDataAvvisoScadenza(dac.getDataAvvisoScadenza());
        cttDTOContratti.setDataScadenza(dac.getDataScadenza());
        cttDTOContratti.setDurataGiorni(dac.getDurataGiorni());
        cttDTOContratti.setDurataMesi(dac.getDurataMesi());
        cttDTOContratti.setDurataAnni(dac.getDurataAnni());
        cttDTOContratti.setDataDecorrenza(dac.getDataDecorrenza());
        cttDTOContratti.setDataStipula(dac.getDataStipula());
        // The stored total and amount are copied as they are. No sum is computed here, whatever
        // flgSommaImportoPadre holds.
        cttDTOContratti.setFlgSommaImportoPadre(dac.getFlgSommaImportoPadre());
        cttDTOContratti.setImportoTotale(dac.getImportoTotale());
        cttDTOContratti.setImporto(dac.getImporto());
        cttDTOContratti.setNote(dac.getNote());
        cttDTOContratti.setOggetto(dac.getOggetto());
        cttDTOContratti.setFlgSpesePagate(dac.getFlgSpesePagate());
        cttDTOContratti.setStatus(dac.getStatus());
        cttDTOContratti.setFlgEProcurement(dac.getFlgEProcurement());
        cttDTOContratti.setFlgAVCP(dac.getFlgAVCP());
        cttDTOContratti.setFlgArt59(dac.getFlgArt59());
        cttDTOContratti.setFlgProrogabile(dac.getFlgProrogabile());
        cttDTOContratti.setFlgAttoPubblico(dac.getFlgAttoPubblico());
        cttDTOContratti.setAppPrefix(dac.getAppPrefix());
        cttDTOContratti.setTipoIns(dac.getTipoIns());
        cttDTOContratti.setMasterId(dac.getMasterId());
        cttDTOContratti.setCod(dac.getCod());
        // Link fields to other records go through the static CdtMapper.toCdtDTOPkLite, so the DTO
        // holds only the value that helper produces, not the linked object. toDAC turns these back
        // with cdtMapper.resolve and the concrete DAC class.
        cttDTOContratti.setElementoDocumentale(CdtMapper.toCdtDTOPkLite(dac.getElementoDocumentale()));
        cttDTOContratti.setContrattoPadre(CdtMapper.toCdtDTOPkLite(dac.getContrattoPadre()));
        cttDTOContratti.setTipoContratto(CdtMapper.toCdtDTOPkLite(dac.getTipoContratto()));
        cttDTOContratti.setTipoIntervento(CdtMapper.toCdtDTOPkLite(dac.getTipoIntervento()));
        cttDTOContratti.setUfficioRegistrazione(CdtMapper.toCdtDTOPkLite(dac.getUfficioRegistrazione()));
        // The comune fields use toCdtDTOStaticIdLite instead of toCdtDTOPkLite. In toDAC these
        // same fields are resolved as TerDACComuni.
        cttDTOContratti.setComuneRegistrazione(CdtMapper.toCdtDTOStaticIdLite(dac.getComuneRegistrazione()));
        cttDTOContratti.setUfficioTrascrizione(CdtMapper.toCdtDTOPkLite(dac.getUfficioTrascrizione()));
        cttDTOContratti.setComuneTrascrizione(CdtMapper.toCdtDTOStaticIdLite(dac.getComuneTrascrizione()));
        cttDTOContratti.setProceduraSceltaContraenti(CdtMapper.toCdtDTOPkLite(dac.getProceduraSceltaContraenti()));
        // The Accesso links for the PG and PF sides also use toCdtDTOStaticIdLite. toDAC resolves
        // them back as TerDACAccessi.
        cttDTOContratti.setFunzRogPGAccesso(CdtMapper.toCdtDTOStaticIdLite(dac.getFunzRogPGAccesso()));
        cttDTOContratti.setFunzRogPFAccesso(CdtMapper.toCdtDTOStaticIdLite(dac.getFunzRogPFAccesso()));
        cttDTOContratti.setFunzRogPFComuneNas(CdtMapper.toCdtDTOStaticIdLite(dac.getFunzRogPFComuneNas()));
        cttDTOContratti.setRegistro(CdtMapper.toCdtDTOPkLite(dac.getRegistro()));
        cttDTOContratti.setRegistroEsterno(CdtMapper.toCdtDTOPkLite(dac.getRegistroEsterno()));
        // The DAC getters are named getUOResponsabile and getUOResponsabilePrec, while the DTO
        // setters use lower-case uoresponsabile. toDAC resolves both as OrgDACOrganigramma.
        cttDTOContratti.setUoresponsabile(CdtMapper.toCdtDTOPkLite(dac.getUOResponsabile()));
        cttDTOContratti.setUoresponsabilePrec(CdtMapper.toCdtDTOPkLite(dac.getUOResponsabilePrec()));
        cttDTOContratti.setProtDomanda(CdtMapper.toCdtDTOPkLite(dac.getProtDomanda()));
        cttDTOContratti.setUfficioCompetenteGAP(CdtMapper.toCdtDTOPkLite(dac.getUfficioCompetenteGAP()));
        cttDTOContratti.setRespProcedimentoGAP(CdtMapper.toCdtDTOPkLite(dac.getRespProcedimentoGAP()));
        cttDTOContratti.setModVersQuietanza(CdtMapper.toCdtDTOPkLite(dac.getModVersQuietanza()));
        cttDTOContratti.setDocumentoContabile(CdtMapper.toCdtDTOPkLite(dac.getDocumentoContabile()));
        // Several plugins, contraenti and atti collegati pass through toCdtDTOPkLite, the same
        // helper used for single links. On the way back, toDAC uses the matching protected array
        // helper for each list.
        cttDTOContratti.setPlugins(CdtMapper.toCdtDTOPkLite(dac.getPlugins()));
        cttDTOContratti.setContraenti(CdtMapper.toCdtDTOPkLite(dac.getContraenti()));
        cttDTOContratti.setAttiCollegati(CdtMapper.toCdtDTOPkLite(dac.getAttiCollegati()));
        // Events are the one collection mapped through the events mapper as full DTOs, not reduced
        // to key values. The eventi getter result is passed as it is.
        cttDTOContratti.setEventi(cttEventiMapper.toDTO(dac.getEventi()));
        cttDTOContratti.setNegozi(CdtMapper.toCdtDTOPkLite(dac.getNegozi()));
        cttDTOContratti.setVociSpesaParte(CdtMapper.toCdtDTOPkLite(dac.getVociSpesaParte()));
        cttDTOContratti.setVociSpesaEnte(CdtMapper.toCdtDTOPkLite(dac.getVociSpesaEnte()));
        cttDTOContratti.setCapitaniReggenti(CdtMapper.toCdtDTOPkLite(dac.getCapitaniReggenti()));
        cttDTOContratti.setTitolario(CdtMapper.toCdtDTOPkLite(dac.getTitolario()));
        cttDTOContratti.setFascicolo(CdtMapper.toCdtDTOPkLite(dac.getFascicolo()));
        // The AnagTrib fields are plain values copied directly in both directions.
        cttDTOContratti.setDataAnagTrib(dac.getDataAnagTrib());
        cttDTOContratti.setTipoContrAnagTrib(dac.getTipoContrAnagTrib());
        cttDTOContratti.setNumeroAnagTrib(dac.getNumeroAnagTrib());
        cttDTOContratti.setImportoAnagTrib(dac.getImportoAnagTrib());
        
        // Runs only after every field above has been set, so anything it reads from the DTO is
        // already filled in. It is called on the class, not on the cdtMapper instance.
        CdtMapper.resolveToString(cttDTOContratti, dac);
		
		// Returns the instance created before the resolveProxy check, now filled in.
		return cttDTOContratti;
	}
	
	// Builds a DAC from a DTO. A DTO of null gives null. The DAC instance comes from
	// cdtMapper.lookup, not from a constructor.
	@Override
	public CttDACContratti toDAC(CttDTOContratti dto) throws WebException {
		// A null DTO ends the mapping here, before lookup and resolveFakeProxy run.
		if ( dto == null ) {
			return null;
		}
		
		// lookup is given the DTO and the target class, and its result is cast to CttDACContratti.
		// Every setter below writes into whatever object lookup returned.
		CttDACContratti cttDACContratti = (CttDACContratti)cdtMapper.lookup(dto, CttDACContratti.class);
		// Runs before any field is copied, so the setters that follow write last and their values
		// win over anything this call may set on the same fields.
		cdtMapper.resolveFakeProxy(dto, cttDACContratti);
		
		// From here on the field order differs from toDTO, but the set of fields matches it pair
		// by pair. copyFieldsFromDtoToDac repeats this exact sequence.
		cttDACContratti.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
        
        // The key and the CRUD marker are copied straight from the DTO, so the DAC takes on
        // whatever identity the DTO carries.
        cttDACContratti.setPkid(dto.getPkid());
        cttDACContratti.setCRUD(dto.getCRUD());
        cttDACContratti.setDataIns(dto.getDataIns());
        cttDACContratti.setDataUpd(dto.getDataUpd());
        
        // The CdtDTOUserLog values produced by toDTO are turned back into Long ids with
        // cdtMapper.resolve.
        cttDACContratti.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
        cttDACContratti.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
        cttDACContratti.setCountUpd(dto.getCountUpd());
        cttDACContratti.setSerieRegistrazione(dto.getSerieRegistrazione());
        cttDACContratti.setTipoIns(dto.getTipoIns());
        cttDACContratti.setAppPrefix(dto.getAppPrefix());
        cttDACContratti.setCod(dto.getCod());
        // Each single link is resolved from its DTO value to the concrete DAC class given as the
        // second argument. Example: contrattoPadre resolves to another CttDACContratti, and
        // elementoDocumentale resolves to DocDACDocumenti.
        cttDACContratti.setContrattoPadre(cdtMapper.resolve(dto.getContrattoPadre(), CttDACContratti.class));
        cttDACContratti.setElementoDocumentale(cdtMapper.resolve(dto.getElementoDocumentale(), DocDACDocumenti.class));
        cttDACContratti.setMasterId(dto.getMasterId());
        cttDACContratti.setTipoContratto(cdtMapper.resolve(dto.getTipoContratto(), CttDACTipiContratto.class));
        cttDACContratti.setTipoIntervento(cdtMapper.resolve(dto.getTipoIntervento(), CttDACTipiIntervento.class));
        cttDACContratti.setFlgAttoPubblico(dto.getFlgAttoPubblico());
        cttDACContratti.setFlgProrogabile(dto.getFlgProrogabile());
        cttDACContratti.setFlgAVCP(dto.getFlgAVCP());
        cttDACContratti.setFlgArt59(dto.getFlgArt59());
        cttDACContratti.setFlgEProcurement(dto.getFlgEProcurement());
        cttDACContratti.setStatus(dto.getStatus());
        // documentoContabile links to PagDACDocTestata, and modVersQuietanza, further down, links
        // to PagDACTipiPag.
        cttDACContratti.setDocumentoContabile(cdtMapper.resolve(dto.getDocumentoContabile(), PagDACDocTestata.class));
        cttDACContratti.setFlgSpesePagate(dto.getFlgSpesePagate());
        cttDACContratti.setOggetto(dto.getOggetto());
        cttDACContratti.setNote(dto.getNote());
        cttDACContratti.setImporto(dto.getImporto());
        cttDACContratti.setImportoTotale(dto.getImportoTotale());
        cttDACContratti.setFlgSommaImportoPadre(dto.getFlgSommaImportoPadre());
        cttDACContratti.setDataStipula(dto.getDataStipula());
        cttDACContratti.setDataDecorrenza(dto.getDataDecorrenza());
        cttDACContratti.setDurataAnni(dto.getDurataAnni());
        cttDACContratti.setDurataMesi(dto.getDurataMesi());
        cttDACContratti.setDurataGiorni(dto.getDurataGiorni());
        cttDACContratti.setDataScadenza(dto.getDataScadenza());
        cttDACContratti.setDataAvvisoScadenza(dto.getDataAvvisoScadenza());
        cttDACContratti.setDataRepertorio(dto.getDataRepertorio());
        cttDACContratti.setNumRepertorio(dto.getNumRepertorio());
        cttDACContratti.setNumRepertorioProg(dto.getNumRepertorioProg());
        // registro and registroEsterno both resolve to CttDACRegistri. Only the DTO field chosen
        // tells them apart.
        cttDACContratti.setRegistro(cdtMapper.resolve(dto.getRegistro(), CttDACRegistri.class));
        cttDACContratti.setRegistroEsterno(cdtMapper.resolve(dto.getRegistroEsterno(), CttDACRegistri.class));
        cttDACContratti.setDataRepertorioEsterno(dto.getDataRepertorioEsterno());
        cttDACContratti.setNumRepertorioEsterno(dto.getNumRepertorioEsterno());
        cttDACContratti.setNumRepertorioEsternoProg(dto.getNumRepertorioEsternoProg());
        cttDACContratti.setUfficioRegistrazione(cdtMapper.resolve(dto.getUfficioRegistrazione(), CttDACUffici.class));
        // Comune links resolve to TerDACComuni, matching the toCdtDTOStaticIdLite used for them in
        // toDTO.
        cttDACContratti.setComuneRegistrazione(cdtMapper.resolve(dto.getComuneRegistrazione(), TerDACComuni.class));
        cttDACContratti.setDataRegistrazione(dto.getDataRegistrazione());
        cttDACContratti.setNumRegistrazione(dto.getNumRegistrazione());
        cttDACContratti.setVolumeRegistrazione(dto.getVolumeRegistrazione());
        cttDACContratti.setUfficioTrascrizione(cdtMapper.resolve(dto.getUfficioTrascrizione(), CttDACUffici.class));
        cttDACContratti.setComuneTrascrizione(cdtMapper.resolve(dto.getComuneTrascrizione(), TerDACComuni.class));
        cttDACContratti.setDataTrascrizione(dto.getDataTrascrizione());
        cttDACContratti.setNumTrascrizione(dto.getNumTrascrizione());
        // The field names flip case here, the reverse of the pairing in toDTO.
        cttDACContratti.setCIG(dto.getCig());
        cttDACContratti.setCUP(dto.getCup());
        cttDACContratti.setNumGAP(dto.getNumGAP());
        cttDACContratti.setDataInvioGAP(dto.getDataInvioGAP());
        cttDACContratti.setUfficioCompetenteGAP(cdtMapper.resolve(dto.getUfficioCompetenteGAP(), OrgDACOrganigramma.class));
        cttDACContratti.setUfficioCompetenteGAPTxt(dto.getUfficioCompetenteGAPTxt());
        cttDACContratti.setRespProcedimentoGAP(cdtMapper.resolve(dto.getRespProcedimentoGAP(), OrgDACOrganigramma.class));
        cttDACContratti.setRespProcedimentoGAPTxt(dto.getRespProcedimentoGAPTxt());
        cttDACContratti.setDataInvioDitta(dto.getDataInvioDitta());
        cttDACContratti.setDataInvioCCIAA(dto.getDataInvioCCIAA());
        cttDACContratti.setDataQuietanza(dto.getDataQuietanza());
        cttDACContratti.setNumQuietanza(dto.getNumQuietanza());
        cttDACContratti.setNumQuietanzaProg(dto.getNumQuietanzaProg());
        cttDACContratti.setModVersQuietanza(cdtMapper.resolve(dto.getModVersQuietanza(), PagDACTipiPag.class));
        cttDACContratti.setProceduraSceltaContraenti(cdtMapper.resolve(dto.getProceduraSceltaContraenti(), CttDACProcedureSceltaContraenti.class));
        // Both responsible-unit links and the two GAP links resolve to OrgDACOrganigramma.
        cttDACContratti.setUOResponsabile(cdtMapper.resolve(dto.getUoresponsabile(), OrgDACOrganigramma.class));
        cttDACContratti.setUOResponsabilePrec(cdtMapper.resolve(dto.getUoresponsabilePrec(), OrgDACOrganigramma.class));
        cttDACContratti.setFunzRogPGNominativo(dto.getFunzRogPGNominativo());
        cttDACContratti.setFunzRogPGCodFiscale(dto.getFunzRogPGCodFiscale());
        cttDACContratti.setFunzRogPGPIVA(dto.getFunzRogPGPIVA());
        // Accesso links resolve to TerDACAccessi. The related generic address fields (indirizzo,
        // CAP, comune, provincia) are copied as separate plain values next to them.
        cttDACContratti.setFunzRogPGAccesso(cdtMapper.resolve(dto.getFunzRogPGAccesso(), TerDACAccessi.class));
        cttDACContratti.setFunzRogPGAccessoGenericoIndirizzo(dto.getFunzRogPGAccessoGenericoIndirizzo());
        cttDACContratti.setFunzRogPGAccessoGenericoCAP(dto.getFunzRogPGAccessoGenericoCAP());
        cttDACContratti.setFunzRogPGAccessoGenericoComune(dto.getFunzRogPGAccessoGenericoComune());
        cttDACContratti.setFunzRogPGAccessoGenericoProvincia(dto.getFunzRogPGAccessoGenericoProvincia());
        cttDACContratti.setFunzRogPFCarica(dto.getFunzRogPFCarica());
        cttDACContratti.setFunzRogPFCognome(dto.getFunzRogPFCognome());
        cttDACContratti.setFunzRogPFNome(dto.getFunzRogPFNome());
        cttDACContratti.setFunzRogPFSesso(dto.getFunzRogPFSesso());
        cttDACContratti.setFunzRogPFCodFiscale(dto.getFunzRogPFCodFiscale());
        cttDACContratti.setFunzRogPFAccesso(cdtMapper.resolve(dto.getFunzRogPFAccesso(), TerDACAccessi.class));
        cttDACContratti.setFunzRogPFAccessoGenericoIndirizzo(dto.getFunzRogPFAccessoGenericoIndirizzo());
        cttDACContratti.setFunzRogPFAccessoGenericoCAP(dto.getFunzRogPFAccessoGenericoCAP());
        cttDACContratti.setFunzRogPFAccessoGenericoComune(dto.getFunzRogPFAccessoGenericoComune());
        cttDACContratti.setFunzRogPFAccessoGenericoProvincia(dto.getFunzRogPFAccessoGenericoProvincia());
        cttDACContratti.setFunzRogPFComuneNas(cdtMapper.resolve(dto.getFunzRogPFComuneNas(), TerDACComuni.class));
        cttDACContratti.setFunzRogPFComuneNasGenerico(dto.getFunzRogPFComuneNasGenerico());
        cttDACContratti.setFunzRogPFDataNas(dto.getFunzRogPFDataNas());
        cttDACContratti.setCustomData(dto.getCustomData());
        // Multi-valued links go through the protected helpers. Each helper keeps the array length
        // and order and resolves each element with cdtMapper.resolve.
        cttDACContratti.setContraenti(cdtDTOPkLiteArrayToCttDACContraentiArray(dto.getContraenti()));
        cttDACContratti.setAttiCollegati(cdtDTOPkLiteArrayToCttDACAttiCollegatiArray(dto.getAttiCollegati()));
        // Events are rebuilt by the events mapper, the counterpart of its toDTO call.
        cttDACContratti.setEventi(cttEventiMapper.toDAC(dto.getEventi()));
        cttDACContratti.setNegozi(cdtDTOPkLiteArrayToCttDACNegoziArray(dto.getNegozi()));
        // vociSpesaParte and vociSpesaEnte share one helper because both resolve to
        // CttDACVociSpesa.
        cttDACContratti.setVociSpesaParte(cdtDTOPkLiteArrayToCttDACVociSpesaArray(dto.getVociSpesaParte()));
        cttDACContratti.setVociSpesaEnte(cdtDTOPkLiteArrayToCttDACVociSpesaArray(dto.getVociSpesaEnte()));
        cttDACContratti.setCapitaniReggenti(cdtDTOPkLiteArrayToCttDACCapitaniReggentiArray(dto.getCapitaniReggenti()));
        cttDACContratti.setApplicazione(dto.getApplicazione());
        cttDACContratti.setCodiceTrasco(dto.getCodiceTrasco());
        // Plugins resolve element by element to CttDACPlugin. A null array stays null.
        cttDACContratti.setPlugins(cdtDTOPkLiteArrayToCttDACPluginArray(dto.getPlugins()));
        cttDACContratti.setDataDomanda(dto.getDataDomanda());
        cttDACContratti.setNumDomanda(dto.getNumDomanda());
        cttDACContratti.setDataProtDomanda(dto.getDataProtDomanda());
        cttDACContratti.setNumProtDomanda(dto.getNumProtDomanda());
        // protDomanda resolves to ProDACProtocollo, titolario to ProDACTitolario, and fascicolo to
        // DocDACFascicoli.
        cttDACContratti.setProtDomanda(cdtMapper.resolve(dto.getProtDomanda(), ProDACProtocollo.class));
        cttDACContratti.setTitolario(cdtMapper.resolve(dto.getTitolario(), ProDACTitolario.class));
        cttDACContratti.setFascicolo(cdtMapper.resolve(dto.getFascicolo(), DocDACFascicoli.class));
        cttDACContratti.setDataAnagTrib(dto.getDataAnagTrib());
        cttDACContratti.setTipoContrAnagTrib(dto.getTipoContrAnagTrib());
        cttDACContratti.setNumeroAnagTrib(dto.getNumeroAnagTrib());
        cttDACContratti.setImportoAnagTrib(dto.getImportoAnagTrib());
        
        // Runs after setCountUpd has copied the DTO's counter. Any change this call makes to the
        // counter is therefore the final value.
        CdtMapper.resolveCountUpd(dto, cttDACContratti);
        
		// Returns the object obtained from lookup, with all fields above applied.
		return cttDACContratti;
	}
	
	// Applies a DTO's values onto a DAC supplied by the caller, with no lookup. The same dac
	// reference is returned. The field sequence mirrors toDAC, so a field added to one method
	// needs the same line in the other.
	@Override
	public CttDACContratti copyFieldsFromDtoToDac (CttDTOContratti dto, CttDACContratti dac) throws WebException {
		// A null DTO returns null, not the dac passed in. Callers that reuse the return value lose
		// their dac reference in that case.
		if ( dto == null ) {
			return null;
		}
		
		// The dac argument must be non-null: from here on it is passed along and its setters are
		// called on it directly.
		cdtMapper.resolveFakeProxy(dto, dac);
		
		// Every setter overwrites the dac's current value, including with null when the DTO field
		// is null. No field keeps its previous value.
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
        
        dac.setPkid(dto.getPkid());
        dac.setCRUD(dto.getCRUD());
        dac.setDataIns(dto.getDataIns());
        dac.setDataUpd(dto.getDataUpd());
        
        // As in toDAC, user log values become Long ids, and links are resolved to their concrete
        // DAC classes.
        dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
        dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
        dac.setCountUpd(dto.getCountUpd());
        dac.setSerieRegistrazione(dto.getSerieRegistrazione());
        dac.setTipoIns(dto.getTipoIns());
        dac.setAppPrefix(dto.getAppPrefix());
        dac.setCod(dto.getCod());
        // contrattoPadre is resolved afresh from the DTO value, so any parent object already held
        // by dac is replaced by the resolved result.
        dac.setContrattoPadre(cdtMapper.resolve(dto.getContrattoPadre(), CttDACContratti.class));
        dac.setElementoDocumentale(cdtMapper.resolve(dto.getElementoDocumentale(), DocDACDocumenti.class));
        dac.setMasterId(dto.getMasterId());
        dac.setTipoContratto(cdtMapper.resolve(dto.getTipoContratto(), CttDACTipiContratto.class));
        dac.setTipoIntervento(cdtMapper.resolve(dto.getTipoIntervento(), CttDACTipiIntervento.class));
        dac.setFlgAttoPubblico(dto.getFlgAttoPubblico());
        dac.setFlgProrogabile(dto.getFlgProrogabile());
        dac.setFlgAVCP(dto.getFlgAVCP());
        dac.setFlgArt59(dto.getFlgArt59());
        dac.setFlgEProcurement(dto.getFlgEProcurement());
        dac.setStatus(dto.getStatus());
        dac.setDocumentoContabile(cdtMapper.resolve(dto.getDocumentoContabile(), PagDACDocTestata.class));
        dac.setFlgSpesePagate(dto.getFlgSpesePagate());
        dac.setOggetto(dto.getOggetto());
        dac.setNote(dto.getNote());
        dac.setImporto(dto.getImporto());
        dac.setImportoTotale(dto.getImportoTotale());
        dac.setFlgSommaImportoPadre(dto.getFlgSommaImportoPadre());
        dac.setDataStipula(dto.getDataStipula());
        dac.setDataDecorrenza(dto.getDataDecorrenza());
        dac.setDurataAnni(dto.getDurataAnni());
        dac.setDurataMesi(dto.getDurataMesi());
        dac.setDurataGiorni(dto.getDurataGiorni());
        dac.setDataScadenza(dto.getDataScadenza());
        dac.setDataAvvisoScadenza(dto.getDataAvvisoScadenza());
        dac.setDataRepertorio(dto.getDataRepertorio());
        dac.setNumRepertorio(dto.getNumRepertorio());
        dac.setNumRepertorioProg(dto.getNumRepertorioProg());
        dac.setRegistro(cdtMapper.resolve(dto.getRegistro(), CttDACRegistri.class));
        dac.setRegistroEsterno(cdtMapper.resolve(dto.getRegistroEsterno(), CttDACRegistri.class));
        dac.setDataRepertorioEsterno(dto.getDataRepertorioEsterno());
        dac.setNumRepertorioEsterno(dto.getNumRepertorioEsterno());
        dac.setNumRepertorioEsternoProg(dto.getNumRepertorioEsternoProg());
        dac.setUfficioRegistrazione(cdtMapper.resolve(dto.getUfficioRegistrazione(), CttDACUffici.class));
        dac.setComuneRegistrazione(cdtMapper.resolve(dto.getComuneRegistrazione(), TerDACComuni.class));
        dac.setDataRegistrazione(dto.getDataRegistrazione());
        dac.setNumRegistrazione(dto.getNumRegistrazione());
        dac.setVolumeRegistrazione(dto.getVolumeRegistrazione());
        dac.setUfficioTrascrizione(cdtMapper.resolve(dto.getUfficioTrascrizione(), CttDACUffici.class));
        dac.setComuneTrascrizione(cdtMapper.resolve(dto.getComuneTrascrizione(), TerDACComuni.class));
        dac.setDataTrascrizione(dto.getDataTrascrizione());
        dac.setNumTrascrizione(dto.getNumTrascrizione());
        dac.setCIG(dto.getCig());
        dac.setCUP(dto.getCup());
        dac.setNumGAP(dto.getNumGAP());
        dac.setDataInvioGAP(dto.getDataInvioGAP());
        dac.setUfficioCompetenteGAP(cdtMapper.resolve(dto.getUfficioCompetenteGAP(), OrgDACOrganigramma.class));
        dac.setUfficioCompetenteGAPTxt(dto.getUfficioCompetenteGAPTxt());
        dac.setRespProcedimentoGAP(cdtMapper.resolve(dto.getRespProcedimentoGAP(), OrgDACOrganigramma.class));
        dac.setRespProcedimentoGAPTxt(dto.getRespProcedimentoGAPTxt());
        dac.setDataInvioDitta(dto.getDataInvioDitta());
        dac.setDataInvioCCIAA(dto.getDataInvioCCIAA());
        dac.setDataQuietanza(dto.getDataQuietanza());
        dac.setNumQuietanza(dto.getNumQuietanza());
        dac.setNumQuietanzaProg(dto.getNumQuietanzaProg());
        dac.setModVersQuietanza(cdtMapper.resolve(dto.getModVersQuietanza(), PagDACTipiPag.class));
        dac.setProceduraSceltaContraenti(cdtMapper.resolve(dto.getProceduraSceltaContraenti(), CttDACProcedureSceltaContraenti.class));
        dac.setUOResponsabile(cdtMapper.resolve(dto.getUoresponsabile(), OrgDACOrganigramma.class));
        dac.setUOResponsabilePrec(cdtMapper.resolve(dto.getUoresponsabilePrec(), OrgDACOrganigramma.class));
        dac.setFunzRogPGNominativo(dto.getFunzRogPGNominativo());
        dac.setFunzRogPGCodFiscale(dto.getFunzRogPGCodFiscale());
        dac.setFunzRogPGPIVA(dto.getFunzRogPGPIVA());
        dac.setFunzRogPGAccesso(cdtMapper.resolve(dto.getFunzRogPGAccesso(), TerDACAccessi.class));
        dac.setFunzRogPGAccessoGenericoIndirizzo(dto.getFunzRogPGAccessoGenericoIndirizzo());
        dac.setFunzRogPGAccessoGenericoCAP(dto.getFunzRogPGAccessoGenericoCAP());
        dac.setFunzRogPGAccessoGenericoComune(dto.getFunzRogPGAccessoGenericoComune());
        dac.setFunzRogPGAccessoGenericoProvincia(dto.getFunzRogPGAccessoGenericoProvincia());
        dac.setFunzRogPFCarica(dto.getFunzRogPFCarica());
        dac.setFunzRogPFCognome(dto.getFunzRogPFCognome());
        dac.setFunzRogPFNome(dto.getFunzRogPFNome());
        dac.setFunzRogPFSesso(dto.getFunzRogPFSesso());
        dac.setFunzRogPFCodFiscale(dto.getFunzRogPFCodFiscale());
        dac.setFunzRogPFAccesso(cdtMapper.resolve(dto.getFunzRogPFAccesso(), TerDACAccessi.class));
        dac.setFunzRogPFAccessoGenericoIndirizzo(dto.getFunzRogPFAccessoGenericoIndirizzo());
        dac.setFunzRogPFAccessoGenericoCAP(dto.getFunzRogPFAccessoGenericoCAP());
        dac.setFunzRogPFAccessoGenericoComune(dto.getFunzRogPFAccessoGenericoComune());
        dac.setFunzRogPFAccessoGenericoProvincia(dto.getFunzRogPFAccessoGenericoProvincia());
        dac.setFunzRogPFComuneNas(cdtMapper.resolve(dto.getFunzRogPFComuneNas(), TerDACComuni.class));
        dac.setFunzRogPFComuneNasGenerico(dto.getFunzRogPFComuneNasGenerico());
        dac.setFunzRogPFDataNas(dto.getFunzRogPFDataNas());
        dac.setCustomData(dto.getCustomData());
        // The array links are rebuilt as new arrays by the helpers below, replacing the arrays the
        // dac held before.
        dac.setContraenti(cdtDTOPkLiteArrayToCttDACContraentiArray(dto.getContraenti()));
        dac.setAttiCollegati(cdtDTOPkLiteArrayToCttDACAttiCollegatiArray(dto.getAttiCollegati()));
        // The events list on dac is replaced by the result of the events mapper, not merged with
        // the existing one.
        dac.setEventi(cttEventiMapper.toDAC(dto.getEventi()));
        dac.setNegozi(cdtDTOPkLiteArrayToCttDACNegoziArray(dto.getNegozi()));
        dac.setVociSpesaParte(cdtDTOPkLiteArrayToCttDACVociSpesaArray(dto.getVociSpesaParte()));
        dac.setVociSpesaEnte(cdtDTOPkLiteArrayToCttDACVociSpesaArray(dto.getVociSpesaEnte()));
        dac.setCapitaniReggenti(cdtDTOPkLiteArrayToCttDACCapitaniReggentiArray(dto.getCapitaniReggenti()));
        dac.setApplicazione(dto.getApplicazione());
        dac.setCodiceTrasco(dto.getCodiceTrasco());
        dac.setPlugins(cdtDTOPkLiteArrayToCttDACPluginArray(dto.getPlugins()));
        dac.setDataDomanda(dto.getDataDomanda());
        dac.setNumDomanda(dto.getNumDomanda());
        dac.setDataProtDomanda(dto.getDataProtDomanda());
        dac.setNumProtDomanda(dto.getNumProtDomanda());
        dac.setProtDomanda(cdtMapper.resolve(dto.getProtDomanda(), ProDACProtocollo.class));
        dac.setTitolario(cdtMapper.resolve(dto.getTitolario(), ProDACTitolario.class));
        dac.setFascicolo(cdtMapper.resolve(dto.getFascicolo(), DocDACFascicoli.class));
        dac.setDataAnagTrib(dto.getDataAnagTrib());
        dac.setTipoContrAnagTrib(dto.getTipoContrAnagTrib());
        dac.setNumeroAnagTrib(dto.getNumeroAnagTrib());
        dac.setImportoAnagTrib(dto.getImportoAnagTrib());
        
        // Runs last, after countUpd was copied, for the same reason as in toDAC.
        CdtMapper.resolveCountUpd(dto, dac);
        
		// Returns the caller's own dac, now updated.
		return dac;
	}
	
	// Resolves each element of a key-value array to a CttDACContraenti. Output index i holds the
	// result for input index i. Example: three inputs give an array of length three, with element
	// 1 resolved from input 1.
	protected CttDACContraenti[] cdtDTOPkLiteArrayToCttDACContraentiArray(CdtDTOPkLite[] cdtDTOPkLiteArray) throws WebException {
		// A null array gives null. An empty array skips the loop and gives a new array of length
		// zero.
		if ( cdtDTOPkLiteArray == null ) 
			return null;
		
		// Sized to the input, so the result always has the same length as the input, whatever
		// resolve returns for each element.
		CttDACContraenti[] cttDACContraentiTmp = new CttDACContraenti[cdtDTOPkLiteArray.length];
		// A manual counter runs alongside the for-each loop to pick the output slot. It goes up
		// once per element, so slots are filled in order with none skipped.
		int i = 0;
		
		// Null elements are not filtered out. They are passed to resolve as they are.
		for(CdtDTOPkLite cdtDTOPkLite : cdtDTOPkLiteArray) {
			cttDACContraentiTmp[i] = cdtMapper.resolve(cdtDTOPkLite, CttDACContraenti.class);
			i++;
		}

		// The result is a new array. The input array is not changed.
		return cttDACContraentiTmp;
	}
	
	// Same pattern for atti collegati: output length equals input length, positions are kept, and
	// a null input gives null.
	protected CttDACAttiCollegati[] cdtDTOPkLiteArrayToCttDACAttiCollegatiArray(CdtDTOPkLite[] cdtDTOPkLiteArray) throws WebException {
		if ( cdtDTOPkLiteArray == null ) 
			return null;
		
		CttDACAttiCollegati[] cttDACAttiCollegatiTmp = new CttDACAttiCollegati[cdtDTOPkLiteArray.length];
		int i = 0;
		
		for(CdtDTOPkLite cdtDTOPkLite : cdtDTOPkLiteArray) {
			cttDACAttiCollegatiTmp[i] = cdtMapper.resolve(cdtDTOPkLite, CttDACAttiCollegati.class);
			i++;
		}

		return cttDACAttiCollegatiTmp;
	}
	
	// Same pattern, with each element resolved to CttDACNegozi.
	protected CttDACNegozi[] cdtDTOPkLiteArrayToCttDACNegoziArray(CdtDTOPkLite[] cdtDTOPkLiteArray) throws WebException {
		if ( cdtDTOPkLiteArray == null ) 
			return null;
		
		CttDACNegozi[] cttDACNegoziTmp = new CttDACNegozi[cdtDTOPkLiteArray.length];
		int i = 0;
		
		for(CdtDTOPkLite cdtDTOPkLite : cdtDTOPkLiteArray) {
			cttDACNegoziTmp[i] = cdtMapper.resolve(cdtDTOPkLite, CttDACNegozi.class);
			i++;
		}

		return cttDACNegoziTmp;
	}
	
	// Used for both vociSpesaParte and vociSpesaEnte. Each call builds its own separate array.
	protected CttDACVociSpesa[] cdtDTOPkLiteArrayToCttDACVociSpesaArray(CdtDTOPkLite[] cdtDTOPkLiteArray) throws WebException {
		if ( cdtDTOPkLiteArray == null ) 
			return null;
		
		CttDACVociSpesa[] cttDACVociSpesaTmp = new CttDACVociSpesa[cdtDTOPkLiteArray.length];
		int i = 0;
		
		for(CdtDTOPkLite cdtDTOPkLite : cdtDTOPkLiteArray) {
			cttDACVociSpesaTmp[i] = cdtMapper.resolve(cdtDTOPkLite, CttDACVociSpesa.class);
			i++;
		}

		return cttDACVociSpesaTmp;
	}
	
	// Same pattern, with each element resolved to CttDACCapitaniReggenti. An empty input gives an
	// empty array.
	protected CttDACCapitaniReggenti[] cdtDTOPkLiteArrayToCttDACCapitaniReggentiArray(CdtDTOPkLite[] cdtDTOPkLiteArray) throws WebException {
		if ( cdtDTOPkLiteArray == null ) 
			return null;
		
		CttDACCapitaniReggenti[] cttDACCapitaniReggentiTmp = new CttDACCapitaniReggenti[cdtDTOPkLiteArray.length];
		int i = 0;
		
		for(CdtDTOPkLite cdtDTOPkLite : cdtDTOPkLiteArray) {
			cttDACCapitaniReggentiTmp[i] = cdtMapper.resolve(cdtDTOPkLite, CttDACCapitaniReggenti.class);
			i++;
		}

		return cttDACCapitaniReggentiTmp;
	}
	
	// Same pattern for plugins: one resolve call per element, in order, into an array of the same
	// size.
	protected CttDACPlugin[] cdtDTOPkLiteArrayToCttDACPluginArray(CdtDTOPkLite[] cdtDTOPkLiteArray) throws WebException {
		if ( cdtDTOPkLiteArray == null ) 
			return null;
		
		CttDACPlugin[] cttDACPluginTmp = new CttDACPlugin[cdtDTOPkLiteArray.length];
		int i = 0;
		
		for(CdtDTOPkLite cdtDTOPkLite : cdtDTOPkLiteArray) {
			cttDACPluginTmp[i] = cdtMapper.resolve(cdtDTOPkLite, CttDACPlugin.class);
			i++;
		}

		return cttDACPluginTmp;
	}

}
