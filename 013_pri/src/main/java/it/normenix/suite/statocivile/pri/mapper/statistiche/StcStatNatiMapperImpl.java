/*
 * Converts birth-statistics records between StcDACStatNati data objects and StcDTOStatNati
 * transfer objects, singly and for arrays and lists. Only the single-object toDTO and toDAC copy
 * fields. Every collection method sizes its target to the input, walks it in order and delegates
 * each element, so a null element becomes a null entry. Audit user ids, the birth municipality and
 * messages are converted through the shared CdtMapper and MsgMessagesMapper instances rather than
 * copied as is. copyFieldsFromDtoToDac repeats the toDAC copy into an object the caller supplies.
 */
package it.normenix.suite.statocivile.pri.mapper.statistiche;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.statistiche.StcDTOStatNati;
import it.saga.library.territorio.TerDACComuni;
import it.saga.pubblici.statocivile.statistiche.StcDACStatNati;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class StcStatNatiMapperImpl
  extends StcStatNatiMapper
{
  /**
   * Obtained from the MapStruct factory, which returns the generated implementation; used in both
   * directions for proxy resolution, user-log conversion, lookups and resolution.
   */
  private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
  private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
  
  public StcStatNatiMapperImpl() {}
  
  public StcDTOStatNati toDTO(StcDACStatNati dac)
    throws WebException
  {
    if (dac == null) {
      return null;
    }
    
    StcDTOStatNati statnati = new StcDTOStatNati();
    // If resolveProxy returns a non-null object, that object is the result and none of the field
    // copying below runs; otherwise the fresh statnati is filled in.
    StcDTOStatNati tmp = (StcDTOStatNati)this.cdtMapper.resolveProxy(statnati, dac);
    if (tmp != null) {
      return tmp;
    }
    
    statnati.setMessages(this.msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
    statnati.setCRUD(dac.getCRUD());
    statnati.setPkid(dac.getPkid());
    statnati.setDataIns(dac.getDataIns());
    // User ids become user-log DTOs here, while toDAC resolves them back to Long.
    statnati.setIdUtenteIns(this.cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
    statnati.setDataUpd(dac.getDataUpd());
    statnati.setIdUtenteUpd(this.cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
    statnati.setCountUpd(dac.getCountUpd());
    statnati.setIdExport(dac.getIdExport());
    statnati.setDataExport(dac.getDataExport());
    
    statnati.setAnnoRif(dac.getAnnoRif());
    statnati.setMeseRif(dac.getMeseRif());
    statnati.setIdAttoNas(dac.getIdAttoNas());
    statnati.setCognome(dac.getCognome());
    statnati.setNome(dac.getNome());
    statnati.setDataNas(dac.getDataNas());
    statnati.setComuneNas(CdtMapper.toCdtDTOPkLite(dac.getComuneNas()));
    statnati.setSesso(dac.getSesso());
    // statusForExport is copied only toward the DTO; toDAC and copyFieldsFromDtoToDac never write
    // it.
    statnati.setStatusForExport(dac.getStatusForExport());
    
    // Runs after every field has been set, so it sees the fully populated DTO.
    CdtMapper.resolveToString(statnati, dac);
    
    return statnati;
  }
  
  public StcDTOStatNati[] toDTO(StcDACStatNati[] list)
    throws WebException
  {
    if (list == null) {
      return null;
    }
    
    StcDTOStatNati[] list2 = new StcDTOStatNati[list.length];
    // Loaded once for the whole input, with the still-empty target, before any per-element toDTO
    // call; the toDAC collection methods make no such call.
    this.cdtMapper.loadUserLogCache(list2, list);
    int i = 0;
    for (StcDACStatNati element : list) {
      // Length and order are kept: three inputs with a null in the middle give three outputs with
      // null at index 1.
      list2[(i++)] = toDTO(element);
    }
    return list2;
  }
  
  public List<StcDTOStatNati> toDTO(List<StcDACStatNati> list)
    throws WebException
  {
    if (list == null) {
      return null;
    }
    
    List list2 = new ArrayList(list.size());
    this.cdtMapper.loadUserLogCache(list2, list);
    for (StcDACStatNati dac : list) {
      list2.add(toDTO(dac));
    }
    return list2;
  }
  
  public List<StcDTOStatNati> toDTOList(StcDACStatNati[] list)
    throws WebException
  {
    if (list == null) {
      return null;
    }
    
    List list2 = new ArrayList(list.length);
    this.cdtMapper.loadUserLogCache(list2, list);
    for (StcDACStatNati dac : list) {
      list2.add(toDTO(dac));
    }
    return list2;
  }
  
  public StcDTOStatNati[] toDTOArray(List<StcDACStatNati> list)
    throws WebException
  {
    if (list == null) {
      return null;
    }
    
    StcDTOStatNati[] list2 = new StcDTOStatNati[list.size()];
    this.cdtMapper.loadUserLogCache(list2, list);
    int i = 0;
    for (StcDACStatNati element : list) {
      list2[(i++)] = toDTO(element);
    }
    return list2;
  }
  
  public StcDACStatNati toDAC(StcDTOStatNati statnati)
    throws WebException
  {
    if (statnati == null) {
      return null;
    }
    
    // lookup supplies the DAC instance to fill; no constructor is called here.
    StcDACStatNati dac = (StcDACStatNati)this.cdtMapper.lookup(statnati, StcDACStatNati.class);
    this.cdtMapper.resolveFakeProxy(statnati, dac);
    
    dac.setMessages(this.msgMessagesMapper.toMsgDacContainer(statnati.getMessages()));
    
    
    dac.setPkid(statnati.getPkid());
    dac.setCRUD(statnati.getCRUD());
    dac.setDataIns(statnati.getDataIns());
    dac.setDataUpd(statnati.getDataUpd());
    // Audit user ids are resolved from their DTO form to Long, mirroring toCdtDTOUserLog in toDTO.
    dac.setIdUtenteIns(((Long)this.cdtMapper.resolve(statnati.getIdUtenteIns(), Long.class)));
    dac.setIdUtenteUpd(((Long)this.cdtMapper.resolve(statnati.getIdUtenteUpd(), Long.class)));
    dac.setCountUpd(statnati.getCountUpd());
    dac.setIdExport(statnati.getIdExport());
    dac.setDataExport(statnati.getDataExport());
    
    dac.setIdAttoNas(statnati.getIdAttoNas());
    dac.setCognome(statnati.getCognome());
    dac.setNome(statnati.getNome());
    dac.setSesso(statnati.getSesso());
    dac.setDataNas(statnati.getDataNas());
    dac.setMeseRif(statnati.getMeseRif());
    dac.setAnnoRif(statnati.getAnnoRif());
    // The municipality is resolved through cdtMapper into a TerDACComuni, mirroring toCdtDTOPkLite
    // in toDTO.
    dac.setComuneNas((TerDACComuni)this.cdtMapper.resolve(statnati.getComuneNas(), TerDACComuni.class));
    
    // Runs last, after countUpd has been copied from the DTO.
    CdtMapper.resolveCountUpd(statnati, dac);
    
    return dac;
  }
  
  public StcDACStatNati[] toDAC(StcDTOStatNati[] list)
    throws WebException
  {
    if (list == null) {
      return null;
    }
    
    // A null element yields a null entry at the same index, because toDAC returns null for it.
    StcDACStatNati[] list2 = new StcDACStatNati[list.length];
    int i = 0;
    for (StcDTOStatNati element : list) {
      list2[(i++)] = toDAC(element);
    }
    return list2;
  }
  
  public List<StcDACStatNati> toDAC(List<StcDTOStatNati> list)
    throws WebException
  {
    if (list == null) {
      return null;
    }
    
    List list2 = new ArrayList(list.size());
    for (StcDTOStatNati dto : list) {
      list2.add(toDAC(dto));
    }
    return list2;
  }
  
  public List<StcDACStatNati> toDACList(StcDTOStatNati[] list)
    throws WebException
  {
    if (list == null) {
      return null;
    }
    
    List list2 = new ArrayList(list.length);
    for (StcDTOStatNati dto : list) {
      list2.add(toDAC(dto));
    }
    return list2;
  }
  
  public StcDACStatNati[] toDACArray(List<StcDTOStatNati> list)
    throws WebException
  {
    if (list == null) {
      return null;
    }
    
    StcDACStatNati[] list2 = new StcDACStatNati[list.size()];
    int i = 0;
    for (StcDTOStatNati element : list) {
      list2[(i++)] = toDAC(element);
    }
    return list2;
  }
  
  /**
   * Same copy as toDAC, but into the caller's dac, which is returned. A null statnati returns null
   * and leaves dac untouched. A null dac with a non-null statnati ends in a NullPointerException,
   * at the latest on setMessages.
   */
  public StcDACStatNati copyFieldsFromDtoToDac(StcDTOStatNati statnati, StcDACStatNati dac)
    throws WebException
  {
    if (statnati == null) {
      return null;
    }
    
    this.cdtMapper.resolveFakeProxy(statnati, dac);
    
    dac.setMessages(this.msgMessagesMapper.toMsgDacContainer(statnati.getMessages()));
    
    
    dac.setPkid(statnati.getPkid());
    dac.setCRUD(statnati.getCRUD());
    dac.setDataIns(statnati.getDataIns());
    dac.setDataUpd(statnati.getDataUpd());
    dac.setIdUtenteIns(((Long)this.cdtMapper.resolve(statnati.getIdUtenteIns(), Long.class)));
    dac.setIdUtenteUpd(((Long)this.cdtMapper.resolve(statnati.getIdUtenteUpd(), Long.class)));
    dac.setCountUpd(statnati.getCountUpd());
    dac.setIdExport(statnati.getIdExport());
    dac.setDataExport(statnati.getDataExport());
    dac.setIdAttoNas(statnati.getIdAttoNas());
    dac.setCognome(statnati.getCognome());
    dac.setNome(statnati.getNome());
    dac.setSesso(statnati.getSesso());
    dac.setDataNas(statnati.getDataNas());
    dac.setMeseRif(statnati.getMeseRif());
    dac.setAnnoRif(statnati.getAnnoRif());
    dac.setComuneNas((TerDACComuni)this.cdtMapper.resolve(statnati.getComuneNas(), TerDACComuni.class));
    
    
    CdtMapper.resolveCountUpd(statnati, dac);
    
    return dac;
  }
}
