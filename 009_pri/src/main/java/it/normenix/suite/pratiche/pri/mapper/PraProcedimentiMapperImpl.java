/*
 * Converts procedure records between PraDACProcedimenti and PraDTOProcedimenti in both directions,
 * for single objects, arrays and lists. Each collection method sizes its result to the input and
 * hands every element to the single-object toDTO or toDAC. In the DTO direction, each collection
 * method first calls loadUserLogCache once with the empty result and the whole source. toDTO
 * starts from a new DTO unless resolveProxy supplies one, toDAC starts from the object returned by
 * lookup, and copyFieldsFromDtoToDac writes into an instance the caller passes in. Null inputs and
 * null elements map to null.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimenti;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.organigramma.OrgDACOrganigramma;
import it.saga.pubblici.pratiche.PraDACProcedimenti;
import it.saga.pubblici.protocollo.ProDACTitolario;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PraProcedimentiMapperImpl extends PraProcedimentiMapper {

   /**
    * Shared helper used by every conversion here for proxy resolution, user-log conversion,
    * lookups, reference resolution and the user-log cache.
    */
   private final CdtMapper cdtMapper;
   /**
    * Converts the messages container to its DTO form in toDTO and back to its DAC form in the
    * toDAC methods.
    */
   private final MsgMessagesMapper msgMessagesMapper;

   /**
    * Both helpers come from MapStruct's Mappers factory rather than from injection, so this class
    * also works when created with new, and the helpers are in place before any conversion runs.
    */
   public PraProcedimentiMapperImpl() {
      this.cdtMapper = Mappers.getMapper(CdtMapper.class);
      this.msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
   }

   @Override
   public PraDTOProcedimenti toDTO(PraDACProcedimenti dac) throws WebException {
      if (dac == null) {
         return null;
      }

      PraDTOProcedimenti praDTOProcedimenti = new PraDTOProcedimenti();
      // The fresh DTO and the source go to resolveProxy first; when it returns an object, that
      // object is returned as is, and none of the copies below run, including resolveToString.
      PraDTOProcedimenti target = cdtMapper.resolveProxy(praDTOProcedimenti, dac);
      if (target != null) {
         return target;
      }
      // From here on, the new DTO is filled field by field from the source.
      praDTOProcedimenti.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
      praDTOProcedimenti.setCRUD(dac.getCRUD());
      praDTOProcedimenti.setPkid(dac.getPkid());
      praDTOProcedimenti.setDataIns(dac.getDataIns());
      // User ids become user-log DTOs through toCdtDTOUserLog; the collection methods call
      // loadUserLogCache for the whole input before they reach this call for each element.
      praDTOProcedimenti.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
      praDTOProcedimenti.setDataUpd(dac.getDataUpd());
      praDTOProcedimenti.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
      praDTOProcedimenti.setCountUpd(dac.getCountUpd());
      praDTOProcedimenti.setDescrizione(dac.getDescrizione());
      praDTOProcedimenti.setSigla(dac.getSigla());
      praDTOProcedimenti.setBaseNormativa(dac.getBaseNormativa());
      // The office, titolario, info-sheet document and parent procedure become PkLite references
      // through the static toCdtDTOPkLite rather than through toDTO, so this method never calls
      // itself for the parent procedure.
      praDTOProcedimenti.setUfficioResp(CdtMapper.toCdtDTOPkLite(dac.getUfficioResp()));
      praDTOProcedimenti.setIdUtenteResp(dac.getIdUtenteResp());
      praDTOProcedimenti.setDurataMax(dac.getDurataMax());
      praDTOProcedimenti.setTitolario(CdtMapper.toCdtDTOPkLite(dac.getTitolario()));
      praDTOProcedimenti.setIdTipoAtto(dac.getIdTipoAtto());
      praDTOProcedimenti.setWkfClassName(dac.getWkfClassName());
      praDTOProcedimenti.setNote(dac.getNote());
      // These boolean fields use is-getters on the DAC, while toDAC reads them back through
      // get-getters on the DTO.
      praDTOProcedimenti.setChiusuraAuto(dac.isChiusuraAuto());
      praDTOProcedimenti.setNumeraPerAnno(dac.isNumeraPerAnno());
      praDTOProcedimenti.setNumeraPerProcedimento(dac.isNumeraPerProcedimento());
      praDTOProcedimenti.setIdAcl(dac.getIdAcl());
      praDTOProcedimenti.setAppPrefix(dac.getAppPrefix());
      praDTOProcedimenti.setIconIndex(dac.getIconIndex());
      praDTOProcedimenti.setFlgIntestatario(dac.getFlgIntestatario());
      praDTOProcedimenti.setFlgUfficioResp(dac.getFlgUfficioResp());
      praDTOProcedimenti.setFlgUtenteResp(dac.getFlgUtenteResp());
      praDTOProcedimenti.setFlgUfficioRichiesta(dac.getFlgUfficioRichiesta());
      praDTOProcedimenti.setFlgDatiRichiesta(dac.getFlgDatiRichiesta());
      praDTOProcedimenti.setFlgOggetto(dac.getFlgOggetto());
      praDTOProcedimenti.setFlgDatiScadenza(dac.getFlgDatiScadenza());
      praDTOProcedimenti.setOggetto(dac.getOggetto());
      praDTOProcedimenti.setDocumentoSchedaInfo(CdtMapper.toCdtDTOPkLite(dac.getDocumentoSchedaInfo()));
      praDTOProcedimenti.setChiudiAfterStart(dac.isChiudiAfterStart());
      praDTOProcedimenti.setCod(dac.getCod());
      praDTOProcedimenti.setOrdine(dac.getOrdine());
      praDTOProcedimenti.setDataIni(dac.getDataIni());
      praDTOProcedimenti.setDataFin(dac.getDataFin());
      praDTOProcedimenti.setFlgMacrotipo(dac.getFlgMacrotipo());
      praDTOProcedimenti.setFlgIstruttoriaDocumentale(dac.getFlgIstruttoriaDocumentale());
      praDTOProcedimenti.setProcedimentoPadre(CdtMapper.toCdtDTOPkLite(dac.getProcedimentoPadre()));
      praDTOProcedimenti.setApplicazione(dac.getApplicazione());
      praDTOProcedimenti.setCodiceTrasco(dac.getCodiceTrasco());
      praDTOProcedimenti.setMetadataContext(dac.getMetadataContext());
      praDTOProcedimenti.setStatoCompletamentoDefault(dac.getStatoCompletamentoDefault());
      praDTOProcedimenti.setContesto(dac.getContesto());
      praDTOProcedimenti.setMacrotipiSecondari(dac.getMacrotipiSecondari());
      praDTOProcedimenti.setFlgSottofascicolo(dac.getFlgSottofascicolo());

      // This runs last, after every field is set, so it is given the completed DTO together with
      // its source.
      CdtMapper.resolveToString(praDTOProcedimenti, dac);

      return praDTOProcedimenti;
   }

   @Override
   public PraDTOProcedimenti[] toDTO(PraDACProcedimenti[] dacs) throws WebException {
      if (dacs == null) {
         return null;
      }

      // The result has the same length as the input, so an empty input gives an empty array; the
      // cache loader receives it before any element is converted.
      PraDTOProcedimenti[] praDTOProcedimentiTmp = new PraDTOProcedimenti[dacs.length];
      // start loading userinfo cache
      cdtMapper.loadUserLogCache(praDTOProcedimentiTmp, dacs);
      // The counter keeps output order equal to input order; for three sources, slots 0, 1 and 2
      // are filled in turn.
      int i = 0;
      for (PraDACProcedimenti praDACProcedimenti : dacs) {
         praDTOProcedimentiTmp[i] = toDTO(praDACProcedimenti);
         i++;
      }

      return praDTOProcedimentiTmp;
   }

   @Override
   public List<PraDTOProcedimenti> toDTO(List<PraDACProcedimenti> dacs) throws WebException {
      if (dacs == null) {
         return null;
      }

      // Presized to the input size; elements are appended in iteration order, so position n of the
      // result matches position n of the input.
      List<PraDTOProcedimenti> list = new ArrayList<PraDTOProcedimenti>(dacs.size());
      // start loading userinfo cache
      cdtMapper.loadUserLogCache(list, dacs);
      for (PraDACProcedimenti praDACProcedimenti : dacs) {
         list.add(toDTO(praDACProcedimenti));
      }

      return list;
   }

   @Override
   public List<PraDTOProcedimenti> toDTOList(PraDACProcedimenti[] dacs) throws WebException {
      if (dacs == null) {
         return null;
      }

      // Same steps as the list overload, except the source is an array and the size comes from its
      // length.
      List<PraDTOProcedimenti> list = new ArrayList<PraDTOProcedimenti>(dacs.length);
      // start loading userinfo cache
      cdtMapper.loadUserLogCache(list, dacs);
      for (PraDACProcedimenti praDACProcedimenti : dacs) {
         list.add(toDTO(praDACProcedimenti));
      }

      return list;
   }

   @Override
   public PraDTOProcedimenti[] toDTOArray(List<PraDACProcedimenti> dacs) throws WebException {
      if (dacs == null) {
         return null;
      }

      // Same steps as the array overload, except the source is a list; slots follow the list's
      // iteration order.
      PraDTOProcedimenti[] praDTOProcedimentiTmp = new PraDTOProcedimenti[dacs.size()];
      // start loading userinfo cache
      cdtMapper.loadUserLogCache(praDTOProcedimentiTmp, dacs);
      int i = 0;
      for (PraDACProcedimenti praDACProcedimenti : dacs) {
         praDTOProcedimentiTmp[i] = toDTO(praDACProcedimenti);
         i++;
      }

      return praDTOProcedimentiTmp;
   }

   @Override
   public PraDACProcedimenti toDAC(PraDTOProcedimenti dto) throws WebException {
      if (dto == null) {
         return null;
      }

      // The target comes from lookup keyed by the DTO instead of new, and the calls below use it
      // directly, so lookup has to supply an instance.
      PraDACProcedimenti praDACProcedimenti = cdtMapper.lookup(dto, PraDACProcedimenti.class);
      // This runs before the field copies, so any field it sets that is also set below ends up
      // holding the DTO value.
      cdtMapper.resolveFakeProxy(dto, praDACProcedimenti);
      praDACProcedimenti.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
      praDACProcedimenti.setPkid(dto.getPkid());
      praDACProcedimenti.setCRUD(dto.getCRUD());
      praDACProcedimenti.setDataIns(dto.getDataIns());
      praDACProcedimenti.setDataUpd(dto.getDataUpd());
      // User-log DTOs are reduced back to Long ids, and the PkLite references below are resolved
      // to their DAC classes by the target type passed to resolve.
      praDACProcedimenti.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
      praDACProcedimenti.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
      praDACProcedimenti.setCountUpd(dto.getCountUpd());
      praDACProcedimenti.setDescrizione(dto.getDescrizione());
      praDACProcedimenti.setBaseNormativa(dto.getBaseNormativa());
      praDACProcedimenti.setUfficioResp(cdtMapper.resolve(dto.getUfficioResp(), OrgDACOrganigramma.class));
      praDACProcedimenti.setIdUtenteResp(dto.getIdUtenteResp());
      praDACProcedimenti.setDurataMax(dto.getDurataMax());
      praDACProcedimenti.setTitolario(cdtMapper.resolve(dto.getTitolario(), ProDACTitolario.class));
      praDACProcedimenti.setWkfClassName(dto.getWkfClassName());
      praDACProcedimenti.setNote(dto.getNote());
      praDACProcedimenti.setIdTipoAtto(dto.getIdTipoAtto());
      praDACProcedimenti.setNumeraPerProcedimento(dto.getNumeraPerProcedimento());
      praDACProcedimenti.setNumeraPerAnno(dto.getNumeraPerAnno());
      praDACProcedimenti.setChiusuraAuto(dto.getChiusuraAuto());
      praDACProcedimenti.setSigla(dto.getSigla());
      praDACProcedimenti.setMetadataContext(dto.getMetadataContext());
      praDACProcedimenti.setContesto(dto.getContesto());
      praDACProcedimenti.setMacrotipiSecondari(dto.getMacrotipiSecondari());
      praDACProcedimenti.setFlgSottofascicolo(dto.getFlgSottofascicolo());
      praDACProcedimenti.setIdAcl(dto.getIdAcl());
      praDACProcedimenti.setAppPrefix(dto.getAppPrefix());
      praDACProcedimenti.setIconIndex(dto.getIconIndex());
      praDACProcedimenti.setFlgUfficioResp(dto.getFlgUfficioResp());
      praDACProcedimenti.setFlgUtenteResp(dto.getFlgUtenteResp());
      praDACProcedimenti.setFlgOggetto(dto.getFlgOggetto());
      praDACProcedimenti.setFlgIntestatario(dto.getFlgIntestatario());
      praDACProcedimenti.setFlgUfficioRichiesta(dto.getFlgUfficioRichiesta());
      praDACProcedimenti.setFlgDatiRichiesta(dto.getFlgDatiRichiesta());
      praDACProcedimenti.setFlgDatiScadenza(dto.getFlgDatiScadenza());
      praDACProcedimenti.setDocumentoSchedaInfo(cdtMapper.resolve(dto.getDocumentoSchedaInfo(), RepDACDocument.class));
      praDACProcedimenti.setOggetto(dto.getOggetto());
      praDACProcedimenti.setChiudiAfterStart(dto.getChiudiAfterStart());
      praDACProcedimenti.setCod(dto.getCod());
      praDACProcedimenti.setOrdine(dto.getOrdine());
      praDACProcedimenti.setFlgMacrotipo(dto.getFlgMacrotipo());
      praDACProcedimenti.setDataIni(dto.getDataIni());
      praDACProcedimenti.setDataFin(dto.getDataFin());
      // The parent is resolved by reference through resolve, not by calling toDAC, so a parent
      // chain is not walked here.
      praDACProcedimenti.setProcedimentoPadre(cdtMapper.resolve(dto.getProcedimentoPadre(), PraDACProcedimenti.class));
      praDACProcedimenti.setApplicazione(dto.getApplicazione());
      praDACProcedimenti.setCodiceTrasco(dto.getCodiceTrasco());
      praDACProcedimenti.setFlgIstruttoriaDocumentale(dto.getFlgIstruttoriaDocumentale());
      praDACProcedimenti.setStatoCompletamentoDefault(dto.getStatoCompletamentoDefault());

      // This runs after countUpd was copied from the DTO, so it has the last word on the update
      // counter.
      CdtMapper.resolveCountUpd(dto, praDACProcedimenti);

      return praDACProcedimenti;
   }

   @Override
   public PraDACProcedimenti[] toDAC(PraDTOProcedimenti[] dtos) throws WebException {
      if (dtos == null) {
         return null;
      }

      // Unlike the DTO direction, no cache is loaded first; each element does its own lookup
      // inside toDAC, and input order is kept through the counter.
      PraDACProcedimenti[] praDACProcedimentiTmp = new PraDACProcedimenti[dtos.length];
      int i = 0;
      for (PraDTOProcedimenti praDTOProcedimenti : dtos) {
         praDACProcedimentiTmp[i] = toDAC(praDTOProcedimenti);
         i++;
      }

      return praDACProcedimentiTmp;
   }

   @Override
   public List<PraDACProcedimenti> toDAC(List<PraDTOProcedimenti> dtos) throws WebException {
      if (dtos == null) {
         return null;
      }

      // Presized list, filled in input order; a null element becomes a null entry because toDAC
      // returns null for it.
      List<PraDACProcedimenti> list = new ArrayList<PraDACProcedimenti>(dtos.size());
      for (PraDTOProcedimenti praDTOProcedimenti : dtos) {
         list.add(toDAC(praDTOProcedimenti));
      }

      return list;
   }

   @Override
   public List<PraDACProcedimenti> toDACList(PraDTOProcedimenti[] dtos) throws WebException {
      if (dtos == null) {
         return null;
      }

      // Array-to-list variant of the same per-element toDAC loop.
      List<PraDACProcedimenti> list = new ArrayList<PraDACProcedimenti>(dtos.length);
      for (PraDTOProcedimenti praDTOProcedimenti : dtos) {
         list.add(toDAC(praDTOProcedimenti));
      }

      return list;
   }

   @Override
   public PraDACProcedimenti[] toDACArray(List<PraDTOProcedimenti> dtos) throws WebException {
      if (dtos == null) {
         return null;
      }

      // List-to-array variant; slot i receives the conversion of the i-th element in iteration
      // order.
      PraDACProcedimenti[] praDACProcedimentiTmp = new PraDACProcedimenti[dtos.size()];
      int i = 0;
      for (PraDTOProcedimenti praDTOProcedimenti : dtos) {
         praDACProcedimentiTmp[i] = toDAC(praDTOProcedimenti);
         i++;
      }

      return praDACProcedimentiTmp;
   }

   @Override
   public PraDACProcedimenti copyFieldsFromDtoToDac(PraDTOProcedimenti dto, PraDACProcedimenti dac) throws WebException {
      if (dto == null) {
         return null;
      }

      cdtMapper.resolveFakeProxy(dto, dac);
      dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
      dac.setPkid(dto.getPkid());
      dac.setCRUD(dto.getCRUD());
      dac.setDataIns(dto.getDataIns());
      dac.setDataUpd(dto.getDataUpd());
      dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
      dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
      dac.setCountUpd(dto.getCountUpd());
      dac.setDescrizione(dto.getDescrizione());
      dac.setBaseNormativa(dto.getBaseNormativa());
      dac.setUfficioResp(cdtMapper.resolve(dto.getUfficioResp(), OrgDACOrganigramma.class));
      dac.setIdUtenteResp(dto.getIdUtenteResp());
      dac.setDurataMax(dto.getDurataMax());
      dac.setTitolario(cdtMapper.resolve(dto.getTitolario(), ProDACTitolario.class));
      dac.setWkfClassName(dto.getWkfClassName());
      dac.setNote(dto.getNote());
      dac.setIdTipoAtto(dto.getIdTipoAtto());
      dac.setNumeraPerProcedimento(dto.getNumeraPerProcedimento());
      dac.setNumeraPerAnno(dto.getNumeraPerAnno());
      dac.setChiusuraAuto(dto.getChiusuraAuto());
      dac.setSigla(dto.getSigla());
      dac.setMetadataContext(dto.getMetadataContext());
      dac.setContesto(dto.getContesto());
      dac.setMacrotipiSecondari(dto.getMacrotipiSecondari());
      dac.setFlgSottofascicolo(dto.getFlgSottofascicolo());
      dac.setIdAcl(dto.getIdAcl());
      dac.setAppPrefix(dto.getAppPrefix());
      dac.setIconIndex(dto.getIconIndex());
      dac.setFlgUfficioResp(dto.getFlgUfficioResp());
      dac.setFlgUtenteResp(dto.getFlgUtenteResp());
      dac.setFlgOggetto(dto.getFlgOggetto());
      dac.setFlgIntestatario(dto.getFlgIntestatario());
      dac.setFlgUfficioRichiesta(dto.getFlgUfficioRichiesta());
      dac.setFlgDatiRichiesta(dto.getFlgDatiRichiesta());
      dac.setFlgDatiScadenza(dto.getFlgDatiScadenza());
      dac.setDocumentoSchedaInfo(cdtMapper.resolve(dto.getDocumentoSchedaInfo(), RepDACDocument.class));
      dac.setOggetto(dto.getOggetto());
      dac.setChiudiAfterStart(dto.getChiudiAfterStart());
      dac.setCod(dto.getCod());
      dac.setOrdine(dto.getOrdine());
      dac.setFlgMacrotipo(dto.getFlgMacrotipo());
      dac.setDataIni(dto.getDataIni());
      dac.setDataFin(dto.getDataFin());
      dac.setProcedimentoPadre(cdtMapper.resolve(dto.getProcedimentoPadre(), PraDACProcedimenti.class));
      dac.setApplicazione(dto.getApplicazione());
      dac.setCodiceTrasco(dto.getCodiceTrasco());
      dac.setFlgIstruttoriaDocumentale(dto.getFlgIstruttoriaDocumentale());
      dac.setStatoCompletamentoDefault(dto.getStatoCompletamentoDefault());

      // As in toDAC, this follows the countUpd copy, so it decides the final counter value.
      CdtMapper.resolveCountUpd(dto, dac);

      return dac;
   }
}
