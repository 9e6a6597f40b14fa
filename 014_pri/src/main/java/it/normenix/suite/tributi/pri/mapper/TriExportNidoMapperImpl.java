/*
 * Converts export records between the TriDACExportNido data-access form and the TriDTOExportNido
 * transfer form, in both directions, for single objects, arrays and lists. Every collection method
 * maps its elements through the single-object toDTO or toDAC, so null handling and proxy
 * resolution for each direction sit in one place. Nested values go through helper mappers:
 * messages through msgMessagesMapper, users, references and proxies through cdtMapper, attached
 * documents through repDocumentMapper, and municipalities through terComuniMapper.
 * copyFieldsFromDtoToDac differs from toDAC: it writes into a DAC the caller already holds and
 * keeps existing nested objects, instead of obtaining a DAC and setting new nested ones.
 */
package it.normenix.suite.tributi.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.territorio.pri.mapper.TerComuniMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.normenix.suite.tributi.pri.dto.custom.TriDTOExportNido;
import it.saga.library.repository.RepDACDocument;
import it.saga.library.territorio.TerDACComuni;
import it.saga.pubblici.tributi.export.Nido.TriDACExportNido;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete implementation of TriExportNidoMapper; its only state is the four helper mappers set
 * once in the constructor.
 */
public class TriExportNidoMapperImpl
  extends TriExportNidoMapper
{
  private final CdtMapper cdtMapper;
  private final MsgMessagesMapper msgMessagesMapper;
  private final RepDocumentMapper repDocumentMapper;
  private final TerComuniMapper terComuniMapper;
  
  /**
   * The helpers come from the MapStruct factory rather than from injection, so this class can be
   * built with a plain no-argument constructor.
   */
  public TriExportNidoMapperImpl()
  {
    this.cdtMapper = Mappers.getMapper(CdtMapper.class);
    this.msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
    this.repDocumentMapper = Mappers.getMapper(RepDocumentMapper.class);
    this.terComuniMapper = Mappers.getMapper(TerComuniMapper.class);
  }
  
  /**
   * Maps one DAC to a new DTO; a null DAC gives null.
   */
  public TriDTOExportNido toDTO(TriDACExportNido dac)
    throws WebException
  {
    if (dac == null) {
      return null;
    }
    TriDTOExportNido triDTOExportNido = new TriDTOExportNido();
    // If resolveProxy returns an object, that object is returned as is, the fresh DTO is dropped
    // and none of the field copies below run.
    TriDTOExportNido target = (TriDTOExportNido)this.cdtMapper.resolveProxy(triDTOExportNido, dac);
    if (target != null) {
      return target;
    }
    triDTOExportNido.setMessages(this.msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
    triDTOExportNido.setCRUD(dac.getCRUD());
    triDTOExportNido.setPkid(dac.getPkid());
    triDTOExportNido.setDataIns(dac.getDataIns());
    // Audit user ids become user-log DTOs through cdtMapper instead of being copied as raw values.
    triDTOExportNido.setIdUtenteIns(this.cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
    triDTOExportNido.setDataUpd(dac.getDataUpd());
    triDTOExportNido.setIdUtenteUpd(this.cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
    triDTOExportNido.setCountUpd(dac.getCountUpd());
    triDTOExportNido.setDes(dac.getDes());
    triDTOExportNido.setNomeFile(dac.getNomeFile());
    triDTOExportNido.setDataExport(dac.getDataExport());
    triDTOExportNido.setProtTelematico(dac.getProtTelematico());
    triDTOExportNido.setDataRicevuta(dac.getDataRicevuta());
    triDTOExportNido.setNumRicevuta(dac.getNumRicevuta());
    triDTOExportNido.setTipoInvio(dac.getTipoInvio());
    triDTOExportNido.setProtDaSostituire(dac.getProtDaSostituire());
    triDTOExportNido.setFlgExportTroncato(dac.getFlgExportTroncato());
    triDTOExportNido.setNumRecord(dac.getNumRecord());
    triDTOExportNido.setEsito(dac.getEsito());
    // Both documents go through repDocumentMapper and are cast to RepDTODocument, the type these
    // setters take.
    triDTOExportNido.setFileExp((RepDTODocument)this.repDocumentMapper.toDTO(dac.getFileExp()));
    triDTOExportNido.setFileImp((RepDTODocument)this.repDocumentMapper.toDTO(dac.getFileImp()));
    triDTOExportNido.setCodFiscObbligato(dac.getCodFiscObbligato());
    triDTOExportNido.setDenominazione(dac.getDenominazione());
    triDTOExportNido.setComDomFisc(this.terComuniMapper.toDTO(dac.getComDomFisc()));
    triDTOExportNido.setCognome(dac.getCognome());
    triDTOExportNido.setNome(dac.getNome());
    triDTOExportNido.setSesso(dac.getSesso());
    triDTOExportNido.setDataNas(dac.getDataNas());
    triDTOExportNido.setComNas(this.terComuniMapper.toDTO(dac.getComNas()));
    triDTOExportNido.setTipoSoggetto(dac.getTipoSoggetto());
    triDTOExportNido.setAnnoRif(dac.getAnnoRif());
    triDTOExportNido.setCodFiscIntermediario(dac.getCodFiscIntermediario());
    triDTOExportNido.setTipoImpegno(dac.getTipoImpegno());
    triDTOExportNido.setEmail(dac.getEmail());
    triDTOExportNido.setTipoFlusso(dac.getTipoFlusso());
    // The previous export becomes only a light key object through a static helper, not a recursive
    // toDTO call, so this method does not walk the chain of earlier exports.
    triDTOExportNido.setExportPrec(CdtMapper.toCdtDTOPkLite(dac.getExportPrec()));
    // Called last, once every field above has been set, with both the DTO and its source DAC.
    CdtMapper.resolveToString(triDTOExportNido, dac);
    
    return triDTOExportNido;
  }
  
  /**
   * The result keeps the input's length and order, and a null element yields a null slot.
   * loadUserLogCache receives the empty target and the whole source array once, before any element
   * is mapped.
   */
  public TriDTOExportNido[] toDTO(TriDACExportNido[] dacs)
    throws WebException
  {
    if (dacs == null) {
      return null;
    }
    TriDTOExportNido[] triDTOExportNidoTmp = new TriDTOExportNido[dacs.length];
    this.cdtMapper.loadUserLogCache(triDTOExportNidoTmp, dacs);
    int i = 0;
    for (TriDACExportNido triDACExportNido : dacs)
    {
      // The index i advances in step with the for-each loop, so element k of dacs lands in slot k.
      triDTOExportNidoTmp[i] = toDTO(triDACExportNido);
      i++;
    }
    return triDTOExportNidoTmp;
  }
  
  /**
   * Same as the array form, but into an ArrayList sized to the input; for example [a, null, b]
   * gives [toDTO(a), null, toDTO(b)].
   */
  public List<TriDTOExportNido> toDTO(List<TriDACExportNido> dacs)
    throws WebException
  {
    if (dacs == null) {
      return null;
    }
    List<TriDTOExportNido> list = new ArrayList<>(dacs.size());
    this.cdtMapper.loadUserLogCache(list, dacs);
    for (TriDACExportNido triDACExportNido : dacs) {
      list.add(toDTO(triDACExportNido));
    }
    return list;
  }
  
  /**
   * Array in, list out; loadUserLogCache again sees the whole batch before the loop.
   */
  public List<TriDTOExportNido> toDTOList(TriDACExportNido[] dacs)
    throws WebException
  {
    if (dacs == null) {
      return null;
    }
    List<TriDTOExportNido> list = new ArrayList<>(dacs.length);
    this.cdtMapper.loadUserLogCache(list, dacs);
    for (TriDACExportNido triDACExportNido : dacs) {
      list.add(toDTO(triDACExportNido));
    }
    return list;
  }
  
  /**
   * List in, array out; the array is sized from the list, and the manual index keeps the list's
   * order.
   */
  public TriDTOExportNido[] toDTOArray(List<TriDACExportNido> dacs)
    throws WebException
  {
    if (dacs == null) {
      return null;
    }
    TriDTOExportNido[] triDTOExportNidoTmp = new TriDTOExportNido[dacs.size()];
    this.cdtMapper.loadUserLogCache(triDTOExportNidoTmp, dacs);
    int i = 0;
    for (TriDACExportNido triDACExportNido : dacs)
    {
      triDTOExportNidoTmp[i] = toDTO(triDACExportNido);
      i++;
    }
    return triDTOExportNidoTmp;
  }
  
  /**
   * Obtains the target DAC through cdtMapper.lookup for this DTO, not by constructing one, then
   * copies each field onto it; a null DTO gives null.
   */
  public TriDACExportNido toDAC(TriDTOExportNido dto)
    throws WebException
  {
    if (dto == null) {
      return null;
    }
    TriDACExportNido triDACExportNido = (TriDACExportNido)this.cdtMapper.lookup(dto, TriDACExportNido.class);
    // Runs with the DTO and the looked-up DAC before any field is copied.
    this.cdtMapper.resolveFakeProxy(dto, triDACExportNido);
    
    triDACExportNido.setMessages(this.msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
    triDACExportNido.setPkid(dto.getPkid());
    triDACExportNido.setCRUD(dto.getCRUD());
    triDACExportNido.setDataIns(dto.getDataIns());
    triDACExportNido.setDataUpd(dto.getDataUpd());
    // User references are resolved back to Long ids, the reverse of the user-log DTOs built in
    // toDTO.
    triDACExportNido.setIdUtenteIns(this.cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
    triDACExportNido.setIdUtenteUpd(this.cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
    triDACExportNido.setCountUpd(dto.getCountUpd());
    triDACExportNido.setFlgExportTroncato(dto.getFlgExportTroncato());
    triDACExportNido.setProtTelematico(dto.getProtTelematico());
    triDACExportNido.setAnnoRif(dto.getAnnoRif());
    triDACExportNido.setEsito(dto.getEsito());
    triDACExportNido.setNumRecord(dto.getNumRecord());
    triDACExportNido.setDes(dto.getDes());
    triDACExportNido.setNomeFile(dto.getNomeFile());
    triDACExportNido.setDataExport(dto.getDataExport());
    triDACExportNido.setDataRicevuta(dto.getDataRicevuta());
    triDACExportNido.setNumRicevuta(dto.getNumRicevuta());
    triDACExportNido.setTipoInvio(dto.getTipoInvio());
    triDACExportNido.setProtDaSostituire(dto.getProtDaSostituire());
    // Nested documents, and the municipalities below, are built by their own mappers' toDAC and
    // set as new references, replacing whatever the looked-up DAC held.
    triDACExportNido.setFileExp((RepDACDocument)this.repDocumentMapper.toDAC(dto.getFileExp()));
    triDACExportNido.setFileImp((RepDACDocument)this.repDocumentMapper.toDAC(dto.getFileImp()));
    triDACExportNido.setCodFiscObbligato(dto.getCodFiscObbligato());
    triDACExportNido.setDenominazione(dto.getDenominazione());
    triDACExportNido.setCognome(dto.getCognome());
    triDACExportNido.setNome(dto.getNome());
    triDACExportNido.setSesso(dto.getSesso());
    triDACExportNido.setDataNas(dto.getDataNas());
    triDACExportNido.setTipoSoggetto(dto.getTipoSoggetto());
    triDACExportNido.setCodFiscIntermediario(dto.getCodFiscIntermediario());
    triDACExportNido.setTipoImpegno(dto.getTipoImpegno());
    triDACExportNido.setEmail(dto.getEmail());
    triDACExportNido.setComDomFisc((TerDACComuni)this.terComuniMapper.toDAC(dto.getComDomFisc()));
    triDACExportNido.setComNas((TerDACComuni)this.terComuniMapper.toDAC(dto.getComNas()));
    // The previous export is resolved by reference through cdtMapper rather than mapped field by
    // field.
    triDACExportNido.setExportPrec((TriDACExportNido)this.cdtMapper.resolve(dto.getExportPrec(), TriDACExportNido.class));
    triDACExportNido.setTipoFlusso(dto.getTipoFlusso());
    
    // Last step, after countUpd has already been copied from the DTO.
    CdtMapper.resolveCountUpd(dto, triDACExportNido);
    return triDACExportNido;
  }
  
  /**
   * Unlike the DAC-to-DTO collection methods, the DTO-to-DAC ones make no loadUserLogCache call;
   * null elements yield null slots.
   */
  public TriDACExportNido[] toDAC(TriDTOExportNido[] dtos)
    throws WebException
  {
    if (dtos == null) {
      return null;
    }
    TriDACExportNido[] triDACExportNidoTmp = new TriDACExportNido[dtos.length];
    int i = 0;
    for (TriDTOExportNido triDTOExportNido : dtos)
    {
      triDACExportNidoTmp[i] = toDAC(triDTOExportNido);
      i++;
    }
    return triDACExportNidoTmp;
  }
  
  /**
   * List form; output order and size match the input.
   */
  public List<TriDACExportNido> toDAC(List<TriDTOExportNido> dtos)
    throws WebException
  {
    if (dtos == null) {
      return null;
    }
    List<TriDACExportNido> list = new ArrayList<>(dtos.size());
    for (TriDTOExportNido triDTOExportNido : dtos) {
      list.add(toDAC(triDTOExportNido));
    }
    return list;
  }
  
  /**
   * Array in, list out, element by element through toDAC.
   */
  public List<TriDACExportNido> toDACList(TriDTOExportNido[] dtos)
    throws WebException
  {
    if (dtos == null) {
      return null;
    }
    List<TriDACExportNido> list = new ArrayList<>(dtos.length);
    for (TriDTOExportNido triDTOExportNido : dtos) {
      list.add(toDAC(triDTOExportNido));
    }
    return list;
  }
  
  /**
   * List in, array out; the array is sized from the list.
   */
  public TriDACExportNido[] toDACArray(List<TriDTOExportNido> dtos)
    throws WebException
  {
    if (dtos == null) {
      return null;
    }
    TriDACExportNido[] triDACExportNidoTmp = new TriDACExportNido[dtos.size()];
    int i = 0;
    for (TriDTOExportNido triDTOExportNido : dtos)
    {
      triDACExportNidoTmp[i] = toDAC(triDTOExportNido);
      i++;
    }
    return triDACExportNidoTmp;
  }
  
  /**
   * Writes the DTO's fields into the given DAC and returns that same DAC. A null DTO returns null
   * and leaves dac untouched. A non-null DTO needs a non-null dac, because dac's setters are
   * called directly.
   */
  public TriDACExportNido copyFieldsFromDtoToDac(TriDTOExportNido dto, TriDACExportNido dac)
    throws WebException
  {
    if (dto == null) {
      return null;
    }
    this.cdtMapper.resolveFakeProxy(dto, dac);
    
    dac.setMessages(this.msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
    dac.setPkid(dto.getPkid());
    dac.setCRUD(dto.getCRUD());
    dac.setDataIns(dto.getDataIns());
    dac.setDataUpd(dto.getDataUpd());
    dac.setIdUtenteIns(this.cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
    dac.setIdUtenteUpd(this.cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
    dac.setCountUpd(dto.getCountUpd());
    dac.setFlgExportTroncato(dto.getFlgExportTroncato());
    dac.setProtTelematico(dto.getProtTelematico());
    dac.setAnnoRif(dto.getAnnoRif());
    dac.setEsito(dto.getEsito());
    dac.setNumRecord(dto.getNumRecord());
    dac.setDes(dto.getDes());
    dac.setNomeFile(dto.getNomeFile());
    dac.setDataExport(dto.getDataExport());
    dac.setDataRicevuta(dto.getDataRicevuta());
    dac.setNumRicevuta(dto.getNumRicevuta());
    dac.setTipoInvio(dto.getTipoInvio());
    dac.setProtDaSostituire(dto.getProtDaSostituire());
    // Nested pattern: a null value in the DTO clears it on the DAC. Otherwise the DAC's existing
    // nested object is reused, or obtained through lookup when missing, and then updated in place.
    // Example: if dac holds document D and the DTO has a fileExp, D keeps its identity and gets
    // the new fields; if the DTO's fileExp is null, dac's fileExp becomes null.
    if (dto.getFileExp() != null)
    {
      if (dac.getFileExp() == null) {
        dac.setFileExp((RepDACDocument)this.cdtMapper.lookup(dto.getFileExp(), RepDACDocument.class));
      }
      this.repDocumentMapper.copyFieldsFromDtoToDac(dto.getFileExp(), dac.getFileExp());
    }
    else
    {
      dac.setFileExp(null);
    }
    // Same pattern for the import document.
    if (dto.getFileImp() != null)
    {
      if (dac.getFileImp() == null) {
        dac.setFileImp((RepDACDocument)this.cdtMapper.lookup(dto.getFileImp(), RepDACDocument.class));
      }
      this.repDocumentMapper.copyFieldsFromDtoToDac(dto.getFileImp(), dac.getFileImp());
    }
    else
    {
      dac.setFileImp(null);
    }
    dac.setCodFiscObbligato(dto.getCodFiscObbligato());
    dac.setDenominazione(dto.getDenominazione());
    dac.setCognome(dto.getCognome());
    dac.setNome(dto.getNome());
    dac.setSesso(dto.getSesso());
    dac.setDataNas(dto.getDataNas());
    dac.setTipoSoggetto(dto.getTipoSoggetto());
    dac.setCodFiscIntermediario(dto.getCodFiscIntermediario());
    dac.setTipoImpegno(dto.getTipoImpegno());
    dac.setEmail(dto.getEmail());
    // Same pattern for the fiscal-domicile municipality, through terComuniMapper.
    if (dto.getComDomFisc() != null)
    {
      if (dac.getComDomFisc() == null) {
        dac.setComDomFisc((TerDACComuni)this.cdtMapper.lookup(dto.getComDomFisc(), TerDACComuni.class));
      }
      this.terComuniMapper.copyFieldsFromDtoToDac(dto.getComDomFisc(), dac.getComDomFisc());
    }
    else
    {
      dac.setComDomFisc(null);
    }
    // Same pattern for the birth municipality.
    if (dto.getComNas() != null)
    {
      if (dac.getComNas() == null) {
        dac.setComNas((TerDACComuni)this.cdtMapper.lookup(dto.getComNas(), TerDACComuni.class));
      }
      this.terComuniMapper.copyFieldsFromDtoToDac(dto.getComNas(), dac.getComNas());
    }
    else
    {
      dac.setComNas(null);
    }
    // Unlike the nested objects above, the previous export is only resolved by reference, never
    // updated in place.
    dac.setExportPrec((TriDACExportNido)this.cdtMapper.resolve(dto.getExportPrec(), TriDACExportNido.class));
    dac.setTipoFlusso(dto.getTipoFlusso());
    
    // As in toDAC, this runs last, after countUpd has been copied.
    CdtMapper.resolveCountUpd(dto, dac);
    return dac;
  }
}
