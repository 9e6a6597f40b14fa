/*
 * Converts registry records between their DAC form and An1DTOAnagrafeUnica, either one record at a
 * time or as a batch in an array or a list. The batch methods loop over the single-record toDTO
 * and toDAC, which do the field work. Toward the DTO, linked records become lite references and
 * user ids become user-log objects; the DTO batch variants first ask cdtMapper to preload the
 * user-log cache. Toward the DAC, those references and user logs are resolved back through
 * cdtMapper.resolve. toDAC gets its target from cdtMapper.lookup, while copyFieldsFromDtoToDac
 * writes into a DAC that the caller supplies.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.dto.custom.An1DTOAnagrafeUnica;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.library.territorio.TerDACComuni;
import it.saga.pubblici.anagrafeUnica.An1DACAn1ResidenzeView;
import it.saga.pubblici.anagrafeUnica.An1DACAn1SrcStoView;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACDettagli;
import it.saga.pubblici.anagrafeUnica.ade.An1DACAdeViewCorrenti;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Every method overrides An1AnagrafeUnicaMapper and returns null for a null argument instead of
 * throwing.
 */
public class An1AnagrafeUnicaMapperImpl extends An1AnagrafeUnicaMapper {
  /**
   * Gives the proxy, user-log, reference and update-count helpers used by every conversion; each
   * mapper instance gets it once from MapStruct's factory.
   */
  private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
  /**
   * Converts the message container in both directions, to the DTO type in toDTO and to the DAC
   * type in toDAC.
   */
  private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
  
  @Override
  public An1DTOAnagrafeUnica toDTO(An1DACAnagrafeUnica dac) throws WebException {
    if (dac == null)
      return null; 
    An1DTOAnagrafeUnica dto = new An1DTOAnagrafeUnica();
    // When resolveProxy yields an object, that object is returned as it is and none of the copies
    // below run, so a field added further down has no effect on that path.
    An1DTOAnagrafeUnica target = (An1DTOAnagrafeUnica)this.cdtMapper.resolveProxy(dto, dac);
    if (target != null)
      return target; 
    // Messages are converted to the DTO container type, not assigned directly.
    dto.setMessages(this.msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
    dto.setCRUD(dac.getCRUD());
    dto.setPkid(dac.getPkid());
    dto.setDataIns(dac.getDataIns());
    // User ids become user-log objects here; toDAC turns idUtenteIns and idUtenteUpd back into
    // Long ids.
    dto.setIdUtenteIns(this.cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
    dto.setDataUpd(dac.getDataUpd());
    dto.setIdUtenteUpd(this.cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
    dto.setCountUpd(dac.getCountUpd());
    // HCod and Hcod are distinct properties, and both are copied; toDAC and copyFieldsFromDtoToDac
    // also write both back.
    dto.setHCod(dac.getHCod());
    dto.setDataIniPrec(dac.getDataIniPrec());
    dto.setMotivoVariazione(dac.getMotivoVariazione());
    dto.setMotivoVariazionePrec(dac.getMotivoVariazionePrec());
    dto.setMasterId(dac.getMasterId());
    dto.setDataFin(dac.getDataFin());
    dto.setDataIni(dac.getDataIni());
    dto.setHcod(dac.getHcod());
    dto.setCodiceFiscale(dac.getCodiceFiscale());
    dto.setOldCF(dac.getOldCF());
    dto.setFlgCodiceFiscale(dac.getFlgCodiceFiscale());
    dto.setCtlCodiceFiscale(dac.getCtlCodiceFiscale());
    dto.setNome(dac.getNome());
    dto.setCognome(dac.getCognome());
    dto.setNominativo(dac.getNominativo());
    dto.setOldNominativo(dac.getOldNominativo());
    dto.setFisicaGiuridica(dac.getFisicaGiuridica());
    dto.setOldFisicaGiuridica(dac.getOldFisicaGiuridica());
    dto.setSesso(dac.getSesso());
    dto.setOldSesso(dac.getOldSesso());
    dto.setDataNascita(dac.getDataNascita());
    dto.setOldDataNascita(dac.getOldDataNascita());
    dto.setFlgDataNascita(dac.getFlgDataNascita());
    dto.setOldFlgDataNascita(dac.getOldFlgDataNascita());
    dto.setFlgAnagrafe(dac.getFlgAnagrafe());
    dto.setFlgAnagrafePreSincro(dac.getFlgAnagrafePreSincro());
    dto.setFlgVarNominativo(dac.getFlgVarNominativo());
    dto.setFlgVarNascita(dac.getFlgVarNascita());
    dto.setFlgVarSesso(dac.getFlgVarSesso());
    dto.setFlgVarCodiceFiscale(dac.getFlgVarCodiceFiscale());
    dto.setIdDettagli(dac.getIdDettagli());
    // Linked records (dettagli, residence view, current view, historical view) shrink to lite
    // references; toDAC resolves each one back to its own DAC class.
    dto.setDettagli(CdtMapper.toCdtDTOPkLite(dac.getDettagli()));
    // The birth municipality uses a static-id lite reference rather than a pkid one; toDAC
    // resolves it to TerDACComuni.
    dto.setComuneNascita(CdtMapper.toCdtDTOStaticIdLite(dac.getComuneNascita()));
    dto.setOldComuneNascita(dac.getOldComuneNascita());
    dto.setFlgDaBonificare(dac.getFlgDaBonificare());
    dto.setStComuneNascita(dac.getStComuneNascita());
    dto.setNoteNascita(dac.getNoteNascita());
    dto.setFlgNonUtilizzabile(dac.getFlgNonUtilizzabile());
    dto.setFlgNominativoFalso(dac.getFlgNominativoFalso());
    dto.setDesComuneNascita(dac.getDesComuneNascita());
    dto.setSigProvComuneNascita(dac.getSigProvComuneNascita());
    dto.setRagioneSociale(dac.getRagioneSociale());
    dto.setRecapitoResidenzaView(CdtMapper.toCdtDTOPkLite(dac.getRecapitoResidenzaView()));
    dto.setDesUtenteIns(dac.getDesUtenteIns());
    dto.setDesUtenteUpd(dac.getDesUtenteUpd());
    dto.setDataImport(dac.getDataImport());
    dto.setTipoLookupImport(dac.getTipoLookupImport());
    dto.setMacroareaMask(dac.getMacroareaMask());
    dto.setAdeCurrentView(CdtMapper.toCdtDTOPkLite(dac.getAdeCurrentView()));
    dto.setIdAnpr(dac.getIdAnpr());
    dto.setAn1Sto(CdtMapper.toCdtDTOPkLite(dac.getAn1Sto()));
    dto.setFiltroPack(dac.getFiltroPack());
    dto.setNumeroIss(dac.getNumeroIss());
    // These two flags are copied only toward the DTO. toDAC and copyFieldsFromDtoToDac do not read
    // them back.
    // Runs last, so it sees the fully populated dto. Moving it above the field copies would hand
    // it a partly filled object.
    CdtMapper.resolveToString(dto, dac);
    return dto;
  }
  
  @Override
  public An1DTOAnagrafeUnica[] toDTO(An1DACAnagrafeUnica[] dacs) throws WebException {
    if (dacs == null)
      return null; 
    // The result has the input's length, so an empty input gives an empty array.
    An1DTOAnagrafeUnica[] result = new An1DTOAnagrafeUnica[dacs.length];
    // The cache is loaded once for the whole batch, before any element is converted, from the
    // still-empty result and the sources. The cast through Object lets the compiler accept the
    // array conversion, and the array's element type is checked at run time.
    this.cdtMapper.loadUserLogCache((CdtDTOLogBase[])(Object)result, dacs);
    int i = 0;
    for (An1DACAnagrafeUnica dac : dacs) {
      // toDTO(null) returns null, so a null element leaves null at the same index; for example,
      // three sources with a null in the middle give dto, null, dto.
      result[i] = toDTO(dac);
      i++;
    } 
    return result;
  }
  
  @Override
  public List<An1DTOAnagrafeUnica> toDTO(List<An1DACAnagrafeUnica> dacs) throws WebException {
    if (dacs == null)
      return null; 
    List<An1DTOAnagrafeUnica> list = new ArrayList<>(dacs.size());
    // Same preload as the array form, done with the list while it is still empty.
    this.cdtMapper.loadUserLogCache(list, dacs);
    for (An1DACAnagrafeUnica dac : dacs)
      list.add(toDTO(dac)); 
    return list;
  }
  
  @Override
  public List<An1DTOAnagrafeUnica> toDTOList(An1DACAnagrafeUnica[] dacs) throws WebException {
    if (dacs == null)
      return null; 
    // Capacity is the array's length; nulls in the array become null entries in the list.
    List<An1DTOAnagrafeUnica> list = new ArrayList<>(dacs.length);
    this.cdtMapper.loadUserLogCache(list, dacs);
    for (An1DACAnagrafeUnica dac : dacs)
      list.add(toDTO(dac)); 
    return list;
  }
  
  @Override
  public An1DTOAnagrafeUnica[] toDTOArray(List<An1DACAnagrafeUnica> dacs) throws WebException {
    if (dacs == null)
      return null; 
    An1DTOAnagrafeUnica[] result = new An1DTOAnagrafeUnica[dacs.size()];
    // Preload as in the other batch forms, here from a source list into a result array.
    this.cdtMapper.loadUserLogCache((CdtDTOLogBase[])(Object)result, dacs);
    int i = 0;
    for (An1DACAnagrafeUnica dac : dacs) {
      result[i] = toDTO(dac);
      i++;
    } 
    return result;
  }
  
  @Override
  public An1DACAnagrafeUnica toDAC(An1DTOAnagrafeUnica dto) throws WebException {
    if (dto == null)
      return null; 
    // The target object comes from cdtMapper.lookup, not from a constructor, and every property
    // below overwrites what that object holds.
    An1DACAnagrafeUnica dac = (An1DACAnagrafeUnica)this.cdtMapper.lookup(dto, An1DACAnagrafeUnica.class);
    // Runs before the field copies, matching the order in copyFieldsFromDtoToDac.
    this.cdtMapper.resolveFakeProxy(dto, dac);
    dac.setMessages(this.msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
    dac.setPkid(dto.getPkid());
    dac.setCRUD(dto.getCRUD());
    dac.setDataIns(dto.getDataIns());
    dac.setDataUpd(dto.getDataUpd());
    // Only the id is kept from each user-log object, resolved to Long.
    dac.setIdUtenteIns(this.cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
    dac.setIdUtenteUpd(this.cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
    dac.setCountUpd(dto.getCountUpd());
    dac.setDataFin(dto.getDataFin());
    dac.setHcod(dto.getHcod());
    dac.setHCod(dto.getHCod());
    dac.setDataIni(dto.getDataIni());
    dac.setDataIniPrec(dto.getDataIniPrec());
    dac.setMotivoVariazione(dto.getMotivoVariazione());
    dac.setMotivoVariazionePrec(dto.getMotivoVariazionePrec());
    dac.setCodiceFiscale(dto.getCodiceFiscale());
    dac.setFlgCodiceFiscale(dto.getFlgCodiceFiscale());
    dac.setNome(dto.getNome());
    dac.setCognome(dto.getCognome());
    dac.setNominativo(dto.getNominativo());
    dac.setFisicaGiuridica(dto.getFisicaGiuridica());
    dac.setSesso(dto.getSesso());
    dac.setDataNascita(dto.getDataNascita());
    dac.setFlgDataNascita(dto.getFlgDataNascita());
    dac.setFlgDaBonificare(dto.getFlgDaBonificare());
    // References are resolved to their DAC classes by cdtMapper.resolve, the inverse of the lite
    // conversions in toDTO.
    dac.setComuneNascita((TerDACComuni)this.cdtMapper.resolve(dto.getComuneNascita(), TerDACComuni.class));
    dac.setOldFisicaGiuridica(dto.getOldFisicaGiuridica());
    dac.setOldNominativo(dto.getOldNominativo());
    dac.setOldSesso(dto.getOldSesso());
    dac.setOldCF(dto.getOldCF());
    dac.setOldFlgDataNascita(dto.getOldFlgDataNascita());
    dac.setOldDataNascita(dto.getOldDataNascita());
    dac.setOldComuneNascita(dto.getOldComuneNascita());
    dac.setDettagli((An1DACDettagli)this.cdtMapper.resolve(dto.getDettagli(), An1DACDettagli.class));
    dac.setFlgAnagrafe(dto.getFlgAnagrafe());
    dac.setFlgVarNominativo(dto.getFlgVarNominativo());
    dac.setFlgVarNascita(dto.getFlgVarNascita());
    dac.setFlgVarSesso(dto.getFlgVarSesso());
    dac.setFlgVarCodiceFiscale(dto.getFlgVarCodiceFiscale());
    dac.setMasterId(dto.getMasterId());
    dac.setIdDettagli(dto.getIdDettagli());
    dac.setStComuneNascita(dto.getStComuneNascita());
    dac.setCtlCodiceFiscale(dto.getCtlCodiceFiscale());
    dac.setNoteNascita(dto.getNoteNascita());
    dac.setFlgNonUtilizzabile(dto.getFlgNonUtilizzabile());
    dac.setFlgNominativoFalso(dto.getFlgNominativoFalso());
    dac.setDesComuneNascita(dto.getDesComuneNascita());
    dac.setSigProvComuneNascita(dto.getSigProvComuneNascita());
    dac.setRagioneSociale(dto.getRagioneSociale());
    dac.setRecapitoResidenzaView((An1DACAn1ResidenzeView)this.cdtMapper.resolve(dto.getRecapitoResidenzaView(), An1DACAn1ResidenzeView.class));
    dac.setFlgAnagrafePreSincro(dto.getFlgAnagrafePreSincro());
    dac.setDataImport(dto.getDataImport());
    dac.setDesUtenteUpd(dto.getDesUtenteUpd());
    dac.setDesUtenteIns(dto.getDesUtenteIns());
    dac.setTipoLookupImport(dto.getTipoLookupImport());
    dac.setMacroareaMask(dto.getMacroareaMask());
    dac.setAdeCurrentView((An1DACAdeViewCorrenti)this.cdtMapper.resolve(dto.getAdeCurrentView(), An1DACAdeViewCorrenti.class));
    dac.setIdAnpr(dto.getIdAnpr());
    dac.setAn1Sto((An1DACAn1SrcStoView)this.cdtMapper.resolve(dto.getAn1Sto(), An1DACAn1SrcStoView.class));
    dac.setFiltroPack(dto.getFiltroPack());
    dac.setNumeroIss(dto.getNumeroIss());
    // Runs after countUpd has been copied, so cdtMapper sees the DTO's value already set on the
    // DAC.
    CdtMapper.resolveCountUpd(dto, dac);
    return dac;
  }
  
  @Override
  public An1DACAnagrafeUnica[] toDAC(An1DTOAnagrafeUnica[] dtos) throws WebException {
    if (dtos == null)
      return null; 
    // Unlike the DTO batch forms, there is no user-log preload here, since toDAC only resolves
    // ids; a null element becomes a null entry.
    An1DACAnagrafeUnica[] result = new An1DACAnagrafeUnica[dtos.length];
    int i = 0;
    for (An1DTOAnagrafeUnica dto : dtos) {
      result[i] = toDAC(dto);
      i++;
    } 
    return result;
  }
  
  @Override
  public List<An1DACAnagrafeUnica> toDAC(List<An1DTOAnagrafeUnica> dtos) throws WebException {
    if (dtos == null)
      return null; 
    // Capacity is the list's size; each element goes through toDAC in order.
    List<An1DACAnagrafeUnica> list = new ArrayList<>(dtos.size());
    for (An1DTOAnagrafeUnica dto : dtos)
      list.add(toDAC(dto)); 
    return list;
  }
  
  @Override
  public List<An1DACAnagrafeUnica> toDACList(An1DTOAnagrafeUnica[] dtos) throws WebException {
    if (dtos == null)
      return null; 
    // Capacity is the array's length; an empty array gives an empty list.
    List<An1DACAnagrafeUnica> list = new ArrayList<>(dtos.length);
    for (An1DTOAnagrafeUnica dto : dtos)
      list.add(toDAC(dto)); 
    return list;
  }
  
  @Override
  public An1DACAnagrafeUnica[] toDACArray(List<An1DTOAnagrafeUnica> dtos) throws WebException {
    if (dtos == null)
      return null; 
    // The result has the list's size, and elements keep their order.
    An1DACAnagrafeUnica[] result = new An1DACAnagrafeUnica[dtos.size()];
    int i = 0;
    for (An1DTOAnagrafeUnica dto : dtos) {
      result[i] = toDAC(dto);
      i++;
    } 
    return result;
  }
  
  @Override
  public An1DACAnagrafeUnica copyFieldsFromDtoToDac(An1DTOAnagrafeUnica dto, An1DACAnagrafeUnica dac) throws WebException {
    // When dto is null this returns null and leaves dac untouched; otherwise dac must be non-null,
    // because its setters are called on it directly.
    if (dto == null)
      return null; 
    // Repeats toDAC's copy sequence on the caller's object, so a property added to one method has
    // to be added to the other to keep the two in step.
    this.cdtMapper.resolveFakeProxy(dto, dac);
    dac.setMessages(this.msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
    dac.setPkid(dto.getPkid());
    dac.setCRUD(dto.getCRUD());
    dac.setDataIns(dto.getDataIns());
    dac.setDataUpd(dto.getDataUpd());
    dac.setIdUtenteIns(this.cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
    dac.setIdUtenteUpd(this.cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
    dac.setCountUpd(dto.getCountUpd());
    dac.setDataFin(dto.getDataFin());
    dac.setHcod(dto.getHcod());
    dac.setHCod(dto.getHCod());
    dac.setDataIni(dto.getDataIni());
    dac.setDataIniPrec(dto.getDataIniPrec());
    dac.setMotivoVariazione(dto.getMotivoVariazione());
    dac.setMotivoVariazionePrec(dto.getMotivoVariazionePrec());
    dac.setCodiceFiscale(dto.getCodiceFiscale());
    dac.setFlgCodiceFiscale(dto.getFlgCodiceFiscale());
    dac.setNome(dto.getNome());
    dac.setCognome(dto.getCognome());
    dac.setNominativo(dto.getNominativo());
    dac.setFisicaGiuridica(dto.getFisicaGiuridica());
    dac.setSesso(dto.getSesso());
    dac.setDataNascita(dto.getDataNascita());
    dac.setFlgDataNascita(dto.getFlgDataNascita());
    dac.setFlgDaBonificare(dto.getFlgDaBonificare());
    dac.setComuneNascita((TerDACComuni)this.cdtMapper.resolve(dto.getComuneNascita(), TerDACComuni.class));
    dac.setOldFisicaGiuridica(dto.getOldFisicaGiuridica());
    dac.setOldNominativo(dto.getOldNominativo());
    dac.setOldSesso(dto.getOldSesso());
    dac.setOldCF(dto.getOldCF());
    dac.setOldFlgDataNascita(dto.getOldFlgDataNascita());
    dac.setOldDataNascita(dto.getOldDataNascita());
    dac.setOldComuneNascita(dto.getOldComuneNascita());
    dac.setDettagli((An1DACDettagli)this.cdtMapper.resolve(dto.getDettagli(), An1DACDettagli.class));
    dac.setFlgAnagrafe(dto.getFlgAnagrafe());
    dac.setFlgVarNominativo(dto.getFlgVarNominativo());
    dac.setFlgVarNascita(dto.getFlgVarNascita());
    dac.setFlgVarSesso(dto.getFlgVarSesso());
    dac.setFlgVarCodiceFiscale(dto.getFlgVarCodiceFiscale());
    dac.setMasterId(dto.getMasterId());
    dac.setIdDettagli(dto.getIdDettagli());
    dac.setStComuneNascita(dto.getStComuneNascita());
    dac.setCtlCodiceFiscale(dto.getCtlCodiceFiscale());
    dac.setNoteNascita(dto.getNoteNascita());
    dac.setFlgNonUtilizzabile(dto.getFlgNonUtilizzabile());
    dac.setFlgNominativoFalso(dto.getFlgNominativoFalso());
    dac.setDesComuneNascita(dto.getDesComuneNascita());
    dac.setSigProvComuneNascita(dto.getSigProvComuneNascita());
    dac.setRagioneSociale(dto.getRagioneSociale());
    dac.setRecapitoResidenzaView((An1DACAn1ResidenzeView)this.cdtMapper.resolve(dto.getRecapitoResidenzaView(), An1DACAn1ResidenzeView.class));
    dac.setFlgAnagrafePreSincro(dto.getFlgAnagrafePreSincro());
    dac.setDataImport(dto.getDataImport());
    dac.setDesUtenteUpd(dto.getDesUtenteUpd());
    dac.setDesUtenteIns(dto.getDesUtenteIns());
    dac.setTipoLookupImport(dto.getTipoLookupImport());
    dac.setMacroareaMask(dto.getMacroareaMask());
    dac.setAdeCurrentView((An1DACAdeViewCorrenti)this.cdtMapper.resolve(dto.getAdeCurrentView(), An1DACAdeViewCorrenti.class));
    dac.setIdAnpr(dto.getIdAnpr());
    dac.setAn1Sto((An1DACAn1SrcStoView)this.cdtMapper.resolve(dto.getAn1Sto(), An1DACAn1SrcStoView.class));
    dac.setFiltroPack(dto.getFiltroPack());
    dac.setNumeroIss(dto.getNumeroIss());
    // As in toDAC, this is the last step, after every copy.
    CdtMapper.resolveCountUpd(dto, dac);
    return dac;
  }
}
