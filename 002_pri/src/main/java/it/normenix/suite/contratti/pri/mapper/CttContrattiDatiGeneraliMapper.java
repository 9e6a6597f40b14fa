/*
 * Converts a contract record (CttDACContratti) into a general-data DTO and back, and can also copy
 * a DTO onto a record the caller already holds. Going out, toDTO copies scalar fields directly and
 * turns every referenced record into a lightweight key holder through static CdtMapper helpers.
 * Coming back, toDAC and copyFieldsFromDtoToDac write the same set of fields, turning each key
 * holder into a record reference with cdtMapper.resolve and the target class. All methods share
 * the three mapper instances held in fields: messages go through MsgMessagesMapper and events
 * through CttEventiMapper. The protected array helpers resolve each element of a key-holder array
 * into a record array of one specific type.
 */
package it.normenix.suite.contratti.pri.mapper;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.contratti.pri.dto.custom.CttDTOContrattiDatiGenerali;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.library.gestioneDocumentale.flows.DocDACFascicoli;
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
 * The uses list tells MapStruct which mappers its generated code may call, but the mapping methods
 * written here call the instances held in the fields below, not injected ones.
 */
@Mapper(
	uses = { CdtMapper.class, MsgMessagesMapper.class, CttEventiMapper.class }
)
public abstract class CttContrattiDatiGeneraliMapper 
	implements DacDtoMapper<CttDACContratti, CttDTOContrattiDatiGenerali> {
	
	// Obtained once per mapper instance through Mappers.getMapper and shared by all methods. Proxy
	// handling, lookup and key resolution go through this instance, while toCdtDTOPkLite,
	// toCdtDTOStaticIdLite, resolveToString and resolveCountUpd are called statically on the
	// class.
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	// Converts the message container in both directions: toMsgDTOContainer going out,
	// toMsgDacContainer coming back.
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	// Handles the eventi collection in both directions, so event mapping rules are kept in that
	// mapper rather than here.
	private final CttEventiMapper cttEventiMapper = Mappers.getMapper(CttEventiMapper.class);

	@Override
	public CttDTOContrattiDatiGenerali toDTO(CttDACContratti dac) throws WebException {
		if (dac == null) {
			return null;
		}

		// The new DTO is built before anything else so it can be offered to resolveProxy along
		// with the record.
		CttDTOContrattiDatiGenerali cttDTOContrattiDatiGenerali = new CttDTOContrattiDatiGenerali();
		CttDTOContrattiDatiGenerali target = (CttDTOContrattiDatiGenerali) cdtMapper.resolveProxy(cttDTOContrattiDatiGenerali, dac);
		// When resolveProxy returns a non-null DTO, that DTO is returned at once. None of the
		// field copies below run, and the freshly created DTO is discarded.
		if (target != null) {
			return target;
		}

		// Messages are converted through the shared messages mapper rather than copied, so the DTO
		// never holds the record's own container.
		cttDTOContrattiDatiGenerali.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		cttDTOContrattiDatiGenerali.setCRUD(dac.getCRUD());
		cttDTOContrattiDatiGenerali.setPkid(dac.getPkid());
		cttDTOContrattiDatiGenerali.setDataIns(dac.getDataIns());
		// The insert and update user ids are wrapped by the cdtMapper instance into user-log DTOs.
		// toDAC and copyFieldsFromDtoToDac turn them back into Long with resolve(..., Long.class).
		cttDTOContrattiDatiGenerali.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		cttDTOContrattiDatiGenerali.setDataUpd(dac.getDataUpd());
		cttDTOContrattiDatiGenerali.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		cttDTOContrattiDatiGenerali.setCountUpd(dac.getCountUpd());
		cttDTOContrattiDatiGenerali.setNumRepertorioProg(dac.getNumRepertorioProg());
		cttDTOContrattiDatiGenerali.setNumQuietanza(dac.getNumQuietanza());
		cttDTOContrattiDatiGenerali.setDataQuietanza(dac.getDataQuietanza());
		cttDTOContrattiDatiGenerali.setDataInvioCCIAA(dac.getDataInvioCCIAA());
		cttDTOContrattiDatiGenerali.setDataInvioDitta(dac.getDataInvioDitta());
		cttDTOContrattiDatiGenerali.setDataInvioGAP(dac.getDataInvioGAP());
		cttDTOContrattiDatiGenerali.setNumGAP(dac.getNumGAP());
		// The accessor names differ in case between the two sides (getCUP/setCup, getCIG/setCig).
		// Renaming either side means updating this pair and the matching pair in both inbound
		// methods.
		cttDTOContrattiDatiGenerali.setCup(dac.getCUP());
		cttDTOContrattiDatiGenerali.setCig(dac.getCIG());
		cttDTOContrattiDatiGenerali.setNumTrascrizione(dac.getNumTrascrizione());
		cttDTOContrattiDatiGenerali.setDataTrascrizione(dac.getDataTrascrizione());
		cttDTOContrattiDatiGenerali.setSerieRegistrazione(dac.getSerieRegistrazione());
		cttDTOContrattiDatiGenerali.setNumRegistrazione(dac.getNumRegistrazione());
		cttDTOContrattiDatiGenerali.setDataRegistrazione(dac.getDataRegistrazione());
		cttDTOContrattiDatiGenerali.setNumRepertorioEsterno(dac.getNumRepertorioEsterno());
		cttDTOContrattiDatiGenerali.setDataRepertorioEsterno(dac.getDataRepertorioEsterno());
		cttDTOContrattiDatiGenerali.setNumRepertorio(dac.getNumRepertorio());
		cttDTOContrattiDatiGenerali.setDataRepertorio(dac.getDataRepertorio());
		cttDTOContrattiDatiGenerali.setNumProtDomanda(dac.getNumProtDomanda());
		cttDTOContrattiDatiGenerali.setDataProtDomanda(dac.getDataProtDomanda());
		cttDTOContrattiDatiGenerali.setNumDomanda(dac.getNumDomanda());
		cttDTOContrattiDatiGenerali.setDataDomanda(dac.getDataDomanda());
		cttDTOContrattiDatiGenerali.setDataScadenza(dac.getDataScadenza());
		cttDTOContrattiDatiGenerali.setDurataGiorni(dac.getDurataGiorni());
		cttDTOContrattiDatiGenerali.setDurataMesi(dac.getDurataMesi());
		cttDTOContrattiDatiGenerali.setDurataAnni(dac.getDurataAnni());
		cttDTOContrattiDatiGenerali.setDataDecorrenza(dac.getDataDecorrenza());
		cttDTOContrattiDatiGenerali.setDataStipula(dac.getDataStipula());
		// flgSommaImportoPadre, importoPadre and importoTotale are only read here. Neither inbound
		// method writes them back, so edits to them in the DTO do not reach the record.
		cttDTOContrattiDatiGenerali.setFlgSommaImportoPadre(dac.getFlgSommaImportoPadre());
		cttDTOContrattiDatiGenerali.setImporto(dac.getImporto());
		// The parent's amount is copied only when a parent contract exists; otherwise importoPadre
		// keeps the DTO default. For example, a child whose parent has importo 1000 gets
		// importoPadre 1000, and a contract with no parent gets nothing set.
		if (dac.getContrattoPadre() != null) {
			cttDTOContrattiDatiGenerali.setImportoPadre(dac.getContrattoPadre().getImporto());	
		}
		cttDTOContrattiDatiGenerali.setImportoTotale(dac.getImportoTotale());
		cttDTOContrattiDatiGenerali.setNote(dac.getNote());
		cttDTOContrattiDatiGenerali.setOggetto(dac.getOggetto());
		cttDTOContrattiDatiGenerali.setFlgSpesePagate(dac.getFlgSpesePagate());
		cttDTOContrattiDatiGenerali.setStatus(dac.getStatus());
		cttDTOContrattiDatiGenerali.setFlgEProcurement(dac.getFlgEProcurement());
		cttDTOContrattiDatiGenerali.setFlgAVCP(dac.getFlgAVCP());
		cttDTOContrattiDatiGenerali.setFlgArt59(dac.getFlgArt59());
		cttDTOContrattiDatiGenerali.setFlgProrogabile(dac.getFlgProrogabile());
		cttDTOContrattiDatiGenerali.setFlgAttoPubblico(dac.getFlgAttoPubblico());
		cttDTOContrattiDatiGenerali.setAppPrefix(dac.getAppPrefix());
		cttDTOContrattiDatiGenerali.setTipoIns(dac.getTipoIns());
		cttDTOContrattiDatiGenerali.setCod(dac.getCod());
		// From here on each referenced record is reduced to a lightweight key holder, so the DTO
		// carries references rather than whole nested records.
		cttDTOContrattiDatiGenerali.setElementoDocumentale(CdtMapper.toCdtDTOPkLite(dac.getElementoDocumentale()));
		cttDTOContrattiDatiGenerali.setContrattoPadre(CdtMapper.toCdtDTOPkLite(dac.getContrattoPadre()));
		cttDTOContrattiDatiGenerali.setTipoContratto(CdtMapper.toCdtDTOPkLite(dac.getTipoContratto()));
		cttDTOContrattiDatiGenerali.setTipoIntervento(CdtMapper.toCdtDTOPkLite(dac.getTipoIntervento()));
		cttDTOContrattiDatiGenerali.setUfficioRegistrazione(CdtMapper.toCdtDTOPkLite(dac.getUfficioRegistrazione()));
		// The two comune references use toCdtDTOStaticIdLite instead of toCdtDTOPkLite. On the way
		// back they are resolved as TerDACComuni.
		cttDTOContrattiDatiGenerali.setComuneRegistrazione(CdtMapper.toCdtDTOStaticIdLite(dac.getComuneRegistrazione()));
		cttDTOContrattiDatiGenerali.setUfficioTrascrizione(CdtMapper.toCdtDTOPkLite(dac.getUfficioTrascrizione()));
		cttDTOContrattiDatiGenerali.setComuneTrascrizione(CdtMapper.toCdtDTOStaticIdLite(dac.getComuneTrascrizione()));
		cttDTOContrattiDatiGenerali.setProceduraSceltaContraenti(CdtMapper.toCdtDTOPkLite(dac.getProceduraSceltaContraenti()));
		cttDTOContrattiDatiGenerali.setRegistro(CdtMapper.toCdtDTOPkLite(dac.getRegistro()));
		cttDTOContrattiDatiGenerali.setRegistroEsterno(CdtMapper.toCdtDTOPkLite(dac.getRegistroEsterno()));
		cttDTOContrattiDatiGenerali.setUoresponsabile(CdtMapper.toCdtDTOPkLite(dac.getUOResponsabile()));
		cttDTOContrattiDatiGenerali.setProtDomanda(CdtMapper.toCdtDTOPkLite(dac.getProtDomanda()));
		cttDTOContrattiDatiGenerali.setUfficioCompetenteGAP(CdtMapper.toCdtDTOPkLite(dac.getUfficioCompetenteGAP()));
		cttDTOContrattiDatiGenerali.setRespProcedimentoGAP(CdtMapper.toCdtDTOPkLite(dac.getRespProcedimentoGAP()));
		cttDTOContrattiDatiGenerali.setModVersQuietanza(CdtMapper.toCdtDTOPkLite(dac.getModVersQuietanza()));
		cttDTOContrattiDatiGenerali.setDocumentoContabile(CdtMapper.toCdtDTOPkLite(dac.getDocumentoContabile()));
		// Contraenti is an array and goes through the array form of toCdtDTOPkLite. The inbound
		// methods rebuild it element by element with cdtDTOPkLiteArrayToCttDACContraentiArray.
		cttDTOContrattiDatiGenerali.setContraenti(CdtMapper.toCdtDTOPkLite(dac.getContraenti()));
		cttDTOContrattiDatiGenerali.setEventi(cttEventiMapper.toDTO(dac.getEventi()));
		cttDTOContrattiDatiGenerali.setTitolario(CdtMapper.toCdtDTOPkLite(dac.getTitolario()));
		cttDTOContrattiDatiGenerali.setFascicolo(CdtMapper.toCdtDTOPkLite(dac.getFascicolo()));

		// Runs after every field is set and receives both the DTO and the record, so it sees the
		// fully populated DTO.
		CdtMapper.resolveToString(cttDTOContrattiDatiGenerali, dac);
		
		return cttDTOContrattiDatiGenerali;
	}

	@Override
	public CttDACContratti toDAC(CttDTOContrattiDatiGenerali dto) throws WebException {
		if (dto == null) {
			return null;
		}

        // The instance written to is whatever lookup returns for this DTO and the record class.
        // All setters below act on that instance.
        CttDACContratti cttDACContratti = cdtMapper.lookup(dto, CttDACContratti.class);
        // Runs before the field copies, so any field it sets that is also copied below ends up
        // with the DTO's value.
        cdtMapper.resolveFakeProxy(dto, cttDACContratti);
    
        cttDACContratti.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
        cttDACContratti.setPkid(dto.getPkid());
        cttDACContratti.setCRUD(dto.getCRUD());
        cttDACContratti.setDataIns(dto.getDataIns());
        cttDACContratti.setDataUpd(dto.getDataUpd());
        // User-log DTOs are resolved back to plain Long ids, the reverse of toCdtDTOUserLog in
        // toDTO.
        cttDACContratti.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
        cttDACContratti.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
        cttDACContratti.setCountUpd(dto.getCountUpd());
        cttDACContratti.setSerieRegistrazione(dto.getSerieRegistrazione());
        cttDACContratti.setTipoIns(dto.getTipoIns());
        cttDACContratti.setAppPrefix(dto.getAppPrefix());
        cttDACContratti.setCod(dto.getCod());
        // The class argument picks the record type for each reference. A parent contract resolves
        // to the same CttDACContratti type, so one contract can point at another.
        cttDACContratti.setContrattoPadre(cdtMapper.resolve(dto.getContrattoPadre(), CttDACContratti.class));
        cttDACContratti.setElementoDocumentale(cdtMapper.resolve(dto.getElementoDocumentale(), DocDACDocumenti.class));
        cttDACContratti.setTipoContratto(cdtMapper.resolve(dto.getTipoContratto(), CttDACTipiContratto.class));
        cttDACContratti.setTipoIntervento(cdtMapper.resolve(dto.getTipoIntervento(), CttDACTipiIntervento.class));
        cttDACContratti.setFlgAttoPubblico(dto.getFlgAttoPubblico());
        cttDACContratti.setFlgProrogabile(dto.getFlgProrogabile());
        cttDACContratti.setFlgAVCP(dto.getFlgAVCP());
        cttDACContratti.setFlgArt59(dto.getFlgArt59());
        cttDACContratti.setFlgEProcurement(dto.getFlgEProcurement());
        cttDACContratti.setStatus(dto.getStatus());
        cttDACContratti.setDocumentoContabile(cdtMapper.resolve(dto.getDocumentoContabile(), PagDACDocTestata.class));
        cttDACContratti.setFlgSpesePagate(dto.getFlgSpesePagate());
        cttDACContratti.setOggetto(dto.getOggetto());
        cttDACContratti.setNote(dto.getNote());
        cttDACContratti.setImporto(dto.getImporto());
        cttDACContratti.setDataStipula(dto.getDataStipula());
        cttDACContratti.setDataDecorrenza(dto.getDataDecorrenza());
        cttDACContratti.setDurataAnni(dto.getDurataAnni());
        cttDACContratti.setDurataMesi(dto.getDurataMesi());
        cttDACContratti.setDurataGiorni(dto.getDurataGiorni());
        cttDACContratti.setDataScadenza(dto.getDataScadenza());
        cttDACContratti.setDataRepertorio(dto.getDataRepertorio());
        cttDACContratti.setNumRepertorio(dto.getNumRepertorio());
        cttDACContratti.setNumRepertorioProg(dto.getNumRepertorioProg());
        // Registro and registroEsterno both resolve to CttDACRegistri. They differ only in which
        // DTO field feeds them.
        cttDACContratti.setRegistro(cdtMapper.resolve(dto.getRegistro(), CttDACRegistri.class));
        cttDACContratti.setRegistroEsterno(cdtMapper.resolve(dto.getRegistroEsterno(), CttDACRegistri.class));
        cttDACContratti.setDataRepertorioEsterno(dto.getDataRepertorioEsterno());
        cttDACContratti.setNumRepertorioEsterno(dto.getNumRepertorioEsterno());
        cttDACContratti.setUfficioRegistrazione(cdtMapper.resolve(dto.getUfficioRegistrazione(), CttDACUffici.class));
        cttDACContratti.setComuneRegistrazione(cdtMapper.resolve(dto.getComuneRegistrazione(), TerDACComuni.class));
        cttDACContratti.setDataRegistrazione(dto.getDataRegistrazione());
        cttDACContratti.setNumRegistrazione(dto.getNumRegistrazione());
        cttDACContratti.setUfficioTrascrizione(cdtMapper.resolve(dto.getUfficioTrascrizione(), CttDACUffici.class));
        cttDACContratti.setComuneTrascrizione(cdtMapper.resolve(dto.getComuneTrascrizione(), TerDACComuni.class));
        cttDACContratti.setDataTrascrizione(dto.getDataTrascrizione());
        cttDACContratti.setNumTrascrizione(dto.getNumTrascrizione());
        cttDACContratti.setCIG(dto.getCig());
        cttDACContratti.setCUP(dto.getCup());
        cttDACContratti.setNumGAP(dto.getNumGAP());
        cttDACContratti.setDataInvioGAP(dto.getDataInvioGAP());
        // Both GAP references and UOResponsabile below resolve to OrgDACOrganigramma, so each is
        // an organigramma entry.
        cttDACContratti.setUfficioCompetenteGAP(cdtMapper.resolve(dto.getUfficioCompetenteGAP(), OrgDACOrganigramma.class));
        cttDACContratti.setRespProcedimentoGAP(cdtMapper.resolve(dto.getRespProcedimentoGAP(), OrgDACOrganigramma.class));
        cttDACContratti.setDataInvioDitta(dto.getDataInvioDitta());
        cttDACContratti.setDataInvioCCIAA(dto.getDataInvioCCIAA());
        cttDACContratti.setDataQuietanza(dto.getDataQuietanza());
        cttDACContratti.setNumQuietanza(dto.getNumQuietanza());
        cttDACContratti.setModVersQuietanza(cdtMapper.resolve(dto.getModVersQuietanza(), PagDACTipiPag.class));
        cttDACContratti.setProceduraSceltaContraenti(cdtMapper.resolve(dto.getProceduraSceltaContraenti(), CttDACProcedureSceltaContraenti.class));
        // The DTO getter is spelled getUoresponsabile while the record setter is
        // setUOResponsabile. Keep this pairing if either is renamed.
        cttDACContratti.setUOResponsabile(cdtMapper.resolve(dto.getUoresponsabile(), OrgDACOrganigramma.class));
        // Contraenti is rebuilt element by element so each key holder becomes a CttDACContraenti
        // reference at the same index.
        cttDACContratti.setContraenti(cdtDTOPkLiteArrayToCttDACContraentiArray(dto.getContraenti()));
        cttDACContratti.setEventi(cttEventiMapper.toDAC(dto.getEventi()));
        cttDACContratti.setDataDomanda(dto.getDataDomanda());
        cttDACContratti.setNumDomanda(dto.getNumDomanda());
        cttDACContratti.setDataProtDomanda(dto.getDataProtDomanda());
        cttDACContratti.setNumProtDomanda(dto.getNumProtDomanda());
        cttDACContratti.setProtDomanda(cdtMapper.resolve(dto.getProtDomanda(), ProDACProtocollo.class));
        cttDACContratti.setTitolario(cdtMapper.resolve(dto.getTitolario(), ProDACTitolario.class));
        cttDACContratti.setFascicolo(cdtMapper.resolve(dto.getFascicolo(), DocDACFascicoli.class));
        
        // Runs last, after countUpd has already been copied from the DTO, so it sees both objects
        // in their final state.
        CdtMapper.resolveCountUpd(dto, cttDACContratti);
        
		return cttDACContratti;
	}

	@Override
	public CttDACContratti copyFieldsFromDtoToDac(CttDTOContrattiDatiGenerali dto, CttDACContratti dac)
			throws WebException {
		// A null DTO returns null and leaves the passed record untouched. The record itself is not
		// checked and is used directly, so callers must supply a non-null one.
		if (dto == null) {
			return null;
		}
		// As in toDAC, proxy handling runs before the copies, so the DTO values below take
		// precedence on any shared field.
		cdtMapper.resolveFakeProxy(dto, dac);

		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
	    // The primary key is overwritten from the DTO as well, so the passed record takes the
	    // DTO's identity.
	    dac.setPkid(dto.getPkid());
	    dac.setCRUD(dto.getCRUD());
	    dac.setDataIns(dto.getDataIns());
	    dac.setDataUpd(dto.getDataUpd());
	    dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
	    dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
	    dac.setCountUpd(dto.getCountUpd());
	    dac.setSerieRegistrazione(dto.getSerieRegistrazione());
	    dac.setTipoIns(dto.getTipoIns());
	    dac.setAppPrefix(dto.getAppPrefix());
	    dac.setCod(dto.getCod());
        // References are resolved with the same target classes as in toDAC; both methods must name
        // the same class for each field.
        dac.setContrattoPadre(cdtMapper.resolve(dto.getContrattoPadre(), CttDACContratti.class));
        dac.setElementoDocumentale(cdtMapper.resolve(dto.getElementoDocumentale(), DocDACDocumenti.class));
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
        dac.setDataStipula(dto.getDataStipula());
        dac.setDataDecorrenza(dto.getDataDecorrenza());
        dac.setDurataAnni(dto.getDurataAnni());
        dac.setDurataMesi(dto.getDurataMesi());
        dac.setDurataGiorni(dto.getDurataGiorni());
        dac.setDataScadenza(dto.getDataScadenza());
        dac.setDataRepertorio(dto.getDataRepertorio());
        dac.setNumRepertorio(dto.getNumRepertorio());
        dac.setNumRepertorioProg(dto.getNumRepertorioProg());
        dac.setRegistro(cdtMapper.resolve(dto.getRegistro(), CttDACRegistri.class));
        dac.setRegistroEsterno(cdtMapper.resolve(dto.getRegistroEsterno(), CttDACRegistri.class));
        dac.setDataRepertorioEsterno(dto.getDataRepertorioEsterno());
        dac.setNumRepertorioEsterno(dto.getNumRepertorioEsterno());
        dac.setUfficioRegistrazione(cdtMapper.resolve(dto.getUfficioRegistrazione(), CttDACUffici.class));
        dac.setComuneRegistrazione(cdtMapper.resolve(dto.getComuneRegistrazione(), TerDACComuni.class));
        dac.setDataRegistrazione(dto.getDataRegistrazione());
        dac.setNumRegistrazione(dto.getNumRegistrazione());
        dac.setUfficioTrascrizione(cdtMapper.resolve(dto.getUfficioTrascrizione(), CttDACUffici.class));
        dac.setComuneTrascrizione(cdtMapper.resolve(dto.getComuneTrascrizione(), TerDACComuni.class));
        dac.setDataTrascrizione(dto.getDataTrascrizione());
        dac.setNumTrascrizione(dto.getNumTrascrizione());
        dac.setCIG(dto.getCig());
        dac.setCUP(dto.getCup());
        dac.setNumGAP(dto.getNumGAP());
        dac.setDataInvioGAP(dto.getDataInvioGAP());
        dac.setUfficioCompetenteGAP(cdtMapper.resolve(dto.getUfficioCompetenteGAP(), OrgDACOrganigramma.class));
        dac.setRespProcedimentoGAP(cdtMapper.resolve(dto.getRespProcedimentoGAP(), OrgDACOrganigramma.class));
        dac.setDataInvioDitta(dto.getDataInvioDitta());
        dac.setDataInvioCCIAA(dto.getDataInvioCCIAA());
        dac.setDataQuietanza(dto.getDataQuietanza());
        dac.setNumQuietanza(dto.getNumQuietanza());
        dac.setModVersQuietanza(cdtMapper.resolve(dto.getModVersQuietanza(), PagDACTipiPag.class));
        dac.setProceduraSceltaContraenti(cdtMapper.resolve(dto.getProceduraSceltaContraenti(), CttDACProcedureSceltaContraenti.class));
        dac.setUOResponsabile(cdtMapper.resolve(dto.getUoresponsabile(), OrgDACOrganigramma.class));
        // Replaces the record's whole contraenti array with a freshly resolved one rather than
        // merging into the existing entries.
        dac.setContraenti(cdtDTOPkLiteArrayToCttDACContraentiArray(dto.getContraenti()));
        // Events are replaced with whatever CttEventiMapper builds from the DTO's events.
        dac.setEventi(cttEventiMapper.toDAC(dto.getEventi()));
        dac.setDataDomanda(dto.getDataDomanda());
        dac.setNumDomanda(dto.getNumDomanda());
        dac.setDataProtDomanda(dto.getDataProtDomanda());
        dac.setNumProtDomanda(dto.getNumProtDomanda());
        dac.setProtDomanda(cdtMapper.resolve(dto.getProtDomanda(), ProDACProtocollo.class));
        dac.setTitolario(cdtMapper.resolve(dto.getTitolario(), ProDACTitolario.class));
        dac.setFascicolo(cdtMapper.resolve(dto.getFascicolo(), DocDACFascicoli.class));

        // Called last, matching the order used in toDAC.
        CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}
	
    // A null input gives null, and an empty input gives an empty array. Otherwise element i of the
    // result is cdtMapper.resolve of element i of the input. For a two-element input [a, b], the
    // result is [resolve(a), resolve(b)].
    protected CttDACContraenti[] cdtDTOPkLiteArrayToCttDACContraentiArray(CdtDTOPkLite[] cdtDTOPkLiteArray)
        throws WebException
    {
        if (cdtDTOPkLiteArray == null) {
            return null;
        }

        // The output is sized to the input, so positions line up one to one and no element is
        // skipped.
        CttDACContraenti[] cttDACContraentiTmp = new CttDACContraenti[cdtDTOPkLiteArray.length];
        int i = 0;
        for (CdtDTOPkLite cdtDTOPkLite : cdtDTOPkLiteArray) {
            // Each element, including a null one, is handed to resolve as is; whatever resolve
            // returns fills the slot.
            cttDACContraentiTmp[i] = cdtMapper.resolve(cdtDTOPkLite, CttDACContraenti.class);
            ++i;
        }
        return cttDACContraentiTmp;
    }

    // Same per-element resolution as the contraenti helper, producing CttDACAttiCollegati
    // references.
    protected CttDACAttiCollegati[] cdtDTOPkLiteArrayToCttDACAttiCollegatiArray(CdtDTOPkLite[] cdtDTOPkLiteArray)
        throws WebException
    {
        if (cdtDTOPkLiteArray == null) {
            return null;
        }

        CttDACAttiCollegati[] cttDACAttiCollegatiTmp = new CttDACAttiCollegati[cdtDTOPkLiteArray.length];
        int i = 0;
        for (CdtDTOPkLite cdtDTOPkLite : cdtDTOPkLiteArray) {
            cttDACAttiCollegatiTmp[i] = cdtMapper.resolve(cdtDTOPkLite, CttDACAttiCollegati.class);
            ++i;
        }
        return cttDACAttiCollegatiTmp;
    }

    // Same per-element resolution, producing CttDACNegozi references.
    protected CttDACNegozi[] cdtDTOPkLiteArrayToCttDACNegoziArray(CdtDTOPkLite[] cdtDTOPkLiteArray)
        throws WebException
    {
        if (cdtDTOPkLiteArray == null) {
            return null;
        }

        CttDACNegozi[] cttDACNegoziTmp = new CttDACNegozi[cdtDTOPkLiteArray.length];
        int i = 0;
        for (CdtDTOPkLite cdtDTOPkLite : cdtDTOPkLiteArray) {
            cttDACNegoziTmp[i] = cdtMapper.resolve(cdtDTOPkLite, CttDACNegozi.class);
            ++i;
        }
        return cttDACNegoziTmp;
    }

    // Same per-element resolution, producing CttDACVociSpesa references.
    protected CttDACVociSpesa[] cdtDTOPkLiteArrayToCttDACVociSpesaArray(CdtDTOPkLite[] cdtDTOPkLiteArray)
        throws WebException
    {
        if (cdtDTOPkLiteArray == null) {
            return null;
        }

        CttDACVociSpesa[] cttDACVociSpesaTmp = new CttDACVociSpesa[cdtDTOPkLiteArray.length];
        int i = 0;
        for (CdtDTOPkLite cdtDTOPkLite : cdtDTOPkLiteArray) {
            cttDACVociSpesaTmp[i] = cdtMapper.resolve(cdtDTOPkLite, CttDACVociSpesa.class);
            ++i;
        }
        return cttDACVociSpesaTmp;
    }

    // Same per-element resolution, producing CttDACCapitaniReggenti references.
    protected CttDACCapitaniReggenti[] cdtDTOPkLiteArrayToCttDACCapitaniReggentiArray(CdtDTOPkLite[] cdtDTOPkLiteArray)
        throws WebException
    {
        if (cdtDTOPkLiteArray == null) {
            return null;
        }

        CttDACCapitaniReggenti[] cttDACCapitaniReggentiTmp = new CttDACCapitaniReggenti[cdtDTOPkLiteArray.length];
        int i = 0;
        for (CdtDTOPkLite cdtDTOPkLite : cdtDTOPkLiteArray) {
            cttDACCapitaniReggentiTmp[i] = cdtMapper.resolve(cdtDTOPkLite, CttDACCapitaniReggenti.class);
            ++i;
        }
        return cttDACCapitaniReggentiTmp;
    }

    // Same per-element resolution, producing CttDACPlugin references.
    protected CttDACPlugin[] cdtDTOPkLiteArrayToCttDACPluginArray(CdtDTOPkLite[] cdtDTOPkLiteArray)
        throws WebException
    {
        if (cdtDTOPkLiteArray == null) {
            return null;
        }

        CttDACPlugin[] cttDACPluginTmp = new CttDACPlugin[cdtDTOPkLiteArray.length];
        int i = 0;
        for (CdtDTOPkLite cdtDTOPkLite : cdtDTOPkLiteArray) {
            cttDACPluginTmp[i] = cdtMapper.resolve(cdtDTOPkLite, CttDACPlugin.class);
            ++i;
        }
        return cttDACPluginTmp;
    }
}
